/*
 * Declares one method that injects dependencies into a given TicketFragment.
 */
package com.zensavan.claro.pay.ticket.ui.ticket;

public interface TicketFragment_GeneratedInjector {
  void injectTicketFragment(TicketFragment ticketFragment);
}
