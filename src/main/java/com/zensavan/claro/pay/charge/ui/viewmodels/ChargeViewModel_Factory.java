/*
 * Builds ChargeViewModel instances in two steps. First the constructor receives a charge
 * repository, app preferences, a sign-in repository and a Context. Then an auth repository and a
 * customer index repository are injected through AuthViewModel_MembersInjector. The six providers
 * are stored at construction and read only inside get(). create wraps providers into a factory,
 * and newInstance is the bare constructor call that get() builds on.
 */
package com.zensavan.claro.pay.charge.ui.viewmodels;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.charge.repository.ChargeRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargeViewModel_Factory implements Factory<ChargeViewModel> {
  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public ChargeViewModel_Factory(Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<SignInRepository> signInRepositoryProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public ChargeViewModel get() {
    // Each call reads every provider once, so providers that return new objects give each view
    // model its own dependencies.
    ChargeViewModel instance = newInstance(chargeRepositoryProvider.get(), preferencesProvider.get(), signInRepositoryProvider.get(), contextProvider.get());
    // Field injection runs only after the constructor returns, so code in the constructor would
    // see the auth repository and customer index repository still unset.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // A new ChargeViewModel is returned on each call, with all six dependencies in place.
    return instance;
  }

  public static ChargeViewModel_Factory create(
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<SignInRepository> signInRepositoryProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new ChargeViewModel_Factory(chargeRepositoryProvider, preferencesProvider, signInRepositoryProvider, contextProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  public static ChargeViewModel newInstance(ChargeRepository chargeRepository,
      AppPreferenceRepository preferences, SignInRepository signInRepository, Context context) {
    // Takes only the four constructor arguments, so direct callers must still inject the two
    // remaining fields themselves, for example with ChargeViewModel_MembersInjector.
    return new ChargeViewModel(chargeRepository, preferences, signInRepository, context);
  }
}
