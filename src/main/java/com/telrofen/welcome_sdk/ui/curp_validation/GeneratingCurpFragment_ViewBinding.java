/*
 * Binds three views of a GeneratingCurpFragment from a layout root and clears them on unbind,
 * following ButterKnife's Unbinder contract. Each description string given to
 * Utils.findRequiredViewAsType, and the error message for a repeated unbind, comes from
 * decodeString. decodeString maps a static table and key char through a reflectively loaded,
 * cached method, then decodes the input two characters at a time by table position and XORs every
 * result char. decodeMethodName builds the names used for those reflective lookups from keyBytes,
 * so initStatics must run before any decoding. Branch choices depend on the parity of the fixed
 * statics seed and rotationBase plus constants.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guard.decode.DecodeState;
import com.guard.decode.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class GeneratingCurpFragment_ViewBinding implements Unbinder {
  /**
   * Bytes whose running sums form reflective method names in decodeMethodName; assigned by
   * initStatics from the static block.
   */
  public static byte[] keyBytes;
  
  /**
   * Set to 248 by initStatics.
   */
  public static int flagValue;
  
  /**
   * Rewritten as (rotationBase + k) % 128 during decoding, while rotationBase keeps its static
   * value; for example, rotationBase 1 plus 85 gives 86.
   */
  private static int rotationIndex;
  
  private static int rotationBase;
  
  /**
   * slot and seed work the same way in unbind: seed 1 plus 21 gives 22, so slot becomes 22 and the
   * parity is even.
   */
  private static int slot;
  
  private static int seed;
  
  /**
   * Table whose chars are each mapped before use; decoded pairs index it as row * width + col.
   */
  private static char[] charset;
  
  /**
   * Mapped through the same cached method to give width, the row length of the table.
   */
  private static char key;
  
  /**
   * Target whose view fields are set by the constructor; null after unbind, which is how a second
   * unbind is detected.
   */
  private GeneratingCurpFragment fragment;
  
  static {
    // Runs first so keyBytes and flagValue exist before the other statics are set.
    initStatics();
    rotationIndex = 0;
    rotationBase = 1;
    slot = 0;
    seed = 1;
    charset = new char[] {};
    key = '\ub9e3';
  }
  
  /**
   * Each lookup decodes a description into a one-slot array, interns it and passes it to
   * findRequiredViewAsType for its error text. The length arguments come from calls with fixed
   * results. Gravity.getAbsoluteGravity(0, 0) is 0, which gives 14. Color.rgb(0, 0, 0) is
   * -16777216, which gives 15. myPid() >> 22 is 0 for a pid below 2^22, which gives 18.
   */
  public GeneratingCurpFragment_ViewBinding(GeneratingCurpFragment paramGeneratingCurpFragment, View paramView) {
    this.fragment = paramGeneratingCurpFragment;
    Object[] iconName = new Object[1];
    decodeString(Gravity.getAbsoluteGravity(0, 0) + 14, (byte)(55 - ExpandableListView.getPackedPositionType(0L)), "", iconName);
    paramGeneratingCurpFragment.ivIcon = Utils.<ImageView>findRequiredViewAsType(paramView, R.id.ivIcon, ((String)iconName[0]).intern(), ImageView.class);
    Object[] titleName = new Object[1];
    decodeString(Color.rgb(0, 0, 0) + 16777231, (byte)(49 - TextUtils.lastIndexOf("", '0')), "", titleName);
    paramGeneratingCurpFragment.tvTitle = Utils.<TextView>findRequiredViewAsType(paramView, R.id.tvTitle, ((String)titleName[0]).intern(), TextView.class);
    Object[] subtitleName = new Object[1];
    decodeString(18 - (android.os.Process.myPid() >> 22), (byte)(60 - View.MeasureSpec.getSize(0)), "", subtitleName);
    paramGeneratingCurpFragment.tvSubtitle = Utils.<TextView>findRequiredViewAsType(paramView, R.id.tvSubtitle, ((String)subtitleName[0]).intern(), TextView.class);
  }
  
  @Override
  public void unbind() {
    // With seed 1 the counter is 22, which is even, so the clearing branch runs and slot becomes
    // 22.
    int counter = seed + 21;
    slot = counter % 128;
    int parity = counter % 2;
    int zero = 0;
    if ((parity != 0 ? 0 : 1) != 0) {
      GeneratingCurpFragment target = fragment;
      // A null target means unbind already ran, so control falls to the IllegalStateException
      // below.
      if (target != null) {
        // Cleared before the view fields so that a later call sees null and reports the repeated
        // unbind.
        fragment = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        // With seed 1 this counter is 86, which is even, so the method returns normally.
        int counter1 = seed + 85;
        slot = counter1 % 128;
        if ((counter1 % 2 == 0 ? 1 : zero) != 0) {
          return;
        }
        throw null;
      }
      // Already unbound: fail with the decoded message
      float maxVolume = AudioTrack.getMaxVolume();
      // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the message length is 25.
      int messageLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24;
      // MotionEvent.axisFromString("") returns -1, so the offset is 55.
      byte messageOffset = (byte)(MotionEvent.axisFromString("") + 56);
      Object[] message = new Object[1];
      decodeString(messageLength, messageOffset, "", message);
      String text = ((String)message[0]).intern();
      throw new IllegalStateException(text);
    }
    throw null;
  }
  
  // Decodes an obfuscated string with a pairwise table cipher; helper methods are looked up reflectively and cached.
  private static void decodeString(int paramInt, byte paramByte, String paramString, Object[] paramArrayOfObject) {
    try {
      int counter = rotationBase + 85;
      rotationIndex = counter % 128;
      int parity = counter % 2;
      // A null string stays null here; input is only read in the odd-tail step and the pair loop.
      char[] input = (char[])(paramString != null ? paramString.toCharArray() : paramString);
      DecodeState decodeState = new DecodeState();
      char[] table = charset;
      // With an empty charset the decoded table has length 0 and the loop breaks at once.
      if (table != null) {
        int counter1 = rotationBase + 75;
        rotationIndex = counter1 % 128;
        int parity1 = counter1 % 2;
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        int position = 0;
        while (true) {
          // The 35 and 97 markers only encode the test position < tableLength.
          if ((position < tableLength ? 35 : 97) != 35) {
            table = decodedTable;
            break;
          }
          // With rotationBase 1 this counter is 54, which is even, so the branch that advances
          // position runs.
          int counter2 = rotationBase + 53;
          rotationIndex = counter2 % 128;
          if (counter2 % 2 != 0) {
            char c = table[position];
            char mapped;
            try {
              Object[] args = {(int)c};
              // The method is cached under a fixed int key. The first miss loads the class, looks
              // up a static method taking int with a name from decodeMethodName, and stores it.
              // Every other lookup with this key reuses it.
              Object method = ReflectionCache.methodCache.get(-335180843);
              if (method == null) {
                // makeMeasureSpec(0, 0) is 0, so classId is 574 and nameLength is 18.
                int classId = 574 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int nameLength = TextUtils.getTrimmedLength("") + 18;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class owner = (Class)ReflectionCache.loadClass(classId, nameLength,
                    (char)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17863));
                byte nameSeed = (byte)1;
                byte nameStart = (byte)(nameSeed - 1);
                Object[] methodName = new Object[1];
                decodeMethodName(nameSeed, nameStart, (byte)nameStart, methodName);
                method = owner.getMethod((String)methodName[0], int.class);
                ReflectionCache.methodCache.put(-335180843, method);
              }
              // A null receiver means a static call; the boxed Character result is unboxed to a
              // char.
              mapped = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
              // Unwraps InvocationTargetException so that the caller sees the exception the
              // invoked method threw.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedTable[position] = mapped;
            position >>= 0;
            continue;
          }
          char c = table[position];
          char mapped;
          try {
            Object[] args = {(int)c};
            Object method = ReflectionCache.methodCache.get(-335180843);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              // complexToFraction of zero is 0 and elapsedRealtime is positive, which gives 574
              // and 18.
              Class owner = (Class)ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                  : complexToFraction == 0.0F ? 0 : -1) + 574,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17,
                  (char)(17864 - TextUtils.getOffsetAfter("", 0)));
              byte nameSeed = (byte)1;
              byte nameStart = (byte)(nameSeed - 1);
              Object[] methodName = new Object[1];
              decodeMethodName(nameSeed, nameStart, (byte)nameStart, methodName);
              method = owner.getMethod((String)methodName[0], int.class);
              ReflectionCache.methodCache.put(-335180843, method);
            }
            mapped = (Character)((Method)method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[position] = mapped;
          position++;
        }
      }
      // The key is mapped the same way as the table chars; the result serves as the table width.
      char keyChar = key;
      char width;
      try {
        Object[] args = {(int)keyChar};
        Object method = ReflectionCache.methodCache.get(-335180843);
        if (method == null) {
          Class owner = (Class)ReflectionCache.loadClass(574
              - (ViewConfiguration.getKeyRepeatDelay() >> 16), android.os.Process.getGidForName("") + 19,
              (char)(View.resolveSizeAndState(0, 0, 0) + 17864));
          byte nameSeed = (byte)1;
          byte nameStart = (byte)(nameSeed - 1);
          Object[] methodName = new Object[1];
          decodeMethodName(nameSeed, nameStart, (byte)nameStart, methodName);
          method = owner.getMethod((String)methodName[0], int.class);
          ReflectionCache.methodCache.put(-335180843, method);
        }
        width = (Character)((Method)method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // input must hold at least paramInt chars, because each output position reads the matching
      // input position.
      char[] output = new char[paramInt];
      int pairedLength;
      // An odd trailing character is only shifted
      if (paramInt % 2 != 0) {
        // With rotationBase 1 this counter is 18, which is even, so the else branch runs. For
        // paramInt 15, pairedLength is 14 and output[14] = input[14] - paramByte.
        int counter3 = rotationBase + 17;
        rotationIndex = counter3 % 128;
        if (counter3 % 2 != 0) {
          pairedLength = paramInt + 86;
          output[pairedLength] = (char)(input[pairedLength] << paramByte);
        } else {
          pairedLength = paramInt - 1;
          output[pairedLength] = (char)(input[pairedLength] - paramByte);
        }
      } else {
        // Even lengths are decoded entirely as pairs.
        pairedLength = paramInt;
      }
      // The pair loop only runs when at least one full pair exists.
      if (pairedLength > 1) {
        decodeState.index = 0;
        // The loop walks pairs at index 0, 2, 4 and so on up to pairedLength.
        while ((decodeState.index < pairedLength ? 59 : 70) == 59) {
          decodeState.first = input[decodeState.index];
          decodeState.second = input[decodeState.index + 1];
          // Identical chars have no distinct table positions, so both are just shifted down by
          // paramByte.
          if (decodeState.first == decodeState.second) {
            output[decodeState.index] = (char)(decodeState.first - paramByte);
            output[decodeState.index + 1] = (char)(decodeState.second - paramByte);
          } else {
            int located;
            try {
              // The same DecodeState and width fill thirteen slots in the order the reflected
              // signature expects; the result is compared with col2, and the row and column fields
              // are read afterwards.
              Object[] arrayOfObject = new Object[13];
              arrayOfObject[12] = decodeState;
              arrayOfObject[11] = (int)width;
              arrayOfObject[10] = decodeState;
              arrayOfObject[9] = decodeState;
              arrayOfObject[8] = (int)width;
              arrayOfObject[7] = decodeState;
              arrayOfObject[6] = decodeState;
              arrayOfObject[5] = (int)width;
              arrayOfObject[4] = decodeState;
              arrayOfObject[3] = decodeState;
              arrayOfObject[2] = (int)width;
              arrayOfObject[1] = decodeState;
              arrayOfObject[0] = decodeState;
              Object method = ReflectionCache.methodCache.get(1539870450);
              if (method == null) {
                Class owner = (Class)ReflectionCache.loadClass(1048
                    - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                    (char)(android.os.Process.myTid() >> 22));
                byte nameSeed = (byte)0;
                byte nameStart = (byte)nameSeed;
                Object[] methodName = new Object[1];
                decodeMethodName(nameSeed, nameStart, (byte)nameStart, methodName);
                method = owner.getMethod((String)methodName[0], Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class);
                ReflectionCache.methodCache.put(1539870450, method);
              }
              located = (Integer)((Method)method).invoke(null, arrayOfObject);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // In this case the first index comes from a second reflective call. The second index
            // is row2 * width + col2; for example, width 8, row 2, col 3 gives 19.
            if (located == decodeState.col2) {
              int counter4 = rotationBase + 47;
              rotationIndex = counter4 % 128;
              int parity4 = counter4 % 2;
              int firstIndex;
              try {
                Object[] arrayOfObject1 = new Object[11];
                arrayOfObject1[10] = decodeState;
                arrayOfObject1[9] = (int)width;
                arrayOfObject1[8] = decodeState;
                arrayOfObject1[7] = (int)width;
                arrayOfObject1[6] = (int)width;
                arrayOfObject1[5] = decodeState;
                arrayOfObject1[4] = decodeState;
                arrayOfObject1[3] = (int)width;
                arrayOfObject1[2] = (int)width;
                arrayOfObject1[1] = decodeState;
                arrayOfObject1[0] = decodeState;
                Object method = ReflectionCache.methodCache.get(1493819069);
                if (method == null) {
                  // Color.rgb(0, 0, 0) is -16777216, so classId is 736. TextUtils.indexOf("", "")
                  // is 0, which makes the char argument 0.
                  int classId = -16776480 - Color.rgb(0, 0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class owner = (Class)ReflectionCache.loadClass(classId,
                      38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                      (char)TextUtils.indexOf("", ""));
                  // Reads keyBytes[2], so keyBytes must hold at least three bytes by the time this
                  // branch first runs.
                  byte nameSeed = (byte)(keyBytes[2] - 1);
                  byte nameStart = (byte)(nameSeed - 2);
                  Object[] methodName = new Object[1];
                  decodeMethodName(nameSeed, nameStart, (byte)nameStart, methodName);
                  method = owner.getMethod((String)methodName[0], Object.class, Object.class, int.class,
                      int.class, Object.class, Object.class, int.class, int.class, Object.class,
                      int.class, Object.class);
                  ReflectionCache.methodCache.put(1493819069, method);
                }
                firstIndex = (Integer)((Method)method).invoke(null, arrayOfObject1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int secondIndex = decodeState.row2 * width + decodeState.col2;
              output[decodeState.index] = table[firstIndex];
              output[decodeState.index + 1] = table[secondIndex];
            } else if (decodeState.row1 == decodeState.row2) {
              // Same row: step each column back by one
              decodeState.col1 = (decodeState.col1 + width - 1) % width;
              decodeState.col2 = (decodeState.col2 + width - 1) % width;
              // The + width keeps the value non-negative before the modulo; for width 5, column 0
              // becomes (0 + 4) % 5 = 4, the last column.
              int i1 = decodeState.row1 * width + decodeState.col1;
              int i2 = decodeState.row2 * width + decodeState.col2;
              output[decodeState.index] = table[i1];
              output[decodeState.index + 1] = table[i2];
            } else {
              // Rectangle: swap the columns
              int i1 = decodeState.row1 * width + decodeState.col2;
              // For width 5, with (row 1, col 2) and (row 3, col 4), the indexes are 1*5+4 = 9 and
              // 3*5+2 = 17.
              int i2 = decodeState.row2 * width + decodeState.col1;
              output[decodeState.index] = table[i1];
              output[decodeState.index + 1] = table[i2];
            }
          }
          // Advances to the next pair whether or not the pair was identical.
          decodeState.index += 2;
        }
      }
      // Every output char is XORed, including the odd tail and identical pairs, after all table
      // lookups are done.
      for (int n = 0; n < paramInt; n++) {
        output[n] ^= 0x359A;
      }
      // The result goes into slot 0 of the caller's array, the only way this void method returns
      // it.
      paramArrayOfObject[0] = new String(output);
    } catch (Throwable throwable) {
      // Passes any Throwable on unchanged, including checked ones, without wrapping.
      throw rethrow(throwable);
    }
  }
  
  // Rebuilds a reflective method name from the running sums of keyBytes.
  private static void decodeMethodName(byte paramSeed, byte paramStart, byte paramLength, Object[] paramArrayOfObject) {
    // Each output byte after the first adds the next source byte to the previous value. With
    // paramLength 0 the length is 1, and for seed 1 only the starting value 101 - 2 = 99 is
    // written.
    byte[] source = keyBytes;
    int length = 1 - paramLength * 3;
    int sourceIndex = paramStart * 4 + 4;
    int value = 101 - paramSeed * 2;
    byte[] out = new byte[length];
    int pos;
    // Without a source, sourceIndex is folded into the start value; the loop still reads source
    // after the first byte.
    if (source == null) {
      value = sourceIndex + value;
      sourceIndex++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      int next = pos + 1;
      out[pos] = (byte)value;
      // The loop stops right after writing byte number length, so source is never read when length
      // is 1.
      if (next == length) {
        // The hibyte constructor with 0 turns each byte into a char by masking it with 0xff, so
        // negative bytes become values from 128 to 255.
        paramArrayOfObject[0] = new String(out, 0);
        return;
      }
      value += source[sourceIndex];
      sourceIndex++;
      pos = next;
    }
  }
  
  /**
   * Called only from the static block, before any decoding can read keyBytes.
   */
  static void initStatics() {
    keyBytes = new byte[] {};
    flagValue = 248;
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
