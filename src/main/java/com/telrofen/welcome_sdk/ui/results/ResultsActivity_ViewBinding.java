/*
 * Binds the views of a ResultsActivity layout to the activity's fields, wires two buttons to its
 * click methods and releases all of them on unbind. The constructor looks up each view by resource
 * id through ButterKnife's Utils, passing a description string that it first builds with
 * decodeString or transformChars into a one-element Object array. Those two helpers find their
 * per-step methods by reflection, naming them with decodeBytes. All three share the static
 * counters and the static nameBytes, cipherKeys and charKey tables, so the static initializer must
 * run before any lookup. unbind nulls the activity fields and button listeners, and it throws if
 * it is called a second time.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crypto.strings.BlockCipherState;
import com.crypto.strings.CharShiftState;
import com.crypto.strings.reflect.ReflectionCache;
import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;

import java.lang.reflect.Method;

public class ResultsActivity_ViewBinding implements Unbinder {
    /**
     * Table of byte deltas that decodeBytes adds to its running value; it is filled by
     * initNameBytes from the static initializer.
     */
    public static byte[] nameBytes = null;
    /**
     * Set alongside nameBytes by initNameBytes.
     */
    public static int nameByteCount = 0;
    /**
     * decodeSeed and decodeState are counters kept modulo 128 by decodeString and transformChars;
     * the parity of each new value picks which branch runs.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Counters kept modulo 128 by unbind; the parity of unbindSeed plus 39 decides whether the
     * release path runs.
     */
    private static int unbindSeed;
    private static int unbindState;
    /**
     * Source of the round keys for decodeString; each entry is passed through a reflected
     * int-to-int method before use.
     */
    private static int[] cipherKeys;
    /**
     * Second argument handed, with each shifted char, to the reflected char-mapping method in
     * transformChars.
     */
    private static int charKey;
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ResultsActivity target;
    /**
     * The two button views are kept so unbind can detach their click listeners.
     */
    private View btnDoneView;
    private View btnReportView;

    static {
        // Must run before the counters and keys are used, because decodeBytes reads nameBytes
        // whenever a reflected method name is first built.
        initNameBytes();
        // Seeds start at 0 and states at 1; every later value is derived from these by fixed
        // additions modulo 128.
        decodeSeed = 0;
        decodeState = 1;
        unbindSeed = 0;
        unbindState = 1;
        cipherKeys = new int[]{};
        charKey = 2002404904;
    }

    /**
     * Uses the window's decor view as the root, so every id must be present somewhere in the
     * activity's window.
     */
    public ResultsActivity_ViewBinding(ResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResultsActivity_ViewBinding(final ResultsActivity target, View source) {
        // Stored so unbind can clear the same activity and so the click listeners can reach it.
        this.target = target;

        // Each binding first builds the description ButterKnife puts in its exception when the id
        // is missing or the view has the wrong type.
        int[] appBarLayoutData = {};
        // getTrimmedLength of an empty string is 0, so 20 characters are kept from the decoded
        // buffer.
        int appBarLayoutLength = TextUtils.getTrimmedLength("") + 20;
        Object[] appBarLayoutName = new Object[1];
        decodeString(appBarLayoutData, appBarLayoutLength, appBarLayoutName);
        target.appBarLayout = Utils.findRequiredViewAsType(source,
                R.id.appBarLayout, ((String) appBarLayoutName[0]).intern(), AppBarLayout.class);

        // Rotation, length and offset together drive transformChars: every char is shifted by the
        // offset, then the result is rotated left and optionally reversed.
        int containerAvatarRotation = 16 - Drawable.resolveOpacity(0, 0);
        int containerAvatarLength = (ViewConfiguration.getEdgeSlop() >> 16) + 23;
        int containerAvatarOffset = android.os.Process.getGidForName("") + 109;
        Object[] containerAvatarName = new Object[1];
        transformChars(containerAvatarRotation, false, containerAvatarLength, containerAvatarOffset,
                "",
                containerAvatarName);
        target.containerAvatar = Utils.findRequiredViewAsType(source,
                R.id.containerAvatar, ((String) containerAvatarName[0]).intern(), FrameLayout.class);

        int[] ivAvatarData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, so the sign term is 1 and the
        // length is 16.
        int ivAvatarLength = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] ivAvatarName = new Object[1];
        decodeString(ivAvatarData, ivAvatarLength, ivAvatarName);
        target.ivAvatar = Utils.findRequiredViewAsType(source,
                R.id.ivAvatar, ((String) ivAvatarName[0]).intern(), ImageView.class);

        int ivAvatarStatusRotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
        // MeasureSpec.getSize(0) is 0, giving a 22-character result.
        int ivAvatarStatusLength = 22 - View.MeasureSpec.getSize(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int ivAvatarStatusOffset = 109 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] ivAvatarStatusName = new Object[1];
        transformChars(ivAvatarStatusRotation, false, ivAvatarStatusLength, ivAvatarStatusOffset,
                "",
                ivAvatarStatusName);
        target.ivAvatarStatus = Utils.findRequiredViewAsType(source,
                R.id.ivAvatarStatus, ((String) ivAvatarStatusName[0]).intern(), ImageView.class);

        int[] tvNameData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign term adds 1 and the length is 14.
        int tvNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13;
        Object[] tvNameName = new Object[1];
        decodeString(tvNameData, tvNameLength, tvNameName);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tvName, ((String) tvNameName[0]).intern(), TextViewName.class);

        int[] tvScoreData = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position adds -1, 0 or 1 to the base length of 15.
        int tvScoreLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
        Object[] tvScoreName = new Object[1];
        decodeString(tvScoreData, tvScoreLength, tvScoreName);
        target.tvScore = Utils.findRequiredViewAsType(source,
                R.id.tvScore, ((String) tvScoreName[0]).intern(), TextView.class);

        int tabLayoutRotation = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        // Color.argb(0, 0, 0, 0) is 0, so 17 characters are produced.
        int tabLayoutLength = 17 - Color.argb(0, 0, 0, 0);
        // MeasureSpec.getMode(0) is 0, giving an offset of 105.
        int tabLayoutOffset = View.MeasureSpec.getMode(0) + 105;
        Object[] tabLayoutName = new Object[1];
        transformChars(tabLayoutRotation, false, tabLayoutLength, tabLayoutOffset,
                "", tabLayoutName);
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tabLayout, ((String) tabLayoutName[0]).intern(), PersistentIconsTabLayout.class);

        // getAbsoluteGravity(0, 0) returns 0, so the rotation is 6.
        int viewPagerRotation = 6 - Gravity.getAbsoluteGravity(0, 0);
        int viewPagerLength = 17 - KeyEvent.keyCodeFromString("");
        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
        // A positive uptime makes the sign term 1, for an offset of 105.
        int viewPagerOffset = (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 104;
        Object[] viewPagerName = new Object[1];
        transformChars(viewPagerRotation, false, viewPagerLength, viewPagerOffset, "", viewPagerName);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.viewPager, ((String) viewPagerName[0]).intern(), ViewPager.class);

        // Color.red(0) is 0, so the rotation is 1; this is the only lookup that also reverses its
        // text.
        int progressContainerRotation = Color.red(0) + 1;
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        int progressContainerLength = (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 24;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset works out to
        // 110.
        int progressContainerOffset = Color.rgb(0, 0, 0) + 16777326;
        Object[] progressContainerName = new Object[1];
        transformChars(progressContainerRotation, true, progressContainerLength, progressContainerOffset,
                "",
                progressContainerName);
        // The untyped findRequiredView is used because this field is a plain View and needs no
        // class check.
        target.progressContainer = Utils.findRequiredView(source,
                R.id.progressContainer, ((String) progressContainerName[0]).intern());

        int[] coordinatorLayoutData = {};
        // The long-press timeout is far below 65536 ms, so the shift yields 0 and the length is
        // 25.
        int coordinatorLayoutLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 25;
        Object[] coordinatorLayoutName = new Object[1];
        decodeString(coordinatorLayoutData, coordinatorLayoutLength, coordinatorLayoutName);
        target.coordinatorLayout = Utils.findRequiredView(source,
                R.id.coordinatorLayout, ((String) coordinatorLayoutName[0]).intern());

        int[] btnDoneData = {};
        int btnDoneLength = TextUtils.indexOf("", "", 0, 0) + 20;
        Object[] btnDoneName = new Object[1];
        decodeString(btnDoneData, btnDoneLength, btnDoneName);
        btnDoneView = Utils.findRequiredView(source, R.id.btnDone, ((String) btnDoneName[0]).intern());
        // ButterKnife's DebouncingOnClickListener ignores a further click on any bound view until
        // the current one has been handled, and calls doClick for each click it accepts.
        btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            // Counters private to this listener, advanced modulo 128 around each click.
            private static int clickState;
            private static int clickStep = 1;

            @Override
            public void doClick(View v) {
                int before = clickStep + 113;
                clickState = before % 128;
                int beforeParity = before % 2;
                // The activity handler is the only part of this click that reaches outside the
                // listener.
                target.onClickBack();
                int after = clickState + 5;
                clickStep = after % 128;
                int afterParity = after % 2;
            }
        });

        int[] btnReportData = {};
        int btnReportLength = TextUtils.getOffsetAfter("", 0) + 27;
        Object[] btnReportName = new Object[1];
        decodeString(btnReportData, btnReportLength, btnReportName);
        btnReportView = Utils.findRequiredView(source, R.id.btnReport, ((String) btnReportName[0]).intern());
        btnReportView.setOnClickListener(new DebouncingOnClickListener() {
            private static int clickState = 1;
            private static int clickStep;

            @Override
            public void doClick(View v) {
                // The counter is advanced before the activity is called, and its new parity is
                // checked afterwards.
                int before = clickStep + 111;
                clickState = before % 128;
                int beforeParity = before % 2;
                // Forwards the accepted click to the activity's report handler.
                target.onBtnReportClicked();
                int after = clickStep + 109;
                clickState = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 86 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        // With the initial seed of 0 the step is 39, which is odd, so the comparison yields 3 and
        // the release path runs.
        int step = unbindSeed + 39;
        unbindState = step % 128;
        if ((step % 2 == 0 ? 8 : 3) != 8) {
            // The field is read into a local and cleared before the views are released, so a
            // second call finds it null and takes the failure path.
            ResultsActivity target = this.target;
            if (target != null) {
                this.target = null;

                // Nulling every bound field drops the activity's references to the layout's views.
                target.appBarLayout = null;
                target.containerAvatar = null;
                target.ivAvatar = null;
                target.ivAvatarStatus = null;
                target.tvName = null;
                target.tvScore = null;
                target.tabLayout = null;
                target.viewPager = null;
                target.progressContainer = null;
                target.coordinatorLayout = null;

                // Listeners are removed before the references are dropped, since each anonymous
                // listener captures the activity.
                btnDoneView.setOnClickListener(null);
                btnDoneView = null;
                btnReportView.setOnClickListener(null);
                btnReportView = null;
                // The paired counter is advanced for the next call; the parity is not read again
                // here.
                int next = unbindState + 63;
                unbindSeed = next % 128;
                int parity = next % 2;
                return;
            }
            // Reached only when target was already null; rgb(0, 0, 0) plus 16777223 gives a
            // rotation of 7 for building the exception message.
            int rotation = Color.rgb(0, 0, 0) + 16777223;
            int messageLength = 24 - android.os.Process.getGidForName("");
            float zeroLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the offset stays 108.
            int offset = 108 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            transformChars(rotation, false, messageLength, offset,
                    "",
                    message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Feistel-style decoding of packed char pairs with reflectively resolved round helpers
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Everything runs inside one try so that any checked Throwable from the reflective calls
        // is passed out through rethrow without being declared.
        try {
            // The state object holds the block index and the left and right 32-bit halves, and is
            // shared with the reflected helpers.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int of input carries two 16-bit chars, so the buffer holds twice as many chars
            // as there are ints.
            char[] decoded = new char[encoded.length * 2];
            // First pass: each cipher key is replaced by the result of a reflected static
            // int-to-int method.
            int[] keys = cipherKeys;
            if (keys != null) {
                int keyCount = keys.length;
                int[] mappedKeys = new int[keyCount];
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    int step = decodeState + 15;
                    decodeSeed = step % 128;
                    // The counter's parity picks between two copies of the same lookup; the odd
                    // copy also changes how keyIndex advances.
                    if (step % 2 != 0) {
                        int key = keys[keyIndex];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // Methods are cached in ReflectionCache.methodCache under fixed ids;
                            // only the first use loads the owner class with
                            // ReflectionCache.loadClass and builds the name with decodeBytes.
                            Object cached = ReflectionCache.methodCache.get(1847172405);
                            if (cached == null) {
                                int classId = 522 - (ViewConfiguration.getTouchSlop() >> 8);
                                int classNameLength = View.resolveSizeAndState(0, 0, 0) + 18;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId, classNameLength,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x2d), methodName);
                                cached = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1847172405, cached);
                            }
                            mapped = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the helper's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedKeys[keyIndex] = mapped;
                        keyIndex <<= 1;
                        continue;
                    }
                    // Even-parity copy of the same key mapping, stepping one key at a time.
                    int key = keys[keyIndex];
                    int mapped;
                    try {
                        Object[] args = {key};
                        Object cached = ReflectionCache.methodCache.get(1847172405);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(522
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    -16777198 - Color.rgb(0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x2d), methodName);
                            cached = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1847172405, cached);
                        }
                        mapped = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[keyIndex] = mapped;
                    keyIndex++;
                }
                keys = mappedKeys;
            }
            // roundKeys is sized from the mapped keys but filled from a second mapping of
            // cipherKeys done below.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKeys;
            // The null test is turned into 63 or 0 before comparing; only a non-null key array is
            // remapped.
            if ((sourceKeys != null ? 63 : 0) == 63) {
                int sourceCount = sourceKeys.length;
                int[] mappedSource = new int[sourceCount];
                for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++) {
                    int key = sourceKeys[sourceIndex];
                    int mapped;
                    try {
                        Object[] args = {key};
                        Object cached = ReflectionCache.methodCache.get(1847172405);
                        if (cached == null) {
                            int classId = TextUtils.indexOf("", '0', 0, 0) + 523;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18,
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x2d), methodName);
                            cached = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1847172405, cached);
                        }
                        mapped = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedSource[sourceIndex] = mapped;
                }
                sourceKeys = mappedSource;
            }
            // The rounds below index up to roundKeys[17], so at least 18 keys are needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // The loop itself never changes state.index; it advances only through the reflected
            // helper invoked after each block has been written.
            while (state.index < encoded.length) {
                int step = decodeSeed + 15;
                decodeState = step % 128;
                int parity = step % 2;
                // Two ints split into four 16-bit chars; for example 0x12345678 gives 0x1234 and
                // 0x5678.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // The four chars are rejoined into the left and right 32-bit halves of one block.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys is applied to roundKeys before the rounds of each block and again after
                // the block is finished.
                BlockCipherState.mixKeys(roundKeys);
                int round = 0;
                while (true) {
                    // After 16 rounds the last half swap is undone and the two remaining keys are
                    // folded in, completing the block.
                    if ((round < 16 ? 76 : 11) != 76) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.mixKeys(roundKeys);
                        // The four output chars go to the positions matching the two input ints at
                        // state.index.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Helper taking the state twice, looked up once and cached under its
                            // own id; it runs after each block's output has been stored.
                            Object cached = ReflectionCache.methodCache.get(-1004191036);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 825, 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 35586));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x2e), methodName);
                                cached = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1004191036, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            // Leaves the round loop so the outer loop can take the next block.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // One round: the left half is mixed with this round's key and passed through
                    // roundFunction.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // Reflected helper combining the round output with the state; its int
                        // result becomes the new right half.
                        Object cached = ReflectionCache.methodCache.get(-908287010);
                        if (cached == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass((degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1234,
                                    17 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) KeyEvent.getDeadChar(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x2c), methodName);
                            cached = owner.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-908287010, cached);
                        }
                        next = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The halves shift as in any balanced round: the old right becomes left and
                    // the combined value becomes right.
                    state.left = state.right;
                    state.right = next;
                    round++;
                }
            }
            // Only the first length chars are kept, trimming any padding left in the final block.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets the checked Throwable leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Shifts each char, rotates the result and optionally reverses it
    private static void transformChars(int rotation, boolean reverse, int length, int offset, String source,
            Object[] out) {
        try {
            // Advances the shared counters; the parity of the new value picks a branch further on.
            int step = decodeSeed + 115;
            int seed = step % 128;
            decodeState = seed;
            int parity = step % 2;
            Object chars;
            // The source chars are copied into an array; every index below length is read, so the
            // source must hold at least length chars.
            if (source != null) {
                seed += 65;
                decodeSeed = seed % 128;
                if (seed % 2 != 0) {
                    source.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            CharShiftState shift = new CharShiftState();
            // The output always has exactly length chars, whatever the source length beyond that.
            char[] result = new char[length];
            shift.index = 0;
            while (shift.index < length) {
                shift.current = input[shift.index];
                // Each char is first offset, for example a char code of 1 with offset 108 becomes
                // 109.
                result[shift.index] = (char) (offset + shift.current);
                int position = shift.index;
                char shifted = result[position];
                // The shifted char and charKey go to a reflected (int, int) method whose Character
                // result replaces the shifted value.
                int key = charKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object cached = ReflectionCache.methodCache.get(708296591);
                    if (cached == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(629
                                - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 41,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        cached = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(708296591, cached);
                    }
                    mapped = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mapped;
                // Reflected helper taking the shift state twice; shift.index is changed only
                // through it, since this loop never updates the index itself.
                try {
                    Object[] args = new Object[2];
                    args[1] = shift;
                    args[0] = shift;
                    Object cached = ReflectionCache.methodCache.get(463980894);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass(404
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 44,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 54374));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 7), methodName);
                        cached = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(463980894, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A positive rotation turns the text left by that many places; for length 5 and
            // rotation 2, abcde becomes cdeab, so rotation must not exceed length.
            if ((rotation > 0 ? 1 : 0) == 1) {
                shift.offset = rotation;
                // A copy is needed because both arraycopy calls write into result while reading
                // the original order.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - shift.offset, shift.offset);
                System.arraycopy(copy, shift.offset, result, 0, length - shift.offset);
            }
            // Optional reversal writes result back to front into a new array, again advancing the
            // index through the reflected helper.
            if (reverse) {
                char[] reversed = new char[length];
                shift.index = 0;
                while (shift.index < length) {
                    reversed[shift.index] = result[length - shift.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = shift;
                        args[0] = shift;
                        Object cached = ReflectionCache.methodCache.get(463980894);
                        if (cached == null) {
                            int classId = 404 - Color.alpha(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43,
                                    (char) (KeyEvent.keyCodeFromString("") + 54373));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 7), methodName);
                            cached = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(463980894, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            // The counter is advanced once more and its parity decides whether the text is stored
            // in out.
            String text = new String(result);
            int next = decodeSeed + 113;
            decodeState = next % 128;
            if ((next % 2 == 0 ? 27 : 69) == 69) {
                out[0] = text;
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string by accumulating deltas from the byte table
    private static void decodeBytes(short lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        // The seeds set the starting table index (3 minus twice indexSeed), the byte count (1
        // minus twice lengthSeed) and the first byte value (valueSeed plus 65).
        int index = 3 - indexSeed * 2;
        int count = 1 - lengthSeed * 2;
        int value = valueSeed + 65;
        byte[] table = nameBytes;
        byte[] bytes = new byte[count];
        int position;
        // Without a table the first value is taken from count plus index rather than from
        // valueSeed.
        if (table == null) {
            value = count + index;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes the running value as a byte, then adds the next table entry, so the
        // deltas are read starting just after the starting index.
        while (true) {
            int written = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (written == count) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte, taken
                // as unsigned, into one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = written;
        }
    }

    /**
     * Called from the static initializer so the table is ready before any name is built.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameByteCount = 34;
    }

    /**
     * The unchecked cast to the type parameter lets the compiler accept throwing any Throwable
     * undeclared; callers write throw rethrow(e) so their code is seen to end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
