/*
 * Builds VideoStreamingManager objects from an Application and an IncodeWelcomeRepository that
 * injected providers supply, as a Dagger factory. The static create method wraps the two providers
 * in a factory. Its get method delegates to createManager, which pulls a value from each provider
 * and passes both to the static newInstance, which calls the constructor. Each method also updates
 * the two shared static counters, and the parity of those counters picks the branch it returns
 * from.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStreamingManager_Factory implements Factory {
  /*
   * Call counters shared by all methods; stateValue0 stays even and stateValue1 odd, so the
   * deliberate runtime exceptions below are never reached.
   */
  private static int stateValue1 = 1;

  private static int stateValue0;

  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  @Override
  public final Object get() {
    // Starting from stateValue0 = 0, this briefly sets stateValue1 to 29, but newInstance later
    // overwrites it with 9, so the check below sees 9 + 61 = 70, which is even, and stores 70 in
    // stateValue0.
    int currentState = stateValue0 + 29;
    stateValue1 = currentState % 128;
    final VideoStreamingManager result = createManager();
    currentState = stateValue1 + 61;
    stateValue0 = currentState % 128;
    if (currentState % 2 == 0) {
      return result;
    }
    try {
      final int div = 74 / 0;
      return result;
    } catch (Throwable localThrowable) {
      throw localThrowable;
    }
  }

  public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public final VideoStreamingManager createManager() {
    // An even stateValue0 plus 83 is odd, so the first branch runs; with stateValue0 = 0 the sum
    // is 83.
    int currentState = stateValue0 + 83;
    stateValue1 = currentState % 128;
    if (currentState % 2 != 0) {
      // Both providers are queried on every call, so each manager gets whatever the providers
      // yield at that moment.
      final VideoStreamingManager result = newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
      // newInstance last wrote an odd stateValue1, so adding 41 gives an even sum, for example 9 +
      // 41 = 50, which keeps stateValue0 even.
      currentState = stateValue1 + 41;
      stateValue0 = currentState % 128;
      if (currentState % 2 == 0) {
        return result;
      }
      try {
        final int div = 59 / 0;
        return result;
      } catch (Throwable localThrowable) {
        throw localThrowable;
      }
    }
    newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable localThrowable) {
      throw localThrowable;
    }
  }

  public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    final VideoStreamingManager_Factory result = new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
    // With stateValue0 even the sum is odd, so the new factory is returned; at 0 the sum is 15.
    int currentState = stateValue0 + 15;
    stateValue1 = currentState % 128;
    if (currentState % 2 != 0) {
      return result;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable localThrowable) {
      throw localThrowable;
    }
  }

  public static VideoStreamingManager newInstance(Application application,
      IncodeWelcomeRepository repository) {
    final VideoStreamingManager result = new VideoStreamingManager(application, repository);
    // stateValue0 is even, so this gives an odd value and the manager is returned.
    int currentState = stateValue0 + 9;
    stateValue1 = currentState % 128;
    if (currentState % 2 != 0) {
      return result;
    }
    try {
      final int div = 94 / 0;
      return result;
    } catch (Throwable localThrowable) {
      throw localThrowable;
    }
  }
}
