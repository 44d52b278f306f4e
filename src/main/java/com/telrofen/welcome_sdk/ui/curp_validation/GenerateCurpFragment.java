/*
 * Collects a given name, two surnames, a gender and a state picked from dropdowns, and a birth
 * date picked in a dialog, then hands these values to the host's listener. Starting values travel
 * as fragment arguments: the six-argument newInstance writes them, onCreate reads them back, and
 * onCreateView copies them into the bound views. Each text change, dropdown selection and date
 * pick calls updateContinueState, which keeps the continue button enabled only while isFormValid
 * holds. One shared Calendar carries the birth date from argument parsing or the picker to the
 * formatted output. Bundle keys and date patterns come at run time from decodeString, which writes
 * its result into a one-element array.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.obfuscation.cipher.CipherState;
import com.obfuscation.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.adapter.FormAdapter;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The type parameter ties BaseFragment to GenerateCurpFragmentInterface, so getListener() returns
 * the receiver of generateCurp_onContinue. Implementing OnDateSetListener lets the fragment pass
 * itself to DatePickerDialog.
 */
public class GenerateCurpFragment extends BaseFragment<GenerateCurpFragment.GenerateCurpFragmentInterface> implements DatePickerDialog.OnDateSetListener {

    @BindView(R2.id.editTextName)
    EditText editTextName;
    @BindView(R2.id.editTextFirstLastName)
    EditText editTextFirstLastName;
    @BindView(R2.id.editTextSecondLastName)
    EditText editTextSecondLastName;
    @BindView(R2.id.dropDownGender)
    Spinner dropDownGender;
    @BindView(R2.id.textViewBirthDate)
    TextView textViewBirthDate;
    @BindView(R2.id.dropDownState)
    Spinner dropDownState;
    @BindView(R2.id.btnContinue)
    Button btnContinue;

    /**
     * These fields are filled from the arguments bundle in onCreate. When no arguments exist they
     * keep their defaults: null strings and zero ints, which onCreateView treats as nothing to
     * prefill.
     */
    private String nameArg;
    private String firstLastNameArg;
    private String secondLastNameArg;
    /**
     * genderArg and stateArg are spinner positions. Position 0 means nothing is selected, both
     * when restoring the selection and in isFormValid.
     */
    private int genderArg;
    private String birthDateArg;
    private int stateArg;
    /**
     * Adapters
     **/
    private FormAdapter genderAdapter;
    private FormAdapter stateAdapter;

    /**
     * A single Calendar is shared by the birth-date parse in onCreateView, the picker's starting
     * date in selectBirthDate, onDateSet, and the output formatting in onBtnContinueClicked. Until
     * a date is parsed or picked it holds the moment the fragment was created, so the dialog opens
     * on the current date.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Builds a fragment with no arguments bundle, so onCreate skips all argument reads and every
     * field keeps its default.
     */
    public static GenerateCurpFragment newInstance() {
        GenerateCurpFragment generateCurpFragment = new GenerateCurpFragment();
        int counter = stateA + 7;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return generateCurpFragment;
    }

    /**
     * Stores the six values in an arguments bundle under keys returned by decodeString. onCreate
     * must derive the same keys to read them back, so any change to one set of decodeString calls
     * must be made to the other set as well.
     */
    public static GenerateCurpFragment newInstance(String nameArg, String firstLastNameArg, String secondLastName, int genderArg, String birthDateArg, int stateArg) {
        GenerateCurpFragment generateCurpFragment = new GenerateCurpFragment();
        Bundle bundle = new Bundle();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] nameKey = new Object[1];
        // The decoded key comes back in nameKey[0] and is interned before it is used as a bundle
        // key. The first and the char arguments are computed from platform calls and feed
        // decodeString's key and mask.
        decodeString(871109755 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "\0\0\0\0",
                (char) (MotionEvent.axisFromString("") + 1), "", "", nameKey);
        bundle.putString(((String) nameKey[0]).intern(), nameArg);
        Object[] firstLastNameKey = new Object[1];
        decodeString(-1 - TextUtils.indexOf("", '0', 0, 0), "\0\0\0\0", (char) (15697 - Color.red(0)), "", "", firstLastNameKey);
        bundle.putString(((String) firstLastNameKey[0]).intern(), firstLastNameArg);
        Object[] secondLastNameKey = new Object[1];
        decodeString(-1388441907 - View.MeasureSpec.getSize(0), "\0\0\0\0",
                (char) (58927 - (ViewConfiguration.getLongPressTimeout() >> 16)), "", "", secondLastNameKey);
        bundle.putString(((String) secondLastNameKey[0]).intern(), secondLastName);
        // This value is used only in the sign comparison that builds the first argument of the
        // next decodeString call.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] genderKey = new Object[1];
        decodeString(-2034383368 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "\0\0\0\0",
                (char) TextUtils.getOffsetAfter("", 0), "", "", genderKey);
        bundle.putInt(((String) genderKey[0]).intern(), genderArg);
        Object[] birthDateKey = new Object[1];
        decodeString(TextUtils.indexOf("", "", 0), "\0\0\0\0", (char) View.resolveSizeAndState(0, 0, 0), "", "", birthDateKey);
        bundle.putString(((String) birthDateKey[0]).intern(), birthDateArg);
        Object[] stateKey = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0), "\0\0\0\0", (char) TextUtils.indexOf("", "", 0), "", "", stateKey);
        bundle.putInt(((String) stateKey[0]).intern(), stateArg);
        // setArguments has to run before the fragment is attached, because onCreate reads this
        // bundle back through getArguments().
        generateCurpFragment.setArguments(bundle);
        int counter = stateA + 115;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            return generateCurpFragment;
        }
        int divisionByZero = 91 / 0;
        return generateCurpFragment;
    }

    /**
     * The mode depends on the parity of stateB + 1: odd gives 108, even gives 16, the value of
     * SOFT_INPUT_ADJUST_RESIZE. For example, stateB 1 makes counter 2, so stateA becomes 2, the
     * method returns 16, and stateB becomes (2 + 85) % 128 = 87.
     */
    @Override
    public int getSoftInputMode() {
        int counter = stateB + 1;
        int next = counter % 128;
        stateA = next;
        int mode = counter % 2 != 0 ? 108 : 16;
        next += 85;
        stateB = next % 128;
        return mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = stateA + 61;
        stateB = counter % 128;
        // super.onCreate runs before the arguments are read, as the Fragment lifecycle requires.
        super.onCreate(savedInstanceState);
        if (counter % 2 == 0) {
            getArguments();
            int divisionByZero = 68 / 0;
        }
        // A fragment made by the no-argument newInstance has no bundle here, so all six fields
        // keep null or 0.
        if (getArguments() != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] nameKey = new Object[1];
            decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 871109753, "\0\0\0\0",
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "", "", nameKey);
            // Bundle.getString returns null for a missing key, and getInt returns 0. These match
            // the "unset" values that onCreateView and isFormValid check.
            nameArg = getArguments().getString(((String) nameKey[0]).intern());
            Object[] firstLastNameKey = new Object[1];
            decodeString(ImageFormat.getBitsPerPixel(0) + 1, "\0\0\0\0",
                    (char) (15697 - (android.os.Process.myTid() >> 22)), "", "", firstLastNameKey);
            firstLastNameArg = getArguments().getString(((String) firstLastNameKey[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] secondLastNameKey = new Object[1];
            decodeString(-1388441906 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "\0\0\0\0",
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58927), "", "", secondLastNameKey);
            secondLastNameArg = getArguments().getString(((String) secondLastNameKey[0]).intern());
            Object[] genderKey = new Object[1];
            decodeString(TextUtils.lastIndexOf("", '0') - 2034383367, "\0\0\0\0",
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), "", "", genderKey);
            genderArg = getArguments().getInt(((String) genderKey[0]).intern());
            Object[] birthDateKey = new Object[1];
            decodeString(-1 - TextUtils.lastIndexOf("", '0', 0, 0), "\0\0\0\0",
                    (char) ExpandableListView.getPackedPositionType(0L), "", "", birthDateKey);
            birthDateArg = getArguments().getString(((String) birthDateKey[0]).intern());
            Object[] stateKey = new Object[1];
            decodeString(ViewConfiguration.getTapTimeout() >> 16, "\0\0\0\0",
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", "", stateKey);
            stateArg = getArguments().getInt(((String) stateKey[0]).intern());
        }
        int endCounter = stateB + 23;
        stateA = endCounter % 128;
        if (endCounter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int counter = stateA + 75;
        stateB = counter % 128;
        // attachToRoot is false because the fragment's container attaches the returned view.
        // ButterKnife.bind fills the @BindView fields and wires the annotated handlers, so every
        // view access below must come after it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, container, false);
        ButterKnife.bind(this, rootView);

        // Only non-null arguments overwrite the fields. Calling setText on a bound EditText fires
        // its @OnTextChanged handler, so prefilling already re-evaluates the continue button.
        if (nameArg != null) editTextName.setText(nameArg);
        if (firstLastNameArg != null) {
            int firstCounter = stateB + 99;
            stateA = firstCounter % 128;
            editTextFirstLastName.setText(firstLastNameArg);
            if (firstCounter % 2 != 0) {
                throw null;
            }
            int nextCounter = stateB + 13;
            stateA = nextCounter % 128;
        }
        if (secondLastNameArg != null) {
            int secondCounter = stateA + 119;
            stateB = secondCounter % 128;
            editTextSecondLastName.setText(secondLastNameArg);
        }

        /* Instantiate and set custom gender adapter */
        genderAdapter = new FormAdapter(getContext(), getResources().getStringArray(R.array.onboard_sdk_genders), getString(R.string.onboard_sdk_curp_gender));
        // The selection is restored only for a non-zero genderArg, because position 0 is the
        // unselected state that isFormValid rejects.
        dropDownGender.setAdapter(genderAdapter);
        if (0 != genderArg) dropDownGender.setSelection(genderArg);

        // The stored date string is parsed with one decoded pattern and shown with a second one.
        // If parsing fails, the exception is only logged: setTime never runs, so both the calendar
        // and the text view stay unchanged and the form stays invalid until a date is picked.
        if (birthDateArg != null) {
            Object[] parseFormat = new Object[1];
            decodeString(TextUtils.getTrimmedLength(""), "\0\0\0\0", (char) TextUtils.indexOf("", "", 0, 0), "", "", parseFormat);
            // Locale.US makes parsing and formatting independent of the device locale, so the
            // stored string parses the same way on every device.
            DateFormat d = new SimpleDateFormat(((String) parseFormat[0]).intern(), Locale.US);
            try {
                calendar.setTime(d.parse(birthDateArg));
                Object[] displayFormat = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0, 0) + 63271597, "\0\0\0\0",
                        (char) (-16754890 - Color.rgb(0, 0, 0)), "", "", displayFormat);
                DateFormat df = new SimpleDateFormat(((String) displayFormat[0]).intern(), Locale.US);
                textViewBirthDate.setText(df.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /* Instantiate and set custom state adapter */
        stateAdapter = new FormAdapter(getContext(), getResources().getStringArray(R.array.onboard_sdk_mexico_states), getString(R.string.onboard_sdk_curp_state));
        dropDownState.setAdapter(stateAdapter);

        // Same rule as for gender: state position 0 counts as no selection, so it is not restored.
        if (0 != stateArg) dropDownState.setSelection(stateArg);

        return rootView;
    }

    /**
     * Each text and selection handler only re-evaluates the continue button. The counter
     * arithmetic around that call never touches the form.
     */
    @OnTextChanged(R2.id.editTextName)
    public void nameChanged() {
        int counter = stateA + 107;
        stateB = counter % 128;
        updateContinueState();
        int nextCounter = stateB + 91;
        stateA = nextCounter % 128;
    }

    @OnTextChanged(R2.id.editTextFirstLastName)
    public void firstLastNameChanged() {
        int counter = stateA + 45;
        stateB = counter % 128;
        boolean even = counter % 2 == 0;
        updateContinueState();
        if (even) {
            throw null;
        }
        int nextCounter = stateA + 117;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    @OnTextChanged(R2.id.editTextSecondLastName)
    public void secondLastNameChanged() {
        int counter = stateA + 99;
        stateB = counter % 128;
        updateContinueState();
        int nextCounter = stateB + 1;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    @OnItemSelected(R2.id.dropDownGender)
    public void onGenderSelected() {
        int counter = stateB + 47;
        stateA = counter % 128;
        updateContinueState();
        int nextCounter = stateA + 19;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    @OnClick(R2.id.textViewBirthDate)
    public void selectBirthDate() {
        // The dialog starts at the calendar's current year, month and day. Calendar.MONTH is
        // zero-based, as DatePickerDialog expects, so no adjustment is needed.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        int counter = stateB + 87;
        stateA = counter % 128;
    }

    /* Date picker */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based, as Calendar.MONTH expects, so it is stored unchanged:
        // picking March gives 2. The time-of-day fields keep whatever the calendar already held.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Object[] displayFormat = new Object[1];
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 63271597, "\0\0\0\0", (char) (22326 - Color.alpha(0)), "", "", displayFormat);
        DateFormat df = new SimpleDateFormat(((String) displayFormat[0]).intern(), Locale.US);
        // The text view is updated before updateContinueState because isFormValid checks the
        // displayed birth-date text, not the calendar.
        textViewBirthDate.setText(df.format(calendar.getTime()));
        updateContinueState();
        int counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @OnItemSelected(R2.id.dropDownState)
    public void onStateSelected(int position) {
        int counter = stateB + 7;
        stateA = counter % 128;
        boolean odd = counter % 2 != 0;
        updateContinueState();
        if (!odd) {
            int nextCounter = stateA + 21;
            stateB = nextCounter % 128;
            return;
        }
        throw null;
    }

    /**
     * Re-computes validity and calls setEnabled only when it differs from the button's current
     * state.
     */
    private void updateContinueState() {
        boolean isValid = isFormValid();
        if (btnContinue.isEnabled() != isValid) {
            int counter = stateB + 69;
            stateA = counter % 128;
            btnContinue.setEnabled(isValid);
        }
        int counter = stateB + 37;
        stateA = counter % 128;
    }

    /**
     * The checks run in a fixed order and return at the first failure: name, first surname, gender
     * position, birth-date text, state position. The second surname is never checked, so it may
     * stay blank. Text fields count as empty when StringUtils.isBlank holds for their current
     * contents.
     */
    private boolean isFormValid() {
        if (StringUtils.isBlank(editTextName.getText().toString())) {
            int counter = stateB + 55;
            stateA = counter % 128;
            return false;
        } else if (StringUtils.isBlank(editTextFirstLastName.getText().toString())) {
            return false;
        } else if (dropDownGender.getSelectedItemPosition() == 0) {
            int counter = stateB + 37;
            stateA = counter % 128;
            return false;
        } else if (StringUtils.isBlank(textViewBirthDate.getText().toString())) {
            int counter = stateB + 55;
            stateA = counter % 128;
            return counter % 2 != 0;
        } else if (dropDownState.getSelectedItemPosition() == 0) {
            int counter = stateB + 41;
            stateA = counter % 128;
            return false;
        }
        return true;
    }

    @OnClick(R2.id.btnContinue)
    public void onBtnContinueClicked() {
        // Called before the listener is invoked, while the button is still the view that was
        // clicked.
        ViewExtensionsKt.preventDoubleClick(btnContinue);
        Object[] outputFormat = new Object[1];
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0), "\0\0\0\0",
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", "", outputFormat);
        // A third decoded pattern formats the calendar for output, again with Locale.US. Because
        // the button is enabled only after the date text is set, the calendar holds a parsed or
        // picked date by this point.
        DateFormat sdf = new SimpleDateFormat(((String) outputFormat[0]).intern(), Locale.US);
        // Text values are trimmed. Gender and state go out as raw spinner positions, so the
        // receiver must use the same array order as the adapters built in onCreateView.
        getListener().generateCurp_onContinue(
                editTextName.getText().toString().trim(),
                editTextFirstLastName.getText().toString().trim(),
                editTextSecondLastName.getText().toString().trim(),
                dropDownGender.getSelectedItemPosition(),
                sdf.format(calendar.getTime()),
                dropDownState.getSelectedItemPosition()
        );
        int counter = stateB + 123;
        stateA = counter % 128;
    }

    /**
     * The host implements this contract to receive the trimmed name parts, both spinner positions
     * and the formatted birth date.
     */
    public interface GenerateCurpFragmentInterface {
        void generateCurp_onContinue(String name, String firstLastName, String secondLastName, int gender, String birthDate, int state);
    }

    /**
     * initXorValues sets these three values. decodeString XORs each with the same 64-bit constant
     * and folds the results into every output character.
     */
    private static long xorLong;
    private static int xorInt;
    private static char xorChar;
    /* Counters used by the string decoder */
    private static int callCounterA;
    private static int callCounterB;
    /* Counters driving the opaque control-flow checks */
    private static int stateA;
    private static int stateB;

    /**
     * initXorKeys assigns this table. decodeKey reads it, and decodeString uses its length when
     * decoding one method name.
     */
    public static byte[] xorKeys;
    public static int keyOffset;

    static {
        // The tables are initialised first, because decodeString and decodeKey read these statics.
        // The four counters then start at 0 and 1.
        initXorKeys();
        callCounterA = 0;
        callCounterB = 1;
        stateA = 0;
        stateB = 1;
        initXorValues();
        ViewConfiguration.getLongPressTimeout();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getTapTimeout();
        KeyEvent.keyCodeFromString("");
        android.os.Process.myTid();
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        int counter = stateB + 61;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /* Decodes an obfuscated string and stores it in output[0] */
    private static void decodeString(int cKey, String key, char cMask, String mask, String input, Object[] output) {
        // Copies the mask and key into working arrays. Next, it XORs the first mask character with
        // cMask and adds cKey to the third key character. Then it produces one output character
        // per input character. For this to work, mask and key must be non-null, and key must hold
        // at least three characters.
        try {
            char[] buffer0 = input != null ? input.toCharArray() : null;
            char[] buffer1;
            if (mask != null) {
                int counter = callCounterA + 75;
                callCounterB = counter % 128;
                buffer1 = mask.toCharArray();
            } else {
                buffer1 = null;
            }
            char[] buffer2 = key != null ? key.toCharArray() : null;
            // CipherState carries the loop position in index, plus a value that a helper call sets
            // and that is then written back into the mask table.
            CipherState state = new CipherState();
            int maskLength = buffer1.length;
            char[] maskCopy = new char[maskLength];
            int keyLength = buffer2.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(buffer1, 0, maskCopy, 0, maskLength);
            System.arraycopy(buffer2, 0, keyCopy, 0, keyLength);
            maskCopy[0] ^= cMask;
            keyCopy[2] += (char) cKey;
            int inputLength = buffer0.length;
            char[] merged = new char[inputLength];
            state.index = 0;
            int startCounter = callCounterB + 93;
            callCounterA = startCounter % 128;
            // Each pass makes four reflective helper calls in a fixed order: key index, mask
            // index, state update, mixed character. Reordering them changes every character that
            // follows.
            while (state.index < inputLength) {
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The Method is resolved only on a cache miss. A class is loaded from an
                    // offset, a length and a char, and its method name comes from decodeKey. The
                    // result is stored under the same id, so later passes and later calls skip the
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(1778797213);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ReflectionCache.loadClass(1250
                                - ExpandableListView.getPackedPositionChild(0L), 18 - TextUtils.lastIndexOf("", '0'),
                                (char) View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey(zero, zero, (byte) (zero + 3), methodName);
                        method = helper.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(1778797213, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and a throwable
                    // with no cause is rethrown as-is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int maskIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(319711181);
                    if (method == null) {
                        int classOffset = 1215 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classLength = 19 - TextUtils.indexOf("", "", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> helper = (Class<?>) ReflectionCache.loadClass(classOffset, classLength,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        byte zero = (byte) 0;
                        byte keysLength = (byte) xorKeys.length;
                        Object[] methodName = new Object[1];
                        decodeKey(zero, zero, keysLength, methodName);
                        method = helper.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(319711181, method);
                    }
                    maskIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Indexing with state.index % 4 means the mask copy needs at least four
                // characters. The product is passed to the state-update helper together with the
                // key character chosen by keyIndex.
                int maskProduct = maskCopy[state.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = maskProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1851941350);
                    if (method == null) {
                        int classOffset = TextUtils.indexOf("", "", 0) + 448;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> helper = (Class<?>) ReflectionCache.loadClass(classOffset,
                                26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.getMode(0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey(zero, zero, (byte) (zero + 2), methodName);
                        method = helper.getMethod((String) methodName[0], Object.class, int.class, int.class);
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
                // The mixing helper receives the product built from the mask character at
                // maskIndex and the key character at keyIndex, and returns a char.
                int mixedProduct = maskCopy[maskIndex] * 32718;
                char mixedKeyChar = keyCopy[keyIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedKeyChar;
                    args[0] = mixedProduct;
                    Object method = ReflectionCache.methodCache.get(1023029907);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ReflectionCache.loadClass(965
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 19,
                                (char) (46194 - Color.alpha(0)));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey(zero, zero, zero, methodName);
                        method = helper.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1023029907, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both working tables are rewritten in place on every pass, so each output
                // character depends on all earlier passes as well as on its own input character.
                keyCopy[maskIndex] = mixed;
                maskCopy[maskIndex] = state.value;
                int position = state.index;
                char crypted = buffer0[state.index];
                // The output character is the updated mask character XOR the input character XOR
                // the three static values, each first XORed with the same constant. The casts
                // truncate the result to 16 bits.
                merged[position] = (char) (int) (maskCopy[maskIndex] ^ crypted ^ (xorLong ^ 0x4945ebb4073501beL)
                        ^ (int) (xorInt ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (xorChar ^ 0x4945ebb4073501beL));
                state.index++;
                int loopCounter = callCounterB + 5;
                callCounterA = loopCounter % 128;
            }
            // The result has exactly as many characters as the input, and the caller reads it from
            // output[0].
            output[0] = new String(merged);
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves through rethrow unchanged. The
            // leading throw only tells Java that this statement never completes normally.
            throw rethrow(thrown);
        }
    }

    static void initXorKeys() {
        // Runs from the static initializer before initXorValues and before any decoding.
        xorKeys = new byte[]{};
        keyOffset = 218;
    }

    static void initXorValues() {
        // These are read only inside decodeString, where each is XORed with the constant there
        // before use.
        xorInt = 120914366;
        xorChar = '\ue4ef';
        xorLong = 5279885296609329598L;
    }

    /* Decodes a reflective method name from xorKeys and stores it in output[0] */
    private static void decodeKey(byte offset, int lengthSeed, int valueSeed, Object[] output) {
        // index starts at 3 - offset * 3, length at 1 - lengthSeed * 2, and the first byte at 118
        // - valueSeed. Every caller passes 0 for offset and lengthSeed, so length is 1. The loop
        // then stores a single byte and returns on its first pass, before keys is indexed.
        byte[] keys = xorKeys;
        int index = 3 - offset * 3;
        int length = 1 - lengthSeed * 2;
        int value = 118 - valueSeed;
        byte[] temp = new byte[length];
        int k = -1;
        int last = length - 1;
        // With no table, the first byte is taken from index - last instead of from valueSeed.
        if (keys == null) {
            value = index - last;
        }
        while (true) {
            k++;
            index++;
            temp[k] = (byte) value;
            if (k == last) {
                // This String constructor turns each byte into a char whose high byte is 0.
                output[0] = new String(temp, 0);
                return;
            }
            value += -keys[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable propagates with its real type,
     * and callers need no throws clause for checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable input) throws T {
        throw (T) input;
    }
}
