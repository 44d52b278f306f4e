/*
 * Binds the two TextView fields of a PropertyViewBold to child views and releases them again, as a
 * Butter Knife Unbinder. The constructor looks up each view by id through
 * Utils.findRequiredViewAsType and passes a description string built by decodeString from an
 * integer seed. decodeString maps each input char through static methods found by reflection and
 * kept in ReflectionCache.methodCache, and decodeName builds those method names from encodedBytes.
 * Because decodeName reads encodedBytes and offset, the static initializer must run initBytes
 * before any lookup.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.secure.crypto.DecodeState;
import com.secure.crypto.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class PropertyViewBold_ViewBinding implements Unbinder {
  public static byte[] encodedBytes = null;
  public static int offset;
  private static int stepA;
  private static int stepB;
  private static int state;
  private static int slot;
  private static long key;
  /**
   * Holds the bound view until unbind sets it to null, which marks the binding as released.
   */
  private PropertyViewBold target;

  static {
    offset = 0;
    // initBytes sets offset to 2, replacing the 0 assigned just above.
    initBytes();
    stepA = 0;
    stepB = 1;
    state = 0;
    slot = 1;
    // Masked again with a constant at each step of decodeString before a value is stored.
    key = 8328007179319584061L;
  }

  public PropertyViewBold_ViewBinding(PropertyViewBold target) {
    // Uses the target itself as the root, so both ids are searched inside the PropertyViewBold
    // view.
    this(target, target);
  }

  public PropertyViewBold_ViewBinding(PropertyViewBold target, View source) {
    this.target = target;
    int nameId = R.id.tvName;
    // The shift gives 0 for any timeout below 65536 ms, which leaves the seed at 31219.
    int nameSeed = 31219 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] nameDescription = new Object[1];
    decodeString("", nameSeed, nameDescription);
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and puts
    // the description in the message.
    target.tvName = Utils.findRequiredViewAsType(source, nameId, ((String) nameDescription[0]).intern(), TextView.class);
    int valueId = R.id.tvValue;
    int valueSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 19604;
    Object[] valueDescription = new Object[1];
    decodeString("", valueSeed, valueDescription);
    target.tvValue = Utils.findRequiredViewAsType(source, valueId, ((String) valueDescription[0]).intern(),
        TextView.class);
  }

  @Override
  public void unbind() {
    int counter = state + 25;
    slot = counter % 128;
    int parity = counter % 2;
    PropertyViewBold target = this.target;
    // The first call clears both views and the target reference so the binding keeps no views
    // alive. A later call finds null and falls through to the throw.
    if (target != null) {
      this.target = null;
      target.tvName = null;
      target.tvValue = null;
      int next = state + 17;
      slot = next % 128;
      int nextParity = next % 2;
      return;
    }
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the seed is 16828653 -
    // 16777216 = 51437.
    int messageSeed = Color.rgb(0, 0, 0) + 16828653;
    Object[] message = new Object[1];
    decodeString("", messageSeed, message);
    String text = ((String) message[0]).intern();
    throw new IllegalStateException(text);
  }

  /** Decodes an obfuscated string; the result is stored in {@code out[0]}. */
  private static void decodeString(String encoded, int seed, Object[] out) {
    // The whole body is wrapped so that checked throwables from reflection can leave through
    // sneakyThrow without a throws clause.
    try {
      int counter = stepB + 93;
      stepA = counter % 128;
      Object chars;
      if ((counter % 2 != 0 ? 1 : 0) != 1) {
        if (encoded == null) {
          chars = encoded;
        } else {
          chars = encoded.toCharArray();
        }
      } else {
        try {
          int unused = 85 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (encoded == null) {
          chars = encoded;
        } else {
          chars = encoded.toCharArray();
        }
      }
      char[] input = (char[]) chars;
      // Carries the seed and the loop index into the reflected methods.
      DecodeState decodeState = new DecodeState();
      decodeState.seed = seed;
      int length = input.length;
      long[] mixed = new long[length];
      decodeState.index = 0;
      // Nothing in this loop body increments decodeState.index, so the loop only advances through
      // the reflected call at the end of each pass.
      while ((decodeState.index < input.length ? 0 : 1) != 1) {
        // The position is taken before the calls because the reflected methods can move
        // decodeState.index.
        int position = decodeState.index;
        char current = input[decodeState.index];
        long value;
        try {
          Object[] args = new Object[3];
          args[2] = decodeState;
          args[1] = decodeState;
          args[0] = (int) current;
          // On a cache miss, the class is resolved and the method name decoded, and the method is
          // cached under this key. Later calls skip straight to invoke.
          Object method = ReflectionCache.methodCache.get(-32782552);
          if (method == null) {
            Class owner = (Class) ReflectionCache.resolveClass(160
                - TextUtils.getTrimmedLength(""),
                30 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (28335 - View.MeasureSpec.getMode(0)));
            byte nameValue = (byte) -encodedBytes[2];
            byte nameIndex = (byte) (nameValue - 1);
            Object[] name = new Object[1];
            decodeName(nameValue, nameIndex, (byte) nameIndex, name);
            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
            ReflectionCache.methodCache.put(-32782552, method);
          }
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        mixed[position] = value ^ (PropertyViewBold_ViewBinding.key ^ 0xcad5a7237598fa90L);
        try {
          Object[] args = new Object[2];
          args[1] = decodeState;
          args[0] = decodeState;
          Object method = ReflectionCache.methodCache.get(-1362531101);
          if (method == null) {
            Class owner = (Class) ReflectionCache.resolveClass(873
                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                17 - (android.os.Process.myPid() >> 22),
                (char) (64635 - KeyEvent.normalizeMetaState(0)));
            // With offset at 2 after initBytes, both name arguments are 0.
            byte nameValue = (byte) (offset - 2);
            byte nameIndex = (byte) nameValue;
            Object[] name = new Object[1];
            decodeName(nameValue, nameIndex, (byte) nameIndex, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1362531101, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      char[] output = new char[length];
      // Resets the shared index so the same advancing method walks the array a second time.
      decodeState.index = 0;
      while (decodeState.index < input.length) {
        // Keeps only the low 16 bits of each long.
        output[decodeState.index] = (char) (int) mixed[decodeState.index];
        try {
          Object[] args = new Object[2];
          args[1] = decodeState;
          args[0] = decodeState;
          Object method = ReflectionCache.methodCache.get(-1362531101);
          if (method == null) {
            int classOffset = 873 - KeyEvent.getDeadChar(0, 0);
            // For group 0 the packed value is 0, so the sign term adds nothing and the length is
            // 17.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Class owner = (Class) ReflectionCache.resolveClass(classOffset,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17,
                (char) (64635 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
            byte nameValue = (byte) (offset - 2);
            byte nameIndex = (byte) nameValue;
            Object[] name = new Object[1];
            decodeName(nameValue, nameIndex, (byte) nameIndex, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1362531101, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int loopCounter = stepB + 69;
        stepA = loopCounter % 128;
        int loopParity = loopCounter % 2;
      }
      // The result is returned through out[0] because the method is void.
      out[0] = new String(output);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Builds a name from {@link #encodedBytes}; the result is stored in {@code out[0]}. */
  private static void decodeName(byte valueBase, short indexBase, int lengthBase, Object[] out) {
    int length = 1 - lengthBase * 3;
    int current = 113 - valueBase;
    int index = indexBase * 2 + 4;
    byte[] source = encodedBytes;
    byte[] result = new byte[length];
    int position;
    if (source == null) {
      // With a null source, current is raised by index and index is advanced. Any length above 1
      // would then read from the null array.
      current += index++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) current;
      if (++position == length) {
        // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so each char code is 0 to
        // 255; for example, byte 113 becomes char code 113.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      index++;
      // Each later byte is a delta added to the previous value, so encodedBytes stores differences
      // from 113 - valueBase.
      current = delta + current;
    }
  }

  static void initBytes() {
    encodedBytes = new byte[]{};
    offset = 2;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
