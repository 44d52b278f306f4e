/*
 * Builds a new FundingN4N2ViewModel on each get() call by passing a Context and an
 * AnalyticsDelegate straight to its constructor. No fields are set after construction, so get()
 * and newInstance() produce equivalent objects. create() wraps the two providers in a new factory.
 */
package com.zensavan.claro.pay.funding.viewModel;

import android.content.Context;

import com.obderia.sdk.core.logevents.AnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundingN4N2ViewModel_Factory implements Factory<FundingN4N2ViewModel> {
  private final Provider<Context> contextProvider;

  // Its value becomes the constructor's second argument, and it is asked for again on every get()
  // call.
  private final Provider<AnalyticsDelegate> mAnalyticsProvider;

  public FundingN4N2ViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsDelegate> mAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public FundingN4N2ViewModel get() {
    // Context is taken first, then the analytics delegate, and both go into a single constructor
    // call.
    return newInstance(contextProvider.get(), mAnalyticsProvider.get());
  }

  public static FundingN4N2ViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsDelegate> mAnalyticsProvider) {
    return new FundingN4N2ViewModel_Factory(contextProvider, mAnalyticsProvider);
  }

  public static FundingN4N2ViewModel newInstance(Context context, AnalyticsDelegate mAnalytics) {
    return new FundingN4N2ViewModel(context, mAnalytics);
  }
}
