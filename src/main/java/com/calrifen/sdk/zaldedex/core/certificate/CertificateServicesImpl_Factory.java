/*
 * Builds CertificateServicesImpl objects for Dagger from five providers: a base URL, an
 * authorization interceptor, an error interceptor, a trust manager and an SSL pinning config. The
 * providers are stored at construction and only read later. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.calrifen.sdk.zaldedex.core.certificate;

import com.calrifen.sdk.zaldedex.core.interceptor.AuthorizationInterceptor;
import com.calrifen.sdk.zaldedex.core.interceptor.ErrorInterceptor;
import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexX509TrustManager;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateServicesImpl_Factory implements Factory<CertificateServicesImpl> {
  private final Provider<BaseUrlZaldedex> baseUrlZaldedexProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<ZaldedexX509TrustManager> trustManagerProvider;

  private final Provider<SSLPinningConfig> sslPinningConfigProvider;

  public CertificateServicesImpl_Factory(Provider<BaseUrlZaldedex> baseUrlZaldedexProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ZaldedexX509TrustManager> trustManagerProvider,
      Provider<SSLPinningConfig> sslPinningConfigProvider) {
    this.baseUrlZaldedexProvider = baseUrlZaldedexProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.sslPinningConfigProvider = sslPinningConfigProvider;
  }

  @Override
  public CertificateServicesImpl get() {
    // Each successful call builds a fresh CertificateServicesImpl. Providers are asked in
    // constructor argument order, so a provider that throws stops construction before the later
    // ones are read.
    return newInstance(baseUrlZaldedexProvider.get(), authorizationInterceptorProvider.get(), errorInterceptorProvider.get(), trustManagerProvider.get(), sslPinningConfigProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static CertificateServicesImpl_Factory create(
      Provider<BaseUrlZaldedex> baseUrlZaldedexProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ZaldedexX509TrustManager> trustManagerProvider,
      Provider<SSLPinningConfig> sslPinningConfigProvider) {
    return new CertificateServicesImpl_Factory(baseUrlZaldedexProvider, authorizationInterceptorProvider, errorInterceptorProvider, trustManagerProvider, sslPinningConfigProvider);
  }

  /**
   * Lets callers that already hold the five values build the service directly, without the
   * provider layer. The argument order must match the CertificateServicesImpl constructor.
   */
  public static CertificateServicesImpl newInstance(BaseUrlZaldedex baseUrlZaldedex,
      AuthorizationInterceptor authorizationInterceptor, ErrorInterceptor errorInterceptor,
      ZaldedexX509TrustManager trustManager, SSLPinningConfig sslPinningConfig) {
    return new CertificateServicesImpl(baseUrlZaldedex, authorizationInterceptor, errorInterceptor, trustManager, sslPinningConfig);
  }
}
