/*
 * Supplies EmailValidateOTPRepository instances for Dagger. It resolves a Context from the stored
 * provider on each get call and passes it to the repository constructor through newInstance.
 */
package com.zensavan.claro.pay.claro_core.email.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailValidateOTPRepository_Factory implements Factory<EmailValidateOTPRepository> {
  private final Provider<Context> contextProvider;

  public EmailValidateOTPRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailValidateOTPRepository get() {
    // The Context is fetched anew on every call, not cached in this factory, and each call yields
    // a separate repository.
    return newInstance(contextProvider.get());
  }

  public static EmailValidateOTPRepository_Factory create(Provider<Context> contextProvider) {
    return new EmailValidateOTPRepository_Factory(contextProvider);
  }

  public static EmailValidateOTPRepository newInstance(Context context) {
    return new EmailValidateOTPRepository(context);
  }
}
