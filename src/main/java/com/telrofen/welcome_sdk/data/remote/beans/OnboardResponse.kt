package com.telrofen.welcome_sdk.data.remote.beans

/** An onboarding session as started or resumed on the server. */
data class OnboardResponse(
    val token: String?,
    val interviewId: String?,
    val interviewCode: String?
)
