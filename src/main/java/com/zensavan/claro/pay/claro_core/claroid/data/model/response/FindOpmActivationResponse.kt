/*
 * Maps an activation lookup reply from JSON, where only opmActivation is non-null; names, keyDokId
 * and claroID may be null.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model.response

import com.squareup.moshi.Json

data class FindOpmActivationResponse(
    @Json(name = "fathersName")
    val fathersName: String?,

    @Json(name = "givenName")
    val givenName: String?,

    @Json(name= "opmActivation")
    val opmActivation: Boolean,

    @Json(name= "keyDokId")
    val keyDokId: String?,

    @Json(name= "claroID")
    val claroID: String?,
)
