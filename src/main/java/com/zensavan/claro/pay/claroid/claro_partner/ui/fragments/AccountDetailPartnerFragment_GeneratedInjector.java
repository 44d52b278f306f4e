/*
 * Declares the hook a dependency component implements to fill an AccountDetailPartnerFragment's
 * injected members.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.fragments;

public interface AccountDetailPartnerFragment_GeneratedInjector {
  void injectAccountDetailPartnerFragment(AccountDetailPartnerFragment accountDetailPartnerFragment);
}
