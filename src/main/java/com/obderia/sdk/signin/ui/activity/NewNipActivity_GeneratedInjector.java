/*
 * Declares the hook that injects dependencies into a NewNipActivity instance.
 */
package com.obderia.sdk.signin.ui.activity;

public interface NewNipActivity_GeneratedInjector {
  void injectNewNipActivity(NewNipActivity newNipActivity);
}
