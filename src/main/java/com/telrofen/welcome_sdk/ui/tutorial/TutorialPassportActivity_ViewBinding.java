/*
 * ButterKnife view binding for TutorialPassportActivity. The constructor finds the view pager and
 * the skip and continue buttons under the source view, stores them in the activity's fields, and
 * attaches debounced click listeners that call btnSkipClicked and btnContinueClicked. The
 * description text that Utils needs for each lookup comes from decodeString, which runs a 16-round
 * transform over pairs of chars. Its helper methods are found by reflection and kept in
 * ReflectionCache.methodCache. unbind clears those fields and both listeners and can run once
 * only, because it nulls the activity reference that it checks.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrivio.crypto.CharDecodeState;
import com.melrivio.crypto.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class TutorialPassportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as released.
   */
  private TutorialPassportActivity activity;

  /**
   * The raw view that carries the skip listener, kept so unbind can detach it.
   */
  private View skipView;

  private View continueView;

  public TutorialPassportActivity_ViewBinding(TutorialPassportActivity activity) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window hierarchy.
    this(activity, activity.getWindow().getDecorView());
  }

  public TutorialPassportActivity_ViewBinding(final TutorialPassportActivity target, View source) {
    this.activity = target;

    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    Object[] viewPagerText = new Object[1];
    // Each decodeString call writes its result into slot 0 of a one-element array, which the next
    // line casts and interns; the length argument caps how many decoded chars go into that string.
    decodeString("", 17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), viewPagerText);
    // findRequiredViewAsType fails, using the decoded text in its message, when the id is absent
    // or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, ((String) viewPagerText[0]).intern(), ViewPager.class);
    View view;
    Object[] skipText = new Object[1];
    decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 44, skipText);
    // The button is found and cast in two steps because the uncast view is also kept for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.btnSkip, ((String) skipText[0]).intern());
    Object[] skipFieldText = new Object[1];
    decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, skipFieldText);
    target.btnSkip = Utils.castView(view, R.id.btnSkip, ((String) skipFieldText[0]).intern(), Button.class);
    skipView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap produces one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSkipClicked();
      }
    });
    Object[] continueText = new Object[1];
    decodeString("", 51 - (android.os.Process.myTid() >> 22), continueText);
    view = Utils.findRequiredView(source, R.id.btnContinue, ((String) continueText[0]).intern());
    Object[] continueFieldText = new Object[1];
    decodeString("", Color.blue(0) + 19, continueFieldText);
    target.btnContinue = Utils.castView(view, R.id.btnContinue, ((String) continueFieldText[0]).intern(), Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialPassportActivity target = activity;
    // A null activity means unbind already ran, so a second call throws with a decoded message.
    if (target == null) {
      Object[] message = new Object[1];
      decodeString("", TextUtils.indexOf("", '0', 0) + 26, message);
      throw new IllegalStateException(((String) message[0]).intern());
    }
    // Cleared before the other fields so that any later call hits the check above.
    activity = null;

    target.viewPager = null;
    target.btnSkip = null;
    target.btnContinue = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    skipView.setOnClickListener(null);
    skipView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }

  /**
   * Set in the static block. keyVal3 and keyVal5 feed the two mixing terms, and keyVal4 and
   * keyVal6 are passed to the reflected round helper.
   */
  private static char  keyVal3,keyVal4,keyVal5,keyVal6;
  public static  byte[] byteKeyValue;

  static {
    // Runs before the key chars are assigned; it sets byteKeyValue, the table that readEncodedName
    // reads.
    initTables();
    keyVal6 = '\u4228';
    keyVal4 = '\u1770';
    keyVal5 = '\u1ecd';
    keyVal3 = '\u4767';
  }

  // Decrypts an encoded string two characters at a time over 16 rounds; the round function
  // and the step to the next character pair are resolved reflectively and cached.
  private static void decodeString(String input, int length, Object[] objArray) {
    try {
      // Input must be non-null and of even length, since each pass reads two chars.
      char[] array = input != null ? input.toCharArray() : null;
      CharDecodeState state = new CharDecodeState();
      char[] plain = new char[array.length];
      state.counterChar = 0;
      char[] block = new char[2];
      while (state.counterChar < array.length) {
        // sum restarts at the same value for every pair and drops by a fixed step after each
        // round, so all pairs see the same round constants.
        int sum = 58224;
        block[0] = array[state.counterChar];
        block[1] = array[state.counterChar + 1];
        for (int round = 0; round < 16; round++) {
          char right = block[1];
          char left = block[0];
          // The mixing term combines the left char, the round sum and keyVal3 XORed with a long
          // constant and cut to a char. The reflected helper receives this term, the shifted value
          // and keyVal4, and its char result becomes the new right half.
          int mixed = (left + sum) ^ ((left << 4) + (char) (int) (keyVal3 ^ 0x3c95ce71e0e828eL));
          int shifted = left >>> 5;
          char firstHalf;
          try {
            Object[] args = new Object[]{(int) right, mixed, shifted, (int) keyVal4};
            // The helper Method is cached under a fixed int key. Both halves of a round use this
            // key, so whichever branch resolves it first serves every later round and call.
            Object method = ReflectionCache.methodCache.get(-1039995665);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              // On a cache miss the owner class is resolved from three computed arguments, and the
              // four-int static method is fetched from it.
              method = ((Class) ReflectionCache.resolveClass(1505 - TextUtils.indexOf("", '0', 0),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37,
                  (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(-1039995665, method);
            }
            firstHalf = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[1] = firstHalf;
          char otherLeft = block[0];
          // Mirrors the first half, using the new right char, keyVal5 and keyVal6 to produce the
          // new left char.
          int mixedSecond = (firstHalf + sum) ^ ((firstHalf << 4) + (char) (int) (keyVal5 ^ 0x3c95ce71e0e828eL));
          int shiftedSecond = firstHalf >>> 5;
          char secondHalf;
          try {
            Object[] args = new Object[]{(int) otherLeft, mixedSecond, shiftedSecond, (int) keyVal6};
            Object method = ReflectionCache.methodCache.get(-1039995665);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.resolveClass(
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1505,
                  37 - TextUtils.getOffsetAfter("", 0),
                  (char) (48 - AndroidCharacter.getMirror('0'))))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(-1039995665, method);
            }
            secondHalf = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[0] = secondHalf;
          sum -= 40503;
        }
        // Only the output of all 16 rounds is stored, at the same positions as the input pair.
        plain[state.counterChar] = block[0];
        plain[state.counterChar + 1] = block[1];

        try {
          // This method changes counterChar only through this call, so the loop moves to the next
          // pair only when the helper advances it.
          Object[] stepArgs = new Object[]{state, state};
          Object method = ReflectionCache.methodCache.get(1505494523);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class ownerClass = (Class) ReflectionCache.resolveClass(
                592 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                (char) Gravity.getAbsoluteGravity(0, 0));
            Object[] methodName = new Object[1];
            // The step method's name is built by readEncodedName from zero seeds rather than
            // stored as a literal.
            readEncodedName((byte) 0, (byte) 0, (byte) 0, methodName);
            method = ownerClass.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(1505494523, method);
          }
          ((Method) method).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // length may be smaller than the decoded buffer, in which case the remaining chars are
      // dropped.
      objArray[0] = new String(plain, 0, length);
    } catch (Throwable thrown) {
      // sneakyThrow rethrows any checked exception unchanged, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a string byte by byte: each byte after the first subtracts the next byteKeyValue entry,
   * and the length, start value and start index all depend linearly on the seeds. With zero seeds,
   * as its only caller passes, nameLength is 1, so the loop stores one byte and returns without
   * reading the table.
   */
  private static void readEncodedName(int valueSeed, short indexSeed, int lengthSeed, Object[] obj) {
    byte[] singleDimension = byteKeyValue;
    int nameLength = 1 - lengthSeed * 2;
    int byteValue = 122 - valueSeed * 3;
    int keyIndex = 4 - indexSeed * 4;
    byte[] byteBlock = new byte[nameLength];
    int lastIndex = nameLength - 1;
    int counter = 0;
    // When the table is null, the start value and index are recomputed from the index seed and the
    // last index; with a table present this branch is skipped.
    if (singleDimension == null) {
      byteValue = keyIndex + -lastIndex;
      keyIndex++;
    }
    while (true) {
      byteBlock[counter] = (byte) byteValue;
      if (counter == lastIndex) {
        // String(byte[], int hibyte) makes each char from one byte with the given high byte, here
        // zero, so n bytes give n chars.
        obj[0] = new String(byteBlock, 0);
        return;
      }
      counter++;
      byte byteVal = singleDimension[keyIndex];
      keyIndex++;
      byteValue += -byteVal;
    }
  }

  static void initTables() {
    // The table is empty; readEncodedName reads it only for names longer than one byte.
    byteKeyValue = new byte[]{};
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
