/*
 * Declares one method to which a ProfileDetailFragment is passed for injection.
 */
package com.zensavan.claro.pay.profile.ui.fragments;

public interface ProfileDetailFragment_GeneratedInjector {
  void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment);
}
