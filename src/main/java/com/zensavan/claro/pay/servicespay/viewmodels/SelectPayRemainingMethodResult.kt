/*
 * Returns a copy of the state with the chosen card as the remaining-amount payment method.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

internal fun selectPayRemainingMethodResult(state: CreditViewState, cardItem: CardItem): CreditViewState =
    state.copy(payRemainingMethod = cardItem)
