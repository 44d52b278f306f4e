/*
 * Binds the views of a selfie capture screen to fields of SelfieActivity and releases them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by
 * resource id. For each view it passes a description string that the private helpers decodeChars
 * and decodeBytes rebuild at runtime from static tables and keys, and ButterKnife puts that text
 * in the exception it raises when a view is missing or has the wrong type. The constructor also
 * routes shutter clicks to the activity's onBtnShutter and copies two dimensions into the
 * activity. The decode helpers share static counters and cache the helper methods they resolve by
 * reflection in ReflectionCache.methods, keyed by fixed integer ids, so each method is looked up
 * once per process.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.crypto.DecodeState;
import com.guard.decoder.IndexCounter;
import com.app.crypto.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

import java.lang.reflect.Method;

/**
 * Holds the bound activity and the shutter view between construction and unbind; the static fields
 * are inputs and running state shared by every decode call made through the constructor and
 * unbind.
 */
public class SelfieActivity_ViewBinding implements Unbinder {
    /**
     * Byte table read by decodeName for the deltas it adds after the first byte; initTables sets
     * it when the class loads, before any constructor can run.
     */
    public static byte[] tableKey = null;
    public static int tableSize = 0;
    /**
     * Entries read by decodeBytes whenever byteTable is null, each combined with the shared long
     * constant before use.
     */
    private static short[] shortTable;
    /**
     * counterA and counterB are stepped by the decode helpers and kept in 0..127 by the % 128; the
     * parity of a step chooses between alternate paths in decodeChars and decodeBytes, so the path
     * taken depends on earlier calls.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Stepped only by unbind and kept in 0..127 the same way as the decode counters.
     */
    private static int unbindCounterA;
    private static int unbindCounterB;
    /**
     * Encoded characters that decodeChars reads at offset plus or minus the running index, so each
     * call's offset selects its own slice of the table.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character helper in decodeChars, for every
     * character of every call.
     */
    private static long longKey;
    /**
     * Combined with the shared long constant to shift the start position in decodeBytes, and
     * passed as the key for its table-index lookup.
     */
    private static int intKey;
    /**
     * Second argument of the count helper in decodeBytes, and added to the count recovered from
     * the tables when that helper returns -1.
     */
    private static int glareKey;
    /**
     * Passed together with the caller's mask to the helper that produces the first character in
     * decodeBytes.
     */
    private static int maskKey;
    /**
     * Primary source for decodeBytes; when it is null, decodeBytes falls back to shortTable.
     */
    private static byte[] byteTable;
    /**
     * Activity being bound; it is set to null by unbind, and a null value is how a second unbind
     * call is recognised.
     */
    private SelfieActivity targetActivity;
    /**
     * Kept apart from target.btnShutter so unbind can still remove the click listener after
     * clearing the activity's fields.
     */
    private View shutterView;

    static {
        // Runs first so tableKey and tableSize are in place at class load, before any constructor
        // can reach decodeName.
        initTables();
        // The counters start at 0 and 1; the starting counterB fixes the branch taken by the first
        // decode pass after the class loads.
        counterA = 0;
        counterB = 1;
        unbindCounterA = 0;
        unbindCounterB = 1;
        charTable = new char[]{};
        longKey = 7256655364842292446L;
        intKey = 1344616800;
        glareKey = -1425076583;
        maskKey = -905754549;
        byteTable = new byte[]{};
    }

    /**
     * Searches the activity's window decor view, which holds the whole window hierarchy, so every
     * id below is looked up across the full screen.
     */
    public SelfieActivity_ViewBinding(SelfieActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills target's view fields in order; if a required view is absent or has the wrong type,
     * ButterKnife throws IllegalStateException and the fields after it stay unset.
     */
    public SelfieActivity_ViewBinding(SelfieActivity target, View source) {
        targetActivity = target;
        // The field descriptions passed to the view lookups are decoded at runtime
        int cameraContainer = R.id.cameraContainer;
        // uptimeMillis counts milliseconds since boot and is positive on a running device, so its
        // sign term is 1 and containerSeed works out to 0.
        long uptimeMillis = SystemClock.uptimeMillis();
        char containerSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        // The length argument sets how many characters decodeChars produces, because it sizes both
        // of its work arrays.
        int containerLength = MotionEvent.axisFromString("") + 24;
        int containerOffset = TextUtils.getOffsetBefore("", 0);
        Object[] containerName = new Object[1];
        // decodeChars returns its string through slot 0 of this one-element array, which serves as
        // an out-parameter.
        decodeChars(containerSeed, containerLength, containerOffset, containerName);
        // intern returns the canonical String; findRequiredViewAsType uses the text to name the
        // field in the exception it throws when the id is absent or the view is not a
        // ConstraintLayout.
        target.cameraContainer = Utils.findRequiredViewAsType(source, cameraContainer, ((String) containerName[0]).intern(),
                ConstraintLayout.class);
        int ivOvalFaceFrame = R.id.ivOvalFaceFrame;
        long ovalUptime = SystemClock.uptimeMillis();
        char ovalSeed = (char) ((ovalUptime < 0L ? -1 : ovalUptime == 0L ? 0 : 1) - 1);
        int ovalLength = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and ovalOffset is 23; the other
        // right shifts by 16 or 22 in this constructor drop the low bits in the same way.
        int ovalOffset = (android.os.Process.myPid() >> 22) + 23;
        Object[] ovalName = new Object[1];
        decodeChars(ovalSeed, ovalLength, ovalOffset, ovalName);
        target.ivOvalFaceFrame = Utils.findRequiredViewAsType(source, ivOvalFaceFrame, ((String) ovalName[0]).intern(),
                ImageView.class);
        int circularCameraOverlay = R.id.circularCameraOverlay;
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume is 0.0, so the sign term is 0 and overlayKey is 32; the five
        // values that follow feed decodeBytes instead of decodeChars.
        byte overlayKey = (byte) (32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int overlayMask = -1644971557 - Color.rgb(0, 0, 0);
        short overlayShift = (short) TextUtils.getCapsMode("", 0, 0);
        int overlayBase = TextUtils.lastIndexOf("", '0', 0) - 89;
        int overlayOffset = TextUtils.indexOf("", '0', 0, 0) + 81119329;
        Object[] overlayName = new Object[1];
        // overlayBase goes to the first helper in decodeBytes, whose result decides whether the
        // character count comes from that helper or from the tables.
        decodeBytes(overlayKey, overlayMask, overlayShift, overlayBase, overlayOffset, overlayName);
        target.circularCameraOverlay = Utils.findRequiredViewAsType(source, circularCameraOverlay,
                ((String) overlayName[0]).intern(), OverlayWithHoleImageView.class);
        int circleMainAnchor = R.id.circleMainAnchor;
        char anchorSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int anchorLength = 24 - (android.os.Process.myPid() >> 22);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int anchorOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45;
        Object[] anchorName = new Object[1];
        decodeChars(anchorSeed, anchorLength, anchorOffset, anchorName);
        target.circleMainAnchor = Utils.findRequiredViewAsType(source, circleMainAnchor, ((String) anchorName[0]).intern(),
                ImageView.class);
        int ivGrayCircleCameraOutline = R.id.ivGrayCircleCameraOutline;
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so grayCircleSeed is 25492.
        char grayCircleSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25492);
        int grayCircleLength = (android.os.Process.myPid() >> 22) + 33;
        int grayCircleOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 70;
        Object[] grayCircleName = new Object[1];
        decodeChars(grayCircleSeed, grayCircleLength, grayCircleOffset, grayCircleName);
        target.ivGrayCircleCameraOutline = Utils.findRequiredViewAsType(source, ivGrayCircleCameraOutline,
                ((String) grayCircleName[0]).intern(), ImageView.class);
        int ivBaseGrayCircleCameraOutline = R.id.ivBaseGrayCircleCameraOutline;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device is running, so the sign term is 1 and
        // baseCircleSeed is 0.
        char baseCircleSeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int baseCircleLength = 37 - (android.os.Process.myTid() >> 22);
        // Color.blue(0) takes the low 8 bits of 0, so baseCircleOffset is 103.
        int baseCircleOffset = 103 - Color.blue(0);
        Object[] baseCircleName = new Object[1];
        decodeChars(baseCircleSeed, baseCircleLength, baseCircleOffset, baseCircleName);
        target.ivBaseGrayCircleCameraOutline = Utils.findRequiredViewAsType(source, ivBaseGrayCircleCameraOutline,
                ((String) baseCircleName[0]).intern(), ImageView.class);
        int ivFailCircleCameraOutline = R.id.ivFailCircleCameraOutline;
        char failCircleSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int failCircleLength = 33 - ExpandableListView.getPackedPositionGroup(0L);
        int failCircleOffset = TextUtils.lastIndexOf("", '0', 0) + 141;
        Object[] failCircleName = new Object[1];
        decodeChars(failCircleSeed, failCircleLength, failCircleOffset, failCircleName);
        target.ivFailCircleCameraOutline = Utils.findRequiredViewAsType(source, ivFailCircleCameraOutline,
                ((String) failCircleName[0]).intern(), ImageView.class);
        int ivDetectingCameraOutline = R.id.ivDetectingCameraOutline;
        byte detectingKey = (byte) (-66 - TextUtils.getOffsetBefore("", 0));
        int detectingMask = -1628194342 - TextUtils.indexOf("", '0');
        short detectingShift = (short) View.MeasureSpec.getSize(0);
        int detectingBase = TextUtils.lastIndexOf("", '0', 0) - 89;
        int detectingOffset = 81119357 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] detectingName = new Object[1];
        decodeBytes(detectingKey, detectingMask, detectingShift, detectingBase, detectingOffset, detectingName);
        target.ivDetectingCameraOutline = Utils.findRequiredViewAsType(source, ivDetectingCameraOutline,
                ((String) detectingName[0]).intern(), ImageView.class);
        int ivGetReadyCameraOutline = R.id.ivGetReadyCameraOutline;
        // Color.argb(0, 0, 0, 0) packs four zero components into 0, so getReadySeed is 0.
        char getReadySeed = (char) Color.argb(0, 0, 0, 0);
        int getReadyLength = 30 - (byte) KeyEvent.getModifierMetaStateMask();
        int getReadyOffset = 173 - View.resolveSizeAndState(0, 0, 0);
        Object[] getReadyName = new Object[1];
        decodeChars(getReadySeed, getReadyLength, getReadyOffset, getReadyName);
        target.ivGetReadyCameraOutline = Utils.findRequiredViewAsType(source, ivGetReadyCameraOutline,
                ((String) getReadyName[0]).intern(), ImageView.class);
        int ivSuccessCameraOutline = R.id.ivSuccessCameraOutline;
        char successSeed = (char) (MotionEvent.axisFromString("") + 34857);
        int successLength = TextUtils.getTrimmedLength("") + 30;
        int successOffset = Drawable.resolveOpacity(0, 0) + 204;
        Object[] successName = new Object[1];
        decodeChars(successSeed, successLength, successOffset, successName);
        target.ivSuccessCameraOutline = Utils.findRequiredViewAsType(source, ivSuccessCameraOutline,
                ((String) successName[0]).intern(), ImageView.class);
        int ivFailCameraOutline = R.id.ivFailCameraOutline;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom-controls timeout is a positive duration, so its sign is 1 and failKey is 83.
        byte failKey = (byte) (84 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int failMask = -1628194340 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short failShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int failBase = View.MeasureSpec.makeMeasureSpec(0, 0) - 90;
        int failOffset = 81119388 - android.os.Process.getGidForName("");
        Object[] failName = new Object[1];
        decodeBytes(failKey, failMask, failShift, failBase, failOffset, failName);
        target.ivFailCameraOutline = Utils.findRequiredViewAsType(source, ivFailCameraOutline,
                ((String) failName[0]).intern(), ImageView.class);
        int txtTopMessage = R.id.txtTopMessage;
        byte topMessageKey = (byte) (-76 - KeyEvent.keyCodeFromString(""));
        int topMessageMask = TextUtils.indexOf("", '0', 0) - 1628194340;
        short topMessageShift = (short) View.resolveSize(0, 0);
        int topMessageBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 90;
        // convertQuartSecToDecDegrees(0) yields 0.0, so its sign term is 0 and topMessageOffset
        // stays at 81119416.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int topMessageOffset = 81119416 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] topMessageName = new Object[1];
        decodeBytes(topMessageKey, topMessageMask, topMessageShift, topMessageBase, topMessageOffset, topMessageName);
        target.txtTopMessage = Utils.findRequiredViewAsType(source, txtTopMessage, ((String) topMessageName[0]).intern(),
                TextView.class);
        int bottomContainer = R.id.bottomContainer;
        char bottomSeed = (char) (TextUtils.indexOf("", '0') + 64449);
        int bottomLength = Color.green(0) + 23;
        int bottomOffset = 233 - android.os.Process.getGidForName("");
        Object[] bottomName = new Object[1];
        decodeChars(bottomSeed, bottomLength, bottomOffset, bottomName);
        target.bottomContainer = Utils.findRequiredViewAsType(source, bottomContainer, ((String) bottomName[0]).intern(),
                ViewGroup.class);
        int feedbackTxt = R.id.feedbackTxt;
        byte feedbackKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60);
        int feedbackMask = -1628194341 - Color.green(0);
        short feedbackShift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long feedbackKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int feedbackBase = (feedbackKeyTimeout < 0L ? -1 : feedbackKeyTimeout == 0L ? 0 : 1) - 91;
        int feedbackOffset = 81119437 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] feedbackName = new Object[1];
        decodeBytes(feedbackKey, feedbackMask, feedbackShift, feedbackBase, feedbackOffset, feedbackName);
        target.feedbackTxt = Utils.findRequiredViewAsType(source, feedbackTxt, ((String) feedbackName[0]).intern(),
                TextView.class);
        int txtSpoofWarning = R.id.txtSpoofWarning;
        byte spoofKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int spoofMask = -1628194340 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        short spoofShift = (short) KeyEvent.getDeadChar(0, 0);
        int spoofBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 90;
        int spoofOffset = (android.os.Process.myTid() >> 22) + 81119456;
        Object[] spoofName = new Object[1];
        decodeBytes(spoofKey, spoofMask, spoofShift, spoofBase, spoofOffset, spoofName);
        target.txtSpoofWarning = Utils.findRequiredViewAsType(source, txtSpoofWarning, ((String) spoofName[0]).intern(),
                TextView.class);
        int bgSpoofWarning = R.id.bgSpoofWarning;
        float pointLength = PointF.length(0.0F, 0.0F);
        char spoofBackgroundSeed = (char) (32923 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        int spoofBackgroundLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int spoofBackgroundOffset = TextUtils.getOffsetAfter("", 0) + 257;
        Object[] spoofBackgroundName = new Object[1];
        decodeChars(spoofBackgroundSeed, spoofBackgroundLength, spoofBackgroundOffset, spoofBackgroundName);
        // bgSpoofWarning is stored as a plain View, so only its presence is checked and no type
        // cast is applied.
        target.bgSpoofWarning = Utils.findRequiredView(source, bgSpoofWarning, ((String) spoofBackgroundName[0]).intern());
        int camera_lid_text = R.id.camera_lid_text;
        char cameraLidSeed = (char) (TextUtils.indexOf("", '0', 0) + 37181);
        long lidRealtime = SystemClock.elapsedRealtime();
        int cameraLidLength = 21 - (lidRealtime < 0L ? -1 : lidRealtime == 0L ? 0 : 1);
        int cameraLidOffset = 279 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] cameraLidName = new Object[1];
        decodeChars(cameraLidSeed, cameraLidLength, cameraLidOffset, cameraLidName);
        target.txtCameraLid = Utils.findRequiredViewAsType(source, camera_lid_text, ((String) cameraLidName[0]).intern(),
                TextView.class);
        int manualCaptureInstructions = R.id.manualCaptureInstructions;
        char manualSeed = (char) (TextUtils.getOffsetBefore("", 0) + 50970);
        int manualLength = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int manualOffset = TextUtils.indexOf("", "", 0, 0) + 299;
        Object[] manualName = new Object[1];
        decodeChars(manualSeed, manualLength, manualOffset, manualName);
        target.manualCaptureInstructions = Utils.findRequiredViewAsType(source, manualCaptureInstructions,
                ((String) manualName[0]).intern(), TextView.class);
        // ivLogoTop is looked up with findViewById rather than a required lookup, so a layout
        // without this id leaves the field null instead of throwing, and code that reads it must
        // allow for null.
        target.ivLogoTop = source.findViewById(R.id.ivLogoTop);
        int btnShutter = R.id.btnShutter;
        char shutterSeed = (char) (48 - AndroidCharacter.getMirror('0'));
        int shutterLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 44;
        int shutterOffset = 332 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] shutterName = new Object[1];
        decodeChars(shutterSeed, shutterLength, shutterOffset, shutterName);
        // The shutter is fetched once as a plain View so the same object can fill btnShutter and
        // receive the listener below.
        View view = Utils.findRequiredView(source, btnShutter, ((String) shutterName[0]).intern());
        // The id is passed again so that castView can name the view in its exception if the view
        // is not a Button.
        int shutterId = R.id.btnShutter;
        byte shutterKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int shutterMask = (android.os.Process.myPid() >> 22) - 1628194341;
        short shutterShift = (short) Color.argb(0, 0, 0, 0);
        int shutterBase = -90 - View.getDefaultSize(0, 0);
        int shutterFieldOffset = 81119478 - ImageFormat.getBitsPerPixel(0);
        Object[] shutterFieldName = new Object[1];
        decodeBytes(shutterKey, shutterMask, shutterShift, shutterBase, shutterFieldOffset, shutterFieldName);
        target.btnShutter = Utils.castView(view, shutterId, ((String) shutterFieldName[0]).intern(), Button.class);
        // Saved for unbind, which needs this exact view to detach the listener.
        shutterView = view;
        SelfieActivity_ViewBinding binding = this;
        // ButterKnife's DebouncingOnClickListener forwards a click to doClick and ignores further
        // clicks until it re-enables itself on the main thread, so rapid taps reach onBtnShutter
        // once rather than once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // These counters are static fields of the anonymous class, separate from the outer
            // ones, and are stepped around each click in the same modulo-128 way.
            private static int clickCounterA;
            private static int clickCounterB = 1;

            @Override
            public void doClick(View clicked) {
                int step = clickCounterA + 29;
                clickCounterB = step % 128;
                int parity = step % 2;
                // Calls the captured constructor parameter, not targetActivity; unbind removes
                // this listener, so no click reaches the activity once its fields are cleared.
                target.onBtnShutter();
                int nextStep = clickCounterB + 111;
                clickCounterA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        });
        // Resources come from the source view's context; getDimensionPixelSize converts each
        // dimension to a whole number of pixels for the current display density.
        Resources res = source.getContext().getResources();
        target.circleCameraDiameter = res.getDimensionPixelSize(R.dimen.onboard_sdk_circle_camera_diameter);
        target.ivOvalFaceFrameBigPadding = res.getDimensionPixelSize(R.dimen.onboard_sdk_oval_face_frame_padding_big);
    }

    /**
     * Clears every field the constructor set and detaches the shutter listener; a second call
     * finds targetActivity null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        int step = unbindCounterB + 49;
        unbindCounterA = step % 128;
        int parity = step % 2;
        // Copied to a local variable so the field can be cleared first while the fields are still
        // reached through the local.
        SelfieActivity target = this.targetActivity;
        if (target != null) {
            // Clearing targetActivity before the view fields marks the binding as unbound, so any
            // later unbind falls through to the exception at the end.
            this.targetActivity = null;
            target.cameraContainer = null;
            target.ivOvalFaceFrame = null;
            target.circularCameraOverlay = null;
            target.circleMainAnchor = null;
            target.ivGrayCircleCameraOutline = null;
            target.ivBaseGrayCircleCameraOutline = null;
            target.ivFailCircleCameraOutline = null;
            target.ivDetectingCameraOutline = null;
            target.ivGetReadyCameraOutline = null;
            target.ivSuccessCameraOutline = null;
            target.ivFailCameraOutline = null;
            target.txtTopMessage = null;
            target.bottomContainer = null;
            target.feedbackTxt = null;
            target.txtSpoofWarning = null;
            target.bgSpoofWarning = null;
            target.txtCameraLid = null;
            target.manualCaptureInstructions = null;
            target.ivLogoTop = null;
            target.btnShutter = null;
            // shutterView was set by the constructor before it returned, so it is non-null here;
            // removing the listener also drops the anonymous class's reference to the activity.
            shutterView.setOnClickListener(null);
            shutterView = null;
            int nextStep = unbindCounterA + 71;
            unbindCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 28 : 13) != 28) {
                return;
            }
            try {
                int crash = 14 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when targetActivity is already null, that is, on a repeated unbind; the
        // message is rebuilt by decodeBytes in the same way as the view descriptions.
        byte messageKey = (byte) (Color.green(0) + 58);
        int messageMask = -1628194377 - Color.alpha(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        short messageShift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int messageBase = -90 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int messageOffset = (android.os.Process.myTid() >> 22) + 81119497;
        Object[] messageResult = new Object[1];
        decodeBytes(messageKey, messageMask, messageShift, messageBase, messageOffset, messageResult);
        String message = ((String) messageResult[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes a string from the character table through reflectively resolved helper methods
    private static void decodeChars(char seed, int length, int offset, Object[] out) {
        // Fills out[0] with a string of exactly length characters: a first pass turns each table
        // char into a long through three cached helper methods, and a second pass narrows those
        // longs to chars; any Throwable leaves through rethrow unchanged.
        try {
            // IndexCounter keeps the running index in a field, so the helper that receives the
            // counter object can move it.
            IndexCounter counter = new IndexCounter();
            // Holds each decoded value as a long until the second pass narrows it; a length of 0
            // skips both loops and yields an empty string.
            long[] values = new long[length];
            counter.index = 0;
            while ((counter.index < length ? 1 : 0) != 0) {
                int step = counterB + 105;
                counterA = step % 128;
                // With counterB at its starting value of 1, the step is 106, which is even, so the
                // first character of the first call skips this branch and reads forward at offset
                // + index; odd steps take this branch, which reads backward from offset.
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    int position = counter.index;
                    // Reads backward: index 0 uses charTable[offset], index 1 uses
                    // charTable[offset - 1], and so on.
                    char encoded = charTable[offset - counter.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // On the first use, the class is loaded and the method found by name;
                        // later characters and later calls reuse the cached Method under the same
                        // id.
                        Object method = ReflectionCache.methods.get(-133930281);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 984;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 13182));
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] methodName = new Object[1];
                            // In every call here, start and count are both 0, so decodeName builds
                            // a one-character method name from base alone.
                            decodeName(nameStart, nameCount, (byte) (nameCount | 8), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-133930281, method);
                        }
                        // The helper takes the table char as an int and returns a long; the
                        // reflective invoke boxes and unboxes both values.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps what the helper throws in
                        // InvocationTargetException; throwing the cause brings out the helper's
                        // own exception, while lookup failures without a cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long indexValue = counter.index;
                    long key = longKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are the first helper's value, the index, longKey and the seed,
                        // matching the parameter types long, long, long and int in that order.
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = indexValue;
                        args[0] = charValue;
                        Object method = ReflectionCache.methods.get(-606456589);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classId = 1343 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int nameLength = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37152)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-606456589, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // position was captured before the helper calls, so the value lands in the
                    // right slot even though the next call moves counter.index.
                    values[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        // Nothing else in the loop changes counter.index, so the loop ends only if
                        // this helper, given the counter twice, moves the index forward.
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(-1614599003);
                        if (method == null) {
                            int classId = Color.alpha(0) + 1048;
                            int nameLength = (android.os.Process.myTid() >> 22) + 19;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] methodName = new Object[1];
                            decodeName(nameStart, nameCount, (byte) (nameCount + 2), methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the forward-reading body below, so each pass of the loop
                        // decodes exactly one character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Forward branch: index 0 reads charTable[offset], index 1 reads charTable[offset
                // + 1]; the rest of the pass mirrors the backward branch.
                int position = counter.index;
                char encoded = charTable[offset + counter.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-133930281);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(985
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                44 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (13182 - TextUtils.indexOf("", "")));
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameCount, (byte) (nameCount | 8), methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(-133930281, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = counter.index;
                long key = longKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(-606456589);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(1342
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37,
                                (char) (Drawable.resolveOpacity(0, 0) + 37153)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-606456589, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same slot rule as the backward branch: position was fixed before the counter
                // advances.
                values[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1049,
                                19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameCount, (byte) (nameCount + 2), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1614599003, method);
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
            // The second pass restarts the same counter at 0 and relies on the same helper to
            // advance it.
            char[] chars = new char[length];
            counter.index = 0;
            int step = counterB + 47;
            counterA = step % 128;
            int parity = step % 2;
            while ((counter.index < length ? 24 : 80) != 80) {
                // The cast keeps only the low 16 bits of each long, so the helpers' results are
                // reduced to UTF-16 code units here.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1048;
                        int nameLength = (android.os.Process.myPid() >> 22) + 19;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classId, nameLength,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameCount, (byte) (nameCount + 2), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1614599003, method);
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
            // The String constructor copies the array, so the result does not share storage with
            // chars.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow's generic cast is unchecked after erasure, so the original Throwable
            // propagates as it is; the throw keyword only makes the statement a valid end of the
            // block.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is present
    private static void decodeBytes(byte key, int mask, short shift, int base, int offset, Object[] out) {
        // Fills out[0] with a string built as a running sum: a helper gives the first character,
        // and each later one is the previous character plus a transformed table entry; checked
        // exceptions leave through rethrow.
        try {
            // DecodeState carries position, step, current and previous between this method and the
            // first-character helper.
            DecodeState state = new DecodeState();
            // The builder is handed to the first-character helper and then appended to directly,
            // so both contribute to one buffer.
            StringBuilder builder = new StringBuilder();
            int glare = glareKey;
            int count;
            int marker;
            try {
                // The helper maps base and glareKey to a character count; a result of -1 means the
                // count must instead be read from the tables.
                Object[] args = new Object[2];
                args[1] = glare;
                args[0] = base;
                Object method = ReflectionCache.methods.get(-1340065474);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classId = 825 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int nameLength = 48 - View.MeasureSpec.getMode(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class owner = (Class) ReflectionCache.loadClass(classId, nameLength,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 35584));
                    byte nameStart = (byte) 0;
                    byte nameCount = (byte) nameStart;
                    Object[] methodName = new Object[1];
                    decodeName(nameStart, nameCount, (byte) (nameCount + 1), methodName);
                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methods.put(-1340065474, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
                marker = count == -1 ? 66 : 89;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flag is 1 exactly when the helper returned -1; only then does the block below
            // recompute count, and flag later adds 1 to the start position.
            int flag;
            if (marker != 66) {
                flag = 0;
            } else {
                flag = 1;
            }
            if ((flag != 0 ? 0 : 1) == 0) {
                // Builds a converted copy of byteTable through another cached helper; byteTable
                // itself is left as it is, and its presence decides which table supplies the
                // count.
                byte[] table = byteTable;
                if ((table != null ? 1 : 0) != 0) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int j = 0; j < length; j++) {
                        byte encoded = table[j];
                        byte byteValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(931066196);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 227,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37,
                                        (char) (View.getDefaultSize(0, 0) + 30920));
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] methodName = new Object[1];
                                decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(931066196, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = byteValue;
                    }
                    table = decoded;
                }
                // With a byte table present, the count comes from byteTable at an index produced
                // by the count helper, this time given offset and intKey.
                if ((table != null ? 51 : 10) != 10) {
                    int step = counterA + 117;
                    counterB = step % 128;
                    int parity = step % 2;
                    byte[] sourceTable = byteTable;
                    int keyValue = intKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyValue;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(-1340065474);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 826, 48 - KeyEvent.keyCodeFromString(""),
                                    (char) (35585 - TextUtils.indexOf("", "", 0)));
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] methodName = new Object[1];
                            decodeName(nameStart, nameCount, (byte) (nameCount + 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class);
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
                    // The table entry and glareKey are each combined with the long constant; the
                    // sum is narrowed to byte, so the count lies in -128..127.
                    count = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (glareKey ^ 0x25b44a50ab0f0ec0L));
                } else {
                    // Without a byte table, the count comes from shortTable at offset shifted by
                    // intKey, narrowed to short, so it lies in -32768..32767.
                    count = (short) ((short) (int) (shortTable[offset + (int) (intKey ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L)
                            + (int) (glareKey ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // A count of zero or below skips all decoding, and out[0] receives an empty string.
            if ((count > 0 ? 1 : 0) != 0) {
                // Start position: offset + count - 2, plus the intKey term and flag; for example,
                // offset 100, count 5, flag 1 and an intKey term k give 104 + k.
                state.position = offset + count - 2 + (int) (intKey ^ 0x25b44a50ab0f0ec0L) + (flag != 0 ? 1 : 0);
                int maskValue = maskKey;
                Object result;
                try {
                    // The helper receives state, mask, maskKey and builder and returns the
                    // builder; the char it leaves in state.current becomes the first character.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = maskValue;
                    args[1] = mask;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(54129100);
                    if (method == null) {
                        int classId = 1575 - TextUtils.indexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.MeasureSpec.getMode(0)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous always holds the last appended char, because each next char is computed
                // relative to it.
                state.previous = state.current;
                // This converted copy of byteTable only decides useBytes; the loop below reads
                // byteTable itself.
                byte[] table = byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    int j = 0;
                    while (j < length) {
                        decoded[j] = (byte) (int) (table[j] ^ 0x25b44a50ab0f0ec0L);
                        j++;
                        int step = counterB + 125;
                        counterA = step % 128;
                        int parity = step % 2;
                    }
                    table = decoded;
                }
                int useBytes;
                // useBytes is 1 exactly when byteTable is non-null, so each call reads from a
                // single table throughout.
                if ((table != null ? 79 : 97) != 97) {
                    int step = counterB + 107;
                    counterA = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // Steps 1..count-1 add one char each, so together with the first char the result
                // has count chars; a count of 1 yields only the helper's char.
                state.step = 1;
                while (state.step < count) {
                    if (useBytes != 0) {
                        int step = counterB + 1;
                        counterA = step % 128;
                        int next;
                        // The parity of counterB + 1 selects the form used; on even steps the
                        // entry at position is read and position moves down by one.
                        if ((step % 2 != 0 ? 0 : 1) != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
                            next = state.previous + ((byte) (value + shift) ^ key);
                        } else {
                            byte[] sourceTable = byteTable;
                            int position = state.position;
                            state.position = position + 0;
                            byte value = (byte) (int) (sourceTable[position] & 0x25b44a50ab0f0ec0L);
                            next = state.previous - ((byte) (value >>> shift) ^ key);
                        }
                        state.current = (char) next;
                    } else {
                        // Short-table step: current = previous + ((entry + shift) ^ key), moving
                        // position down by one; for example, previous 65 with a transformed value
                        // of 3 gives 68.
                        short value = (short) (int) (shortTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ key));
                        int step = counterA + 121;
                        counterB = step % 128;
                        int parity = step % 2;
                    }
                    // Chars are appended in order, so the string reads as the first char followed
                    // by each successive running sum.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.step++;
                    int step = counterB + 15;
                    counterA = step % 128;
                    int parity = step % 2;
                }
            }
            // Copies the builder into out[0]; this is the empty string whenever count was not
            // positive.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the table key
    private static void decodeName(byte start, short count, int base, Object[] out) {
        // Builds count*3+1 bytes; with count 0, as in every call in this class, size is 1, so the
        // loop writes one byte and returns before reading the table.
        int size = count * 3 + 1;
        byte[] table = tableKey;
        // Starting byte value; each later byte adds the next table entry, so the bytes form a
        // running sum.
        int value = 106 - base;
        int index = start * 3 + 4;
        byte[] bytes = new byte[size];
        int pos;
        // When tableKey is null, the start value becomes index + size and reading begins one entry
        // later.
        if (table == null) {
            int nextSize;
            size = nextSize = size;
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + nextSize;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) makes each char from its byte with high byte 0, so every
                // char equals the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // The table is read from index start*3 + 4 upward, one entry for each byte after the
            // first.
            byte delta = table[index];
            index++;
            pos = next;
            value += delta;
        }
    }

    /**
     * Sets the two public table fields; it is package-visible, so calling it again replaces
     * tableKey with a new empty array.
     */
    static void initTables() {
        tableKey = new byte[]{};
        tableSize = 138;
    }

    /**
     * Throws any Throwable without wrapping it and without a throws clause; the RuntimeException
     * return type lets callers write throw rethrow(e), which ends a block even though rethrow
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
