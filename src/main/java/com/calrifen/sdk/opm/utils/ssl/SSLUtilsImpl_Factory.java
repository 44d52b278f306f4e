/*
 * Supplies SSLUtilsImpl instances to Dagger from a String provider. get() reads the string on each
 * call and passes it through newInstance to the SSLUtilsImpl constructor. create() only wraps the
 * provider, so nothing is read until get() runs.
 */
package com.calrifen.sdk.opm.utils.ssl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSLUtilsImpl_Factory implements Factory<SSLUtilsImpl> {
  private final Provider<String> mCachePathProvider;

  public SSLUtilsImpl_Factory(Provider<String> mCachePathProvider) {
    this.mCachePathProvider = mCachePathProvider;
  }

  @Override
  public SSLUtilsImpl get() {
    return newInstance(mCachePathProvider.get());
  }

  public static SSLUtilsImpl_Factory create(Provider<String> mCachePathProvider) {
    return new SSLUtilsImpl_Factory(mCachePathProvider);
  }

  public static SSLUtilsImpl newInstance(String mCachePath) {
    return new SSLUtilsImpl(mCachePath);
  }
}
