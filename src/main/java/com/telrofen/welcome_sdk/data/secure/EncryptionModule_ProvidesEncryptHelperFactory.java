/*
 * Supplies EncryptHelper instances through Dagger's Factory interface by delegating to
 * EncryptionModule.providesEncryptHelper: get calls createEncryptHelper, which calls the static
 * providesEncryptHelper. Each of these methods, and create as well, advances two static counters,
 * stateA and stateB, which are shared by every instance of the class.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory<EncryptHelper> {
  private final EncryptionModule module;

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  /**
   * Both counters are static, so every factory instance reads and writes the same pair, and the
   * modulo keeps each value within 0 to 127.
   */
  private static int stateA = 1;
  private static int stateB;

  /**
   * Starting from stateA 1 and stateB 0, this sets stateB to 104, the nested calls leave stateA at
   * 97, and the final step sets stateB to 98.
   */
  @Override
  public EncryptHelper get() {
    int step = stateA + 103;
    stateB = step % 128;
    int parity = step % 2;
    EncryptHelper encryptHelper = createEncryptHelper();
    int nextStep = stateA + 1;
    stateB = nextStep % 128;
    int nextParity = nextStep % 2;
    return encryptHelper;
  }

  public final EncryptHelper createEncryptHelper() {
    int step = stateB + 71;
    stateA = step % 128;
    int parity = step % 2;
    EncryptHelper providesEncryptHelper = providesEncryptHelper(module);
    int nextStep = stateB + 25;
    stateA = nextStep % 128;
    int nextParity = nextStep % 2;
    return providesEncryptHelper;
  }

  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int step = stateB + 113;
    stateA = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static EncryptHelper providesEncryptHelper(EncryptionModule instance) {
    int step = stateA + 25;
    stateB = step % 128;
    int parity = step % 2 != 0 ? 1 : 0;
    // checkNotNullFromProvides makes a null from the module fail at this point rather than reach
    // the caller.
    EncryptHelper encryptHelper = Preconditions.checkNotNullFromProvides(instance.providesEncryptHelper());
    if (parity != 1) {
      return encryptHelper;
    }
    throw null;
  }
}
