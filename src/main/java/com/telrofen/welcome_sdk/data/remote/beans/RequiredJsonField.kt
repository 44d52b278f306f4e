/*
 * Wraps a string read from a JSON response body under a key whose name is built at run time;
 * unlike OptionalJsonField, the key must be present. decodeString starts from the alphabet table
 * and maps every char through a reflected method. It then copies a slice given by params and
 * chains each char with the one before it through one of two reflected methods. After that it can
 * rotate, reverse and shift the result. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed keys, and their names come from decodeName and the
 * keyBytes set by the companion init block. The companion counters are updated on every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.strings.CharState
import com.obfuscation.strings.runtime.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

class RequiredJsonField private constructor(private var value: String) {

    val getValue: String
        get() {
            // callCounter is read once and callParity is derived from it twice; only the second
            // sum, counter + 91, decides the branch.
            val counter = callCounter
            val next = counter + 7
            callParity = next % 128
            val gv = value
            val last = counter + 91
            callParity = last % 128
            if (last % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return gv
        }

    override fun toString(): String {
        val sb = StringBuilder()
        // toString asks decodeString to reverse its slice, while fromBody decodes the key with
        // reverse false.
        sb.append(decodeString("", true, intArrayOf()).intern())
        sb.append(value)
        sb.append('}')
        val s = sb.toString()
        // callParity comes from callCounter plus 99, modulo 128, and its parity picks the path.
        val next = callCounter + 99
        callParity = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return s
    }

    companion object {
        @JvmField
        var keyBytes: ByteArray? = null

        @JvmField
        var keySeed: Int = 0

        // Counters driving the opaque branch conditions
        private var loopParity: Int = 0

        private var loopCounter: Int = 1

        private var callCounter: Int = 0

        private var callParity: Int = 1

        /**
         * This is the source table for decodeString; when it is non-null every entry is mapped
         * first, and an empty table makes the mapping loop do nothing.
         */
        private var alphabet: CharArray? = charArrayOf()

        init {
            initKeys()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): RequiredJsonField {
            val s = body.string()
            val jsonObject = JSONObject(s)
            // getString throws JSONException when the key is absent, so fromBody fails instead of
            // producing an empty value.
            val jsonResponse = jsonObject.getString(decodeString("", false, intArrayOf()).intern())
            val field = RequiredJsonField(jsonResponse)
            // Taking the value modulo 128 keeps callCounter in 0..127.
            callCounter = (callParity + 83) % 128
            return field
        }

        // Decodes an obfuscated string literal: maps the alphabet, slices it, then un-chains, rotates, reverses and shifts it
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(encoded: String?, reverse: Boolean, params: IntArray): String {
            // Each byte selects which of the two reflected methods chains the char at the same
            // position, so bytes must be at least length long.
            val bytes = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val state = CharState()
            // params is read as start, length, shift, rotation, so it needs at least four entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = alphabet
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                var i = 0
                // i advances only in the odd branch, because i shr 0 leaves i unchanged, so an
                // even step repeats the same index. Both branches resolve the method cached under
                // 1810493880, so each entry is mapped the same way whichever branch runs.
                while (i < tableLength) {
                    val step = loopParity + 19
                    loopCounter = step % 128
                    if (step % 2 == 0) {
                        val c = table[i]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methodCache.get(1810493880)
                            if (method == null) {
                                val clazz = ReflectionCache.findClass(
                                    928 - TextUtils.indexOf("", ""),
                                    TextUtils.lastIndexOf("", '0') + 38,
                                    KeyEvent.keyCodeFromString("").toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = clazz.getMethod(decodeName(first, second.toShort(), (second + 1).toByte()), Int::class.java)
                                ReflectionCache.methodCache.put(1810493880, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[i] = charValue
                        i = i shr 0
                    } else {
                        val c = table[i]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methodCache.get(1810493880)
                            if (method == null) {
                                val clazz = ReflectionCache.findClass(
                                    928 - View.getDefaultSize(0, 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 37,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                method = clazz.getMethod(decodeName(first, second.toShort(), (second + 1).toByte()), Int::class.java)
                                ReflectionCache.methodCache.put(1810493880, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[i] = charValue
                        i++
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // This copies length chars from table starting at start; start + length must not
            // exceed the table size or arraycopy throws. For example, start 2 and length 3 take
            // entries 2 to 4.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val output = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    // A byte equal to 1 routes the char to the method cached under 1060317447, and
                    // any other value routes it to the one under -1587784126; both get the current
                    // and previous char codes.
                    if (bytes[state.position].toInt() != 1) {
                        val position = state.position
                        val current = chars[state.position]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methodCache.get(-1587784126)
                            if (method == null) {
                                val clazz = ReflectionCache.findClass(
                                    317 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    43 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (24826 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                ) as Class<*>
                                val marker: Byte = -1
                                method = clazz.getMethod(decodeName(54, marker.toShort(), (marker + 1).toByte()), Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1587784126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        output[position] = charValue
                    } else {
                        val step = loopCounter + 55
                        loopParity = step % 128
                        val position = state.position
                        val current = chars[state.position]
                        val charValue = try {
                            var method: Any? = ReflectionCache.methodCache.get(1060317447)
                            if (method == null) {
                                val clazz = ReflectionCache.findClass(
                                    -16777026 - Color.rgb(0, 0, 0),
                                    (Process.myPid() shr 22) + 38,
                                    (MotionEvent.axisFromString("") + 1).toChar()
                                ) as Class<*>
                                // With keySeed 94, keySeed and 3 is 2, so first is 2 and second is
                                // -1.
                                val first = (keySeed and 3).toByte()
                                val second = (first - 3).toByte()
                                method = clazz.getMethod(decodeName(first, second.toShort(), (second + 1).toByte()), Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(1060317447, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        output[position] = charValue
                    }
                    previous = output[state.position]
                    // Nothing else in this loop changes state.position, so progress depends on
                    // this reflective call, which gets state as both arguments.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-2059926071)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPosition: Long
                            val clazz = ReflectionCache.findClass(
                                143 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                Color.alpha(0) + 18,
                                (8227 - ExpandableListView.getPackedPositionForChild(0, 0).also { packedPosition = it }
                                    .let { if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1 }).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            method = clazz.getMethod(decodeName(53, marker.toShort(), (marker + 1).toByte()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2059926071, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val endStep = loopParity + 33
                    loopCounter = endStep % 128
                }
                chars = output
            }
            var index = 0
            // This is a left rotation by rotation places: with length 5 and rotation 2, "abcde"
            // becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The reverse loop uses state.position as its index and swaps in the reversed array
            // only once every position has been copied.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.position = index
                    if (state.position >= length) {
                        chars = reversed
                        break
                    }
                    reversed[state.position] = chars[length - state.position - 1]
                    index = state.position + 1
                }
            }
            // state.position advances only in the even branch, which subtracts params[2] from the
            // char, so shift 1 turns 'b' into 'a'. The odd branch adds params[3] and leaves the
            // position unchanged.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    val step = loopCounter + 75
                    loopParity = step % 128
                    if (step % 2 != 0) {
                        chars[state.position] = chars[state.position] + params[3]
                        state.position *= 1
                    } else {
                        chars[state.position] = chars[state.position] - params[2]
                        state.position++
                    }
                    val endStep = loopCounter + 37
                    loopParity = endStep % 128
                }
            }
            return String(chars)
        }

        // Rebuilds a reflective method name from the key bytes
        private fun decodeName(first: Byte, second: Short, third: Byte): String {
            // The name is built byte by byte: it starts at value, and each later byte adds
            // keyBytes[index]. index is raised before each read, so the first read is at second +
            // 5.
            val source = keyBytes
            // Every caller here passes a third argument of 0, so the length is 1 and the method
            // returns after one byte without reading keyBytes.
            val length = third * 3 + 1
            var value = 121 - first
            var index = second + 4
            val out = ByteArray(length)
            var position = 0
            // Without key bytes the starting index is folded into the first byte.
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 keeps one char per byte, so the name length equals the computed
                    // length.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = source!![index] + value
                position = next
            }
        }

        private fun initKeys() {
            // This runs from the companion init block, so keyBytes and keySeed are set before any
            // decodeName call, including the one that reads keySeed.
            keyBytes = byteArrayOf()
            keySeed = 94
        }
    }
}
