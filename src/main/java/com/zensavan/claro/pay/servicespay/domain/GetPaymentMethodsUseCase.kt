/*
 * Builds the payment options from a card search: the found cards, optionally preceded by the N2
 * entry, and always followed by the new-card entry.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(
    val searchCardsUseCase: SearchCardsUseCase,
    val isEnableN2UseCase: IsEnableN2UseCase,
) {
    suspend operator fun invoke(): Result<List<CardItem>> {
        return when (val response = searchCardsUseCase()) {
            // A null search result and any nonzero responseCode both give ErrorGettingAccountInfo.
            null -> Result.Failure(ErrorGettingAccountInfo)
            else -> {
                if (response.responseCode == 0) {
                    val isEnableN2 = isEnableN2UseCase()
                    // N2 is offered only when the response flag is true (null counts as false) and
                    // the enable check passes.
                    val isN2Available = response.hasN2 == true && isEnableN2
                    // The cards are copied into a mutable list so that entries can be added. A
                    // null cardItem gives an empty list, so the result always holds at least the
                    // new-card entry.
                    val cardList = response.cardItem?.toMutableList() ?: arrayListOf()
                    if (isN2Available) {
                        // Index 0 puts N2 ahead of every found card.
                        cardList.add(0, CardConstants.N2)
                    }
                    cardList.add(CardConstants.NewCard)
                    return Result.Success(cardList)
                } else {
                    return Result.Failure(ErrorGettingAccountInfo)
                }
            }
        }
    }
}
