/*
 * Declares the hook that injects dependencies into a SignInActivity instance.
 */
package com.obderia.sdk.signin.ui;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
