/*
 * Declares one hook that injects dependencies into a DataFormOPFragment instance.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment;

public interface DataFormOPFragment_GeneratedInjector {
  void injectDataFormOPFragment(DataFormOPFragment dataFormOPFragment);
}
