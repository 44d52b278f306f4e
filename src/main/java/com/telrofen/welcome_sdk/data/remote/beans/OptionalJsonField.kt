/*
 * Holds one string taken from a JSON response body and prints it between a run-time decoded prefix
 * and a closing brace. fromBody reads the body, looks up a key whose name decodeString builds at
 * run time, and wraps the result with optString. decodeString runs CharCipher.decode and then
 * passes each character through two methods found by reflection. Those methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, so each lookup happens once per process.
 * The companion init block fills keyBytes and keySeed before any name is built, and the counters
 * are updated on every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.strings.CharCipher
import com.obfuscation.strings.runtime.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

class OptionalJsonField private constructor(private var value: String) {

    override fun toString(): String {
        val sb = StringBuilder()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The length is 1 plus the sign of packedPosition (-1, 0 or 1), so it falls in 0..2; a
        // positive packedPosition gives 2 and zero gives 1.
        val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
        sb.append(decodeString("", length).intern())
        sb.append(value)
        sb.append('}')
        val s = sb.toString()
        // Taking the value modulo 128 keeps callCounter in 0..127, however many times toString
        // runs.
        val next = callParity + 125
        callCounter = next % 128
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

        private var callParity: Int = 0

        private var callCounter: Int = 1

        // Key fed into the string decoder
        private var timestamp: Long = 1592056697495549057

        init {
            initKeys()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): OptionalJsonField {
            // string() reads the whole body into memory, and an OkHttp body can be read only once,
            // so the caller must not have read it already.
            val s = body.string()
            // Text that is not a JSON object makes this throw JSONException, which fromBody
            // declares.
            val jsonObject = JSONObject(s)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // optString returns an empty string when the key is absent, so a missing field still
            // produces an instance; the key length is 1 minus the sign of scrollFriction, so a
            // positive friction gives 0 and zero gives 1.
            val value = jsonObject.optString(
                decodeString("", 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).intern()
            )
            val field = OptionalJsonField(value)
            // callParity is set from callCounter plus 27, modulo 128, and the parity of that sum
            // chooses the exit path.
            val next = callCounter + 27
            callParity = next % 128
            if (next % 2 == 0) {
                return field
            }
            throw NullPointerException()
        }

        // Decodes an obfuscated string literal; every character passes through reflectively resolved cipher steps
        private fun decodeString(encoded: String?, length: Int): String {
            val step = loopCounter + 83
            loopParity = step % 128
            val chars = encoded?.toCharArray()
            val cipher = CharCipher()
            // The decoded array's first four chars act as a rolling key: the loop starts at index
            // 4 and the final String skips them, so a 7-char array yields a 3-char result.
            val decoded = CharCipher.decode(timestamp xor 0x89d2dc9547494d05UL.toLong(), chars, length)
            cipher.indexOf = 4
            while (cipher.indexOf < decoded.size) {
                val loopStep = loopCounter + 39
                loopParity = loopStep % 128
                cipher.topIndex = cipher.indexOf - 4
                val position = cipher.indexOf
                // Each char at index i is XORed with key char i % 4 before it goes to the
                // reflected method, together with its offset past the key and the timestamp.
                val mixed = (decoded[cipher.indexOf].code xor decoded[cipher.indexOf % 4].code).toLong()
                val offset = cipher.topIndex.toLong()
                val key = timestamp
                val charValue = try {
                    // The Method is resolved only when the cache has no entry under this key;
                    // later calls reuse it and skip findClass and decodeName.
                    var method: Any? = ReflectionCache.methodCache.get(-2025521385)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val clazz = ReflectionCache.findClass(
                            1123 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            Process.getGidForName("") + 20,
                            (27357 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = clazz.getMethod(decodeName(first, second, second.toShort()), Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(-2025521385, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to let callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    // The loop never raises cipher.indexOf itself, so it can only end if this
                    // call, which gets cipher as both arguments, moves the index on.
                    var method: Any? = ReflectionCache.methodCache.get(436163777)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.findClass(
                            1441 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                            32 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (Process.getGidForName("") + 4587).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(436163777, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val endStep = loopParity + 43
                loopCounter = endStep % 128
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a reflective method name from the key bytes
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // The name is built byte by byte: it starts at value, and each later byte adds
            // keyBytes[index], where the first read is at first + 5.
            var index = first + 4
            // With second = 0, as passed from decodeString, the length is 1, so the loop returns
            // after one byte and never reads keyBytes.
            val length = second * 3 + 1
            var value = 117 - third * 3
            val source = keyBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            // Without key bytes the starting index is folded into the first byte.
            if (source == null) {
                value += index
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as out has bytes.
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                position++
                value += next
            }
        }

        private fun initKeys() {
            // This runs from the companion init block, so keyBytes and keySeed are set before any
            // decodeName call.
            keyBytes = byteArrayOf()
            keySeed = 167
        }
    }
}
