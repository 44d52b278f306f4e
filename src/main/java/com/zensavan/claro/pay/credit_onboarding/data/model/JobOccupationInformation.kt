package com.zensavan.claro.pay.credit_onboarding.data.model

data class JobOccupationInformation(
    val email: String = "",
    val occupation: String = ""
)
