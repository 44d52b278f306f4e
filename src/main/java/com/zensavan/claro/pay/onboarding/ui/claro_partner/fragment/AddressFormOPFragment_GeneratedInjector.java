/*
 * Declares one hook that injects dependencies into an AddressFormOPFragment instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment;

public interface AddressFormOPFragment_GeneratedInjector {
  void injectAddressFormOPFragment(AddressFormOPFragment addressFormOPFragment);
}
