package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.ThemeConfigurationSerializer;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

// Preference keys are decoded at runtime through decodeString.
public final class PreferencesLocalDataSource implements LocalDataSource {
    /**
     * branchSeed and branchState are only read and rewritten here, modulo 128. No stored
     * preference depends on them.
     */
    private static int branchSeed;
    private static int branchState;
    private final SharedPreferences sharedPreferences;
    private final WelcomeDatabase welcomeDatabase;

    @Override
    public final void persistCommonConfig(CommonConfig commonConfig) {
        // The ternary maps null to 8, so the write branch runs exactly when commonConfig is
        // non-null.
        if ((commonConfig == null ? 8 : 0) != 8) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            char closeButtonSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 52060);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the length comes to 27.
            float length = PointF.length(0.0F, 0.0F);
            int closeButtonLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int closeButtonOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 533;
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
            // Each put returns the same Editor, and the calls are chained. Nothing is written
            // until the single apply() at the end of the chain.
            SharedPreferences.Editor editorWithCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(),
                    commonConfig.isShowCloseButton());
            float maxVolume = AudioTrack.getMaxVolume();
            char exitConfirmationSeed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int exitConfirmationLength = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int exitConfirmationOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 560;
            Object[] exitConfirmationKey = new Object[1];
            decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
            SharedPreferences.Editor editorWithExitConfirmation = editorWithCloseButton.putBoolean(
                    ((String) exitConfirmationKey[0]).intern(), commonConfig.isShowExitConfirmation());
            char recognitionThresholdSeed = (char) (19400 - View.combineMeasuredStates(0, 0));
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so this length is
            // 32.
            int recognitionThresholdLength = TextUtils.indexOf("", '0', 0) + 33;
            int recognitionThresholdOffset = 589 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] recognitionThresholdKey = new Object[1];
            decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                    recognitionThresholdKey);
            SharedPreferences.Editor editorWithRecognitionThreshold = editorWithExitConfirmation.putFloat(
                    ((String) recognitionThresholdKey[0]).intern(), commonConfig.getRecognitionThreshold());
            char spoofThresholdSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 27873);
            // MeasureSpec.getSize(0) is 0, so this length stays at 26.
            int spoofThresholdLength = 26 - View.MeasureSpec.getSize(0);
            int spoofThresholdOffset = TextUtils.indexOf("", "", 0) + 621;
            Object[] spoofThresholdKey = new Object[1];
            decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
            SharedPreferences.Editor editorWithSpoofThreshold = editorWithRecognitionThreshold.putFloat(
                    ((String) spoofThresholdKey[0]).intern(), commonConfig.getSpoofThreshold());
            long uptimeMillis = SystemClock.uptimeMillis();
            char maskThresholdSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int maskThresholdLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
            int maskThresholdOffset = (ViewConfiguration.getTouchSlop() >> 8) + 647;
            Object[] maskThresholdKey = new Object[1];
            decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
            SharedPreferences.Editor editorWithMaskThreshold = editorWithSpoofThreshold.putFloat(
                    ((String) maskThresholdKey[0]).intern(), commonConfig.getMaskThreshold());
            char idGlareThresholdSeed = (char) (56719 - View.MeasureSpec.getSize(0));
            int idGlareThresholdLength = 27 - TextUtils.indexOf("", '0', 0);
            int idGlareThresholdOffset = 672 - TextUtils.getOffsetBefore("", 0);
            Object[] idGlareThresholdKey = new Object[1];
            decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
            SharedPreferences.Editor editorWithIdGlareThreshold = editorWithMaskThreshold.putFloat(
                    ((String) idGlareThresholdKey[0]).intern(), commonConfig.getIdGlareThreshold());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This compares against -1 rather than 0. Any non-negative thread time gives a sign of
            // 1, so the seed is 33526.
            char idBlurThresholdSeed = (char) (33527 - (currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1));
            int idBlurThresholdLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 27;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int idBlurThresholdOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 700;
            Object[] idBlurThresholdKey = new Object[1];
            decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
            SharedPreferences.Editor editorWithIdBlurThreshold = editorWithIdGlareThreshold.putFloat(
                    ((String) idBlurThresholdKey[0]).intern(), commonConfig.getIdBlurThreshold());
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            char idAutoCaptureTimeoutSeed = (char) (57446 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            int idAutoCaptureTimeoutLength = 32 - Color.red(0);
            int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] idAutoCaptureTimeoutKey = new Object[1];
            decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                    idAutoCaptureTimeoutKey);
            SharedPreferences.Editor editorWithIdAutoCaptureTimeout = editorWithIdBlurThreshold.putInt(
                    ((String) idAutoCaptureTimeoutKey[0]).intern(), commonConfig.getIdAutoCaptureTimeout());
            char selfieAutoCaptureTimeoutSeed = (char) (42345 - (android.os.Process.myTid() >> 22));
            int selfieAutoCaptureTimeoutLength = (ViewConfiguration.getTouchSlop() >> 8) + 36;
            int selfieAutoCaptureTimeoutOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 759;
            Object[] selfieAutoCaptureTimeoutKey = new Object[1];
            decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                    selfieAutoCaptureTimeoutKey);
            SharedPreferences.Editor editorWithSelfieAutoCaptureTimeout = editorWithIdAutoCaptureTimeout.putInt(
                    ((String) selfieAutoCaptureTimeoutKey[0]).intern(), commonConfig.getSelfieAutoCaptureTimeout());
            char localizationLanguageSeed = (char) (android.os.Process.myPid() >> 22);
            int localizationLanguageLength = 32 - Color.red(0);
            // The cast to byte keeps only the low eight bits of the meta-state mask before the
            // offset is added.
            int localizationLanguageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 796;
            Object[] localizationLanguageKey = new Object[1];
            decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                    localizationLanguageKey);
            SharedPreferences.Editor editorWithLocalizationLanguage = editorWithSelfieAutoCaptureTimeout.putString(
                    ((String) localizationLanguageKey[0]).intern(), commonConfig.getLocalizationLanguage());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char themeConfigurationSeed = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            int themeConfigurationLength = 30 - (ViewConfiguration.getTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int themeConfigurationOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 826;
            Object[] themeConfigurationKey = new Object[1];
            decodeString(themeConfigurationSeed, themeConfigurationLength, themeConfigurationOffset,
                    themeConfigurationKey);
            // The theme is stored as one serialized string, not as separate fields.
            // readThemeConfiguration must use the same key and ThemeConfigurationSerializer to
            // read it back.
            editorWithLocalizationLanguage.putString(((String) themeConfigurationKey[0]).intern(),
                    ThemeConfigurationSerializer.serialize(commonConfig.getThemeConfiguration())).apply();
            return;
        }
        // The branch counters are updated before the removals. The parity result is computed but
        // not used.
        int state = branchSeed + 35;
        branchState = state % 128;
        int parity = state % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char closeButtonSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 52060);
        int closeButtonLength = 27 - ExpandableListView.getPackedPositionGroup(0L);
        int closeButtonOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 534;
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
        // Removal uses the same keys as the write branch. If a key's derivation changes in one
        // place, the other branches must change with it, or stale values will survive a null
        // reset.
        SharedPreferences.Editor editorWithoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        char exitConfirmationSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int exitConfirmationLength = 27 - TextUtils.indexOf("", '0', 0);
        int exitConfirmationOffset = 560 - TextUtils.indexOf("", '0', 0);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
        SharedPreferences.Editor editorWithoutExitConfirmation = editorWithoutCloseButton.remove(
                ((String) exitConfirmationKey[0]).intern());
        char recognitionThresholdSeed = (char) (19400 - Color.argb(0, 0, 0, 0));
        int recognitionThresholdLength = TextUtils.indexOf("", '0', 0) + 33;
        // The offset is meant to equal the write branch's 589 once getMirror('0') is subtracted.
        // Changing that character would shift the key.
        int recognitionThresholdOffset = 637 - AndroidCharacter.getMirror('0');
        Object[] recognitionThresholdKey = new Object[1];
        decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                recognitionThresholdKey);
        SharedPreferences.Editor editorWithoutRecognitionThreshold = editorWithoutExitConfirmation.remove(
                ((String) recognitionThresholdKey[0]).intern());
        char spoofThresholdSeed = (char) (27873 - Color.green(0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int spoofThresholdLength = 26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int spoofThresholdOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 621;
        Object[] spoofThresholdKey = new Object[1];
        decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
        SharedPreferences.Editor editorWithoutSpoofThreshold = editorWithoutRecognitionThreshold.remove(
                ((String) spoofThresholdKey[0]).intern());
        char maskThresholdSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int maskThresholdLength = 26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6 gives 0,
        // and the offset stays 647.
        int maskThresholdOffset = 647 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] maskThresholdKey = new Object[1];
        decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
        SharedPreferences.Editor editorWithoutMaskThreshold = editorWithoutSpoofThreshold.remove(
                ((String) maskThresholdKey[0]).intern());
        long uptime = SystemClock.uptimeMillis();
        char idGlareThresholdSeed = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 56718);
        int idGlareThresholdLength = 28 - KeyEvent.normalizeMetaState(0);
        int idGlareThresholdOffset = 672 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] idGlareThresholdKey = new Object[1];
        decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
        SharedPreferences.Editor editorWithoutIdGlareThreshold = editorWithoutMaskThreshold.remove(
                ((String) idGlareThresholdKey[0]).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char idBlurThresholdSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33525);
        int idBlurThresholdLength = ExpandableListView.getPackedPositionType(0L) + 27;
        int idBlurThresholdOffset = 700 - TextUtils.indexOf("", "", 0);
        Object[] idBlurThresholdKey = new Object[1];
        decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
        SharedPreferences.Editor editorWithoutIdBlurThreshold = editorWithoutIdGlareThreshold.remove(
                ((String) idBlurThresholdKey[0]).intern());
        char idAutoCaptureTimeoutSeed = (char) (57445 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float minVolume = AudioTrack.getMinVolume();
        int idAutoCaptureTimeoutLength = 32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] idAutoCaptureTimeoutKey = new Object[1];
        decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                idAutoCaptureTimeoutKey);
        SharedPreferences.Editor editorWithoutIdAutoCaptureTimeout = editorWithoutIdBlurThreshold.remove(
                ((String) idAutoCaptureTimeoutKey[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char selfieAutoCaptureTimeoutSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                + 42344);
        int selfieAutoCaptureTimeoutLength = (ViewConfiguration.getTapTimeout() >> 16) + 36;
        int selfieAutoCaptureTimeoutOffset = Color.blue(0) + 759;
        Object[] selfieAutoCaptureTimeoutKey = new Object[1];
        decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                selfieAutoCaptureTimeoutKey);
        SharedPreferences.Editor editorWithoutSelfieAutoCaptureTimeout = editorWithoutIdAutoCaptureTimeout.remove(
                ((String) selfieAutoCaptureTimeoutKey[0]).intern());
        char localizationLanguageSeed = (char) Drawable.resolveOpacity(0, 0);
        int localizationLanguageLength = 32 - Color.green(0);
        int localizationLanguageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 796;
        Object[] localizationLanguageKey = new Object[1];
        decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                localizationLanguageKey);
        SharedPreferences.Editor editorWithoutLocalizationLanguage = editorWithoutSelfieAutoCaptureTimeout.remove(
                ((String) localizationLanguageKey[0]).intern());
        char themeConfigurationSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        // This length depends on AndroidCharacter.getMirror('0'). It must produce the same key
        // length that persistCommonConfig used for the theme.
        int themeConfigurationLength = AndroidCharacter.getMirror('0') - 18;
        int themeConfigurationOffset = 827 - View.resolveSize(0, 0);
        Object[] themeConfigurationKey = new Object[1];
        decodeString(themeConfigurationSeed, themeConfigurationLength, themeConfigurationOffset,
                themeConfigurationKey);
        // A single apply() commits every removal in the chain at once.
        editorWithoutLocalizationLanguage.remove(((String) themeConfigurationKey[0]).intern()).apply();
        // The end-of-method counter update mirrors the one at entry. Its parity is unused.
        int endState = branchSeed + 83;
        branchState = endState % 128;
        int endParity = endState % 2;
    }

    @Override
    public final CommonConfig getPersistedCommonConfig() {
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences closeButtonPreferences = sharedPreferences;
        char closeButtonSeed = (char) (52060 - ExpandableListView.getPackedPositionGroup(0L));
        int closeButtonLength = 27 - (ViewConfiguration.getTouchSlop() >> 8);
        int closeButtonOffset = TextUtils.getOffsetAfter("", 0) + 534;
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
        CommonConfig.Builder builderWithCloseButton = builder.setShowCloseButton(closeButtonPreferences.getBoolean(
                ((String) closeButtonKey[0]).intern(), false));
        SharedPreferences exitConfirmationPreferences = sharedPreferences;
        char exitConfirmationSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int exitConfirmationLength = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int exitConfirmationOffset = 561 - View.resolveSize(0, 0);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
        CommonConfig.Builder builderWithExitConfirmation = builderWithCloseButton.setShowExitConfirmation(
                exitConfirmationPreferences.getBoolean(((String) exitConfirmationKey[0]).intern(), true));
        SharedPreferences recognitionThresholdPreferences = sharedPreferences;
        char recognitionThresholdSeed = (char) (19400 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int recognitionThresholdLength = 32 - Drawable.resolveOpacity(0, 0);
        int recognitionThresholdOffset = Drawable.resolveOpacity(0, 0) + 589;
        Object[] recognitionThresholdKey = new Object[1];
        decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                recognitionThresholdKey);
        CommonConfig.Builder builderWithRecognitionThreshold = builderWithExitConfirmation.setRecognitionThreshold(
                recognitionThresholdPreferences.getFloat(((String) recognitionThresholdKey[0]).intern(), 0.6F));
        SharedPreferences spoofThresholdPreferences = sharedPreferences;
        char spoofThresholdSeed = (char) (27873 - TextUtils.indexOf("", "", 0, 0));
        int spoofThresholdLength = 26 - Color.blue(0);
        int spoofThresholdOffset = (KeyEvent.getMaxKeyCode() >> 16) + 621;
        Object[] spoofThresholdKey = new Object[1];
        decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
        CommonConfig.Builder builderWithSpoofThreshold = builderWithRecognitionThreshold.setSpoofThreshold(
                spoofThresholdPreferences.getFloat(((String) spoofThresholdKey[0]).intern(), 0.5F));
        SharedPreferences maskThresholdPreferences = sharedPreferences;
        char maskThresholdSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int maskThresholdLength = KeyEvent.normalizeMetaState(0) + 25;
        int maskThresholdOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 647;
        Object[] maskThresholdKey = new Object[1];
        decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
        CommonConfig.Builder builderWithMaskThreshold = builderWithSpoofThreshold.setMaskThreshold(
                maskThresholdPreferences.getFloat(((String) maskThresholdKey[0]).intern(), 0.9F));
        SharedPreferences idGlareThresholdPreferences = sharedPreferences;
        char idGlareThresholdSeed = (char) (56719 - Color.argb(0, 0, 0, 0));
        int idGlareThresholdLength = TextUtils.lastIndexOf("", '0') + 29;
        int idGlareThresholdOffset = 672 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] idGlareThresholdKey = new Object[1];
        decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
        CommonConfig.Builder builderWithIdGlareThreshold = builderWithMaskThreshold.setIdGlareThreshold(
                idGlareThresholdPreferences.getFloat(((String) idGlareThresholdKey[0]).intern(), 0.3F));
        SharedPreferences idBlurThresholdPreferences = sharedPreferences;
        char idBlurThresholdSeed = (char) (33526 - TextUtils.getOffsetAfter("", 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int idBlurThresholdLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 26;
        float maxVolume = AudioTrack.getMaxVolume();
        int idBlurThresholdOffset = 701 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] idBlurThresholdKey = new Object[1];
        decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
        CommonConfig.Builder builderWithIdBlurThreshold = builderWithIdGlareThreshold.setIdBlurThreshold(
                idBlurThresholdPreferences.getFloat(((String) idBlurThresholdKey[0]).intern(), 0.3F));
        SharedPreferences idAutoCaptureTimeoutPreferences = sharedPreferences;
        char idAutoCaptureTimeoutSeed = (char) (57445 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int idAutoCaptureTimeoutLength = 31 - TextUtils.indexOf("", '0');
        int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] idAutoCaptureTimeoutKey = new Object[1];
        decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                idAutoCaptureTimeoutKey);
        // The two timeouts are stored with putInt. Reading them with getFloat or getLong would
        // fail on an existing value.
        CommonConfig.Builder builderWithIdAutoCaptureTimeout = builderWithIdBlurThreshold.setIdAutoCaptureTimeout(
                idAutoCaptureTimeoutPreferences.getInt(((String) idAutoCaptureTimeoutKey[0]).intern(), 25));
        SharedPreferences selfieAutoCaptureTimeoutPreferences = sharedPreferences;
        char selfieAutoCaptureTimeoutSeed = (char) (View.MeasureSpec.getSize(0) + 42345);
        int selfieAutoCaptureTimeoutLength = 36 - View.resolveSizeAndState(0, 0, 0);
        int selfieAutoCaptureTimeoutOffset = Color.alpha(0) + 759;
        Object[] selfieAutoCaptureTimeoutKey = new Object[1];
        decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                selfieAutoCaptureTimeoutKey);
        CommonConfig.Builder builderWithSelfieAutoCaptureTimeout = builderWithIdAutoCaptureTimeout
                .setSelfieAutoCaptureTimeout(selfieAutoCaptureTimeoutPreferences.getInt(
                        ((String) selfieAutoCaptureTimeoutKey[0]).intern(), 25));
        SharedPreferences localizationLanguagePreferences = sharedPreferences;
        char localizationLanguageSeed = (char) View.getDefaultSize(0, 0);
        int localizationLanguageLength = TextUtils.indexOf("", "") + 32;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // This sign term is added to 794 rather than 796, so it lines up with the write path only
        // when the zoom controls timeout is positive.
        int localizationLanguageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 794;
        Object[] localizationLanguageKey = new Object[1];
        decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                localizationLanguageKey);
        CommonConfig build = builderWithSelfieAutoCaptureTimeout.setLocalizationLanguage(
                        localizationLanguagePreferences.getString(((String) localizationLanguageKey[0]).intern(), ""))
                .setThemeConfiguration(readThemeConfiguration()).build();
        // The counter update runs after build(), so a failure during building leaves the counters
        // unchanged.
        int state = branchSeed + 93;
        branchState = state % 128;
        int parity = state % 2;
        return build;
    }

    /**
     * Returns whatever ThemeConfigurationSerializer.deserialize produces for the stored string.
     * The fallback passed to getString is null when nothing was saved.
     */
    private ThemeConfiguration readThemeConfiguration() {
        int state = branchSeed + 9;
        branchState = state % 128;
        SharedPreferences preferences;
        Object key;
        // The branch depends on the parity of branchSeed + 9. Only the else branch derives
        // arguments that match the write path's key derivation.
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            preferences = sharedPreferences;
            // Java masks long shift counts to six bits, so a shift of 33 applies to the long
            // timeout value and the result is then narrowed to char.
            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >>> 33);
            int length = 46 >>> ImageFormat.getBitsPerPixel(0);
            // The left shift depends on the signed byte of the modifier mask. Java masks int shift
            // counts to their low five bits.
            int offset = 25265 << (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length = 29 - ImageFormat.getBitsPerPixel(0);
            // The same byte-cast mask term as in persistCommonConfig is added here. It is added to
            // 828, so the result differs from the writer's offset unless the derivations align.
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 828;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        }
        // interned keys are equal to ordinary strings with the same content, so interning does not
        // change the lookup.
        return ThemeConfigurationSerializer.deserialize(preferences.getString(((String) key).intern(), null));
    }

    @Override
    public final String getRecogKitVersion() {
        // Unlike the other methods, this one reads branchState and writes branchSeed. That swaps
        // the roles of the two counters for the next call.
        int state = branchState + 79;
        branchSeed = state % 128;
        SharedPreferences preferences;
        Object key;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            preferences = sharedPreferences;
            char seed = (char) (KeyEvent.keyCodeFromString("") + 58954);
            long uptimeMillis = SystemClock.uptimeMillis();
            // With positive uptime the sign term is 1, giving a length of 20.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
            int offset = 857 - Color.blue(0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) (58954 - KeyEvent.keyCodeFromString(""));
            long uptimeMillis = SystemClock.uptimeMillis();
            // Here the sign term multiplies instead of adds. Positive uptime gives 16, and zero
            // uptime would give a length of 0.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 16;
            // Color.blue(1) is 1, so the offset is 1762.
            int offset = Color.blue(1) + 1761;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }
}
