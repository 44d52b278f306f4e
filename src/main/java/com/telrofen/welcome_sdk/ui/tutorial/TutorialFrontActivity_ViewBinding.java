/*
 * Binds the views of a TutorialFrontActivity. The constructor finds the view pager and the skip
 * and continue buttons under a root view, stores them in the activity's fields, and attaches
 * debouncing click listeners that call btnSkipClicked and btnContinueClicked. Each lookup gets a
 * description string that decodeString builds at runtime. The helper methods decodeString needs
 * are found reflectively, named by decodeBytes and cached in ReflectionCache. unbind reverses the
 * binding once; it clears the activity reference that a later call checks.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guard.strings.DecodeState;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class TutorialFrontActivity_ViewBinding implements Unbinder {
  /**
   * Holds the byte deltas that decodeBytes adds up. The static block fills it before the later
   * static fields are set, because static initialisers run in source order.
   */
  public static byte[] keyBytes = null;
  public static int keyOffset = 0;
  static {
    initKeyBytes();
  }
  private static int indexA = 0;
  private static int indexB = 1;
  private static int idState = 0;
  private static int spoofState = 1;

  /**
   * The bound activity. unbind sets it to null, which marks the binding as released.
   */
  private TutorialFrontActivity activity;

  /**
   * The raw view is kept so unbind can remove its listener after the activity's own fields are
   * cleared.
   */
  private View btnSkipView;

  private View btnContinueView;

  /**
   * The character table for decodeString. Each entry is mapped through the reflective one-int
   * helper before use, and pair lookups index it as rows of width key.
   */
  private static char[] cipherChars = new char[]{};

  /**
   * This value is mapped through the same helper to yield key, the row width of the table.
   */
  private static char cipherKey = '\ub9e0';

  public TutorialFrontActivity_ViewBinding(TutorialFrontActivity activity) {
    // Uses the window's decor view as the root, so the whole activity view hierarchy is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  public TutorialFrontActivity_ViewBinding(final TutorialFrontActivity target, View source) {
    this.activity = target;

    View view;
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    Object[] viewPagerDescription = new Object[1];
    // decodeString writes its result into slot 0 of the array, which acts as an out parameter. The
    // ButterKnife helper uses the string as the description in its error when the view is missing.
    decodeString(17 - KeyEvent.keyCodeFromString(""), (byte) ((elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1)) + 42), "", viewPagerDescription);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, ((String) viewPagerDescription[0]).intern(), ViewPager.class);

    float scrollFriction = ViewConfiguration.getScrollFriction();
    Object[] btnSkipDescription = new Object[1];
    decodeString(44 - (scrollFriction > 0 ? 1 : (scrollFriction == 0 ? 0 : -1)), (byte) (KeyEvent.normalizeMetaState(0) + 71), "", btnSkipDescription);
    // Lookup and cast are separate steps, so the raw View can both receive the listener and be
    // kept in btnSkipView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSkip, ((String) btnSkipDescription[0]).intern());
    float fraction = TypedValue.complexToFraction(0, 0, 0);
    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
    Object[] btnSkipFieldDescription = new Object[1];
    decodeString((fraction > 0 ? 1 : (fraction == 0 ? 0 : -1)) + 15, (byte) (110 - (threadTimeMillis > -1 ? 1 : (threadTimeMillis == -1 ? 0 : -1))), "", btnSkipFieldDescription);
    target.btnSkip = Utils.castView(view, R.id.btnSkip, ((String) btnSkipFieldDescription[0]).intern(), Button.class);
    btnSkipView = view;
    // The debouncing base class ignores clicks that arrive before it re-enables itself, so a fast
    // repeat tap does not reach doClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {

      private static int clickStateA = 1;
      private static int clickStateB = 0;


      @Override
      public void doClick(View p0) {
        int i = clickStateB + 17;
        clickStateA = i % 128;
        boolean z = !(i % 2 == 0);
        // The anonymous listener captures target, which is why unbind detaches it.
        target.btnSkipClicked();
        if (!z) {
          int i2 = 74 / 0;
        }
      }
    });

    Object[] btnContinueDescription = new Object[1];
    decodeString(51 - View.getDefaultSize(0, 0), (byte) (KeyEvent.keyCodeFromString("") + 121), "", btnContinueDescription);
    view = Utils.findRequiredView(source, R.id.btnContinue, ((String) btnContinueDescription[0]).intern());
    long uptimeMillis = SystemClock.uptimeMillis();
    Object[] btnContinueFieldDescription = new Object[1];
    decodeString((uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)) + 18, (byte) (Color.red(0) + 12), "", btnContinueFieldDescription);
    target.btnContinue = Utils.castView(view, R.id.btnContinue, ((String) btnContinueFieldDescription[0]).intern(), Button.class);
    btnContinueView = view;
    // An alias of target, captured by the second listener. Both names refer to the same activity.
    final TutorialFrontActivity contextActivity = target;
    view.setOnClickListener(new DebouncingOnClickListener() {

      private static int clickStateC = 0;
      private static int clickStateD = 1;


      @Override
      public void doClick(View p0) {
        int i = clickStateD + 21;
        clickStateC = i % 128;
        contextActivity.btnContinueClicked();
        int i2 = clickStateC + 63;
        clickStateD = i2 % 128;
        boolean z = !(i2 % 2 == 0);
        if (!z) {
          Object[] pendingValues = null;
          pendingValues.hashCode();
          throw null;
        }
      }
    });
  }

  @Override
  public void unbind() {
    int i = spoofState + 27;
    idState = i % 128;
    TutorialFrontActivity bound = activity;
    // A second unbind finds activity already null and throws IllegalStateException, with a message
    // built by decodeString.
    if (bound == null) {
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      Object[] unbindMessage = new Object[1];
      decodeString(Drawable.resolveOpacity(0, 0) + 25, (byte) ((elapsedCpuTime > 0 ? 1 : (elapsedCpuTime == 0 ? 0 : -1)) + 102), "", unbindMessage);
      String message = ((String) unbindMessage[0]).intern();
      throw new IllegalStateException(message);
    }
    // Cleared right after the check, so any later call takes the throwing path above.
    activity = null;

    bound.viewPager = null;
    bound.btnSkip = null;
    bound.btnContinue = null;

    // Detaching the listeners drops the activity reference they captured. Nulling the view fields
    // ends this binding's hold on the views.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    int i2 = idState + 39;
    spoofState = i2 % 128;
    if (!(i2 % 2 == 0)) {
    }
  }

  // Decodes an obfuscated string; the character transforms are resolved reflectively and cached.
  private static void decodeString(int cipherLength, byte shift, java.lang.String encoded, Object[] result) {
    // Any throwable, including checked ones from reflection, leaves through rethrow at the end, so
    // callers see no declared exceptions.
    try {
      char[] splitString;
      if (encoded != null) {
        indexA = (indexB + 5) % 128;
        splitString = encoded.toCharArray();
      } else {
        splitString = null;
      }
      DecodeState state = new DecodeState();
      char[] c = cipherChars;
      int slow = 0;
      // The table is mapped into the fresh array d, one helper call per character, so the static
      // cipherChars is never changed. After the loop, c points to the mapped copy.
      if (!(c == null)) {
        indexB = (indexA + 81) % 128;
        int len = c.length;
        char[] d = new char[len];
        while (slow < len) {
          Object[] args = new Object[1];
          args[0] = (int) c[slow];
          try {
            // The helper Method is resolved once and cached under this key. Its name comes from
            // decodeBytes and its class from ReflectionCache.loadClass.
            Object method = ReflectionCache.methodCache.get(-335180843);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.loadClass(574 - View.MeasureSpec.getSize(0),
                  18 - View.combineMeasuredStates(0, 0),
                  (char) (17863 - ImageFormat.getBitsPerPixel(0)));
              byte lengthByte = (byte) 0;
              byte keyByte = (byte) (lengthByte + 1);
              Object[] methodName = new Object[1];
              decodeBytes(lengthByte, keyByte, (byte) (keyByte - 1), methodName);
              method = helperClass.getMethod((String) methodName[0], int.class);
              ReflectionCache.methodCache.put(-335180843, method);
            }
            d[slow] = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable hiddenException = t.getCause();
            if (hiddenException != null) {
              throw hiddenException;
            } else {
              throw t;
            }
          }
          ++slow;
        }

        c = d;
      }

      char key;
      Object[] args = new Object[1];
      // The same cached helper maps cipherKey to key. key serves both as the table's row width and
      // as an argument to the pair helpers.
      args[0] = (int) cipherKey;
      try {
        Object method = ReflectionCache.methodCache.get(-335180843);
        if (method == null) {
          long threadTimeMillis = SystemClock.currentThreadTimeMillis();
          float maxVolume = AudioTrack.getMaxVolume();
          Class helperClass = (Class) ReflectionCache.loadClass(
              (threadTimeMillis > -1 ? 1 : (threadTimeMillis == -1 ? 0 : -1)) + 573,
              (maxVolume > 0 ? 1 : (maxVolume == 0 ? 0 : -1)) + 17,
              (char) (17865 + MotionEvent.axisFromString("")));
          byte lengthByte = (byte) 0;
          byte keyByte = (byte) (lengthByte + 1);
          Object[] methodName = new Object[1];
          decodeBytes(lengthByte, keyByte, (byte) (keyByte - 1), methodName);
          method = helperClass.getMethod((String) methodName[0], int.class);
          ReflectionCache.methodCache.put(-335180843, method);
        }
        key = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable t) {
        Throwable hiddenException = t.getCause();
        if (hiddenException != null) {
          throw hiddenException;
        } else {
          throw t;
        }
      }

      char[] out = new char[cipherLength];
      int pairLength;
      // An odd length leaves one trailing character outside the pairs, and it is decoded alone by
      // subtracting shift. For example, with cipherLength 5, pairLength is 4: index 4 is handled
      // here, and pairs 0-1 and 2-3 go through the loop.
      if (cipherLength % 2 != 0) {
        pairLength = cipherLength - 1;
        out[pairLength] = (char) (splitString[pairLength] - shift);
      } else {
        pairLength = cipherLength;
      }

      // Characters are decoded in pairs; an odd trailing character was handled above.
      if (pairLength > 1) {
        state.position = 0;
        while (state.position < pairLength) {
          indexA = (indexB + 91) % 128;
          state.first = splitString[state.position];
          state.second = splitString[state.position + 1];
          // When both characters of a pair are equal, the table is not consulted.
          if (state.first == state.second) {
            int counter = indexA + 1;
            indexB = counter % 128;
            if (counter % 2 == 0) {
              out[state.position] = (char) (state.first / shift);
              out[state.position - 0] = (char) (state.second >>> shift);
            } else {
              out[state.position] = (char) (state.first - shift);
              out[state.position + 1] = (char) (state.second - shift);
            }
          } else {

            // The thirteen-argument helper receives state and key, and its result is compared with
            // state.colA. The branches below read rowA, rowB, colA and colB from state, and only
            // the helper calls in this loop are handed state.
            int f1 = 0;
            try {
              Object[] args2 = new Object[13];
              args2[12] = state;
              args2[11] = (int) key;
              args2[10] = state;
              args2[9] = state;
              args2[8] = (int) key;
              args2[7] = state;
              args2[6] = state;
              args2[5] = (int) key;
              args2[4] = state;
              args2[3] = state;
              args2[2] = (int) key;
              args2[1] = state;
              args2[0] = state;
              Object method = ReflectionCache.methodCache.get(1539870450);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass(1048 - TextUtils.getTrimmedLength(""),
                    (android.os.Process.myPid() >> 22) + 19,
                    (char) ExpandableListView.getPackedPositionGroup(0L));
                byte lengthByte = (byte) 0;
                byte keyByte = (byte) lengthByte;
                Object[] methodName = new Object[1];
                decodeBytes(lengthByte, keyByte, (byte) keyByte, methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class);
                ReflectionCache.methodCache.put(1539870450, method);
              }
              f1 = (Integer) ((Method) method).invoke(null, args2);
            } catch (Throwable t) {
              Throwable hiddenException = t.getCause();
              if (hiddenException != null) {
                throw hiddenException;
              } else {
                throw t;
              }
            }

            if (f1 == state.colA) {

              // On a match, a second helper returns the index for the first output character. The
              // second character's index comes from rowB and colA.
              int f2 = 0;
              try {
                Object[] args2 = new Object[11];
                args2[10] = state;
                args2[9] = (int) key;
                args2[8] = state;
                args2[7] = (int) key;
                args2[6] = (int) key;
                args2[5] = state;
                args2[4] = state;
                args2[3] = (int) key;
                args2[2] = (int) key;
                args2[1] = state;
                args2[0] = state;
                Object method = ReflectionCache.methodCache.get(1493819069);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 736,
                      37 - (ViewConfiguration.getScrollBarSize() >> 8),
                      (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  byte lengthByte = (byte) 0;
                  byte keyByte = (byte) (lengthByte + 2);
                  Object[] methodName = new Object[1];
                  decodeBytes(lengthByte, keyByte, (byte) (keyByte - 2), methodName);
                  method = helperClass.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                      int.class, Object.class, Object.class, int.class, int.class, Object.class,
                      int.class, Object.class);
                  ReflectionCache.methodCache.put(1493819069, method);
                }
                f2 = (Integer) ((Method) method).invoke(null, args2);
              } catch (Throwable t) {
                Throwable hiddenException = t.getCause();
                if (hiddenException != null) {
                  throw hiddenException;
                } else {
                  throw t;
                }
              }

              // The table index is row times key plus column. For example, with key 5, rowB 2 and
              // colA 3, the index is 2*5+3 = 13.
              int y2 = state.rowB * key + state.colA;
              out[state.position] = c[f2];
              out[(state.position) + 1] = c[y2];
            } else {

              // In the same row, both columns step one place left with wrap-around. Adding key
              // before subtracting one keeps the value non-negative: with key 5, column 0 becomes
              // 4 and column 3 becomes 2. The shifted columns stay in state.
              if (state.rowA == state.rowB) {
                state.colB = (state.colB + key - 1) % key;
                state.colA = (state.colA + key - 1) % key;
                int x = state.colB;
                int y = state.rowA * key + x;
                int h = state.rowB * key + state.colA;
                out[state.position] = c[y];
                out[(state.position) + 1] = c[h];

              } else {

                // Otherwise, each output character is read from its own row and column, with no
                // shift.
                int x1 = state.colB;
                int y1 = state.rowB * key + x1;
                int x = state.rowA * key + state.colA;
                out[state.position] = c[x];
                out[state.position + 1] = c[y1];
              }
            }
          }
          // Steps by two. pairLength is always even, so position + 1 stays inside the paired
          // range.
          state.position += 2;
        }
      }

      // As the last step, every character, including the odd trailing one, is XORed with the same
      // constant.
      for (int i = 0; i < cipherLength; i++) {
        out[i] = (char) (out[i] ^ 13722);
      }

      result[0] = new String(out);
    } catch (Throwable undeclared) {
      // Goes through rethrow, whose RuntimeException return type lets this throw statement end the
      // method for the compiler.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds cipherLength * 4 + 1 bytes by running sums. k starts from key and j from i. After each
   * byte is written, the keyBytes entry at j is added to k and j advances. With cipherLength 0, a
   * single byte is written and the loop stops before keyBytes is read.
   */
  private static void decodeBytes(byte cipherLength, int key, byte i, Object[] result) {

    byte[] b = keyBytes;
    byte[] d = new byte[cipherLength * 4 + 1];
    int j = 4 + i * -3;
    int k = 101 + key * -2;
    int start = 0;


    if (b == null) {
      k += j;
      j++;
    }

    for (; ; j++) {
      d[start] = (byte) k;
      ++start;
      if (start == d.length) {
        break;
      }
      byte delta = b[j];
      k += delta;
    }
    // This String constructor uses 0 as every character's high byte, so each byte becomes a
    // character from 0 to 255 without going through a charset.
    result[0] = new java.lang.String(d, 0);
  }

  static void initKeyBytes() {
    keyBytes = new byte[] {};
    keyOffset = 159;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable passes through without a
    // throws clause.
    throw (T) thrown;
  }

}
