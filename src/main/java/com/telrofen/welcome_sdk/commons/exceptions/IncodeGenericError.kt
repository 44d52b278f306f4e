/*
 * Defines the generic error type, whose default message is decoded in the companion object from a
 * source string and an integer key. decode keeps its position and key in a DecodeState. For each
 * character, a reflected helper turns the code and state into a long, which is XORed with a mask
 * built from xorKey. A second reflected helper advances the state. A second pass narrows each long
 * to a char. Reflected methods are cached in ReflectionCache by integer id, with names produced by
 * decodeName from nameBytes; init must run initKey before decode so that the mask is set.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.app.crypto.DecodeState
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

/**
 * This class defines a generic error.
 *
 * @param message an informative human-readable message to be associated with this error.
 */
class IncodeGenericError @JvmOverloads constructor(
    message: String = run {
        /**
         * Color.blue(0) is 0, so the key handed to decode is 41729.
         */
        val key = 41729 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decode("", key, out)
        (out[0] as String).intern()
    }
) : Exception(message) {
    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameKey = 0

        private var xorKey = 0L
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var initCounter = 0
        private var initToggle = 0

        /**
         * With initToggle seeded to 1, i is 110, which is even, so the throw below is not reached.
         */
        init {
            initNameData()
            decodeCounter = 0
            decodeToggle = 1
            initCounter = 0
            initToggle = 1
            initKey()
            val i = initToggle + 109
            initCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into out[0]; helper methods are resolved by reflection and cached
        private fun decode(source: String?, key: Int, out: Array<Any?>) {
            // A null source leaves chars null, and the !! below then throws NullPointerException.
            val chars = source?.toCharArray()
            val state = DecodeState()
            // The key is kept in the state so that the reflected helper can read it together with
            // the index.
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeToggle + 21
                decodeCounter = i % 128
                val position = state.index
                val c = chars[state.index]
                // The helper gets the character code and the state twice and returns a long; it is
                // resolved once and cached under -32782552.
                val longValue: Long = try {
                    var method = ReflectionCache.methods.get(-32782552)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 160,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30,
                            (28334 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is xorKey XORed with a fixed constant, and each helper result is XORed
                // with it before being stored.
                values[position] = longValue xor (xorKey xor 0xcad5a7237598fa90uL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16778089,
                            16 - TextUtils.lastIndexOf("", '0'),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64635).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    // Advances the state index
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // The index is reset because the first pass left it at the end of the array.
            state.index = 0
            val i = decodeToggle + 63
            decodeCounter = i % 128
            while (state.index < chars.size) {
                val i2 = decodeCounter + 109
                decodeToggle = i2 % 128
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // The same cache id as in the first pass is used, so the method resolved there
                    // is reused instead of being loaded again.
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 873,
                            -16777199 - Color.rgb(0, 0, 0),
                            (64635 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds a reflected method name from nameBytes into out[0]
        private fun decodeName(count: Short, start: Int, base: Short, out: Array<Any?>) {
            // With count 0, size is 1; with start 0, dataIndex starts at 4 and is incremented
            // before any later read.
            val size = 1 - count * 2
            var dataIndex = 4 - start * 4
            val value = base + 112
            val data = nameBytes
            val bytes = ByteArray(size)
            var acc = size - 1
            run block@{
                var delta: Int
                var position: Int
                val last: Int
                // When nameBytes is present, the first byte is base+112, and the block returns
                // right away once size is 1.
                if (data == null) {
                    delta = value
                    position = 0
                    last = acc
                } else {
                    val first = 0
                    bytes[first] = value.toByte()
                    position = first + 1
                    if (first == acc) {
                        return@block
                    }
                    delta = data[dataIndex].toInt()
                    last = acc
                    acc = value
                }
                while (true) {
                    dataIndex++
                    val current = position
                    // Each later byte is the running value minus the next delta, so the deltas are
                    // applied cumulatively.
                    acc += -delta
                    bytes[current] = acc.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    delta = data!![dataIndex].toInt()
                }
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * Called from the companion init before any name is built.
         */
        internal fun initNameData() {
            nameBytes = byteArrayOf()
            nameKey = 80
        }

        /**
         * decode's XOR mask depends on this value, so initKey must run before any message is
         * decoded.
         */
        internal fun initKey() {
            xorKey = -7073824494343083155L
        }
    }
}
