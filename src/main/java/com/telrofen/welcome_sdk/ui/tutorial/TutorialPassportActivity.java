/*
 * Shows the passport capture tutorial as a swipeable pager and then opens the ID validation
 * screen. onCreate injects the presenter, binds views, wires the pager and reads the validation
 * activity class, phase, ID category, autocapture mode and scan step from the launching intent,
 * using extra keys built at runtime by decodeString. Continue on the last page, Skip, and a
 * confirmed exit from the first page all lead to openNext. openNext either forwards the non-null
 * values to the validation activity or asks the presenter to submit a cancelled result.
 * decodeString, decodeBytes and the static fields they share build those key strings through
 * reflectively loaded methods cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codec.text.CharCursor;
import com.codec.text.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Implements TutorialContract.View so the presenter, built with this activity in
 * TutorialPresenterModule, can address this screen.
 */
public class TutorialPassportActivity extends BaseActivity implements TutorialContract.View {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, so they are null until then and
     * must not be touched earlier.
     */
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.btnContinue)
    Button btnContinue;
    @BindView(R2.id.btnSkip)
    Button btnSkip;

    /**
     * Set by the Dagger inject call in onCreate and used only when the user exits without
     * continuing.
     */
    @Inject
    TutorialFrontPresenter presenter;

    /**
     * The activity that openNext starts; it is read from the intent and falls back to
     * ValidationActivity when the extra is absent.
     */
    private Class<? extends BaseValidationActivity> validationClass;
    /**
     * phase, category, uxMode and scanStep may stay null when the intent lacks them. openNext
     * forwards only the non-null ones, and getScreenName treats a null category like any category
     * other than FIRST.
     */
    private ValidationPhase phase;
    private IdCategory category;
    private IdScan.AutocaptureUXMode uxMode;
    /**
     * Created in onCreate; its page count decides when Continue reads Start and when it opens
     * validation.
     */
    private TutorialPassportAdapter adapter;
    private IdScan.ScanStep scanStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_tutorial_passport);

        // Builds the component from the SDK singleton's repository component and injects
        // presenter, which must happen before any click handler can reach presenter.
        DaggerTutorialPassportComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build()
                .inject(this);

        ButterKnife.bind(this);

        // Posted so the width calculation runs after the current layout pass, when both buttons
        // have been measured.
        btnSkip.post(() -> layoutButtons());

        adapter = new TutorialPassportAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With three pages, selecting index 2 shows Start, and indexes 0 and 1 show Next.
                if (i == adapter.getCount() - 1) {
                    btnContinue.setText(R.string.onboard_sdk_btn_start);
                } else {
                    btnContinue.setText(R.string.onboard_sdk_btn_next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Each extra below is read with a key that decodeString writes into a one-element array
        // and that is then interned. openNext builds keys for the same four values when it fills
        // the outgoing intent.
        Intent intent = getIntent();
        float minVolume = AudioTrack.getMinVolume();
        Object[] validationClassKey = new Object[1];
        decodeString(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                192 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                false, "", 20 - ExpandableListView.getPackedPositionType(0L), validationClassKey);
        // getSerializableExtra returns null when the key is missing, and that null selects the
        // default ValidationActivity.
        if ((validationClass = (Class<? extends BaseValidationActivity>) intent.getSerializableExtra(((String) validationClassKey[0]).intern())) == null) {
            validationClass = ValidationActivity.class;
        }

        intent = getIntent();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] phaseKey = new Object[1];
        decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7,
                190 - View.MeasureSpec.getSize(0),
                true, "", TextUtils.indexOf("", "", 0) + 22, phaseKey);
        phase = (ValidationPhase) intent.getSerializableExtra(((String) phaseKey[0]).intern());

        intent = getIntent();
        Object[] categoryKey = new Object[1];
        decodeString(14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                191 - (ViewConfiguration.getEdgeSlop() >> 16),
                true, "", 15 - TextUtils.getOffsetBefore("", 0), categoryKey);
        category = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());

        intent = getIntent();
        Object[] uxModeKey = new Object[1];
        decodeString(18 - (android.os.Process.myTid() >> 22),
                189 - TextUtils.getOffsetAfter("", 0),
                false, "", Color.red(0) + 22, uxModeKey);
        // Read as a Parcelable, unlike the other values, which are read as Serializable.
        uxMode = intent.getParcelableExtra(((String) uxModeKey[0]).intern());

        intent = getIntent();
        Object[] scanStepKey = new Object[1];
        decodeString(8 - Drawable.resolveOpacity(0, 0),
                191 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                true, "", Color.red(0) + 13, scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());


        // Runs after the extras are read so the event carries the category from the intent, which
        // may be null.
        EventUtils.sendTutorialShownEvent(
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
                this,
                category);
    }

    /**
     * Called once through post from onCreate; it first makes Skip and Continue equal in width and
     * then fixes the width of Continue.
     */
    private void layoutButtons() {
        LayoutUtils.equalizeWidths(btnSkip, btnContinue);
        LayoutUtils.setFixedWidth(btnContinue);
    }

    @Override
    public ScreenName getScreenName() {
        // Only IdCategory.FIRST maps to the passport capture tutorial; any other value, including
        // null, gives the second passport tutorial screen.
        return (category == IdCategory.FIRST)
                ? ScreenName.PASSPORT_CAPTURE_TUTORIAL
                : ScreenName.TUTORIAL_SECOND_PASSPORT;
    }

    @Override
    public Modules getModule() {
        return Modules.PASSPORT_SCAN;
    }

    @OnClick(R2.id.btnContinue)
    public void btnContinueClicked() {
        // On the last page Continue opens validation; on earlier pages it only moves one page
        // ahead, for example from page 0 to page 1.
        if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
            openNext(true);
            // Sent after openNext has already started the next activity and called finish.
            EventUtils.sendContinueEvent(getRepoInstance(), this);

        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @OnClick(R2.id.btnSkip)
    public void btnSkipClicked() {
        // Skip goes straight to validation from any page and sends the same event as Continue.
        openNext(true);
        EventUtils.sendContinueEvent(getRepoInstance(), this);
    }

    @Override
    public void onBackPressed() {
        // Back on the first page asks for exit confirmation through handleExit; on any later page
        // it steps back one page instead of leaving.
        if (viewPager.getCurrentItem() == 0) {
            handleExit(this::onExitConfirmed);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Exit confirmation callback that ignores the dialog and the button index and reports a cancel
     * through openNext(false).
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        openNext(false);
    }

    private void openNext(boolean isSuccess) {
        // The buttons are disabled first so that a second tap before the activity closes cannot
        // start the validation screen twice or mix a cancel with a start.
        disableButtons();

        if (isSuccess) {
            // The outgoing intent targets the class from the incoming extra or the default, and
            // each value is copied only when it is not null, so absent inputs stay absent.
            Intent intent = new Intent(TutorialPassportActivity.this, validationClass);
            if (phase != null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] phaseKey = new Object[1];
                decodeString(9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        190 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        true, "", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21, phaseKey);
                intent.putExtra(((String) phaseKey[0]).intern(), phase);
            }
            if (category != null) {
                Object[] categoryKey = new Object[1];
                decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14,
                        190 - TextUtils.indexOf("", '0', 0, 0),
                        true, "", Color.red(0) + 15, categoryKey);
                intent.putExtra(((String) categoryKey[0]).intern(), category);
            }
            if (uxMode != null) {
                Object[] uxModeKey = new Object[1];
                decodeString(17 - ExpandableListView.getPackedPositionChild(0L),
                        189 - KeyEvent.getDeadChar(0, 0),
                        false, "", 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), uxModeKey);
                intent.putExtra(((String) uxModeKey[0]).intern(), uxMode);
            }
            if (scanStep != null) {
                Object[] scanStepKey = new Object[1];
                decodeString(8 - TextUtils.getOffsetBefore("", 0),
                        191 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        true, "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, scanStepKey);
                intent.putExtra(((String) scanStepKey[0]).intern(), scanStep);
            }

            // The tutorial finishes after starting validation, so Back from the validation screen
            // does not return here.
            startActivity(intent);
            finish();
        } else {
            // On cancel this method does not finish the activity.
            presenter.submitCancelledResult();
        }
    }

    private void disableButtons() {
        btnContinue.setEnabled(false);
        btnSkip.setEnabled(false);
    }

    /**
     * Byte table read by decodeBytes and set by initDecodeTable during class initialization.
     */
    public static byte[] decodeTable;
    public static int decodeExtra;
    /**
     * decodeCounter and decodeStep carry state between decodeString calls. Both stay in the range
     * 0 to 127 because they are always taken modulo 128.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Passed as the second argument to the reflective character transform for every decoded char.
     */
    private static int spoofKey;

    static {
        // The static initializer runs before any instance exists, so the table and the counters
        // are ready for the first decodeString call in onCreate.
        initDecodeTable();
        decodeCounter = 0;
        decodeStep = 1;
        spoofKey = 2002404989;
    }

    // Decodes data into out[0]: every char is offset and transformed reflectively,
    // then the result is rotated by shift and reversed if requested.
    private static void decodeString(int shift, int offset, boolean reverse, String data, int length, Object[] out) {
        // Any Throwable from the body leaves unchanged through rethrow, including reflective
        // failures unwrapped to their cause.
        try {
            // The decode path runs only when step is even. With the initial decodeStep of 1, step
            // is 110, decodeCounter becomes 110, and decoding proceeds.
            int step = decodeStep + 109;
            decodeCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) == 0) {
                char[] chars = data != null ? data.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] decoded = new char[length];
                cursor.index = 0;
                // cursor.index is changed only by the reflective call at the end of each pass, so
                // the loop depends on that call to end.
                while (cursor.index < length) {
                    cursor.current = chars[cursor.index];
                    // Each char is first shifted by offset and then replaced by what the
                    // reflective method returns for it together with spoofKey.
                    decoded[cursor.index] = (char) (offset + cursor.current);
                    int position = cursor.index;
                    char c = decoded[position];
                    int key = spoofKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The Method is looked up once and cached in ReflectionCache under a fixed
                        // int key, and later chars and later calls reuse it.
                        Object method = ReflectionCache.methods.get(708296591);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classIndex = 629 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int classLength = ExpandableListView.getPackedPositionGroup(0L) + 41;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            // The method is resolved by a name that decodeBytes builds and takes
                            // two int parameters. Its boxed Character result is unboxed into
                            // charValue.
                            method = decoderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(708296591, method);
                        }
                        // The method is invoked as a static method, so the target object is null.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Throwing the cause surfaces the original
                        // exception, while errors without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    // Advances the cursor
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Uses a different cache key from the char transform; the same cursor
                        // object is passed as both arguments.
                        Object method = ReflectionCache.methods.get(463980894);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(404
                                    - Drawable.resolveOpacity(0, 0), (android.os.Process.myPid() >> 22) + 44,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54373));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 + 1), name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(463980894, method);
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
                // Rotates left by shift: with length 5 and shift 2, the chars at 0 and 1 move to 3
                // and 4, and the chars at 2 to 4 move to 0 to 2. A shift of zero or less skips the
                // rotation and leaves decodeStep unchanged.
                if (shift > 0) {
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    // Updates decodeStep for the next call. From decodeCounter 110, next is 149
                    // and decodeStep becomes 21, which gives an even step of 130 on the next call.
                    int next = decodeCounter + 39;
                    decodeStep = next % 128;
                    int parity = next % 2;
                }
                // Reverses into a new array while walking the cursor from the start, so
                // reversed[0] takes decoded[length - 1].
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        // Advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(463980894);
                            // Uses the same cached method as the first loop, so whichever loop
                            // runs first fills the cache.
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 404, 43 - TextUtils.lastIndexOf("", '0'),
                                        (char) (54373 - Color.red(0)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(463980894, method);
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
                    decoded = reversed;
                }
                // The result goes into out[0] because the method returns void; callers cast it to
                // String and intern it.
                out[0] = new String(decoded);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here lets the method end without a return
            // statement.
            throw rethrow(thrown);
        }
    }

    // Builds a short method name from the decode table into out[0].
    private static void decodeBytes(byte lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
        // Produces length bytes in which each byte after the first is the previous byte plus the
        // next table entry, read from index onward. The starting value depends on whether the
        // table is null.
        byte[] table = decodeTable;
        int index = 4 - indexSeed * 4;
        int value = valueSeed * 7 + 65;
        // With lengthSeed 0, length is 1, and the loop stores only the first byte before
        // returning.
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        int current;
        if (table == null) {
            position = 0;
            current = last + index++;
        } else {
            position = 0;
            current = value;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                // new String(byte[], int) uses the int as the high byte of each char, so with 0
                // each byte maps to a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // The table is read only after the first byte has been stored, so a single-byte result
            // never touches it.
            byte delta = table[index];
            index++;
            current = delta + current;
        }
    }

    static void initDecodeTable() {
        // Called from the static initializer; it replaces decodeTable and sets decodeExtra each
        // time it runs.
        decodeTable = new byte[]{};
        decodeExtra = 6;
    }

    /**
     * Casts to the unchecked type parameter so that any Throwable, checked or not, can be thrown
     * without a throws clause. The declared RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
