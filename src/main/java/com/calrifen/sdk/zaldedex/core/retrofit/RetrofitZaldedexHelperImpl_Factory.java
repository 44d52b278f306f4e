/*
 * Builds RetrofitZaldedexHelperImpl objects for Dagger from two injected providers, one for
 * BaseUrlZaldedex and one for CertificateServices, and passes their values to the helper's
 * constructor. create wraps the providers in a factory, get resolves them, and newInstance does
 * the construction, so dependency wiring and direct construction share one path.
 */
package com.calrifen.sdk.zaldedex.core.retrofit;

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServices;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RetrofitZaldedexHelperImpl_Factory implements Factory<RetrofitZaldedexHelperImpl> {
  private final Provider<BaseUrlZaldedex> baseUrlZaldedexProvider;

  private final Provider<CertificateServices> certificateServicesProvider;

  public RetrofitZaldedexHelperImpl_Factory(Provider<BaseUrlZaldedex> baseUrlZaldedexProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    this.baseUrlZaldedexProvider = baseUrlZaldedexProvider;
    this.certificateServicesProvider = certificateServicesProvider;
  }

  @Override
  public RetrofitZaldedexHelperImpl get() {
    // Each call resolves both providers, the URL first and then the certificate services, and
    // constructs a new helper; this factory caches nothing.
    return newInstance(baseUrlZaldedexProvider.get(), certificateServicesProvider.get());
  }

  public static RetrofitZaldedexHelperImpl_Factory create(
      Provider<BaseUrlZaldedex> baseUrlZaldedexProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    return new RetrofitZaldedexHelperImpl_Factory(baseUrlZaldedexProvider, certificateServicesProvider);
  }

  public static RetrofitZaldedexHelperImpl newInstance(BaseUrlZaldedex baseUrlZaldedex,
      CertificateServices certificateServices) {
    return new RetrofitZaldedexHelperImpl(baseUrlZaldedex, certificateServices);
  }
}
