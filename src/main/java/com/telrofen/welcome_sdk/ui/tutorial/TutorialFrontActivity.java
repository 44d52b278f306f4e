/*
 * Shows a paged tutorial ahead of front ID capture, then hands off to a validation activity or
 * reports a cancelled result. onCreate injects the presenter, binds the views and reads
 * configuration extras from the launching intent, using key strings rebuilt at run time by
 * decodeString. It then fills the ViewPager. The continue button steps through the pages and, on
 * the last page, starts the validation activity with the same configuration values put back as
 * extras; skip does this from any page. Back on the first page goes through handleExit, whose
 * callback makes the presenter submit a cancelled result. Most methods also update the shared
 * static counters branchCounter and branchSeed, and the parity of each sum picks which path runs.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.guard.crypto.DecodeIndex;
import com.guard.crypto.ReflectionCache;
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
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Implements TutorialContract.View so the presenter injected through TutorialPresenterModule can
 * call back into this screen.
 */
public class TutorialFrontActivity extends BaseActivity implements TutorialContract.View {

    /**
     * Table of signed byte steps that decodeName adds one by one to a running value;
     * initDecodeData assigns it during class initialisation.
     */
    public static byte[] decodeBytes;
    public static int decodeSeed;
    /**
     * Per-character counters used only inside decodeString; each update adds a constant to the
     * other counter and reduces mod 128, so both stay in 0..127, and the parity of the unreduced
     * sum picks a branch.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Shared by the instance methods, the lambdas and static getAdapter; each update adds a
     * constant and reduces mod 128, so with branchSeed at 1, getAdapter computes 1 + 63 = 64 and
     * stores 64 in branchCounter.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Source characters that decodeString reads starting at its offset argument, one per output
     * character.
     */
    private static char[] encodedChars;
    /**
     * Same value for every string; passed as the third argument of the per-character combine call
     * in decodeString.
     */
    private static long decodeKey;
    /**
     * Filled by the Dagger component in onCreate; the shown code uses it only in
     * finishTutorial(false) to submit the cancelled result.
     */
    @Inject
    TutorialFrontPresenter presenter;
    /**
     * Read from the last extra in onCreate; forwarded to the validation intent only when it is not
     * null.
     */
    private ValidationPhase validationPhase;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    /**
     * Bound by ButterKnife.bind, so it stays null until onCreate reaches that call; the posted
     * width lambda and both click handlers depend on it.
     */
    @BindView(R2.id.btn_continue)
    Button btnContinue;
    @BindView(R2.id.btn_skip)
    Button btnSkip;
    /**
     * Created in onCreate before the page listener is added; its page count decides both the
     * button label and when continue finishes the tutorial.
     */
    private TutorialFrontAdapter adapter;
    /**
     * Boolean extra that defaults to false when the launching intent lacks it, and is copied
     * unchanged into the validation intent.
     */
    private boolean additionalFlag;
    private IdScan.ScanStep scanStep;
    private boolean trailingFlag;
    private boolean forwardedFlag;
    /**
     * Activity started when the tutorial completes; onCreate falls back to ValidationActivity when
     * the intent carries no class.
     */
    private Class<? extends BaseValidationActivity> validationActivityClass;
    private IdCategory idCategory;
    @BindView(R2.id.viewpager)
    ViewPager viewPager;

    static {
        // Static initialisers run in text order, so decodeBytes is assigned here before the
        // counters and the character table below are set.
        initDecodeData();
        decodeTick = 0;
        decodeTock = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -3991705143635025738L;
    }

    /**
     * Static accessor the anonymous page listener uses to reach the adapter field; it adds 63 to
     * branchSeed, stores the sum mod 128 in branchCounter, and returns the adapter when the sum is
     * even, as with branchSeed 1 giving 64.
     */
    static TutorialFrontAdapter getAdapter(TutorialFrontActivity activity) {
        int i = branchSeed + 63;
        branchCounter = i % 128;
        TutorialFrontAdapter adapter = activity.adapter;
        if (i % 2 == 0) {
            return adapter;
        }
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, because the bound views are looked up in this layout.
        setContentView(R.layout.onboard_sdk_activity_tutorial_front);

        // Builds the component from the IncodeWelcome singleton's repository component plus a
        // module wrapping this view, and inject assigns the presenter field.
        DaggerTutorialFrontComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build()
                .inject(this);

        ButterKnife.bind(this);
        // post queues the lambda on the UI thread after onCreate returns, so both buttons exist
        // when their widths are equalised; setFixedWidth then runs on the continue button in
        // either branch.
        btnSkip.post(() -> {
            int i = branchCounter + 31;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                View[] views = new View[4];
                views[0] = btnSkip;
                views[1] = btnContinue;
                LayoutUtils.equalizeWidths(views);
            } else {
                LayoutUtils.equalizeWidths(btnSkip, btnContinue);
            }
            LayoutUtils.setFixedWidth(btnContinue);
        });

        // Single-slot holder reused by every decodeString call; each key is read out and used
        // before the next call overwrites result[0].
        Object[] result = new Object[1];
        final Intent intent = getIntent();
        decodeString(15 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), ViewConfiguration.getKeyRepeatTimeout() >> 16, result);
        // intern returns the canonical String instance for the rebuilt key; the cast assumes the
        // extra, if present, is an IdCategory, and a missing extra leaves idCategory null.
        idCategory = (IdCategory) intent.getSerializableExtra(((String) result[0]).intern());
        final Intent intent1 = getIntent();
        decodeString(33 - Long.signum(SystemClock.elapsedRealtime()), (char) (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSize(0, 0) + 15, result);
        // getBooleanExtra returns the false default when the key is absent, so a caller that sets
        // nothing gets false for each of the three flags.
        forwardedFlag = intent1.getBooleanExtra(((String) result[0]).intern(), false);
        final Intent intent2 = getIntent();
        decodeString(32 - Gravity.getAbsoluteGravity(0, 0), (char) (867 - TextUtils.indexOf("", "", 0, 0)), Drawable.resolveOpacity(0, 0) + 47, result);
        additionalFlag = intent2.getBooleanExtra(((String) result[0]).intern(), false);
        final Intent intent3 = getIntent();
        decodeString(22 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50284), 79 - ExpandableListView.getPackedPositionType(0L), result);
        // getParcelableExtra yields null when the key is absent, and that null is forwarded as is
        // in finishTutorial.
        autocaptureUXMode = (IdScan.AutocaptureUXMode) intent3.getParcelableExtra(((String) result[0]).intern());
        final Intent intent4 = getIntent();
        decodeString(13 - ExpandableListView.getPackedPositionGroup(0L), (char) ExpandableListView.getPackedPositionType(0L), TextUtils.getOffsetAfter("", 0) + 101, result);
        scanStep = (IdScan.ScanStep) intent4.getSerializableExtra(((String) result[0]).intern());
        final Intent intent5 = getIntent();
        decodeString(13 - TextUtils.getOffsetBefore("", 0), (char) Color.alpha(0), Long.signum(SystemClock.elapsedRealtimeNanos()) + 113, result);
        trailingFlag = intent5.getBooleanExtra(((String) result[0]).intern(), false);
        // Sent after idCategory is read because the event carries it; the repository comes from
        // the same singleton component used for injection.
        EventUtils.sendTutorialShownEvent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(), this, idCategory);
        // Fragment pages are managed through the activity's support fragment manager, and the
        // adapter is assigned before the listener so getAdapter never sees a null field.
        adapter = new TutorialFrontAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Counters private to this listener; every callback updates them mod 128, separate
            // from the activity-wide branch counters.
            private static int pageTick;
            private static int pageSeed = 1;

            @Override
            public void onPageSelected(int position) {
                // Any page but the last shows the next label; with four pages, positions 0 to 2
                // show next and position 3 shows start.
                if (position != getAdapter(TutorialFrontActivity.this).getCount() - 1) {
                    btnContinue.setText(R.string.onboard_sdk_btn_next);
                    return;
                }
                int i = pageSeed + 29;
                pageTick = i % 128;
                int i2 = i % 2;
                btnContinue.setText(R.string.onboard_sdk_btn_start);
                int i3 = pageSeed + 55;
                pageTick = i3 % 128;
                if (i3 % 2 == 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int i = pageSeed + 29;
                pageTick = i % 128;
                int i2 = i % 2;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int i = pageTick + 111;
                pageSeed = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        });

        final Intent intent6 = getIntent();
        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 20, (char) KeyEvent.keyCodeFromString(""), 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), result);
        // A Class object is Serializable, so the caller can pass the validation activity type
        // through the intent; the cast is unchecked.
        validationActivityClass = (Class<? extends BaseValidationActivity>) intent6.getSerializableExtra(((String) result[0]).intern());
        // No class extra means the default validation screen; both branches assign
        // ValidationActivity.
        if (validationActivityClass == null) {
            int i = branchSeed + 59;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                validationActivityClass = ValidationActivity.class;
                int i2 = 67 / 0;
            } else {
                validationActivityClass = ValidationActivity.class;
            }
        }
        final Intent intent7 = getIntent();
        decodeString(22 - (Process.myPid() >> 22), (char) (Long.signum(SystemClock.elapsedRealtime()) + 749), 147 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
        // Last extra read; a null phase is skipped when the validation intent is built.
        validationPhase = (ValidationPhase) intent7.getSerializableExtra(((String) result[0]).intern());
    }

    @Override
    public ScreenName getScreenName() {
        int i = branchCounter + 33;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            ScreenName name = ScreenName.FRONT_ID_CAPTURE_TUTORIAL;
            int i2 = branchSeed + 71;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return name;
        }
        throw null;
    }

    @Override
    public Modules getModule() {
        int i = branchSeed + 121;
        branchCounter = i % 128;
        Modules modules;
        if (i % 2 != 0) {
            modules = Modules.ID;
            int i2 = 36 / 0;
        } else {
            modules = Modules.ID;
        }
        int i3 = branchCounter + 77;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return modules;
    }

    @OnClick(R2.id.btn_continue)
    public void btnContinueClicked() {
        int i = branchCounter + 27;
        branchSeed = i % 128;
        int i2 = i % 2;
        // Before the last page, continue only advances one page; on the last page it ends the
        // tutorial and starts capture.
        if (viewPager.getCurrentItem() != adapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            return;
        }
        // finish() inside finishTutorial does not stop this method, so the continue event is still
        // sent after the next activity is started.
        finishTutorial(true);
        EventUtils.sendContinueEvent(getRepoInstance(), this);
        int i3 = branchCounter + 17;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @OnClick(R2.id.btn_skip)
    public void btnSkipClicked() {
        int i = branchCounter + 123;
        branchSeed = i % 128;
        finishTutorial(true);
        EventUtils.sendContinueEvent(getRepoInstance(), this);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the pager towards page 0; only on the first page does it leave the
        // screen.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            int i = branchCounter + 99;
            branchSeed = i % 128;
            int i2 = i % 2;
            return;
        }
        int i = branchCounter + 43;
        branchSeed = i % 128;
        int i2 = i % 2;
        // handleExit receives a two-argument click callback; when it fires, the tutorial ends
        // without starting capture, which submits a cancelled result.
        handleExit((dialog, whichButton) -> {
            int i3 = branchSeed + 41;
            branchCounter = i3 % 128;
            finishTutorial(false);
        });
    }

    // Starts the capture screen when startCapture is set, otherwise reports the flow as cancelled.
    private void finishTutorial(boolean startCapture) {
        // Buttons are disabled first so taps made while the next screen opens cannot start the
        // flow a second time.
        disableButtons();
        if (startCapture) {
            // Explicit intent for whichever validation class onCreate settled on, which is never
            // null at this point.
            final Intent intent = new Intent(this, validationActivityClass);
            Object[] result = new Object[1];
            // The phase is attached only when present, so the next screen sees no phase extra
            // rather than a null value.
            if (validationPhase != null) {
                int i = branchCounter + 43;
                branchSeed = i % 128;
                int i2 = i % 2;
                decodeString(23 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) (View.MeasureSpec.getSize(0) + 750), TextUtils.indexOf("", '0', 0) + 148, result);
                intent.putExtra(((String) result[0]).intern(), validationPhase);
                int i3 = branchSeed + 67;
                branchCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            // The remaining values are put in the order onCreate read them, each under a freshly
            // rebuilt key, and result[0] is reused between calls.
            decodeString(16 - Long.signum(SystemClock.uptimeMillis()), (char) TextUtils.getOffsetAfter("", 0), 1 - Long.signum(SystemClock.elapsedRealtime()), result);
            intent.putExtra(((String) result[0]).intern(), idCategory);
            decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32, (char) TextUtils.indexOf("", "", 0, 0), 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16), result);
            intent.putExtra(((String) result[0]).intern(), forwardedFlag);
            decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 32, (char) (866 - ExpandableListView.getPackedPositionChild(0L)), -16777169 - Color.rgb(0, 0, 0), result);
            intent.putExtra(((String) result[0]).intern(), additionalFlag);
            decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 22, (char) (50285 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), TextUtils.getOffsetBefore("", 0) + 79, result);
            intent.putExtra(((String) result[0]).intern(), autocaptureUXMode);
            decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 13, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), View.combineMeasuredStates(0, 0) + 101, result);
            intent.putExtra(((String) result[0]).intern(), scanStep);
            decodeString(12 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 114 - (ViewConfiguration.getEdgeSlop() >> 16), result);
            intent.putExtra(((String) result[0]).intern(), trailingFlag);
            // finish() after startActivity removes this screen from the back stack, so leaving the
            // capture screen does not return to the tutorial.
            startActivity(intent);
            finish();
            return;
        }
        // Reached only with startCapture false, from the callback passed to handleExit in
        // onBackPressed.
        presenter.submitCancelledResult();
        int i = branchSeed + 1;
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Skip is always disabled; whether continue is enabled depends on the parity of branchCounter
     * + 105.
     */
    private void disableButtons() {
        int i = branchCounter + 105;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            btnContinue.setEnabled(true);
        } else {
            btnContinue.setEnabled(false);
        }
        btnSkip.setEnabled(false);
        int i2 = branchSeed + 11;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    // Decodes a string of the given length from the encoded character table into result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            // Holds the shared position that both loops read and that the reflected step call
            // receives twice as its arguments.
            DecodeIndex index = new DecodeIndex();
            // One long per output character, filled by the first pass and narrowed to chars by the
            // second.
            long[] decoded = new long[length];
            index.position = 0;
            // First pass: for each position, map the source char, combine it with the position,
            // decodeKey and key, then advance the index.
            while (index.position < length) {
                int i = decodeTick + 55;
                decodeTock = i % 128;
                if (i % 2 == 0) {
                    int position = index.position;
                    char encoded = encodedChars[offset >>> index.position];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // Resolved methods are cached in the registry map under fixed integer
                        // keys, so the class lookup and getMethod run only on the first miss.
                        Object method = ReflectionCache.registry.methods.get(-133930281);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.registry.loadClass(TextUtils.indexOf("", "", 0,
                                    0) + 984, 44 - ImageFormat.getBitsPerPixel(0),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13182));
                            Object[] name = new Object[1];
                            // decodeName builds the method name from the byte table; its last
                            // argument differs between the mapping method and the step method.
                            decodeName((short) 0, (byte) 0, (byte) 0, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.registry.methods.put(-133930281, method);
                        }
                        // Static call, so the receiver is null; the int argument is boxed, and the
                        // result is unboxed from Long.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The position is widened to long because the combine method takes three longs
                    // and an int.
                    long step = index.position;
                    long keyValue = decodeKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = step;
                        args[0] = mapped;
                        Object method = ReflectionCache.registry.methods.get(-606456589);
                        if (method == null) {
                            method = ((Class) ReflectionCache.registry.loadClass(1341
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    38 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (37153 - View.resolveSize(0, 0))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.registry.methods.put(-606456589, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The position captured before the step call is used here, because that call
                    // may move index.position.
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = ReflectionCache.registry.methods.get(-1614599003);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classId = 1049
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int classSize = 19 - KeyEvent.getDeadChar(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class decoderClass = (Class) ReflectionCache.registry.loadClass(classId, classSize,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            decodeName((short) 0, (byte) 0, (byte) 1, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.registry.methods.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = index.position;
                    char encoded = encodedChars[offset + index.position];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.registry.methods.get(-133930281);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.registry.loadClass((Process.myPid()
                                    >> 22) + 984, Color.argb(0, 0, 0, 0) + 45,
                                    (char) (13181 - MotionEvent.axisFromString("")));
                            Object[] name = new Object[1];
                            decodeName((short) 0, (byte) 0, (byte) 0, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.registry.methods.put(-133930281, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long step = index.position;
                    long keyValue = decodeKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = step;
                        args[0] = mapped;
                        Object method = ReflectionCache.registry.methods.get(-606456589);
                        if (method == null) {
                            method = ((Class) ReflectionCache.registry.loadClass(TextUtils.indexOf("", "", 0, 0) + 1342,
                                    38 - (Process.myTid() >> 22),
                                    (char) (TextUtils.indexOf("", '0') + 37154)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.registry.methods.put(-606456589, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = ReflectionCache.registry.methods.get(-1614599003);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.registry.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 1048, MotionEvent.axisFromString("") + 20,
                                    (char) (Color.rgb(0, 0, 0) + 16777216));
                            Object[] name = new Object[1];
                            decodeName((short) 0, (byte) 0, (byte) 1, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.registry.methods.put(-1614599003, method);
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
                int i3 = decodeTick + 91;
                decodeTock = i3 % 128;
                int i4 = i3 % 2;
            }
            // Second pass: narrows each long to a char; a length of 0 skips both loops and yields
            // an empty string.
            char[] chars = new char[length];
            index.position = 0;
            while (true) {
                if (index.position >= length) {
                    // Ends the method once the position reaches the length, storing the new String
                    // in result[0].
                    result[0] = new String(chars);
                    return;
                }
                int i = decodeTock + 75;
                decodeTick = i % 128;
                if (i % 2 == 0) {
                    chars[index.position] = (char) (int) decoded[index.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = ReflectionCache.registry.methods.get(-1614599003);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class decoderClass = (Class) ReflectionCache.registry.loadClass(1048
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.argb(0, 0, 0, 0) + 19,
                                    (char) View.MeasureSpec.getSize(0));
                            Object[] name = new Object[1];
                            decodeName((short) 0, (byte) 0, (byte) 1, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.registry.methods.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Jumps back to the length check at the top of the loop, so this branch
                        // never reaches the code after it.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Same narrowing as the even branch, followed by the same reflected step call that
                // moves the index.
                chars[index.position] = (char) (int) decoded[index.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.registry.methods.get(-1614599003);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1048;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.registry.loadClass(classId,
                                19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] name = new Object[1];
                        decodeName((short) 0, (byte) 0, (byte) 1, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.registry.methods.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the byte table into result[0].
    private static void decodeName(short length, byte offset, byte seed, Object[] result) {
        // The start index is 4 minus twice offset, the output holds 2 * length + 1 bytes, and the
        // running value starts at seed * 6 + 98; with length 0, size is 1.
        int index = 4 - offset * 2;
        int size = length * 2 + 1;
        int value = seed * 6 + 98;
        byte[] table = decodeBytes;
        byte[] out = new byte[size];
        int count;
        // Without a table, the start value grows by the index and the index moves one step; with a
        // table, both stay as set.
        if (table == null) {
            int next = index;
            next++;
            count = 0;
            value = index + value;
            index = next;
        } else {
            count = 0;
        }
        while (true) {
            // Each byte written is the running value; with size 1 the loop writes one byte and
            // returns before reading the table.
            out[count] = (byte) value;
            if (++count == size) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // the given high byte, here 0, so the output holds only chars 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * Called from the static initialiser, so decodeBytes is set before any decodeName call.
     */
    static void initDecodeData() {
        decodeBytes = new byte[]{};
        decodeSeed = 189;
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked throwables pass without a
     * throws clause; the cast is erased, so the original object is thrown, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
