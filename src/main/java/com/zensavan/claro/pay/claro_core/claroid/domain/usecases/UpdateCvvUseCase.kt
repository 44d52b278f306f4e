/*
 * Updates a saved card's CVV through the T1Pagos repository, together with the card's name and
 * expiration split into month-like and year-like parts.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.obderia.sdk.core.utils.Result

import javax.inject.Inject

class UpdateCvvUseCase @Inject constructor(
    private val t1PagosRepository: T1PagosRepository,
    private val getTokenT1Config: GetTokenT1Config
) : suspend (CardItem, String) -> Result<T1PagosResponse> {

    /**
     * The expiration string is split by position, so for example "0927" gives "09" as the first
     * part and "27" as the second. When no token has platform "1", an empty token is sent.
     */
    override suspend fun invoke(cardItem: CardItem, cvv: String): Result<T1PagosResponse> {

        // last token registered for platform "1"
        val token = cardItem.card.tokens.lastOrNull { it.platform == "1" }?.value
            ?: ""

        return t1PagosRepository.updateCard(
            token,
            UpdateCardBody(
                cardItem.name, cardItem.card.expirationDate.take(2),
                cardItem.card.expirationDate.takeLast(2), cvv, false
            ), getTokenT1Config.invoke()
        )
    }
}
