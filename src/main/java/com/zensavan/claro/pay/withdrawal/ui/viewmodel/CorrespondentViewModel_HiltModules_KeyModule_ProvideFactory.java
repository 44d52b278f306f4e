/*
 * Supplies the KeyModule boolean for the CorrespondentViewModel key set entry through one shared
 * factory object.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorrespondentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the singleton until create first touches it. Class
   * initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrespondentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
