/*
 * Binds the four result views of LivenessCheckResultsFragment and later clears them, as a
 * ButterKnife Unbinder. The constructor decrypts a description string for each view and passes it
 * to findRequiredViewAsType. unbind nulls the fragment's view fields. decrypt runs a 16-round
 * block transform over pairs of ints. Its keys and its helper calls come from static methods that
 * are resolved by reflection, named through decodeName, and cached in ReflectionCache.methodCache
 * under fixed int keys. The static block must fill nameTable and keySchedule before any of this
 * runs.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guard.cipher.BlockCipher;
import com.guard.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.lang.reflect.Method;

public class LivenessCheckResultsFragment_ViewBinding implements Unbinder {
  /**
   * Delta table read by decodeName. It is static and public, so every instance and any outside
   * code share it.
   */
  public static byte[] nameTable = null;
  /**
   * Raw key words. decrypt maps each one through a reflectively found method before using it, and
   * never modifies the array itself.
   */
  private static int[] keySchedule;
  /**
   * The bound target. unbind sets it to null, and a null value is how unbind recognises a repeated
   * call.
   */
  private LivenessCheckResultsFragment fragment;

  static {
    initNameTable();
    keySchedule = new int[]{};
  }

  public LivenessCheckResultsFragment_ViewBinding(LivenessCheckResultsFragment fragment, View source) {
    this.fragment = fragment;

    // Each view follows the same steps: decrypt into a one-slot out array, cast and intern the
    // string, and pass it as the description that findRequiredViewAsType puts in its error when
    // the view is missing.
    int[] ivOverallStatusName = {};
    int ivOverallStatusLength = KeyEvent.keyCodeFromString("") + 23;
    Object[] ivOverallStatusOut = new Object[1];
    decrypt(ivOverallStatusName, ivOverallStatusLength, ivOverallStatusOut);
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so a
    // layout mismatch fails here at bind time.
    fragment.ivOverallStatus = Utils.findRequiredViewAsType(source, R.id.ivOverallStatus,
        ((String) ivOverallStatusOut[0]).intern(), ImageView.class);

    int[] tvOverallStatusName = {};
    int tvOverallStatusLength = KeyEvent.normalizeMetaState(0) + 23;
    Object[] tvOverallStatusOut = new Object[1];
    decrypt(tvOverallStatusName, tvOverallStatusLength, tvOverallStatusOut);
    fragment.tvOverallStatus = Utils.findRequiredViewAsType(source, R.id.tvOverallStatus,
        ((String) tvOverallStatusOut[0]).intern(), TextView.class);

    int[] pvLivenessScoreName = {};
    // The length comes from a platform call instead of a literal. decrypt takes exactly that many
    // chars for the string.
    int pvLivenessScoreLength = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] pvLivenessScoreOut = new Object[1];
    decrypt(pvLivenessScoreName, pvLivenessScoreLength, pvLivenessScoreOut);
    fragment.pvLivenessScore = Utils.findRequiredViewAsType(source, R.id.pvLivenessScore,
        ((String) pvLivenessScoreOut[0]).intern(), PropertyViewBold.class);

    int[] pvPhotoQualityName = {};
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The nested conditional is the sign of elapsedRealtime, which is -1, 0 or 1, and it is
    // subtracted from 23.
    int pvPhotoQualityLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    Object[] pvPhotoQualityOut = new Object[1];
    decrypt(pvPhotoQualityName, pvPhotoQualityLength, pvPhotoQualityOut);
    fragment.pvPhotoQuality = Utils.findRequiredViewAsType(source, R.id.pvPhotoQuality,
        ((String) pvPhotoQualityOut[0]).intern(), PropertyViewBold.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after
    // this.fragment is set to null.
    LivenessCheckResultsFragment target = this.fragment;
    if (target == null) {
      int[] message = {};
      int messageLength = 24 - TextUtils.lastIndexOf("", '0');
      Object[] messageOut = new Object[1];
      decrypt(message, messageLength, messageOut);
      throw new IllegalStateException(((String) messageOut[0]).intern());
    }
    this.fragment = null;

    // Dropping these references lets a destroyed view hierarchy be collected while the retained
    // fragment stays alive.
    target.ivOverallStatus = null;
    target.tvOverallStatus = null;
    target.pvLivenessScore = null;
    target.pvPhotoQuality = null;
  }

  // Decodes an encrypted string of the given length; helper methods are looked up reflectively and cached.
  private static void decrypt(int[] encrypted, int length, Object[] out) {
    // The loop stops only when the reflective call at the end of each block moves state.index,
    // because nothing else in the loop changes it. Output chars are written in groups of four per
    // pair of input ints.
    try {
      BlockCipher state = new BlockCipher();
      char[] block = new char[4];
      char[] chars = new char[encrypted.length * 2];
      int[] keys = keySchedule;
      if (keys != null) {
        int keyCount = keys.length;
        int[] mappedKeys = new int[keyCount];
        for (int k = 0; k < keyCount; k++) {
          int key = keys[k];
          int intValue;
          try {
            Object[] args = {key};
            // On the first use the method is resolved from a loaded class and a name built by
            // decodeName, then cached. Later keys in the same pass, and later calls, skip the
            // lookup.
            Object method = ReflectionCache.methodCache.get(1847172405);
            if (method == null) {
              Class cipherClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 522,
                  (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                  (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
              byte start = (byte) 0;
              byte base = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeName(start, base, (byte) (base - 1), name);
              method = cipherClass.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1847172405, method);
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing the cause surfaces the real error. Any other throwable that has a cause
            // is unwrapped the same way.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mappedKeys[k] = intValue;
        }
        keys = mappedKeys;
      }
      // The first mapped array supplies only the subkey count. The second pass maps keySchedule
      // again to supply the values.
      int subkeyCount = keys.length;
      int[] subkeys = new int[subkeyCount];
      int[] sourceKeys = keySchedule;
      if (sourceKeys != null) {
        int sourceCount = sourceKeys.length;
        int[] mappedKeys = new int[sourceCount];
        for (int k = 0; k < sourceCount; k++) {
          int key = sourceKeys[k];
          int intValue;
          try {
            Object[] args = {key};
            Object method = ReflectionCache.methodCache.get(1847172405);
            if (method == null) {
              Class cipherClass = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777738,
                  18 - KeyEvent.getDeadChar(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16));
              byte start = (byte) 0;
              byte base = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeName(start, base, (byte) (base - 1), name);
              method = cipherClass.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1847172405, method);
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mappedKeys[k] = intValue;
        }
        sourceKeys = mappedKeys;
      }
      System.arraycopy(sourceKeys, 0, subkeys, 0, subkeyCount);
      state.index = 0;
      while (state.index < encrypted.length) {
        // The two ints at index and index + 1 are split into four 16-bit chars, high half first.
        block[0] = (char) (encrypted[state.index] >> 16);
        block[1] = (char) encrypted[state.index];
        block[2] = (char) (encrypted[state.index + 1] >> 16);
        block[3] = (char) encrypted[state.index + 1];
        // Each half is put back together as high << 16 plus low. For example, chars 0x0001 and
        // 0x0002 give 0x00010002.
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        BlockCipher.transformKeys(subkeys);
        // In each round the left half is XORed with a subkey and passed through roundFunction. The
        // old right half becomes the new left, and the reflective result becomes the new right.
        for (int round = 0; round < 16; round++) {
          state.left ^= subkeys[round];
          int mixed = BlockCipher.roundFunction(state.left);
          int intValue;
          try {
            Object[] args = new Object[4];
            args[3] = state;
            args[2] = state;
            args[1] = mixed;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-908287010);
            if (method == null) {
              Class cipherClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1234,
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17,
                  (char) (android.os.Process.myTid() >> 22));
              byte start = (byte) 0;
              byte base = (byte) start;
              Object[] name = new Object[1];
              decodeName(start, base, (byte) base, name);
              method = cipherClass.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-908287010, method);
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          state.left = state.right;
          state.right = intValue;
        }
        // The swap undoes the exchange made in the last round. The halves are then XORed with
        // subkeys 16 and 17, so subkeys needs at least 18 entries.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= subkeys[16];
        state.left ^= subkeys[17];
        // The unsigned shift and the char cast together keep exactly the 16-bit halves.
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        BlockCipher.transformKeys(subkeys);
        // At index 0 this fills chars 0 to 3. If the call below advances index by 2, the next pair
        // fills chars 4 to 7.
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-1004191036);
          if (method == null) {
            Class cipherClass = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778041,
                48 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35585));
            byte start = (byte) 0;
            byte base = (byte) (start + 2);
            Object[] name = new Object[1];
            decodeName(start, base, (byte) (base - 2), name);
            method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1004191036, method);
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
      // Only the first length chars become the string, and any further decoded chars are dropped.
      out[0] = new String(chars, 0, length);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape without a throws clause. The "throw" keyword here
      // only satisfies flow analysis, because rethrow never returns.
      throw rethrow(thrown);
    }
  }

  // Builds a method name from the byte table.
  private static void decodeName(byte start, int base, short count, Object[] out) {
    // The output has count * 3 + 1 bytes. The first byte is base + 109, and each later byte adds
    // the next signed delta from the table, starting at start * 2 + 4. For example, a count of 2
    // gives 7 bytes and reads 6 deltas.
    byte[] table = nameTable;
    int size = count * 3 + 1;
    int value = base + 109;
    int position = start * 2 + 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int written = 0;
    // Without a table, the start value becomes last plus the original position, and reading begins
    // one entry later.
    if (table == null) {
      int previous = position;
      position++;
      value = last + previous;
    }
    while (true) {
      bytes[written] = (byte) value;
      if (written == last) {
        // The hibyte constructor takes each byte as a char's low 8 bits with a high byte of 0, so
        // one byte makes one char.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[position];
      written++;
      position++;
      value += delta;
    }
  }

  static void initNameTable() {
    nameTable = new byte[]{};
  }

  /**
   * The unchecked cast to T makes the compiler accept throwing any Throwable, whether checked or
   * not.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
