/*
 * Turns a Context provider into InputPropertiesManager values. get resolves the Context and calls
 * provideInputPropertiesManager, which delegates to DataModule.Companion and checks the result.
 */
package com.zensavan.claro.pay.domiciliation.data;

import android.content.Context;

import com.obderia.sdk.utils.properties.InputPropertiesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideInputPropertiesManagerFactory implements Factory<InputPropertiesManager> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideInputPropertiesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputPropertiesManager get() {
    // The Context is fetched again on every call, so its provider's scope also decides the scope
    // here.
    return provideInputPropertiesManager(contextProvider.get());
  }

  public static DataModule_Companion_ProvideInputPropertiesManagerFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideInputPropertiesManagerFactory(contextProvider);
  }

  public static InputPropertiesManager provideInputPropertiesManager(Context context) {
    // A null from the companion method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideInputPropertiesManager(context));
  }
}
