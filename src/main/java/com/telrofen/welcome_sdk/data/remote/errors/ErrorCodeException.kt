/*
 * Defines a Throwable that carries a message text and an integer code, and builds some of its own
 * text at runtime. The no-argument constructor and toString get their strings by calling decode
 * with arguments computed from platform queries and constants. decode finds helper methods by
 * reflection, caches each Method in ReflectionCache under a fixed integer key, and writes its
 * result into a one-slot array. Most members also update the shared branchSeed/branchCounter pair
 * and throw depending on its parity, so the order of calls across all instances decides whether a
 * later call returns or throws.
 */
package com.telrofen.welcome_sdk.data.remote.errors

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.DecodeState
import com.decoder.runtime.reflection.ReflectionCache
import java.lang.reflect.Method

/**
 * Both values are fixed at construction and have no setters, so equals and hashCode depend only on
 * this message/code pair.
 */
class ErrorCodeException private constructor(
    private val messageText: String,
    private val errorCode: Int
) : Throwable() {

    /**
     * Builds the message by calling decode and interning the result, then pairs it with code 2.
     * Each decode argument comes from a platform call combined with a constant.
     */
    constructor() : this(
        kotlin.run {
            val addKey = ((KeyEvent.getMaxKeyCode() shr 16) + 30).toShort()
            val lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 42
            val offset = 1583091466 - KeyEvent.normalizeMetaState(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val charSeed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 935987418
            val xorKey = (KeyEvent.getMaxKeyCode() shr 16).toByte()
            // decode returns nothing and writes its string into out[0], so the cast below needs a
            // one-element array.
            val out: Array<Any?> = arrayOfNulls(1)
            decode(addKey, lengthSeed, offset, charSeed, xorKey, out)
            (out[0] as String).intern()
        }, 2
    )

    /**
     * Reads branchCounter but writes only branchSeed. With branchCounter at 0, next is 125, which
     * is odd, so errorCode is returned. An even sum throws NullPointerException instead.
     */
    fun code(): Int {
        val current = branchCounter
        branchSeed = (current + 91) % 128
        val code = errorCode
        val next = current + 125
        branchSeed = next % 128
        if (next % 2 != 0) {
            return code
        }
        throw NullPointerException()
    }

    /**
     * Each read advances branchCounter from branchSeed. With branchSeed at its initial 1, next is
     * 40, which is even, so the text is returned. An odd sum throws NullPointerException.
     */
    override val message: String
        get() {
            val next = branchSeed + 39
            branchCounter = next % 128
            if (next % 2 == 0) {
                return messageText
            }
            throw NullPointerException()
        }

    /**
     * The branchSeed update and the possible ArithmeticException happen only on the identity path.
     * Other paths reach the counters only through the message getter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = branchCounter + 25
            branchSeed = next % 128
            // With branchCounter 1, next is 26, which is even, so comparing an instance with
            // itself throws instead of returning true.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is ErrorCodeException) {
            return false
        }

        val exception = other
        // Both sides go through the message getter, so this comparison advances branchCounter
        // twice and may throw before errorCode is compared.
        if (message != exception.message) {
            return false
        }
        if (errorCode != exception.errorCode) {
            val next = branchCounter + 7
            branchSeed = next % 128
            return false
        }
        return true
    }

    /**
     * The result is deterministic for a given message and code, matching equals. Reading message
     * still moves the counters and can throw.
     */
    override fun hashCode(): Int {
        val next = branchSeed + 63
        branchCounter = next % 128
        // Same 31-multiplier pattern as a two-field data class. For example, a message hash of 10
        // with code 2 gives 312.
        val result = message.hashCode() * 31 + errorCode
        val after = branchCounter + 15
        branchSeed = after % 128
        return result
    }

    /**
     * The result is a first decoded prefix, the message, a second decoded piece, the code, and a
     * closing parenthesis. Each decode call uses its own set of arguments.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstAddKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 119).toShort()
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val firstLength = -41 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
        val firstOffset = 1583091486 + View.resolveSize(0, 0)
        val minVolume = AudioTrack.getMinVolume()
        val firstCharSeed = -935987436 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val firstXorKey = (android.os.Process.myTid() shr 22).toByte()
        val firstOut: Array<Any?> = arrayOfNulls(1)
        decode(firstAddKey, firstLength, firstOffset, firstCharSeed, firstXorKey, firstOut)
        // Reads message through its getter, so toString can throw through the same counter check.
        val withMessage = builder.append((firstOut[0] as String).intern()).append(message)
        val secondAddKey = (64 - Color.blue(0)).toShort()
        val secondLength = -42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val secondOffset = 1583091523 - Color.red(0)
        val secondCharSeed = TextUtils.lastIndexOf("", '0') - 935987474
        val secondXorKey = KeyEvent.getDeadChar(0, 0).toByte()
        val secondOut: Array<Any?> = arrayOfNulls(1)
        decode(secondAddKey, secondLength, secondOffset, secondCharSeed, secondXorKey, secondOut)
        val result = withMessage.append((secondOut[0] as String).intern()).append(errorCode).append(')').toString()
        // Updated only after the string is built, so a throw from the getter leaves branchCounter
        // unchanged here.
        val next = branchSeed + 19
        branchCounter = next % 128
        return result
    }

    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        const val keySize: Int = 128

        /**
         * Only dereferenced with !! on paths where decode does not use the byte table.
         */
        private var encodedShorts: ShortArray? = null
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * Set in the init block below. decode reads it both as a lookup table and as a source it
         * transforms.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Each of these keys is XORed with the same 64-bit mask before use, or passed whole to the
         * reflective helpers.
         */
        private const val offsetKey: Int = 179109430
        private const val lengthKey: Int = -1425076503
        private const val tableMarker: Int = -1
        private const val charKey: Int = -1664808961
        private const val pairMethodKey: Int = -1340065474
        private const val byteMethodKey: Int = 931066196
        private const val appendMethodKey: Int = 54129100

        // Counters that drive the control-flow checks in the members above.
        private var branchSeed: Int = 1
        private var branchCounter: Int = 0

        init {
            encodedBytes = byteArrayOf()
        }

        // Rebuilds an encoded string into out[0], resolving its helper methods reflectively.
        @JvmStatic
        private fun decode(addKey: Short, lengthSeed: Int, offset: Int, charSeed: Int, xorKey: Byte, out: Array<Any?>) {
            // state holds the current char, the previous char, the read index, and a loop counter
            // across the reflective call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // Asks the two-int helper for the number of chars, passing lengthSeed with lengthKey.
            // Any failure from the helper is rethrown rather than returned.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = ReflectionCache.cache.get(pairMethodKey)
                // Loads the class and looks up the method only once. Later calls reuse the Method
                // cached under pairMethodKey.
                if (method == null) {
                    val classId = 825 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val classSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        classId, classSeed,
                        (35585 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(pairMethodKey, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val useTable: Boolean
            // The helper returning tableMarker (-1) selects the byte-table path, which recomputes
            // count from encodedBytes.
            if (count == tableMarker) {
                useTable = true
            } else {
                val next = indexA + 69
                indexB = next % 128
                useTable = false
            }

            if (useTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    // Each byte goes through a one-int reflective helper cached under
                    // byteMethodKey. The transformed copy replaces the local bytes only, not
                    // encodedBytes.
                    for (position in 0 until length) {
                        val current = bytes[position]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.cache.get(byteMethodKey)
                            if (method == null) {
                                val classId = (android.os.Process.myPid() shr 22) + 228
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36,
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30920).toChar()
                                ) as Class<*>
                                // The method name comes from decodeBytes, seeded from the first
                                // element of keyBytes.
                                val nameSeed = (keyBytes[0] - 1).toByte()
                                val nameLength = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameSeed.toInt(), nameLength.toInt(), nameLength, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(byteMethodKey, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }

                if (bytes != null) {
                    val table = encodedBytes
                    val offsetValue = offsetKey
                    // Uses the same cached two-int helper as the length lookup, this time with
                    // offset and offsetKey, to pick a slot in the table.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetValue
                        args[0] = offset
                        var method = ReflectionCache.cache.get(pairMethodKey)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                825 - Color.alpha(0),
                                48 - Drawable.resolveOpacity(0, 0),
                                (TextUtils.getOffsetAfter("", 0) + 35585).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(pairMethodKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Both operands are masked with the same constant and narrowed to a byte
                    // before adding, so the count wraps into the byte range.
                    count = ((table!![index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    // The short-table counterpart of the line above, narrowing to a short instead
                    // of a byte.
                    count = ((encodedShorts!![offset + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all decoding, and out[0] gets an empty builder.
            if (count > 0) {
                val start = offset + count - 2 + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                val extra: Int
                if (useTable) {
                    val next = indexA + 89
                    indexB = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // The read index starts near the far end of the string's slice and moves down. The
                // byte-table path starts one position further.
                state.index = start + extra
                val charValue = charKey
                // A four-argument reflective helper takes state, charKey, charSeed, and the
                // builder. It must return a StringBuilder and leave the first char in state.ch.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charValue
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionCache.cache.get(appendMethodKey)
                    if (method == null) {
                        val classId = 1576 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            42 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            View.MeasureSpec.getMode(0).toChar()
                        ) as Class<*>)
                            .getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        ReflectionCache.cache.put(appendMethodKey, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.ch)
                // Each later char is stored as a difference from the previous one, so prev must
                // hold the char just appended.
                state.prev = state.ch

                // Makes a masked copy only to record that encodedBytes is present. The loop below
                // reads encodedBytes directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val next = indexB + 61
                    indexA = next % 128
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    var position = 0
                    while (position < length) {
                        decoded[position] = (bytes[position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        position++
                        val step = indexB + 51
                        indexA = step % 128
                    }
                    bytes = decoded
                }
                val hasBytes = bytes != null

                // The first char is already appended, so counting starts at 1 and the loop adds
                // count minus one more.
                state.counter = 1
                while (state.counter < count) {
                    val next = indexA + 73
                    indexB = next % 128
                    // With indexA at 0, next is 73, which is odd, so decoding continues. An even
                    // sum throws instead.
                    if (next % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (!hasBytes) {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        // New char equals the previous char plus (masked value + addKey) narrowed
                        // to a short and XORed with xorKey. The read index then moves back one
                        // slot.
                        state.ch = state.prev + ((value + addKey).toShort().toInt() xor xorKey.toInt())
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        // Same rule as the short path, but narrowed to a byte, so each difference
                        // is limited to the byte range before the XOR.
                        state.ch = state.prev + ((value + addKey).toByte().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.ch)
                    state.prev = state.ch
                    state.counter++
                }
            }
            // Always written, even when count was not positive, so callers can cast out[0] without
            // a null check.
            out[0] = builder.toString()
        }

        // Builds a name from keyBytes; each byte becomes one char with a zero high byte.
        private fun decodeBytes(seed: Int, count: Int, offsetSeed: Byte, out: Array<Any?>) {
            // Both the start position and the output length scale by three per unit of offsetSeed
            // and count.
            var position = 3 - offsetSeed * 3
            var value = seed + 105
            val table = keyBytes
            // For example, count 2 gives 7 bytes, so the loop writes seven chars and returns at
            // index 6.
            val size = count * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value += -position
                index = 0
            } else {
                index = 0
            }

            // Each step subtracts the next table byte from a running value, so every output byte
            // depends on all earlier table bytes.
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -table[position]
            }
        }
    }
}
