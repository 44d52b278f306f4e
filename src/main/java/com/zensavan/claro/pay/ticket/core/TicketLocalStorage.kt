/*
 * Exposes one persisted flag for whether the edit option is shown.
 */
package com.zensavan.claro.pay.ticket.core

interface TicketLocalStorage {
    var showEditOption: Boolean
}
