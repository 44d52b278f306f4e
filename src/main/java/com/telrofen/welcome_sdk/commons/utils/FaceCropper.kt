/*
 * Builds a square crop box around a face from the two eye landmarks and exposes it as cropRect.
 * When a source bitmap is given, the constructor also copies that box into a new bitmap. All
 * geometry is computed once in init and kept in fields that checkFaceState later compares with the
 * source size. Log messages come from decryptString, which calls helper methods found by
 * reflection, using names built by decodeMethodName. Those methods are cached in
 * ReflectionCache.methodCache, so each is looked up once per cache key.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.runtime.CipherState
import com.strings.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.Arrays
import timber.log.Timber

/**
 * Crops a face region from a bitmap using the eye landmark coordinates.
 *
 * The crop box is derived from the distance between the eyes, scaled by 0.3849.
 */
class FaceCropper(faceLandmarksState: FaceProcessingUtils.FaceLandmarksState, bitmap: Bitmap?) {
    private var rightEyeX = 0f
    private var rightEyeY = 0f
    private var leftEyeX = 0f
    private var leftEyeY = 0f
    private var eyeDx = 0f
    private var eyeDy = 0f
    private var eyeDistance = 0f
    private var scale = 0f
    private var faceScale = 0f
    private var faceLeft = 0f
    private var faceTop = 0f
    private var cropWidth = 0f
    private var cropHeight = 0f
    private var cropLeft = 0f
    private var cropTop = 0f
    val cropRect: Rect
    private var rectReady = false
    private var hasBitmap = false
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var croppedBitmap: Bitmap? = null

    init {
        rightEyeX = faceLandmarksState.rightEye.x.toFloat()
        rightEyeY = faceLandmarksState.rightEye.y.toFloat()
        leftEyeX = faceLandmarksState.leftEye.x.toFloat()
        leftEyeY = faceLandmarksState.leftEye.y.toFloat()

        // The box size depends only on the eye spacing, not on the angle of the eye line.
        eyeDx = rightEyeX - leftEyeX
        eyeDy = rightEyeY - leftEyeY
        eyeDistance = Math.sqrt((eyeDx * eyeDx + eyeDy * eyeDy).toDouble()).toFloat()

        scale = eyeDistance / 0.3849f
        faceScale = scale

        // The face square's top-left corner is placed relative to rightEye alone, moved left and
        // up by fixed fractions of the side.
        faceLeft = rightEyeX - 0.3075f * faceScale
        faceTop = rightEyeY - 0.3970f * faceScale

        // The crop is 20% larger than the face square on each axis, and the shift below moves it
        // left and up by half the extra so both squares share a centre.
        cropWidth = faceScale * 1.2f
        cropHeight = faceScale * 1.2f

        // Worked example: eyes at (100,200) and (177,200) give a distance of 77 and a scale of
        // about 200.05. That makes faceLeft about 38.5, faceTop about 120.6 and the crop side
        // about 240.06, so cropRect becomes (18,100,258,340).
        cropLeft = faceLeft - (cropWidth - faceScale) / 2
        cropTop = faceTop - (cropHeight - faceScale) / 2

        // toInt truncates toward zero, so for positive coordinates the fractional part of each
        // edge is dropped.
        cropRect = Rect(
            cropLeft.toInt(),
            cropTop.toInt(),
            (cropLeft + cropWidth).toInt(),
            (cropTop + cropHeight).toInt()
        )
        rectReady = true

        // Without a bitmap, bitmapWidth and bitmapHeight stay 0 and croppedBitmap stays null.
        if (bitmap != null) {
            hasBitmap = true
            bitmapWidth = bitmap.width
            bitmapHeight = bitmap.height
            // cropBitmap returns null when the box leaves the bitmap, so croppedBitmap can be null
            // even when a bitmap was passed.
            croppedBitmap = cropBitmap(
                bitmap,
                cropLeft.toInt(), cropTop.toInt(), cropWidth.toInt(), cropHeight.toInt()
            )
        }
    }

    /**
     * Returns whatever init produced and logs a warning when no source bitmap was given, in which
     * case the result is null.
     */
    fun getCroppedBitmap(): Bitmap? {
        if (!rectReady) {
            Timber.w(decryptString(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), "").intern())
        } else if (!hasBitmap) {
            Timber.w(decryptString(null, null, 127 - View.MeasureSpec.getMode(0), "").intern())
        }
        return croppedBitmap
    }

    fun recycleBitmap() {
        // Skips a null or already recycled bitmap, so repeated calls recycle only once. Afterwards
        // getCroppedBitmap still returns the same, now recycled, instance.
        if (croppedBitmap == null || croppedBitmap!!.isRecycled) return
        croppedBitmap!!.recycle()
    }

    /**
     * The bounds test runs before the size test, so a box that spills outside the frame reports
     * FACE_TOO_CLOSE even if it is also small. With no bitmap both sizes are 0, so any box of
     * positive width fails the bounds test.
     */
    fun checkFaceState(): FaceProcessingUtils.FaceProcessingState {
        if (!hasBitmap) {
            Timber.w(decryptString(null, null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), "").intern())
        }
        // Compares the float box, not the truncated cropRect.
        if (cropLeft < 0 || cropTop < 0 || cropLeft + cropWidth > bitmapWidth || cropTop + cropHeight > bitmapHeight) {
            Timber.d(decryptString(null, null, 127 + Color.argb(0, 0, 0, 0), "").intern())
            return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE
        }
        // A 270 crop side means a face square of 225 and an eye distance of about 86.6 pixels. The
        // example above, with a side of about 240, gives INSUFFICIENT_FACE_SIZE when it lies
        // inside the frame.
        if (cropWidth < 270) {
            Timber.d(decryptString(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())
            return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE
        }
        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED
    }

    companion object {
        val keyLength = 218
        /**
         * keyBytes starts empty, and decodeMethodName reads it only when it builds names longer
         * than one character.
         */
        var keyBytes = byteArrayOf()
        private var flagA = true
        private var flagB = true
        private var magicKey = -281996725
        private var charTable = charArrayOf()

        /**
         * Copies the requested region into a new bitmap with the source's config, or returns null
         * if any edge falls outside the source.
         */
        private fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap? {
            var isCropUnavailable: Boolean = false
            if (x < 0 || y < 0) {
                isCropUnavailable = true
            }
            if (!isCropUnavailable) {
                isCropUnavailable = x + width > bitmap.width
            }
            // Starts true so that a failed x/width test still leads to rejection, while the height
            // is tested only when the horizontal tests pass.
            var isHeightOutOfBounds: Boolean = true
            if (!isCropUnavailable) {
                isHeightOutOfBounds = y + height > bitmap.height
            }
            if (isCropUnavailable || isHeightOutOfBounds) {
                Timber.d(decryptString(null, null, 127 - (ViewConfiguration.getTouchSlop() shr 8), "").intern())
                return null
            }

            // After the bounds check, x and y are non-negative and the box fits, so startX is 0
            // and the trimmed sizes equal width and height. A zero width or height reaches
            // createBitmap, which rejects non-positive sizes.
            val cropped = Bitmap.createBitmap(width, height, bitmap.config)
            val startX = Math.abs(Math.min(0, x))
            val croppedWidth = width - Math.abs(Math.min(0, bitmap.width - (x + width)))
            val croppedHeight = height - Math.abs(Math.min(0, bitmap.height - (y + height)))

            isCropUnavailable = croppedWidth <= 0

            if (!isCropUnavailable && croppedHeight > 0) {
                val pixels = IntArray(cropped.width * cropped.height)
                // The buffer is pre-filled with a constant value, then getPixels overwrites the
                // croppedWidth by croppedHeight area at offset startX with stride cropped.width.
                // The whole buffer is then copied into the result.
                Arrays.fill(pixels, -2147483647)
                bitmap.getPixels(pixels, startX, cropped.width, x, y, croppedWidth, croppedHeight)
                cropped.setPixels(pixels, 0, cropped.width, 0, 0, cropped.width, cropped.height)
            }
            return cropped
        }

        /**
         * Decodes an obfuscated string through helper methods that are resolved by reflection
         * and cached in [ReflectionCache.methodCache].
         */
        private fun decryptString(iArr: IntArray?, chars: String?, i2: Int, str: String): String {
            // Every call in this class passes null for iArr and chars, and the branch taken
            // depends on flagB and flagA.
            val bytes: ByteArray = (str as java.lang.String).getBytes("")
            val charArr: CharArray? = chars?.toCharArray()
            val cipherState = CipherState()
            // Maps each charTable entry through a one-int helper into a fresh array, so charTable
            // itself is left unchanged and the mapping repeats on every call.
            var table = charTable
            val decoded = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val code = try {
                    // getClass and getMethod run only on a cache miss for this fixed key, and
                    // later calls reuse the cached Method.
                    var method = ReflectionCache.methodCache[-356544116]
                    if (method == null) {
                        val cls = ReflectionCache.getClass(
                            873 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                            (64635 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 0), Integer.TYPE)
                        ReflectionCache.methodCache[-356544116] = method
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    // invoke wraps the helper's exceptions in InvocationTargetException, and
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = code
                position++
            }
            table = decoded

            // keyOffset comes from a second helper applied to magicKey and is subtracted from each
            // output char in all three branches.
            val keyOffset: Int = try {
                var method = ReflectionCache.methodCache[-958951840]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.getClass(
                        1251 - View.resolveSizeAndState(0, 0, 0),
                        19 - (KeyEvent.getMaxKeyCode() shr 16),
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    // The seeds for this helper's name come from the size of keyBytes.
                    val lengthByte = keyBytes.size.toByte()
                    method = cls.getMethod(decodeMethodName(0, lengthByte.toShort(), (lengthByte - 4).toByte().toShort()), Integer.TYPE)
                    ReflectionCache.methodCache[-958951840] = method
                }
                (method as Method).invoke(null, magicKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (flagB) {
                cipherState.length = bytes.size
                val out = CharArray(cipherState.length)
                cipherState.index = 0
                // The loop body never increments cipherState.index, so the two-argument helper
                // invoked with cipherState must advance it or the loop would not end.
                while (cipherState.index < cipherState.length) {
                    // Input is read from its end, so out[0] is built from the last byte, and i2 is
                    // added to each value before it indexes the mapped table.
                    out[cipherState.index] = (table[bytes[cipherState.length - 1 - cipherState.index] + i2].code - keyOffset).toChar()
                    try {
                        var method = ReflectionCache.methodCache[1349624526]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.getClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 521,
                                KeyEvent.getDeadChar(0, 0) + 18,
                                Color.red(0).toChar()
                            ) as Class<*>
                            method = cls.getMethod(decodeMethodName(0, 5, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1349624526] = method
                        }
                        (method as Method).invoke(null, cipherState, cipherState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // This branch requires chars to be non-null, and it subtracts i2 instead of adding it.
            if (flagA) {
                cipherState.length = charArr!!.size
                val out = CharArray(cipherState.length)
                cipherState.index = 0
                while (cipherState.index < cipherState.length) {
                    out[cipherState.index] = (table[charArr[cipherState.length - 1 - cipherState.index].code - i2].code - keyOffset).toChar()
                    try {
                        var method = ReflectionCache.methodCache[1349624526]
                        if (method == null) {
                            val cls = ReflectionCache.getClass(
                                522 - TextUtils.indexOf("", "", 0),
                                17 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>
                            method = cls.getMethod(decodeMethodName(0, 5, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1349624526] = method
                        }
                        (method as Method).invoke(null, cipherState, cipherState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // This branch requires iArr to be non-null, and it advances the index itself rather
            // than through the helper.
            var next = 0
            cipherState.length = iArr!!.size
            val out = CharArray(cipherState.length)
            while (true) {
                cipherState.index = next
                if (cipherState.index >= cipherState.length) {
                    break
                }
                out[cipherState.index] = (table[iArr[cipherState.length - 1 - cipherState.index] - i2].code - keyOffset).toChar()
                next = cipherState.index + 1
            }
            return String(out)
        }

        /** Builds a helper method name from [keyBytes]; each byte becomes one character. */
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Short, indexSeed: Short): String {
            // Every call here passes lengthSeed 0, so length is 1 and the result is the single
            // character with code valueSeed + 103 without reading keyBytes. For example, valueSeed
            // 5 yields code 108.
            var index = 3 - indexSeed * 2
            var value = valueSeed + 103
            val key = keyBytes
            val length = lengthSeed * 4 + 1
            val out = ByteArray(length)
            var position = 0
            while (true) {
                // Because index is pre-incremented, the first key byte added is keyBytes[4 - 2 *
                // indexSeed], and each later character equals the previous value plus the next key
                // byte.
                index++
                out[position] = value.toByte()
                if (++position == length) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes
                    // map to codes 128 to 255.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // value is an Int, so the running sum is truncated to a byte only when it is
                // stored in out.
                value += key[index]
            }
        }
    }
}
