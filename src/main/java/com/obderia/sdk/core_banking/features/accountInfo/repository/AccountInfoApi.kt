/*
 * Declares the Retrofit endpoints for invitations; each returns an RxJava Single that emits one
 * parsed reply or an error. The check sends the claroId as a query parameter, and the send posts
 * an InvitationSendRequest as the body.
 */
package com.obderia.sdk.core_banking.features.accountInfo.repository

import com.obderia.sdk.core_banking.features.accountInfo.domain.InvitationSendRequest
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationSendResponseDto
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountInfoApi {

    /**
     * GET /invitations/check
     */
    @GET("invitations/check")
    fun invitationsCheck(
        @Query("claroId") claroId: String
    ): Single<InvitationsResponse>

    /**
     * POST /invitations/send
     */
    @POST("invitations/send")
    fun invitationSend(
        @Body requestBody: InvitationSendRequest
    ): Single<InvitationSendResponseDto>
}
