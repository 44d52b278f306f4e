/*
 * Wraps one integer read from a JSON HTTP response body. parse reads the whole body, builds a
 * JSONObject, gets the field name from decodeString and reads that field with getInt. toString
 * builds its prefix text the same way. decodeString turns pairs of ints into chars through sixteen
 * rounds that mix a key schedule with results of methods found by reflection. decodeName builds
 * the names of those methods. The companion holds the state these calls share: the key tables, the
 * name table and counters that several methods rewrite.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melrivio.runtime.CipherState
import com.melrivio.runtime.cache.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from parse, which passes the integer read
 * from the JSON field.
 */
class IntValueResponse private constructor(
    private val value: Int
) {

    /**
     * The counter arithmetic writes counterA but never touches the returned field, so the result
     * is always the constructor's value.
     */
    fun getValue(): Int {
        val counter = counterB
        val firstStep = counter + 63
        counterA = firstStep % 128
        val firstParity = firstStep % 2
        val result = value
        val secondStep = counter + 43
        counterA = secondStep % 128
        val secondParity = secondStep % 2
        return result
    }

    /**
     * The result is the decoded prefix, then the value, then '}'. For example, a prefix P and a
     * value of 7 give P + "7}".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val data = intArrayOf()
        // decodeString keeps this many chars of its output, using String(chars, 0, length). chars
        // has data.size * 2 entries, so length must not exceed that.
        val length = 40 - KeyEvent.getDeadChar(0, 0)
        val out = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its String into out[0], which the cast on the
        // next line relies on. intern() returns the pooled instance of that text.
        decodeString(data, length, out)
        val text = builder.append((out[0] as String).intern()).append(value).append('}').toString()
        val step = counterB + 83
        counterA = step % 128
        val parity = step % 2
        return text
    }

    companion object {
        /**
         * Table of deltas read by decodeName. When it is non-null, each name byte after the first
         * is the previous byte plus nameKey[position].
         */
        @JvmField
        val nameKey: ByteArray? = byteArrayOf()

        @JvmField
        val nameSeed: Int = 95

        /**
         * Counter pairs kept in 0..127 by % 128. decodeString rewrites the decode pair, and
         * getValue, toString and parse write counterA.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source of the round keys. Each entry is passed through a method found by reflection
         * before use. If the table is null, both mapping passes are skipped.
         */
        private var keySchedule: IntArray? = intArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): IntValueResponse {
            // ResponseBody.string() reads the whole body into memory and consumes it, so a body
            // can be parsed only once. getInt throws JSONException if the field is missing or is
            // not a number.
            val json = body.string()
            val jsonObject = JSONObject(json)
            val data = intArrayOf()
            val length = 10 - KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            decodeString(data, length, out)
            val parsed = jsonObject.getInt((out[0] as String).intern())
            val response = IntValueResponse(parsed)
            val step = counterB + 29
            counterA = step % 128
            val parity = step % 2
            return response
        }

        // Decrypts an obfuscated string block by block and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // Two passes map keySchedule through the same reflective method. The first pass sets
            // the length of the round keys and the second fills them. Each pair of input ints is
            // then run through the rounds and written out as four chars.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            if (keys != null) {
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                var index = 0
                while (true) {
                    // The 56/6 values only encode the test index < keyCount, so the loop maps
                    // every key once and then swaps in the mapped array.
                    if ((if (index < keyCount) 56 else 6) != 56) {
                        keys = decodedKeys
                        break
                    }
                    val step = decodeCounterB + 33
                    decodeCounterA = step % 128
                    val parity = step % 2
                    val raw = keys!![index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(raw)
                        // The Method is looked up once and kept in ReflectionCache.methodCache
                        // under a fixed int key. Later calls skip loadClass, decodeName and
                        // getMethod.
                        var method = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 522,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>
                            val first = (nameSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[index] = decoded
                    index++
                }
            }
            val keyLength = keys!!.size
            val roundKeys = IntArray(keyLength)
            // The second pass repeats the mapping into a fresh array, and arraycopy then copies
            // keyLength entries of it into roundKeys.
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val decodedKeys = IntArray(count)
                var index = 0
                // The 3/74 values only encode index < count.
                while ((if (index < count) 3 else 74) != 74) {
                    val raw = sourceKeys[index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(raw)
                        var method = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0) + 523
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(
                                classId,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17,
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>
                            val first = (nameSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[index] = decoded
                    index++
                }
                sourceKeys = decodedKeys
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
            // Nothing in this loop changes state.position directly. It moves only through the
            // method invoked with state at the end of each block.
            state.position = 0
            val startStep = decodeCounterA + 105
            decodeCounterB = startStep % 128
            val startParity = startStep % 2
            while (true) {
                // The loop runs while position < data.size. When it ends, the first length chars
                // become the result.
                if ((if (state.position < data.size) 43 else 49) != 43) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // Reads the two ints at position and position + 1, splits each into a high and a
                // low 16-bit char, then rejoins them as the 32-bit left and right halves.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(roundKeys)
                // Each round XORs the left half with roundKeys[round] and mixes it through
                // roundFunction. The reflective method combines that mix with state to give the
                // new right half, and the old right half becomes the left.
                for (round in 0 until 16) {
                    val roundStep = decodeCounterA + 109
                    decodeCounterB = roundStep % 128
                    val roundParity = roundStep % 2
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val classId = 1234 - View.getDefaultSize(0, 0)
                            val classPart = 17 - View.resolveSize(0, 0)
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                classPart,
                                (-1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After sixteen rounds the halves are swapped back and XORed with roundKeys[16]
                // and roundKeys[17]. roundKeys therefore needs at least 18 entries, or indexing
                // throws.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr keeps the high char free of sign extension before the narrowing toChar().
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // Each block of two input ints fills four output chars starting at position * 2.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This method is cached under its own key and is called with state as both
                    // arguments once the block has been written.
                    var method = ReflectionCache.methodCache.get(-1004191036)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            825 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            48 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                            (35585 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        val first = (nameSeed and 2).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1004191036, method)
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
        }

        // Builds the name of a reflectively called method and stores it in out[0].
        private fun decodeName(start: Short, half: Short, base: Byte, out: Array<Any?>) {
            var current = start + 109
            val key = nameKey
            var position = base + 4
            val size = half * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (key == null) {
                current += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // position is increased before the next byte is built, so the first delta read is
                // nameKey[base + 5].
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to a single char in 0..255, so the name has
                    // exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current = key!![position] + current
            }
        }
    }
}
