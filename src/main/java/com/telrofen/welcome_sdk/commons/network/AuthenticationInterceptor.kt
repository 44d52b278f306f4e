/*
 * Adds two headers to every outgoing OkHttp request. Their names are produced at run time by
 * decodeString and their values come from HeaderValues. intercept copies the request into a
 * builder and sets the first header only when IncodeWelcome reports that no external token is in
 * use. It then appends the second header and forwards the rebuilt request down the chain.
 * decodeString builds its result from the shared keyChars table through fixed stages, calling
 * helper methods that are found by reflection and kept in ReflectionCache.methodCache;
 * buildKeyString supplies those helpers' names from keyBytes.
 */
package com.telrofen.welcome_sdk.commons.network

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.crypto.strings.DecodeCursor
import com.crypto.strings.cache.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.HeaderValues
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor: Interceptor {

    companion object {
        @JvmField
        var keyBytes: ByteArray? = ByteArray(0)
        /**
         * Source table that decodeString transforms and then slices; when null, the per-character
         * mapping stage is skipped.
         */
        private var keyChars: CharArray? = CharArray(0)
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // This header is only sent when the SDK is not using an externally supplied token
        if (!IncodeWelcome.getInstance().isExternalTokenUsed) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", true, intArrayOf(), decoded)
            // Names are decoded anew on each call; interning makes repeated calls share one String
            // instance per name.
            val key1 = (decoded[0] as String).intern()

            // OkHttp's header() replaces any existing value under that name, whereas addHeader
            // below appends another one.
            newRequest.header(key1, HeaderValues.conditionalHeaderValue)
        }

        val decoded = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), decoded)
        val key2 = (decoded[0] as String).intern()

        // The original verb and body are set again explicitly, so the forwarded request keeps
        // both.
        return chain.proceed(
            newRequest
                .addHeader(key2, HeaderValues.constantHeaderValue)
                .method(request.method, request.body)
                .build()
        )
    }

    // Builds the name of a reflectively looked-up method into output[0]
    private fun buildKeyString(length: Short, offset: Short, position: Int, output: Array<Any?>) {
        // Writes length*3+1 bytes; for length 0 that is one byte, the starting value, and the loop
        // returns before reading keyBytes.
        val size = length * 3 + 1
        var value = position + 67
        val bytes = keyBytes
        var index = 3 - (offset * 3)
        val arr = ByteArray(size)
        var written = 0

        if (bytes == null) {
            value = -index + value
        }

        // Running-difference decode: each round stores the current value, then subtracts keyBytes
        // at the next index to get the following byte.
        while (true) {
            index++
            val next = written + 1
            arr[written] = value.toByte()
            if (next == size) {
                // This String constructor uses a high byte of 0, so each char equals its byte
                // masked to 0..255.
                output[0] = java.lang.String(arr, 0) as String
                return
            }
            value = -bytes!![index] + value
            written = next
        }
    }

    // Decodes an obfuscated string and stores it in output[0]
    private fun decodeString(input: String?, reverse: Boolean, offsetArray: IntArray, output: Array<Any?>) {
        // These bytes select, per position, which helper the second stage calls: a value of 1
        // picks one, anything else the other.
        val bytes: ByteArray? = if (input != null) (input as java.lang.String).getBytes("") else null
        val cursor = DecodeCursor()
        // offsetArray must hold at least four entries, read as offset, length, key and padding.
        val offset = offsetArray[0]
        val length = offsetArray[1]
        val key = offsetArray[2]
        val padding = offsetArray[3]
        var chars: CharArray? = keyChars

        // First stage maps every keyChars entry through a single-int helper; only the local copy
        // is replaced, and the shared field stays as it was.
        if (chars != null) {
            val processed = CharArray(chars.size)
            for (state in chars.indices) {
                val current = chars[state]
                val decodedChar = try {
                    val args = arrayOf<Any?>(current.code)
                    // Lookup by a fixed int key; the class and method are resolved once, and later
                    // calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(1810493880)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 928,
                            37 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0 or 0x36, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1810493880, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, and
                    // rethrowing the cause surfaces the original.
                    throw e.cause ?: e
                }
                processed[state] = decodedChar
            }
            chars = processed
        }

        // Takes length chars starting at offset, which requires offset+length not to exceed the
        // table size.
        var result = CharArray(length).also { copy ->
            System.arraycopy(chars, offset, copy, 0, length)
        }

        if (bytes != null) {
            val tempChars = CharArray(length)
            cursor.index = 0
            var prev = '\u0000'
            while (cursor.index < length) {
                if (bytes[cursor.index] == 1.toByte()) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val decodedChar = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = prev.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(1060317447)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 190,
                                AndroidCharacter.getMirror('0').code - 10,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 0 or 0x34, nameHolder)
                            method = owner.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1060317447, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempChars[position] = decodedChar
                } else {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val decodedChar = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = prev.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(-1587784126)
                        if (method == null) {
                            val first = TextUtils.indexOf("", "") + 317
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                first,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 43,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 24827).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 0, nameHolder)
                            method = owner.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1587784126, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempChars[position] = decodedChar
                }
                // The char just produced becomes the chaining value for the next position.
                prev = tempChars[cursor.index]
                // Advances the cursor through a reflectively resolved helper
                try {
                    // The same cursor is passed as both arguments; nothing else in this loop
                    // increments cursor.index, so termination depends on this helper advancing it.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-2059926071)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            142 - View.resolveSize(0, 0),
                            TextUtils.indexOf("", '0', 0) + 19,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 8228).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0 + 1, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2059926071, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = tempChars
        }

        // Rotates left by padding: with length 5 and padding 2, "abcde" becomes "cdeab", since
        // "ab" moves to the tail and "cde" to the front.
        if (padding > 0) {
            val temp3 = CharArray(length)
            System.arraycopy(result, 0, temp3, 0, length)
            System.arraycopy(temp3, 0, result, length - padding, padding)
            System.arraycopy(temp3, padding, result, 0, length - padding)
        }

        // Reverses the order, turning "cdeab" into "baedc".
        if (reverse) {
            val temp4 = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                temp4[cursor.index] = result[length - cursor.index - 1]
                cursor.index = cursor.index + 1
            }
            result = temp4
        }

        // Subtracts key from every char code, so key 3 turns 'd' into 'a'; the loop reads the same
        // entry as key directly from offsetArray.
        if (key > 0) {
            var index = 0
            while (index < length) {
                result[index] = (result[index].toInt() - offsetArray[2]).toChar()
                index++
            }
        }

        val resultString = String(result)
        // Callers read the decoded text back from output[0].
        output[0] = resultString
    }
}
