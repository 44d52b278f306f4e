/*
 * Wraps one string field read from a JSON response body. parse reads the body once, builds a
 * JSONObject and takes one optString field whose key comes from decode; toString places a second
 * decoded string before the value. decode takes characters from encodedChars at a given offset and
 * passes each through routines that ReflectionCache locates and caches by integer id, then turns
 * the results into characters in a second pass; decodeName builds method names from encodedBytes.
 * JSON and IO errors propagate to the caller.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.IndexCounter
import com.guard.strings.loader.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Instances come only from parse.
 */
class ParsedValue private constructor(
        val value: String
)  {

    override fun toString(): String = "${decode(View.MeasureSpec.getSize(0).toChar(), 35 - View.MeasureSpec.makeMeasureSpec(0, 0), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern()}$value}"

    companion object {

        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var tableMarker: Int = 0

        /**
         * Character table read by decode at start + i for i below length; start + length must not
         * exceed its size.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed unchanged to the second per-character routine in decode.
         */
        private var seed: Long = 2635893957349559139

        init {
            initDecoder()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ParsedValue {
            val json = body.string()
            // Malformed text throws JSONException, which parse declares and passes on to the
            // caller.
            val jsonObject = JSONObject(json)
            // optString returns "" when the key is missing, so a missing field gives an empty
            // value rather than an error.
            return ParsedValue(
                value = jsonObject.optString(decode((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), 3 - TextUtils.indexOf("", ""), Drawable.resolveOpacity(0, 0) + 35).intern())
            )
        }

        // Decodes an obfuscated string constant from the character table using reflectively loaded routines.
        private fun decode(key: Char, length: Int, start: Int): String {
            // counter.index is advanced only by the third reflective routine; neither loop
            // increments it directly.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[start + counter.index]
                val mixed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-133930281)
                    if (method == null) {
                        val cipherClass = ReflectionCache.findClass(984 - KeyEvent.keyCodeFromString(""),
                                TextUtils.indexOf("", '0') + 46,
                                (13182 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>
                        // The name arguments come from encodedBytes[3]: if it held 5, first is 6,
                        // second 7 and the third argument 8; toByte wraps, so 127 + 1 becomes
                        // -128.
                        val first = (encodedBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        method = cipherClass.getMethod(decodeName(first.toInt(), second, (second + 1).toByte().toShort()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-133930281, method)
                    }
                    // The first routine maps the character code to a Long.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val offset = counter.index.toLong()
                val currentSeed = seed
                val transformed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-606456589)
                    if (method == null) {
                        method = (ReflectionCache.findClass(1342 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "") + 38,
                                (AndroidCharacter.getMirror('0').code + 37105).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-606456589, method)
                    }
                    // The second routine combines the mapped value, the position, the seed and the
                    // key character's code.
                    transformed = (method as Method).invoke(null, mixed, offset, currentSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(-1614599003)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val counterClass = ReflectionCache.findClass(packedPosition.compareTo(0L) + 1049,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                                (android.os.Process.getGidForName("") + 1).toChar()) as Class<*>
                        val first = (encodedBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        method = counterClass.getMethod(decodeName(first.toInt(), second, second.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each computed Long.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // Same cache id as the increment call in the first pass, so the method found
                    // there is reused and this lookup runs only on a miss.
                    var method = ReflectionCache.methodCache.get(-1614599003)
                    if (method == null) {
                        val counterClass = ReflectionCache.findClass(1048 - (android.os.Process.myPid() shr 22),
                                19 - View.getDefaultSize(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>
                        val first = (encodedBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        method = counterClass.getMethod(decodeName(first.toInt(), second, second.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly length characters.
            return String(chars)
        }

        // Builds a method name from the byte table.
        private fun decodeName(start: Int, sizeByte: Byte, seedShort: Short): String {
            // size is 1 - 4 * sizeByte; the first byte is 104 - 6 * seedShort.
            val size = 1 - sizeByte * 4
            var value = 104 - seedShort * 6
            var tableIndex = start + 4
            val table = encodedBytes
            val bytes = ByteArray(size)
            // Without a table, the starting value is shifted by the start index.
            if (table == null) {
                value = tableIndex + value
            }
            var position = 0
            // The index is advanced before each table read, so the first byte added comes from
            // start + 5; with start 2, reads begin at index 7.
            while (true) {
                bytes[position] = value.toByte()
                position++
                tableIndex++
                if (position == size) {
                    // ISO-8859-1 gives one character per byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = table!![tableIndex] + value
            }
        }

        /**
         * Assigns the byte table and marker; called only from the companion's init block.
         */
        private fun initDecoder() {
            encodedBytes = byteArrayOf()
            tableMarker = 201
        }
    }

}
