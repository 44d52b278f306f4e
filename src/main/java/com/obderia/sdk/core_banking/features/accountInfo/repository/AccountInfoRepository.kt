package com.obderia.sdk.core_banking.features.accountInfo.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.accountInfo.domain.InvitationSendRequest
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationSendResponseDto
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationsResponse
import io.reactivex.disposables.Disposable

interface AccountInfoRepository {

    /**
     * Consulta las invitaciones del usuario.
     * @param claroId ID del usuario
     * @param callback Callback con la respuesta
     * @return Disposable para cancelar la solicitud
     */
    fun invitationsCheck(
        claroId: String,
        callback: Callback<InvitationsResponse>
    ): Disposable

    /**
     * Envía una invitación.
     * @param request Datos de la invitación
     * @param callback Callback con la respuesta
     * @return Disposable para cancelar la solicitud
     */
    fun invitationSend(
        request: InvitationSendRequest,
        callback: Callback<InvitationSendResponseDto>
    ): Disposable

    /**
     * Requests account info for the user with the given consumer credentials, NIP and coordinates
     * as strings; the result goes to the callback and the returned Disposable cancels the request.
     */
    fun getAccountInfo(
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        mNip: String,
        mLatitude: String,
        mLongitude: String,
        callback: Callback<GetAccountInfoDto>
    ): Disposable?
}
