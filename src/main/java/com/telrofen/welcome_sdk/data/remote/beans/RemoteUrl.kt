/*
 * Wraps a single URL string that Decoder.parse reads from a JSON HTTP response body, and rebuilds
 * at runtime the strings it needs, the JSON key and the toString prefix, instead of holding them
 * as literals. Data moves from RemoteUrl.parse to Decoder.parse, which reads the body, builds a
 * JSONObject, gets the key from decodeChars and wraps json.optString(key) in a new RemoteUrl.
 * decodeChars and decodeInts call round helpers found by reflection through ReflectionCache. Each
 * Method is cached under a fixed integer id, so the class lookup and the name decoding run once
 * per id. Most methods read and rewrite the companion counters, which are shared static state with
 * no locking, and some branches depend on whether a counter is odd or even.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.crypto.CipherBlock
import com.runtime.crypto.DecodeState
import com.runtime.crypto.loader.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one immutable URL. equals and hashCode both use only url, so two instances with the same
 * text compare equal and hash alike.
 */
class RemoteUrl(url: String) {
    /**
     * Set once from the constructor and never reassigned; getUrl, equals, hashCode and toString
     * all read it.
     */
    private val url: String = url

    /**
     * Returns url unchanged, and the counter updates around it do not affect the result. From the
     * state init leaves (callTurn 1), step is 8, callStep becomes 8, next is 47 and callTurn
     * becomes 47.
     */
    fun getUrl(): String {
        val step = callTurn + 7
        callStep = step % 128
        val result = url
        val next = callStep + 39
        callTurn = next % 128
        return result
    }

    companion object {
        /**
         * Byte source that decodeBlockName walks when it builds a name longer than one byte;
         * initNames assigns it during companion init.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameSeed: Int = 0

        /**
         * Assigned by initKeySchedule; decodeInts maps every entry through a reflected helper
         * before using it as round keys.
         */
        private var keySchedule: IntArray? = null

        // Counters that only steer the opaque branches.
        private var blockStep = 0
        private var blockTurn = 0
        private var callStep = 0
        private var callTurn = 0

        /**
         * The order matters: initNames runs before the counters are reset, and initKeySchedule
         * runs before any decode can read keySchedule.
         */
        init {
            nameSeed = 0
            initNames()
            blockStep = 0
            blockTurn = 1
            callStep = 0
            callTurn = 1
            initKeySchedule()
            // With callTurn just set to 1, step is 46, so callStep becomes 46 and the parity test
            // does not throw.
            val step = callTurn + 45
            callStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static entry point that delegates all parsing to Decoder.parse, so IOException from
         * reading the body and JSONException from bad JSON reach the caller unchanged.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): RemoteUrl {
            // Counter updates only: from callTurn 1, step is 2, callStep becomes 2 and next is 67,
            // which is odd, so the result is returned.
            val step = callTurn + 1
            callStep = step % 128
            val result = Decoder.parse(body)
            val next = callStep + 65
            callTurn = next % 128
            if (next % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Gives decodeInts a non-null schedule to map; its length becomes the length of work.
         */
        private fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        /**
         * Fills the static fields that decodeBlockName and the nameSeed mask in decodeInts rely
         * on.
         */
        private fun initNames() {
            nameBytes = byteArrayOf()
            nameSeed = 198
        }

        // Block cipher over pairs of ints, two chars per int; round helpers are resolved by reflection.
        private fun decodeInts(data: IntArray, length: Int, out: (String) -> Unit) {
            // Carries the block position and the two 32-bit halves across rounds, and is passed to
            // the reflected helpers, which receive it as a plain Object.
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each input int holds two 16-bit chars, so the output needs twice as many slots as
            // data.
            val result = CharArray(data.size * 2)
            // Maps each keySchedule entry through the single-int helper cached under 1847172405,
            // and the mapped copy replaces keys for the rest of the method.
            var keys = keySchedule
            if (keys != null) {
                val step = blockTurn + 93
                blockStep = step % 128
                val size = keys.size
                val decoded = IntArray(size)
                var k = 0
                while (k < size) {
                    val turn = blockStep + 83
                    blockTurn = turn % 128
                    if (turn % 2 == 0) {
                        val entry = keys[k]
                        // The Method is resolved only on the first miss in
                        // ReflectionCache.methodCache; later calls reuse the cached object, so the
                        // loadClass and getMethod work is paid once per id.
                        val mapped: Int = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionCache.methodCache[1847172405]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    522 - TextUtils.indexOf("", "", 0),
                                    18 - (Process.myTid() shr 22),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                ) as Class<*>
                                val seed: Byte = 1
                                val offset = (seed - 1).toByte()
                                lateinit var name: String
                                decodeBlockName(seed, offset.toInt(), offset.toShort()) { name = it }
                                method = type.getMethod(name, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1847172405] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's own exception as the cause, so
                            // rethrowing the cause lets callers see the helper's real exception
                            // rather than the reflection wrapper.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[k] = mapped
                        k = k shr 1
                        continue
                    }
                    // Odd-turn path: maps one entry the same way and then advances k by one.
                    val entry = keys[k]
                    val mapped: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.methodCache[1847172405]
                        if (method == null) {
                            val first = 522 - Drawable.resolveOpacity(0, 0)
                            val second = TextUtils.getOffsetBefore("", 0) + 18
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                first,
                                second,
                                (packed.compareTo(0L) + 1).toChar()
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            lateinit var name: String
                            decodeBlockName(seed, offset.toInt(), offset.toShort()) { name = it }
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1847172405] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[k] = mapped
                    k++
                }
                keys = decoded
            }
            // keys holds the mapped schedule here, and its size sets how many round keys work
            // receives.
            val size = keys!!.size
            val work = IntArray(size)
            // Builds a second mapped copy of keySchedule, and that copy is what gets copied into
            // work. It comes from the same source as keys, so its length matches size.
            var schedule = keySchedule
            if (schedule != null) {
                val count = schedule.size
                val copy = IntArray(count)
                var k = 0
                while (true) {
                    if (k >= count) {
                        schedule = copy
                        break
                    }
                    val entry = schedule!![k]
                    val mapped: Int = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.methodCache[1847172405]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 522,
                                (Process.myPid() shr 22) + 18,
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            lateinit var name: String
                            decodeBlockName(seed, offset.toInt(), offset.toShort()) { name = it }
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1847172405] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[k] = mapped
                    k++
                }
            }
            // work must have at least 18 entries, because the rounds read work[0] to work[15] and
            // the final whitening reads work[16] and work[17].
            System.arraycopy(schedule, 0, work, 0, size)
            // Processes data two ints at a time, so data.size must be even or data[block.index +
            // 1] goes out of bounds. Nothing in this method advances block.index; the block object
            // is handed to the reflected two-argument helper after each output.
            block.index = 0
            while (block.index < data.size) {
                // Splits each int into its high and low 16-bit halves as chars, then joins them
                // again below, so left and right end up equal to the two input ints.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                // Char codes lie in 0..65535, so shifting the first code left 16 bits and adding
                // the second rebuilds a full 32-bit value. For example, chars 0x0001 and 0x0002
                // give 0x00010002.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // reverseKeys is applied to work before the 16 rounds and again after the output
                // is written, so each block begins with work in the same state it had before the
                // previous block.
                CipherBlock.reverseKeys(work)
                var round = 0
                while (true) {
                    // After 16 rounds the last swap is undone, then right is XORed with work[16]
                    // and left with work[17] before the halves are split back into chars.
                    if (round >= 16) {
                        val swap = block.left
                        block.left = block.right
                        block.right = swap
                        block.right = block.right xor work[16]
                        block.left = block.left xor work[17]
                        // ushr is used so that the high char of a negative int keeps its bit
                        // pattern and takes no sign extension.
                        chars[0] = (block.left ushr 16).toChar()
                        chars[1] = block.left.toChar()
                        chars[2] = (block.right ushr 16).toChar()
                        chars[3] = block.right.toChar()
                        CipherBlock.reverseKeys(work)
                        // block.index counts ints, and each int yields two chars, so the four
                        // chars of the pair start at index * 2. Index 2 writes result[4] through
                        // result[7].
                        result[block.index * 2] = chars[0]
                        result[block.index * 2 + 1] = chars[1]
                        result[block.index * 2 + 2] = chars[2]
                        result[block.index * 2 + 3] = chars[3]
                        try {
                            val args = arrayOf<Any?>(block, block)
                            var method = ReflectionCache.methodCache[-1004191036]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 825,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48,
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35585).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset = seed
                                lateinit var name: String
                                decodeBlockName(seed, offset.toInt(), offset.toShort()) { name = it }
                                method = type.getMethod(name, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1004191036] = method
                            }
                            (method as Method).invoke(null, *args)
                            // Ends the round loop for this block once its chars are written and
                            // the reflected helper has returned.
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val turn = blockTurn + 11
                    blockStep = turn % 128
                    // One round: left takes the round key, CipherBlock.mix scrambles it, and the
                    // helper cached under -908287010 combines block with the mixed value into the
                    // new right half, after which the halves swap.
                    block.left = block.left xor work[round]
                    val mixed = CipherBlock.mix(block.left)
                    val swapped: Int = try {
                        val args = arrayOf<Any?>(block, mixed, block, block)
                        var method = ReflectionCache.methodCache[-908287010]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1234 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                TextUtils.indexOf("", '0', 0) + 18,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            // With nameSeed at 198, 198 and 0xb is 2, so seed is 2 and offset is
                            // 0.
                            val seed = (nameSeed and 0xb).toByte()
                            val offset = (seed - 2).toByte()
                            lateinit var name: String
                            decodeBlockName(seed, offset.toInt(), offset.toShort()) { name = it }
                            method = type.getMethod(
                                name, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-908287010] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Swap step: the old right becomes left and the helper's result becomes right,
                    // ready for round + 1.
                    block.left = block.right
                    block.right = swapped
                    round++
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size * 2,
            // or the String constructor throws IndexOutOfBoundsException.
            out(String(result, 0, length))
        }

        /**
         * Builds a name of 1 - length * 3 bytes, starting from 111 - seed and subtracting
         * successive nameBytes entries taken after position 3 - offset * 2. The result goes to out
         * rather than being returned.
         */
        private fun decodeBlockName(seed: Byte, length: Int, offset: Short, out: (String) -> Unit) {
            var index = 3 - offset * 2
            // Every caller passes 0 for length, so size is 1 and last is 0. The loop then writes
            // one byte and returns before nameBytes is indexed.
            val size = 1 - length * 3
            val source = nameBytes
            var value = 111 - seed
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // When there is no byte source, the start value becomes last - index instead of 111 -
            // seed.
            if (source == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The byte at position last is the final one, so the string is emitted before any
                // further source entry is read.
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to a
                    // char from 0 to 255, with no charset decoding.
                    out(java.lang.String(bytes, 0).toString())
                    return
                }
                index++
                value += -source!![index]
            }
        }
    }

    /**
     * Identity is checked first, then any other RemoteUrl compares by url text. With callStep
     * even, for example 46, step is 169, which is odd, so the comparison runs and callTurn becomes
     * 41.
     */
    override fun equals(other: Any?): Boolean {
        var count = callStep
        val step = count + 123
        callTurn = step % 128
        if (step % 2 != 0) {
            if (this === other) return true
            if (other is RemoteUrl) {
                return url == other.url
            }
            count += 99
            callTurn = count % 128
            return false
        }
        throw NullPointerException()
    }

    /**
     * The hash is url.hashCode(), which matches equals. With callStep even, next is odd and the
     * hash is returned.
     */
    override fun hashCode(): Int {
        val step = callStep + 51
        callTurn = step % 128
        val hash = url.hashCode()
        val next = callStep + 1
        callTurn = next % 128
        if (next % 2 != 0) {
            return hash
        }
        throw NullPointerException()
    }

    /**
     * Builds the text as a decoded prefix, then url, then a closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix is produced by decodeInts from this int array and a computed length, so the
        // prefix text can be changed only by changing these inputs or the key schedule.
        val data = intArrayOf()
        val length = 39 - ExpandableListView.getPackedPositionChild(0L)
        lateinit var prefix: String
        decodeInts(data, length) { prefix = it }
        // intern() returns the shared canonical instance of the decoded prefix. The cast reaches
        // the Java String method from Kotlin.
        val text = builder.append((prefix as java.lang.String).intern()).append(url).append(')').toString()
        val step = callTurn + 47
        callStep = step % 128
        return text
    }

    /**
     * Static-only helper. The private constructor blocks instances, and all work runs through its
     * companion.
     */
    class Decoder private constructor() {

        companion object {
            /**
             * Calls this companion's own initNames, not the outer one, so charNameBytes and
             * charNameSeed are filled when Decoder is first used.
             */
            init {
                initNames()
            }

            /**
             * Byte source for decodeName when a name longer than one byte is built.
             */
            @JvmField
            var charNameBytes: ByteArray? = null

            @JvmField
            var charNameSeed: Int = 0

            // Counters that only steer the opaque branches.
            private var decodeStep: Int = 0
            private var decodeTurn: Int = 1
            private var parseStep: Int = 0
            private var parseTurn: Int = 1
            /**
             * Grid of chars for the pair substitution. decodeChars maps every entry through a
             * reflected helper before use and leaves this field unchanged.
             */
            private var table: CharArray? = charArrayOf()
            /**
             * Mapped through the same helper to give the grid row width used in every row * width
             * + column index.
             */
            private var key: Char = '\uB9E4'

            /**
             * Turns one HTTP response into a RemoteUrl by reading a single string field from a
             * JSON object body.
             */
            @JvmStatic
            @Throws(IOException::class, JSONException::class)
            fun parse(body: ResponseBody): RemoteUrl {
                // ResponseBody.string() reads the whole body and closes it, so the body cannot be
                // read again after this call.
                val text = body.string()
                // JSONObject throws JSONException when the text is not a JSON object, and that
                // exception propagates out of parse.
                val json = JSONObject(text)
                val length = 3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val count = (2 - View.resolveSize(0, 0)).toByte()
                lateinit var name: String
                decodeChars(length, count, "") { name = it }
                // optString does not throw when the key is absent, so a body without the field
                // still produces a RemoteUrl instead of an error.
                val value = json.optString((name as java.lang.String).intern())
                val result = RemoteUrl(value)
                val step = parseTurn + 29
                parseStep = step % 128
                return result
            }

            /**
             * Fills the name source fields that decodeName reads.
             */
            private fun initNames() {
                charNameBytes = byteArrayOf()
                charNameSeed = 178
            }

            // Pair substitution over a char grid, followed by an XOR mask.
            private fun decodeChars(length: Int, count: Byte, hidden: String?, out: (String) -> Unit) {
                // From decodeStep 0, step is 63, which is odd, so decoding runs; an even step
                // throws NullPointerException instead.
                val step = decodeStep + 63
                decodeTurn = step % 128
                if (step % 2 != 0) {
                    val chars = hidden?.toCharArray()
                    val state = DecodeState()
                    // The mapped copy of table is kept in grid only, so table itself is not
                    // rewritten between calls.
                    var grid = table
                    if (grid != null) {
                        val size = grid.size
                        val mapped = CharArray(size)
                        for (k in 0 until size) {
                            val turn = decodeStep + 73
                            decodeTurn = turn % 128
                            val c = grid[k]
                            // The int-to-char helper is cached under -335180843 and shared with
                            // the width lookup below, so whichever call runs first resolves it for
                            // both.
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache[-335180843]
                                if (method == null) {
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val type = ReflectionCache.loadClass(
                                        575 - timeout.compareTo(0L),
                                        17 - TextUtils.lastIndexOf("", '0', 0),
                                        (17864 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                    ) as Class<*>
                                    val size0: Byte = 0
                                    val seed = (size0 + 1).toByte()
                                    lateinit var name: String
                                    decodeName(size0.toShort(), seed, (seed - 1).toShort()) { name = it }
                                    method = type.getMethod(name, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-335180843] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            mapped[k] = charValue
                        }
                        grid = mapped
                    }
                    val c = key
                    val width: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache[-335180843]
                        if (method == null) {
                            val first = 574 - Color.red(0)
                            val uptime = SystemClock.elapsedRealtime()
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                first,
                                19 - uptime.compareTo(0L),
                                (timeout.compareTo(0L) + 17863).toChar()
                            ) as Class<*>
                            val size0: Byte = 0
                            val seed = (size0 + 1).toByte()
                            lateinit var name: String
                            decodeName(size0.toShort(), seed, (seed - 1).toShort()) { name = it }
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-335180843] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // An odd length leaves one trailing char outside the pairs; it is decoded
                    // alone by subtracting count, and the pairs cover only the first length - 1
                    // chars.
                    val result = CharArray(length)
                    val limit: Int
                    if (length % 2 == 0) {
                        limit = length
                    } else {
                        limit = length - 1
                        // chars must hold at least length entries here, or the trailing-char read
                        // goes out of bounds.
                        result[limit] = (chars!![limit].code - count).toChar()
                        val turn = decodeStep + 113
                        decodeTurn = turn % 128
                    }
                    if (limit > 1) {
                        val turn = decodeStep + 27
                        decodeTurn = turn % 128
                        state.position = 0
                        // Walks the input two chars at a time; position advances by 2 after each
                        // pair, whichever rule was applied.
                        while (state.position < limit) {
                            val pairStep = decodeStep + 35
                            decodeTurn = pairStep % 128
                            run pair@{
                                if (pairStep % 2 == 0) {
                                    state.firstChar = chars!![state.position]
                                    state.secondChar = chars[state.position + 0]
                                    if (state.firstChar == state.secondChar) {
                                        result[state.position] = (state.firstChar.code - count).toChar()
                                        result[state.position + 1] = (state.secondChar.code - count).toChar()
                                        return@pair
                                    }
                                } else {
                                    // A pair of identical chars skips the grid: both are shifted
                                    // down by count. For example, with count 2, two chars of code
                                    // 100 both become code 98.
                                    state.firstChar = chars!![state.position]
                                    state.secondChar = chars[state.position + 1]
                                    if (state.firstChar == state.secondChar) {
                                        result[state.position] = (state.firstChar.code - count).toChar()
                                        result[state.position + 1] = (state.secondChar.code - count).toChar()
                                        return@pair
                                    }
                                }
                                // The helper cached under 1539870450 receives state and width and
                                // returns a column. That column, compared with state.secondColumn,
                                // picks the grid rule used for this pair.
                                val column: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, state, state, width.code, state, state,
                                        width.code, state, state, width.code, state
                                    )
                                    var method = ReflectionCache.methodCache[1539870450]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass(
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1049,
                                            View.resolveSizeAndState(0, 0, 0) + 19,
                                            View.resolveSize(0, 0).toChar()
                                        ) as Class<*>
                                        val size0: Byte = 0
                                        val seed = (size0 + 2).toByte()
                                        lateinit var name: String
                                        decodeName(size0.toShort(), seed, (seed - 2).toShort()) { name = it }
                                        method = type.getMethod(
                                            name, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache[1539870450] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                if (column != state.secondColumn) {
                                    // Same row: both columns move one place left and wrap around.
                                    // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                    if (state.firstRow == state.secondRow) {
                                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                        val first = state.firstRow * width.code + state.firstColumn
                                        val second = state.secondRow * width.code + state.secondColumn
                                        result[state.position] = grid!![first]
                                        result[state.position + 1] = grid!![second]
                                    } else {
                                        // Different rows: each char takes the other's column in
                                        // its own row, forming the opposite corners of their
                                        // rectangle.
                                        val first = state.firstRow * width.code + state.secondColumn
                                        val second = state.secondRow * width.code + state.firstColumn
                                        result[state.position] = grid!![first]
                                        result[state.position + 1] = grid!![second]
                                    }
                                } else {
                                    // Column match: the helper cached under 1493819069 computes
                                    // the first grid index directly, and the second char still
                                    // comes from secondRow * width + secondColumn.
                                    val index: Int = try {
                                        val args = arrayOf<Any?>(
                                            state, state, width.code, width.code, state, state, width.code,
                                            width.code, state, width.code, state
                                        )
                                        var method = ReflectionCache.methodCache[1493819069]
                                        if (method == null) {
                                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                            val first = actionTimeout.compareTo(0L) + 735
                                            val second = 37 - View.MeasureSpec.getSize(0)
                                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                            val type = ReflectionCache.loadClass(
                                                first,
                                                second,
                                                (1 - zoomTimeout.compareTo(0L)).toChar()
                                            ) as Class<*>
                                            val size0: Byte = 0
                                            val seed = size0
                                            lateinit var name: String
                                            decodeName(size0.toShort(), seed, seed.toShort()) { name = it }
                                            method = type.getMethod(
                                                name, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            ReflectionCache.methodCache[1493819069] = method
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    val second = state.secondRow * width.code + state.secondColumn
                                    result[state.position] = grid!![index]
                                    result[state.position + 1] = grid!![second]
                                }
                            }
                            state.position += 2
                        }
                    }
                    // Final pass: each decoded char is XORed with the fixed 16-bit mask 0x359a.
                    // Applying the same XOR twice restores a char, so the mask also defines how
                    // input is prepared.
                    var k = 0
                    while (k < length) {
                        result[k] = (result[k].code xor 0x359a).toChar()
                        k++
                        val turn = decodeStep + 63
                        decodeTurn = turn % 128
                    }
                    // Delivered through out rather than returned; callers capture it in a lateinit
                    // local, which stays unset only if an exception has already escaped.
                    out(String(result))
                    return
                }
                throw NullPointerException()
            }

            /**
             * Builds a name of 1 - size * 4 bytes, starting at seed * 2 + 97 and subtracting
             * charNameBytes entries taken after position 3 - offset * 4.
             */
            private fun decodeName(size: Short, seed: Byte, offset: Short, out: (String) -> Unit) {
                var value = seed * 2 + 97
                val source = charNameBytes
                // Every caller passes 0 for size, so one byte is produced and charNameBytes is
                // never indexed.
                val length = 1 - size * 4
                var index = 3 - offset * 4
                val bytes = ByteArray(length)
                val last = length - 1
                val start: Int
                // With no byte source, the start value is lowered by index. Both branches start
                // writing at position 0.
                if (source == null) {
                    value += -index
                    start = 0
                } else {
                    start = 0
                }
                var position = start
                // Stores the current byte, then stops at the last position before reading the next
                // source entry, so a one-byte name reads nothing from charNameBytes.
                while (true) {
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        // hibyte 0 turns each byte into a char from 0 to 255 without charset
                        // decoding.
                        out(java.lang.String(bytes, 0).toString())
                        return
                    }
                    position++
                    value += -source!![index]
                }
            }
        }
    }
}
