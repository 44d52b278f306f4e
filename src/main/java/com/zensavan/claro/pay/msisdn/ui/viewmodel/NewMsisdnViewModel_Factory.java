/*
 * Builds NewMsisdnViewModel instances on request from five providers. Three providers feed the
 * constructor through newInstance: context, the OTP validation repository and the change-MSISDN
 * repository. The other two supply the authentication and customer-index repositories, which get
 * sets after construction through AuthViewModel_MembersInjector. create only wraps the providers,
 * and each later get call returns a new view model with all five dependencies in place.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepository;
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMsisdnViewModel_Factory implements Factory<NewMsisdnViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ValidateOtpRepository> validateOtpRepositoryProvider;

  private final Provider<ChangeMsisdnRepository> changeMsisdnNewRepositoryProvider;

  // This provider and the next are not constructor inputs; get passes their values to the members
  // injector once the instance exists.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public NewMsisdnViewModel_Factory(Provider<Context> contextProvider,
      Provider<ValidateOtpRepository> validateOtpRepositoryProvider,
      Provider<ChangeMsisdnRepository> changeMsisdnNewRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.validateOtpRepositoryProvider = validateOtpRepositoryProvider;
    this.changeMsisdnNewRepositoryProvider = changeMsisdnNewRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public NewMsisdnViewModel get() {
    // Construction has to come first, because the two injector calls below act on the returned
    // instance. Each get call reads every provider once, in the order context, OTP validation,
    // change-MSISDN, auth and customer index.
    NewMsisdnViewModel instance = newInstance(contextProvider.get(), validateOtpRepositoryProvider.get(), changeMsisdnNewRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static NewMsisdnViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ValidateOtpRepository> validateOtpRepositoryProvider,
      Provider<ChangeMsisdnRepository> changeMsisdnNewRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    return new NewMsisdnViewModel_Factory(contextProvider, validateOtpRepositoryProvider, changeMsisdnNewRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  // Builds the view model from its three constructor arguments alone, so a caller using this
  // directly must still inject the auth and customer-index repositories, as get does.
  public static NewMsisdnViewModel newInstance(Context context,
      ValidateOtpRepository validateOtpRepository, ChangeMsisdnRepository changeMsisdnRepository) {
    return new NewMsisdnViewModel(context, validateOtpRepository, changeMsisdnRepository);
  }
}
