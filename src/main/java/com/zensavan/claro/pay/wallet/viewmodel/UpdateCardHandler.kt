/*
 * Builds an UpdateCardRequest once the ClaroId user is known. It sends the request through
 * cardsRepository.updateCard, and the UpdateCardCallback it passes carries the original card, the
 * T1 body and the cvv for success handling or rollback. The body's default flag becomes
 * esPrincipal, an empty color becomes "claroDefault", and the client id comes from the user's
 * ClaroId profile. When the repository returns a disposable, it is added to viewModel.disposables.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.cards.data.model.request.UpdateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.addTo

internal class UpdateCardHandler(
    private val viewModel: WalletViewModel,
    private val cardItem: CardItem,
    private val updateT1CardBody: UpdateCardBody,
    private val color: String,
    private val alias: String,
    private val token: String,
    private val cvv: String
) : (ClaroIdUser?) -> Unit {
    override fun invoke(claroIdUser: ClaroIdUser?) {
        claroIdUser?.let { user ->
            val updateCardRequest = UpdateCardRequest(
                appVersion = viewModel.appVersion,
                externalId = ServiceUtils.getExternalId(),
                mdn = viewModel.mdn,
                cardId = cardItem.cardId,
                esPrincipal = when (updateT1CardBody.default) {
                    // default true gives "1" and false gives "0"; for example, a card being made
                    // the main one is sent as "1".
                    true -> "1"
                    else -> "0"
                },
                nombre = updateT1CardBody.nombre,
                color = color.ifEmpty { "claroDefault" },
                alias = alias,
                clientId = user.claroProfilePersonClaroId
            )

            // The loader stays visible for now, because UpdateCardCallback hides it on both
            // success and error.
            viewModel.cardsRepository.updateCard(
                token = token,
                updateCardRequest = updateCardRequest,
                callback = UpdateCardCallback(
                    viewModel = viewModel,
                    cardItem = cardItem,
                    updateT1CardBody = updateT1CardBody,
                    cvv = cvv
                )
            )?.addTo(disposable = viewModel.disposables)
        } ?: viewModel.hideLoader() // no user or no request started, so nothing will hide the loader later
    }
}
