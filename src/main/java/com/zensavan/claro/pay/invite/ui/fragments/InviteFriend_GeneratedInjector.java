package com.zensavan.claro.pay.invite.ui.fragments;

/**
 * Entry point through which the component sets the injected fields of an InviteFriend instance.
 */
public interface InviteFriend_GeneratedInjector {
  void injectInviteFriend(InviteFriend inviteFriend);
}
