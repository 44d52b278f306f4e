package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

/** Función que actualiza las tarjetas del estado tras volver de la billetera, seleccionando la primera. */
private class WalletCardsUpdater(private val state: CreditViewState) : suspend (List<CardItem>) -> CreditViewState{
    override suspend fun invoke(walletCards: List<CardItem>) : CreditViewState {
        // first() throws NoSuchElementException when the returned list is empty.
        return state.copy(paymentMethods = walletCards, payRemainingMethod = walletCards.first())
    }
}
