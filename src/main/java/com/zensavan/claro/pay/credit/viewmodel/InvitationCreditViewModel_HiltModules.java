package com.zensavan.claro.pay.credit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register InvitationCreditViewModel; the class itself is never
 * instantiated.
 */
public final class InvitationCreditViewModel_HiltModules {
  private InvitationCreditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey below exactly, because the set entry and the map key
      // have to name the same view model.
      return "com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a String-keyed ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel")
    public abstract ViewModel binds(InvitationCreditViewModel vm);
  }
}
