/*
 * An unchecked exception whose default message is built when it is constructed, by a
 * character-mixing routine in the companion object. The companion initializer runs first; it sets
 * the byte table, resets the counters and loads the key fields. The routine then copies a seed and
 * a table and walks the data one character at a time. For each character it calls four static
 * methods that it looks up by reflection, keyed by an integer id in ReflectionCache.methodCache.
 * decodeName builds those method names from encodedBytes, so the table must be set before the
 * first lookup.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.DecryptState
import com.cipher.runtime.cache.ReflectionCache
import java.lang.reflect.Method

/**
 * The message parameter defaults to the decoded string, so a constructor call with no arguments
 * runs the decoding routine each time.
 */
class MissingVideoStreamingDependencyException(
    message: String = defaultMessage(),
) : RuntimeException(message) {
    companion object {
        /**
         * Public to Java callers through JvmField. decodeName reads it, and so does the second
         * lookup, which uses its size.
         */
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var byteTableSize = 0

        /**
         * Key fields filled by initKeys. Each is XORed with the same 64-bit constant when a
         * character is combined.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        /**
         * Bookkeeping counters, each kept in the range 0..127 by a modulo when it is updated.
         */
        private var decryptCounter = 0
        private var decryptCounterBase = 0
        private var initCounter = 0
        private var initCounterBase = 0

        init {
            // Runs before initKeys, so encodedBytes is already set when any later name lookup
            // reads it.
            coalesceWindow()
            decryptCounter = 0
            decryptCounterBase = 1
            initCounter = 0
            initCounterBase = 1
            initKeys()
            val next = initCounterBase + 1
            // The sum is reduced modulo 128 before it is stored, which keeps initCounter below
            // 128.
            initCounter = next % 128
            next % 2
        }

        private fun defaultMessage(): String {
            // The key char and the offset come from platform calls with fixed arguments. They are
            // passed as the XOR key for the first seed character and as the shift for the third
            // table character.
            val key = Gravity.getAbsoluteGravity(0, 0).toChar()
            val offset = ViewConfiguration.getWindowTouchSlop() shr 8
            val out = arrayOfNulls<Any>(1)
            rideABicycle(key, "", "", "\u0000\u0000\u0000\u0000", offset, out)
            // Assumes the routine wrote a String into out[0]. intern() makes equal messages share
            // one pooled instance.
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string with helper methods looked up by reflection; the result is stored in out[0].
        private fun rideABicycle(
            key: Char,
            seed: String?,
            data: String?,
            table: String?,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The copies at 77 to 81 are the ones that get changed, so the loop's write-backs
            // never touch these arrays.
            val tableChars = if (table != null) table.toCharArray() else null
            val dataChars: CharArray?
            if (data != null) {
                val step = decryptCounterBase + 71
                decryptCounter = step % 128
                step % 2
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val seedChars = if (seed != null) seed.toCharArray() else null
            val state = DecryptState()
            // seed and table are required: a null for either throws at its !! here. data is
            // checked the same way at 84.
            val seedLength = seedChars!!.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // These two lines assume the seed has at least one character and the table has at
            // least three.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val length = dataChars!!.size
            val result = CharArray(length)
            state.index = 0
            // state.index drives the loop and marks where each result character goes, so result
            // has exactly as many characters as data.
            while (state.index < length) {
                val step = decryptCounterBase + 79
                decryptCounter = step % 128
                step % 2

                val intValue: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // On a cache miss, the class is loaded from three values computed by platform
                    // calls, the method name is decoded, and the Method is stored under the same
                    // id. Later passes through the loop skip the lookup.
                    var cached = ReflectionCache.methodCache.get(1778797213)
                    if (cached == null) {
                        val cls = ReflectionCache.loadClass(
                            1251 - TextUtils.getOffsetAfter("", 0),
                            19 - Color.alpha(0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second - 3).toByte().toShort(), name)
                        cached = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1778797213, cached)
                    }
                    intValue = (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException.
                    // Rethrowing its cause lets the callee's own exception propagate, and the
                    // Throwable itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }

                val intValue1: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var cached = ReflectionCache.methodCache.get(319711181)
                    if (cached == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            1215 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            19 - View.resolveSizeAndState(0, 0, 0),
                            Color.green(0).toChar(),
                        ) as Class<*>
                        val size = encodedBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                        cached = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(319711181, cached)
                    }
                    intValue1 = (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles through the first four seed characters. For example, index 5
                // reads seedCopy[1]. The character code is scaled by 32718.
                val mixed = seedCopy[state.index % 4].code * 32718
                // intValue comes from the first reflective call and must be a valid index into
                // tableCopy.
                val tableChar = tableCopy[intValue]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var cached = ReflectionCache.methodCache.get(1851941350)
                    if (cached == null) {
                        val cls = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 448,
                            TextUtils.lastIndexOf("", '0', 0) + 26,
                            Drawable.resolveOpacity(0, 0).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second - 2).toByte().toShort(), name)
                        cached = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1851941350, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The second reflective call gives intValue1. It indexes seedCopy here and is the
                // slot written back at 200 and 201.
                val mixed1 = seedCopy[intValue1].code * 32718
                val tableChar1 = tableCopy[intValue]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableChar1.code
                    args[0] = mixed1
                    var cached = ReflectionCache.methodCache.get(1023029907)
                    if (cached == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            965 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 46194).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // All three arguments are zero, so the name length 1 - third * 2 is 1 and
                        // decodeName writes one byte without reading the table.
                        decodeName(first, second.toShort(), second.toShort(), name)
                        cached = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1023029907, cached)
                    }
                    charValue = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing into the copies means later iterations see the updated table and seed
                // values.
                tableCopy[intValue1] = charValue
                seedCopy[intValue1] = state.value
                val position = state.index
                val dataChar = dataChars[state.index]
                // The seed value, the data character and three key-derived terms are combined with
                // XOR. The keyInt and keyChar terms are narrowed to Int and Char first, and the
                // final toInt().toChar() keeps the low 16 bits.
                result[position] = (
                    seedCopy[intValue1].code.toLong() xor dataChar.code.toLong() xor
                        (keyLong xor 0x4945ebb4073501beL) xor
                        (keyInt.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            // Hands the decoded text back through the single-slot array instead of a return value.
            out[0] = String(result)
        }

        /**
         * Called once from the companion initializer. The values are read only at 204.
         */
        private fun initKeys() {
            keyInt = 120914366
            keyChar = '\u5f5b'
            keyLong = 5279885296609329598L
        }

        // Builds a method name from the encoded byte table; the result is stored in out[0].
        private fun decodeName(
            first: Byte,
            second: Short,
            third: Short,
            out: Array<Any?>,
        ) {
            val bytes = encodedBytes
            // The start position, first byte and length come from the three arguments. For
            // example, second = 3 and third = 0 give a start byte of 115 and a length of 1.
            var position = first * 3 + 4
            var current = 118 - second
            // A length of 1 returns after one byte. Each extra unit of length reads one more table
            // byte.
            val length = 1 - third * 2
            val result = ByteArray(length)
            val last = length - 1
            var count: Int
            // A null table moves the start position forward by one and raises the first byte by
            // last. Otherwise the start values are left as they are.
            if (bytes == null) {
                position++
                current += last
                count = 0
            } else {
                count = 0
            }
            while (true) {
                // toByte() keeps the low 8 bits, so the running sum wraps instead of overflowing.
                result[count] = current.toByte()
                if (count == last) {
                    // Each byte maps to the char with the same low 8 bits and a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                count++
                val next = bytes!![position]
                position++
                current = next + current
            }
        }

        private fun coalesceWindow() {
            // Called first in the companion initializer. It sets encodedBytes to an empty array
            // and byteTableSize to 125.
            encodedBytes = byteArrayOf()
            byteTableSize = 125
        }
    }
}
