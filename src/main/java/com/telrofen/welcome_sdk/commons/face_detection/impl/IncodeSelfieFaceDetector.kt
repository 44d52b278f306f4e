/*
 * Wraps a selfie face detector kit, fetched once from RecogManager at construction, behind the
 * IFaceDetector interface. detect passes a bitmap and a fixed threshold to the kit and logs the
 * elapsed time and the first face through Timber. If the kit throws either of its two RecogKit
 * exceptions, detect prints the stack trace and returns an empty list. Log messages and reflected
 * method names are not stored as literals; the companion's decodeString and decodeName rebuild
 * them at run time, using static helpers that are found by reflection and cached in
 * ReflectionCache.methodCache. The companion init must set keyBytes, charTable and the counters
 * before any instance exists, because the instance init already calls decodeString.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.protect.decode.cache.ReflectionCache
import com.protect.decode.DecodeCursor
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

/**
 * Created through javax.inject; the recognition manager is used only in init to fetch the kit and
 * is not kept.
 */
class IncodeSelfieFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {
    /**
     * Null when the manager supplies no kit; because it is a val, the value fetched in init holds
     * for the life of the instance.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    override fun isOperational(): Boolean {
            var seed = branchSeed
            val i = seed + 9
            branchCounter = i % 128
            if (i % 2 == 0) {
                // On this path the answer depends only on whether the manager supplied a kit at
                // construction.
                if (selfieFaceDetectorKit != null) {
                    return true
                }
                seed += 93
                branchCounter = seed % 128
                return false
            }
            throw NullPointerException()
        }

    override fun detect(frame: Bitmap?): ArrayList<Face> {
        val currentTimeMillis = System.currentTimeMillis()
        // Starts empty so that, when the kit throws one of the two caught exceptions, the method
        // still returns an empty list instead of failing.
        var detectedFaces: ArrayList<Face> = ArrayList()

        try {
            val arrayList2: ArrayList<Face>? =
                selfieFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
            // Reached both when the kit returns null and when selfieFaceDetectorKit is null,
            // because the safe call then yields null; the NullPointerException thrown here is not
            // caught by either handler below.
            if (arrayList2 == null) {
                val message = arrayOfNulls<Any>(1)
                decodeString("", true, intArrayOf(), message)
                throw NullPointerException((message[0] as String).intern())
            }
            detectedFaces = arrayList2
        } catch (e: RecogKitInvalidInputException) {
            e.printStackTrace()
        } catch (e: RecogKitProcessException) {
            e.printStackTrace()
        }
        val currentTimeMillis1 = System.currentTimeMillis()
        val timingMessage = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), timingMessage)
        // The decoded message is a format string whose arguments are the elapsed milliseconds and
        // the face count; for example, a start of 1000, an end of 1042 and two faces pass 42 and
        // 2.
        Timber.d(
            (timingMessage[0] as String).intern(),
            currentTimeMillis1 - currentTimeMillis,
            detectedFaces.size
        )
        // Only the first face is logged, and this check keeps an empty result from reaching the
        // index access that would throw.
        if (detectedFaces.size > 0) {
            val i = branchCounter + 5
            branchSeed = i % 128
            val faceMessage = arrayOfNulls<Any>(1)
            decodeString("", false, intArrayOf(), faceMessage)
            Timber.d(
                (faceMessage[0] as String).intern(),
                detectedFaces[0]
            )
            val i2 = branchCounter + 81
            branchSeed = i2 % 128
        }
        return detectedFaces
    }

    /**
     * Logs before the kit is fetched, so decodeString must already work from companion state at
     * this point.
     */
    init {
        val message = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), message)
        Timber.d((message[0] as String).intern())
        selfieFaceDetectorKit = recogManager.getSelfieFaceDetectorKit()
    }

    companion object {
        /**
         * Passed unchanged as the second argument of every kit detect call.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        @JvmField
        var keyBytes: ByteArray? = null

        @JvmField
        val keyOffset: Int

        /**
         * When non-null, decodeString first maps every char of this table through a reflected
         * helper and only then takes its slice.
         */
        private var charTable: CharArray? = null
        private var rotIndex = 0
        private var rotIndexAlt = 1
        /**
         * Both counters stay in 0..127 through the % 128 updates; isOperational branches on the
         * parity of branchSeed + 9.
         */
        private var branchCounter = 0
        private var branchSeed = 1

        init {
            keyBytes = byteArrayOf()
            keyOffset = 45
            rotIndex = 0
            rotIndexAlt = 1
            branchCounter = 0
            branchSeed = 1
            // Must run before any decodeString call, because decodeString reads the table on every
            // decode.
            initCharTable()
            val step = branchCounter + 57
            branchSeed = step % 128
            if (step % 2 == 0) {
                // Throws ArithmeticException on this path
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 29 / 0
            }
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Decodes an obfuscated string; the result is written to out[0].
        private fun decodeString(
            input: String?,
            reverse: Boolean,
            ints: IntArray,
            out: Array<Any?>
        ) {
            val bytes = if (input != null) input.toByteArray(charset("")) else null
            val cursor = DecodeCursor()
            // ints holds offset, count, shift and rotate in that order, so it needs at least four
            // elements or these reads throw ArrayIndexOutOfBoundsException.
            val offset = ints[0]
            val count = ints[1]
            val shift = ints[2]
            val rotate = ints[3]
            var charBuffer = charTable
            if (charBuffer != null) {
                val length = charBuffer.size
                val decodedTable = CharArray(length)
                for (i in 0 until length) {
                    val step = rotIndexAlt + 69
                    rotIndex = step % 128
                    val source = charBuffer[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(source.code)
                        // Each reflected helper is looked up once and cached under a fixed integer
                        // key, so later calls skip class loading and getMethod.
                        var method = ReflectionCache.methodCache.get(1810493880)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val classId = 929 - elapsedRealtime.sign
                            val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 38
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                classId, nameLength,
                                (elapsedCpuTime.sign - 1).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1810493880, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the helper's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[i] = decoded
                }
                charBuffer = decodedTable
            }
            var bc = CharArray(count)
            // Copies count chars starting at offset from the possibly mapped table; if offset +
            // count exceeds the table length, arraycopy throws.
            System.arraycopy(charBuffer, offset, bc, 0, count)
            // A null input skips the per-char step and leaves the sliced chars as they are.
            if (bytes != null) {
                val toDecrypt = CharArray(count)
                cursor.index = 0
                var c = '\u0000'

                // The body never increments cursor.index itself; it advances only through the
                // reflected call below that receives the cursor, so the loop ends only if that
                // call moves the index.
                while (cursor.index < count) {
                    val step = rotIndex + 121
                    rotIndexAlt = step % 128
                    val index = cursor.index
                    val source = bc[cursor.index]
                    // The input byte at the same index chooses which of two two-argument helpers
                    // transforms this char, so the input must be at least count bytes long.
                    if (bytes[cursor.index].toInt() == 1) {
                        val decoded = try {
                            // The previous output char, zero for the first position, is passed
                            // along, which chains each result to the one before it.
                            val args = arrayOf<Any?>(source.code, c.code)
                            var method = ReflectionCache.methodCache.get(1060317447)
                            if (method == null) {
                                val classId = 189 - ExpandableListView.getPackedPositionChild(0L)
                                val nameLength = 38 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    classId, nameLength,
                                    (1 - elapsedCpuTime.sign).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1060317447, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        toDecrypt[index] = decoded
                    } else {
                        val decoded = try {
                            val args = arrayOf<Any?>(source.code, c.code)
                            var method = ReflectionCache.methodCache.get(-1587784126)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    318 - uptimeMillis.sign,
                                    Drawable.resolveOpacity(0, 0) + 44,
                                    (24826 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(54, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1587784126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        toDecrypt[index] = decoded
                    }
                    // Saves this output as the chaining value for the next position.
                    c = toDecrypt[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-2059926071)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 142,
                                Color.rgb(0, 0, 0) + 16777234,
                                (8228 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2059926071, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                bc = toDecrypt
            }
            // Rotates left by rotate positions; with count 5 and rotate 2, "abcde" becomes "cdeab"
            // because the first two chars move to the end.
            if (rotate > 0) {
                val dest = CharArray(count)
                System.arraycopy(bc, 0, dest, 0, count)
                val split = count - rotate
                System.arraycopy(dest, 0, bc, split, rotate)
                System.arraycopy(dest, rotate, bc, 0, split)
            }
            // Reversal runs after the rotation, so the example above would then become "baedc".
            if (reverse) {
                val dest = CharArray(count)
                cursor.index = 0

                while (cursor.index < count) {
                    val step = rotIndexAlt + 97
                    rotIndex = step % 128
                    dest[cursor.index] = bc[count - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                bc = dest
            }
            // Subtracts shift from every char code, so a shift of 1 turns 'b' (98) into 'a' (97);
            // the loop reads ints[2] directly, which holds the same value as shift.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < count) {
                    bc[cursor.index] = (bc[cursor.index].code - ints[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(bc)
        }

        // Builds a reflected method name from keyBytes; the result is written to out[0].
        private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // Produces size bytes: the first is 121 - seed (plus size when keyBytes is null), and
            // each later byte is the previous one plus the next key byte, starting at index
            // offsetSeed * 4 + 4.
            var value = 121 - seed
            // Every call in this class passes lengthSeed 0, which makes size 1, so the loop writes
            // one byte and returns before reading the key; for example, seed 2 yields a single
            // byte of value 119.
            val size = 1 - lengthSeed * 3
            val key = keyBytes
            var j = offsetSeed * 4 + 4
            val dest = ByteArray(size)
            var i: Int

            if (key == null) {
                value += size
                i = 0
                j++
            } else {
                i = 0
            }

            while (true) {
                val next = i + 1
                dest[i] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                // Adds the key byte to the running Int value, which is truncated only when it is
                // stored in dest as a Byte.
                value += key!![j]
                i = next
                j++
            }
        }
    }
}
