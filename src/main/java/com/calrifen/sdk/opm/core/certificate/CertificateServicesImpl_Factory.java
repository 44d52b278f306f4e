/*
 * Builds CertificateServicesImpl objects for Dagger from five providers: a cache path string, a
 * base URL source, authorization and error interceptors, and SSL utilities. create only stores the
 * providers, get resolves all five and hands the values to newInstance, and newInstance calls the
 * constructor, so the three entry points form one chain.
 */
package com.calrifen.sdk.opm.core.certificate;

import com.calrifen.sdk.opm.core.interceptor.AuthorizationInterceptor;
import com.calrifen.sdk.opm.core.interceptor.ErrorInterceptor;
import com.calrifen.sdk.opm.core.url.BaseUrlOpm;
import com.calrifen.sdk.opm.utils.ssl.SSLUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateServicesImpl_Factory implements Factory<CertificateServicesImpl> {
  private final Provider<String> cachePathProvider;

  private final Provider<BaseUrlOpm> baseUrlOpmProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<SSLUtils> sslUtilsProvider;

  public CertificateServicesImpl_Factory(Provider<String> cachePathProvider,
      Provider<BaseUrlOpm> baseUrlOpmProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider, Provider<SSLUtils> sslUtilsProvider) {
    this.cachePathProvider = cachePathProvider;
    this.baseUrlOpmProvider = baseUrlOpmProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.sslUtilsProvider = sslUtilsProvider;
  }

  @Override
  public CertificateServicesImpl get() {
    // Each call asks every provider again, in constructor-argument order, and returns a new
    // CertificateServicesImpl; this factory keeps no instance, so any reuse depends on how the
    // providers themselves are scoped.
    return newInstance(cachePathProvider.get(), baseUrlOpmProvider.get(), authorizationInterceptorProvider.get(), errorInterceptorProvider.get(), sslUtilsProvider.get());
  }

  public static CertificateServicesImpl_Factory create(Provider<String> cachePathProvider,
      Provider<BaseUrlOpm> baseUrlOpmProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider, Provider<SSLUtils> sslUtilsProvider) {
    return new CertificateServicesImpl_Factory(cachePathProvider, baseUrlOpmProvider, authorizationInterceptorProvider, errorInterceptorProvider, sslUtilsProvider);
  }

  /**
   * Static path that skips the providers, so generated components or tests can pass ready values;
   * the parameter order must match the CertificateServicesImpl constructor.
   */
  public static CertificateServicesImpl newInstance(String cachePath, BaseUrlOpm baseUrlOpm,
      AuthorizationInterceptor authorizationInterceptor, ErrorInterceptor errorInterceptor,
      SSLUtils sslUtils) {
    return new CertificateServicesImpl(cachePath, baseUrlOpm, authorizationInterceptor, errorInterceptor, sslUtils);
  }
}
