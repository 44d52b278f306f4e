/*
 * Body of the account-info POST. All fields default to empty strings and are mutable, so the
 * object can be built empty and filled in later. Only pinInb also admits null.
 */
package com.calrifen.sdk.zaldedex.features.accountInfo.model

import com.squareup.moshi.Json

data class GetAccountInfoRequest(

    @Json(name = "msisdn")
    var msisdn: String = "",

    @Json(name = "externalId")
    var externalId: String = "",

    @Json(name = "latitude")
    var latitude: String = "",

    @Json(name = "longitude")
    var longitude: String = "",

    @Json(name = "pin")
    var pin: String = "",

    @Json(name = "pinInb")
    var pinInb: String? = "",

    )
