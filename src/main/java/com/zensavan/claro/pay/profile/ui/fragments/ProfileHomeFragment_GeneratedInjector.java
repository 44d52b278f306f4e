/*
 * Declares one method to which a ProfileHomeFragment is passed for injection.
 */
package com.zensavan.claro.pay.profile.ui.fragments;

public interface ProfileHomeFragment_GeneratedInjector {
  void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
