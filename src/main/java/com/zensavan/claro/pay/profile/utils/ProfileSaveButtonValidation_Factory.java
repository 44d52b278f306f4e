/*
 * Supplies ProfileSaveButtonValidation objects; the factory is one lazily created shared instance,
 * while each get() builds a fresh validation object with no arguments.
 */
package com.zensavan.claro.pay.profile.utils;

import dagger.internal.Factory;

public final class ProfileSaveButtonValidation_Factory implements Factory<ProfileSaveButtonValidation> {
  @Override
  public ProfileSaveButtonValidation get() {
    return newInstance();
  }

  public static ProfileSaveButtonValidation_Factory create() {
    // The JVM initialises the holder class only on its first access here, so the shared factory is
    // created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileSaveButtonValidation newInstance() {
    return new ProfileSaveButtonValidation();
  }

  private static final class InstanceHolder {
    private static final ProfileSaveButtonValidation_Factory INSTANCE = new ProfileSaveButtonValidation_Factory();
  }
}
