/*
 * Supplies RetrofitZaldedexOtpHelperImpl instances to Dagger by pairing the OTP-specific
 * BaseUrlOtpZaldedex with the same CertificateServices type that the non-OTP helper factory uses.
 * The constructor keeps the injected providers in final fields, and only get reads them,
 * forwarding their values to newInstance. create is a static alternative to calling the
 * constructor.
 */
package com.calrifen.sdk.zaldedex.core.retrofit;

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServices;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlOtpZaldedex;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RetrofitZaldedexOtpHelperImpl_Factory implements Factory<RetrofitZaldedexOtpHelperImpl> {
  private final Provider<BaseUrlOtpZaldedex> baseUrlOtpZaldedexProvider;

  private final Provider<CertificateServices> certificateServicesProvider;

  public RetrofitZaldedexOtpHelperImpl_Factory(Provider<BaseUrlOtpZaldedex> baseUrlOtpZaldedexProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    this.baseUrlOtpZaldedexProvider = baseUrlOtpZaldedexProvider;
    this.certificateServicesProvider = certificateServicesProvider;
  }

  @Override
  public RetrofitZaldedexOtpHelperImpl get() {
    // Providers are queried here rather than when the factory is built, so the base URL and
    // certificate services are resolved only when a helper is requested; every call yields a new
    // helper object.
    return newInstance(baseUrlOtpZaldedexProvider.get(), certificateServicesProvider.get());
  }

  public static RetrofitZaldedexOtpHelperImpl_Factory create(
      Provider<BaseUrlOtpZaldedex> baseUrlOtpZaldedexProvider,
      Provider<CertificateServices> certificateServicesProvider) {
    return new RetrofitZaldedexOtpHelperImpl_Factory(baseUrlOtpZaldedexProvider, certificateServicesProvider);
  }

  // Argument order must match the RetrofitZaldedexOtpHelperImpl constructor, since this call is the
  // only place it is invoked here.
  public static RetrofitZaldedexOtpHelperImpl newInstance(BaseUrlOtpZaldedex baseUrlOtpZaldedex,
      CertificateServices certificateServices) {
    return new RetrofitZaldedexOtpHelperImpl(baseUrlOtpZaldedex, certificateServices);
  }
}
