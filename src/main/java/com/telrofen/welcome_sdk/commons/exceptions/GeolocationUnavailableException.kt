/*
 * Defines the exception thrown when geolocation cannot be retrieved. When no message is passed,
 * the companion object builds one at construction time. The companion's init fills nameBytes and
 * encodedChars and seeds the counters before any decode call. decode copies a window of
 * encodedChars and first maps each table character through a reflected helper. Per position, a
 * flag byte picks one of two helpers that combine the current and previous character; the window
 * is then rotated, reversed and shifted. Each helper is resolved once through ReflectionCache
 * under a fixed integer key, with its name built by decodeName.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decode.DecodeCursor
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

/**
 * Exception for cases when geolocation cannot be retrieved.
 */
class GeolocationUnavailableException @JvmOverloads constructor(
    message: String = run {
        /**
         * With no message argument, decode writes the message into out[0], and it is interned
         * before reaching Exception.
         */
        val out = arrayOfNulls<Any>(1)
        decode("", false, intArrayOf(), out)
        (out[0] as String).intern()
    }
) : Exception(message) {
    // Companion state is shared by every instance, and its init block runs before the first
    // constructor call can use decode.
    companion object {
        /**
         * Delta table that decodeName reads from dataIndex onward.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameKey = 0

        /**
         * Character table that decode remaps and then slices by offset and length; it is set by
         * initChars.
         */
        private var encodedChars: CharArray? = null
        /**
         * These four counters are advanced by fixed additions taken modulo 128, and their parity
         * is tested by branches in init and decode.
         */
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var initCounter = 0
        private var initToggle = 0

        /**
         * Ordering matters: initNameData runs first, then the counters are seeded, then initChars;
         * decode depends on both tables being set.
         */
        init {
            initNameData()
            decodeCounter = 0
            decodeToggle = 1
            initCounter = 0
            initToggle = 1
            initChars()
            // With initToggle seeded to 1, i is 62, which is even, so the throw below is not
            // reached during normal initialisation.
            val i = initToggle + 61
            initCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into out[0]; helper methods are resolved by reflection and cached
        private fun decode(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // data starts as the source itself and, when present, becomes a byte array used as
            // per-position flags.
            var data: Any? = source
            if (source != null) {
                val i = decodeToggle + 51
                decodeCounter = i % 128
                if (i % 2 != 0) {
                    source.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                // ISO-8859-1 gives exactly one byte per character, so flags[k] lines up with
                // result[k] for every k below length.
                data = source.toByteArray(Charsets.ISO_8859_1)
            }
            val flags = data as ByteArray?
            val cursor = DecodeCursor()
            // params must hold at least four entries in this order: window offset, window length,
            // shift amount and rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // Once initChars has run, encodedChars is non-null, so the table is remapped character
            // by character before slicing.
            if (chars != null) {
                val i4 = decodeToggle + 71
                var i5 = i4 % 128
                decodeCounter = i5
                val mapped: CharArray
                var index: Int
                val size: Int
                if (i4 % 2 != 0) {
                    size = chars.size
                    mapped = CharArray(size)
                    index = 1
                } else {
                    size = chars.size
                    mapped = CharArray(size)
                    index = 0
                }
                i5 += 103
                decodeToggle = i5 % 128
                while (index < size) {
                    val i8 = decodeToggle + 81
                    decodeCounter = i8 % 128
                    val c = chars[index]
                    val charValue: Char = try {
                        // On a cache miss, the class is loaded and the name built, and the method
                        // is stored under 1810493880; later characters and calls then skip
                        // reflection.
                        var method = ReflectionCache.methods.get(1810493880)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 928,
                                36 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0, decodeName's output buffer holds one byte, so the name
                            // it returns is a single character.
                            decodeName(b, b1.toInt(), (b1 + 1).toByte().toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1810493880, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's failure in InvocationTargetException;
                        // rethrowing its cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                chars = mapped
            }
            var result = CharArray(length)
            // offset plus length must not exceed the table size, otherwise System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, length)
            // Without flags, the copied window goes straight to rotation, reversal and shift.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // previous seeds the chain with U+0000, so the first position is combined with a
                // zero character.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val i4 = decodeCounter + 45
                    decodeToggle = i4 % 128
                    // A flag byte of exactly 1 selects the helper cached as 1060317447; any other
                    // byte value selects the one cached as -1587784126.
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue: Char = try {
                            var method = ReflectionCache.methods.get(1060317447)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    190 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 38,
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1 + 3).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1060317447, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue: Char = try {
                            var method = ReflectionCache.methods.get(-1587784126)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 316,
                                    44 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (24826 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1.toInt() and 0x36).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1587784126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // previous is taken from decoded, not from result, so the chain feeds on
                    // already transformed characters.
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectionCache.methods.get(-2059926071)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                141 - MotionEvent.axisFromString(""),
                                17 - TextUtils.lastIndexOf("", '0'),
                                (8228 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Masking -1 with 0x35 gives 0x35, so this call passes 0x35 as base.
                            decodeName(b, b1.toInt(), (b1.toInt() and 0x35).toByte().toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2059926071, method)
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            var next = 0
            // This is a left rotation by rotation places; for length 5 and rotation 2, split is 3
            // and "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                val split = length - rotation
                System.arraycopy(temp, 0, result, split, rotation)
                System.arraycopy(temp, rotation, result, 0, split)
            }
            // Index k takes the character at length-1-k, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                result = reversed
            }
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    val i6 = decodeCounter + 85
                    decodeToggle = i6 % 128
                    if (i6 % 2 == 0) {
                        result[cursor.index] = (result[cursor.index].code / params[3]).toChar()
                        position = cursor.index * 0
                        continue
                    }
                    // On this path each code is reduced by the shift amount; for example, 'd'
                    // (100) with shift 3 becomes 'a' (97).
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    position = cursor.index + 1
                }
            }
            // The finished window becomes the decoded string that the caller reads from out[0].
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes into out[0]
        private fun decodeName(count: Byte, start: Int, base: Int, out: Array<Any?>) {
            // Each output byte is the running value plus the next delta from nameBytes, and
            // reading starts at start+5 because dataIndex is incremented before each read.
            val data = nameBytes
            var dataIndex = start + 4
            var value = 121 - base
            // With count 0, as every caller here passes, size is 1, so the first byte is written
            // and the method returns before nameBytes is indexed.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position: Int
            // When nameBytes is null, the starting value is offset by dataIndex instead.
            if (data == null) {
                position = 0
                value = dataIndex + value
            } else {
                position = 0
            }
            while (true) {
                dataIndex++
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // This String constructor takes a high byte, and with 0 each byte becomes a
                    // char in the range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = data!![dataIndex]
                position = nextPosition
                value += delta.toInt()
            }
        }

        /**
         * Called from the companion init before any name is built.
         */
        internal fun initNameData() {
            nameBytes = byteArrayOf()
            nameKey = 20
        }

        /**
         * Making encodedChars non-null here enables the table remapping step in decode.
         */
        internal fun initChars() {
            encodedChars = charArrayOf()
        }
    }
}
