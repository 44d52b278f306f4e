/*
 * Binds the chat views of a VideoConferenceChatFragment layout to the fragment's fields, routes
 * send-button clicks to the fragment, and clears those references on unbind. Each view lookup is
 * given a description string built by decodeString, which runs the characters through CharCipher
 * and two reflectively loaded methods cached in ReflectionCache. Static counters advance modulo
 * 128 on each call, and their parity chooses between a normal return and a throw. The static block
 * runs init first, so stringData is set before decodeBytes reads it.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrivio.crypto.CharCipher;
import com.melrivio.crypto.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

@SuppressWarnings("ALL")
public class VideoConferenceChatFragment_ViewBinding implements Unbinder {
  static {
    // Sets stringData and seedOffset before any constructor or decode call can use them.
    init();
  }

  /**
   * Kept so unbind can null the fragment's view fields; it is set to null on the first unbind.
   */
  private VideoConferenceChatFragment target;

  /**
   * Kept separately because unbind must remove the click listener from this same view.
   */
  private View btnSendView;

  public VideoConferenceChatFragment_ViewBinding(final VideoConferenceChatFragment target, View source) {
    this.target = target;

    Object[] decoded = new Object[1];
    decodeString("", KeyEvent.keyCodeFromString(""), decoded);
    // Utils uses the decoded string only as the field description in the error it raises when the
    // view is missing from source.
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, ((String) decoded[0]).intern(), EditText.class);
    View view;
    Object[] decodedView = new Object[1];
    decodeString("", View.getDefaultSize(0, 0), decodedView);
    view = Utils.findRequiredView(source, R.id.btnSend, ((String) decodedView[0]).intern());
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] decodedCast = new Object[1];
    // The seed is 1 minus the sign of the zoom timeout, so a positive timeout gives seed 0 and a
    // zero timeout gives seed 1.
    decodeString("", 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), decodedCast);
    target.btnSend = Utils.castView(view, R.id.btnSend, ((String) decodedCast[0]).intern(), Button.class);
    btnSendView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendClicked();
      }
    });
    Object[] decodedName = new Object[1];
    decodeString("", Color.green(0), decodedName);
    target.tvInterviewerName = Utils.findRequiredViewAsType(source, R.id.tvInterviewerName, ((String) decodedName[0]).intern(), TextView.class);
    Object[] decodedChat = new Object[1];
    decodeString("", ViewConfiguration.getScrollBarFadeDuration() >> 16, decodedChat);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, ((String) decodedChat[0]).intern(), RecyclerView.class);
  }

  @Override
  public void unbind() {
    // opState steps by 11 modulo 128; starting from 0, temp is 11, which is odd, so byte 43 is
    // picked and the clearing branch runs, while an even temp reaches the throw at the end.
    int temp = opState + 11;
    opStateNext = temp % 128;

    if ((temp % 2 == 0 ? (byte) 83 : (byte) 43) != 83) {
      VideoConferenceChatFragment target = this.target;
      if (target != null) {
        // Clearing target first makes a second unbind take the IllegalStateException path below.
        this.target = null;

        target.etChat = null;
        target.btnSend = null;
        target.tvInterviewerName = null;
        target.rvChat = null;

        // Removing the listener stops the button from holding the anonymous class, which
        // references target.
        btnSendView.setOnClickListener(null);
        btnSendView = null;

        int next = opStateNext + 39;
        opState = next % 128;
        int parity = next % 2;
        return;
      }
      Object[] decoded = new Object[1];
      decodeString("", ViewConfiguration.getJumpTapTimeout() >> 16, decoded);
      // Reached only when target is already null, such as on a second unbind.
      throw new IllegalStateException(((String) decoded[0]).intern());
    }
    throw null;
  }

  static void init() {
    stringData = new byte[]{};
    seedOffset = 54;
  }

  public static byte[] stringData;
  public static int seedOffset;
  private static int opCounterNext = 1;
  private static int opCounter = 0;
  private static int opStateNext = 1;
  private static int opState = 0;
  /**
   * XORed with a constant before CharCipher.transform, and passed as-is as the third argument of
   * the per-character method.
   */
  private static long xorKey = -1924562211250361021L;

  // Decrypts an obfuscated string literal and stores the result in arguments[0].
  @SuppressWarnings("unchecked")
  private static void decodeString(String str, int seed, Object[] arguments) {
    try {
      int temp = opCounter + 23;
      int next = temp % 128;
      opCounterNext = next;
      int parity = temp % 2;

      char[] data;
      // A null str leaves data null, and that null is what transform receives.
      if (str != null) {
        next += 99;
        opCounter = next % 128;
        if (next % 2 != 0) {
          str.toCharArray();
          throw null;
        }
        data = str.toCharArray();
      } else {
        data = null;
      }

      CharCipher cipher = new CharCipher();
      // The first four chars of the result act as a header: the loop starts at index 4 and the
      // final string skips them.
      data = CharCipher.transform(xorKey ^ 0x89d2dc9547494d05L, data, seed);
      cipher.index = 4;
      while (cipher.index < data.length) {
        int step = opCounter + 63;
        opCounterNext = step % 128;
        int stepParity = step % 2;

        cipher.base = cipher.index - 4;
        int position = cipher.index;
        // Each char from index 4 on is XORed with the header char at index mod 4, so index 6 uses
        // data[2], and base is index minus 4.
        long mixed = data[cipher.index] ^ data[cipher.index % 4];
        long base = cipher.base;
        long key = xorKey;
        char decodedChar;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = base;
          args[0] = mixed;
          // The Method is found once per numeric key and cached; later calls reuse it.
          Object method = ReflectionCache.methodCache.get(-2025521385);
          if (method == null) {
            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(1124 - View.resolveSize(0, 0), Color.blue(0) + 19,
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27357));
            byte zero = (byte) 0;
            byte zeroCopy = zero;
            Object[] data_decode = new Object[1];
            decodeBytes(zero, zeroCopy, zeroCopy, data_decode);
            method = clazz.getMethod((String) data_decode[0], long.class, long.class, long.class);
            ReflectionCache.methodCache.put(-2025521385, method);
          }
          decodedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
          // original error.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        data[position] = decodedChar;

        // The loop ends only if this call advances cipher.index, because no other line in the loop
        // changes it.
        try {
          Object[] args = new Object[2];
          args[1] = cipher;
          args[0] = cipher;
          Object method = ReflectionCache.methodCache.get(436163777);
          if (method == null) {
            int start = KeyEvent.keyCodeFromString("") + 1440;
            int count = 32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long threadTime = SystemClock.currentThreadTimeMillis();
            method = ((Class<?>) ReflectionCache.loadClass(start, count,
                (char) (4587 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(436163777, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }

      // Skips the four header chars, so a data array of length 10 yields a 6-char string.
      String result = new String(data, 4, data.length - 4);
      int last = opCounterNext + 109;
      opCounter = last % 128;
      if (last % 2 == 0) {
        arguments[0] = result;
        return;
      }
      throw null;
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
      throw rethrow(undeclared);
    }
  }

  // Builds a short string from stringData by applying successive byte deltas.
  private static void decodeBytes(byte shift, short start, short count, Object[] arguments) {
    // With shift, start and count all 0, as passed from decodeString, index is 4, value is 117 and
    // size is 1, so data[0] gets 117 and the method returns before reading source.
    int index = start * 4 + 4;
    int value = 117 - shift * 4;
    int size = count * 3 + 1;
    byte[] source = stringData;
    byte[] data = new byte[size];
    int last = size - 1;
    int i;
    if (source == null) {
      value = -index + last;
      index++;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      data[i] = (byte) value;
      if (i == last) {
        // This String constructor sets each char's high byte to the given 0, so every char equals
        // its byte value.
        arguments[0] = new String(data, 0);
        return;
      }
      i++;
      byte delta = source[index];
      index++;
      // Each following byte is the previous value minus the next delta read from source.
      value = -delta + value;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so thrown leaves unchanged; the RuntimeException return type lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
