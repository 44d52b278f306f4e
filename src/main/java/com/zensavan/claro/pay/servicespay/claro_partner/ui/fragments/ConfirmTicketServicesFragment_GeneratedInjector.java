/*
 * Declares the single callback through which a ConfirmTicketServicesFragment receives its injected
 * members.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments;

public interface ConfirmTicketServicesFragment_GeneratedInjector {
  void injectConfirmTicketServicesFragment(ConfirmTicketServicesFragment theFragment);
}
