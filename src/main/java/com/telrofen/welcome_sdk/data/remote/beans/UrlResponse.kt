/*
 * Holds one URL string read from a JSON HTTP response and gives it value-based equality, hashing
 * and a text form. fromResponse hands the ResponseBody to Parser.parse, which reads the body as a
 * JSONObject and looks up a key built at runtime by Parser.decodeKey; toString's prefix comes from
 * decodeText, a block cipher whose helper steps are found by reflection. Each reflective Method is
 * looked up once, with its name built by decodeMethodName or decodeName, and cached in
 * ReflectionCache.methods under a fixed integer id. The companions share counters that many
 * methods advance modulo 128, using the parity to pick a branch, so the order of calls changes
 * which branch later calls take.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.crypto.CharDecodeState
import com.app.crypto.DecodeState
import com.app.crypto.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps url as an immutable private field; the values returned by equals and hashCode depend on
 * url alone, so two instances with the same URL compare equal and hash alike.
 */
class UrlResponse(private val url: String)
{

    /**
     * Adds 121 to flowToggle and stores the sum modulo 128 in flowStep; url is returned only when
     * the sum is odd, otherwise a NullPointerException is thrown. After the companion init
     * flowToggle is 0, so the sum is 121, which is odd, and url is returned with flowStep set to
     * 121.
     */
    fun getUrl(): String {
        val counter = flowToggle + 121
        flowStep = counter % 128
        if (counter % 2 != 0) {
            return url
        }
        throw NullPointerException()
    }

    /**
     * Uses the same counter scheme as getUrl with 117: an odd sum runs the comparison, an even sum
     * throws NullPointerException. Inside, identity gives true, any object that is not a
     * UrlResponse (null included) gives false, and otherwise the two url strings are compared by
     * content. Example: flowToggle 0 gives 117, which is odd, so the comparison runs.
     */
    override fun equals(other: Any?): Boolean {
        var counter = flowToggle
        val next = counter + 117
        flowStep = next % 128
        if (next % 2 != 0) {
            if (this !== other) {
                if (other !is UrlResponse) {
                    val step = counter + 1
                    flowStep = step % 128
                    val stepParity = step % 2
                    counter += 81
                    flowStep = counter % 128
                    val parity = counter % 2
                    return false
                }
                if (url != other.url) {
                    return false
                }
            }
            return true
        }
        throw NullPointerException()
    }

    /**
     * Reads flowStep and writes flowToggle, the reverse of getUrl and equals, so each group of
     * calls feeds the other's counter. After init flowStep is 45, so 45 + 13 = 58 is even and
     * url.hashCode() is returned; an odd sum computes the hash and then throws
     * NullPointerException.
     */
    override fun hashCode(): Int {
        val counter = flowStep + 13
        flowToggle = counter % 128
        if (counter % 2 == 0) {
            return url.hashCode()
        }
        url.hashCode()
        throw NullPointerException()
    }

    /**
     * The text is a decoded prefix from decodeText, then url, then a closing parenthesis.
     * decodeText hands its string back through the one-slot out array, and the string is interned
     * before it is appended. The flowStep + 5 step afterwards only updates flowToggle and does not
     * change the returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val encoded = intArrayOf()
        val length = 43 - TextUtils.lastIndexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decodeText(encoded, length, out)
        val text = builder.append((out[0] as String).intern()).append(url).append(')').toString()
        val counter = flowStep + 5
        flowToggle = counter % 128
        val parity = counter % 2
        return text
    }

    companion object {
        /**
         * nameBytes is the table that decodeMethodName reads for every byte after the first;
         * initNameTable assigns it together with nameSeed.
         */
        @JvmField
        var nameBytes: ByteArray? = null
        @JvmField
        var nameSeed: Int = 0
        /**
         * cipherKey holds masked key words; decodeText unmasks them through a reflective helper
         * before using them, and reads them twice per call.
         */
        private var cipherKey: IntArray? = null
        /**
         * textToggle and textStep are decodeText's branch counters; flowToggle and flowStep serve
         * getUrl, equals, hashCode, toString and fromResponse. Each update takes a non-negative
         * sum modulo 128, so every counter stays in 0..127.
         */
        private var textToggle: Int = 0
        private var textStep: Int = 0
        private var flowToggle: Int = 0
        private var flowStep: Int = 0

        /**
         * initNameTable runs first, so nameBytes is set before any method name is built, and
         * initCipherKey runs before any decodeText call, which dereferences cipherKey with !!. The
         * flow counters start at 0 and 1, and the last step sets flowStep to (0 + 45) % 128 = 45,
         * the value hashCode first sees.
         */
        init {
            initNameTable()
            textToggle = 0
            textStep = 1
            flowToggle = 0
            flowStep = 1
            initCipherKey()
            // Constructing a Parser forces Parser's class, and with it its companion init, to load
            // here, so its tables and keys are in place before fromResponse calls Parser.parse;
            // the instance itself is discarded.
            Parser(0.toByte())
            val counter = flowToggle + 45
            flowStep = counter % 128
            val parity = counter % 2
        }

        /**
         * Parses first and checks the marker only afterwards, so Parser.parse always reads the
         * body, even when the even-sum branch then throws ArithmeticException. With flowToggle 0
         * the sum is 87, which is odd, so marker is 57 and the parsed response is returned.
         * IOException and JSONException from the parse propagate unchanged.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): UrlResponse {
            val counter = flowToggle + 87
            flowStep = counter % 128
            val marker = if (counter % 2 == 0) 59 else 57
            val response = Parser.parse(body)
            if (marker == 59) {
                throw ArithmeticException("/ by zero")
            }
            return response
        }

        // Decrypts pairs of ints into four chars each with a 16-round Feistel cipher;
        // key unmasking and the round step run through reflectively loaded methods.
        private fun decodeText(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block index and the left and right halves across the block loop,
            // and it is passed to the reflective helpers at each step.
            val state = DecodeState()
            val block = CharArray(4)
            // Allows two chars per input int, since each int packs two 16-bit characters.
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            // First pass: each cipherKey word goes through a reflectively resolved static method
            // that takes one int, giving the unmasked key words. If cipherKey is null this pass is
            // skipped and the !! below throws.
            if (key != null) {
                val count = key.size
                val mapped = IntArray(count)
                var i = 0
                while (i < count) {
                    val item = key[i]
                    val value = try {
                        val args = arrayOf<Any?>(item)
                        // The Method is resolved only on a cache miss: the class comes from
                        // ReflectionCache.loadClass with three computed arguments and the name
                        // from decodeMethodName, and the result is stored under the same id so
                        // later words and later calls reuse it.
                        var method: Any? = ReflectionCache.methods[1847172405]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                522 - (ViewConfiguration.getScrollBarSize() shr 8),
                                18 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, (seed + 1).toByte().toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1847172405] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // target's own exception, and the Throwable itself is rethrown when it has
                        // no cause.
                        throw th.cause ?: th
                    }
                    mapped[i] = value
                    i++
                }
                key = mapped
            }
            // keyLength is the length of the unmasked key; the code below indexes schedule up to
            // 17, so it needs at least 18 entries whenever data is non-empty.
            val keyLength = key!!.size
            val schedule = IntArray(keyLength)
            // Second pass unmasks cipherKey again into a fresh array that becomes the schedule
            // source. The loop never writes textToggle, so the parity of textToggle + 111 stays
            // the same for the whole loop; with textToggle 0 the sum is 111, which is odd, so the
            // else branch runs and advances i.
            var source = cipherKey
            if (source != null) {
                val count = source.size
                val mapped = IntArray(count)
                var i = 0
                while (i < count) {
                    val counter = textToggle + 111
                    textStep = counter % 128
                    if (counter % 2 == 0) {
                        val item = source[i]
                        val value = try {
                            val args = arrayOf<Any?>(item)
                            var method: Any? = ReflectionCache.methods[1847172405]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    522 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    Gravity.getAbsoluteGravity(0, 0) + 18,
                                    View.combineMeasuredStates(0, 0).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), seed, (seed + 1).toByte().toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1847172405] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        mapped[i] = value
                        i = i shl 0
                    } else {
                        val item = source[i]
                        val value = try {
                            val args = arrayOf<Any?>(item)
                            var method: Any? = ReflectionCache.methods[1847172405]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    522 - View.getDefaultSize(0, 0),
                                    View.combineMeasuredStates(0, 0) + 18,
                                    View.MeasureSpec.getSize(0).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), seed, (seed + 1).toByte().toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1847172405] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        mapped[i] = value
                        i++
                    }
                }
                source = mapped
            }
            // Copies the unmasked words into schedule, so the in-place changes made by mixKeys
            // affect only schedule and never cipherKey.
            System.arraycopy(source, 0, schedule, 0, keyLength)
            state.index = 0
            val counter = textStep + 21
            textToggle = counter % 128
            val parity = counter % 2
            // Each pass decrypts one pair of ints into four chars. The loop ends only when
            // state.index reaches data.size; this method never increments state.index itself, so
            // it changes only through the reflective helpers that receive state.
            while (true) {
                if (state.index >= data.size) {
                    // String(chars, 0, length) keeps the first length chars, so length must not
                    // exceed chars.size, which is twice data.size, or the constructor throws
                    // IndexOutOfBoundsException.
                    out[0] = String(chars, 0, length)
                    return
                }
                // Splits each int into its high and low 16 bits; for example 0x00410042 gives the
                // chars 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding from the chars gives back the two input ints unchanged, now as the
                // left and right 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys runs on schedule before the rounds and again after the output, so each
                // block starts from the schedule the previous block left behind, and the blocks
                // must be processed in order.
                DecodeState.mixKeys(schedule)
                var round = 0
                // Sixteen rounds use schedule[0] through schedule[15]. textStep is not written
                // inside this loop, so every round takes the same branch. On the first call the
                // unmasking loop leaves textStep at 111, and 111 + 123 = 234 is even, so the
                // branch below that advances round by one is taken.
                while (round < 16) {
                    val step = textStep + 123
                    textToggle = step % 128
                    if (step % 2 != 0) {
                        state.left = state.left xor schedule[round]
                        val mixed = DecodeState.roundFunction(state.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = ReflectionCache.methods[-908287010]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 1234,
                                    17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), seed, seed.toInt(), names)
                                method = type.getMethod(
                                    names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods[-908287010] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        state.left = state.right
                        state.right = result
                        round += 6
                        continue
                    }
                    // Each round XORs the left half with the round's key word and runs
                    // roundFunction on it, then hands state and that value to the reflective
                    // helper. The helper's int becomes the new right half while the old right half
                    // moves to the left, which is the Feistel swap.
                    state.left = state.left xor schedule[round]
                    val mixed = DecodeState.roundFunction(state.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[-908287010]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1235,
                                (Process.myTid() shr 22) + 17,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), seed, seed.toInt(), names)
                            method = type.getMethod(
                                names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods[-908287010] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Undoes the swap done by the last round, then XORs the halves with schedule[16]
                // and schedule[17] as a final whitening step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val left = state.left
                val right = state.right
                // Splits the halves back into four 16-bit chars, the reverse of the packing at the
                // top of the loop.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                DecodeState.mixKeys(schedule)
                // Writes the four chars starting at state.index * 2, so the pair starting at int
                // index i fills chars 2i through 2i + 3, which fits the two-chars-per-int size of
                // chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Calls the two-argument helper with state in both slots and ignores its return
                // value; its effect goes through state, whose index the loop head reads next.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods[-1004191036]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            825 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                            (View.getDefaultSize(0, 0) + 35585).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), seed, (seed + 2).toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1004191036] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
        }

        /**
         * Assigns cipherKey; the companion init calls this after initNameTable and before
         * constructing Parser.
         */
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Builds a reflective method name from the name table, byte by byte.
        private fun decodeMethodName(shift: Int, width: Byte, start: Int, out: Array<Any?>) {
            // The output length is 1 - width * 4, so the width of 0 that every caller passes gives
            // a single byte, written before the loop checks index == last and returns without
            // reading the table. For longer names each later byte is the previous value minus the
            // next table byte. ISO-8859-1 maps each byte to exactly one char. When nameBytes is
            // null the starting value is recomputed from offset and last.
            val size = 1 - width * 4
            val table = nameBytes
            var value = start + 109
            var offset = 4 - shift * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                val previous = offset
                offset++
                value = previous + -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![offset]
                index++
                offset++
                value += -step
            }
        }

        /**
         * Sets the name table and its seed; this runs first in the companion init.
         */
        internal fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 39
        }
    }

    /**
     * Parser instances hold no state; the public byte constructor ignores its argument, and
     * UrlResponse's init calls it to force this class and its companion init to load.
     */
    class Parser private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            // Companion state for parse and decodeKey: byteTable and shortTable are the key
            // sources. tableOffset and lengthKey are stored masked and XORed with a 64-bit
            // constant before use, while charKey goes unchanged to the first-character helper.
            // keyToggle/keyStep and parseToggle/parseStep are branch counters.
            @JvmField
            var keyNameBytes: ByteArray? = null
            @JvmField
            var keyNameSeed: Int = 0
            private var shortTable: ShortArray? = null
            private var keyToggle: Int = 0
            private var keyStep: Int = 0
            private var parseToggle: Int = 0
            private var parseStep: Int = 0
            private var tableOffset: Int = 0
            private var lengthKey: Int = 0
            private var charKey: Int = 0
            private var byteTable: ByteArray? = null

            // Runs when Parser is first initialized; initKeyNameTable goes first, so keyNameBytes
            // is set before decodeName runs.
            init {
                initKeyNameTable()
                keyToggle = 0
                keyStep = 1
                parseToggle = 0
                parseStep = 1
                tableOffset = 1156959510
                lengthKey = -1425076492
                charKey = -1799398630
                byteTable = byteArrayOf()
            }

            @JvmStatic
            @Throws(IOException::class, JSONException::class)
            fun parse(body: ResponseBody): UrlResponse {
                // body.string() reads the whole body and closes it, so a given ResponseBody can be
                // passed here only once; a body that is not a JSON object makes the JSONObject
                // constructor throw JSONException.
                val text = body.string()
                val json = JSONObject(text)
                // The five decodeKey arguments are computed from platform calls. For example,
                // Color.alpha(0) is 0, so salt is -20; SystemClock.currentThreadTimeMillis() is
                // never negative, so position is -52 - 1 = -53 and tableIndex is 268778538.
                val salt = (-20 - Color.alpha(0)).toShort()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val position = -52 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis()
                val tableIndex = (if (currentThreadTimeMillis2 < -1L) -1 else if (currentThreadTimeMillis2 == -1L) 0 else 1) + 268778537
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val charSeed = -1068520804 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val mask = (-103 - TextUtils.getCapsMode("", 0, 0)).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeKey(salt, position, tableIndex, charSeed, mask, out)
                // optString returns an empty string instead of throwing when the decoded key is
                // missing, so url is never null and a response without the field still yields a
                // UrlResponse.
                val url = json.optString((out[0] as String).intern())
                val outerNames = UrlResponse.nameBytes
                val response = UrlResponse(url)
                // This counter update comes after construction and does not affect the returned
                // response.
                val counter = parseStep + 87
                parseToggle = counter % 128
                val parity = counter % 2
                return response
            }

            // Decodes the JSON key from the byte table, or from the short table when no byte table is present.
            private fun decodeKey(salt: Short, position: Int, tableIndex: Int, charSeed: Int, mask: Byte, out: Array<Any?>) {
                val state = CharDecodeState()
                val builder = StringBuilder()
                // The length comes from a reflective two-int helper given position and lengthKey.
                // A result of -1 switches to reading the length from the tables below; any other
                // value is used directly as the key length.
                val keyLength = lengthKey
                var length = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyLength
                    args[0] = position
                    var method: Any? = ReflectionCache.methods[-1340065474]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            825 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            48 - View.getDefaultSize(0, 0),
                            (35584 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1340065474] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // marker and fromTable only turn that test into a flag: -1 gives 18 and fromTable
                // 1, anything else gives 16 and fromTable 0. fromTable also adds one to the start
                // position below.
                val marker = if (length == -1) 18 else 16
                val fromTable: Int
                if (marker != 16) {
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    val counter = keyStep + 113
                    keyToggle = counter % 128
                    val parity = counter % 2
                    // Each byteTable entry goes through a one-int reflective helper that returns a
                    // byte; whether the mapped array is null decides if the length is read from
                    // byteTable or from shortTable.
                    var bytes = byteTable
                    if (bytes != null) {
                        val count = bytes.size
                        val mapped = ByteArray(count)
                        var i = 0
                        while (i < count) {
                            val item = bytes[i]
                            val value = try {
                                val args = arrayOf<Any?>(item.toInt())
                                var method: Any? = ReflectionCache.methods[931066196]
                                if (method == null) {
                                    val classOffset = TextUtils.indexOf("", "", 0) + 228
                                    val classLength = 37 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val type = ReflectionCache.loadClass(
                                        classOffset, classLength,
                                        (30921 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), seed.toInt(), seed.toShort(), names)
                                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[931066196] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            mapped[i] = value
                            i++
                        }
                        bytes = mapped
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val offset = tableOffset
                        // The index into byteTable comes from the same two-int helper, this time
                        // given tableIndex and tableOffset. The byte there, unmasked by the XOR
                        // and added to the unmasked lengthKey, is truncated to a byte to give the
                        // length, so the length lies in -128 to 127.
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = tableIndex
                            var method: Any? = ReflectionCache.methods[-1340065474]
                            if (method == null) {
                                val classOffset = 825 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val classLength = 48 - ((Process.getThreadPriority(0) + 20) shr 6)
                                val distance = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classOffset, classLength,
                                    ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 35585).toChar()
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1340065474] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        length = ((table!![index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                                + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                    } else {
                        // Without a byteTable the length is read from shortTable at tableIndex
                        // plus the unmasked tableOffset, unmasked the same way and truncated to a
                        // short; shortTable must be non-null here or the !! throws.
                        length = ((shortTable!![tableIndex + (tableOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                                xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                                + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or below leaves builder empty, so out receives an empty string.
                if (length > 0) {
                    // Characters are read backwards starting here: the start is tableIndex +
                    // unmasked tableOffset + length - 2, plus one when fromTable is set, and each
                    // later character decrements it.
                    state.position = tableIndex + length - 2 + (tableOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt() +
                            (if (fromTable != 0) 1 else 0)
                    val key = charKey
                    // The first character comes from a reflective four-argument helper given
                    // state, charSeed, charKey and builder. Its result is cast back to
                    // StringBuilder, state.current is appended to it, and that character becomes
                    // previous for the chain below.
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = key
                        args[1] = charSeed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[54129100]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1575 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0) + 44,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods[54129100] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    // XORs a copy of byteTable; only whether the copy is null is used, to set
                    // fromBytes, and the loop then reads byteTable itself.
                    var bytes = byteTable
                    if (bytes != null) {
                        val count = bytes.size
                        val plain = ByteArray(count)
                        for (i in 0 until count) {
                            plain[i] = (bytes[i].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        }
                        bytes = plain
                    }
                    val fromBytes: Int
                    if (bytes != null) {
                        val counter = keyStep + 117
                        keyToggle = counter % 128
                        val parity = counter % 2
                        fromBytes = 1
                    } else {
                        fromBytes = 0
                    }
                    state.count = 1
                    // Each later character is the previous one plus ((entry + salt), truncated,
                    // XOR mask), so the chars form a running chain and must be built in order. For
                    // example, if entry + salt truncates to 5 and mask is 1, then 5 XOR 1 = 4 is
                    // added and a previous code of 97 gives 101. The loop adds length - 1
                    // characters after the first one.
                    while (state.count < length) {
                        if (fromBytes != 0) {
                            val value = (byteTable!![state.position--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            state.current = (state.previous.code + ((value + salt).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortTable!![state.position--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            state.current = (state.previous.code + ((value + salt).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds a reflective method name from the key name table, byte by byte.
            private fun decodeName(base: Short, size: Int, start: Short, out: Array<Any?>) {
                // count is 1 - size * 2, so the size of 0 that every caller passes yields a single
                // byte, written before next == count returns, and the table is not read. Otherwise
                // each later byte adds the next keyNameBytes entry to the previous value; with
                // keyNameBytes null the starting value gains count.
                val table = keyNameBytes
                var value = 106 - base
                var offset = 3 - start * 2
                val count = 1 - size * 2
                val bytes = ByteArray(count)
                var index: Int
                if (table == null) {
                    value += count
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    offset++
                    if (next == count) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = table!![offset] + value
                    index = next
                }
            }

            // Sets the key name table and its seed; this is called first in Parser's companion
            // init.
            internal fun initKeyNameTable() {
                keyNameBytes = byteArrayOf()
                keyNameSeed = 8
            }
        }
    }
}
