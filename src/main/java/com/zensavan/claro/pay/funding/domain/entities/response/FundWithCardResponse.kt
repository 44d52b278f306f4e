/*
 * Wraps a FundInfo in a GeneralResponse subtype and parcels it by delegating entirely to
 * FundInfo's own write and read, so the parcel holds only fundInfo's ten fields.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse

data class FundWithCardResponse(
    val fundInfo: FundInfo = FundInfo()
): GeneralResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fundInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundWithCardResponse> {
        override fun createFromParcel(parcel: Parcel): FundWithCardResponse {
            return FundWithCardResponse(
                FundInfo.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FundWithCardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
