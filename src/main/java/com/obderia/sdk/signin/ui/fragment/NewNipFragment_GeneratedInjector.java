/*
 * Declares the hook that injects dependencies into a NewNipFragment instance.
 */
package com.obderia.sdk.signin.ui.fragment;

public interface NewNipFragment_GeneratedInjector {
  void injectNewNipFragment(NewNipFragment newNipFragment);
}
