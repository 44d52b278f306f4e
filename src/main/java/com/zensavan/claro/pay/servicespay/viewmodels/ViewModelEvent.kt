/*
 * Defines a closed set of events, each carrying the data for one UI action: opening or closing a
 * ticket by tag, a 3DS challenge URL, navigation, message and confirmation dialogs with callbacks,
 * metrics tags, a payment-method picker and broadcasts. Events without data are singleton objects.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket

/**
 * Because the class is sealed, a `when` over an event can be exhaustive, so adding a subclass
 * makes such matches require a new branch.
 */
sealed class ViewModelEvent {
    data class OpenTicket(val ticket: Ticket, val tag: String) : ViewModelEvent()
    data class Open3DSChallenge(val url: String) : ViewModelEvent()
    data class CloseTicket(val tag: String) : ViewModelEvent()
    data class Navigate(val destId: Int, val bundle: Bundle? = null) : ViewModelEvent()
    /**
     * Data class equality also compares the lambda by identity, so two dialogs with the same text
     * but different actions are not equal.
     */
    data class OpenMessageDialog(
        val requestCode: Int = 0,
        val type: Int = 2,
        val iconUrl: String? = null,
        val title: String? = null,
        val message: String? = null,
        val acceptButtonText: String? = "Aceptar",
        val positiveAction: () -> Unit = {}
    ) : ViewModelEvent()

    /**
     * Unlike the message dialog, this also defaults a cancel label and a no-op negativeAction.
     */
    data class OpenConfirmationDialog(
        val type: Int = 2,
        val iconUrl: String? = null,
        val title: String? = null,
        val message: String? = null,
        val acceptButtonText: String? = "Aceptar",
        val cancelButtonText: String? = "Cancelar",
        val positiveAction: () -> Unit = {},
        val negativeAction: () -> Unit = {}
    ) : ViewModelEvent()

    data class SendTagMetrics(val name: String, val bundle: Bundle) : ViewModelEvent()
    data class OpenPaymentMethodsDialog(
        val paymentMethods: List<CardItem>,
        val selected: Int
    ) : ViewModelEvent()

    data class Broadcast(val action: String, val extras: Bundle? = null) : ViewModelEvent()
    /**
     * These objects carry no data, so each is a single shared instance.
     */
    object OpenWalletActivity : ViewModelEvent()
    object AskLocationPermission : ViewModelEvent()
    object RequestPin : ViewModelEvent()
    object NavigateUp : ViewModelEvent()
}
