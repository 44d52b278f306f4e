/*
 * Supplies the remote data source to the dependency graph. get() hands off to
 * getRemoteDataSource(), which pulls one service from each of six providers and passes them to the
 * static provideRemoteDataSource(). That method asks the module for the instance and rejects a
 * null result. The six providers cover three service types, each present once as a normal variant
 * and once as an unsecured variant, so their order in every call must match the module's parameter
 * list. Each method also steps two static counters, shared by every instance, modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory {
  /**
   * Module instance whose provider method builds the data source; it is held so the static helper
   * can be called with it.
   */
  private final IncodeWelcomeRepositoryModule module;

  private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceProvider;

  private final Provider<LibraryService> libraryServiceProvider;

  /**
   * The unsecured providers share a type with the providers above, so swapping one for the other
   * still compiles; only position tells them apart.
   */
  private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

  private final Provider<LibraryService> libraryServiceUnsecuredProvider;

  // Counters driving the opaque branch checks.
  private static int guardCounter;

  private static int guardSeed;

  static {
    guardCounter = 0;
    guardSeed = 1;
  }

  @Override
  public final Object get() {
    // From the initial state, guardSeed 1 gives 1 + 27 = 28, so guardCounter becomes 28; the
    // modulo keeps both counters within 0 to 127.
    int i = guardSeed + 27;
    guardCounter = i % 128;
    int i2 = i % 2;
    RemoteDataSource remoteDataSource = getRemoteDataSource();
    int i3 = guardCounter + 121;
    guardSeed = i3 % 128;
    int i4 = i3 % 2;
    return remoteDataSource;
  }

  public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<LibraryService> libraryServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider,
      Provider<LibraryService> libraryServiceUnsecuredProvider) {

    this.module = module;
    this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
    this.videoConferenceServiceProvider = videoConferenceServiceProvider;
    this.libraryServiceProvider = libraryServiceProvider;
    this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
    this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
    this.libraryServiceUnsecuredProvider = libraryServiceUnsecuredProvider;
  }

  public final RemoteDataSource getRemoteDataSource() {
    int i = guardSeed + 101;
    guardCounter = i % 128;
    int i2 = i % 2;
    // Each provider is read again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(module, smileToOnboardServiceProvider.get(), videoConferenceServiceProvider.get(), libraryServiceProvider.get(), smileToOnboardServiceUnsecuredProvider.get(), videoConferenceServiceUnsecuredProvider.get(), libraryServiceUnsecuredProvider.get());
    int i3 = guardSeed + 41;
    guardCounter = i3 % 128;
    if (!(i3 % 2 != 0)) {
      return provideRemoteDataSource;
    }
    int i4 = 5 / 0;
    return provideRemoteDataSource;
  }

  public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<LibraryService> libraryServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider,
      Provider<LibraryService> libraryServiceUnsecuredProvider) {

    // Static factory method used in place of the constructor; it stores the providers without
    // reading any of them.
    IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, smileToOnboardServiceProvider, videoConferenceServiceProvider, libraryServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider, libraryServiceUnsecuredProvider);
    int i = guardCounter + 67;
    guardSeed = i % 128;
    if (!(i % 2 == 0)) {
      return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }
    int i2 = 8 / 0;
    return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
  }

  /**
   * Can be called without a factory instance by code that already holds the module and the six
   * services.
   */
  public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule instance,
      SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService,
      LibraryService libraryService, SmileToOnboardService smileToOnboardServiceUnsecured,
      VideoConferenceService videoConferenceServiceUnsecured,
      LibraryService libraryServiceUnsecured) {
    int i = guardCounter + 59;
    guardSeed = i % 128;
    Object obj = null;
    boolean z = i % 2 == 0;
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    RemoteDataSource remoteDataSource = Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(smileToOnboardService, videoConferenceService, libraryService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, libraryServiceUnsecured));
    if (!z) {
      int i2 = guardCounter + 71;
      guardSeed = i2 % 128;
      int i3 = i2 % 2;
      return remoteDataSource;
    }
    obj.hashCode();
    throw null;
  }
}
