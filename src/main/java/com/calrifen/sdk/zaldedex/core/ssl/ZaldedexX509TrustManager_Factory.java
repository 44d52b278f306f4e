/*
 * Supplies ZaldedexX509TrustManager to Dagger by wrapping a single X509TrustManagerRepository
 * provider. get resolves the repository and passes it to newInstance, which calls the trust
 * manager constructor.
 */
package com.calrifen.sdk.zaldedex.core.ssl;

import com.calrifen.sdk.zaldedex.core.ssl.repository.X509TrustManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ZaldedexX509TrustManager_Factory implements Factory<ZaldedexX509TrustManager> {
  private final Provider<X509TrustManagerRepository> trustManagerHelperProvider;

  public ZaldedexX509TrustManager_Factory(
      Provider<X509TrustManagerRepository> trustManagerHelperProvider) {
    this.trustManagerHelperProvider = trustManagerHelperProvider;
  }

  @Override
  public ZaldedexX509TrustManager get() {
    // Every call builds a new trust manager around whatever repository the provider returns at
    // that moment.
    return newInstance(trustManagerHelperProvider.get());
  }

  public static ZaldedexX509TrustManager_Factory create(
      Provider<X509TrustManagerRepository> trustManagerHelperProvider) {
    return new ZaldedexX509TrustManager_Factory(trustManagerHelperProvider);
  }

  public static ZaldedexX509TrustManager newInstance(X509TrustManagerRepository trustManagerHelper) {
    return new ZaldedexX509TrustManager(trustManagerHelper);
  }
}
