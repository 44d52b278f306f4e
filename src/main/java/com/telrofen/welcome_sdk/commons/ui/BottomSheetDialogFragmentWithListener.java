/*
 * Bottom-sheet dialog base that keeps the host it is attached to as a typed listener: onAttach
 * stores the Context cast to T, and getListener hands it back to subclasses. The static counters,
 * shared by every instance, drive the parity checks in each method.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
  // Counters advanced on every call; their parity selects the branch taken.
  private static int lastCounter = 1;
  private static int counter;

  /**
   * Null until onAttach runs.
   */
  private T mListener;

  protected T getListener() {
    int i = lastCounter;
    int i2 = i + 67;
    counter = i2 % 128;
    int i3 = i2 % 2;
    T t = this.mListener;
    int i4 = i + 29;
    counter = i4 % 128;
    int i5 = i4 % 2;
    return t;
  }

  public int getSoftInputMode() {
    int i = counter + 71;
    int i2 = lastCounter = i % 128;
    int i3 = i % 2;
    int i4 = i2 + 121;
    counter = i4 % 128;
    // An even sum returns 0, and an odd sum throws ArithmeticException.
    if ((i4 % 2 != 0 ? 45 : 51) != 51) {
      try {
        int i5 = 81 / 0;
        return 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return 0;
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Context context) {
    int i = lastCounter + 21;
    counter = i % 128;
    int i2 = i % 2;
    super.onAttach(context);
    // The cast to T is unchecked after erasure, so a host that does not implement T fails only
    // where the listener is used as T.
    this.mListener = (T) context;
    int i3 = counter + 85;
    lastCounter = i3 % 128;
    if ((i3 % 2 == 0 ? 32 : 83) == 83) {
      return;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public boolean onBackPressed() {
    int i = counter + 59;
    lastCounter = i % 128;
    // True only when counter is odd; the initial 0 gives 59, so the result is false.
    return (i % 2 == 0 ? 35 : 92) != 92;
  }
}
