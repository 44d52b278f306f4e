package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.guard.runtime.loader.ClassResolver;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Chooses a preview-size and picture-size pair for an android.hardware.Camera. selectFacing checks
 * whether the sensor is turned a quarter turn, using cameraOrientation and checkAngle, and swaps
 * the target width and height when it is. buildSizes then pairs the supported preview sizes with
 * picture sizes of the same aspect ratio whose side falls inside display-scaled bounds, and
 * pickSize chooses one pair by exact match, by fit inside the target, or by the weighted score
 * from computeFit. Every log message text comes from decodeString, which reads the static chars
 * table and key through methods resolved by reflection and cached in ClassResolver.methodCache.
 * The static block must finish before any of this runs, and most methods step the shared cursor
 * and offset counters as they go.
 */
public final class CameraSizeSelector {
    /**
     * Byte source that decodeName reads from; decodeString also reads its elements to get the
     * seeds it passes to decodeName.
     */
    public static final byte[] initBytes;
    public static final int initValue;
    /**
     * Pair of counters that only decodeString steps, each kept in 0..127 by the modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters shared by most methods of the outer class; each step adds a constant and reduces
     * modulo 128, and the parity of the stepped value chooses between branches in several methods.
     */
    private static int cursor;
    private static int offset;
    /**
     * Table of 1038 characters that decodeString indexes as chars[start + i]; it is filled once in
     * the static block and only read afterwards.
     */
    private static char[] chars;
    /**
     * Passed unchanged, for every character, to the mixing method that decodeString calls.
     */
    private static long key;

    static {
        // Any failure during static setup is rethrown unchecked through rethrow, so class
        // initialization fails and the class cannot be used with its fields half set.
        try {
            initBytes = new byte[]{};
            initValue = 152;
            stateA = 0;
            stateB = 1;
            cursor = 0;
            offset = 1;
            char[] table = new char[1038];
            // The string is turned into bytes with ISO-8859-1, one byte per char, and the byte
            // view is read as 16-bit chars. The ByteBuffer default is big-endian, so each pair of
            // bytes forms one table entry.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1038);
            chars = table;
            key = 9139321719547742658L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads the sensor orientation of the camera with the given id and brings it into 0..359.
     * Front-facing cameras (facing == 1, Camera.CameraInfo.CAMERA_FACING_FRONT) take orientation %
     * 360, and other cameras take (orientation + 360) % 360. Both forms turn 90 into 90 and 360
     * into 0.
     */
    private static int cameraOrientation(int cameraView, int requestedAngle) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraView, cameraInfo);
        if (cameraInfo.facing == 1) {
            int step = offset + 75;
            cursor = step % 128;
            int parity = step % 2;
            int rotation = cameraInfo.orientation % 360;
            int step2 = offset + 61;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
            return rotation;
        }
        // Adding 360 before the modulo keeps the result non-negative for a negative orientation,
        // so -90 becomes 270.
        return (cameraInfo.orientation + 360) % 360;
    }

    /**
     * Answers whether an orientation counts as a quarter turn, which makes selectFacing swap width
     * and height. An angle of 270 always returns true. An angle of 90 returns true on the branch
     * where the stepped counter is odd. On that branch an angle such as 0 or 180 reaches the
     * second parity test and returns false when that test is odd.
     */
    public static boolean checkAngle(int angle) {
        int current = cursor;
        int step = current + 49;
        offset = step % 128;
        if ((step % 2 == 0 ? angle != 84 : angle != 90) && angle != 270) {
            current += 15;
            offset = current % 128;
            if (current % 2 != 0) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Builds the candidate (preview, picture) pairs in descending order of preview area. For each
     * preview whose shorter side is at least 400, the method scans picture sizes from the largest
     * down. With takeFirst, the preview is paired with the first picture scanned. Without it, the
     * pair uses the first picture whose aspect ratio matches within 0.01 and whose chosen side
     * lies in [minSize*scale, maxSize*scale). If no pair is made at all, one fallback pair is
     * returned, so the list is never empty when the method returns.
     */
    private static List<SizePair> buildSizes(Camera camera, Resources resources, boolean rotated,
            boolean scaleToDisplay, int maxSize, int minSize, boolean takeFirst) {
        float scale;
        // When scaleToDisplay is set, scale is heightPixels / (widthPixels * 0.86 / 0.6279). For a
        // 1080x2340 display, 1080*0.86 = 928.8, then /0.6279 ≈ 1479.2, giving scale ≈ 2340/1479.2
        // ≈ 1.58. A maxSize of 2000 then becomes about 3164.
        if (!scaleToDisplay) {
            scale = 1.0F;
        } else {
            int step = offset + 111;
            cursor = step % 128;
            int parity = step % 2;
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            scale = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int pictureCount = supportedPictureSizes.size();
        Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
        supportedPictureSizes.toArray(pictureSizes);
        // Largest area first
        Arrays.sort(pictureSizes, (first, second) -> {
            int step = offset + 71;
            cursor = step % 128;
            int parity = step % 2;
            int difference = second.width * second.height - first.width * first.height;
            int step2 = offset + 85;
            cursor = step2 % 128;
            if (step2 % 2 == 0) {
                return difference;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        int previewCount = supportedPreviewSizes.size();
        Camera.Size[] previewSizes = new Camera.Size[previewCount];
        supportedPreviewSizes.toArray(previewSizes);
        // Same ordering for preview sizes. This makes both the fallbacks at index 0 and the later
        // list order start from the largest area.
        Arrays.sort(previewSizes, (first, second) -> {
            int step = offset + 73;
            cursor = step % 128;
            int parity = step % 2;
            int difference = second.width * second.height - first.width * first.height;
            int step2 = offset + 1;
            cursor = step2 % 128;
            if (step2 % 2 == 0) {
                return difference;
            }
            try {
                int unused = 88 / 0;
                return difference;
            } catch (Throwable e) {
                throw e;
            }
        });
        List<SizePair> list = new ArrayList<>();
        // These start as the largest preview and largest picture. They are replaced only by an
        // oversized picture whose side is smaller than any seen before.
        Camera.Size fallbackPreview = previewSizes[0];
        Camera.Size fallbackPicture = pictureSizes[0];
        float bestSide = Float.MAX_VALUE;
        for (int index = 0; index < previewCount; index++) {
            Camera.Size preview = previewSizes[index];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The three decodeString arguments come from platform calls on fixed inputs. The
            // resulting text is the log format that takes the preview width and height.
            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int length = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
            int start = Color.red(0);
            Object[] result = new Object[1];
            decodeString(seed, length, start, result);
            Timber.d(((String) result[0]).intern(), Integer.valueOf(preview.width), Integer.valueOf(preview.height));
            // Previews whose shorter side is under 400 pixels are skipped entirely, so 640x360
            // never gets a pair but 640x480 does.
            if (Math.min(preview.width, preview.height) >= 400) {
                // Float division keeps the ratio fractional, so 1920x1080 gives about 1.7778
                // instead of the integer 1.
                float previewRatio = (float) preview.width / preview.height;
                int pictureIndex = 0;
                Camera.Size picture;
                while (true) {
                    if (pictureIndex < pictureCount) {
                        picture = pictureSizes[pictureIndex];
                        // Each pass of the while loop looks at one picture. It either advances
                        // pictureIndex and continues, or breaks with picture set to the chosen
                        // size.
                        if (!takeFirst) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char seed2 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int length2 = 56 - TextUtils.getOffsetBefore("", 0);
                            int start2 = 139 - TextUtils.indexOf("", '0', 0);
                            Object[] result2 = new Object[1];
                            decodeString(seed2, length2, start2, result2);
                            Timber.d(((String) result2[0]).intern(), Integer.valueOf(picture.width),
                                    Integer.valueOf(picture.height));
                            // A picture must match the preview ratio within 0.01. For a 1920x1080
                            // preview (1.7778), 4000x2250 (1.7778) passes and 4000x3000 (1.3333)
                            // is skipped.
                            if (!(Math.abs(previewRatio - (float) picture.width / picture.height) < 0.01F)) {
                                pictureIndex++;
                                continue;
                            }
                            float minVolume = AudioTrack.getMinVolume();
                            char seed3 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int length3 = 52 - Color.green(0);
                            int start3 = (ViewConfiguration.getTouchSlop() >> 8) + 196;
                            Object[] result3 = new Object[1];
                            decodeString(seed3, length3, start3, result3);
                            Timber.d(((String) result3[0]).intern());
                            float side;
                            // When the sensor is rotated the picture width is the side measured
                            // against the bounds; otherwise the height is.
                            if (rotated) {
                                side = picture.width;
                            } else {
                                side = picture.height;
                                int step = offset + 75;
                                cursor = step % 128;
                                int parity = step % 2;
                            }
                            float minSide = minSize * scale;
                            // A side at or above minSide is then tested against maxSide. A side
                            // below minSide falls through to the log after this block and ends the
                            // scan for this preview with no pair.
                            if (!(side < minSide)) {
                                float maxSide = maxSize * scale;
                                // A side inside [minSide, maxSide) breaks out with picture still
                                // set, so the pair is added below.
                                if (side < maxSide) {
                                    char seed4 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int length4 = 36 - TextUtils.indexOf("", "", 0);
                                    int start4 = ExpandableListView.getPackedPositionType(0L) + 248;
                                    Object[] result4 = new Object[1];
                                    decodeString(seed4, length4, start4, result4);
                                    Timber.d(((String) result4[0]).intern(), Float.valueOf(maxSide));
                                    break;
                                }
                                // A matching picture at or above maxSide is only remembered as the
                                // fallback when its side is smaller than any earlier one. The scan
                                // then moves on to the next, smaller picture.
                                if (side < bestSide) {
                                    char seed5 = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int length5 = (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 56;
                                    int start5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 284;
                                    Object[] result5 = new Object[1];
                                    decodeString(seed5, length5, start5, result5);
                                    Timber.d(((String) result5[0]).intern(), Float.valueOf(maxSide));
                                    fallbackPreview = preview;
                                    bestSide = side;
                                    fallbackPicture = picture;
                                }
                                pictureIndex++;
                                continue;
                            }
                            int step3 = cursor + 71;
                            offset = step3 % 128;
                            int parity3 = step3 % 2;
                            char seed6 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int length6 = ExpandableListView.getPackedPositionType(0L) + 36;
                            int start6 = AndroidCharacter.getMirror('0') + 200;
                            Object[] result6 = new Object[1];
                            decodeString(seed6, length6, start6, result6);
                            Timber.d(((String) result6[0]).intern(), Float.valueOf(minSide));
                        } else {
                            // With takeFirst the preview is paired with the picture at the current
                            // index, which is the largest one on the first pass. The pair is added
                            // here, and the code below clears picture so it is not added twice.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char seed7 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int length7 = TextUtils.indexOf("", '0', 0, 0) + 89;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int start7 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
                            Object[] result7 = new Object[1];
                            decodeString(seed7, length7, start7, result7);
                            Timber.d(((String) result7[0]).intern(), Integer.valueOf(picture.width),
                                    Integer.valueOf(picture.height));
                            list.add(new SizePair(preview, picture));
                        }
                    }
                    // Reached when the pictures run out, when a side was below minSide, or after
                    // the takeFirst branch. Clearing picture stops the add that follows.
                    picture = null;
                    break;
                }
                if (picture != null) {
                    list.add(new SizePair(preview, picture));
                }
            }
        }
        // When no preview produced a pair, the single remembered fallback pair is used. This is a
        // warning path.
        if (list.size() == 0) {
            char seed8 = (char) View.MeasureSpec.getMode(0);
            int length8 = TextUtils.getOffsetAfter("", 0) + 101;
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            int start8 = 341 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
            Object[] result8 = new Object[1];
            decodeString(seed8, length8, start8, result8);
            Timber.w(((String) result8[0]).intern());
            list.add(new SizePair(fallbackPreview, fallbackPicture));
        }
        // Both fallback sizes are logged whether or not the fallback was used.
        float originLength = PointF.length(0.0F, 0.0F);
        char seed9 = (char) (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1);
        int length9 = 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start9 = 441 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result9 = new Object[1];
        decodeString(seed9, length9, start9, result9);
        Timber.d(((String) result9[0]).intern(), Integer.valueOf(fallbackPreview.width),
                Integer.valueOf(fallbackPreview.height));
        char seed10 = (char) KeyEvent.keyCodeFromString("");
        int length10 = 38 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start10 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 478;
        Object[] result10 = new Object[1];
        decodeString(seed10, length10, start10, result10);
        Timber.d(((String) result10[0]).intern(), Integer.valueOf(fallbackPicture.width),
                Integer.valueOf(fallbackPicture.height));
        int step4 = cursor + 123;
        offset = step4 % 128;
        int parity4 = step4 % 2;
        return list;
    }

    /**
     * Public entry point. It finds whether the camera's sensor is a quarter turn off, swaps the
     * target dimensions if so, and passes the candidates from buildSizes to pickSize. preferFirst
     * is used both as takeFirst for buildSizes and as exact for pickSize. The result is null when
     * pickSize finds nothing; that case is only logged as an error.
     */
    public static SizePair selectFacing(Camera camera, Resources resources, int cameraId, int targetWidth,
            int targetHeight, boolean scaleToDisplay, int maxSize, int minSize, boolean preferFirst) {
        boolean isCameraOrientation = checkAngle(cameraOrientation(cameraId, 0));
        char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1821);
        int length = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int start = 517 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(seed, length, start, result);
        Timber.d(((String) result[0]).intern(), Boolean.valueOf(isCameraOrientation));
        int requestHeight;
        // For a rotated sensor the requested width and height are exchanged. A 1920x1080 target
        // becomes width 1080 and height 1920 before the size search.
        if (!isCameraOrientation) {
            requestHeight = targetHeight;
        } else {
            int step = offset + 15;
            cursor = step % 128;
            if (step % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            requestHeight = targetWidth;
            targetWidth = targetHeight;
        }
        // The 0.12F tolerance matches the literal 0.11999999731779099 in pickSize's ratio test,
        // which is 0.12F widened to double.
        SizePair pickSize = pickSize(buildSizes(camera, resources, isCameraOrientation, scaleToDisplay, maxSize,
                minSize, preferFirst), targetWidth, requestHeight, 0.12F, preferFirst);
        if (pickSize == null) {
            int step2 = cursor + 37;
            offset = step2 % 128;
            if (step2 % 2 == 0) {
                char seed2 = (char) (ViewConfiguration.getDoubleTapTimeout() + 4);
                int length2 = 106 << View.getDefaultSize(0, 0);
                int start2 = KeyEvent.getMaxKeyCode() * 60 * 27174;
                Object[] result2 = new Object[1];
                decodeString(seed2, length2, start2, result2);
                Timber.e(((String) result2[0]).intern());
            } else {
                char seed2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int length2 = 61 - View.getDefaultSize(0, 0);
                int start2 = (KeyEvent.getMaxKeyCode() >> 16) + 550;
                Object[] result2 = new Object[1];
                decodeString(seed2, length2, start2, result2);
                Timber.e(((String) result2[0]).intern());
            }
        } else {
            // When a pair was found, its preview and picture sizes are logged.
            float complexToFloat = TypedValue.complexToFloat(0);
            char seed3 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6612);
            int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 36;
            int start3 = 611 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] result3 = new Object[1];
            decodeString(seed3, length3, start3, result3);
            Timber.d(((String) result3[0]).intern(), Integer.valueOf(pickSize.getPreviewSize().width),
                    Integer.valueOf(pickSize.getPreviewSize().height));
            char seed4 = (char) (20690 - TextUtils.getCapsMode("", 0, 0));
            int length4 = 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            int start4 = 648 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
            Object[] result4 = new Object[1];
            decodeString(seed4, length4, start4, result4);
            Timber.d(((String) result4[0]).intern(), Integer.valueOf(pickSize.getPictureSize().width),
                    Integer.valueOf(pickSize.getPictureSize().height));
            int step3 = offset + 87;
            cursor = step3 % 128;
            int parity3 = step3 % 2;
        }
        int step4 = cursor + 11;
        offset = step4 % 128;
        int parity4 = step4 % 2;
        return pickSize;
    }

    /**
     * Chooses one pair for a width x height target. In exact mode it returns the first pair whose
     * preview equals the target. Failing that, it returns the first pair whose preview fits inside
     * the target on both sides. Next it scores pairs whose aspect ratio is within 0.12 of the
     * target's. If none qualifies, it picks the best loose score over all pairs. The result is
     * null only when every score is 0 or the list is empty.
     */
    private static SizePair pickSize(List<SizePair> list, int width, int height, float tolerance, boolean exact) {
        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length = 31 - TextUtils.indexOf("", '0', 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start = 683 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(seed, length, start, result);
        Timber.d(((String) result[0]).intern(), Integer.valueOf(width), Integer.valueOf(height));
        if (exact) {
            // Filtering works on a copy, so the caller's list keeps every pair for the later
            // passes.
            List<SizePair> exactMatches = new ArrayList<>(list);
            int index = 0;
            while (index < exactMatches.size()) {
                int step = cursor + 15;
                offset = step % 128;
                if (step % 2 != 0) {
                    SizePair pair = exactMatches.get(index);
                    if (pair.getPreviewSize().width != width || pair.getPreviewSize().height != height) {
                        // After a removal the index is stepped back, so the increment below lands
                        // on the element that moved into the removed slot and none is skipped.
                        exactMatches.remove(index);
                        index--;
                        int step2 = cursor + 53;
                        offset = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    index++;
                    int step3 = offset + 101;
                    cursor = step3 % 128;
                    int parity3 = step3 % 2;
                    continue;
                }
                int firstWidth = exactMatches.get(index).getPreviewSize().width;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Because the list follows descending preview area, the first exact match is also the
            // largest one. For a 1280x720 target with previews 1920x1080, 1280x720 and 640x480,
            // this returns the 1280x720 pair.
            if (!exactMatches.isEmpty()) {
                char seed1 = (char) (TextUtils.indexOf("", '0', 0) + 7031);
                int length1 = (android.os.Process.myTid() >> 22) + 35;
                int start1 = View.MeasureSpec.getSize(0) + 715;
                Object[] result1 = new Object[1];
                decodeString(seed1, length1, start1, result1);
                Timber.d(((String) result1[0]).intern(),
                        Integer.valueOf(SizePair.previewSizeOf(exactMatches.get(0)).width),
                        Integer.valueOf(SizePair.previewSizeOf(exactMatches.get(0)).height));
                return exactMatches.get(0);
            }
            List<SizePair> fittingSizes = new ArrayList<>(list);
            int index2 = 0;
            while (index2 < fittingSizes.size()) {
                int step = offset + 83;
                cursor = step % 128;
                if (step % 2 == 0) {
                    SizePair pair = fittingSizes.get(index2);
                    // A pair is kept only when its preview is no larger than the target in both
                    // dimensions. With a 1000x700 target, only 640x480 of the previews above
                    // survives, and it is returned.
                    if (pair.getPreviewSize().width > width || pair.getPreviewSize().height > height) {
                        fittingSizes.remove(index2);
                        index2--;
                    }
                    index2++;
                    continue;
                }
                int firstWidth = fittingSizes.get(index2).getPreviewSize().width;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (!fittingSizes.isEmpty()) {
                int step4 = cursor + 13;
                offset = step4 % 128;
                int parity4 = step4 % 2;
                char seed2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int length2 = 35 - TextUtils.indexOf("", "");
                int start2 = 750 - View.combineMeasuredStates(0, 0);
                Object[] result2 = new Object[1];
                decodeString(seed2, length2, start2, result2);
                Timber.d(((String) result2[0]).intern(),
                        Integer.valueOf(SizePair.previewSizeOf(fittingSizes.get(0)).width),
                        Integer.valueOf(SizePair.previewSizeOf(fittingSizes.get(0)).height));
                return fittingSizes.get(0);
            }
        }
        // Float division keeps the target ratio fractional; 1920x1080 gives about 1.7778.
        float targetRatio = (float) width / height;
        SizePair best = null;
        float bestScore = 0.0F;
        for (SizePair candidate : list) {
            Camera.Size size = candidate.getPreviewSize();
            // Previews larger than the target in both dimensions are never scored here. A preview
            // that exceeds it in only one dimension still is.
            if (size.width > width && size.height > height) {
                continue;
            }
            // This is reached in exact mode only when no pair fit on both sides. The first pair
            // not larger in both dimensions is returned without scoring.
            if (exact) {
                char seed3 = (char) (Gravity.getAbsoluteGravity(0, 0) + 23186);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length3 = 39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int start3 = 785 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] result3 = new Object[1];
                decodeString(seed3, length3, start3, result3);
                Timber.d(((String) result3[0]).intern(), Integer.valueOf(SizePair.previewSizeOf(candidate).width),
                        Integer.valueOf(SizePair.previewSizeOf(candidate).height));
                return candidate;
            }
            double ratio = (double) size.width / size.height;
            char seed4 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 12069);
            int length4 = View.getDefaultSize(0, 0) + 35;
            int start4 = TextUtils.getOffsetBefore("", 0) + 823;
            Object[] result4 = new Object[1];
            decodeString(seed4, length4, start4, result4);
            Timber.d(((String) result4[0]).intern(), Integer.valueOf(size.width), Integer.valueOf(size.height));
            // The ratio must be within 0.12 of the target's. For a 1.7778 target, 1.3333 (4:3) is
            // rejected and 1.7778 (16:9) is kept.
            if (Math.abs(ratio - targetRatio) > 0.11999999731779099) {
                continue;
            }
            int step5 = offset + 87;
            cursor = step5 % 128;
            int parity5 = step5 % 2;
            // Equal weights of 0.5 for area and ratio. Since each part is at most its weight,
            // scores lie in (0, 1], and 1 means an exact match.
            float score = computeFit(size.width, size.height, width, height, 0.5F, 0.5F);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char seed5 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int length5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49;
            int start5 = 858 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result5 = new Object[1];
            decodeString(seed5, length5, start5, result5);
            Timber.d(((String) result5[0]).intern(), Float.valueOf(score));
            // Only a strictly higher score replaces the current best, so on ties the earlier,
            // larger-area pair wins.
            if (score > bestScore) {
                int step6 = cursor + 23;
                offset = step6 % 128;
                int parity6 = step6 % 2;
                bestScore = score;
                best = candidate;
            }
        }
        // The loose pass ignores the size and ratio filters. It weights ratio 0.7 and area 0.3, so
        // shape matters more than size when nothing passed the strict pass.
        if (best == null) {
            char seed6 = (char) Gravity.getAbsoluteGravity(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length6 = 55 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int start6 = TextUtils.lastIndexOf("", '0') + 908;
            Object[] result6 = new Object[1];
            decodeString(seed6, length6, start6, result6);
            Timber.w(((String) result6[0]).intern());
            float bestLooseScore = 0.0F;
            for (SizePair candidate : list) {
                Camera.Size size = candidate.getPreviewSize();
                float score = computeFit(size.width, size.height, width, height, 0.3F, 0.7F);
                char seed7 = (char) (KeyEvent.getDeadChar(0, 0) + 65083);
                int length7 = 43 - MotionEvent.axisFromString("");
                int start7 = 990 - Color.alpha(0);
                Object[] result7 = new Object[1];
                decodeString(seed7, length7, start7, result7);
                Timber.d(((String) result7[0]).intern(), Integer.valueOf(size.width), Integer.valueOf(size.height),
                        Float.valueOf(score));
                if (score > bestLooseScore) {
                    bestLooseScore = score;
                    best = candidate;
                }
            }
        }
        return best;
    }

    // Weighted score of how close a size is to the target in area and in aspect ratio
    private static float computeFit(int width, int height, int targetWidth, int targetHeight, float areaWeight,
            float ratioWeight) {
        float targetRatio = (float) targetWidth / targetHeight;
        float area = width * height;
        float ratio = (float) width / height;
        float targetArea = targetWidth * targetHeight;
        float areaFactor;
        // Dividing larger by smaller makes a size twice the target area score the same as one half
        // the target area.
        if (area > targetArea) {
            int step = offset + 105;
            cursor = step % 128;
            int parity = step % 2;
            areaFactor = area / targetArea;
        } else {
            areaFactor = targetArea / area;
        }
        float areaScore = 1.0F / areaFactor * areaWeight;
        float ratioFactor;
        if (ratio > targetRatio) {
            int step = cursor + 77;
            offset = step % 128;
            ratioFactor = step % 2 != 0 ? ratio / targetRatio : ratio % targetRatio;
        } else {
            // A narrower ratio than the target is inverted the same way, so 1.3333 against 1.7778
            // gives a factor of 1.3333 and a ratio score of 0.75 times the weight.
            ratioFactor = targetRatio / ratio;
        }
        return areaScore + 1.0F / ratioFactor * ratioWeight;
    }

    /**
     * Reports whether the camera's supported focus modes include the mode name produced by
     * decodeString. A null list from getSupportedFocusModes goes straight to the false path.
     */
    public static boolean supportsFocusMode(Camera camera) {
        List<String> supportedFocusModes = camera.getParameters().getSupportedFocusModes();
        // The labelled block lets a missing mode leave with break check and reach the false return
        // below.
        check: {
            if (supportedFocusModes != null) {
                int step = offset + 67;
                cursor = step % 128;
                if (step % 2 != 0) {
                    char seed = (char) (63476 >>> (android.os.Process.getThreadPriority(1) / 112 << 119));
                    int length = (ViewConfiguration.getKeyRepeatDelay() >>> 53) + 2;
                    int start = 23489 / (ViewConfiguration.getKeyRepeatDelay() / 32);
                    Object[] result = new Object[1];
                    decodeString(seed, length, start, result);
                    if (!supportedFocusModes.contains(((String) result[0]).intern())) {
                        break check;
                    }
                } else {
                    char seed = (char) (63476 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int length = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1034;
                    Object[] result = new Object[1];
                    decodeString(seed, length, start, result);
                    if (!supportedFocusModes.contains(((String) result[0]).intern())) {
                        break check;
                    }
                }
                int step2 = offset + 97;
                cursor = step2 % 128;
                if (step2 % 2 == 0) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int step3 = offset + 9;
        cursor = step3 % 128;
        if (step3 % 2 == 0) {
            return false;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string of the given length from the character table into out[0]
    private static void decodeString(char seed, int length, int start, Object[] out) {
        try {
            // Works in two passes, both driven by state.index, which the loops test but never
            // increment themselves. Each pass relies on the reflectively invoked method taking
            // (state, state) to advance it. The first pass transforms each table character into a
            // long, and the second narrows each long to a char and builds the string.
            DecodeState state = new DecodeState();
            long[] decodedValues = new long[length];
            // Resetting the index starts the first pass at 0, so pass one walks chars[start]
            // through chars[start + length - 1].
            state.index = 0;
            int step = stateA + 5;
            stateB = step % 128;
            int parity = step % 2;
            while (true) {
                if (state.index >= length) {
                    char[] decoded = new char[length];
                    // The index is reset again so that the second pass narrows decodedValues from
                    // slot 0.
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            String text = new String(decoded);
                            int step2 = stateB + 39;
                            stateA = step2 % 128;
                            int parity2 = step2 % 2;
                            out[0] = text;
                            return;
                        }
                        // Narrowing a long through int to char keeps only the low 16 bits of each
                        // value.
                        decoded[state.index] = (char) (int) decodedValues[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Resolved methods are cached in ClassResolver.methodCache under fixed
                            // int keys, so each lookup through ClassResolver.resolve and getMethod
                            // happens once. Later calls go straight to invoke.
                            Object method = ClassResolver.methodCache.get(-1614599003);
                            if (method == null) {
                                int nameOffset = 1048 - Gravity.getAbsoluteGravity(0, 0);
                                int nameLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class resolved = (Class) ClassResolver.resolve(nameOffset, nameLength,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte[] bytes = initBytes;
                                byte first = bytes[0];
                                byte fourth = (byte) bytes[3];
                                Object[] name = new Object[1];
                                decodeName((byte) first, fourth, (byte) first, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException, so the
                            // cause is rethrown when present and callers see the underlying
                            // exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The slot for this character is taken from state.index before the call, so the
                // result is stored in the slot for the character that was read.
                int position = state.index;
                char encoded = chars[start + state.index];
                long decodedValue;
                try {
                    // The character is boxed as an Integer to match the int parameter that
                    // getMethod looked up. The invoke result is unboxed as a Long.
                    Object[] args = {(int) encoded};
                    Object method = ClassResolver.methodCache.get(-133930281);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class resolved = (Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 983,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13182));
                        byte first = (byte) initBytes[0];
                        byte same = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, same, (byte) same, name);
                        method = resolved.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(-133930281, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentIndex = state.index;
                long keyValue = key;
                long mixed;
                try {
                    // The mixing call takes the transformed value, the current index, the static
                    // key and the seed widened to int, in that argument order.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = currentIndex;
                    args[0] = decodedValue;
                    Object method = ClassResolver.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(Color.red(0) + 1342,
                                38 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 37153)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedValues[position] = mixed;
                try {
                    // This call with state in both arguments is what moves the first pass on to
                    // the next character.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-1614599003);
                    if (method == null) {
                        int nameOffset = (android.os.Process.myTid() >> 22) + 1048;
                        int nameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class resolved = (Class) ClassResolver.resolve(nameOffset, nameLength,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte[] bytes = initBytes;
                        byte first = bytes[0];
                        byte fourth = (byte) bytes[3];
                        Object[] name = new Object[1];
                        decodeName((byte) first, fourth, (byte) first, name);
                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(-1614599003, method);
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
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves through rethrow, so the method needs no throws
            // clause.
            throw rethrow(e);
        }
    }

    // Builds a name string from initBytes into out[0]
    private static void decodeName(short lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        // The output holds lengthSeed*4 + 1 bytes; a lengthSeed of 2 gives 9. The first byte is
        // valueSeed*6 + 98, and each following byte is the previous one minus source[index], with
        // index starting at indexSeed*2 + 4 and rising by one.
        int index = indexSeed * 2 + 4;
        int value = valueSeed * 6 + 98;
        int length = lengthSeed * 4 + 1;
        byte[] source = initBytes;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            index++;
            value = last + -value;
        }
        while (true) {
            position++;
            // The (byte) cast keeps the low 8 bits, so running subtraction wraps inside the byte
            // range.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) uses 0 as the high byte of every char, so each byte
                // becomes a char in 0..255 with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[index];
            index++;
            value += -next;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and the original throwable, checked or not,
     * propagates unchanged. The RuntimeException return type lets callers write throw rethrow(e),
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One preview size and the picture size chosen with it. The fields are assigned only in the
     * constructor. These cursor and offset counters are separate from the outer class's fields of
     * the same names.
     */
    public static final class SizePair {
        private static int cursor = 1;
        private static int offset;
        private Camera.Size previewSize;
        private Camera.Size pictureSize;

        /**
         * Static accessor that returns the pair's preview size. pickSize uses it for the sizes it
         * logs.
         */
        static Camera.Size previewSizeOf(SizePair pair) {
            int step = cursor + 23;
            offset = step % 128;
            int valid = step % 2 != 0 ? 0 : 1;
            Camera.Size size = pair.previewSize;
            if (valid == 0) {
                try {
                    int unused = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return size;
        }

        /**
         * Stores both sizes as given, and the getters return those same objects.
         */
        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        /**
         * Returns the preview size that pickSize compares and scores.
         */
        public final Camera.Size getPreviewSize() {
            int step = cursor + 9;
            offset = step % 128;
            Camera.Size size;
            if (step % 2 != 0) {
                size = previewSize;
                try {
                    int unused = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                size = previewSize;
            }
            return size;
        }

        /**
         * Returns the picture size that selectFacing logs for the chosen pair.
         */
        public final Camera.Size getPictureSize() {
            int step = offset + 37;
            int next = step % 128;
            cursor = next;
            int parity = step % 2;
            Camera.Size size;
            if (parity != 0) {
                size = pictureSize;
            } else {
                size = pictureSize;
                try {
                    int unused = 70 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            next += 7;
            offset = next % 128;
            if (next % 2 == 0) {
                return size;
            }
            try {
                int unused = 40 / 0;
                return size;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
