package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class StatesInformationResponse(
    @SerializedName("data")
    val stateInformationList: List<StateInformation>? = null
)
