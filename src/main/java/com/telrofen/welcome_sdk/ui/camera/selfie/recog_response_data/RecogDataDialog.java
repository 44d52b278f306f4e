/*
 * Shows a dialog with three measurements from a selfie check: spoof confidence, blurriness and
 * brightness. newInstance stores the three doubles in the fragment's arguments Bundle, and
 * onCreate reads them back into fields. onCreateView formats each value into its string resource.
 * Bundle keys, format patterns and an error message are built at runtime by decodeString, which
 * reads the static key tables set up in the static initializer and calls helper methods found by
 * reflection. The host must implement RecogDataDialogListener, or onAttach throws. The host is
 * told when the dialog is dismissed.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crypto.strings.DecodeState;
import com.crypto.strings.cache.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The fragment framework calls these in order: onAttach, then onCreate, then onCreateView. The
 * close button and onDismiss may fire only after the view exists, and onDetach runs last.
 */
public class RecogDataDialog extends DialogFragment {
    /**
     * Byte table read by decodeMethodName, which adds its entries to build a method name.
     * initMethodNameTable sets it from the static initializer.
     */
    public static byte[] methodNameBytes;
    public static int methodNameSeed;
    /**
     * baseOffset, lengthKey and charKey are set in initDecodeKeys and read only by decodeString.
     * decodeString XORs baseOffset and lengthKey with a fixed long constant before using them.
     */
    private static int baseOffset;
    private static short[] encodedShorts;
    private static int lengthKey;
    private static byte[] encodedBytes;
    private static int charKey;
    /**
     * These four counters are always stored as a value modulo 128 of a non-negative sum, so they
     * stay in 0 to 127. decodeCounter and decodeToggle change inside decodeString; flowCounter and
     * flowToggle change in the lifecycle methods.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;

    /**
     * ButterKnife.bind fills these views in onCreateView. Until then they are null.
     */
    @BindView(R2.id.txtSpoofConfidence)
    TextView txtSpoofConfidence;

    @BindView(R2.id.txtBlurriness)
    TextView txtBlurriness;

    @BindView(R2.id.txtBrightness)
    TextView txtBrightness;

    /**
     * Set in onAttach when the host implements the interface, and set back to null in onDetach.
     * onDismiss checks it for null before calling back.
     */
    private RecogDataDialogListener listener;
    /**
     * These stay 0.0 unless onCreate finds an arguments Bundle.
     */
    private double spoofConfidence;
    private double blurriness;
    private double brightness;

    static {
        // The method-name table must exist before any decodeMethodName call. The decode keys are
        // set a few lines later, before any decodeString call can run.
        initMethodNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        // newInstance is static and may run before any instance exists. So the keys must be in
        // place during class initialization, not in a constructor.
        initDecodeKeys();
        // These framework calls run only for their call; every return value is discarded.
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.uptimeMillis();
        View.resolveSize(0, 0);
        SystemClock.uptimeMillis();
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getLongPressTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getSize(0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0');
        // Since flowToggle was just set to 1, step is 4 and flowCounter becomes 4.
        int step = flowToggle + 3;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 31 : 48) == 31) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface RecogDataDialogListener {
        /**
         * Called from onDismiss after the dialog has been dismissed, as long as a listener is
         * still attached.
         */
        void onRecogDataDialogDismissed();
    }

    /**
     * The fragment framework recreates fragments through this no-argument constructor. Any state
     * must therefore travel in the arguments Bundle, not in constructor parameters.
     */
    public RecogDataDialog() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment RecogDataDialog.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness) {
        // Each value is stored under a key that decodeString builds from the parameters computed
        // just before it.
        RecogDataDialog fragment = new RecogDataDialog();
        Bundle args = new Bundle();

        // For the spoof value to come back, this key must decode to the same string that onCreate
        // decodes for it. Otherwise Bundle.getDouble finds nothing and returns 0.0.
        short spoofOffset = (short) (-108 - TextUtils.indexOf("", '0'));
        int drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float length = PointF.length(0.0F, 0.0F);
        Object[] spoofKey;
        decodeString(spoofOffset, 1 - drawingCacheShift,
                -272839207 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                723415798 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (byte) (ViewConfiguration.getLongPressTimeout() >> 16), spoofKey = new Object[1]);
        // The double is autoboxed to a Double for putSerializable. intern() gives the canonical
        // String instance for the key.
        args.putSerializable(((String) spoofKey[0]).intern(), spoofConfidence);

        // Same pattern for blurriness: offset, length seed, index seed, char seed and XOR key are
        // derived, then passed to decodeString, which writes the key into blurrinessKey[0].
        short blurrinessOffset = (short) (89 - (android.os.Process.myPid() >> 22));
        int blurrinessLengthSeed = -5 - android.os.Process.getGidForName("");
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int blurrinessIndexSeed = -272839190 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        int blurrinessCharSeed = 723415798 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        byte blurrinessXorKey = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] blurrinessKey = new Object[1];
        decodeString(blurrinessOffset, blurrinessLengthSeed, blurrinessIndexSeed, blurrinessCharSeed,
                blurrinessXorKey, blurrinessKey);
        args.putSerializable(((String) blurrinessKey[0]).intern(), blurriness);

        // Same pattern for brightness. Changing any of these five derived arguments changes the
        // key and breaks the matching read in onCreate.
        short brightnessOffset = (short) (TextUtils.lastIndexOf("", '0') + 7);
        int brightnessLengthSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 4;
        int brightnessIndexSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 272839179;
        int brightnessCharSeed = 706638582 - Color.rgb(0, 0, 0);
        byte brightnessXorKey = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] brightnessKey = new Object[1];
        decodeString(brightnessOffset, brightnessLengthSeed, brightnessIndexSeed, brightnessCharSeed,
                brightnessXorKey, brightnessKey);
        args.putSerializable(((String) brightnessKey[0]).intern(), brightness);

        // Arguments are attached before the fragment is returned, so the values survive if the
        // framework recreates it.
        fragment.setArguments(args);
        int step = flowToggle + 113;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return fragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the three fields keep their default of 0.0, and the dialog shows
        // those.
        if (getArguments() != null) {
            int step = flowCounter + 19;
            flowToggle = step % 128;
            int parity = step % 2;
            Bundle arguments = getArguments();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] key;
            // Decodes the key for spoof confidence. It must match the key used in newInstance.
            decodeString((short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 107),
                    1 - TextUtils.getCapsMode("", 0, 0),
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 272839209,
                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 723415797,
                    (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    key = new Object[1]);
            spoofConfidence = arguments.getDouble(((String) key[0]).intern());

            Bundle arguments2 = getArguments();
            // These locals are reused for the second and third keys. key is given a fresh array
            // each time, so every result lands in element 0 of a new holder.
            short offset = (short) (TextUtils.getTrimmedLength("") + 89);
            int lengthSeed = -4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int indexSeed = ExpandableListView.getPackedPositionGroup(0L) - 272839191;
            float length = PointF.length(0.0F, 0.0F);
            int charSeed = 723415798 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            byte xorKey = (byte) (MotionEvent.axisFromString("") + 1);
            key = new Object[1];
            decodeString(offset, lengthSeed, indexSeed, charSeed, xorKey, key);
            blurriness = arguments2.getDouble(((String) key[0]).intern());

            Bundle arguments3 = getArguments();
            // Third decode, for the brightness key that newInstance stored.
            offset = (short) (6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            lengthSeed = -5 - TextUtils.indexOf("", '0', 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            indexSeed = -272839178 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            charSeed = TextUtils.indexOf("", "") + 723415798;
            xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
            key = new Object[1];
            decodeString(offset, lengthSeed, indexSeed, charSeed, xorKey, key);
            brightness = arguments3.getDouble(((String) key[0]).intern());
        }
        // This counter update runs whether or not arguments were present.
        int step = flowCounter + 7;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = flowToggle + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, container, false);
        // Binding must follow inflation and come before the TextView fields are used below.
        // Without it they stay null and setText fails.
        ButterKnife.bind(this, view);

        // Populate view with data from arguments
        TextView textView = txtSpoofConfidence;
        // getString(resId, arg) puts the formatted number into the resource's format string, so
        // each label's wording lives in resources and the number format comes from the decoded
        // pattern.
        int value = R.string.onboard_sdk_spoof_confidence;
        Locale locale = Locale.getDefault();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] pattern = new Object[1];
        // Decodes the format pattern applied to spoofConfidence. The result lands in pattern[0].
        decodeString((short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 13,
                KeyEvent.normalizeMetaState(0) - 272839167,
                723415738 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) TextUtils.indexOf("", "", 0, 0), pattern);
        // Formatting uses the device's default locale, so decimal separators follow the user's
        // region.
        String string = String.format(locale, ((String) pattern[0]).intern(), spoofConfidence);
        textView.setText(getString(value, string));

        // The same steps repeat for blurriness, with its own decoded pattern.
        textView = txtBlurriness;
        value = R.string.onboard_sdk_blurriness;
        locale = Locale.getDefault();
        pattern = new Object[1];
        decodeString((short) (30 - TextUtils.getCapsMode("", 0, 0)),
                -14 - TextUtils.lastIndexOf("", '0', 0),
                TextUtils.indexOf("", "") - 272839167,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 723415738,
                (byte) TextUtils.getOffsetAfter("", 0), pattern);
        string = String.format(locale, ((String) pattern[0]).intern(), blurriness);
        textView.setText(getString(value, string));

        // And for brightness.
        textView = txtBrightness;
        value = R.string.onboard_sdk_brightness;
        locale = Locale.getDefault();
        pattern = new Object[1];
        decodeString((short) (30 - KeyEvent.keyCodeFromString("")),
                TextUtils.indexOf("", '0', 0, 0) - 12,
                (ViewConfiguration.getFadingEdgeLength() >> 16) - 272839167,
                723415737 - TextUtils.indexOf("", '0', 0),
                (byte) (ViewConfiguration.getLongPressTimeout() >> 16), pattern);
        string = String.format(locale, ((String) pattern[0]).intern(), brightness);
        textView.setText(getString(value, string));
        step = flowToggle + 85;
        flowCounter = step % 128;
        parity = step % 2;
        // The view is returned with all three labels filled. The close button is wired to
        // onBtnCloseClicked by the @OnClick binding.
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the listener interface is accepted. Its reference is kept so
        // dismissal can be reported.
        if (context instanceof RecogDataDialogListener) {
            int toggle = flowToggle;
            int step = toggle + 99;
            flowCounter = step % 128;
            int parity = step % 2;
            listener = (RecogDataDialogListener) context;
            step = toggle + 67;
            flowCounter = step % 128;
            parity = step % 2;
            return;
        }
        // Any other host reaches this path: a decoded message is built and a RuntimeException
        // stops the attach.
        float minVolume = AudioTrack.getMinVolume();
        Object[] message = new Object[1];
        decodeString((short) (46 - TextUtils.lastIndexOf("", '0', 0, 0)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                -272839164 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                723415778 - (android.os.Process.myPid() >> 22),
                (byte) (android.os.Process.myPid() >> 22), message);
        throw new RuntimeException(((String) message[0]).intern());
    }

    @Override
    public void onDetach() {
        int step = flowCounter + 77;
        flowToggle = step % 128;
        // Both paths call super.onDetach and then clear listener, so no callback reaches a
        // detached host.
        if ((step % 2 == 0 ? 22 : 92) == 92) {
            super.onDetach();
            listener = null;
            return;
        }
        super.onDetach();
        listener = null;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @OnClick(R2.id.btnClose)
    public void onBtnCloseClicked() {
        int value = flowToggle + 95;
        flowCounter = value % 128;
        int i = value % 2 != 0 ? 31 : 37;
        // dismiss() triggers onDismiss, which reports the dismissal to the listener.
        dismiss();
        if (i == 37) {
            int step = flowCounter + 1;
            flowToggle = step % 128;
            int parity = step % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss always runs before the listener is notified. A null listener, after
        // onDetach or for a host never stored, makes the method return without a callback.
        int step = flowCounter + 97;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            super.onDismiss(dialog);
            if (listener == null) {
                return;
            }
        } else {
            super.onDismiss(dialog);
            RecogDataDialogListener current = listener;
            int branch;
            try {
                int fault = 21 / 0;
                branch = current != null ? 31 : 54;
            } catch (Throwable e) {
                throw e;
            }
            if (branch == 54) {
                return;
            }
        }
        // Reached only once listener has been checked as non-null on the path taken.
        listener.onRecogDataDialogDismissed();
        step = flowToggle + 123;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(short charOffset, int lengthSeed, int indexSeed, int charSeed, byte xorKey,
            Object[] out) {
        // Works in three phases. First it gets a character count from a reflected (int,int)
        // method. It then takes the first character from a reflected four-argument method that
        // fills state.current. Each later character is the previous one plus a delta read from the
        // key tables, walking backwards from state.index.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // lengthSeed and lengthKey go to the reflected helper, which returns the count.
            int lengthSalt = RecogDataDialog.lengthKey;
            int count;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = lengthSalt;
                lengthArgs[0] = lengthSeed;
                // Reflected methods are cached under integer keys. The first call resolves the
                // class and method and stores them, and later calls reuse the cached Method.
                Object method = ReflectionCache.cache.get(-1340065474);
                if (method == null) {
                    Class decoderClass = (Class) ReflectionCache.resolveClass(825
                            - (ViewConfiguration.getLongPressTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 48,
                            (char) (TextUtils.getOffsetAfter("", 0) + 35585));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second + 1), name);
                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1340065474, method);
                }
                // A null receiver means a static method is invoked. The boxed Integer result is
                // unboxed into count.
                count = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A count of -1 means the count comes instead from the table entry chosen by
            // indexSeed.
            if (count == -1) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                int toggle = decodeToggle;
                int next = toggle + 53;
                decodeCounter = next % 128;
                int parity = next % 2;
                // When encodedBytes is present, each of its bytes is passed through a reflected
                // (int) method, and the results are collected into a new array.
                byte[] table = RecogDataDialog.encodedBytes;
                if ((table != null ? 44 : 70) != 70) {
                    toggle += 51;
                    decodeCounter = toggle % 128;
                    int tableLength;
                    byte[] decoded;
                    int position;
                    if (toggle % 2 != 0) {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new byte[tableLength];
                        position = 0;
                    }
                    for (; (position < tableLength ? 0 : 1) != 1; position++) {
                        byte element = table[position];
                        byte byteValue;
                        try {
                            Object[] byteArgs = {(int) element};
                            Object method = ReflectionCache.cache.get(931066196);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "",
                                        0) + 228, AndroidCharacter.getMirror('0') - 11,
                                        (char) (30920 - View.resolveSize(0, 0)));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) -second, name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(931066196, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = byteValue;
                    }
                    table = decoded;
                }
                // The count is read from the byte table if one exists, and from encodedShorts
                // otherwise. The index is indexSeed plus the unmasked baseOffset.
                if (table != null) {
                    byte[] source = RecogDataDialog.encodedBytes;
                    int offsetSalt = baseOffset;
                    int tableIndex;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = offsetSalt;
                        indexArgs[0] = indexSeed;
                        Object method = ReflectionCache.cache.get(-1340065474);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 825, 48 - TextUtils.getTrimmedLength(""),
                                    (char) (TextUtils.indexOf("", '0') + 35586));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1340065474, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is cast to byte, so a count from this path always falls in -128 to
                    // 127. A negative result produces an empty string.
                    count = (byte) ((byte) (int) (source[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (RecogDataDialog.lengthKey ^ 0x25b44a50ab0f0ec0L));
                } else {
                    count = (short) ((short) (int) (encodedShorts[indexSeed + (int) (baseOffset ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L) + (int) (RecogDataDialog.lengthKey ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // A count of zero or less skips all decoding, and out[0] receives an empty string.
            if ((count > 0 ? 1 : 0) == 1) {
                // The read starts at indexSeed plus count minus 2 plus the unmasked baseOffset,
                // plus 1 when the table path chose the count. The loop below then moves the index
                // downward.
                int start = indexSeed + count - 2 + (int) (baseOffset ^ 0x25b44a50ab0f0ec0L);
                int adjust;
                if ((useTable != 0 ? 0 : 1) != 0) {
                    adjust = 0;
                } else {
                    int next = decodeCounter + 33;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    adjust = 1;
                }
                state.index = start + adjust;
                int charSalt = RecogDataDialog.charKey;
                Object result;
                try {
                    Object[] charArgs = new Object[4];
                    // The argument order must match the reflected signature (Object, int, int,
                    // Object): the state, charSeed, charKey and the builder.
                    charArgs[3] = builder;
                    charArgs[2] = charSalt;
                    charArgs[1] = charSeed;
                    charArgs[0] = state;
                    Object method = ReflectionCache.cache.get(54129100);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 1575,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 43, (char) (-1 - android.os.Process.getGidForName(""))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous holds the last character emitted. Every later character is computed
                // relative to it.
                state.previous = state.current;
                byte[] table = RecogDataDialog.encodedBytes;
                if (table != null) {
                    int next = decodeToggle + 83;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        // Casting to byte keeps only the low 8 bits of the XOR, so only the long
                        // constant's lowest byte affects each entry.
                        decoded[position] = (byte) (int) (table[position] ^ 0x25b44a50ab0f0ec0L);
                        position++;
                        int step = decodeCounter + 83;
                        decodeToggle = step % 128;
                        int stepParity = step % 2;
                    }
                    table = decoded;
                }
                int hasTable = (table != null ? 18 : 96) != 18 ? 0 : 1;
                // Position starts at 1 because the first character is already in the builder. The
                // loop emits count - 1 more characters.
                state.position = 1;
                while (state.position < count) {
                    if (hasTable != 0) {
                        byte value = (byte) (int) (RecogDataDialog.encodedBytes[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        // Each step adds the masked table value plus charOffset, XORed with
                        // xorKey, to the previous character. For example, a previous char of 97
                        // and a delta of 1 give char 98.
                        state.current = (char) (state.previous + ((byte) (value + charOffset) ^ xorKey));
                    } else {
                        // This branch reads from the 16-bit encodedShorts table. The sum is
                        // truncated to short before the XOR.
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + charOffset) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                    int step = decodeCounter + 17;
                    decodeToggle = step % 128;
                    int stepParity = step % 2;
                }
            }
            // out[0] is always set, to an empty string when count was zero or less. Callers cast
            // it to String and intern it.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before the first decodeString call. The static initializer calls it after setting
     * the counters.
     */
    static void initDecodeKeys() {
        baseOffset = -1152631576;
        lengthKey = -1425076527;
        charKey = 2146337707;
        encodedBytes = new byte[]{};
    }

    // Decodes a reflected method name from methodNameBytes and stores it in out[0].
    private static void decodeMethodName(byte lengthSeed, int indexSeed, byte valueSeed, Object[] out) {
        // The name length is 1 - 2 * lengthSeed. lengthSeed 0 gives one byte, and -2 would give
        // five. Each later byte is the previous one plus the next table entry.
        int value = valueSeed + 105;
        int length = 1 - lengthSeed * 2;
        int index = indexSeed + 4;
        byte[] table = methodNameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Writes the current value first. The method returns once the last position is filled,
            // so for a one-byte name the table is never read.
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The (byte[], int) String constructor uses 0 as the high byte, so each char
                // equals its byte value taken as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    /**
     * Called first in the static initializer, before any method-name decoding.
     */
    static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 58;
    }

    /**
     * Java erases the generic cast, so any Throwable, checked or not, is thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
