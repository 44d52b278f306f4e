/*
 * Supplies FieldEncryptor instances through Dagger's Factory interface: get calls createEncryptor,
 * which fetches an Application and an EncryptHelper from its two providers and hands them, with
 * the module, to the static providesFieldEncryptor, which asks
 * EncryptionModule.providesFieldEncryptor for the result. Every method also advances the static
 * counters stateA and stateB, which the modulo keeps within 0 to 127 and which all instances
 * share.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory<FieldEncryptor> {
  private final EncryptionModule module;

  /**
   * Both providers are queried again on each createEncryptor call, so whether helpers are shared
   * depends on what those providers return.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptHelper> encryptHelperProvider;

  public EncryptionModule_ProvidesFieldEncryptorFactory(
      EncryptionModule module,
      Provider<Application> applicationProvider,
      Provider<EncryptHelper> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }
  private static int stateA = 1;
  private static int stateB;

  /**
   * Starting from stateA 1 and stateB 0, stateB becomes 88, createEncryptor raises stateA to 7 and
   * stateB to 112 and then 104, and the last step sets stateA to 111.
   */
  @Override
  public FieldEncryptor get() {
    int step = stateA + 87;
    stateB = step % 128;
    int parity = step % 2;
    FieldEncryptor createEncryptor = createEncryptor();
    int nextStep = stateB + 7;
    stateA = nextStep % 128;
    int nextParity = nextStep % 2;
    return createEncryptor;
  }

  public final FieldEncryptor createEncryptor() {
    int step = stateB + 47;
    stateA = step % 128;
    int parity = step % 2;
    // Java evaluates arguments left to right, so the Application is requested before the
    // EncryptHelper.
    FieldEncryptor providesFieldEncryptor = providesFieldEncryptor(module, applicationProvider.get(), encryptHelperProvider.get());
    int nextStep = stateA + 97;
    stateB = nextStep % 128;
    if ((nextStep % 2 != 0 ? 49 : 0) == 0) {
      return providesFieldEncryptor;
    }
    ((Object) null).hashCode();
    throw null;
  }

  public static EncryptionModule_ProvidesFieldEncryptorFactory create(
      EncryptionModule module,
      Provider<Application> applicationProvider,
      Provider<EncryptHelper> encryptHelperProvider) {
    EncryptionModule_ProvidesFieldEncryptorFactory factory =
        new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
    int step = stateA + 93;
    stateB = step % 128;
    if ((step % 2 != 0 ? 40 : 6) != 6) {
      int quotient = 85 / 0;
      return factory;
    }
    return factory;
  }

  public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance,
      Application application, EncryptHelper encryptHelper) {
    int step = stateA + 105;
    stateB = step % 128;
    int parity = step % 2 != 0 ? 21 : 19;
    FieldEncryptor fieldEncryptor = Preconditions.checkNotNullFromProvides(instance.providesFieldEncryptor(application, encryptHelper));
    if (parity == 19) {
      return fieldEncryptor;
    }
    throw null;
  }
}
