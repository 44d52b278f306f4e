/*
 * Handles picking a card to pay the amount that credit does not cover. Picking the new-card entry
 * opens the wallet. Any other card gets its commissions recomputed and is stored in the view state
 * while loading is shown. If that fails, the choice is cleared and a message dialog opens.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.utils.Result

internal suspend fun ConfirmDataCreditViewModel.payRemainingMethodSelection(cardItem: CardItem) {
    // The new-card entry is matched by mark only; it returns before loading is turned on, so no
    // spinner is left behind.
    if (cardItem.card.mark == CardConstants.NewCard.card.mark) {
        event.value = Event(ViewModelEvent.OpenWalletActivity)
        return
    }

    loadingState.value = true

    // Falls back to a default state when none is set, so the commission update still gets an
    // amount.
    val captured = viewState.value ?: CreditViewState()

    // The selector is chained onto the commission result, so the card is stored together with the
    // new commissions, not separately.
    val result = updatePaymentMethodCommissions(
        cardItem,
        captured.remainingAmount,
        captured
    ).suspendMap(selectPayRemainingMethodResult(cardItem))

    when (result) {
        is Result.Success -> viewState.value = result.value
        is Result.Failure -> {
            // Reads the state again instead of reusing captured, then clears the card so no choice
            // stays selected after a failure.
            val current = viewState.value ?: CreditViewState()
            viewState.value = current.copy(
                payRemainingMethod = CardConstants.unselectedCard
            )

            // Uses genericError when no message exists for this flow and code.
            val appMessage = getAppMessagingUseCase(
                flow = "CreditosTransaccional",
                codeError = "CP0004"
            ) ?: genericError

            event.value = Event(
                ViewModelEvent.OpenMessageDialog(
                    type = appMessage.type,
                    iconUrl = appMessage.icon,
                    title = appMessage.title,
                    message = appMessage.message,
                    acceptButtonText = appMessage.btnCancelTitle
                )
            )
        }
    }

    // Reached from both outcomes, not from the new-card return.
    loadingState.value = false
}

// Puts the chosen card into the state as the method for the remaining amount.
private fun selectPayRemainingMethodResult(
    cardItem: CardItem
): suspend (CreditViewState) -> CreditViewState = { state ->
    state.copy(payRemainingMethod = cardItem)
}
