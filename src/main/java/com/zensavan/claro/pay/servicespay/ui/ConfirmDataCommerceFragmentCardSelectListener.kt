/*
 * Card-selection callback that passes the chosen card's id to the fragment's view model, which
 * records it as the selected option.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

private class ConfirmDataCommerceFragmentCardSelectListener(private val fragment: ConfirmDataCommerceFragment) : Function1<CardItem, Unit> {
    override fun invoke(it: CardItem) {
        fragment.viewModel.selectOption(it.cardId)
    }
}
