/*
 * Creates ZaldedexCertificateRepository for Dagger from three certificate sources, one in-app, one
 * local and one remote, each reached through its own injected provider. The constructor only
 * stores the providers; get resolves them and forwards the results to newInstance, which passes
 * them to the repository constructor in the same in-app, local, remote order. Because the three
 * parameter types differ, a reordering would fail to compile rather than mix the sources up.
 */
package com.calrifen.sdk.zaldedex.core.ssl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ZaldedexCertificateRepository_Factory implements Factory<ZaldedexCertificateRepository> {
  private final Provider<CertificateInAppSource> inAppSourceProvider;

  private final Provider<CertificateLocalSource> localSourceProvider;

  private final Provider<CertificateRemoteSource> remoteSourceProvider;

  public ZaldedexCertificateRepository_Factory(
      Provider<CertificateInAppSource> inAppSourceProvider,
      Provider<CertificateLocalSource> localSourceProvider,
      Provider<CertificateRemoteSource> remoteSourceProvider) {
    this.inAppSourceProvider = inAppSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ZaldedexCertificateRepository get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before any later provider is queried.
    return newInstance(inAppSourceProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ZaldedexCertificateRepository_Factory create(
      Provider<CertificateInAppSource> inAppSourceProvider,
      Provider<CertificateLocalSource> localSourceProvider,
      Provider<CertificateRemoteSource> remoteSourceProvider) {
    return new ZaldedexCertificateRepository_Factory(inAppSourceProvider, localSourceProvider, remoteSourceProvider);
  }

  public static ZaldedexCertificateRepository newInstance(CertificateInAppSource inAppSource,
      CertificateLocalSource localSource, CertificateRemoteSource remoteSource) {
    return new ZaldedexCertificateRepository(inAppSource, localSource, remoteSource);
  }
}
