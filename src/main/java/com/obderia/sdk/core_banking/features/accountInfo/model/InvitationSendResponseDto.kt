package com.obderia.sdk.core_banking.features.accountInfo.model

/**
 * Data Transfer Object for the invitation send response.
 *
 * This class represents the response received when sending an invitation
 * to another user, containing the status, optional error code, and invitation data.
 */
data class InvitationSendResponseDto(
    val responseStatus: InvitationsResponse.ResponseStatus,
    val codeError: String?,
    val data: DataResponse?
) {

    /**
     * Payload of a sent invitation; null when the response carries none, and sendInvitation is
     * never null inside it.
     */
    data class DataResponse(
        val msisdnDestination: String?,
        val claroId: String?,
        val sendInvitation: Boolean
    )
}
