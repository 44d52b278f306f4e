/*
 * Supplies the unsecure VideoConferenceService binding. get calls provideService, which fetches a
 * Retrofit from the provider and passes it, with the module, to the static
 * providesVideoConferenceServiceUnsecure, where the module builds the service and Dagger's null
 * check vets it. Unlike get, provideService and create read the shared static counters to choose
 * between returning and throwing. Every method advances those counters, so results depend on the
 * call history across all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory
    implements Factory {
  // Counters advanced on every call; their parity selects the branch taken.
  private static int lastCounter = 1;
  private static int counter;

  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  @Override
  public final Object get() {
    int i = counter + 23;
    lastCounter = i % 128;
    int i2 = i % 2;
    // No branch here, so get returns whatever provideService returns or passes on its exception.
    VideoConferenceService service = provideService();
    int i3 = lastCounter + 21;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return service;
  }

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public final VideoConferenceService provideService() {
    int i = counter + 97;
    lastCounter = i % 128;
    int i2 = i % 2;
    VideoConferenceService service = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
    int i3 = counter + 59;
    lastCounter = i3 % 128;
    // Returns when counter+59 is odd. For example, after create and get from the initial state,
    // the static call leaves counter at 22, giving 81, so the service is returned; an even sum
    // throws NullPointerException.
    if ((i3 % 2 == 0 ? 1 : 0) != 1) {
      return service;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(module, retrofitProvider);
    int i = lastCounter + 121;
    counter = i % 128;
    // Returns when lastCounter+121 is even, and the initial 1 gives 122; an odd sum throws
    // ArithmeticException from the division by zero.
    if ((i % 2 != 0 ? 28 : 27) != 28) {
      return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    }
    try {
      int i2 = 66 / 0;
      return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(
      RetrofitRestApiModule instance, Retrofit retrofit) {
    int i = lastCounter + 59;
    counter = i % 128;
    int i2 = i % 2;
    // No parity check, so the service is returned whenever the module's result is non-null; null
    // makes checkNotNullFromProvides throw.
    VideoConferenceService providesVideoConferenceServiceUnsecure = Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceServiceUnsecure(retrofit));
    int i3 = counter + 77;
    lastCounter = i3 % 128;
    int i4 = i3 % 2;
    return providesVideoConferenceServiceUnsecure;
  }
}
