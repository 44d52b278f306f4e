/*
 * Declares one method through which an injector fills an InvitationFragment's dependencies.
 */
package com.zensavan.claro.pay.invite.ui.fragments;

public interface InvitationFragment_GeneratedInjector {
  void injectInvitationFragment(InvitationFragment invitationFragment);
}
