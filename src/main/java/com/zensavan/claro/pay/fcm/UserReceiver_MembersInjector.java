/*
 * Fills thirteen fields of a receiver with helpers for notifications, dates, terms acceptance,
 * user info, snack bars, identity data, payment methods and analytics. The component calls create
 * once with one provider per dependency. Each injectMembers call then asks every provider for a
 * value and passes it to a matching static setter that assigns the receiver's field. The static
 * setters can also be called one at a time, for example to place a test double into a single
 * field.
 */
package com.zensavan.claro.pay.fcm;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.SaveUserInfoUseCase;
import com.zensavan.claro.pay.claro_core.domain.usecases.HasPaymentMethodUseCase;
import com.zensavan.claro.pay.claro_core.domain.usescases.GetSystemDateUseCase;
import com.zensavan.claro.pay.claro_core.features.singular.GetNotificationTypeUseCase;
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.domain.SetTncUseCase;
import com.zensavan.claro.pay.notification.ErrorNotificationManager;
import com.zensavan.claro.pay.utils.NotificationPartnerHelper;
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReceiver_MembersInjector implements MembersInjector<UserReceiver> {
  /**
   * The provider fields mirror the constructor parameters one to one. None is read until
   * injectMembers runs, so building the injector resolves no dependency.
   */
  private final Provider<NotificationPartnerHelper> notificationPartnerHelperProvider;

  private final Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider;

  private final Provider<SetTncUseCase> setTncUseCaseProvider;

  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  private final Provider<ErrorNotificationManager> errorNotificationManagerProvider;

  private final Provider<SnackBarsConfig> snackBarsConfigProvider;

  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  private final Provider<HasPaymentMethodUseCase> hasPaymentMethodUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  /**
   * This field name drops the UseCase suffix that most others carry. The setter and the receiver
   * field use the same shorter name, so a rename must touch all three.
   */
  private final Provider<GetNotificationTypeUseCase> getNotificationTypeProvider;

  /**
   * Also shortened: the field, its setter and the receiver field all use the name without the
   * suffix.
   */
  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider;

  /**
   * Stores the thirteen providers in the order create passes them. Each parameter has a distinct
   * generic type, so each lands in exactly one field.
   */
  public UserReceiver_MembersInjector(
      Provider<NotificationPartnerHelper> notificationPartnerHelperProvider,
      Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider,
      Provider<SetTncUseCase> setTncUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<ErrorNotificationManager> errorNotificationManagerProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<HasPaymentMethodUseCase> hasPaymentMethodUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<GetNotificationTypeUseCase> getNotificationTypeProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider) {
    this.notificationPartnerHelperProvider = notificationPartnerHelperProvider;
    this.getSystemDateUseCaseProvider = getSystemDateUseCaseProvider;
    this.setTncUseCaseProvider = setTncUseCaseProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
    this.errorNotificationManagerProvider = errorNotificationManagerProvider;
    this.snackBarsConfigProvider = snackBarsConfigProvider;
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
    this.hasPaymentMethodUseCaseProvider = hasPaymentMethodUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.getNotificationTypeProvider = getNotificationTypeProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.getPaymentMethodTypeUseCaseProvider = getPaymentMethodTypeUseCaseProvider;
  }

  /**
   * Static factory the component calls. It forwards the thirteen providers unchanged, in the same
   * order, to the constructor.
   */
  public static MembersInjector<UserReceiver> create(
      Provider<NotificationPartnerHelper> notificationPartnerHelperProvider,
      Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider,
      Provider<SetTncUseCase> setTncUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<ErrorNotificationManager> errorNotificationManagerProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<HasPaymentMethodUseCase> hasPaymentMethodUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<GetNotificationTypeUseCase> getNotificationTypeProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<GetPaymentMethodTypeUseCase> getPaymentMethodTypeUseCaseProvider) {
    return new UserReceiver_MembersInjector(notificationPartnerHelperProvider, getSystemDateUseCaseProvider, setTncUseCaseProvider, saveUserInfoUseCaseProvider, errorNotificationManagerProvider, snackBarsConfigProvider, claroIdRepositoryProvider, hasPaymentMethodUseCaseProvider, analyticsManagerProvider, singularAnalitycsEventUseCaseProvider, getNotificationTypeProvider, buildDefaultAnalyticsBundleProvider, getPaymentMethodTypeUseCaseProvider);}

  /**
   * Assigns the fields in a fixed order, one provider lookup each. If a provider throws partway,
   * for example at the fifth lookup, the first four fields are already set and the remaining nine
   * keep their earlier values.
   */
  @Override
  public void injectMembers(UserReceiver instance) {
    injectNotificationPartnerHelper(instance, notificationPartnerHelperProvider.get());
    injectGetSystemDateUseCase(instance, getSystemDateUseCaseProvider.get());
    injectSetTncUseCase(instance, setTncUseCaseProvider.get());
    injectSaveUserInfoUseCase(instance, saveUserInfoUseCaseProvider.get());
    injectErrorNotificationManager(instance, errorNotificationManagerProvider.get());
    injectSnackBarsConfig(instance, snackBarsConfigProvider.get());
    injectClaroIdRepository(instance, claroIdRepositoryProvider.get());
    injectHasPaymentMethodUseCase(instance, hasPaymentMethodUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSingularAnalitycsEventUseCase(instance, singularAnalitycsEventUseCaseProvider.get());
    injectGetNotificationType(instance, getNotificationTypeProvider.get());
    injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    injectGetPaymentMethodTypeUseCase(instance, getPaymentMethodTypeUseCaseProvider.get());
  }

  /**
   * Each static setter writes straight to a non-private receiver field and overwrites any earlier
   * value. None checks for null, so a null argument leaves that field null.
   */
  public static void injectNotificationPartnerHelper(UserReceiver instance,
      NotificationPartnerHelper notificationPartnerHelper) {instance.notificationPartnerHelper = notificationPartnerHelper;}

  public static void injectGetSystemDateUseCase(UserReceiver instance,
      GetSystemDateUseCase getSystemDateUseCase) {instance.getSystemDateUseCase = getSystemDateUseCase;}

  /**
   * Assigns the terms use case; calling it again later swaps the instance the receiver uses from
   * then on.
   */
  public static void injectSetTncUseCase(UserReceiver instance, SetTncUseCase setTncUseCase) {instance.setTncUseCase = setTncUseCase;}

  public static void injectSaveUserInfoUseCase(UserReceiver instance,
      SaveUserInfoUseCase saveUserInfoUseCase) {instance.saveUserInfoUseCase = saveUserInfoUseCase;}

  public static void injectErrorNotificationManager(UserReceiver instance,
      ErrorNotificationManager errorNotificationManager) {instance.errorNotificationManager = errorNotificationManager;}

  /**
   * Takes the same snack bar configuration type the home fragment receives. Whether both share one
   * instance depends on how that type's provider is bound.
   */
  public static void injectSnackBarsConfig(UserReceiver instance, SnackBarsConfig snackBarsConfig) {instance.snackBarsConfig = snackBarsConfig;}

  /**
   * Stores the identity repository the receiver reads user data from. It is set before the payment
   * method and analytics fields during injectMembers.
   */
  public static void injectClaroIdRepository(UserReceiver instance,
      ClaroIdRepository claroIdRepository) {instance.claroIdRepository = claroIdRepository;}

  public static void injectHasPaymentMethodUseCase(UserReceiver instance,
      HasPaymentMethodUseCase hasPaymentMethodUseCase) {instance.hasPaymentMethodUseCase = hasPaymentMethodUseCase;}

  public static void injectAnalyticsManager(UserReceiver instance,
      AnalyticsManager analyticsManager) {instance.analyticsManager = analyticsManager;}

  public static void injectSingularAnalitycsEventUseCase(UserReceiver instance,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase) {instance.singularAnalitycsEventUseCase = singularAnalitycsEventUseCase;}

  /**
   * Named after the shortened field; the value is still a notification type use case.
   */
  public static void injectGetNotificationType(UserReceiver instance,
      GetNotificationTypeUseCase getNotificationType) {instance.getNotificationType = getNotificationType;}

  /**
   * Named after the shortened field; the value is the analytics bundle builder use case.
   */
  public static void injectBuildDefaultAnalyticsBundle(UserReceiver instance,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {instance.buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle;}

  /**
   * Last assignment in injectMembers. Once it returns without an exception, all thirteen fields
   * hold values taken from this call's providers.
   */
  public static void injectGetPaymentMethodTypeUseCase(UserReceiver instance,
      GetPaymentMethodTypeUseCase getPaymentMethodTypeUseCase) {instance.getPaymentMethodTypeUseCase = getPaymentMethodTypeUseCase;}
}
