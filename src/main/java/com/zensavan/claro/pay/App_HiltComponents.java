/*
 * Declares the dependency-injection component tree for this Android app, using Dagger with Hilt. A
 * singleton root has child components for retained activity state and for services; the retained
 * component has activity and ViewModel children, an activity has fragment and view children, and a
 * fragment has view-with-fragment children. Each parent learns of its children only through a
 * small builder module it installs, whose subcomponents attribute and single @Binds method link
 * the two. Bindings installed in a parent are visible to all its descendants. Each component's
 * scope annotation keeps one instance of a scoped binding per component instance.
 */
package com.zensavan.claro.pay;

import com.renvetro.transfer.sdk.SdkActivity_GeneratedInjector;
import com.calrifen.sdk.zaldedex.di.common.CommonModule;
import com.calrifen.sdk.zaldedex.di.datasource.AccountInfoModule;
import com.calrifen.sdk.zaldedex.di.datasource.AdvacementModule;
import com.calrifen.sdk.zaldedex.di.datasource.AppSyncModule;
import com.calrifen.sdk.zaldedex.di.datasource.AuthModule;
import com.calrifen.sdk.zaldedex.di.datasource.BalanceModule;
import com.calrifen.sdk.zaldedex.di.datasource.ChangeMsisdnModule;
import com.calrifen.sdk.zaldedex.di.datasource.ChargeModule;
import com.calrifen.sdk.zaldedex.di.datasource.CustomerLightModule;
import com.calrifen.sdk.zaldedex.di.datasource.CustomerModule;
import com.calrifen.sdk.zaldedex.di.datasource.GetCepSpeiModule;
import com.calrifen.sdk.zaldedex.di.datasource.GetConsumerDataModule;
import com.calrifen.sdk.zaldedex.di.datasource.GetOtpModule;
import com.calrifen.sdk.zaldedex.di.datasource.HistoryModule;
import com.calrifen.sdk.zaldedex.di.datasource.LimitsModule;
import com.calrifen.sdk.zaldedex.di.datasource.PhysicalCardModule;
import com.calrifen.sdk.zaldedex.di.datasource.PinModule;
import com.calrifen.sdk.zaldedex.di.datasource.SendMoneyModule;
import com.calrifen.sdk.zaldedex.di.datasource.SendOtpModule;
import com.calrifen.sdk.zaldedex.di.datasource.TransferToAccountModule;
import com.calrifen.sdk.zaldedex.di.datasource.WithdrawalModule;
import com.calrifen.sdk.zaldedex.di.network.InterceptorsModule;
import com.calrifen.sdk.zaldedex.di.network.RetrofitZaldedexHelperModule;
import com.calrifen.sdk.zaldedex.di.network.RetrofitZaldedexOtpHelperModule;
import com.calrifen.sdk.zaldedex.di.security.CertificateServicesModule;
import com.calrifen.sdk.zaldedex.di.security.ZaldedexEncryptionModule;
import com.calrifen.sdk.limits.LimitsFragment_GeneratedInjector;
import com.calrifen.sdk.limits.LimitsViewModel_HiltModules;
import com.calrifen.sdk.opm.di.datasource.AccountInfoDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.GetCepSpeiDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.GetOtpDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.HistoryDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.PinDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.SendMoneyDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.SignInDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.TncDataSourceModule;
import com.calrifen.sdk.opm.di.datasource.WithdrawalDataSourceModule;
import com.calrifen.sdk.opm.di.network.RetrofitOpmHelperModule;
import com.calrifen.sdk.opm.di.security.CryptModule;
import com.calrifen.sdk.opm.di.security.KeyStoreOpmModule;
import com.calrifen.sdk.opm.di.security.OpmSecurityModule;
import com.zensavan.claro.pay.benefits.ui.fragments.PromotionsFragment_GeneratedInjector;
import com.zensavan.claro.pay.charge.ui.fragments.ChargeScannerHmsPartnerDialog_GeneratedInjector;
import com.zensavan.claro.pay.charge.ui.fragments.ChargeScannerPartnerDialog_GeneratedInjector;
import com.zensavan.claro.pay.charge.ui.fragments.ServicesScannerHmsPartnerDialog_GeneratedInjector;
import com.zensavan.claro.pay.claro_core.di.NetworkCoreServicesModule;
import com.zensavan.claro.pay.claro_core.di.claroid.SDKClaroApiDelegateModule;
import com.zensavan.claro.pay.claro_core.di.credito.CreditConditionsModule;
import com.zensavan.claro.pay.claro_core.di.network.RetrofitAwsHelperLiteModule;
import com.zensavan.claro.pay.claro_core.di.repositories.AppSyncRepositoryModule;
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel_HiltModules;
import com.zensavan.claro.pay.claroid.claro_partner.ui.fragments.AccountDetailPartnerFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit.di.CreditModule;
import com.zensavan.claro.pay.credit.ui.InvitationCreditFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit.ui.InvitationCreditMainFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit.ui.confirm.ConfirmCreditTicketFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit.ui.confirm.SuccessConfirmCreditTicketFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel_HiltModules;
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditCancelFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditSuccessFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.confirm.OnBoardingConfirmDirectionFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.confirm.OnBoardingConfirmPersonalFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.curp.OnBoardingCurpStepOneFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.direction.OnBoardingDirectionStepOneFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.direction.OnBoardingDirectionStepTwoFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.jobOcupation.OnBoardingJobOccupationStepOneFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.personal.OnBoardingPersonalStepOneFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.ui.personal.OnBoardingPersonalStepTwoFragment_GeneratedInjector;
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel_HiltModules;
import com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment_GeneratedInjector;
import com.zensavan.claro.pay.di.ApiManagerModule;
import com.zensavan.claro.pay.di.RemoteConfigManagerModule;
import com.zensavan.claro.pay.domiciliation.data.DataModule;
import com.zensavan.claro.pay.domiciliation.domain.DomainModule;
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeFragment_GeneratedInjector;
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel_HiltModules;
import com.zensavan.claro.pay.fcm.FCMService_GeneratedInjector;
import com.zensavan.claro.pay.fcm.UserReceiver_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.AmountReferenceFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.AssociateAccountFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.ConfirmFundsFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.CorrespondentFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.CreateCardFundingFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.CreateClientOtpValidateFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.FundingAlliesFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.FundingChooserFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.FundingFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.FundingHomeFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.FundingN4N2Fragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.SpeiTutorialFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.ui.fragments.SuccessFundingFragment_GeneratedInjector;
import com.zensavan.claro.pay.funding.viewModel.ConfirmFundsViewModel_HiltModules;
import com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel_HiltModules;
import com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel_HiltModules;
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel_HiltModules;
import com.zensavan.claro.pay.funding.viewModel.SpeiTutorialViewModel_HiltModules;
import com.zensavan.claro.pay.help.ui.FAQFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.HelpFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.PrivacyFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.SuggestionsFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.TermsAndConditionsFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.TutorialsFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_partner.FaqPartnerFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_partner.HelpPartnerFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_partner.TermsAndPoliciesFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_partner.TutorialPartnerFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_pay.AboutFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.ui.claro_pay.ContactFragment_GeneratedInjector;
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel_HiltModules;
import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity_GeneratedInjector;
import com.zensavan.claro.pay.historyclaro.ui.fragments.HistoryClaroFragment_GeneratedInjector;
import com.zensavan.claro.pay.historyclaro.ui.fragments.HistoryDetailFragment_GeneratedInjector;
import com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel_HiltModules;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment_GeneratedInjector;
import com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel_HiltModules;
import com.zensavan.claro.pay.home.claro_pay.ui.CategoriesFragment_GeneratedInjector;
import com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment_GeneratedInjector;
import com.zensavan.claro.pay.home.claro_pay.ui.PayServicesCategory_GeneratedInjector;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel_HiltModules;
import com.zensavan.claro.pay.home.ui.PlansServicePaymentFragment_GeneratedInjector;
import com.zensavan.claro.pay.invite.ui.fragments.InvitationFragmentV2_GeneratedInjector;
import com.zensavan.claro.pay.invite.ui.fragments.InvitationFragment_GeneratedInjector;
import com.zensavan.claro.pay.invite.ui.fragments.InviteFriend_GeneratedInjector;
import com.zensavan.claro.pay.invite.ui.viewmodels.InvitationViewModel_HiltModules;
import com.zensavan.claro.pay.invite.ui.viewmodels.InviteFriendViewModel_HiltModules;
import com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.NewMsisdnFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpMsisdnFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpRecoverFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.PinMsisdnFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.PinRecoverFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.fragments.PinVerifyFragment_GeneratedInjector;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel_HiltModules;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel_HiltModules;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.BirthDateActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.CreateNIPActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.CreateNIPNewActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.LocationPermissionsActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment.AddressFormOPFragment_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment.DataFormOPFragment_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment.NoBussinesFormOPFragment_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment.PresentationOPFragment_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity_GeneratedInjector;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel_HiltModules;
import com.zensavan.claro.pay.otp.di.OtpModule;
import com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListFragment_GeneratedInjector;
import com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListViewModel_HiltModules;
import com.zensavan.claro.pay.otp.presentation.otp_verification.OtpVerificationFragment_GeneratedInjector;
import com.zensavan.claro.pay.otp.presentation.otp_verification.OtpVerificationViewModel_HiltModules;
import com.zensavan.claro.pay.pay.ui.dialogs.CommercesCatalogDialogFragment_GeneratedInjector;
import com.zensavan.claro.pay.pay.ui.fragments.PayActiveOtpFragment_GeneratedInjector;
import com.zensavan.claro.pay.pay.ui.fragments.PayReferenceFragment_GeneratedInjector;
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel_HiltModules;
import com.zensavan.claro.pay.physicalcard.pay_back.di.PayBackModule;
import com.zensavan.claro.pay.physicalcard.pay_back.di.PayBackRepositoryModule;
import com.zensavan.claro.pay.physicalcard.ui.fragments.ActivateCardManuallyFragment_GeneratedInjector;
import com.zensavan.claro.pay.physicalcard.ui.fragments.CardScanDialogFragment_GeneratedInjector;
import com.zensavan.claro.pay.physicalcard.ui.fragments.MyCardFragment_GeneratedInjector;
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel_HiltModules;
import com.zensavan.claro.pay.profile.ui.fragments.ProfileDetailFragment_GeneratedInjector;
import com.zensavan.claro.pay.profile.ui.fragments.ProfileHomeFragment_GeneratedInjector;
import com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel_HiltModules;
import com.zensavan.claro.pay.profile.viewmodel.ProfileViewModel_HiltModules;
import com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments.ConfirmTicketServicesFragment_GeneratedInjector;
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCommerceFragment_GeneratedInjector;
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCreditFragment_GeneratedInjector;
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataServicesFragment_GeneratedInjector;
import com.zensavan.claro.pay.servicespay.viewmodels.ConfirmDataCreditViewModel_HiltModules;
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel_HiltModules;
import com.zensavan.claro.pay.settings.ui.SettingsDetailFragment_GeneratedInjector;
import com.zensavan.claro.pay.settings.ui.SettingsFragment_GeneratedInjector;
import com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel_HiltModules;
import com.zensavan.claro.pay.ticket.core.StorageModule;
import com.zensavan.claro.pay.ticket.ui.ticket.TicketFragment_GeneratedInjector;
import com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel_HiltModules;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel_HiltModules;
import com.zensavan.claro.pay.ui.activities.MainActivity_GeneratedInjector;
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity_GeneratedInjector;
import com.zensavan.claro.pay.ui.activities.SplashScreen_GeneratedInjector;
import com.zensavan.claro.pay.ui.viewmodel.BankIdViewModel_HiltModules;
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel_HiltModules;
import com.zensavan.claro.pay.ui.viewmodel.SplashViewModel_HiltModules;
import com.zensavan.claro.pay.utilsclaro.di.ErrorNotificationManagerModule;
import com.zensavan.claro.pay.utilsclaro.di.SdkCpDelegateMonitorModule;
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCpViewModel_HiltModules;
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp_GeneratedInjector;
import com.zensavan.claro.pay.wallet.email.ui.fragments.EmailOTPFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel_HiltModules;
import com.zensavan.claro.pay.wallet.ui.fragments.CardListFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.ui.fragments.CreateCardFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.ui.fragments.PaymentMethodFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.ui.fragments.RequestEmailFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.ui.fragments.ValidateEmailFragment_GeneratedInjector;
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel_HiltModules;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalAmountFragment_GeneratedInjector;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCodeFragment_GeneratedInjector;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalFolioFragment_GeneratedInjector;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalHomeFragment_GeneratedInjector;
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalMainFragment_GeneratedInjector;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.CorrespondentViewModel_HiltModules;
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel_HiltModules;
import com.obderia.sdk.balance.ui.BalanceFragment_GeneratedInjector;
import com.obderia.sdk.balance.ui.HomeBalanceFragment_GeneratedInjector;
import com.obderia.sdk.balance.viewmodel.BalanceViewModel_HiltModules;
import com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel_HiltModules;
import com.obderia.sdk.contacts.di.ContactsModule;
import com.obderia.sdk.contacts.di.ContactsRepositoryModule;
import com.obderia.sdk.core.AuthViewModel_HiltModules;
import com.obderia.sdk.core.di.AuthRepositoryModule;
import com.obderia.sdk.core.di.CustomerIndexRepositoryModule;
import com.obderia.sdk.core.di.preferences.PreferencesModule;
import com.obderia.sdk.core.di.preferences.PreferencesOpmModule;
import com.obderia.sdk.core.di.secutiry.ZaldedexSecurityModule;
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels_HiltModules;
import com.obderia.sdk.core_banking.di.authviewmodelutils.AuthViewModelUtilsModule;
import com.obderia.sdk.core_banking.di.authviewmodelutils.DisposableModule;
import com.obderia.sdk.core_banking.di.network.NetworkMonitorModule;
import com.obderia.sdk.core_banking.di.repositories.AccountInfoRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.AdvacementRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.BalanceRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.CatAppSyncRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.ChangeMsisdnRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.ChargeRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.CustomerLightRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.CustomerRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.DataRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.GetCepSpeiRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.GetOtpRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.HistoryRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.LimitRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.LowBalanceRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.PhysicalCardRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.PinRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.SendMoneyRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.SignInRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.TncRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.TransferToAccountRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.UserRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.ValidateOtpRepositoryModule;
import com.obderia.sdk.core_banking.di.repositories.WithdrawalRepositoryModule;
import com.obderia.sdk.core_banking.di.source.DataBaseModule;
import com.obderia.sdk.core_banking.di.source.DataServiceModule;
import com.obderia.sdk.core_banking.di.ssl.SslPinningModule;
import com.obderia.sdk.pindialog.ui.ChangePinFragment_GeneratedInjector;
import com.obderia.sdk.pindialog.ui.CurrentPinFragment_GeneratedInjector;
import com.obderia.sdk.pindialog.ui.PinSettingsFragment_GeneratedInjector;
import com.obderia.sdk.pindialog.ui.RecoverNipFragment_GeneratedInjector;
import com.obderia.sdk.pindialog.viewmodel.NewPinViewModel_HiltModules;
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel_HiltModules;
import com.obderia.sdk.sendmoney.di.SenMoneyModule;
import com.obderia.sdk.sendmoney.ui.fragments.CaptureScanCodeFragment_GeneratedInjector;
import com.obderia.sdk.sendmoney.ui.fragments.SendMoneyConfirmFragment_GeneratedInjector;
import com.obderia.sdk.sendmoney.ui.fragments.SendMoneyFragment_GeneratedInjector;
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel_HiltModules;
import com.obderia.sdk.signin.ui.SignInActivity_GeneratedInjector;
import com.obderia.sdk.signin.ui.activity.NewNipActivity_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.BankRegisterFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.EndRegisterFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.NewNipFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.RedirectFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.ValidateMDNFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.ValidateNIPFragment_GeneratedInjector;
import com.obderia.sdk.signin.ui.fragment.ValidateOTPFragment_GeneratedInjector;
import com.obderia.sdk.signin.viewmodel.SignInViewModel_HiltModules;
import com.obderia.sdk.signin.viewmodel.SignInViewModels_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder can never be instantiated; only its nested declarations are used.
   */
  private App_HiltComponents() {
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements LimitsFragment_GeneratedInjector,
      PromotionsFragment_GeneratedInjector,
      ChargeScannerHmsPartnerDialog_GeneratedInjector,
      ChargeScannerPartnerDialog_GeneratedInjector,
      ServicesScannerHmsPartnerDialog_GeneratedInjector,
      AccountDetailPartnerFragment_GeneratedInjector,
      InvitationCreditFragment_GeneratedInjector,
      InvitationCreditMainFragment_GeneratedInjector,
      ConfirmCreditTicketFragment_GeneratedInjector,
      SuccessConfirmCreditTicketFragment_GeneratedInjector,
      InvitationCreditCancelFragment_GeneratedInjector,
      InvitationCreditSuccessFragment_GeneratedInjector,
      OnBoardingConfirmDirectionFragment_GeneratedInjector,
      OnBoardingConfirmPersonalFragment_GeneratedInjector,
      OnBoardingCurpStepOneFragment_GeneratedInjector,
      OnBoardingDirectionStepOneFragment_GeneratedInjector,
      OnBoardingDirectionStepTwoFragment_GeneratedInjector,
      OnBoardingJobOccupationStepOneFragment_GeneratedInjector,
      OnBoardingPersonalStepOneFragment_GeneratedInjector,
      OnBoardingPersonalStepTwoFragment_GeneratedInjector,
      ConfirmationDepositFragment_GeneratedInjector,
      DomiciliationHomeFragment_GeneratedInjector,
      AmountReferenceFragment_GeneratedInjector,
      AssociateAccountFragment_GeneratedInjector,
      ConfirmFundsFragment_GeneratedInjector,
      CorrespondentFragment_GeneratedInjector,
      CreateCardFundingFragment_GeneratedInjector,
      CreateClientOtpValidateFragment_GeneratedInjector,
      FundingAlliesFragment_GeneratedInjector,
      FundingChooserFragment_GeneratedInjector,
      FundingFragment_GeneratedInjector,
      FundingHomeFragment_GeneratedInjector,
      FundingN4N2Fragment_GeneratedInjector,
      SpeiTutorialFragment_GeneratedInjector,
      SuccessFundingFragment_GeneratedInjector,
      FAQFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      PrivacyFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      TermsAndConditionsFragment_GeneratedInjector,
      TutorialsFragment_GeneratedInjector,
      FaqPartnerFragment_GeneratedInjector,
      HelpPartnerFragment_GeneratedInjector,
      TermsAndPoliciesFragment_GeneratedInjector,
      TutorialPartnerFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      HistoryClaroFragment_GeneratedInjector,
      HistoryDetailFragment_GeneratedInjector,
      HomePartnerFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PayServicesCategory_GeneratedInjector,
      PlansServicePaymentFragment_GeneratedInjector,
      InvitationFragmentV2_GeneratedInjector,
      InvitationFragment_GeneratedInjector,
      InviteFriend_GeneratedInjector,
      NewMsisdnFragment_GeneratedInjector,
      OtpMsisdnFragment_GeneratedInjector,
      OtpRecoverFragment_GeneratedInjector,
      PinMsisdnFragment_GeneratedInjector,
      PinRecoverFragment_GeneratedInjector,
      PinVerifyFragment_GeneratedInjector,
      AddressFormOPFragment_GeneratedInjector,
      DataFormOPFragment_GeneratedInjector,
      NoBussinesFormOPFragment_GeneratedInjector,
      PresentationOPFragment_GeneratedInjector,
      OtpMethodListFragment_GeneratedInjector,
      OtpVerificationFragment_GeneratedInjector,
      CommercesCatalogDialogFragment_GeneratedInjector,
      PayActiveOtpFragment_GeneratedInjector,
      PayReferenceFragment_GeneratedInjector,
      ActivateCardManuallyFragment_GeneratedInjector,
      CardScanDialogFragment_GeneratedInjector,
      MyCardFragment_GeneratedInjector,
      ProfileDetailFragment_GeneratedInjector,
      ProfileHomeFragment_GeneratedInjector,
      ConfirmTicketServicesFragment_GeneratedInjector,
      ConfirmDataCommerceFragment_GeneratedInjector,
      ConfirmDataCreditFragment_GeneratedInjector,
      ConfirmDataServicesFragment_GeneratedInjector,
      SettingsDetailFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TicketFragment_GeneratedInjector,
      PushDialogCp_GeneratedInjector,
      EmailOTPFragment_GeneratedInjector,
      CardListFragment_GeneratedInjector,
      CreateCardFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      RequestEmailFragment_GeneratedInjector,
      ValidateEmailFragment_GeneratedInjector,
      WithdrawalAmountFragment_GeneratedInjector,
      WithdrawalCodeFragment_GeneratedInjector,
      WithdrawalFolioFragment_GeneratedInjector,
      WithdrawalHomeFragment_GeneratedInjector,
      WithdrawalMainFragment_GeneratedInjector,
      BalanceFragment_GeneratedInjector,
      HomeBalanceFragment_GeneratedInjector,
      ChangePinFragment_GeneratedInjector,
      CurrentPinFragment_GeneratedInjector,
      PinSettingsFragment_GeneratedInjector,
      RecoverNipFragment_GeneratedInjector,
      CaptureScanCodeFragment_GeneratedInjector,
      SendMoneyConfirmFragment_GeneratedInjector,
      SendMoneyFragment_GeneratedInjector,
      BankRegisterFragment_GeneratedInjector,
      EndRegisterFragment_GeneratedInjector,
      NewNipFragment_GeneratedInjector,
      RedirectFragment_GeneratedInjector,
      ValidateMDNFragment_GeneratedInjector,
      ValidateNIPFragment_GeneratedInjector,
      ValidateOTPFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Creation contract for FragmentC, which Dagger implements. Extending FragmentComponentBuilder
    // gives it Hilt's fragment(Fragment) seed and build() methods. FragmentComponentManager can
    // then create one component per fragment while naming only the generic builder type. The
    // fragment passed in becomes a binding inside the new component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, which takes the view through view(View) before build(). The
     * view is seeded as a binding, so anything created in this component can depend on the very
     * view it serves.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component. It is a child of ActivityRetainedC through ViewModelCBuilderModule,
   * which makes it a sibling of ActivityC, not a descendant, so ViewModels never see activity- or
   * fragment-scoped bindings. Each BindsModule adds one ViewModel's provider to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule brings in the factory's own bindings.
   * DataModule, DomainModule and OtpModule are installed here, not in the root, so their bindings
   * are reachable only from ViewModels. The two CorrespondentViewModel and two BalanceViewModel
   * entries come from different packages and are separate classes, hence the fully qualified
   * names.
   */
  @Subcomponent(
      modules = {
          AccountManagerBaseViewModel_HiltModules.BindsModule.class,
          ActivateCardViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          AuthViewModels_HiltModules.BindsModule.class,
          BalanceViewModel_HiltModules.BindsModule.class,
          com.obderia.sdk.balance.viewmodel.refactor.BalanceViewModel_HiltModules.BindsModule.class,
          BankIdViewModel_HiltModules.BindsModule.class,
          ChangeMsisdnViewModel_HiltModules.BindsModule.class,
          ConfirmDataCreditViewModel_HiltModules.BindsModule.class,
          ConfirmFundsViewModel_HiltModules.BindsModule.class,
          CorrespondentViewModel_HiltModules.BindsModule.class,
          com.zensavan.claro.pay.funding.viewModel.CorrespondentViewModel_HiltModules.BindsModule.class,
          CreditOnBoardingViewModel_HiltModules.BindsModule.class,
          DataModule.class,
          DomainModule.class,
          DomiciliationHomeViewModel_HiltModules.BindsModule.class,
          EmailViewModel_HiltModules.BindsModule.class,
          FundingHomeViewModel_HiltModules.BindsModule.class,
          FundingN4N2ViewModel_HiltModules.BindsModule.class,
          FundingViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomePartnerViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InvitationCreditViewModel_HiltModules.BindsModule.class,
          InvitationViewModel_HiltModules.BindsModule.class,
          InviteFriendViewModel_HiltModules.BindsModule.class,
          LimitsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewMsisdnViewModel_HiltModules.BindsModule.class,
          NewPinViewModel_HiltModules.BindsModule.class,
          OnboardingViewmodel_HiltModules.BindsModule.class,
          OtpMethodListViewModel_HiltModules.BindsModule.class,
          OtpModule.class,
          OtpVerificationViewModel_HiltModules.BindsModule.class,
          PayServicesViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PinSettingsViewModel_HiltModules.BindsModule.class,
          ProfileHomeViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PushDialogCpViewModel_HiltModules.BindsModule.class,
          RecoverPinViewModel_HiltModules.BindsModule.class,
          SendMoneyViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignInViewModels_HiltModules.BindsModule.class,
          SpeiTutorialViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class,
          TncViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WithDrawalViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, which seeds the ViewModel's SavedStateHandle before
    // build(). HiltViewModelFactory builds a fresh ViewModelC for each ViewModel it creates, so
    // @ViewModelScoped bindings are shared only within one ViewModel. For example, when a fragment
    // requests a class listed in the ViewModelC modules, the factory first checks that class's
    // key. It then seeds the handle, builds the component and takes the class's provider from the
    // map.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SdkActivity_GeneratedInjector,
      GetBankIdActivity_GeneratedInjector,
      PinActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      CreditOnBoardingActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      ChangeMsisdnActivity_GeneratedInjector,
      BirthDateActivity_GeneratedInjector,
      CreateNIPActivity_GeneratedInjector,
      CreateNIPNewActivity_GeneratedInjector,
      LocationPermissionsActivity_GeneratedInjector,
      OnboardingPartnerActivity_GeneratedInjector,
      ObBiometricsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PartnerMainActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      NewNipActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder: ActivityComponentManager seeds the activity with
    // activity(Activity) and calls build(), once per activity instance. It reaches this builder
    // through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountManagerBaseViewModel_HiltModules.KeyModule.class,
          ActivateCardViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          AuthViewModels_HiltModules.KeyModule.class,
          BalanceViewModel_HiltModules.KeyModule.class,
          com.obderia.sdk.balance.viewmodel.refactor.BalanceViewModel_HiltModules.KeyModule.class,
          BankIdViewModel_HiltModules.KeyModule.class,
          ChangeMsisdnViewModel_HiltModules.KeyModule.class,
          ConfirmDataCreditViewModel_HiltModules.KeyModule.class,
          ConfirmFundsViewModel_HiltModules.KeyModule.class,
          CorrespondentViewModel_HiltModules.KeyModule.class,
          com.zensavan.claro.pay.funding.viewModel.CorrespondentViewModel_HiltModules.KeyModule.class,
          CreditOnBoardingViewModel_HiltModules.KeyModule.class,
          DomiciliationHomeViewModel_HiltModules.KeyModule.class,
          EmailViewModel_HiltModules.KeyModule.class,
          FundingHomeViewModel_HiltModules.KeyModule.class,
          FundingN4N2ViewModel_HiltModules.KeyModule.class,
          FundingViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomePartnerViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InvitationCreditViewModel_HiltModules.KeyModule.class,
          InvitationViewModel_HiltModules.KeyModule.class,
          InviteFriendViewModel_HiltModules.KeyModule.class,
          LimitsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewMsisdnViewModel_HiltModules.KeyModule.class,
          NewPinViewModel_HiltModules.KeyModule.class,
          OnboardingViewmodel_HiltModules.KeyModule.class,
          OtpMethodListViewModel_HiltModules.KeyModule.class,
          OtpVerificationViewModel_HiltModules.KeyModule.class,
          PayServicesViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PinSettingsViewModel_HiltModules.KeyModule.class,
          ProfileHomeViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PushDialogCpViewModel_HiltModules.KeyModule.class,
          RecoverPinViewModel_HiltModules.KeyModule.class,
          SendMoneyViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignInViewModels_HiltModules.KeyModule.class,
          SpeiTutorialViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class,
          TncViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WithDrawalViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder. The retained component manager obtains it from
    // SingletonC through the ActivityRetainedComponentBuilderEntryPoint the root implements, then
    // builds one ActivityRetainedC for each retained activity lifetime.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FCMService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder: the service is seeded with service(Service) before build(),
     * and that service instance becomes a binding inside the new ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountInfoDataSourceModule.class,
          AccountInfoModule.class,
          AccountInfoRepositoryModule.class,
          AdvacementModule.class,
          AdvacementRepositoryModule.class,
          ApiManagerModule.class,
          AppSyncModule.class,
          com.calrifen.sdk.opm.di.datasource.AppSyncModule.class,
          AppSyncRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          AuthRepositoryModule.class,
          AuthViewModelUtilsModule.class,
          BalanceModule.class,
          com.calrifen.sdk.opm.di.datasource.BalanceModule.class,
          BalanceRepositoryModule.class,
          CatAppSyncRepositoryModule.class,
          CertificateServicesModule.class,
          com.calrifen.sdk.opm.di.security.CertificateServicesModule.class,
          ChangeMsisdnModule.class,
          ChangeMsisdnRepositoryModule.class,
          ChargeModule.class,
          ChargeRepositoryModule.class,
          com.calrifen.sdk.opm.di.common.CommonModule.class,
          com.zensavan.claro.pay.claro_core.di.CommonModule.class,
          com.obderia.sdk.core_banking.di.CommonModule.class,
          ContactsModule.class,
          ContactsRepositoryModule.class,
          CreditConditionsModule.class,
          CreditModule.class,
          CryptModule.class,
          CustomerIndexRepositoryModule.class,
          com.obderia.sdk.signin.di.CustomerIndexRepositoryModule.class,
          CustomerLightModule.class,
          CustomerLightRepositoryModule.class,
          CustomerModule.class,
          CustomerRepositoryModule.class,
          DataBaseModule.class,
          DataRepositoryModule.class,
          DataServiceModule.class,
          DisposableModule.class,
          ErrorNotificationManagerModule.class,
          GetCepSpeiDataSourceModule.class,
          GetCepSpeiModule.class,
          GetCepSpeiRepositoryModule.class,
          GetConsumerDataModule.class,
          GetOtpDataSourceModule.class,
          GetOtpModule.class,
          GetOtpRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HistoryDataSourceModule.class,
          HistoryModule.class,
          HistoryRepositoryModule.class,
          ZaldedexEncryptionModule.class,
          ZaldedexSecurityModule.class,
          com.obderia.sdk.core_banking.di.security.ZaldedexSecurityModule.class,
          InterceptorsModule.class,
          com.calrifen.sdk.opm.di.network.InterceptorsModule.class,
          KeyStoreOpmModule.class,
          LimitRepositoryModule.class,
          LimitsModule.class,
          LowBalanceRepositoryModule.class,
          NetworkCoreServicesModule.class,
          NetworkMonitorModule.class,
          OpmSecurityModule.class,
          PayBackModule.class,
          PayBackRepositoryModule.class,
          PhysicalCardModule.class,
          com.zensavan.claro.pay.physicalcard.data.PhysicalCardModule.class,
          PhysicalCardRepositoryModule.class,
          PinDataSourceModule.class,
          PinModule.class,
          PinRepositoryModule.class,
          PreferencesModule.class,
          com.obderia.sdk.core_banking.di.preferences.PreferencesModule.class,
          PreferencesOpmModule.class,
          RemoteConfigManagerModule.class,
          RetrofitAwsHelperLiteModule.class,
          RetrofitZaldedexHelperModule.class,
          RetrofitZaldedexOtpHelperModule.class,
          RetrofitOpmHelperModule.class,
          SDKClaroApiDelegateModule.class,
          SdkCpDelegateMonitorModule.class,
          SenMoneyModule.class,
          SendMoneyDataSourceModule.class,
          SendMoneyModule.class,
          SendMoneyRepositoryModule.class,
          SendOtpModule.class,
          com.obderia.sdk.core_banking.di.repositories.SendOtpModule.class,
          SignInDataSourceModule.class,
          SignInRepositoryModule.class,
          SslPinningModule.class,
          StorageModule.class,
          TncDataSourceModule.class,
          TncRepositoryModule.class,
          TransferToAccountModule.class,
          com.calrifen.sdk.opm.di.datasource.TransferToAccountModule.class,
          TransferToAccountRepositoryModule.class,
          UserRepositoryModule.class,
          ValidateOtpRepositoryModule.class,
          WithdrawalDataSourceModule.class,
          WithdrawalModule.class,
          WithdrawalRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      UserReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in FragmentC. Its subcomponents attribute is what makes ViewWithFragmentC a child of
   * FragmentC, so views built through it can use fragment, activity, retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for Hilt's generic ViewWithFragmentComponentBuilder resolve to
     * ViewWithFragmentC.Builder. FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns
     * that builder, and ViewComponentManager uses it for a view whose context comes from a
     * fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, which seeds the view through view(View) before
     * build(). Because the component is created under a FragmentC, the fragment's bindings are
     * already available to it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC. Declaring FragmentC as a subcomponent here is what ties every fragment
   * component to the activity that hosts it.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases Hilt's FragmentComponentBuilder to FragmentC.Builder. When FragmentComponentManager
     * asks the activity's entry point for a builder, this binding answers; fragment(f).build()
     * then yields a FragmentC whose inject method fills that fragment's fields.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, making ViewC a second child of the
   * activity, parallel to FragmentC rather than beneath it.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases Hilt's ViewComponentBuilder to ViewC.Builder, which ActivityC exposes through
     * ViewComponentBuilderEntryPoint. Without this alias that entry point would have nothing to
     * return.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. This is why a ViewModel's component outlives
   * activity recreation and cannot depend on activity-scoped objects.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases Hilt's ViewModelComponentBuilder to ViewModelC.Builder, the builder
     * HiltViewModelFactory receives each time it creates a Hilt ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created beneath the retained component
   * belonging to that activity's lifetime.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager
     * receives it through ActivityRetainedC's ActivityComponentBuilderEntryPoint;
     * activity(a).build() then returns an ActivityC whose inject methods fill, for example,
     * MainActivity's fields.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root's child and the top of the branch
   * for activities, fragments, views and ViewModels.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which the root
     * hands out through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC the root's second child, independent of the whole
   * activity branch.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager gets it
     * through the root's ServiceComponentBuilderEntryPoint, seeds the service and builds the
     * component that injects FCMService.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
