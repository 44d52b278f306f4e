package com.zensavan.claro.pay.ticket.ui.ticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketViewModel_HiltModules {
  private TicketViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Puts TicketViewModel in the ViewModel map under its fully qualified class name; the key must
    // match the string in KeyModule.
    @Binds
    @IntoMap
    @StringKey("com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel")
    public abstract ViewModel binds(TicketViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the same class name to the set of known ViewModel keys; renaming the class needs both
    // strings changed together.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel";
    }
  }
}
