/*
 * Dagger factory that builds an AuthRepositoryImpl from a token-creation data source and a
 * security component, both held as Providers in its fields. The constructor and create() only
 * store the Providers. get() resolves them and passes the results to newInstance, which calls the
 * repository constructor.
 */
package com.obderia.sdk.core.repository.auth;

import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInb;
import com.obderia.sdk.core.security.ZaldedexSecurity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AuthRepositoryImpl from a CreateTokenDataSourceInb and an ZaldedexSecurity. Both Providers
 * are read again on each get(), and nothing is cached here.
 */
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<CreateTokenDataSourceInb> createTokenDataSourceInbProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  public AuthRepositoryImpl_Factory(
      Provider<CreateTokenDataSourceInb> createTokenDataSourceInbProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    this.createTokenDataSourceInbProvider = createTokenDataSourceInbProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The data source Provider is read before the security Provider, matching the argument order
    // that newInstance and the AuthRepositoryImpl constructor expect.
    return newInstance(createTokenDataSourceInbProvider.get(), zaldedexSecurityProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<CreateTokenDataSourceInb> createTokenDataSourceInbProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    // create() is a static shortcut for the constructor: it stores the Providers without calling
    // them, so nothing is resolved until get().
    return new AuthRepositoryImpl_Factory(createTokenDataSourceInbProvider, zaldedexSecurityProvider);
  }

  public static AuthRepositoryImpl newInstance(
      CreateTokenDataSourceInb createTokenDataSourceInb, ZaldedexSecurity zaldedexSecurity) {
    return new AuthRepositoryImpl(createTokenDataSourceInb, zaldedexSecurity);
  }
}
