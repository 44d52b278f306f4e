/*
 * Closed event hierarchy whose only subtype carries a TicketResponse result.
 */
package com.zensavan.claro.pay.credit.viewmodel

sealed class ViewModelEvent {
    data class SuccessTicketResult(val ticketResult: TicketResponse) : ViewModelEvent()
}
