/*
 * Supplies DownloadManager instances through Dagger's Factory contract. A caller builds the
 * factory with create, passing providers for the Application and the IncodeWelcomeRepository. Each
 * get runs createFacing, which asks both providers for a value and hands them to newInstance,
 * where the DownloadManager constructor is called. The providers are stored rather than resolved,
 * so they are read on every call.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory {
  /**
   * Static and therefore shared by every factory instance; get, createFacing and create store
   * values below 128 here.
   */
  private static int slot = 1;

  private static int nextSlot;

  /**
   * Kept as a Provider so the Application is fetched lazily, on each createFacing call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  @Override
  public final Object get() {
    int i = nextSlot + 39;
    slot = i % 128;
    int i2 = i % 2;
    DownloadManager createFacing = createFacing();
    int i3 = slot + 45;
    nextSlot = i3 % 128;
    if ((i3 % 2 != 0 ? '`' : ')') != '`') {
      return createFacing;
    }
    Object obj = null;
    try {
      obj.hashCode();
      return createFacing;
    } catch (Throwable th) {
      throw th;
    }
  }

  public DownloadManager_Factory(Provider<Application> provider,
      Provider<IncodeWelcomeRepository> provider2) {
    this.applicationProvider = provider;
    this.incodeWelcomeRepositoryProvider = provider2;
  }

  public final DownloadManager createFacing() {
    int i = nextSlot + 9;
    slot = i % 128;
    int i2 = i % 2;
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // repository provider.
    DownloadManager newInstance = newInstance(this.applicationProvider.get(), this.incodeWelcomeRepositoryProvider.get());
    int i3 = nextSlot + 1;
    slot = i3 % 128;
    int i4 = i3 % 2;
    return newInstance;
  }

  public static DownloadManager_Factory create(Provider<Application> provider,
      Provider<IncodeWelcomeRepository> provider2) {
    DownloadManager_Factory factory = new DownloadManager_Factory(provider, provider2);
    int i = nextSlot + 11;
    slot = i % 128;
    if ((i % 2 == 0 ? '6' : '0') == '0') {
      return factory;
    }
    int failure = 40 / 0;
    return factory;
  }

  public static DownloadManager newInstance(Application application,
      IncodeWelcomeRepository incodeWelcomeRepository) {
    // No caching happens here: every call, direct or through get, returns a newly constructed
    // DownloadManager.
    DownloadManager downloadManager = new DownloadManager(application, incodeWelcomeRepository);
    int i = slot + 45;
    nextSlot = i % 128;
    if ((i % 2 == 0 ? 'U' : '\t') == 'U') {
      return downloadManager;
    }
    int failure = 82 / 0;
    return downloadManager;
  }
}
