/*
 * Wraps one string value read from a JSON HTTP response body. The JSON key for that value, and the
 * prefix that `toString` prints, are not written as literals; `decode` builds them at runtime.
 * `valueOf` reads the body, asks `decode` for the key, looks it up and wraps the result. `decode`
 * maps character codes through `stringTable` and offsets each one by an integer derived from
 * `secKey`; several steps run through static methods found by reflection. Each reflected `Method`
 * is resolved once and stored in `ReflectionCache.methodCache` under a fixed int key. Companion
 * counters are updated on every call, and their parity chooses branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.crypto.CipherState
import com.guard.crypto.reflect.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The constructor is private, so instances come only from `valueOf`, and each holds the string
 * found in the response JSON.
 */
class StringDecoder private constructor(
    private val value: String
) {

    companion object {
        /**
         * `buildMethodName` reads `nameBytes` as a list of byte deltas. `initTables` sets it from
         * the companion `init` block, so it is non-null once the companion has loaded.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameSeed: Int = 0

        /**
         * This block is declared before the state fields below, so it runs before their
         * initializers. That is harmless because `initTables` only touches `nameBytes` and
         * `nameSeed`, which are declared above it.
         */
        init {
            initTables()
        }

        /**
         * Each counter update adds an odd constant to the other counter of the pair and keeps the
         * result mod 128, so values stay in 0..127. Only the parity of each sum is used to choose
         * a branch.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var beanStateA = 0
        private var beanStateB = 1
        /**
         * These flags choose which of `decode`'s three loops runs. `prodKey` is checked first, so
         * while it is true the other two loops are never reached.
         */
        private var additionalEncryptionEnabled = true
        private var prodKey = true
        /**
         * `secKey` is passed to a reflected static method. The int it returns is subtracted from,
         * or added to, each table character in `decode`.
         */
        private var secKey = -281996501
        /**
         * `decode` indexes this table with offset codes. The shared array is never changed;
         * `decode` works on a rewritten copy.
         */
        private var stringTable: CharArray? = charArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun valueOf(body: ResponseBody): StringDecoder {
            // `ResponseBody.string()` reads the whole stream, so the body cannot be read again
            // after this call.
            val s = body.string()
            val json = JSONObject(s)
            // `Color.blue(0)` is 0, so the offset passed to `decode` is 127.
            val i = Color.blue(0) + 127
            val out = arrayOfNulls<Any>(1)
            // `decode` returns its result through `out[0]`. Passing null codes and chars is fine
            // while `prodKey` is true, because only the `bytes` loop runs then.
            decode(null, null, i, "", out)
            // `getString` throws `JSONException` when the decoded key is absent or its value
            // cannot be read as a string.
            val string = json.getString((out[0] as String).intern())
            val decoder = StringDecoder(string)
            // In single-threaded use `beanStateA` is always even. It starts at 0, `beanStateB`
            // becomes even+113 (odd), and `toString` sets `beanStateA` to odd+83 (even). So `i1`
            // is always odd and the method returns. Example: 0+113 gives 113; `toString` then
            // stores (113+83)%128 = 68.
            val i1 = beanStateA + 113
            beanStateB = i1 % 128
            if ((if (i1 % 2 == 0) 1 else 0) != 1) {
                return decoder
            }
            throw NullPointerException()
        }

        /**
         * `codes`, `chars` and `encoded` feed different loops: `codes` is used when both flags are
         * off, `chars` when only `additionalEncryptionEnabled` is set, and the bytes of `encoded`
         * when `prodKey` is set. `offset` is added to or subtracted from each code before it
         * indexes the table.
         */
        private fun decode(codes: IntArray?, chars: String?, offset: Int, encoded: String?, out: Array<Any?>) {
            // `decodeStateB` starts at 1, so `i1` is 78. That is even, so the body runs; the
            // `NullPointerException` at the end is thrown only when `i1` is odd.
            val i1 = decodeStateB + 77
            decodeStateA = i1 % 128
            val i2 = i1 % 2
            val i3 = 1
            if ((if (i2 != 0) 1 else 0) != 1) {
                val bytes: ByteArray? = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
                val charArray = chars?.toCharArray()
                // `CipherState` carries the current index and length. The reflected step method
                // receives it and advances `index`.
                val state = CipherState()
                var table = stringTable
                // Трансформация таблицы
                if (table != null) {
                    // Each table character is passed as its int code to a reflected static method,
                    // and the `Char` that method returns goes into a fresh array. `stringTable`
                    // itself is left as it was.
                    val i4 = decodeStateB + 77
                    decodeStateA = i4 % 128
                    val i5 = i4 % 2
                    val length = table.size
                    val transformed = CharArray(length)
                    for (i6 in 0 until length) {
                        val c = table[i6]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The first lookup misses the cache; the class and method are then
                            // resolved and stored under the same key, so later calls skip
                            // reflection.
                            var method = ReflectionCache.methodCache.get(-356544116)
                            if (method == null) {
                                // `Gravity.getAbsoluteGravity(0, 0)` returns 0, so the first
                                // argument is 873.
                                val cls = ReflectionCache.resolveClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 873,
                                    17 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 64635).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                // With s = 0 and b = 0, `buildMethodName` builds a one-byte name
                                // whose byte is 108 - 5 = 103.
                                buildMethodName(b.toShort(), b1, (b1 + 5).toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-356544116, method)
                            }
                            // The receiver is null, so the target must be static. Reflection wraps
                            // exceptions the target throws, so the catch below rethrows the cause
                            // to let callers see the original exception.
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        transformed[i6] = charValue
                    }
                    table = transformed
                }
                val key = secKey
                val intValue: Int
                try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.methodCache.get(-958951840)
                    if (method == null) {
                        // `convertQuartSecToDecDegrees(0)` is 0.0, so the sign term is 0 and the
                        // first argument is 1251.
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.resolveClass(
                            1251 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // s1 is 1 here, so the one-byte method name has the value 107.
                        buildMethodName(b.toShort(), b1, (b1 + 1).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-958951840, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                if (prodKey) {
                    // In this path `decodeStateB` is never changed, so it stays 1. That makes `i4`
                    // equal 24, which is even, and the loop starts at index 0.
                    val i4 = decodeStateB + 23
                    decodeStateA = i4 % 128
                    val decrypted: CharArray
                    if (i4 % 2 != 0) {
                        state.length = bytes!!.size
                        decrypted = CharArray(state.length)
                        state.index = 1
                    } else {
                        state.length = bytes!!.size
                        decrypted = CharArray(state.length)
                        state.index = 0
                    }
                    // Индекс сдвигается внешним методом
                    while (state.index < state.length) {
                        // Output position k takes `bytes[length-1-k]`, so the input is read
                        // backwards. The signed byte plus `offset` indexes the table, and
                        // `intValue` is subtracted from that character's code. Example: byte -1
                        // with offset 127 reads `table[126]`.
                        decrypted[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                        // Nothing in this loop body changes `state.index`; only the reflected
                        // call, which receives `state` as both arguments, can move it forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(1349624526)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    522 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 18,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                // s1 is 0, so the one-byte name has the value 108. Three call
                                // sites fill the cache entry for key 1349624526, and whichever
                                // runs first stores it.
                                buildMethodName(b.toShort(), b1, b1.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1349624526, method)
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
                    out[0] = String(decrypted)
                    return
                }
                // This is reached only when `prodKey` is false. The `while (true)` below leaves
                // only by return or throw, so it never falls through to the `codes` loop.
                if (additionalEncryptionEnabled) {
                    state.length = charArray!!.size
                    val decrypted = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        // 59 means `index < length`. Any other value means the loop is done, and
                        // the collected characters are returned.
                        if ((if (state.index < state.length) 59 else 36) != 59) {
                            val s2 = String(decrypted)
                            // Parity of `decodeStateA + 105` decides between returning the string
                            // and throwing.
                            val i4 = decodeStateA + 105
                            decodeStateB = i4 % 128
                            if ((if (i4 % 2 == 0) 0 else i3) != 0) {
                                out[0] = s2
                                return
                            }
                            throw NullPointerException()
                        }
                        val i4 = decodeStateA + 79
                        decodeStateB = i4 % 128
                        if (i4 % 2 == 0) {
                            decrypted[state.index] = (table!![charArray[(state.length shl 1) shr state.index].code shl offset].code + intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(1349624526)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass(
                                        522 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        Gravity.getAbsoluteGravity(0, 0) + 18,
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(b.toShort(), b1, b1.toShort(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1349624526, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } else {
                            // As in the `bytes` loop, characters are read from the end, but here
                            // `offset` is subtracted from the code before indexing.
                            decrypted[state.index] = (table!![charArray[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(1349624526)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass(
                                        521 - TextUtils.indexOf("", '0', 0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 18,
                                        TextUtils.getOffsetAfter("", 0).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(b.toShort(), b1, b1.toShort(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1349624526, method)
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
                }
                // This is reached only when both `prodKey` and `additionalEncryptionEnabled` are
                // false.
                state.length = codes!!.size
                val decrypted = CharArray(state.length)
                var i4 = 0
                while (true) {
                    // Unlike the other loops, this one advances the index itself, with no
                    // reflected step.
                    state.index = i4
                    if (state.index >= state.length) {
                        break
                    }
                    decrypted[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    i4 = state.index + 1
                }
                out[0] = String(decrypted)
                return
            }
            throw NullPointerException()
        }

        /**
         * The result has `s*3+1` bytes. The first byte is `108 - s1`, and each later byte
         * subtracts the next byte of `nameBytes`, starting at position `4 - b*4`.
         */
        private fun buildMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            var value = 108 - s1
            val length = s * 3 + 1
            var pos = 4 - b * 4
            val source = nameBytes
            val result = ByteArray(length)
            var i3: Int
            if (source == null) {
                val i4 = pos
                i3 = 0
                pos++
                value = length + -i4
            } else {
                i3 = 0
            }
            while (true) {
                result[i3] = value.toByte()
                // When `length` is 1, as at every call here, the method returns after the first
                // byte and never reads `nameBytes`.
                if (++i3 == length) {
                    // каждый байт даёт один символ (старший байт 0)
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b1 = source!![pos]
                pos++
                value += -b1
            }
        }

        /**
         * This is `internal`, so other code in the module can reset `nameBytes` and `nameSeed`. It
         * is called once from the companion `init` block.
         */
        internal fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 195
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The offset passed to `decode` is 126 minus the group id Android reports for an empty
        // name.
        val i = 126 - Process.getGidForName("")
        val out = arrayOfNulls<Any>(1)
        decode(null, null, i, "", out)
        val s = builder.append((out[0] as String).intern()).append(value).append("").toString()
        // This keeps `beanStateA` even, which in turn keeps `valueOf`'s parity check odd so it
        // returns instead of throwing.
        val i1 = beanStateB + 83
        beanStateA = i1 % 128
        val i2 = i1 % 2
        return s
    }
}
