/*
 * Declares a single method that injects dependencies into a ConfirmCreditTicketFragment.
 */
package com.zensavan.claro.pay.credit.ui.confirm;

public interface ConfirmCreditTicketFragment_GeneratedInjector {
  void injectConfirmCreditTicketFragment(ConfirmCreditTicketFragment confirmCreditTicketFragment);
}
