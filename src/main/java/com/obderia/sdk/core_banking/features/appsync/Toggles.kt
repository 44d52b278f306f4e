/*
 * Holds a set of feature switches mapped from uppercase JSON keys and carries them across Parcels.
 * Ten required flags are written as single 0/1 ints. The last three are nullable and go through
 * the writeBoolean and readBooleanParcel extensions at the bottom of this file, which
 * TypeOperation.kt also uses. The private constructor must read in exactly the order that
 * writeToParcel writes.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Toggles(
    @field:Json(name = "APP_METRO") var appMetro: Boolean,
    @field:Json(name = "TELEPHONE_CHANGE_LOGIN") var telephoneChangeLogin: Boolean,
    @field:Json(name = "ASSOCIATE_ONBOARDING") var associateOnboarding: Boolean,
    @field:Json(name = "ACCOUNT_CHANGE") var accountChange: Boolean,
    @field:Json(name = "TELEPHONE_CHANGE_ONBOARDING") var telephoneChangeOnBoarding: Boolean,
    @field:Json(name = "NIP_RECOVERY") var nipRecovery: Boolean,
    @field:Json(name = "TELEPHONE_CHANGE_MENU") var telephoneChangeMenu: Boolean,
    @field:Json(name = "HOME_TUTORIALS") var homeTutorials: Boolean,
    @field:Json(name = "REQUEST_CARD") var requestCard: Boolean,
    @field:Json(name = "GET_PAID_CARD") var charge: Boolean,
    @field:Json(name = "ADD_MONEY_CARD") var addMoneyCard: Boolean?,
    @field:Json(name = "ADD_MONEY_CLABE") var addMoneyClabe: Boolean?,
    @field:Json(name = "INVITATION_MENU") var invitation_menu: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds ten ints for the required flags, then one or two ints per nullable flag, so
     * 13 to 16 ints in total.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (appMetro) 1 else 0)
            writeInt(if (telephoneChangeLogin) 1 else 0)
            writeInt(if (associateOnboarding) 1 else 0)
            writeInt(if (accountChange) 1 else 0)
            writeInt(if (telephoneChangeOnBoarding) 1 else 0)
            writeInt(if (nipRecovery) 1 else 0)
            writeInt(if (telephoneChangeMenu) 1 else 0)
            writeInt(if (homeTutorials) 1 else 0)
            writeInt(if (requestCard) 1 else 0)
            writeInt(if (charge) 1 else 0)
            // Each nullable flag takes one int when null and two when set, so its position in the
            // parcel depends on the flags before it.
            writeBoolean(addMoneyCard)
            writeBoolean(addMoneyClabe)
            writeBoolean(invitation_menu)
        }
    }

    companion object CREATOR : Parcelable.Creator<Toggles> {

        override fun createFromParcel(parcel: Parcel): Toggles {

            return Toggles(parcel)
        }

        override fun newArray(size: Int): Array<Toggles?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero int counts as true, which matches the 1 written for true.
     */
    private constructor(parcel: Parcel) : this(
        appMetro = parcel.readInt() != 0,
        telephoneChangeLogin = parcel.readInt() != 0,
        associateOnboarding = parcel.readInt() != 0,
        accountChange = parcel.readInt() != 0,
        telephoneChangeOnBoarding = parcel.readInt() != 0,
        nipRecovery = parcel.readInt() != 0,
        telephoneChangeMenu = parcel.readInt() != 0,
        homeTutorials = parcel.readInt() != 0,
        requestCard = parcel.readInt() != 0,
        charge = parcel.readInt() != 0,
        addMoneyCard = parcel.readBooleanParcel(),
        addMoneyClabe = parcel.readBooleanParcel(),
        invitation_menu = parcel.readBooleanParcel()
    )

}

// Writes a presence flag, then the value when present
fun Parcel.writeBoolean(value: Boolean?) {
    // Null writes only the 0 marker, so the reader must not take a value int in that case.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Example: ints 1,0 read back as false, 1,1 as true, and a lone 0 as null without touching the
 * next int.
 */
fun Parcel.readBooleanParcel(): Boolean? {
    if (readInt() == 0) {
        return null
    }
    return readInt() != 0
}
