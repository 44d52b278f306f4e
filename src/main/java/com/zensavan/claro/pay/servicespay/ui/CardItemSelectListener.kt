/*
 * Card-list click callback that passes the chosen card's id to the fragment's view model
 * selection.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

internal class CardItemSelectListener(
    private val fragment: ConfirmDataServicesFragment
) : (CardItem) -> Unit {

    override fun invoke(item: CardItem) {

       fragment.viewModel.selectOption(item.cardId)

    }
}
