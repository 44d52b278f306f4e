/*
 * Holds an identity document's type and number. idType defaults to "2" when it is not given, and
 * idNumber may be null.
 */
package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class GovernmentId(
    @Json(name = "idType") var idType: String = "2",
    @Json(name = "idNumber") var idNumber: String?
):Parcelable, Serializable
