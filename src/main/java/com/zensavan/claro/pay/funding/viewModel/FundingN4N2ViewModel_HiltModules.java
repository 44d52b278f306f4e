package com.zensavan.claro.pay.funding.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * BindsModule and KeyModule must use the same key string.
 */
public final class FundingN4N2ViewModel_HiltModules {
  private FundingN4N2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key must equal the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel")
    public abstract ViewModel binds(FundingN4N2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep identical to the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel";
    }
  }
}
