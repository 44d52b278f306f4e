/*
 * Shows one ID verification result: an overall status icon and, unless a manual check is needed, a
 * score, the front and back ID images, and two lists of property rows. The factory stores the
 * result and image files straight on the instance and retains it, and onCreateView reads them back
 * to fill the ButterKnife-bound views. Each row's name and value go through
 * ResourceUtils.getTranslatedString with a key built at run time by decodeString. decodeString
 * turns characters one at a time through static helper methods found by reflection and cached in
 * ReflectionCache. decodeMethodName supplies those helpers' names from methodNameBytes, which the
 * static initializer fills before any decoding runs.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.guard.crypto.DecoderState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

public class IdVerificationResultsFragment extends Fragment {

    /**
     * Delta table read by decodeMethodName; the static initializer sets it to an empty array.
     */
    public static byte[] methodNameBytes = null;
    public static int methodNameSeed = 0;
    /**
     * Passed as the second argument to the reflected per-character helper in decodeString, so
     * every decoded character depends on it.
     */
    private static int charKey;

    @BindView(R2.id.iv_overall_status)          ImageView ivOverallStatus;
    @BindView(R2.id.tv_overall_status)          TextView tvOverallStatus;
    @BindView(R2.id.iv_id_front)                ImageView ivIdFront;
    @BindView(R2.id.iv_id_back)                 ImageView ivIdBack;
    @BindView(R2.id.container_id_specific)                  ViewGroup containerIdSpecific;
    @BindView(R2.id.container_photo_security_and_quality)   ViewGroup containerPhotoSecurityAndQuality;
    @BindView(R2.id.tv_title_id_specific)                   TextView tvTitleIdSpecific;
    @BindView(R2.id.tv_title_photo_security_and_quality)    TextView tvTitlePhotoSecurityAndQuality;
    @BindView(R2.id.tv_manual_check_needed)     TextView tvManualCheckNeeded;
    /**
     * Corner radius in pixels for both ID images, resolved from a dimension resource at bind time.
     */
    @BindDimen(R2.dimen.id_photo_corners_rounding_radius)   int idCornersRoundingRadius;

    private IdVerificationResults results;
    private File frontFile, backFile;
    private Unbinder unbinder;

    static {
        // The static block runs at class load, so this table is set before any decodeString call
        // can reach decodeMethodName.
        initDecoderData();
        charKey = 2002405021;
    }

    // region initialization

    public static IdVerificationResultsFragment newInstance(File frontFile, File backFile, IdVerificationResults results) {
        IdVerificationResultsFragment f = new IdVerificationResultsFragment();
        // The inputs are set as fields rather than in an arguments Bundle. Retaining the instance
        // keeps them across configuration changes, but they are not restored if the system
        // recreates the fragment.
        f.frontFile = frontFile;
        f.backFile = backFile;
        f.results = results;
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, container, false);
        unbinder = ButterKnife.bind(this, v);

        // With no result the inflated layout is returned unfilled and the views keep their layout
        // defaults.
        if (results == null) return v;

        // The status icon is set in both branches, so a manual-check result still shows it.
        ivOverallStatus.setImageResource(results.getOverallStatusIconResId());

        if (!results.isManualCheckNeeded()) {
            populateResults(v.getContext());
        } else {
            // On this path populateResults never runs, so the two row containers stay empty and no
            // images load.
            showManualCheckOnly();
        }

        return v;
    }

    // endregion

    // region view logic

    private void populateResults(Context context) {
        // getOverallScore is passed straight to setText, so its type picks the overload: a String
        // is shown as is, and an int would be read as a string resource id.
        tvOverallStatus.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        tvOverallStatus.setText(results.getOverallScore());
        // populate ID photos
        Glide.with(this)
                .load(frontFile)
                .transform(new RoundedCorners(idCornersRoundingRadius))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_id_front)
                .into(ivIdFront);
        // Both images skip Glide's memory cache and disk cache, so each view creation reads the
        // files again. The placeholder shows while loading or when a file is null.
        Glide.with(this)
                .load(backFile)
                .transform(new RoundedCorners(idCornersRoundingRadius))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_id_back)
                .into(ivIdBack);
        // populate photo security and quality results
        int indexPhotoSecurityAndQuality = 0;
        // Rows are added in the map's key order, so display order follows however that map
        // iterates.
        for (String name : results.getPhotoSecurityAndQualityMap().keySet()) {
            PropertyViewIcon view = new PropertyViewIcon(getContext());
            // The counter advances before the null check below, so an entry that gets skipped
            // still uses up an index. With three keys where the second has no value, the rows
            // added carry indices 1 and 3.
            view.setIndex(++indexPhotoSecurityAndQuality);
            Object[] nameKey = new Object[1];
            // The decoded result in nameKey[0] is interned and used as the lookup key, with the
            // raw map key passed alongside it.
            decodeString(21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0) + 291,
                    "",
                    true, 14 - View.MeasureSpec.getSize(0), nameKey);
            view.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameKey[0]).intern(), name));
            Pair<String, ResultsStatus> pair = results.getPhotoSecurityAndQualityMap().get(name);
            // Entries with no pair or no value string are dropped: the view is built but never
            // added to the container.
            if (pair == null || pair.first == null) continue;
            Object[] valueKey = new Object[1];
            decodeString(27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 291 - TextUtils.indexOf("", "", 0),
                    "",
                    true, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21, valueKey);
            view.setValue(new Pair<>(
                    ResourceUtils.getTranslatedString(getContext(), ((String) valueKey[0]).intern(), pair.first.toLowerCase(Locale.US)),
                    pair.second));
            containerPhotoSecurityAndQuality.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // populate id specific results
        int indexIdSpecific = 0;
        // Same pattern as the loop above, applied to the ID-specific map and its own container,
        // with its own running index.
        for (String name : results.getIdSpecificMap().keySet()) {
            PropertyViewIcon view = new PropertyViewIcon(getContext());
            view.setIndex(++indexIdSpecific);
            Object[] nameKey = new Object[1];
            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 21, 291 - Drawable.resolveOpacity(0, 0),
                    "",
                    true, TextUtils.indexOf("", '0', 0, 0) + 15, nameKey);
            view.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameKey[0]).intern(), name));
            Pair<String, ResultsStatus> pair = results.getIdSpecificMap().get(name);
            if (pair == null || pair.first == null) continue;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] valueKey = new Object[1];
            decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27, View.MeasureSpec.makeMeasureSpec(0, 0) + 291,
                    "",
                    true, 21 - TextUtils.getOffsetBefore("", 0), valueKey);
            view.setValue(new Pair<>(
                    ResourceUtils.getTranslatedString(getContext(), ((String) valueKey[0]).intern(), pair.first.toLowerCase(Locale.US)),
                    pair.second));
            containerIdSpecific.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Only visibility changes here. Text, images and rows are left as they are, which is empty on
     * this path.
     */
    private void showManualCheckOnly() {
        tvOverallStatus.setVisibility(View.GONE);
        tvTitlePhotoSecurityAndQuality.setVisibility(View.GONE);
        tvTitleIdSpecific.setVisibility(View.GONE);
        tvManualCheckNeeded.setVisibility(View.VISIBLE);
    }

    // endregion

    // region string decoding

    // Decodes an obfuscated string into result[0]: shifts each character, transforms it through a
    // reflectively loaded helper, then optionally rotates and reverses the characters.
    private static void decodeString(int length, int offset, String encoded, boolean reverse, int rotation, Object[] result) {
        // The outer catch hands any Throwable, checked or not, to sneakyThrow, so failures reach
        // the caller unwrapped even though the method declares no exceptions.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Requires encoded to hold at least length characters, since every index up to
                // length - 1 is read.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) decoded[position];
                    // The Method is looked up once under a fixed integer key and then reused. On a
                    // miss the class is loaded, its method name is built, and the result is stored
                    // before the call.
                    Object method = com.guard.crypto.reflect.ReflectionCache.methodCache.get(708296591);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> helper = (Class<?>) com.guard.crypto.reflect.ReflectionCache.loadClass(
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 628,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40,
                                (char) View.combineMeasuredStates(0, 0));
                        Object[] methodName = new Object[1];
                        decodeMethodName((byte) 0, (short) 1, 0, methodName);
                        method = helper.getMethod((String) methodName[0], int.class, int.class);
                        com.guard.crypto.reflect.ReflectionCache.methodCache.put(708296591, method);
                    }
                    // The helper is invoked as a static method with the shifted character and
                    // charKey, and its boxed Character result replaces the shifted value.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own failure in an InvocationTargetException;
                    // rethrowing the cause lets the original error surface instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = transformed;
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This helper receives the same state object twice and must advance
                    // state.index. The loop has no other increment, so it would never end if that
                    // advance failed to happen.
                    Object method = com.guard.crypto.reflect.ReflectionCache.methodCache.get(463980894);
                    if (method == null) {
                        Class<?> helper = (Class<?>) com.guard.crypto.reflect.ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() >> 16) + 404,
                                44 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (ImageFormat.getBitsPerPixel(0) + 54374));
                        Object[] methodName = new Object[1];
                        decodeMethodName((byte) 0, (short) 0, 0, methodName);
                        method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                        com.guard.crypto.reflect.ReflectionCache.methodCache.put(463980894, method);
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
            // Rotates left by rotation positions through a snapshot copy. For length 5, rotation 2
            // and "abcde", copy[0..2) moves to the end and copy[2..5) to the front, giving
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            // Swapping the two steps would change the output.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = com.guard.crypto.reflect.ReflectionCache.methodCache.get(463980894);
                        if (method == null) {
                            // This shares cache key 463980894 with the lookup above, so whichever
                            // block runs first fills the cache for both.
                            Class<?> helper = (Class<?>) com.guard.crypto.reflect.ReflectionCache.loadClass(
                                    403 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    44 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (KeyEvent.keyCodeFromString("") + 54373));
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 0, (short) 0, 0, methodName);
                            method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                            com.guard.crypto.reflect.ReflectionCache.methodCache.put(463980894, method);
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
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("deprecation")
    private static void decodeMethodName(byte lengthSeed, short valueSeed, int offsetSeed, Object[] result) {
        // Builds length bytes: the first is value, and each later byte subtracts the next delta
        // from data. With lengthSeed 0 the length is 1, so the loop stores one byte and returns
        // before reading data.
        int value = 72 - valueSeed * 7;
        int length = lengthSeed * 4 + 1;
        int position = 4 - offsetSeed * 4;
        byte[] data = methodNameBytes;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            // With no table, the start value comes from length and position instead of valueSeed,
            // and reading begins one entry later.
            value = length + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The deprecated hibyte constructor maps each byte to the char with that low byte
                // and a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[position];
            position++;
            index = next;
            value += -delta;
        }
    }

    static void initDecoderData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 246;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView drops the view references, because the retained instance
        // outlives its views. Nulling the unbinder stops a second call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
