/*
 * Declares one method that injects dependencies into an InvitationCreditSuccessFragment instance.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.common;

public interface InvitationCreditSuccessFragment_GeneratedInjector {
  void injectInvitationCreditSuccessFragment(InvitationCreditSuccessFragment invitationCreditSuccessFragment);
}
