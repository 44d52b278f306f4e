package com.obderia.sdk.core_banking.features.accountInfo.domain

import com.squareup.moshi.Json

/**
 * Domain model for the send invitation request.
 *
 * This data class represents the request body sent to the invitations endpoint
 * when sending an invitation to another user.
 */
data class InvitationSendRequest(
    @Json(name = "claroId")
    val claroId: String,
    @Json(name = "msisdnDestination")
    val msisdnDestination: String
)
