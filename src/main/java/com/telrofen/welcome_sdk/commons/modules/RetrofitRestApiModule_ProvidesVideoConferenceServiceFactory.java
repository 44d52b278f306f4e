/*
 * Supplies the VideoConferenceService binding for dependency injection. get delegates to
 * provideService, which pulls a Retrofit from the provider and passes it, with the module, to the
 * static providesVideoConferenceService, where the module builds the service and Dagger's null
 * check vets it. The two static counters are shared by every instance and every method, so each
 * call shifts the branch the next call takes, and a branch either returns or ends in a thrown
 * exception. create is the static entry point that builds an instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory
    implements Factory {
  // Counters advanced on every call; their parity selects the branch taken.
  private static int counter;
  private static int lastCounter = 1;

  private final RetrofitRestApiModule module;

  /**
   * Asked for a Retrofit on each provideService call, not once at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // With lastCounter at its initial 1, i is 84, which is even, so the service is returned; an
    // odd sum still builds the service and then throws NullPointerException.
    int i = lastCounter + 83;
    counter = i % 128;
    if ((i % 2 != 0 ? 91 : 38) == 38) {
      return provideService();
    }
    provideService();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final VideoConferenceService provideService() {
    int i = counter + 125;
    lastCounter = i % 128;
    if ((i % 2 == 0 ? 79 : 5) == 5) {
      // The static call rewrites counter before it is read again below, so the next sum depends on
      // it.
      VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
      int i2 = counter + 115;
      lastCounter = i2 % 128;
      int i3 = i2 % 2;
      return providesVideoConferenceService;
    }
    providesVideoConferenceService(this.module, this.retrofitProvider.get());
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(module, retrofitProvider);
    int i = counter + 49;
    lastCounter = i % 128;
    // Returns the new factory when counter+49 is odd, that is when counter is even; the initial 0
    // gives 49.
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule instance, Retrofit retrofit) {
    int i = lastCounter + 107;
    counter = i % 128;
    int i2 = i % 2 != 0 ? 82 : 45;
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    VideoConferenceService providesVideoConferenceService = Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceService(retrofit));
    if (i2 != 82) {
      return providesVideoConferenceService;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
