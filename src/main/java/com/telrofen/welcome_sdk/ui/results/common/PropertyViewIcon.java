package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.secure.crypto.CipherState;
import com.secure.crypto.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {
  public static byte[] encodedBytes = null;
  public static int decodeOffset = 0;
  private static int stepA;
  private static int stepB;
  private static int flagA;
  private static int flagB;
  private static int salt;
  private static char mask;
  private static long keyLong;
  @BindView(3410) ImageView ivStatus;
  @BindView(3742) TextView tvIndex;
  @BindView(3762) TextView tvName;
  private ResultsStatus status;

  static {
    initBytes();
    stepA = 0;
    stepB = 1;
    flagA = 0;
    flagB = 1;
    salt = -2144358801;
    mask = 446;
    keyLong = 5279885296609329598L;
  }

  public PropertyViewIcon(Context context) {
    this(context, (AttributeSet)null);
  }

  public PropertyViewIcon(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView(attrs);
  }

  public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    inflate(this.getContext(), R.layout.onboard_sdk_results_property_view_icon, this);
    ButterKnife.bind(this);
    if ((attrs != null ? 95 : 34) != 34) {
      int counter = flagB + 79;
      flagA = counter % 128;
      int parity = counter % 2;
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
      this.setIndex(array.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
      int resourceId = array.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
      if ((resourceId != 0 ? 1 : 0) != 0) {
        this.tvName.setText(resourceId);
      }

      array.recycle();
      int next = flagA + 33;
      flagB = next % 128;
      int nextParity = next % 2;
    }

  }

  public void setIndex(int index) {
    int counter = flagA + 31;
    flagB = counter % 128;
    int parity = counter % 2;
    TextView indexView = this.tvIndex;
    Locale locale = Locale.US;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    char keyChar = (char)(5411 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
    int shift = TextUtils.indexOf("", '0', 0, 0) + 1;
    Object[] format = new Object[1];
    decodeString(keyChar, "", "", "\u0000\u0000\u0000\u0000", shift, format);
    indexView.setText(String.format(locale, ((String) format[0]).intern(), Integer.valueOf(index)));
    int next = flagB + 107;
    flagA = next % 128;
    if ((next % 2 != 0 ? 82 : 33) == 33) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public void setName(String name) {
    int counter = flagA + 43;
    flagB = counter % 128;
    int parity = counter % 2;
    this.tvName.setText(name);
    int next = flagB + 95;
    flagA = next % 128;
    int nextParity = next % 2;
  }

  public void setName(int resId) {
    int counter = flagB + 95;
    flagA = counter % 128;
    if ((counter % 2 != 0 ? 0 : 1) == 1) {
      this.tvName.setText(resId);
      int next = flagB + 103;
      flagA = next % 128;
      int nextParity = next % 2;
      return;
    }
    this.tvName.setText(resId);
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public void setValue(Pair<String, ResultsStatus> pair) {
    int counter = flagA + 95;
    flagB = counter % 128;
    if ((counter % 2 == 0 ? 5 : 64) == 64) {
      this.status = pair.second;
      this.updateStatusIcon();
      int next = flagA + 27;
      flagB = next % 128;
      int nextParity = next % 2;
      return;
    }
    this.status = pair.second;
    this.updateStatusIcon();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void updateStatusIcon() {
    int counter = flagA + 35;
    flagB = counter % 128;
    int parity = counter % 2;
    int marker = 36;
    if ((parity == 0 ? 36 : 14) != 14) {
      this.ivStatus.setImageResource(this.status.getIconResId());
      try {
        int unused = 99 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.ivStatus.setImageResource(this.status.getIconResId());
    }

    int next = flagB + 17;
    flagA = next % 128;
    if ((next % 2 != 0 ? 92 : marker) != 92) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /** Decodes an obfuscated string; the result is stored in {@code out[0]}. */
  private static void decodeString(char keyChar, String keyText, String encoded, String tableText, int shift, Object[] out) {
    try {
      int counter = stepA + 53;
      stepB = counter % 128;
      if ((counter % 2 == 0 ? 1 : 0) != 1) {
        char[] table = (char[]) ((tableText != null ? 71 : 44) != 71 ? tableText : tableText.toCharArray());
        Object data;
        if (encoded != null) {
          int inner = stepA + 95;
          stepB = inner % 128;
          if ((inner % 2 == 0 ? 56 : 72) != 72) {
            encoded.toCharArray();
            try {
              ((Object) null).hashCode();
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          data = encoded.toCharArray();
        } else {
          data = encoded;
        }
        char[] dataChars = (char[]) data;
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        CipherState cipherState = new CipherState();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        keyCopy[0] ^= keyChar;
        tableCopy[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        cipherState.index = 0;
        int setupCounter = stepB + 27;
        stepA = setupCounter % 128;
        int setupParity = setupCounter % 2;
        while ((cipherState.index < dataLength ? 1 : 0) != 0) {
          int loopCounter = stepA + 41;
          stepB = loopCounter % 128;
          int loopParity = loopCounter % 2;
          int firstIndex;
          try {
            Object[] args = {cipherState};
            Object method = ReflectionCache.methodCache.get(1778797213);
            if (method == null) {
              float complexValue = TypedValue.complexToFloat(0);
              int classOffset = 1251 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
              int classLength = 19 - TextUtils.getOffsetBefore("", 0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class owner = (Class) ReflectionCache.resolveClass(classOffset, classLength,
                  (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
              byte nameIndex = (byte) 0;
              byte nameValue = (byte) (nameIndex + 3);
              Object[] name = new Object[1];
              decodeName(nameIndex, nameValue, (byte) (nameValue - 3), name);
              method = owner.getMethod((String) name[0], Object.class);
              ReflectionCache.methodCache.put(1778797213, method);
            }
            firstIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int secondIndex;
          try {
            Object[] args = {cipherState};
            Object method = ReflectionCache.methodCache.get(319711181);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass(1215
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (char) Drawable.resolveOpacity(0, 0));
              byte nameValue = (byte) encodedBytes.length;
              Object[] name = new Object[1];
              decodeName((byte) 0, nameValue, (byte) (nameValue - 4), name);
              method = owner.getMethod((String) name[0], Object.class);
              ReflectionCache.methodCache.put(319711181, method);
            }
            secondIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int mixedKey = keyCopy[cipherState.index % 4] * 32718;
          char tableChar = tableCopy[firstIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = mixedKey;
            args[0] = cipherState;
            Object method = ReflectionCache.methodCache.get(1851941350);
            if (method == null) {
              int classOffset = 447 - TextUtils.lastIndexOf("", '0', 0);
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class owner = (Class) ReflectionCache.resolveClass(classOffset,
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 24,
                  (char) ExpandableListView.getPackedPositionGroup(0L));
              byte nameIndex = (byte) 0;
              byte nameValue = (byte) (nameIndex + 2);
              Object[] name = new Object[1];
              decodeName(nameIndex, nameValue, (byte) (nameValue - 2), name);
              method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(1851941350, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int mixedSecond = keyCopy[secondIndex] * 32718;
          char tableSecond = tableCopy[firstIndex];
          char nextChar;
          try {
            Object[] args = new Object[2];
            args[1] = (int) tableSecond;
            args[0] = mixedSecond;
            Object method = ReflectionCache.methodCache.get(1023029907);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("")
                  + 966, TextUtils.indexOf("", '0', 0) + 20,
                  (char) (46194 - View.getDefaultSize(0, 0)));
              byte nameIndex = (byte) 0;
              byte nameValue = (byte) nameIndex;
              Object[] name = new Object[1];
              decodeName(nameIndex, nameValue, (byte) nameValue, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(1023029907, method);
            }
            nextChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tableCopy[secondIndex] = nextChar;
          keyCopy[secondIndex] = cipherState.output;
          decoded[cipherState.index] = (char) (int) (dataChars[cipherState.index] ^ keyCopy[secondIndex]
              ^ (keyLong ^ 0x4945ebb4073501beL) ^ (int) (salt ^ 0x4945ebb4073501beL)
              ^ (char) (int) (mask ^ 0x4945ebb4073501beL));
          cipherState.index++;
        }
        out[0] = new String(decoded);
        return;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Builds a name from {@link #encodedBytes}; the result is stored in {@code out[0]}. */
  private static void decodeName(byte indexBase, int valueBase, short lengthBase, Object[] out) {
    int current = 118 - valueBase;
    int length = 1 - lengthBase * 4;
    int index = indexBase * 2 + 4;
    byte[] source = encodedBytes;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (source == null) {
      int nextIndex = index;
      nextIndex++;
      position = 0;
      current = -index + current;
      index = nextIndex;
    } else {
      position = 0;
    }

    while (true) {
      result[position] = (byte) current;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      index++;
      position = next;
      current = -delta + current;
    }
  }

  static void initBytes() {
    encodedBytes = new byte[]{};
    decodeOffset = 84;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
