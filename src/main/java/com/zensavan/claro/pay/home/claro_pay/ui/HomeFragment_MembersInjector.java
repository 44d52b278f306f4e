/*
 * Sets three injected fields on a HomeFragment: an analytics-bundle builder use case, a snackbar
 * configuration and an analytics manager. injectMembers() reads each value from its provider and
 * hands it to a matching static setter, which writes the fragment's field directly. The static
 * setters can also be called alone to set one field. The fields must be visible from this package,
 * since they are assigned without accessors.
 */
package com.zensavan.claro.pay.home.claro_pay.ui;

import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  private final Provider<SnackBarsConfig> snackBarsConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
    this.snackBarsConfigProvider = snackBarsConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider,
      Provider<SnackBarsConfig> snackBarsConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeFragment_MembersInjector(buildDefaultAnalyticsBundleProvider, snackBarsConfigProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order is fixed: bundle builder, then snackbar config, then analytics manager. Each
    // provider's get() runs once per call, so a provider that throws leaves the later fields
    // unset.
    injectBuildDefaultAnalyticsBundle(instance, buildDefaultAnalyticsBundleProvider.get());
    injectSnackBarsConfig(instance, snackBarsConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectBuildDefaultAnalyticsBundle(HomeFragment instance,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    // This is a plain field write, so a null argument is stored as is.
    instance.buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle;
  }

  public static void injectSnackBarsConfig(HomeFragment instance,
      SnackBarsConfig snackBarsConfig) {
    instance.snackBarsConfig = snackBarsConfig;
  }

  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
