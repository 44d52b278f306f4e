/*
 * Hides the view model's loader when the card status arrives, then posts that status to
 * _cardStatus wrapped in an Event.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.obderia.sdk.core.Event

internal class CardStatusResultCallback(private val viewModel: HomeViewModel) :
    (CardResult) -> Unit {
    override fun invoke(status: CardResult) {
        viewModel.hideLoader()
        viewModel._cardStatus.postValue(Event(status))
    }
}
