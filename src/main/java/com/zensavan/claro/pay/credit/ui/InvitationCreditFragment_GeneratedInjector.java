/*
 * Declares a single method that injects dependencies into an InvitationCreditFragment.
 */
package com.zensavan.claro.pay.credit.ui;

public interface InvitationCreditFragment_GeneratedInjector {
  void injectInvitationCreditFragment(InvitationCreditFragment invitationCreditFragment);
}
