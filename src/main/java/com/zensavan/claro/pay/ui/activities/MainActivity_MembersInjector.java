/*
 * Fills six fields of an already created MainActivity: the analytics event and bundle use cases,
 * the snack-bar and side-menu configuration, an analytics manager and the app configuration. Each
 * field has its own Provider, and injectMembers reads every provider once and routes the value
 * through a matching static injectX method that assigns the field directly. Because these are
 * plain field writes from the same package, those MainActivity fields cannot be private. The
 * static methods can also be called on their own with ready values, without providers.
 */
package com.zensavan.claro.pay.ui.activities;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.utilsclaro.side_menu.SideMenuConfig;
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<SnackBarsConfig> snackBarsConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SideMenuConfig> sideMenuConfigProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Keeps the providers only; nothing is fetched until injectMembers runs, so building this
   * injector does not create any dependency.
   */
  public MainActivity_MembersInjector(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SideMenuConfig> sideMenuConfigProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.snackBarsConfigProvider = snackBarsConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sideMenuConfigProvider = sideMenuConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order; all six
   * types differ, so passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SideMenuConfig> sideMenuConfigProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new MainActivity_MembersInjector(sendAnalyticsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider, snackBarsConfigProvider, analyticsManagerProvider, sideMenuConfigProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in a fixed order, analytics use case first and app configuration last; if
    // one provider throws, the fields after it are left unassigned by this call.
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    injectSnackBarsConfig(instance, snackBarsConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSideMenuConfig(instance, sideMenuConfigProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectSendAnalyticsEventUseCase(MainActivity instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // Direct assignment with no null check: a null argument is stored as is.
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectBuildDefaultAnalyticsBundle(MainActivity instance,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    instance.buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle;
  }

  public static void injectSnackBarsConfig(MainActivity instance, SnackBarsConfig snackBarsConfig) {
    instance.snackBarsConfig = snackBarsConfig;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSideMenuConfig(MainActivity instance, SideMenuConfig sideMenuConfig) {
    instance.sideMenuConfig = sideMenuConfig;
  }

  public static void injectAppConfiguration(MainActivity instance,
      AppConfiguration appConfiguration) {
    // Same single-field write as the other helpers; it has the same name and form as
    // PartnerMainActivity_MembersInjector.injectAppConfiguration but targets MainActivity.
    instance.appConfiguration = appConfiguration;
  }
}
