/*
 * Dagger factory that builds an ErrorNotificationManager by passing a Context from its provider to
 * providesErrorNotificationManager on the ErrorNotificationManagerModule singleton. Each get
 * fetches a Context and calls the module again, and a null result fails at once instead of being
 * injected.
 */
package com.zensavan.claro.pay.utilsclaro.di;

import android.content.Context;

import com.zensavan.claro.pay.notification.ErrorNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorNotificationManagerModule_ProvidesErrorNotificationManagerFactory implements Factory<ErrorNotificationManager> {
  private final Provider<Context> contextProvider;

  public ErrorNotificationManagerModule_ProvidesErrorNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorNotificationManager get() {
    return providesErrorNotificationManager(contextProvider.get());
  }

  public static ErrorNotificationManagerModule_ProvidesErrorNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new ErrorNotificationManagerModule_ProvidesErrorNotificationManagerFactory(contextProvider);
  }

  public static ErrorNotificationManager providesErrorNotificationManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(ErrorNotificationManagerModule.INSTANCE.providesErrorNotificationManager(context));
  }
}
