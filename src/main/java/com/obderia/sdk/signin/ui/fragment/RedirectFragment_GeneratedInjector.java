/*
 * Declares the hook that injects dependencies into a RedirectFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface RedirectFragment_GeneratedInjector {
  void injectRedirectFragment(RedirectFragment redirectFragment);
}
