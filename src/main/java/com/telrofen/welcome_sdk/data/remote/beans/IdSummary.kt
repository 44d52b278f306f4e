package com.telrofen.welcome_sdk.data.remote.beans

/** The server's summary of the processed ID: each side as it was read, and whether the ID passed. */
class IdSummary(
    val frontSide: Side?,
    val backSide: Side?,
    val isValid: Boolean
) {
    /** One side of the ID as the server classified it. */
    class Side(
        val classifiedIdType: String?,
        val issueName: String?,
        val issueYear: Int?,
        val countryCode: String?,
        val failReason: String?
    )
}
