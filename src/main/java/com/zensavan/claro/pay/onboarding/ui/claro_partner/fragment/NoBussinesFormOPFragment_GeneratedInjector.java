/*
 * Declares one hook that injects dependencies into a NoBussinesFormOPFragment instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment;

public interface NoBussinesFormOPFragment_GeneratedInjector {
  void injectNoBussinesFormOPFragment(NoBussinesFormOPFragment noBussinesFormOPFragment);
}
