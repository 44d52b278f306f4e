/*
 * Supplies a String by calling CommonModule.INSTANCE.provideAwsUrl(); it has no dependencies, so
 * create() hands back one shared factory instead of building new ones.
 */
package com.zensavan.claro.pay.claro_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideAwsUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAwsUrl();
  }

  public static CommonModule_ProvideAwsUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAwsUrl() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAwsUrl());
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so the JVM builds the single
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideAwsUrlFactory INSTANCE = new CommonModule_ProvideAwsUrlFactory();
  }
}
