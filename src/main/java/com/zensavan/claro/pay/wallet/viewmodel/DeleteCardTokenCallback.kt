/*
 * Takes an auth token and sends the delete request for cardId. The request is built from the app
 * version and msisdn, a service external id and the user's ClaroId profile id. DeleteCardCallback,
 * given the same cardId and redirect flag, handles the answer.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.utils.ServiceUtils

internal class DeleteCardTokenCallback(
    private val viewModel: WalletViewModel,
    private val cardId: String,
    private val claroIdUser: ClaroIdUser,
    private val redirectNewCard: Boolean
) : (String?) -> Unit {

    override fun invoke(token: String?) {

        // A null token is forwarded unchanged, with no check in this callback.
        viewModel.cardsRepository.deleteCard(
            token = token,
            request = DeleteCardRequest(
                version = viewModel.appVersion,
                idCard = cardId,
                idServiceSession = ServiceUtils.getExternalId(),
                msisdn = viewModel.mdn,
                claroId = claroIdUser.claroProfilePersonClaroId
            ),
            callback = DeleteCardCallback(
                viewModel,
                cardId,
                redirectNewCard
            )
        )

    }

}
