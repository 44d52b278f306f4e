package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

/**
 * Chooses between the T1 card lookup and plain processing, depending on whether a stored client id
 * was found.
 */
internal class GetAllCardsClaroIdHandler(
    private val viewModel: WalletViewModel,
    private val cardList: List<CardItem>,
    private val onlyCards: Boolean
) : (String?) -> Unit {
    override fun invoke(clientId: String?) {
        // Without a client id (the delegate answers "" when the customer has none), the local list is processed without any T1 data.
        if (!clientId.isNullOrEmpty()) {
            viewModel.getT1Cards(clientId, cardList, onlyCards)
        } else {
            viewModel.processCardList(cardList, onlyCards)
        }
    }
}
