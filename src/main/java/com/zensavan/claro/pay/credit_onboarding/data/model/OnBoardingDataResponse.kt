/*
 * Gson model pairing this package's ResponseStatus with ResponseData; both fields default to empty
 * instances.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class OnBoardingDataResponse(
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatus = ResponseStatus(),
    @SerializedName("data")
    var data: ResponseData = ResponseData()
)
