/*
 * Supplies RetrofitOpmHelperImpl objects for Dagger from a BaseUrlOpm provider and a
 * CertificateServices provider. create stores the providers, and get resolves them and delegates
 * to newInstance, which calls the constructor.
 */
package com.calrifen.sdk.opm.core.retrofit;

import com.calrifen.sdk.opm.core.certificate.CertificateServices;
import com.calrifen.sdk.opm.core.url.BaseUrlOpm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitOpmHelperImpl_Factory implements Factory<RetrofitOpmHelperImpl> {
  private final Provider<BaseUrlOpm> baseUrlOpmProvider;

  private final Provider<CertificateServices> certificateServicesProvider;

  public RetrofitOpmHelperImpl_Factory(Provider<BaseUrlOpm> baseUrlOpmProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    this.baseUrlOpmProvider = baseUrlOpmProvider;
    this.certificateServicesProvider = certificateServicesProvider;
  }

  @Override
  public RetrofitOpmHelperImpl get() {
    // Both providers are resolved on every call, so each helper receives whatever BaseUrlOpm and
    // CertificateServices they return at that moment; this factory never caches the helper.
    return newInstance(baseUrlOpmProvider.get(), certificateServicesProvider.get());
  }

  public static RetrofitOpmHelperImpl_Factory create(Provider<BaseUrlOpm> baseUrlOpmProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    return new RetrofitOpmHelperImpl_Factory(baseUrlOpmProvider, certificateServicesProvider);
  }

  public static RetrofitOpmHelperImpl newInstance(BaseUrlOpm baseUrlOpm,
      CertificateServices certificateServices) {
    return new RetrofitOpmHelperImpl(baseUrlOpm, certificateServices);
  }
}
