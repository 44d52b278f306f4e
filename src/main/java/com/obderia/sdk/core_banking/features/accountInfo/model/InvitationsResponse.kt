/*
 * Models the reply to an invitation check: a status block, an optional error code and a
 * sendInvitation flag.
 */
package com.obderia.sdk.core_banking.features.accountInfo.model

data class InvitationsResponse (

    val responseStatus : ResponseStatus,
    val codeError      : String?,
    val sendInvitation : Boolean

){
    /**
     * The responseMessage and responseSubject fields are untyped and nullable, so callers must
     * cast them.
     */
    data class ResponseStatus (

        val code            : String,
        val desc            : String,
        val responseMessage : Any?,
        val responseSubject : Any?,
        val tokenOperation  : String,
        val timeStamp       : String

    )
}
