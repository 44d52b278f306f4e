/*
 * Shows the outcome of a government ID validation: newInstance stores a selfie file, a second file
 * and a GovernmentValidationResults bean, and onCreateView inflates the layout, binds its views
 * with ButterKnife and reads a numeric status code from the bean. Codes 2 to 9 go to showError,
 * which shows a code-specific message; any other code, including a missing one, goes to
 * bindResults, which fills the overall status, face-match label, selfie, confidence and one row
 * per OCR entry. bindResults gets the resource-key prefixes for those rows from decryptString, a
 * 16-round block loop over int pairs that takes its round keys from keyTable and calls helper
 * methods found by reflection. decodeChunk builds those method names from encodedStrings, and
 * onDestroyView releases the view binding.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.guard.crypto.CipherState;
import com.guard.crypto.ReflectionCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * This fragment shows the government validation results, or an error message when the
 * validation returned an error status code.
 */
public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * Byte source that decodeChunk reads as a run of deltas; initStatics sets it to an empty array
     * before any other static code runs.
     */
    public static byte[] encodedStrings;
    public static int stringSeed;
    /**
     * Static counters that decryptString updates as it runs; they are shared by every call on
     * every instance.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Static counters updated by the fragment's instance methods and newInstance, shared across
     * all instances.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Source of the round keys for decryptString; each entry goes through a reflected int-to-int
     * method before use, and the block loop needs at least 18 keys.
     */
    private static int[] keyTable;

    /**
     * Loaded into ivSelfie by Glide in bindResults.
     */
    private File selfieFile;
    private File secondaryFile;
    /**
     * Set only through newInstance; when it is null, onCreateView returns the inflated layout
     * without filling any of it.
     */
    private GovernmentValidationResults results;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    @BindView(R2.id.container_data)
    ViewGroup containerData;
    @BindView(R2.id.container_ocr_validation)
    ViewGroup containerOcrValidation;
    @BindView(R2.id.pv_recognition_confidence)
    PropertyViewBold pvRecognitionConfidence;
    @BindView(R2.id.iv_selfie)
    RoundedCornersFixedWidthSquareImage ivSelfie;
    @BindView(R2.id.iv_overall_status)
    ImageView ivOverallStatus;
    @BindView(R2.id.tv_title_ocr_validation)
    TextView tvTitleOcrValidation;
    @BindView(R2.id.tv_overall_status)
    TextView tvOverallStatus;
    @BindView(R2.id.tv_label_matching_results)
    TextView tvLabelMatchingResults;
    @BindView(R2.id.tv_error)
    TextView tvError;

    static {
        // Runs first so encodedStrings is set before any decode can read it.
        initStatics();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        keyTable = new int[]{};
    }

    /**
     * Creates an instance of the fragment
     *
     * @param selfieFile Selfie file. It is used to show the image
     * @return a new instance of the fragment
     */
    public static GovernmentValidationResultsFragment newInstance(File selfieFile, File file, GovernmentValidationResults results) {
        GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();
        // The inputs are stored in plain fields rather than an arguments Bundle, so they exist
        // only on this object.
        fragment.selfieFile = selfieFile;
        fragment.secondaryFile = file;
        fragment.results = results;
        // Keeping the instance across configuration changes keeps the plain fields above; without
        // it a recreated fragment would have null files and results.
        fragment.setRetainInstance(true);
        int step = flagA + 33;
        flagB = step % 128;
        if (step % 2 == 0) {
            int quotient = 4 / 0;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int step = flagA + 125;
        flagB = step % 128;
        int parity = step % 2;
        int resultCode = 0;
        View view;
        if (parity == 0) {
            // Both branches inflate and bind the same way; the layout is not attached to the
            // container, since the fragment manager adds the returned view.
            view = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, container, false);
            unbinder = ButterKnife.bind(this, view);
            // With no results, the bound but empty layout is returned, and neither bindResults nor
            // showError runs.
            if (results == null) {
                return view;
            }
        } else {
            view = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, container, false);
            unbinder = ButterKnife.bind(this, view);
            if (results == null) {
                return view;
            }
        }
        // The code is the first element of the Pair held as the second element of the status Pair;
        // a missing pair or empty text leaves resultCode at 0, which takes the default branch.
        if (results.getStatus() != null && results.getStatus().second != null) {
            int statusStep = flagB + 123;
            flagA = statusStep % 128;
            int statusParity = statusStep % 2;
            if (!TextUtils.isEmpty(results.getStatus().second.first)) {
                int codeStep = flagB + 27;
                flagA = codeStep % 128;
                int codeParity = codeStep % 2;
                // The text must parse as an int; a non-numeric code makes Integer.valueOf throw
                // NumberFormatException out of onCreateView.
                resultCode = Integer.valueOf(results.getStatus().second.first);
            }
        }
        // For example, a code text of "5" gives 5 and calls showError(5), while "1", "10" or a
        // missing code calls bindResults.
        switch (resultCode) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                showError(resultCode);
                break;
            default:
                bindResults(view.getContext());
                break;
        }
        return view;
    }

    /**
     * Shows the results. Adapts the view with the properties validations.
     */
    private void bindResults(Context context) {
        int step = flagB + 15;
        flagA = step % 128;
        int parity = step % 2;
        // Only this path shows the data container; showError never touches it.
        containerData.setVisibility(View.VISIBLE);

        // Overall status
        ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
        // The bean supplies a color resource id, which ContextCompat resolves to a color int for
        // the current theme.
        tvOverallStatus.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        tvOverallStatus.setText(results.getOverallScore());

        // Matching results label
        if (results.getRecognitionConfidence() != null) {
            boolean isPositive;
            if (results.getRecognitionConfidence().second != null && results.getRecognitionConfidence().second.isPositive()) {
                int positiveStep = flagA + 111;
                flagB = positiveStep % 128;
                int positiveParity = positiveStep % 2;
                isPositive = true;
            } else {
                isPositive = false;
            }
            int matchingResultStringRes;
            if (isPositive) {
                int matchStep = flagA + 33;
                flagB = matchStep % 128;
                if (matchStep % 2 == 0) {
                    matchingResultStringRes = R.string.onboard_sdk_government_face_match;
                    int quotient = 0 / 0;
                } else {
                    matchingResultStringRes = R.string.onboard_sdk_government_face_match;
                }
            } else {
                matchingResultStringRes = R.string.onboard_sdk_government_face_mismatch;
            }
            tvLabelMatchingResults.setText(matchingResultStringRes);
        }

        // Selfie
        Glide.with(this)
                .load(selfieFile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(ivSelfie);

        // Recognition confidence
        pvRecognitionConfidence.setValue(results.getRecognitionConfidence());

        // OCR validation data
        int validationItems = 0;
        // One PropertyViewIcon is made per key of the OCR map, in the map's iteration order.
        for (String key : results.getOcrValidationMap().keySet()) {
            PropertyViewIcon propertyViewIcon = new PropertyViewIcon(getContext());
            // The index is pre-incremented, so rows are numbered from 1; it counts every key,
            // including keys whose row is never added below.
            propertyViewIcon.setIndex(++validationItems);

            Context nameContext = getContext();
            Object[] nameResult = new Object[1];
            // The length argument evaluates to 21; the decoded text is interned and passed with
            // the map key to ResourceUtils.getTranslatedString to get the row's display name.
            decryptString(new int[]{}, TextUtils.getTrimmedLength("") + 21, nameResult);
            propertyViewIcon.setName(ResourceUtils.getTranslatedString(nameContext, ((String) nameResult[0]).intern(), key));

            Pair<String, ResultsStatus> pair = results.getOcrValidationMap().get(key);
            if (pair != null) {
                int pairStep = flagA + 105;
                flagB = pairStep % 128;
                int pairParity = pairStep % 2;
                if (pair.first != null) {
                    Context valueContext = getContext();
                    Object[] valueResult = new Object[1];
                    // '0' has no mirror character, so getMirror returns '0' (48) and the length
                    // argument is 27; the decoded text and the value are then passed to
                    // getTranslatedString.
                    decryptString(new int[]{}, AndroidCharacter.getMirror('0') - 21, valueResult);
                    String trimmedText = ResourceUtils.getTranslatedString(valueContext, ((String) valueResult[0]).intern(),
                            pair.first.toLowerCase(Locale.US));
                    ResultsStatus successful = pair.second;
                    propertyViewIcon.setValue(new Pair<>(trimmedText, successful));
                    // A row is added only when its pair and the pair's text are non-null, so keys
                    // with no value make no row.
                    containerOcrValidation.addView(propertyViewIcon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            int loopStep = flagA + 41;
            flagB = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // validationItems counts keys, not added rows, so the OCR section is hidden only when the
        // map is empty.
        if (validationItems == 0) {
            tvTitleOcrValidation.setVisibility(View.GONE);
            containerOcrValidation.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an error
     */
    private void showError(int errorCode) {
        // The error path sets the error icon and message but leaves containerData as it is.
        ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        tvError.setVisibility(View.VISIBLE);
        int errorStringRes;

        // Each code from 2 to 9 has its own message; the default covers any other code passed in.
        switch (errorCode) {
            case 2:
                errorStringRes = R.string.onboard_sdk_ine_validation_connection_error;
                break;
            case 3:
                errorStringRes = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            case 4:
                errorStringRes = R.string.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            case 5:
                errorStringRes = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
                break;
            case 6: {
                errorStringRes = R.string.onboard_sdk_ine_validation_missing_selfie_error;
                int step = flagA + 77;
                flagB = step % 128;
                int parity = step % 2;
                break;
            }
            case 7:
                errorStringRes = R.string.onboard_sdk_ine_validation_user_not_found_error;
                break;
            case 8: {
                errorStringRes = R.string.onboard_sdk_ine_validation_user_not_in_database;
                int step = flagA + 109;
                flagB = step % 128;
                int parity = step % 2;
                break;
            }
            case 9: {
                errorStringRes = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
                int step = flagA + 45;
                flagB = step % 128;
                int parity = step % 2;
                break;
            }
            default:
                errorStringRes = R.string.onboard_sdk_ine_validation_failure;
                break;
        }

        tvError.setText(errorStringRes);
        int step = flagA + 95;
        flagB = step % 128;
        int parity = step % 2;
    }

    static void initStatics() {
        // Called from the static initializer, so it runs once per class load, before the counters
        // are set.
        encodedStrings = new byte[]{};
        stringSeed = 137;
    }

    /**
     * Decodes encodedChars, where each int holds two 16-bit chars, and stores the first length
     * chars of the result as a String in resultArray[0]; any failure inside is rethrown unchanged
     * through rethrowUnchecked.
     */
    private static void decryptString(int[] encodedChars, int length, Object[] resultArray) {
        try {
            CipherState decoder = new CipherState();
            char[] encodedValues = new char[4];
            char[] decodedChars = new char[encodedChars.length * 2];
            int[] keyTableValues = keyTable;
            // This first pass turns keyTable through the reflected method, but only its length is
            // used below, as the size of roundKeys.
            if (keyTableValues != null) {
                int step = counterB + 15;
                counterA = step % 128;
                int parity = step % 2;
                int keyCount = keyTableValues.length;
                int[] transformedArray = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = keyTableValues[index];
                    int transformed;
                    try {
                        Object[] reflectionParams = {key};
                        // The reflected Method is cached in ReflectionCache.methodCache under a
                        // fixed id; on a miss, the class comes from loadClass and the method name
                        // from decodeChunk, and the result is stored so later calls skip the
                        // lookup.
                        Object reflectionCache = ReflectionCache.instance.methodCache.get(1847172405);
                        if (reflectionCache == null) {
                            Class reflectionClass = (Class) ReflectionCache.instance.loadClass(521
                                    - MotionEvent.axisFromString(""), View.MeasureSpec.getMode(0) + 18,
                                    (char) (TextUtils.indexOf("", '0') + 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] localArgs = new Object[1];
                            decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1), localArgs);
                            reflectionCache = reflectionClass.getMethod((String) localArgs[0], int.class);
                            ReflectionCache.instance.methodCache.put(1847172405, reflectionCache);
                        }
                        transformed = (Integer) ((Method) reflectionCache).invoke(null, reflectionParams);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    transformedArray[index] = transformed;
                }
                keyTableValues = transformedArray;
            }
            int keyCount = keyTableValues.length;
            int[] roundKeys = new int[keyCount];
            // Second pass over keyTable with the same reflected method; these results are the ones
            // copied into roundKeys.
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] transformedArray = new int[sourceCount];
                int step = counterB + 39;
                counterA = step % 128;
                int parity = step % 2;
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int transformed;
                    try {
                        Object[] reflectionParams = {key};
                        Object reflectionCache = ReflectionCache.instance.methodCache.get(1847172405);
                        if (reflectionCache == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class reflectionClass = (Class) ReflectionCache.instance.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 521, 18 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] localArgs = new Object[1];
                            decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1), localArgs);
                            reflectionCache = reflectionClass.getMethod((String) localArgs[0], int.class);
                            ReflectionCache.instance.methodCache.put(1847172405, reflectionCache);
                        }
                        transformed = (Integer) ((Method) reflectionCache).invoke(null, reflectionParams);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    transformedArray[index] = transformed;
                }
                sourceKeys = transformedArray;
            }
            // Both passes start from the same keyTable, so keyCount entries fit exactly.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            decoder.index = 0;
            int startStep = counterA + 111;
            counterB = startStep % 128;
            int startParity = startStep % 2;
            // decoder.index is changed only by the reflected call at the end of each block, so
            // that call sets how far each block moves through the input.
            while (decoder.index < encodedChars.length) {
                int blockStep = counterB + 89;
                counterA = blockStep % 128;
                int blockParity = blockStep % 2;
                // Split the two ints of the block into four chars
                encodedValues[0] = (char) (encodedChars[decoder.index] >> 16);
                encodedValues[1] = (char) encodedChars[decoder.index];
                encodedValues[2] = (char) (encodedChars[decoder.index + 1] >> 16);
                encodedValues[3] = (char) encodedChars[decoder.index + 1];
                // Combine two chars into an int (shift high part and combine with low part)
                decoder.left = (encodedValues[0] << 16) + encodedValues[1];
                decoder.right = (encodedValues[2] << 16) + encodedValues[3];

                // roundKeys goes to permuteKeys before the rounds and again after the output is
                // taken, so the key order for each block depends on that method and on how many
                // blocks came before.
                CipherState.permuteKeys(roundKeys);
                // Uses roundKeys[0] to [15] here and [16] and [17] after the loop, so keyTable
                // must yield at least 18 keys once the loop runs.
                for (int round = 0; round < 16; round++) {
                    decoder.left ^= roundKeys[round];
                    // CipherState.roundFunction turns the updated left half into a value that goes
                    // with the decoder to the reflected mixing method, whose int result becomes
                    // the new right half.
                    int roundKey = CipherState.roundFunction(decoder.left);
                    int mixed;
                    try {
                        Object[] reflectionParams = new Object[4];
                        reflectionParams[3] = decoder;
                        reflectionParams[2] = decoder;
                        reflectionParams[1] = roundKey;
                        reflectionParams[0] = decoder;
                        Object reflectionCache = ReflectionCache.instance.methodCache.get(-908287010);
                        if (reflectionCache == null) {
                            int classId = TextUtils.indexOf("", '0', 0, 0) + 1235;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class reflectionClass = (Class) ReflectionCache.instance.loadClass(classId,
                                    18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] localArgs = new Object[1];
                            decodeChunk(zero, zeroCopy, zeroCopy, localArgs);
                            reflectionCache = reflectionClass.getMethod((String) localArgs[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionCache.instance.methodCache.put(-908287010, reflectionCache);
                        }
                        mixed = (Integer) ((Method) reflectionCache).invoke(null, reflectionParams);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                    // The halves rotate each round: the old right becomes left and the mixed value
                    // becomes right.
                    decoder.left = decoder.right;
                    decoder.right = mixed;
                }
                // Swapping once more undoes the last round's rotation before the two final keys
                // are XORed into the halves.
                int tempExchange = decoder.left;
                decoder.left = decoder.right;
                decoder.right = tempExchange;
                decoder.right ^= roundKeys[16];
                decoder.left ^= roundKeys[17];
                // Split the decoded halves back into four chars
                encodedValues[0] = (char) (decoder.left >>> 16);
                encodedValues[1] = (char) decoder.left;
                encodedValues[2] = (char) (decoder.right >>> 16);
                encodedValues[3] = (char) decoder.right;
                CipherState.permuteKeys(roundKeys);

                // Copy decoded characters into output array at the correct offset
                decodedChars[decoder.index * 2] = encodedValues[0];
                decodedChars[decoder.index * 2 + 1] = encodedValues[1];
                decodedChars[decoder.index * 2 + 2] = encodedValues[2];
                decodedChars[decoder.index * 2 + 3] = encodedValues[3];

                try {
                    Object[] reflectionParams2 = new Object[2];
                    reflectionParams2[1] = decoder;
                    reflectionParams2[0] = decoder;
                    Object reflectionCache2 = ReflectionCache.instance.methodCache.get(-1004191036);
                    if (reflectionCache2 == null) {
                        Class reflectionClass2 = (Class) ReflectionCache.instance.loadClass(825
                                - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                                (char) (Color.blue(0) + 35585));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] localArgs2 = new Object[1];
                        decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 2), localArgs2);
                        reflectionCache2 = reflectionClass2.getMethod((String) localArgs2[0], Object.class, Object.class);
                        ReflectionCache.instance.methodCache.put(-1004191036, reflectionCache2);
                    }
                    ((Method) reflectionCache2).invoke(null, reflectionParams2);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the input
            // length.
            String decodedStr = new String(decodedChars, 0, length);
            int endStep = counterA + 49;
            counterB = endStep % 128;
            int flagCheck = endStep % 2;
            resultArray[0] = decodedStr;
        } catch (Throwable unhandled) {
            throw rethrowUnchecked(unhandled);
        }
    }

    /**
     * Builds a string of keyA*2+1 bytes: the first byte is keyC+109, each later byte adds the next
     * delta from encodedStrings starting at keyB*4+4, and each byte becomes a char from 0 to 255
     * through String(byte[], int) with high byte 0.
     */
    private static void decodeChunk(int keyA, byte keyB, byte keyC, Object[] resultHolder) {
        int srcIndex = keyB * 4 + 4;
        int length = keyA * 2 + 1;
        int state = keyC + 109;
        byte[] data = encodedStrings;
        byte[] result = new byte[length];
        int index = -1;
        int lastIndex = length - 1;
        // Without a data array, the start index and first value are shifted instead.
        if (data == null) {
            srcIndex++;
            state = lastIndex + state;
        }
        // Each output byte is the running sum of the encoded deltas
        while (true) {
            index++;
            result[index] = (byte) state;
            // The loop writes before it reads, so the last byte needs no delta; for example, keyA
            // of 0 gives length 1, and the method returns before reading encodedStrings at all.
            if (index == lastIndex) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            byte delta = data[srcIndex];
            srcIndex++;
            state += delta;
        }
    }

    /**
     * The unchecked generic cast is erased, so any Throwable, checked or not, leaves unwrapped;
     * the RuntimeException return type lets callers write throw rethrowUnchecked(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained fragment outlives its views, so unbinding drops its references to the
        // destroyed views, and clearing the field makes a repeat call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
