/*
 * Declares the hook that injects dependencies into a SettingsDetailFragment.
 */
package com.zensavan.claro.pay.settings.ui;

public interface SettingsDetailFragment_GeneratedInjector {
  void injectSettingsDetailFragment(SettingsDetailFragment settingsDetailFragment);
}
