/*
 * Reads one string value out of a JSON response body and holds it in a Builder, which exposes it
 * through getValue. The JSON key and the prefix used by toString are both built at runtime by
 * decode. fromBody is the only path to a Builder shown: it reads the body, parses it, looks up the
 * decoded key and wraps the result through the private constructor. decode copies a slice of the
 * shared charTable, maps characters through static helper methods loaded by reflection and then
 * rotates, reverses and shifts the result as its arguments request. The helpers are looked up once
 * and kept in ReflectionCache.methodCache under fixed integer keys; decodeName builds their method
 * names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.crypto.Cursor
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Outer holder with no members of its own; all behavior sits in the nested Builder and its
 * companion.
 */
class CommonConfig {
    /**
     * The constructor is private, so instances come from fromBody, which passes the value returned
     * by getString.
     */
    class Builder private constructor(private val configValue: String?) {
        override fun toString(): String {
            // Builds the decoded prefix, then the value, then a closing brace; a null configValue
            // is appended by StringBuilder as the text null.
            val result = StringBuilder()
                .append(decode("", false, intArrayOf()).intern())
                .append(configValue)
                .append('}')
                .toString()
            // Counter writes take the sum modulo 128, so callTock stays in 0 to 127; for example,
            // callTick 100 gives 153, stored as 25.
            val next = callTick + 53
            callTock = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Returns configValue unchanged; the two counter updates around the read do not affect the
         * result, for example callTock 70 gives 135, stored in callTick as 7.
         */
        fun getValue(): String? {
            val next = callTock + 65
            callTick = next % 128
            val value = configValue
            val after = callTick + 29
            callTock = after % 128
            return value
        }

        companion object {
            /**
             * Difference table that decodeName walks to build helper method names.
             */
            @JvmField
            val nameBytes: ByteArray? = byteArrayOf()

            /**
             * Masked with small constants to form decodeName seeds: 255 and 0x36 gives 54, 255 and
             * 0x34 gives 52, and 255 and 1 gives 1.
             */
            @JvmField
            val nameSeed: Int = 255

            /**
             * These four counters are shared by all calls; every write stores a sum modulo 128,
             * and none of them feeds a character into a decoded string.
             */
            private var decodeTick = 0
            private var decodeTock = 1
            private var callTick = 0
            private var callTock = 1
            /**
             * Source table for decode; each call maps every entry into a local copy, so the stored
             * table itself is never replaced.
             */
            private var charTable: CharArray? = charArrayOf()

            @JvmStatic
            fun fromBody(responseBody: ResponseBody): Builder {
                // string() reads the whole body, so the body cannot be read again afterwards.
                val responseStr = responseBody.string()
                // JSONObject throws JSONException on malformed text, and getString below throws it
                // when the decoded key is absent.
                val jsonObject = JSONObject(responseStr)
                val builder = Builder(
                    jsonObject.getString(
                        decode("", true, intArrayOf()).intern()
                    )
                )
                // Only updates a counter; the builder is returned as built.
                val next = callTick + 47
                callTock = next % 128
                return builder
            }

            /**
             * Returns 1, 0 or -1; NaN fails both comparisons and gives -1, and a positive scroll
             * friction gives 1, making first 190 below.
             */
            private fun floatSign(value: Float): Int {
                return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
            }

            /**
             * Returns -1, 0 or 1 by the sign of the long.
             */
            private fun longSign(value: Long): Int {
                return if (value < 0L) -1 else if (value == 0L) 0 else 1
            }

            // Decodes an obfuscated string; the per-character work is done by
            // helper methods that are looked up reflectively and cached.
            @JvmStatic
            private fun decode(source: String?, reverse: Boolean, params: IntArray): String {
                // A null source skips the per-position pass below; otherwise byte i of the mask
                // picks the helper for character i.
                val mask = source?.toByteArray(charset(""))
                val cursor = Cursor()
                // params needs at least four entries: start offset, length, subtraction amount and
                // rotation count.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = charTable
                // When charTable is null, table stays null and the arraycopy below throws
                // NullPointerException.
                if (table != null) {
                    val size = table.size
                    val unmasked = CharArray(size)
                    for (index in 0 until size) {
                        val c = table[index]
                        val result = try {
                            val args = arrayOf<Any?>(c.code)
                            // Fixed cache key for the one-argument helper; the class is loaded and
                            // the method looked up only on the first miss, after which the cached
                            // Method is reused.
                            var method = ReflectionCache.methodCache.get(1810493880)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 928,
                                    37 - (android.os.Process.myTid() shr 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                ) as Class<*>
                                val seed = (nameSeed and 0x36).toByte()
                                val start = (-1).toByte()
                                method = loaded.getMethod(
                                    decodeName(seed, start.toShort(), (start + 1).toByte()),
                                    Integer.TYPE
                                )
                                ReflectionCache.methodCache.put(1810493880, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps InvocationTargetException so callers see the helper's own
                            // exception; other failures are rethrown unchanged.
                            throw e.cause ?: e
                        }
                        unmasked[index] = result
                    }
                    table = unmasked
                }
                var chars = CharArray(length)
                // offset plus length must fit inside the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length)
                if (mask != null) {
                    val tick = decodeTick + 51
                    decodeTock = tick % 128
                    val decoded = CharArray(length)
                    cursor.element = 0
                    // The first character is paired with code zero; each later one is paired with
                    // the previous output character.
                    var previous = '\u0000'
                    while (cursor.element < length) {
                        // A mask byte of exactly 1 selects the helper under key 1060317447, and
                        // any other value selects the one under -1587784126; the mask must be at
                        // least length bytes long.
                        if (mask[cursor.element].toInt() == 1) {
                            val position = cursor.element
                            val current = chars[cursor.element]
                            val result = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(1060317447)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val first = floatSign(scrollFriction) + 189
                                    val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val loaded = ReflectionCache.loadClass(
                                        first,
                                        second,
                                        longSign(packedPositionForGroup).toChar()
                                    ) as Class<*>
                                    val seed = (nameSeed and 0x34).toByte()
                                    val start = (-1).toByte()
                                    method = loaded.getMethod(
                                        decodeName(seed, start.toShort(), (start + 1).toByte()),
                                        Integer.TYPE,
                                        Integer.TYPE
                                    )
                                    ReflectionCache.methodCache.put(1060317447, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = result
                        } else {
                            val position = cursor.element
                            val current = chars[cursor.element]
                            val result = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(-1587784126)
                                if (method == null) {
                                    val first = 316 - TextUtils.indexOf("", '0')
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val loaded = ReflectionCache.loadClass(
                                        first,
                                        45 - longSign(globalActionKeyTimeout),
                                        (Gravity.getAbsoluteGravity(0, 0) + 24826).toChar()
                                    ) as Class<*>
                                    val seed = 0.toByte()
                                    val start = (seed - 1).toByte()
                                    method = loaded.getMethod(
                                        decodeName(seed, start.toShort(), (start + 1).toByte()),
                                        Integer.TYPE,
                                        Integer.TYPE
                                    )
                                    ReflectionCache.methodCache.put(-1587784126, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = result
                        }
                        // Chains the positions: this output character becomes the second argument
                        // for the next one.
                        previous = decoded[cursor.element]
                        // The loop never increments cursor.element itself, so it ends only if this
                        // helper, given the cursor twice, advances it.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-2059926071)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val first = 143 - floatSign(scrollFriction)
                                val second = 18 - View.MeasureSpec.getSize(0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val loaded = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (8228 - longSign(packedPositionForGroup)).toChar()
                                ) as Class<*>
                                val seed = (nameSeed and 1).toByte()
                                val start = (-seed).toByte()
                                method = loaded.getMethod(
                                    decodeName(seed, start.toShort(), (start + 1).toByte()),
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-2059926071, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val tock = decodeTock + 47
                        decodeTick = tock % 128
                    }
                    chars = decoded
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab; rotation above length gives a negative split and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reverses the characters, so abc becomes cba; the counter updates around the loop
                // do not touch chars.
                if (reverse) {
                    val first = decodeTick + 105
                    decodeTock = first % 128
                    val reversed = CharArray(length)
                    cursor.element = 0
                    val second = decodeTock + 103
                    decodeTick = second % 128
                    while (cursor.element < length) {
                        val step = decodeTick + 55
                        decodeTock = step % 128
                        reversed[cursor.element] = chars[length - cursor.element - 1]
                        cursor.element++
                    }
                    chars = reversed
                }
                // Subtracts params[2] from every character code, so a shift of 3 turns d into a.
                if (shift > 0) {
                    var index = 0
                    while (true) {
                        cursor.element = index
                        if (cursor.element >= length) {
                            break
                        }
                        chars[cursor.element] = chars[cursor.element] - params[2]
                        index = cursor.element + 1
                    }
                }
                // The result reflects every enabled step in order: slice, per-position mapping,
                // rotation, reversal, then subtraction.
                return String(chars)
            }

            // Builds a method name from the differences stored in nameBytes.
            @JvmStatic
            private fun decodeName(seed: Byte, offset: Short, count: Byte): String {
                // count 0 gives length 1 and count -1 gives length 5; every call shown passes
                // start + 1 with start -1, so count is 0.
                val length = 1 - count * 4
                var index = offset + 4
                // The first byte is seed plus 67; with a single-byte name the loop returns before
                // reading nameBytes.
                var value = seed + 67
                val bytes = nameBytes
                val out = ByteArray(length)
                val last = length - 1
                var position = 0
                // With no table, the first value becomes last minus index; a name longer than one
                // byte then fails at bytes!! with NullPointerException.
                if (bytes == null) {
                    value = -index + last
                }
                while (true) {
                    // index grows before any read, so the first difference comes from offset + 5;
                    // with offset 0, seed 0 and bytes[5] equal to 2, the second byte is 65.
                    index++
                    out[position] = value.toByte()
                    if (position == last) {
                        // Same as String(bytes, 0): each byte becomes one char with a zero high byte
                        return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                    }
                    // Each later byte is the previous one minus the next table entry.
                    position++
                    value = -bytes!![index] + value
                }
            }
        }
    }
}
