/*
 * Receives the signed-in user during a card update. With a user, it builds an UpdateCardRequest
 * from the view model, the card and the update body, sends it through cardsRepository.updateCard,
 * and passes the answer to UpdateCardCallback. With no user, it only hides the loader. Extending
 * Lambda and implementing the function type lets an instance stand wherever a (ClaroIdUser?) ->
 * Unit is expected.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.cards.data.model.request.UpdateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.addTo
import kotlin.jvm.internal.Lambda

internal class UpdateCardUserCallback(
    private val model: CreateCardViewModel,
    private val cardItem: CardItem,
    private val updateT1CardBody: UpdateCardBody,
    private val color: String,
    private val alias: String,
    private val token: String,
    private val cvv: String
) : Lambda<Unit>(1), (ClaroIdUser?) -> Unit {

    override fun invoke(user: ClaroIdUser?) {
        user?.let {
            val updateCardRequest = UpdateCardRequest(
                model.appVersion,
                ServiceUtils.getExternalId(), null, null,
                model.mdn, cardItem.cardId,
                if (updateT1CardBody.default) "1" else "0",
                updateT1CardBody.nombre,
                color.ifEmpty { "claroDefault" },
                alias, it.claroProfilePersonClaroId
            )
            // Through the safe call, a null return from updateCard adds nothing to
            // model.disposables.
            model.cardsRepository.updateCard(
                token, updateCardRequest,
                UpdateCardCallback(
                    model,
                    cardItem,
                    cvv,
                    updateT1CardBody
                )
            )?.addTo(model.disposables)
        } ?: model.hideLoader()
    }
}
