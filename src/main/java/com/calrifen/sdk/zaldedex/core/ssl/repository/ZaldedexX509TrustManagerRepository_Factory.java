/*
 * Builds ZaldedexX509TrustManagerRepository for Dagger from a ZaldedexCertificateRepository and a
 * CertificateUtils, which links this package to the certificate repository in the ssl package and
 * to the utility class in utils. The constructor stores both providers. get resolves the
 * certificate repository first and the utilities second, then delegates to newInstance.
 */
package com.calrifen.sdk.zaldedex.core.ssl.repository;

import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexCertificateRepository;
import com.calrifen.sdk.zaldedex.core.utils.CertificateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ZaldedexX509TrustManagerRepository_Factory implements Factory<ZaldedexX509TrustManagerRepository> {
  private final Provider<ZaldedexCertificateRepository> certificateRepositoryProvider;

  private final Provider<CertificateUtils> certificateUtilsProvider;

  public ZaldedexX509TrustManagerRepository_Factory(
      Provider<ZaldedexCertificateRepository> certificateRepositoryProvider,
      Provider<CertificateUtils> certificateUtilsProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.certificateUtilsProvider = certificateUtilsProvider;
  }

  @Override
  public ZaldedexX509TrustManagerRepository get() {
    // Nothing is retained, so repeated calls return distinct repository objects even when the
    // providers hand back the same dependencies.
    return newInstance(certificateRepositoryProvider.get(), certificateUtilsProvider.get());
  }

  public static ZaldedexX509TrustManagerRepository_Factory create(
      Provider<ZaldedexCertificateRepository> certificateRepositoryProvider,
      Provider<CertificateUtils> certificateUtilsProvider) {
    return new ZaldedexX509TrustManagerRepository_Factory(certificateRepositoryProvider, certificateUtilsProvider);
  }

  // Static entry point for direct construction; the argument order follows the
  // ZaldedexX509TrustManagerRepository constructor.
  public static ZaldedexX509TrustManagerRepository newInstance(
      ZaldedexCertificateRepository certificateRepository, CertificateUtils certificateUtils) {
    return new ZaldedexX509TrustManagerRepository(certificateRepository, certificateUtils);
  }
}
