package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult {
    return FaceLoginResult(faceMatch, customerId, interviewId, interviewToken, token, transactionId)
}

/** The server's answer to a face login: whether the face matched, and the customer and session it matched. */
class ResponseFaceLogin(
    val faceMatch: Boolean,
    val customerId: String?,
    val interviewId: String?,
    val interviewToken: String?,
    val token: String?,
    val transactionId: String?
)
