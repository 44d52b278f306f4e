package com.telrofen.welcome_sdk.data.remote.beans

/** The server's answer to approving the interview: whether it passed, the face it kept and the customer it made. */
class ApproveResponse(
    val success: Boolean,
    val interviewId: String,
    val faceId: String,
    val customerToken: String,
    val customerUUID: String
)
