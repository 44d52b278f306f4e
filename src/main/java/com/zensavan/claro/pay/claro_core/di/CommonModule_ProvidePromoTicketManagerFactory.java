/*
 * Creates a PromoTicketManager from a Context. get() pulls a Context from the provider and passes
 * it to CommonModule.INSTANCE.providePromoTicketManager, then rejects a null result.
 */
package com.zensavan.claro.pay.claro_core.di;

import android.content.Context;

import com.obderia.sdk.core.utils.PromoTicketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePromoTicketManagerFactory implements Factory<PromoTicketManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvidePromoTicketManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoTicketManager get() {
    // No instance is kept here. Whether repeated get() calls share one PromoTicketManager depends
    // on the module method or on any scoping wrapped around this factory.
    return providePromoTicketManager(contextProvider.get());
  }

  public static CommonModule_ProvidePromoTicketManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_ProvidePromoTicketManagerFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It applies the same null check as
   * get().
   */
  public static PromoTicketManager providePromoTicketManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePromoTicketManager(context));
  }
}
