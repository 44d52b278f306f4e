/*
 * Binds QRCodeScanActivity's views, click handlers and colors to its fields, and releases them
 * again in unbind. The constructor finds each view by resource id and passes ButterKnife a
 * description string, which it first builds with one of two private decoders.
 * decryptIntKeyedString runs a 16-round Feistel-style routine over pairs of ints.
 * decryptByteKeyedString builds characters one by one from byteTable or shortTable. Both decoders
 * reach helper methods by reflection, cache each Method in ReflectionCache.methods under a fixed
 * integer key, and get the method names from decodeName. All of them share the static key tables,
 * offsets and counters that the static initializer sets once.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.runtime.cipher.CipherBlock;
import com.runtime.cipher.DecodeState;
import com.runtime.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;

import java.lang.reflect.Method;

/**
 * One instance serves one activity; unbind may succeed only once per instance, because it uses a
 * null target as the sign that unbinding is already done.
 */
public class QRCodeScanActivity_ViewBinding implements Unbinder {
  // Byte table and seed used to rebuild reflected method names.
  public static byte[] nameTable;

  /**
   * Masked with small constants (& 0x15, & 0x16, & 0x14, & 1) to form the start and count
   * arguments for decodeName; for example 143 & 0x15 gives 5, and 5 - 5 gives a count of 0, which
   * makes decodeName build a one-byte name.
   */
  public static int nameSeed;

  /**
   * Source of 16-bit entries that decryptByteKeyedString reads whenever byteTable is null; each
   * entry is XORed with the 64-bit mask and truncated to a short.
   */
  private static short[] shortTable;

  /**
   * counterA and counterB rewrite each other as (other + constant) % 128, so with non-negative
   * starting values both stay within 0..127; the parity of the intermediate sum chooses between
   * branches in the decoder loops.
   */
  private static int counterA;

  private static int counterB;

  /**
   * Same rotating scheme as counterA and counterB, but only unbind touches this pair.
   */
  private static int unbindCounterA;

  private static int unbindCounterB;

  /**
   * Key material for decryptIntKeyedString; every entry is passed through a reflected int-to-int
   * helper before it becomes a round key.
   */
  private static int[] intKeyTable;

  /**
   * Passed with the caller's offset to the reflected two-int helper to give the byteTable index of
   * a string's length, and XORed with the mask to offset shortTable reads.
   */
  private static int byteKeyOffset;

  /**
   * Paired with lengthCode to derive a string's length, and added into the length read from a
   * table.
   */
  private static int lengthKey;

  /**
   * Passed unchanged to the per-character helper that yields the first character of each string.
   */
  private static int charKey;

  /**
   * Encoded bytes for decryptByteKeyedString; after the long XOR and the casts, only the low byte
   * of the mask (0xC0) affects each entry.
   */
  private static byte[] byteTable;

  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * fail.
   */
  private QRCodeScanActivity target;

  /**
   * Kept only so unbind can remove the click listener from the R.id.btnNeedHelp view.
   */
  private View view2131362202;

  /**
   * Kept only so unbind can remove the click listener from the R.id.btnTryAgain view.
   */
  private View view2131361848;

  /**
   * Kept only so unbind can remove the click listener from the R.id.btnHelpQrScanContinue view.
   */
  private View view2131361926;

  static {
    // The order matters: initNameTable runs after this line and sets nameSeed to 143, so the
    // decoders see 143, not 0.
    nameSeed = 0;
    // Must run before any decoder call, because decodeName reads nameTable.
    initNameTable();
    // Counters start at 0 and 1; all later values are derived from these by adding constants
    // modulo 128.
    counterA = 0;
    counterB = 1;
    unbindCounterA = 0;
    unbindCounterB = 1;
    intKeyTable = new int[]{};
    byteKeyOffset = 1952765907;
    lengthKey = -1425076498;
    charKey = 131872069;
    byteTable = new byte[]{};
  }

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in this order: the optional ones, then the required ones, then the three
   * buttons with their listeners, and last the colors. A missing required view throws before any
   * later field is set.
   */
  public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View source) {
    this.target = target;

    View view;
    long uptime = SystemClock.uptimeMillis();
    Object[] vignetteName = new Object[1];
    // The sign test on uptime yields -1, 0 or 1, so the requested output length is within one of
    // 16.
    decryptIntKeyedString(new int[]{}, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16, vignetteName);
    // findOptionalViewAsType returns null when the layout has no R.id.vignette, so code in the
    // activity that uses mVignette must allow for null.
    target.mVignette = Utils.findOptionalViewAsType(source, R.id.vignette, ((String) vignetteName[0]).intern(), VignetteView.class);
    Object[] flashingBorderName = new Object[1];
    decryptIntKeyedString(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 31, flashingBorderName);
    target.mVignetteFlashingBorder = Utils.findOptionalViewAsType(source, R.id.vignetteFlashingBorder, ((String) flashingBorderName[0]).intern(), FlashingBorderView.class);
    Object[] backgroundName = new Object[1];
    decryptIntKeyedString(new int[]{}, 27 - TextUtils.indexOf("", '0', 0, 0), backgroundName);
    // findRequiredView throws IllegalStateException, with the decoded description in its message,
    // if the id is absent.
    target.scanWindowBackground = Utils.findRequiredView(source, R.id.scanWindowBackground, ((String) backgroundName[0]).intern());
    double overlayDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    long overlayZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] overlayName = new Object[1];
    // Arguments are, in order, xorKey, charSeed, addend, lengthCode and offset; the offset differs
    // for each string and selects where in the tables decoding begins.
    decryptByteKeyedString((byte) View.getDefaultSize(0, 0),
        (overlayDegrees > 0.0 ? 1 : overlayDegrees == 0.0 ? 0 : -1) + 1395442913,
        (short) (TextUtils.indexOf("", '0', 0, 0) + 1),
        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 21,
        546580206 - (overlayZoomTimeout < 0L ? -1 : overlayZoomTimeout == 0L ? 0 : 1), overlayName);
    target.scanWindowOverlay = Utils.findRequiredView(source, R.id.scanWindowOverlay, ((String) overlayName[0]).intern());
    long containerUptime = SystemClock.uptimeMillis();
    // Subtracting 1 from the -1/0/1 sign gives a key of -2, -1 or 0 after the byte cast.
    byte containerKey = (byte) ((containerUptime < 0L ? -1 : containerUptime == 0L ? 0 : 1) - 1);
    long containerUptime2 = SystemClock.uptimeMillis();
    Object[] containerName = new Object[1];
    decryptByteKeyedString(containerKey,
        1395442914 - (containerUptime2 < 0L ? -1 : containerUptime2 == 0L ? 0 : 1),
        (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
        -17 - View.combineMeasuredStates(0, 0),
        546580229 - KeyEvent.normalizeMetaState(0), containerName);
    // findRequiredViewAsType also casts, and fails with the description if the view is not a
    // ViewGroup.
    target.modalScreensContainer = Utils.findRequiredViewAsType(source, R.id.modalScreensContainer, ((String) containerName[0]).intern(), ViewGroup.class);
    long helpActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Object[] helpName = new Object[1];
    decryptByteKeyedString((byte) ExpandableListView.getPackedPositionGroup(0L),
        View.MeasureSpec.makeMeasureSpec(0, 0) + 1395442913,
        (short) (Color.rgb(0, 0, 0) + 16777216),
        View.MeasureSpec.getSize(0) - 28,
        (helpActionTimeout < 0L ? -1 : helpActionTimeout == 0L ? 0 : 1) + 546580256, helpName);
    target.qrScanHelp = Utils.findRequiredViewAsType(source, R.id.qrScanHelp, ((String) helpName[0]).intern(), ViewGroup.class);
    Object[] statusName = new Object[1];
    decryptIntKeyedString(new int[]{}, 16 - KeyEvent.normalizeMetaState(0), statusName);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, ((String) statusName[0]).intern(), TextView.class);
    Object[] topMessageName = new Object[1];
    decryptIntKeyedString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 28, topMessageName);
    target.tvFeedbackTopMessage = Utils.findRequiredViewAsType(source, R.id.feedbackTopMessage, ((String) topMessageName[0]).intern(), TextView.class);
    Object[] needHelpName = new Object[1];
    decryptByteKeyedString((byte) (ViewConfiguration.getScrollDefaultDelay() >> 16),
        (ViewConfiguration.getLongPressTimeout() >> 16) + 1395442913,
        (short) TextUtils.getOffsetAfter("", 0),
        android.os.Process.myPid() >> 22,
        546580274 - (ViewConfiguration.getTapTimeout() >> 16), needHelpName);
    // The button is found once here and then type-checked by castView with a second description,
    // so the typed field and the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.btnNeedHelp, ((String) needHelpName[0]).intern());
    Object[] needHelpCastName = new Object[1];
    decryptByteKeyedString((byte) Color.blue(0),
        1395442913 - View.MeasureSpec.getSize(0),
        (short) View.combineMeasuredStates(0, 0),
        (ViewConfiguration.getTouchSlop() >> 8) - 27,
        546580319 - (ViewConfiguration.getScrollDefaultDelay() >> 16), needHelpCastName);
    target.btnNeedHelp = Utils.castView(view, R.id.btnNeedHelp, ((String) needHelpCastName[0]).intern(), Button.class);
    // Stored so that unbind can detach the listener that captures target.
    view2131362202 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a fast double tap reaches onBtnNeedHelp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed;

      private static int clickState;

      static {
        clickSeed = 1;
        clickState = 0;
      }

      @Override
      public void doClick(View p0) {
        // clickSeed is never reassigned in this listener and stays 1, so this always computes 96
        // and then 36; these counters never decide whether onBtnNeedHelp runs.
        int i0 = clickSeed + 95;
        clickState = i0 % 128;
        int i_up2 = i0 % 2;
        target.onBtnNeedHelp();
        int i1 = clickSeed + 35;
        clickState = i1 % 128;
        int i_up3 = i1 % 2;
      }
    });
    double tryAgainDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    Object[] tryAgainName = new Object[1];
    decryptByteKeyedString((byte) TextUtils.indexOf("", ""),
        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1395442913,
        (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
        7 - View.getDefaultSize(0, 0),
        546580337 - (tryAgainDegrees > 0.0 ? 1 : tryAgainDegrees == 0.0 ? 0 : -1), tryAgainName);
    view = Utils.findRequiredView(source, R.id.btnTryAgain, ((String) tryAgainName[0]).intern());
    float minVolume = AudioTrack.getMinVolume();
    long tryAgainUptime = SystemClock.uptimeMillis();
    Object[] tryAgainCastName = new Object[1];
    decryptByteKeyedString((byte) View.MeasureSpec.getSize(0),
        1395442913 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
        (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
        -27 - TextUtils.indexOf("", "", 0, 0),
        546580390 - (tryAgainUptime < 0L ? -1 : tryAgainUptime == 0L ? 0 : 1), tryAgainCastName);
    target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, ((String) tryAgainCastName[0]).intern(), Button.class);
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickSeed;

      private static int clickState;

      static {
        clickSeed = 1;
        clickState = 0;
      }

      @Override
      public void doClick(View p0) {
        // Because clickSeed stays 1 in this listener, i0 is 58, which is even, so the first branch
        // calls onBtnTryAgainClicked and returns.
        int i0 = clickSeed + 57;
        clickState = i0 % 128;
        if (i0 % 2 == 0) {
          target.onBtnTryAgainClicked();
          return;
        }

        try {
          target.onBtnTryAgainClicked();
          throw null;
        } catch (Throwable error) {
          throw error;
        }

      }
    });
    Object[] continueName = new Object[1];
    decryptIntKeyedString(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26, continueName);
    view = Utils.findRequiredView(source, R.id.btnHelpQrScanContinue, ((String) continueName[0]).intern());
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static int clickState;

      private static int clickSeed;

      static {
        clickState = 0;
        clickSeed = 1;
      }

      @Override
      public void doClick(View p0) {
        // Unlike the other two listeners, this one writes clickSeed back: the first click gives 1
        // + 9 = 10, then 10 + 21 = 31; the next click gives 40, then 61. onBtnHelpContinue runs on
        // every click regardless of these values.
        int i0 = clickSeed + 9;
        clickState = i0 % 128;
        int i_up = i0 % 2;
        target.onBtnHelpContinue();
        int i1 = clickState + 21;
        clickSeed = i1 % 128;
        int i_up2 = i1 % 2;
      }
    });

    // Colors are resolved from the source view's context, so they follow that context's resources
    // and configuration.
    Context context = source.getContext();
    target.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
    target.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
    target.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);
    target.colorFail = ContextCompat.getColor(context, R.color.onboard_sdk_state_destructive);
  }

  @Override
  public void unbind() {
    // Rotates the unbind-only counter pair; the result has no effect on what unbind clears.
    int i0 = unbindCounterB + 71;
    unbindCounterA = i0 % 128;
    int i_up = i0 % 2;
    QRCodeScanActivity target = this.target;
    // A repeated unbind arrives here with target already null and throws IllegalStateException,
    // with a message built by the byte-keyed decoder.
    if (target == null) {
      Object[] message = new Object[1];
      decryptByteKeyedString((byte) (-1 - ImageFormat.getBitsPerPixel(0)),
          1395442877 - View.resolveSize(0, 0),
          (short) (ViewConfiguration.getDoubleTapTimeout() >> 16),
          -21 - (ViewConfiguration.getLongPressTimeout() >> 16),
          Color.red(0) + 546580407, message);
      throw new IllegalStateException(((String) message[0]).intern());
    }
    // Cleared before the fields are touched, so any later unbind call hits the guard above.
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its layout.
    target.mVignette = null;
    target.mVignetteFlashingBorder = null;
    target.scanWindowBackground = null;
    target.scanWindowOverlay = null;
    target.modalScreensContainer = null;
    target.qrScanHelp = null;
    target.tvStatus = null;
    target.tvFeedbackTopMessage = null;
    target.btnNeedHelp = null;
    target.btnTryAgain = null;

    // Each listener is removed before its view reference is dropped, so the buttons stop holding
    // the anonymous listeners that capture target.
    view2131362202.setOnClickListener(null);
    view2131362202 = null;
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    int i_up2 = unbindCounterA + 113;
    unbindCounterB = i_up2 % 128;
    int i_u0p2 = i_up2 % 2;
  }

  // Decodes a string from int-packed blocks with a 16-round block cipher keyed by intKeyTable.
  private static void decryptIntKeyedString(int[] data, int outputLength, Object[] out) {
    // Any failure, including checked exceptions from reflection, is rethrown unchanged through
    // sneakyThrow at the end.
    try {
      // block carries the current halves (left, right) and the index of the int pair being
      // processed.
      CipherBlock block = new CipherBlock();
      char[] chunk = new char[4];
      // Each int supplies two chars, so result has room for every 16-bit half of data.
      char[] result = new char[data.length * 2];
      int[] keyTable = QRCodeScanActivity_ViewBinding.intKeyTable;
      // First pass: each key passes through the reflected helper; the resulting array only
      // supplies keyCount below.
      if (keyTable != null) {
        int keyCount = keyTable.length;
        int[] decodedKeys = new int[keyCount];
        for (int k = 0; k < keyCount; k++) {
          int counter = counterA + 21;
          counterB = counter % 128;
          int parity = counter % 2;
          int entry = keyTable[k];
          int decoded;
          try {
            Object[] args = {entry};
            // The first call resolves the helper with ReflectionCache.loadClass and a name from
            // decodeName, then caches it under 1847172405; later calls reuse the cached Method.
            Object method = ReflectionCache.methods.get(1847172405);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 521;
              int classNameLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classNameLength,
                  (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
              byte nameStart = (byte) (nameSeed & 0x15);
              byte nameCount = (byte) (nameStart - 5);
              Object[] methodName = new Object[1];
              decodeName(nameStart, nameCount, (byte) nameCount, methodName);
              method = helperClass.getMethod((String) methodName[0], int.class);
              ReflectionCache.methods.put(1847172405, method);
            }
            // A static method is invoked with a null receiver, and its boxed Integer result is
            // unboxed.
            decoded = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception, so the cause is rethrown when
            // present and the caller sees the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedKeys[k] = decoded;
        }
        keyTable = decodedKeys;
      }
      int keyCount = keyTable.length;
      int[] roundKeys = new int[keyCount];
      int[] sourceKeys = QRCodeScanActivity_ViewBinding.intKeyTable;
      if (sourceKeys != null) {
        int sourceCount = sourceKeys.length;
        int[] decodedKeys = new int[sourceCount];
        int k = 0;
        while (true) {
          // Once k reaches sourceCount, the decoded copy replaces sourceKeys; that copy is what
          // becomes the round keys.
          if ((k < sourceCount ? 1 : 0) != 1) {
            sourceKeys = decodedKeys;
            break;
          }
          int counter = counterB + 21;
          counterA = counter % 128;
          if (counter % 2 != 0) {
            int entry = sourceKeys[k];
            int decoded;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methods.get(1847172405);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 521;
                int classNameLength = 18 - TextUtils.getOffsetBefore("", 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classNameLength,
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte nameStart = (byte) (nameSeed & 0x15);
                byte nameCount = (byte) (nameStart - 5);
                Object[] methodName = new Object[1];
                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                method = helperClass.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(1847172405, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeys[k] = decoded;
            k >>>= 0;
          } else {
            // Decodes one key through the same cached helper and moves to the next index.
            int entry = sourceKeys[k];
            int decoded;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methods.get(1847172405);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                Class helperClass = (Class) ReflectionCache.loadClass(523
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    AndroidCharacter.getMirror('0') - 30,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte nameStart = (byte) (nameSeed & 0x15);
                byte nameCount = (byte) (nameStart - 5);
                Object[] methodName = new Object[1];
                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                method = helperClass.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(1847172405, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeys[k] = decoded;
            k++;
          }
        }
      }
      // Both arrays come from intKeyTable, so sourceKeys holds at least keyCount entries and the
      // copy stays in bounds.
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
      block.index = 0;
      // Each pass reads data[index] and data[index + 1], so data must hold an even number of ints.
      while (block.index < data.length) {
        // Splits the two ints into four 16-bit chars and joins them back into halves; for example
        // 0x00410042 becomes chars 0x0041 and 0x0042, which rejoin as left = 0x00410042.
        chunk[0] = (char) (data[block.index] >> 16);
        chunk[1] = (char) data[block.index];
        chunk[2] = (char) (data[block.index + 1] >> 16);
        chunk[3] = (char) data[block.index + 1];
        block.left = (chunk[0] << 16) + chunk[1];
        block.right = (chunk[2] << 16) + chunk[3];
        CipherBlock.scheduleKeys(roundKeys);
        int round = 0;
        while (true) {
          if ((round < 16 ? 1 : 0) != 1) {
            // Final swap and whitening, then store the decoded characters.
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            // Whitening uses roundKeys[16] and roundKeys[17], so at least 18 keys are required, or
            // this line throws ArrayIndexOutOfBoundsException.
            block.right ^= roundKeys[16];
            block.left ^= roundKeys[17];
            int leftCopy = block.left;
            int rightCopy = block.right;
            chunk[0] = (char) (block.left >>> 16);
            chunk[1] = (char) block.left;
            chunk[2] = (char) (block.right >>> 16);
            chunk[3] = (char) block.right;
            CipherBlock.scheduleKeys(roundKeys);
            // Four chars per block are written starting at index * 2, which matches result's
            // length of data.length * 2.
            result[block.index * 2] = chunk[0];
            result[block.index * 2 + 1] = chunk[1];
            result[block.index * 2 + 2] = chunk[2];
            result[block.index * 2 + 3] = chunk[3];
            try {
              Object[] args = new Object[2];
              args[1] = block;
              args[0] = block;
              // The reflected call receives block in both argument slots, and the round loop ends
              // with the break right after it.
              Object method = ReflectionCache.methods.get(-1004191036);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass(824
                    - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35585));
                byte nameStart = (byte) (nameSeed & 0x16);
                byte nameCount = (byte) 0;
                Object[] methodName = new Object[1];
                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1004191036, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          int counter = counterA + 79;
          counterB = counter % 128;
          if ((counter % 2 == 0 ? 0 : 1) != 1) {
            block.left &= roundKeys[round];
            int mixed = CipherBlock.roundFunction(block.left);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = block;
              args[2] = block;
              args[1] = mixed;
              args[0] = block;
              Object method = ReflectionCache.methods.get(-908287010);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass(1234
                    - View.resolveSize(0, 0), 17 - Color.blue(0),
                    (char) View.MeasureSpec.getSize(0));
                byte nameStart = (byte) (nameSeed & 0x14);
                byte nameCount = (byte) (nameStart - 4);
                Object[] methodName = new Object[1];
                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                method = helperClass.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                    Object.class);
                ReflectionCache.methods.put(-908287010, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            block.left = block.right;
            block.right = next;
            round += 68;
            continue;
          }
          // Standard round: left is XORed with the round key and passed through roundFunction, a
          // reflected helper combines that with block to give the new right half, and the old
          // right half becomes the new left.
          block.left ^= roundKeys[round];
          int mixed = CipherBlock.roundFunction(block.left);
          int next;
          try {
            Object[] args = new Object[4];
            args[3] = block;
            args[2] = block;
            args[1] = mixed;
            args[0] = block;
            Object method = ReflectionCache.methods.get(-908287010);
            if (method == null) {
              int classIndex = 1234 - (android.os.Process.myTid() >> 22);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                  (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18,
                  (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
              byte nameStart = (byte) (nameSeed & 0x14);
              byte nameCount = (byte) (nameStart - 4);
              Object[] methodName = new Object[1];
              decodeName(nameStart, nameCount, (byte) nameCount, methodName);
              method = helperClass.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                  Object.class);
              ReflectionCache.methods.put(-908287010, method);
            }
            next = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block.left = block.right;
          block.right = next;
          // Counts up to 16 rounds, after which the swap-and-whitening branch above runs.
          round++;
        }
      }
      // Only the first outputLength chars are kept; a length larger than result throws
      // StringIndexOutOfBoundsException, which sneakyThrow passes on.
      out[0] = new String(result, 0, outputLength);
    } catch (Throwable thrown) {
      // The cast inside sneakyThrow never completes normally, so this throw statement only
      // satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string character by character from byteTable or shortTable, starting at the given offset.
  private static void decryptByteKeyedString(byte xorKey, int charSeed, short addend, int lengthCode, int offset, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // The string length is first derived from lengthCode and lengthKey by a reflected two-int
      // helper, cached under -1340065474.
      int lengthKeyValue = QRCodeScanActivity_ViewBinding.lengthKey;
      int length;
      int lengthMarker;
      try {
        Object[] args = new Object[2];
        args[1] = lengthKeyValue;
        args[0] = lengthCode;
        Object method = ReflectionCache.methods.get(-1340065474);
        if (method == null) {
          float minVolume = AudioTrack.getMinVolume();
          Class helperClass = (Class) ReflectionCache.loadClass(825
              - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), AndroidCharacter.getMirror('0'),
              (char) (35585 - Color.argb(0, 0, 0, 0)));
          byte nameStart = (byte) 0;
          byte nameCount = (byte) nameStart;
          Object[] methodName = new Object[1];
          decodeName(nameStart, nameCount, (byte) nameCount, methodName);
          method = helperClass.getMethod((String) methodName[0], int.class, int.class);
          ReflectionCache.methods.put(-1340065474, method);
        }
        length = (Integer) ((Method) method).invoke(null, args);
        // A result of -1 means the length must come from a table: marker 64 selects the table path
        // below, and any other value is used directly as the length.
        lengthMarker = length == -1 ? 64 : 95;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int useTable;
      if (lengthMarker != 95) {
        int counter = counterB + 89;
        counterA = counter % 128;
        int parity = counter % 2;
        useTable = 1;
      } else {
        useTable = 0;
      }
      if ((useTable != 0 ? 1 : 0) != 0) {
        byte[] table = byteTable;
        // The inverted test means this block runs only when byteTable is non-null; it builds a
        // decoded copy entry by entry through the helper cached under 931066196.
        if ((table != null ? 0 : 1) != 1) {
          int counter = counterA + 31;
          counterB = counter % 128;
          int parity = counter % 2;
          int tableLength = table.length;
          byte[] decodedTable = new byte[tableLength];
          int k = 0;
          while ((k < tableLength ? 38 : 50) != 50) {
            int loopCounter = counterB + 19;
            counterA = loopCounter % 128;
            if (loopCounter % 2 != 0) {
              byte entry = table[k];
              byte decoded;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionCache.methods.get(931066196);
                if (method == null) {
                  int classIndex = 228 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                      37 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30920));
                  byte nameStart = (byte) (nameSeed & 1);
                  byte nameCount = (byte) (nameStart - 1);
                  Object[] methodName = new Object[1];
                  decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                  method = helperClass.getMethod((String) methodName[0], int.class);
                  ReflectionCache.methods.put(931066196, method);
                }
                decoded = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decodedTable[k] = decoded;
              k >>>= 1;
              continue;
            }
            byte entry = table[k];
            byte decoded;
            try {
              Object[] args = {(int) entry};
              Object method = ReflectionCache.methods.get(931066196);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass(228
                    - View.MeasureSpec.getMode(0), 36 - TextUtils.lastIndexOf("", '0'),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30920));
                byte nameStart = (byte) (nameSeed & 1);
                byte nameCount = (byte) (nameStart - 1);
                Object[] methodName = new Object[1];
                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                method = helperClass.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(931066196, method);
              }
              decoded = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Stores the decoded byte and moves to the next entry.
            decodedTable[k] = decoded;
            k++;
          }
          table = decodedTable;
        }
        // The index comes from the same two-int helper, now applied to offset and byteKeyOffset,
        // and the raw byteTable entry at that index is read.
        if (table != null) {
          byte[] rawTable = byteTable;
          int offsetKey = QRCodeScanActivity_ViewBinding.byteKeyOffset;
          int tableIndex;
          try {
            Object[] args = new Object[2];
            args[1] = offsetKey;
            args[0] = offset;
            Object method = ReflectionCache.methods.get(-1340065474);
            if (method == null) {
              Class helperClass = (Class) ReflectionCache.loadClass(824
                  - TextUtils.indexOf("", '0', 0),
                  48 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  (char) (KeyEvent.getDeadChar(0, 0) + 35585));
              byte nameStart = (byte) 0;
              byte nameCount = (byte) nameStart;
              Object[] methodName = new Object[1];
              decodeName(nameStart, nameCount, (byte) nameCount, methodName);
              method = helperClass.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.methods.put(-1340065474, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Both terms are truncated to a byte before and after the sum, so a length from
          // byteTable falls within -128..127.
          length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x25b44a50ab0f0ec0L)
              + (int) (QRCodeScanActivity_ViewBinding.lengthKey ^ 0x25b44a50ab0f0ec0L));
        } else {
          // Taken when byteTable is null; the length is read from shortTable and truncated to a
          // short, so it falls within -32768..32767.
          length = (short) ((short) (int) (shortTable[offset
              + (int) (QRCodeScanActivity_ViewBinding.byteKeyOffset ^ 0x25b44a50ab0f0ec0L)]
              ^ 0x25b44a50ab0f0ec0L)
              + (int) (QRCodeScanActivity_ViewBinding.lengthKey ^ 0x25b44a50ab0f0ec0L));
        }
      }
      // The test passes only for length > 0; a zero or negative length leaves the builder empty,
      // and the result is the empty string.
      if ((length > 0 ? 0 : 1) != 1) {
        int counter = counterB + 87;
        counterA = counter % 128;
        int start;
        int extra;
        if (counter % 2 != 0) {
          start = offset + length >>> 2
              >> (int) (QRCodeScanActivity_ViewBinding.byteKeyOffset - 2716878185538981568L);
          if (useTable == 0) {
            extra = 0;
          } else {
            extra = 1;
          }
        } else {
          start = offset + length - 2
              + (int) (QRCodeScanActivity_ViewBinding.byteKeyOffset ^ 0x25b44a50ab0f0ec0L);
          if (useTable == 0) {
            extra = 0;
          } else {
            extra = 1;
          }
        }
        // The start position moves one further on the table path (extra = 1) than on the
        // direct-length path.
        state.position = start + extra;
        int charKeyValue = QRCodeScanActivity_ViewBinding.charKey;
        Object appended;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = charKeyValue;
          args[1] = charSeed;
          args[0] = state;
          Object method = ReflectionCache.methods.get(54129100);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1576,
                43 - View.getDefaultSize(0, 0),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                .getMethod("", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(54129100, method);
          }
          // The helper receives state, charSeed, charKey and builder, and returns the builder; the
          // first character is then taken from state.current.
          appended = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) appended).append(state.current);
        // Each later character is built as previous + ((entry + addend) ^ xorKey), so the table
        // stores differences; for example previous 100 with a decoded difference of -3 gives 97.
        state.previous = state.current;
        byte[] table = byteTable;
        if (table != null) {
          int tableLength = table.length;
          byte[] decodedTable = new byte[tableLength];
          for (int k = 0; k < tableLength; k++) {
            decodedTable[k] = (byte) (int) (table[k] ^ 0x25b44a50ab0f0ec0L);
          }
          table = decodedTable;
        }
        int hasTable;
        // hasTable is 1 exactly when byteTable is non-null, and it fixes which table the loop
        // below reads.
        if (table != null) {
          int tableCounter = counterB + 39;
          int nextCounter = counterA = tableCounter % 128;
          int tableParity = tableCounter % 2;
          int followCounter = nextCounter + 61;
          counterB = followCounter % 128;
          int followParity = followCounter % 2;
          hasTable = 1;
        } else {
          hasTable = 0;
        }
        state.count = 1;
        // count starts at 1 for the character already appended, so the loop adds length - 1 more
        // characters, reading the table backwards through position--.
        while (state.count < length) {
          int loopCounter = counterA + 101;
          counterB = loopCounter % 128;
          int loopParity = loopCounter % 2;
          if (hasTable != 0) {
            // Sign extension of the byte sum lets differences be negative, so characters may go
            // down as well as up.
            byte entry = (byte) (int) (byteTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
            state.current = (char) (state.previous + ((byte) (entry + addend) ^ xorKey));
          } else {
            short entry = (short) (int) (shortTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
            state.current = (char) (state.previous + ((short) (entry + addend) ^ xorKey));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      out[0] = builder.toString();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rebuilds a reflected method name from nameTable.
  private static void decodeName(int seed, short count, byte offset, Object[] out) {
    // Each step of offset moves the start four entries back in nameTable, and each step of count
    // adds two bytes to the name; count 0 gives length 1 and count -2 gives length 5, while a
    // positive count makes the length negative and the array allocation fail.
    int position = 3 - offset * 4;
    byte[] table = nameTable;
    int nameLength = 1 - count * 2;
    // The first byte is seed + 105; every later byte adds the next nameTable entry to the running
    // value.
    int value = seed + 105;
    byte[] bytes = new byte[nameLength];
    int last = nameLength - 1;
    int index;
    if (table == null) {
      value = position + value;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the char (b
        // & 0xff), so names use chars 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += table[position];
      position++;
    }
  }

  /**
   * Called from the static initializer after nameSeed = 0, so the 143 set here is the value every
   * decodeName caller masks.
   */
  static void initNameTable() {
    nameTable = new byte[]{};
    nameSeed = 143;
  }

  /**
   * The cast to T is erased, so the throwable leaves unchanged, checked types included; returning
   * RuntimeException lets callers write throw sneakyThrow(e) so the compiler sees every path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
