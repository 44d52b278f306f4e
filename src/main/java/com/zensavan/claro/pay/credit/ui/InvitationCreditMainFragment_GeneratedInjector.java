/*
 * Declares a single method that injects dependencies into an InvitationCreditMainFragment.
 */
package com.zensavan.claro.pay.credit.ui;

public interface InvitationCreditMainFragment_GeneratedInjector {
  void injectInvitationCreditMainFragment(
      InvitationCreditMainFragment invitationCreditMainFragment);
}
