/*
 * Exposes the ticket kept in saved state and turns the screen's click callbacks into analytics
 * events. Each handler sends its ticket's matching event through the injected use case, and sends
 * nothing when the ticket or that event is null.
 */
package com.zensavan.claro.pay.ticket.ui.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

import javax.inject.Inject

class TicketViewModel @Inject constructor(
    val state: SavedStateHandle,
    private val sendAnalyticsEvent: SendAnalyticsEventUseCase,
) : ViewModel() {

    /**
     * Lazy, so the LiveData is looked up once on first access and then stays bound to the
     * FIELD_TICKET entry.
     */
    val ticket: LiveData<Ticket> by lazy { state.getLiveData<Ticket>("FIELD_TICKET") }

    fun onEditInformationClick() {
        ticket.value?.let {
            it.editInformationAnalytics?.run { sendAnalytics(this) }
        }
    }

    fun onNextClick() {
        ticket.value?.let {
            it.okButtonAnalytics?.run { sendAnalytics(this) }
        }
    }

    fun onShareClick() {
        ticket.value?.let {
            it.onShareAnalytics?.run { sendAnalytics(this) }
        }
    }

    fun onSaveClick() {
        ticket.value?.let {
            it.onSaveAnalytics?.run { sendAnalytics(this) }
        }
    }

    private fun sendAnalytics(analyticsEvent: AnalyticsEvent) {
        sendAnalyticsEvent.invoke(analyticsEvent)
    }
}
