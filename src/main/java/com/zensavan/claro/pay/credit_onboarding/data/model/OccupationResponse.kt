/*
 * Gson model of an occupation-list reply: a status block from the sign-in SDK plus a list of
 * Occupation entries, both defaulting to empty values.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.zensavan.claro.pay.utilsclaro.model.Occupation
import com.google.gson.annotations.SerializedName

data class OccupationResponse(
    @SerializedName("responseStatus")
    var responseStatus: com.obderia.sdk.signin.domain.ResponseStatus =
        com.obderia.sdk.signin.domain.ResponseStatus("", "", "", "", ""),
    @SerializedName("data")
    var data: List<Occupation> = listOf()
)
