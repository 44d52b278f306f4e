/*
 * Declares one method that injects dependencies into an InvitationCreditCancelFragment instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.common;

public interface InvitationCreditCancelFragment_GeneratedInjector {
  void injectInvitationCreditCancelFragment(InvitationCreditCancelFragment invitationCreditCancelFragment);
}
