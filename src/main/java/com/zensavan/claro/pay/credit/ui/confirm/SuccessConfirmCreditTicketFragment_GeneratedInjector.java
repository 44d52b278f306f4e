/*
 * Declares a single method that injects dependencies into a SuccessConfirmCreditTicketFragment.
 */
package com.zensavan.claro.pay.credit.ui.confirm;

public interface SuccessConfirmCreditTicketFragment_GeneratedInjector {
  void injectSuccessConfirmCreditTicketFragment(
      SuccessConfirmCreditTicketFragment successConfirmCreditTicketFragment);
}
