package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used for storing the results of the document scans, previously chosen id type etc for later use.
 */
public final class CameraFacing implements LocalDataSource {
    private static int spoofCounter;
    private static int maskCounter;
    private static char[] charBuffer;
    /**
     * Both fields are written once per instance and only read afterwards; all stored data goes
     * through the preferences.
     */
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;

    @Override
    public final void persistIdFrontResult(IdScanResult result) {
        // The two static counters are stepped on most calls and kept in 0..127 by the modulo 128.
        int i = maskCounter + 25;
        spoofCounter = i % 128;
        int i1 = i % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9795);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
        int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1129;
        Object[] os = new Object[1];
        // decodeString leaves its result in os[0]. This key must match the one getIdFrontResult
        // decodes, or a saved front result can never be read back.
        decodeString(c, i2, i3, os);
        // Writing goes through persistResult, so a null result clears the front entry instead of
        // storing JSON.
        persistResult(((String) os[0]).intern(), result);
        int i4 = spoofCounter + 29;
        maskCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void persistIdBackResult(IdScanResult result) {
        int i = maskCounter + 25;
        spoofCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (48 - AndroidCharacter.getMirror('0'));
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
        int i3 = 1145 - TextUtils.indexOf("", '0', 0);
        Object[] os = new Object[1];
        // This key must match the one getIdBackResult decodes, so the back result is read from the
        // same entry it was written to.
        decodeString(c, i2, i3, os);
        persistResult(((String) os[0]).intern(), result);
        int i4 = maskCounter + 29;
        spoofCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i5 = 7 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final IdScanResult getIdFrontResult() {
        int i = spoofCounter + 19;
        maskCounter = i % 128;
        int i1 = i % 2;
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9795);
        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 17;
        int i3 = 1128 - ImageFormat.getBitsPerPixel(0);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // Returns null when nothing is stored under the key or the stored text is not valid JSON.
        IdScanResult result = loadResult(((String) os[0]).intern());
        int i4 = maskCounter + 43;
        spoofCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    @Override
    public final IdScanResult getIdBackResult() {
        int i = maskCounter + 23;
        spoofCounter = i % 128;
        Object o;
        // Both branches only build the key arguments. The chosen branch depends on the counter
        // parity left by earlier calls.
        if ((i % 2 != 0 ? 40 : 55) != 40) {
            char c = (char) (-1 - TextUtils.indexOf("", '0'));
            int i1 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = 1147 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            char c = (char) (-1 >>> TextUtils.indexOf("", '('));
            int i1 = (byte) KeyEvent.getModifierMetaStateMask() * 44;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) * 6241;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        // Reading goes through loadResult, so an absent entry gives null rather than an empty
        // result.
        return loadResult(((String) o).intern());
    }

    // Serializes the scan result as JSON under the given key; a null result clears the key.
    private void persistResult(String s, IdScanResult result) {
        // A null result stores a null string. loadResult treats that as absent and returns null,
        // so this acts as clearing the key.
        if ((result == null ? 40 : 45) != 45) {
            preferences.edit().putString(s, null).apply();
            return;
        }
        // Only the non-null optional fields below are added, so a stored object may lack any of
        // them. loadResult fills in defaults for missing ones.
        JSONObject object = new JSONObject();
        Throwable e;
        l1: {
            l2: {
                try {
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i = TextUtils.indexOf("", "", 0) + 11;
                    int i1 = 1162 - TextUtils.getOffsetAfter("", 0);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    // Each field key on write must decode to the same text as its read counterpart
                    // in loadResult. Change both call sites together.
                    object.put(((String) os[0]).intern(), result.idImagePath);
                    char c1 = (char) (Color.green(0) + 13242);
                    int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1172;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    object.put(((String) os1[0]).intern(), result.idImageBase64);
                    char c2 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42733);
                    int i4 = 10 - Color.argb(0, 0, 0, 0);
                    int i5 = 1185 - ImageFormat.getBitsPerPixel(0);
                    Object[] os2 = new Object[1];
                    decodeString(c2, i4, i5, os2);
                    // scanStatus is written unconditionally. On read, a missing value defaults to
                    // -1.
                    object.put(((String) os2[0]).intern(), result.scanStatus);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                    int i7 = 1195 - ImageFormat.getBitsPerPixel(0);
                    Object[] os3 = new Object[1];
                    decodeString(c3, i6, i7, os3);
                    object.put(((String) os3[0]).intern(), result.classifiedIdType);
                    if (result.chosenIdType != null) {
                        char c4 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i8 = 12 - View.resolveSize(0, 0);
                        int i9 = ExpandableListView.getPackedPositionChild(0L) + 1213;
                        Object[] os4 = new Object[1];
                        decodeString(c4, i8, i9, os4);
                        // The id type is stored as its ordinal. Reordering or inserting
                        // IdScan.IdType constants changes how already stored results are read
                        // back.
                        object.put(((String) os4[0]).intern(), result.chosenIdType.ordinal());
                    }
                    // Without a category the code skips ahead to the face path. Only the category
                    // put is left out.
                    if ((result.idCategory != null ? 2 : 99) != 2) {
                        break l2;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = maskCounter + 55;
                spoofCounter = i % 128;
                int i1 = i % 2;
                try {
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 10;
                    int i3 = 1224 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    // The category is stored by ordinal as well, so the IdCategory constant order
                    // must stay stable for saved data.
                    object.put(((String) os[0]).intern(), result.idCategory.ordinal());
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            l3: {
                try {
                    if ((result.croppedFacePath != null ? 10 : 72) != 72) {
                        char c = (char) (40499 - MotionEvent.axisFromString(""));
                        int i = 15 - View.MeasureSpec.getMode(0);
                        int i1 = 1234 - TextUtils.getTrimmedLength("");
                        Object[] os = new Object[1];
                        decodeString(c, i, i1, os);
                        object.put(((String) os[0]).intern(), result.croppedFacePath);
                    }
                    // A null issueName skips only its own put; later fields are still written.
                    if (result.issueName == null) {
                        break l3;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = maskCounter + 99;
                spoofCounter = i % 128;
                int i1 = i % 2;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1379);
                    int i2 = ExpandableListView.getPackedPositionChild(0L) + 10;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1250;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object.put(((String) os[0]).intern(), result.issueName);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            l4: {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // A null issueYear leaves the year out. On read it then comes back as 0, not
                    // null.
                    if ((result.issueYear != null ? 52 : 39) != 52) {
                        break l4;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = spoofCounter + 7;
                maskCounter = i % 128;
                int i1 = i % 2;
                try {
                    char c = (char) ((android.os.Process.myPid() >> 22) + 38320);
                    int i2 = 8 - android.os.Process.getGidForName("");
                    int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 1259;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object.put(((String) os[0]).intern(), result.issueYear);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            try {
                if (result.countryCode != null) {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    int i = 11 - Color.green(0);
                    int i1 = 1266 - ImageFormat.getBitsPerPixel(0);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    object.put(((String) os[0]).intern(), result.countryCode);
                }
                if (result.failReason != null) {
                    char c = (char) (765 - TextUtils.getCapsMode("", 0, 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
                    int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1279;
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    object.put(((String) os[0]).intern(), result.failReason);
                }
                // The JSON is saved only when every put succeeded. apply() writes asynchronously
                // and does not report failure.
                preferences.edit().putString(s, object.toString()).apply();
                return;
            } catch (JSONException e1) {
                e = e1;
            }
        }
        // Any JSONException above lands here. It is printed and nothing is written, so the
        // previous value under the key is kept.
        e.printStackTrace();
    }

    // Reads back a scan result stored as JSON under the given key; null if absent or unparsable.
    private IdScanResult loadResult(String s) {
        // The null default is what tells an empty slot apart from stored JSON.
        String string = preferences.getString(s, null);
        if ((string == null ? 1 : 0) != 1) {
            IdScanResult result;
            try {
                // A malformed stored string throws JSONException here, which is caught below and
                // turned into a null result.
                JSONObject object = new JSONObject(string);
                char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int i = 10 - TextUtils.lastIndexOf("", '0');
                int i1 = TextUtils.lastIndexOf("", '0', 0) + 1163;
                Object[] os = new Object[1];
                decodeString(c, i, i1, os);
                String s1 = object.optString(((String) os[0]).intern());
                char c1 = (char) (13242 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                int i3 = 1173 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                String s2 = object.optString(((String) os1[0]).intern());
                char c2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42733);
                int i4 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i5 = 1186 - TextUtils.indexOf("", "", 0, 0);
                Object[] os2 = new Object[1];
                decodeString(c2, i4, i5, os2);
                // A missing scan status reads as -1, matching the "unknown" sense of a negative
                // value.
                Integer integer = object.optInt(((String) os2[0]).intern(), -1);
                IdScan.IdType[] types = IdScan.IdType.values();
                char c3 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int i6 = TextUtils.indexOf("", '0') + 13;
                int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 1212;
                Object[] os3 = new Object[1];
                decodeString(c3, i6, i7, os3);
                // A missing id type falls back to ordinal 0, the first constant. A stored ordinal
                // outside the current values() range throws ArrayIndexOutOfBoundsException, which
                // the JSONException handler does not catch.
                IdScan.IdType type = types[object.optInt(((String) os3[0]).intern(), 0)];
                char c4 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int i8 = 15 - android.os.Process.getGidForName("");
                long uptimeMillis = SystemClock.uptimeMillis();
                int i9 = 1197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] os4 = new Object[1];
                decodeString(c4, i8, i9, os4);
                String s3 = object.optString(((String) os4[0]).intern());
                IdCategory[] categorys = IdCategory.values();
                char c5 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int i10 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                int i11 = Color.alpha(0) + 1224;
                Object[] os5 = new Object[1];
                decodeString(c5, i10, i11, os5);
                // Same rule for the category: missing means the first IdCategory, and an
                // out-of-range ordinal is not caught here.
                IdCategory category = categorys[object.optInt(((String) os5[0]).intern(), 0)];
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c6 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40499);
                float length = PointF.length(0.0F, 0.0F);
                int i12 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
                int i13 = 1233 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] os6 = new Object[1];
                decodeString(c6, i12, i13, os6);
                String s4 = object.optString(((String) os6[0]).intern());
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c7 = (char) (1380 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int i14 = View.resolveSizeAndState(0, 0, 0) + 9;
                int i15 = TextUtils.indexOf("", '0', 0) + 1250;
                Object[] os7 = new Object[1];
                decodeString(c7, i14, i15, os7);
                String s5 = object.optString(((String) os7[0]).intern());
                char c8 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38320);
                int i16 = 8 - (byte) KeyEvent.getModifierMetaStateMask();
                int i17 = TextUtils.indexOf("", "", 0, 0) + 1258;
                Object[] os8 = new Object[1];
                decodeString(c8, i16, i17, os8);
                // optInt without a default yields 0 when the year is missing.
                Integer integer1 = object.optInt(((String) os8[0]).intern());
                char c9 = (char) Color.argb(0, 0, 0, 0);
                int i18 = ExpandableListView.getPackedPositionChild(0L) + 12;
                int i19 = android.os.Process.getGidForName("") + 1268;
                Object[] os9 = new Object[1];
                decodeString(c9, i18, i19, os9);
                String s6 = object.optString(((String) os9[0]).intern());
                char c10 = (char) (765 - Gravity.getAbsoluteGravity(0, 0));
                int i20 = 10 - Color.blue(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] os10 = new Object[1];
                decodeString(c10, i20, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1277, os10);
                String s7 = object.optString(((String) os10[0]).intern());
                // The constructor argument order must follow the field order used by
                // persistResult. Missing string fields arrive as empty strings from optString, not
                // null.
                result = new IdScanResult(s1, s2, integer, type, s3, category, s4, s5, integer1, s6, s7);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            int i = spoofCounter + 25;
            maskCounter = i % 128;
            int i1 = i % 2;
            return result;
        }
        int i = maskCounter + 81;
        spoofCounter = i % 128;
        if ((i % 2 != 0 ? 89 : 68) != 89) {
            return null;
        }
        try {
            int i1 = 98 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final IdScan.IdType getUserChosenIdType(IdCategory category) {
        int i = spoofCounter + 77;
        maskCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3;
        if (i1 == 0) {
            // -1 marks that no type was saved for this category. Any value of 0 or more is used as
            // an IdType ordinal.
            i3 = preferences.getInt(chosenIdTypeKey(category), -1);
            try {
                int i4 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 >= 0) {
                return IdScan.IdType.values()[i3];
            }
        } else {
            i3 = preferences.getInt(chosenIdTypeKey(category), -1);
            if ((i3 >= 0 ? 1 : i2) != 0) {
                // A stored ordinal is trusted as is. It must still be a valid index into the
                // current IdType values.
                return IdScan.IdType.values()[i3];
            }
        }
        int i4 = spoofCounter + 17;
        maskCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 55 : 19) != 55) {
            // Null means the user has not chosen a type for this category.
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void persistUserChosenIdType(IdScan.IdType type, IdCategory category) {
        int i = maskCounter + 93;
        spoofCounter = i % 128;
        int i1 = i % 2;
        if ((type == null ? 0 : 1) != 1) {
            // A null type removes the entry, so getUserChosenIdType returns null afterwards for
            // this category.
            preferences.edit().remove(chosenIdTypeKey(category)).apply();
            return;
        }
        // Stored by ordinal, so the enum order must stay fixed across versions that share the
        // preferences file.
        preferences.edit().putInt(chosenIdTypeKey(category), type.ordinal()).apply();
        int i2 = maskCounter + 89;
        spoofCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Builds the preference key for the id type chosen in the given category.
    private static String chosenIdTypeKey(IdCategory category) {
        int i = spoofCounter + 105;
        int i1 = i % 128;
        maskCounter = i1;
        int i2 = i % 2;
        int i3 = 1;
        // With no category there is no key. Null is returned and the preference calls receive a
        // null key.
        if ((category == null ? 66 : 99) != 99) {
            i1 += 37;
            spoofCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int i4 = 23 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        // The key is a fixed decoded prefix followed by category.toString(). Each category gets
        // its own entry, and renaming a category constant orphans its saved choice.
        CharSequence[] sequences = new CharSequence[2];
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20;
        int i5 = 1288 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os = new Object[1];
        decodeString(c, i4, i5, os);
        sequences[0] = ((String) os[0]).intern();
        sequences[1] = category.toString();
        // The concatenation is turned into a plain String because the preference API needs String
        // keys.
        return TextUtils.concat(sequences).toString();
    }

    @Override
    public final void persistExternalTokenUsage(boolean z) {
        int i = spoofCounter + 79;
        maskCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 6544);
        int i2 = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = MotionEvent.axisFromString("") + 1309;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // The flag is written with apply(), so a read right after sees the new value in memory
        // even before it is flushed to disk.
        editor.putBoolean(((String) os[0]).intern(), z).apply();
        int i4 = maskCounter + 69;
        spoofCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 4 : 76) != 76) {
            try {
                int i5 = 28 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final boolean isExternalTokenUsed() {
        int i = spoofCounter + 55;
        maskCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        // This key must decode to the same text as the one in persistExternalTokenUsage. Both use
        // base 6544, length 23 and offset 1308 once the zero-valued terms are removed.
        char c = (char) (6544 - Drawable.resolveOpacity(0, 0));
        int i2 = View.getDefaultSize(0, 0) + 23;
        int i3 = 1308 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // Defaults to false when the flag was never persisted.
        boolean z = preferences.getBoolean(((String) os[0]).intern(), false);
        int i4 = spoofCounter + 55;
        maskCounter = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }
}
