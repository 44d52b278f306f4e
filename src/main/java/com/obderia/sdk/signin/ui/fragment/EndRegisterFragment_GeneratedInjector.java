/*
 * Declares the hook that injects dependencies into an EndRegisterFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface EndRegisterFragment_GeneratedInjector {
  void injectEndRegisterFragment(EndRegisterFragment endRegisterFragment);
}
