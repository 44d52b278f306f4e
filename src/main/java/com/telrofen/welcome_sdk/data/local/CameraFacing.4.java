package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

// Every accessor decodes its preference key at runtime before reading or writing it.
public final class CameraFacing implements LocalDataSource {
    private final SharedPreferences sharedPreferences;
    private final WelcomeDatabase CameraFacing;

    /**
     * These two static counters are advanced by each accessor and kept in 0..127 with % 128. Their
     * parity picks the branch taken in some accessors.
     */
    private static int getMaskThreshold;
    private static int getSpoofThreshold;

    @Override
    public final String getFirstName() {
        // The sum's parity goes unused on this path. Only the % 128 write to the other counter
        // persists.
        int kt = getMaskThreshold + 117;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // The arguments come out as 0, 14 and 215. indexOf on an empty string gives -1, so t is 0.
        // A thread priority plus 20 lies in 0..39, so the shift by 6 gives 0 and u is 14. A touch
        // slop below 256 shifted by 8 gives 0.
        char t = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int u = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int u4 = (ViewConfiguration.getTouchSlop() >> 8) + 215;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = getMaskThreshold + 1;
        getSpoofThreshold = kt % 128;
        // On an odd count the method divides by zero below. The resulting ArithmeticException is
        // rethrown after the preference has already been read.
        if ((kt % 2 != 0 ? 65 : 10) != 65) {
            return value;
        }
        try {
            int i5 = 89 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setFirstName(String firstName) {
        int kt = getMaskThreshold + 27;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // The setter passes the same 0, 14 and 215 as getFirstName. A group packed position of 0
        // compares equal to 0, and an edge slop below 65536 shifted by 16 is 0.
        char t = (char) (TextUtils.indexOf("", '0') + 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int u = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14;
        int u4 = 215 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        // apply() writes to disk asynchronously, so a read right after this call sees the new
        // value from memory.
        editor.putString(((String) result[0]).intern(), firstName).apply();
        kt = getMaskThreshold + 73;
        getSpoofThreshold = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getMiddleName() {
        int kt = getSpoofThreshold + 89;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // The arguments come out as 0, 15 and 229. The scroll friction is positive, so the
        // comparison adds 1 to 228.
        char t = (char) Color.green(0);
        int u = ExpandableListView.getPackedPositionType(0L) + 15;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int u4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 228;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = getMaskThreshold + 53;
        getSpoofThreshold = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setMiddleName(String middleName) {
        int kt = getMaskThreshold + 83;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) Color.alpha(0);
        int u = 15 - TextUtils.indexOf("", "", 0);
        int u4 = TextUtils.getOffsetBefore("", 0) + 229;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), middleName).apply();
        kt = getMaskThreshold + 43;
        getSpoofThreshold = kt % 128;
        // On an odd count, throw null raises a NullPointerException after the value has been
        // stored.
        if ((kt % 2 == 0 ? 78 : 0) == 78) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getLastName() {
        int kt = getMaskThreshold + 29;
        getSpoofThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only the even-count branch passes 0, 13 and 244, which match setLastName. The odd-count
        // branch builds different arguments from shifts and comparisons.
        if ((kt % 2 != 0 ? 44 : 76) != 44) {
            sharedPreferences = this.sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            char t = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int u = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            int u4 = 244 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            char t2 = (char) (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1);
            int u6 = 66 >> (ViewConfiguration.getScrollDefaultDelay() >>> 50);
            int u7 = 11438 << View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(t2, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setLastName(String lastName) {
        int kt = getSpoofThreshold + 27;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // The arguments come out as 0, 13 and 244, since each shift by 16 of a small platform
        // constant gives 0.
        char t = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int u = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
        int u4 = 244 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), lastName).apply();
        kt = getSpoofThreshold + 109;
        getMaskThreshold = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getGender() {
        int kt = getSpoofThreshold + 3;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Positive friction gives 1 - 1 = 0 for t. complexToFloat(0) is 0.0, which makes u 11. The
        // key arguments are 0, 11 and 257.
        char t = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int u = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
        int u4 = 257 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = getMaskThreshold + 67;
        getSpoofThreshold = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setGender(String gender) {
        int kt = getMaskThreshold + 21;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The setter matches getGender with 0, 11 and 257. resolveOpacity(0, 0) and argb(0, 0, 0,
        // 0) are both 0.
        int u = 11 - Drawable.resolveOpacity(0, 0);
        int u4 = 257 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), gender).apply();
        kt = getSpoofThreshold + 97;
        getMaskThreshold = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getIssuingCountry() {
        int kt = getSpoofThreshold + 111;
        getMaskThreshold = kt % 128;
        // Only an odd count takes the branch with 0, 19 and 268, which match setIssuingCountry.
        int branch = kt % 2 == 0 ? 52 : 53;
        int zero = 0;
        SharedPreferences sharedPreferences;
        Object key;
        if (branch != 52) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int u = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
            int u4 = 268 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (0 >>> TextUtils.lastIndexOf("", 'v', 1, 1));
            // This branch divides by the shifted touch slop and takes a modulo from
            // resolveSizeAndState, so its arguments differ from the setter's.
            int u6 = 113 / (ViewConfiguration.getWindowTouchSlop() << 34);
            int u7 = 24290 % View.resolveSizeAndState(1, 1, 1);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        String value = sharedPreferences.getString(((String) key).intern(), null);
        kt = getSpoofThreshold + 105;
        getMaskThreshold = kt % 128;
        // On an even count, the dereference of null throws a NullPointerException after the read.
        if ((kt % 2 == 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setIssuingCountry(String str) {
        int kt = getSpoofThreshold + 121;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (ViewConfiguration.getTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Positive friction gives 20 - 1 = 19. combineMeasuredStates(0, 0) is 0, so the arguments
        // are 0, 19 and 268.
        int u = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int u4 = 268 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), str).apply();
        kt = getMaskThreshold + 77;
        getSpoofThreshold = kt % 128;
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            // On an odd count, this division by zero throws after the value has been stored.
            int i5 = 69 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getCurp() {
        int kt = getMaskThreshold + 125;
        getSpoofThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only an even count takes the branch with 0, 9 and 287. The max volume is 1.0, which is
        // above 0, so u is 10 - 1.
        if ((kt % 2 != 0 ? 1 : 0) != 0) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (ViewConfiguration.getWindowTouchSlop() / 65);
            float maxVolume = AudioTrack.getMaxVolume();
            // Here the max volume of 1.0 is compared with 2.0, giving -1. The getOffsetAfter
            // result is then used as a modulus.
            int u = 34 / (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            int u4 = 28705 % TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            int u6 = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int u7 = 287 - TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setCurp(String curp) {
        int kt = getSpoofThreshold + 41;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // A packed position of 0 is a group, so its child index is -1 and t is 0. The arguments
        // are 0, 9 and 287, matching getCurp's even branch.
        char t = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int u = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int u4 = 287 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), curp).apply();
        kt = getMaskThreshold + 85;
        getSpoofThreshold = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getAddress() {
        int kt = getSpoofThreshold + 9;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // The arguments are 28657, 12 and 296. The indexOf of -1 raises u from 11 to 12.
        char t = (char) (28657 - View.resolveSizeAndState(0, 0, 0));
        int u = 11 - TextUtils.indexOf("", '0');
        int u4 = 296 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = getSpoofThreshold + 9;
        getMaskThreshold = kt % 128;
        // On an odd count, a NullPointerException is thrown after the read.
        if ((kt % 2 == 0 ? 85 : 45) != 85) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setAddress(String address) {
        int kt = getSpoofThreshold + 69;
        getMaskThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // getMirror('0') returns '0', which is 48, so 48 + 28609 gives 28657, as in getAddress. A
        // thread id shifted by 22 is 0 for ids below 4194304.
        char t = (char) (AndroidCharacter.getMirror('0') + 28609);
        int u = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        int u4 = 296 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), address).apply();
        kt = getSpoofThreshold + 95;
        getMaskThreshold = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getBirthDate() {
        int kt = getSpoofThreshold + 97;
        getMaskThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only an odd count takes the branch with 0, 14 and 308, which match setBirthDate.
        if ((kt % 2 == 0 ? 58 : 32) != 32) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) View.combineMeasuredStates(1, 1);
            int u = 9 % (ViewConfiguration.getEdgeSlop() >> 35);
            float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 0.0F);
            int u4 = 21518 % (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) View.combineMeasuredStates(0, 0);
            int u6 = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int u7 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 308;
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setBirthDate(String date) {
        int kt = getMaskThreshold + 99;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        // The max volume of 1.0 makes the comparison 1, so t is 1 - 1 = 0.
        char t = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int u = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int u4 = TextUtils.getOffsetBefore("", 0) + 308;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), date).apply();
        kt = getMaskThreshold + 123;
        getSpoofThreshold = kt % 128;
        // On an odd count, the null dereference throws after the value has been stored.
        if ((kt % 2 != 0 ? 67 : 33) == 33) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDocumentNumber() {
        int kt = getMaskThreshold + 51;
        getSpoofThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only an even count takes the branch with 0, 19 and 322. A packed child position has its
        // top bit set, so it is negative and adds -1 to 323.
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) TextUtils.getTrimmedLength("");
            int u = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int u4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 323;
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) TextUtils.getTrimmedLength("");
            int u6 = 124 >> ViewConfiguration.getFadingEdgeLength() + 75;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            int u7 = (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 8592;
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        String value = sharedPreferences.getString(((String) key).intern(), null);
        kt = getMaskThreshold + 69;
        getSpoofThreshold = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setDocumentNumber(String documentNumber) {
        int kt = getMaskThreshold + 49;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int u = (android.os.Process.myPid() >> 22) + 19;
        // lastIndexOf on an empty string is -1, so t is 0 and u4 is 322, matching
        // getDocumentNumber's even branch.
        int u4 = 321 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), documentNumber).apply();
        kt = getSpoofThreshold + 97;
        getMaskThreshold = kt % 128;
        // On an even count, the division by zero throws after the value has been stored.
        if ((kt % 2 == 0 ? 73 : 76) != 76) {
            try {
                int i5 = 71 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getExpireAt() {
        int kt = getMaskThreshold + 69;
        getSpoofThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only an even count takes the branch with 42173, 13 and 341, the same arguments
        // setExpireAt passes.
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (View.MeasureSpec.getSize(0) + 42173);
            int u = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int u4 = 341 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (42173 << View.MeasureSpec.getSize(1));
            int u6 = android.os.Process.getThreadPriority(1) * 110 * 5 * 121;
            int u7 = 5302 >> ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setExpireAt(String str) {
        int kt = getMaskThreshold + 117;
        getSpoofThreshold = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (View.resolveSize(0, 0) + 42173);
        int u = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int u4 = (KeyEvent.getMaxKeyCode() >> 16) + 341;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), str).apply();
        kt = getMaskThreshold + 19;
        getSpoofThreshold = kt % 128;
        // On an odd count, throw null raises a NullPointerException after the value has been
        // stored.
        if ((kt % 2 != 0 ? 85 : 90) != 85) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getCurrentLocation() {
        int kt = getMaskThreshold + 67;
        getSpoofThreshold = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        // Only an even count takes the branch with 48444, 21 and 354. indexOf("", "") is 0 there,
        // so u is 20 - 0... correction: it is 20 - 0 = 20 only if the result is 0. The odd branch
        // computes a modulus by indexOf("", "") and divides by a shifted fading edge length.
        if ((kt % 2 != 0 ? 1 : 0) != 0) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (48444 >> View.MeasureSpec.getSize(1));
            int u = 8 % TextUtils.indexOf("", "");
            int u4 = 18800 / (ViewConfiguration.getFadingEdgeLength() >>> 40);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t6 = (char) (48444 - View.MeasureSpec.getSize(0));
            int u7 = 20 - TextUtils.indexOf("", "");
            int u8 = 354 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeString(t6, u7, u8, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }
}
