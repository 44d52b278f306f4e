/*
 * Builds RecoverPinViewModel instances on request from six providers. Four providers feed the
 * constructor through newInstance: context, OTP validation, PIN and OTP sending repositories. The
 * other two supply the authentication and customer-index repositories, which get sets after
 * construction through AuthViewModel_MembersInjector. create only wraps the providers, and each
 * later get call returns a new view model with all six dependencies in place.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository;
import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepository;
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverPinViewModel_Factory implements Factory<RecoverPinViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ValidateOtpRepository> validateOtpRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SendOtpRepository> sendOtpRepositoryProvider;

  // This provider and the next are not constructor inputs; get passes their values to the members
  // injector once the instance exists.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public RecoverPinViewModel_Factory(Provider<Context> contextProvider,
      Provider<ValidateOtpRepository> validateOtpRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SendOtpRepository> sendOtpRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.validateOtpRepositoryProvider = validateOtpRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.sendOtpRepositoryProvider = sendOtpRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public RecoverPinViewModel get() {
    // Construction has to come first, because the two injector calls below act on the returned
    // instance. Each get call reads every provider once, constructor arguments before the injected
    // members.
    RecoverPinViewModel instance = newInstance(contextProvider.get(), validateOtpRepositoryProvider.get(), pinRepositoryProvider.get(), sendOtpRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static RecoverPinViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ValidateOtpRepository> validateOtpRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SendOtpRepository> sendOtpRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    return new RecoverPinViewModel_Factory(contextProvider, validateOtpRepositoryProvider, pinRepositoryProvider, sendOtpRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  // Builds the view model from its four constructor arguments alone, so a caller using this
  // directly must still inject the auth and customer-index repositories, as get does.
  public static RecoverPinViewModel newInstance(Context context,
      ValidateOtpRepository validateOtpRepository, PinRepository pinRepository,
      SendOtpRepository sendOtpRepository) {
    return new RecoverPinViewModel(context, validateOtpRepository, pinRepository, sendOtpRepository);
  }
}
