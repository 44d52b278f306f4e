/*
 * Declares one hook that injects dependencies into a PresentationOPFragment instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment;

public interface PresentationOPFragment_GeneratedInjector {
  void injectPresentationOPFragment(PresentationOPFragment presentationOPFragment);
}
