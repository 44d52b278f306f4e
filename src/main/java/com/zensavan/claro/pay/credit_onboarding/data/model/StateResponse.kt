package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

/**
 * An absent data key leaves a null list, which the service turns into an empty one.
 */
data class StateResponse(
    @SerializedName("data")
    val data: List<State>? = null
)
