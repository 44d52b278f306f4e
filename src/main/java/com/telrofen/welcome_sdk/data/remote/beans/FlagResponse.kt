/*
 * Turns an HTTP response body holding a JSON object into a single boolean flag. fromResponse
 * parses the body and produces the lookup key with decryptString. It reads that key with
 * optBoolean and wraps the result, which flag then returns. decryptString combines the companion's
 * cipher arrays, seed integers and static methods found by reflection through ReflectionCache, and
 * decodeName builds those methods' names from keyBytes. All of these read and write the same
 * mutable companion fields, whose parity counters steer branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decoder.DecodeState
import com.strings.decoder.reflect.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

class FlagResponse private constructor(private val flagValue: Boolean) {

    /**
     * idIndex is only ever set to 1, so i is 98, which is even, and the stored value is returned.
     */
    val flag: Boolean
        get() {
            val i = idIndex + 97
            maskIndex = i % 128
            if (i % 2 == 0) {
                val value = this.flagValue
                val next = idIndex + 77
                maskIndex = next % 128
                return value
            } else {
                throw NullPointerException()
            }
        }

    companion object {
        /**
         * Read by decodeName and set to an empty array by initKeys during companion
         * initialization.
         */
        var keyBytes: ByteArray? = null
        /**
         * Set to 127 by initKeys; its lowest bit feeds the name lookup for the per-byte conversion
         * method in decryptString.
         */
        var keyMask: Int = 0
        /**
         * Read in decryptString in place of cipherBytes when that array is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Of these counters, only opIndexB and maskIndex are written after initialization;
         * opIndexA and idIndex keep their starting values, which fixes the branches that depend on
         * them.
         */
        private var opIndexA: Int = 0
        private var opIndexB: Int = 1
        private var maskIndex: Int = 0
        private var idIndex: Int = 1
        private var seedA: Int = -45617383
        private var seedB: Int = -1425076543
        private var seedC: Int = 2089583111
        /**
         * Starts empty, so the per-byte conversion loops in decryptString run zero times while it
         * stays empty.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * initKeys runs before the other fields are reset, so keyBytes and keyMask are in place
         * before decodeName is first reached.
         */
        init {
            keyMask = 0
            initKeys()
            opIndexA = 0
            opIndexB = 1
            maskIndex = 0
            idIndex = 1
            seedA = -45617383
            seedB = -1425076543
            seedC = 2089583111
            cipherBytes = byteArrayOf()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): FlagResponse {
            // JSONObject throws JSONException when the text is not a JSON object, and the method
            // declares it instead of catching it.
            val jSONObject = JSONObject(body.string())
            // The five decryptString arguments are each a constant adjusted by a platform helper
            // called with zero or empty input; their exact values enter the decode arithmetic
            // directly.
            val offset = (TextUtils.indexOf("", '0', 0) + 1).toShort()
            val lengthSeed = 7 - Gravity.getAbsoluteGravity(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val startIndex = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 1447616985
            val builderSeed = 679244751 - AndroidCharacter.getMirror('0').code
            val complex = TypedValue.complexToFloat(0)
            val xorKey = ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 84).toByte()
            // optBoolean gives false when the decoded key is absent or cannot be read as a
            // boolean, so a missing flag reads as false instead of failing.
            val p1 = FlagResponse(jSONObject.optBoolean(
                decryptString(offset, lengthSeed, startIndex, builderSeed, xorKey).intern()))
            // idIndex stays 1, so step is 6 and the odd check below does not throw.
            val step = idIndex + 5
            maskIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return p1
        }

        // Decodes a string from the cipher tables; helper methods are resolved reflectively and cached.
        private fun decryptString(offset: Short, lengthSeed: Int, startIndex: Int, builderSeed: Int, xorKey: Byte): String {
            // The decode runs in stages. A reflective two-int method applied to lengthSeed and
            // seedB gives charCount. A result of -1 can lead to recomputing it from the cipher
            // tables. If the count is positive, a four-argument reflective call produces the first
            // character, and a loop derives each following character from the previous one.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = seedB
            var charCount: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                // Methods are cached under integer keys, so the class lookup and getMethod run
                // only on a cache miss. Key -1340065474 is shared by three lookups here, all
                // expecting a static method that takes two ints, since invoke gets a null
                // receiver.
                var cached: Any? = ReflectionCache.methodCache.get(-1340065474)
                if (cached == null) {
                    val position = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.findClass(
                        825 - (if (position < 0L) -1 else if (position == 0L) 0 else 1),
                        47 - ImageFormat.getBitsPerPixel(0),
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35585).toChar()
                    ) as Class<*>
                    val nameArg: Byte = 0
                    cached = owner.getMethod(
                        decodeName(nameArg.toShort(), nameArg, nameArg),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1340065474, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a callee's exception in InvocationTargetException; rethrowing
                // the cause surfaces the callee's own exception, while failures with no cause
                // propagate unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val adjusted: Int
            // Only a count of exactly -1 can enable the recomputation path, and then only when
            // opIndexA + 75 is odd; with opIndexA at 0, step is 75 and adjusted becomes 1.
            if (charCount == -1) {
                val step = opIndexA + 75
                opIndexB = step % 128
                if (step % 2 != 0) {
                    adjusted = 1
                } else {
                    adjusted = 0
                }
            } else {
                adjusted = 0
            }
            if (adjusted != 0) {
                // Each byte of cipherBytes is passed through a reflectively found one-int method
                // into a new array, leaving cipherBytes itself unchanged.
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val convertedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var cached: Any? = ReflectionCache.methodCache.get(931066196)
                            if (cached == null) {
                                val owner = ReflectionCache.findClass(
                                    ExpandableListView.getPackedPositionType(0L) + 228,
                                    37 - KeyEvent.normalizeMetaState(0),
                                    (30919 - MotionEvent.axisFromString("")).toChar()
                                ) as Class<*>
                                // The method name depends on keyMask's lowest bit: with keyMask
                                // 127, first is 1 and second is 0.
                                val first = (keyMask and 1).toByte()
                                val second = (first - 1).toByte()
                                cached = owner.getMethod(
                                    decodeName(first.toShort(), second, second),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(931066196, cached)
                            }
                            (cached as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = convertedValue
                    }
                    bytes = converted
                }
                // bytes is null only when cipherBytes is null; in that case the count is rebuilt
                // from shortTable in the else branch.
                if (bytes != null) {
                    val step = opIndexA + 69
                    opIndexB = step % 128
                    val mixed: Int
                    // With opIndexA at 0, step is 69, which is odd, so the xor branch is the one
                    // taken.
                    if (step % 2 == 0) {
                        val table = cipherBytes
                        val seedValue = seedA
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = seedValue
                            args[0] = startIndex
                            var cached: Any? = ReflectionCache.methodCache.get(-1340065474)
                            if (cached == null) {
                                val owner = ReflectionCache.findClass(
                                    825 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 48,
                                    (TextUtils.indexOf("", "") + 35585).toChar()
                                ) as Class<*>
                                val nameArg: Byte = 0
                                cached = owner.getMethod(
                                    decodeName(nameArg.toShort(), nameArg, nameArg),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1340065474, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed = (table!![position] + 0x25b44a50ab0f0ec0L).toInt().toByte() -
                                (seedB * 0x25b44a50ab0f0ec0L).toInt()
                    } else {
                        val table = cipherBytes
                        val seedValue = seedA
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = seedValue
                            args[0] = startIndex
                            var cached: Any? = ReflectionCache.methodCache.get(-1340065474)
                            if (cached == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val first = 826 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 48
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.findClass(
                                    first, second,
                                    (35585 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                                ) as Class<*>
                                val nameArg: Byte = 0
                                cached = owner.getMethod(
                                    decodeName(nameArg.toShort(), nameArg, nameArg),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1340065474, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The table byte at the reflectively computed position is mixed with seedB
                        // through the same long constant, truncated to Int before the addition.
                        mixed = (table!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                                (seedB.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    }
                    // Narrowing to a byte keeps charCount within -128..127, so a negative result
                    // skips decoding and an empty string is returned.
                    charCount = mixed.toByte().toInt()
                } else {
                    charCount = ((shortTable!![startIndex + (seedA.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (seedB.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less returns the empty builder without touching state.
            if (charCount > 0) {
                // state.index is the first read position and is decremented after every read, so
                // characters come from the tables in reverse order; adjusted adds one more
                // position when the count was recomputed.
                state.index = startIndex + charCount - 2 + (seedA.toLong() xor 0x25b44a50ab0f0ec0L).toInt() +
                        (if (adjusted != 0) 1 else 0)
                val seedValue = seedC
                val initialized: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = builderSeed
                    args[0] = state
                    // The four-argument method receives the state, the two seeds and the builder.
                    // Its return value must be a StringBuilder or the cast that follows throws,
                    // and the first character is taken from state.decoded.
                    var cached: Any? = ReflectionCache.methodCache.get(54129100)
                    if (cached == null) {
                        cached = (ReflectionCache.findClass(
                            View.MeasureSpec.getMode(0) + 1576,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(54129100, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (initialized as StringBuilder).append(state.decoded)
                // state.prev always holds the last character appended, because each later
                // character is computed as an offset from it.
                state.prev = state.decoded
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (bytes[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    bytes = converted
                }
                // fromCipher is 1 whenever cipherBytes is non-null, which makes the loop read
                // cipherBytes instead of shortTable.
                val fromCipher: Int = if (bytes != null) 1 else 0
                // The first character is already appended, so counting starts at 1 and the loop
                // adds charCount - 1 more.
                state.count = 1
                val step = opIndexA + 55
                opIndexB = step % 128
                while (state.count < charCount) {
                    val loopStep = opIndexA + 59
                    opIndexB = loopStep % 128
                    // With opIndexA at 0, loopStep is 59, which is odd, so the division below is
                    // skipped on every iteration.
                    if (loopStep % 2 == 0) {
                        // Integer division by zero: always throws ArithmeticException.
                        val quotient: Int = 58 / 0
                    }
                    if (fromCipher == 0) {
                        val value = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        // The sum value + offset is narrowed before the xor with xorKey, and the
                        // signed result is added to prev. For example, prev 'A' (65), value 2,
                        // offset 0 and xorKey 3 give 2 xor 3 = 1, producing 'B'.
                        state.decoded = (state.prev.code + ((value + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.decoded = (state.prev.code + ((value + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.decoded)
                    state.prev = state.decoded
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds a name of b * 3 + 1 characters. The first comes from s plus a fixed offset,
         * shifted when keyBytes is null. Each later one adds keyBytes[i1] to the running value,
         * with i1 starting at 4 - b1 * 3 and rising by one. Every call in this file passes b = 0,
         * so a single character is produced and keyBytes is never indexed.
         */
        private fun decodeName(s: Short, b: Byte, b1: Byte): String {
            val bArr = keyBytes
            var i = s + 105
            var i1 = 4 - b1 * 3
            val size = b * 3 + 1
            val bArr2 = ByteArray(size)
            var i2 = -1
            val i3 = size - 1
            if (bArr == null) {
                i += i1
                i1++
                i2 = -1
            }
            while (true) {
                i2++
                bArr2[i2] = i.toByte()
                if (i2 == i3) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
                }
                // i keeps accumulating, so each character is the running sum of the start value
                // and the key bytes read so far, truncated to its low eight bits.
                i = bArr!![i1] + i
                i1++
            }
        }

        /**
         * Called only from the companion's init block; because every decodeName call here asks for
         * one character, the empty keyBytes it sets is never read.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyMask = 127
        }
    }
}
