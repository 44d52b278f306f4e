/*
 * Declares one method through which an injector fills an InvitationFragmentV2's dependencies.
 */
package com.zensavan.claro.pay.invite.ui.fragments;

public interface InvitationFragmentV2_GeneratedInjector {
  void injectInvitationFragmentV2(InvitationFragmentV2 invitationFragmentV2);
}
