/*
 * Binds TutorialBackActivity's title text, continue button and animation view from a view tree,
 * and releases them again in unbind. Each view lookup passes a description string that
 * resolveString rebuilds at run time from int pairs through a keyed 16-round loop. The key
 * transform and round logic live in static methods found by reflection, whose class comes from
 * ReflectionCache.loadClass and whose names come from decodeName. Found methods are stored in
 * ReflectionCache's method cache under fixed ids, so each lookup runs once.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guard.cipher.CipherState;
import com.guard.cipher.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;

import java.lang.reflect.Method;

public class TutorialBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private TutorialBackActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's own reference
   * is cleared.
   */
  private View btnContinue;

  /**
   * Byte table read by decodeName while it builds reflected method names.
   */
  public static byte[] keyBytes;

  /**
   * Masked with 0xb in resolveString to derive a decodeName seed.
   */
  public static int keyShift;

  /**
   * Raw values that resolveString passes through the reflected int transform to produce its round
   * keys.
   */
  private static int[] keyData;

  static {
    keyShift = 0;
    // initKeys replaces the zero written just above, so keyShift ends up holding the initKeys
    // value.
    initKeys();
    keyData = new int[]{};
  }

  public TutorialBackActivity_ViewBinding(TutorialBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialBackActivity_ViewBinding(TutorialBackActivity target, View source) {
    this.target = target;
    int i = R.id.tvTitle;
    Object[] objectArray = new Object[1];
    int[] Key = {};
    // Each description is rebuilt into objectArray[0] and interned before use; Utils uses it to
    // name the field in the error it throws when the view is missing.
    resolveString(Key, 15 - ExpandableListView.getPackedPositionType(0L), objectArray);
    target.tvTitle = Utils.findRequiredViewAsType(source, i, ((String) objectArray[0]).intern(), TextView.class);
    i = R.id.btnContinue;
    objectArray = new Object[1];
    Key = new int[]{};
    float maxVolume = AudioTrack.getMaxVolume();
    resolveString(Key, 52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), objectArray);
    View view = Utils.findRequiredView(source, i, ((String) objectArray[0]).intern());
    target.btnContinue = view;
    this.btnContinue = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so btnContinueClicked is not run
    // several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnContinueClicked();
      }
    });
    i = R.id.lottieAnimationView;
    objectArray = new Object[1];
    Key = new int[]{};
    resolveString(Key, 27 - (android.os.Process.myTid() >> 22), objectArray);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, i, ((String) objectArray[0]).intern(),
        IncodeLottieAnimationView.class);
  }

  @Override
  public void unbind() {
    TutorialBackActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) {
      int[] Key = {};
      Object[] objectArray = new Object[1];
      resolveString(Key, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25, objectArray);
      String message = ((String) objectArray[0]).intern();
      throw new IllegalStateException(message);
    }
    this.target = null;
    target.tvTitle = null;
    target.btnContinue = null;
    target.lottieAnimationView = null;
    // Clearing the listener stops the button from holding the activity through the anonymous
    // listener.
    this.btnContinue.setOnClickListener(null);
    this.btnContinue = null;
  }

  // Decodes an encrypted string: pairs of ints run through a 16-round Feistel network keyed by keyData.
  private static void resolveString(int[] Key, int length, Object[] data) {
    try {
      // state carries the block position and the two halves between this method and the reflected
      // helpers, which receive it as arguments.
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int of Key yields two chars, so chars is exactly twice Key.length.
      char[] chars = new char[Key.length * 2];
      int[] keys = keyData;
      if (keys != null) {
        int keyCount = keys.length;
        int[] decodedKeys = new int[keyCount];
        for (int index = 0; index < keyCount; index++) {
          int decodedKey;
          try {
            Object[] arguments = {keys[index]};
            // The transform method is looked up once and cached under this id; later calls and the
            // second loop reuse it.
            Object method = ReflectionCache.registry.methodCache.get(1847172405);
            if (method == null) {
              int start = (ViewConfiguration.getScrollBarSize() >> 8) + 522;
              int size = 18 - View.getDefaultSize(0, 0);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              Class holder = (Class) ReflectionCache.registry.loadClass(start, size,
                  (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, second, name);
              method = holder.getMethod((String) name[0], int.class);
              ReflectionCache.registry.methodCache.put(1847172405, method);
            }
            // The method is static, so invoke gets null as its receiver.
            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the helper's own exception instead.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedKeys[index] = decodedKey;
        }
        keys = decodedKeys;
      }
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      int[] sourceKeys = keyData;
      if (sourceKeys != null) {
        int sourceCount = sourceKeys.length;
        int[] decodedSource = new int[sourceCount];
        for (int index = 0; index < sourceCount; index++) {
          int decodedKey;
          try {
            Object[] arguments = {sourceKeys[index]};
            Object method = ReflectionCache.registry.methodCache.get(1847172405);
            if (method == null) {
              int start = ImageFormat.getBitsPerPixel(0) + 523;
              int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class holder = (Class) ReflectionCache.registry.loadClass(start, size,
                  (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
              byte first = (byte) 1;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, second, name);
              method = holder.getMethod((String) name[0], int.class);
              ReflectionCache.registry.methodCache.put(1847172405, method);
            }
            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedSource[index] = decodedKey;
        }
        sourceKeys = decodedSource;
      }
      // roundKeys takes the first keyCount transformed values; the rounds below read indexes up to
      // 17, so fewer than 18 keys would throw ArrayIndexOutOfBoundsException.
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
      state.index = 0;
      while (state.index < Key.length) {
        // Each block consumes two ints, split into four 16-bit halves that are joined into the
        // left and right 32-bit words.
        block[0] = (char) (Key[state.index] >> 16);
        block[1] = (char) Key[state.index];
        block[2] = (char) (Key[state.index + 1] >> 16);
        block[3] = (char) Key[state.index + 1];
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        // Round keys are mixed before and after every block, so consecutive blocks see different
        // key schedules.
        CipherState.mixKeys(roundKeys);
        for (int round = 0; round < 16; round++) {
          // Each round XORs a round key into left, scrambles it, lets the reflected helper combine
          // that result with state into a new right half, and then moves the old right into left.
          state.left ^= roundKeys[round];
          int mixed = CipherState.scramble(state.left);
          int roundResult;
          try {
            Object[] arguments = new Object[4];
            arguments[3] = state;
            arguments[2] = state;
            arguments[1] = mixed;
            arguments[0] = state;
            Object method = ReflectionCache.registry.methodCache.get(-908287010);
            if (method == null) {
              int start = 1233 - TextUtils.indexOf("", '0', 0);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class holder = (Class) ReflectionCache.registry.loadClass(start,
                  18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (ViewConfiguration.getEdgeSlop() >> 16));
              byte first = (byte) 0;
              byte second = first;
              Object[] name = new Object[1];
              decodeName(first, second, second, name);
              method = holder.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
              ReflectionCache.registry.methodCache.put(-908287010, method);
            }
            roundResult = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          state.left = state.right;
          state.right = roundResult;
        }
        // Undoes the last round's swap, then XORs keys 16 and 17 into the halves as the final
        // whitening step.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= roundKeys[16];
        state.left ^= roundKeys[17];
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        CipherState.mixKeys(roundKeys);
        // The block at index writes chars[index*2] through chars[index*2+3], so index must advance
        // by two per block for outputs not to overlap.
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        // Nothing else in the loop changes state.index, so this reflected call on state is what
        // moves the while loop forward and lets it end.
        try {
          Object[] arguments = new Object[2];
          arguments[1] = state;
          arguments[0] = state;
          Object method = ReflectionCache.registry.methodCache.get(-1004191036);
          if (method == null) {
            Class holder = (Class) ReflectionCache.registry.loadClass(825
                - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getOffsetBefore("", 0) + 48,
                (char) (View.resolveSizeAndState(0, 0, 0) + 35585));
            byte first = (byte) (keyShift & 0xb);
            byte second = (byte) (first - 2);
            Object[] name = new Object[1];
            decodeName(first, second, second, name);
            method = holder.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.registry.methodCache.put(-1004191036, method);
          }
          ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Only the first length chars become the string, so any padding chars from the last block
      // are dropped.
      data[0] = new String(chars, 0, length);
    } catch (Throwable undeclared) {
      // rethrow lets checked exceptions leave a method that declares none.
      throw rethrow(undeclared);
    }
  }

  // Builds a reflected member name from keyBytes.
  private static void decodeName(byte seed, short offsetSeed, byte lengthSeed, Object[] result) {
    // The start offset and the name length come from linear formulas; for example, an offsetSeed
    // of 1 starts at position 2, and a lengthSeed of -1 gives length 4.
    int position = 4 - offsetSeed * 2;
    int length = 1 - lengthSeed * 3;
    byte[] source = keyBytes;
    // The first byte is seed plus 109; each later byte subtracts the next keyBytes entry from the
    // running value.
    int value = seed + 109;
    byte[] bytes = new byte[length];
    int written;
    if (source == null) {
      value += -position;
      position++;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      bytes[written] = (byte) value;
      if (next == length) {
        // This String constructor sets each char's high byte to zero, so every byte maps to one
        // char in the 0 to 255 range.
        result[0] = new String(bytes, 0);
        return;
      }
      value += -source[position];
      position++;
      written = next;
    }
  }

  /**
   * Runs during class initialization, before keyData is assigned.
   */
  static void initKeys() {
    keyBytes = new byte[]{};
    keyShift = 198;
  }

  /**
   * Casting to the type parameter T lets a checked Throwable be thrown without a throws clause;
   * the RuntimeException return type only lets callers write throw rethrow(e), since the method
   * never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
