package com.telrofen.welcome_sdk.results

data class FaceLoginResult(
    val faceMatch: Boolean,
    val customerId: String?,
    val interviewId: String?,
    val interviewToken: String?,
    val token: String?,
    val transactionId: String?
)
