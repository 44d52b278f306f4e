/*
 * Binds the views and resource values of a BaseValidationActivity and later releases them. The
 * constructor looks up each view by id under a root view, which is the window's decor view by
 * default. Each lookup gets a description string made by decode, and the constructor then reads
 * colors and pixel sizes from the root's context. decode turns a char array into a string with
 * CharCipher and then a per-character method found by reflection; decodeBytes builds that method's
 * name from encodedStrings. unbind clears the view fields and the stored target.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.runtime.decoder.CharCipher;
import com.runtime.decoder.cache.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;

import java.lang.reflect.Method;

public class BaseValidationActivity_ViewBinding implements Unbinder {
  /**
   * Filled by the static initializer through initEncodedStrings, which has to run before decode
   * reads index 2 of it.
   */
  public static byte[] encodedStrings = null;
  public static int decodeKey = 0;
  private static int decodeCounter;
  private static int decodeCounterMirror;
  private static int unbindCounter;
  private static int unbindCounterMirror;
  /**
   * Shared with the per-character method: decode passes it as that method's third argument and
   * also masks it for the CharCipher step.
   */
  private static long mask;
  private BaseValidationActivity target;

  static {
    initEncodedStrings();
    decodeCounter = 0;
    decodeCounterMirror = 1;
    unbindCounter = 0;
    unbindCounterMirror = 1;
    mask = 5635181157487027895L;
  }

  public BaseValidationActivity_ViewBinding(BaseValidationActivity target) {
    // Binding against the decor view means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseValidationActivity_ViewBinding(BaseValidationActivity target, View source) {
    this.target = target;

    Object[] vignetteName = new Object[1];
    decode("", ExpandableListView.getPackedPositionType(0L), vignetteName);
    // Optional lookups leave the field null when the id is absent; the description string only
    // appears in ButterKnife's error messages.
    target.mVignette = Utils.findOptionalViewAsType(source, R.id.vignette, ((String) vignetteName[0])
        .intern(), VignetteView.class);
    Object[] flashingBorderName = new Object[1];
    decode("", ViewConfiguration.getScrollBarSize() >> 8, flashingBorderName);
    target.mVignetteFlashingBorder = Utils.findOptionalViewAsType(source,
        R.id.vignetteFlashingBorder, ((String) flashingBorderName[0]).intern(), FlashingBorderView.class);
    // Found without a type check or description, so it holds whatever View carries this id, or
    // null.
    target.containerTitleAndCloseButton = source
        .findViewById(R.id.containerTitleAndCloseButton);
    Object[] titleName = new Object[1];
    decode("", ExpandableListView.getPackedPositionGroup(0L), titleName);
    target.mIdScanTitle = Utils.findOptionalViewAsType(source, R.id.tvIdScanTitle, ((String) titleName[0])
        .intern(), TextView.class);
    Object[] passportOverlayName = new Object[1];
    decode("", ExpandableListView.getPackedPositionGroup(0L), passportOverlayName);
    target.ivPassportOverlay = Utils.findOptionalViewAsType(source,
        R.id.ivPassportOverlay, ((String) passportOverlayName[0])
        .intern(), ImageView.class);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] idFrontOverlayName = new Object[1];
    decode("", 1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), idFrontOverlayName);
    target.ivIdFrontOverlay = Utils.findOptionalViewAsType(source, R.id.ivIdFrontOverlay, ((String) idFrontOverlayName[0])
        .intern(), ImageView.class);
    Object[] documentOverlayName = new Object[1];
    decode("", View.MeasureSpec.getMode(0), documentOverlayName);
    target.ivDocumentOverlay = Utils.findOptionalViewAsType(source, R.id.ivDocumentOverlay, ((String) documentOverlayName[0])
        .intern(), ImageView.class);
    Object[] shutterName = new Object[1];
    decode("", View.combineMeasuredStates(0, 0), shutterName);
    // The shutter button is the only required binding: ButterKnife throws if the id is missing or
    // the view is not a Button.
    target.btnShutter = Utils.findRequiredViewAsType(source, R.id.btnShutter, ((String) shutterName[0])
        .intern(), Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Colors are resolved through the context, so the activity's theme applies on platform
    // versions that support themed colors.
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
    target.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
    target.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);

    // getDimensionPixelSize converts each dimension to whole pixels for this display's density.
    target.vignetteBorderThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
    target.vignetteCornerRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
  }

  @Override
  public void unbind() {
    int i1 = unbindCounter;
    int i2 = i1 + 33;
    unbindCounterMirror = i2 % 128;
    int i3 = i2 % 2;
    BaseValidationActivity target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are.
    if (target == null) {
      Object[] message = new Object[1];
      decode("", ExpandableListView.getPackedPositionChild(0L) + 1, message);
      throw new IllegalStateException(((String) message[0])
          .intern());
    }
    this.target = null;

    // Only view references are cleared; the color and size ints set in the constructor stay on the
    // activity.
    target.mVignette = null;
    target.mVignetteFlashingBorder = null;
    target.containerTitleAndCloseButton = null;
    target.mIdScanTitle = null;
    target.ivPassportOverlay = null;
    target.ivIdFrontOverlay = null;
    target.ivDocumentOverlay = null;
    target.btnShutter = null;
    int i4 = unbindCounter;
    int i5 = i4 + 89;
    unbindCounterMirror = i5 % 128;
    int i6 = i5 % 2;
    if (i6 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes an obfuscated string; the result is stored in dest[0].
  private static void decode(String src, int key, Object[] dest) {
    // Any throwable from the steps below, checked or not, leaves through rethrow without being
    // wrapped.
    try {
      int i1 = decodeCounter + 39;
      decodeCounterMirror = i1 % 128;
      int i2 = i1 % 2;
      char[] chars = src != null ? src.toCharArray() : null;
      CharCipher cipher = new CharCipher();
      // CharCipher yields the working array; its first four chars act as a repeating key and are
      // dropped from the final string.
      char[] result = CharCipher.decipher(mask ^ 0x89d2dc9547494d05L, chars, key);
      cipher.index = 4;
      while (cipher.index < result.length) {
        cipher.offset = cipher.index - 4;
        int position = cipher.index;
        // Each char from index 4 on is XORed with the key char at index mod 4; for example, index
        // 6 pairs with index 2.
        long mixed = result[cipher.index] ^ result[cipher.index % 4];
        long offset = cipher.offset;
        long currentMask = mask;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = currentMask;
          args[1] = offset;
          args[0] = mixed;
          // The per-character method is looked up once and kept in ReflectionCache.methods under a
          // fixed int key, so later chars and later calls skip loading the class.
          Object method = ReflectionCache.methods.get(-2025521385);
          if (method == null) {
            int first = -16776092 - Color.rgb(0, 0, 0);
            int second = View.MeasureSpec.getSize(0) + 19;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class loadedClass = (Class) ReflectionCache.loadClass(first, second,
                (char) (27358 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
            byte nameStart = (byte) (encodedStrings[2] + 1);
            byte nameStep = (byte) (nameStart + 1);
            Object[] methodName = new Object[1];
            decodeBytes(nameStart, nameStep, (byte) nameStep, methodName);
            method = loadedClass.getMethod((String) methodName[0], long.class, long.class, long.class);
            ReflectionCache.methods.put(-2025521385, method);
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the called method's exception; unwrapping the cause lets the
          // original exception propagate.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        result[position] = decoded;
        try {
          Object[] args = new Object[2];
          args[1] = cipher;
          args[0] = cipher;
          // This call gets the cipher object in both argument slots; nothing else in the loop
          // changes cipher.index, so the loop relies on it to advance.
          Object method = ReflectionCache.methods.get(436163777);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ReflectionCache.loadClass(1440
                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32,
                (char) (Color.alpha(0) + 4586))).getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(436163777, method);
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
      // Skips the four key chars: a 10-char working array gives a 6-char string.
      String text = new String(result, 4, result.length - 4);
      int i3 = decodeCounter + 17;
      decodeCounterMirror = i3 % 128;
      int i4 = i3 % 2;
      dest[0] = text;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a string from the encoded byte table; the result is stored in dest[0].
  private static void decodeBytes(int start, short step, byte count, Object[] dest) {
    // count sets the output size: count 2 gives 9 bytes.
    int length = count * 4 + 1;
    byte[] source = encodedStrings;
    int sourceIndex = start + 4;
    // Each output byte is a running sum: the start value, then each following table byte from
    // index start + 5 added in turn.
    int value = step * 4 + 117;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (source == null) {
      value += last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      sourceIndex++;
      if (position == last) {
        // The hibyte constructor makes each char the unsigned value of its byte, so every char
        // lies in 0 to 255.
        dest[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[sourceIndex];
      position++;
      value += delta;
    }
  }

  /**
   * The static initializer calls this, so the table is set before any instance exists or decode
   * runs.
   */
  static void initEncodedStrings() {
    encodedStrings = new byte[]{};
    decodeKey = 175;
  }

  /**
   * The cast to T is erased at runtime, so any Throwable leaves unchanged while callers need not
   * declare checked exceptions; the RuntimeException return type lets callers write throw
   * rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
