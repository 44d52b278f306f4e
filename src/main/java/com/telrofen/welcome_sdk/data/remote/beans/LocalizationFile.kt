/*
 * Saves a downloaded localization body into a cache directory and wraps the resulting file.
 * fromBody names the target file from the language plus a suffix built by decode, streams the body
 * into it through downloadTo, and throws if the copy fails. decode rebuilds text from ENCODED with
 * three reflectively loaded methods that are cached in ReflectionCache.methods. decodeName
 * supplies two of those method names from NAME_TABLE.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecodeCursor
import com.runtime.strings.reflect.ReflectionCache
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method

/**
 * The constructor is private, so instances come only from fromBody, after the download has
 * reported success.
 */
class LocalizationFile private constructor(val file: File) {

    /**
     * The result is a decoded prefix, then the file's path, then a closing quote and brace. The
     * key, length and start passed to decode come from platform calls on empty or zero arguments,
     * not from stored constants.
     */
    override fun toString(): String {
        val length = PointF.length(0.0f, 0.0f)
        val key = (18279 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
        val count = TextUtils.getOffsetBefore("", 0) + 32
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        return StringBuilder()
            .append(decode(key, count, offset).intern())
            .append(file)
            .append("'}")
            .toString()
    }

    companion object {
        private val ENCODED = charArrayOf()
        private const val KEY = 3477970988542576306L
        private val NAME_TABLE = byteArrayOf()

        @JvmStatic
        @Throws(IOException::class)
        fun fromBody(body: ResponseBody, lang: String, cacheDir: File): LocalizationFile {
            val key = (Process.getGidForName("") + 1).toChar()
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val count = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 14
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 32
            // The file name is lang followed by the decoded suffix, so each language gets its own
            // file in cacheDir and a repeated download for the same language overwrites it.
            val targetFile = File(cacheDir, lang + decode(key, count, offset).intern())
            // a failed download is thrown, not returned as a file that is missing or cut short
            if (!downloadTo(body, targetFile)) throw IOException(targetFile.path)
            return LocalizationFile(targetFile)
        }

        /**
         * Returns false, rather than throwing, for any IOException while reading, writing,
         * flushing or closing. Other throwables are rethrown once both streams have been closed.
         */
        private fun downloadTo(body: ResponseBody, file: File): Boolean {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                try {
                    val buffer = ByteArray(4096)
                    var read: Int

                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(file)

                    // The copy uses a 4096-byte buffer and writes only the count each read
                    // returns. The loop stops when read returns -1.
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                } catch (e: IOException) {
                    // Either stream may still be null if the failure came from body.byteStream()
                    // or from opening the FileOutputStream, which is why the closes use safe
                    // calls.
                    inputStream?.close()
                    outputStream?.close()
                    return false
                } catch (e: Throwable) {
                    inputStream?.close()
                    outputStream?.close()
                    throw e
                }
                inputStream?.close()
                outputStream?.close()
                return true
            } catch (e: IOException) {
                return false
            }
        }

        /** Decodes [length] characters of [ENCODED], starting at [offset], using [key]. */
        private fun decode(key: Char, length: Int, offset: Int): String {
            // Works in two passes over one cursor. The first pass computes a Long for each
            // position, and the second pass turns those values into characters. In both passes the
            // loop body never changes cursor.index itself, so progress depends on the method
            // invoked with the cursor.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = ENCODED[offset + cursor.index]
                val step: Long
                try {
                    // Each reflective Method is looked up once and stored under a fixed integer
                    // key. Later characters and later calls reuse it instead of loading the class
                    // again.
                    var method = ReflectionCache.methods.get(-133930281)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            984 - TextUtils.getCapsMode("", 0, 0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 46,
                            (13181 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-133930281, method)
                    }
                    // The first step maps the code of the encoded character to a Long, with that
                    // character read at offset plus the current index.
                    step = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in an InvocationTargetException, so
                    // its cause is rethrown in its place. A throwable with no cause, such as a
                    // failed lookup, is rethrown unchanged.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    var method = ReflectionCache.methods.get(-606456589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1342,
                            TextUtils.indexOf("", '0', 0, 0) + 39,
                            (37153 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-606456589, method)
                    }
                    // The step is combined with the position, the constant KEY and the caller's
                    // key character. The result is stored at the position captured before the
                    // cursor moves.
                    mixed = (method as Method).invoke(null, step, cursor.index.toLong(), KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    // This lookup shares its cache key with the second pass, so after the first
                    // character both loops use the same Method.
                    var method = ReflectionCache.methods.get(-1614599003)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1048,
                            18 - TextUtils.indexOf("", '0'),
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The cursor is reset to zero so the second pass walks the same positions from the
            // start.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Each Long is cut to an Int and then to a Char, which keeps only its low 16 bits.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1614599003)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1048 - (KeyEvent.getMaxKeyCode() shr 16),
                            19 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /** Builds a reflective member name from [NAME_TABLE]. */
        private fun decodeName(count: Int, seed: Int, start: Int): String {
            // The first output byte comes from seed alone, and each later byte adds the next
            // NAME_TABLE delta to the running value. For example, count 2 gives a size of 7,
            // reading six deltas from index start*3+4.
            var value = 104 - seed * 6
            val size = count * 3 + 1
            val table = NAME_TABLE
            var position = start * 3 + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                val delta = table[position]
                index++
                position++
                value += delta
                out[index] = value.toByte()
            }
            // ISO_8859_1 maps each byte to one character, so the name's length always equals size.
            return String(out, Charsets.ISO_8859_1)
        }
    }

}
