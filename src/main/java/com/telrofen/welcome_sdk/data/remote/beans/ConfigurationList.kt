/*
 * Reads an HTTP response body as JSON and turns each element of one array in it into a
 * Configuration, returning them wrapped in a ConfigurationList. parse reads the body text once,
 * finds the array and then each field by a key that decode produces at runtime, copies scalar
 * fields with opt getters and two string lists element by element. decode relies on the
 * companion's seed and on two routines found through ReflectionCache and cached by integer id;
 * decodeName builds one of their names from encodedBytes, which initDecoder sets when the
 * companion is initialised. A JSONException is logged rather than thrown.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.guard.strings.CharCipher
import com.guard.strings.loader.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.getStringArray
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method

/**
 * Instances come only from parse, which always passes a non-null list even though the property
 * type allows null.
 */
class ConfigurationList private constructor(
        val configurations: List<Configuration>?
) {

    companion object {

        /**
         * Byte table read by decodeName; as a JvmField it is a plain public static field for Java
         * callers.
         */
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var tableMarker: Int = 0

        /**
         * Key material for decode: XORed with a constant for CharCipher.decrypt and passed
         * unchanged to the per-character routine.
         */
        private var seed: Long = -1792567542695780304

        /**
         * Runs once on first use of the companion, so encodedBytes is assigned before any parse
         * call reaches decodeName.
         */
        init {
            initDecoder()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parse(body: ResponseBody): ConfigurationList {
            // Reading the body consumes it, so parse can be called once per response; an
            // IOException here propagates to the caller as declared.
            val json = body.string()
            val configurations = mutableListOf<Configuration>()
            try {
                // Malformed text throws JSONException here, caught below, so a bad body yields an
                // empty list rather than an error.
                val root = JSONObject(json)
                val array = root.getJSONArray(decode("", 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern())
                for (index in 0 until array.length()) {
                    // Each array element must be a JSON object; any other value throws
                    // ClassCastException, which the JSONException handler below does not catch.
                    val entry = array.get(index) as JSONObject
                    val configuration = Configuration()
                    // The opt getters return a default ("", false or 0) when a key is missing, so
                    // an absent scalar field never stops the entry.
                    configuration.id = entry.optString(decode("", -16777215 - Color.rgb(0, 0, 0)).intern())
                    configuration.active = entry.optBoolean(decode("", (android.os.Process.getThreadPriority(0) + 20 shr 6) + 1).intern())
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    configuration.apiKey = entry.optString(decode("", if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1).intern())
                    configuration.description = entry.optString(decode("", TextUtils.indexOf("", "") + 1).intern())
                    configuration.liveness = entry.optString(decode("", -ImageFormat.getBitsPerPixel(0)).intern())
                    val modulesArray = entry.getStringArray(decode("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
                    val modules = mutableListOf<String>()
                    for (moduleIndex in 0 until modulesArray.length()) {
                        val module = modulesArray.get(moduleIndex)
                        // Non-string elements are dropped, so an array ["a", 3, "b"] becomes [a,
                        // b].
                        if (module is String) modules.add(module)
                    }
                    configuration.modules = modules
                    val minVolume = AudioTrack.getMinVolume()
                    configuration.name = entry.optString(decode("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1).intern())
                    configuration.numberOfSessions = entry.optInt(decode("", SystemClock.elapsedRealtime().compareTo(0L)).intern())
                    val platformsArray = entry.getStringArray(decode("", Drawable.resolveOpacity(0, 0) + 1).intern())
                    val platforms = mutableListOf<String>()
                    for (platformIndex in 0 until platformsArray.length()) {
                        val platform = platformsArray.get(platformIndex)
                        if (platform is String) platforms.add(platform)
                    }
                    configuration.platforms = platforms
                    // The entry is added only after every field is set, so a failure partway
                    // through an entry leaves that entry out.
                    configurations.add(configuration)
                }
            } catch (e: JSONException) {
                // Entries added before the failure are kept: a JSONException while reading the
                // second element returns a list holding only the first.
                Timber.e(e)
            }
            return ConfigurationList(configurations)
        }

        // Decodes an obfuscated string constant; each character is transformed by a reflectively loaded routine.
        private fun decode(encoded: String?, length: Int): String {
            val source = encoded?.toCharArray()
            val cipher = CharCipher()
            // The first four decrypted characters act as a key: each later character is XORed with
            // the one at index % 4, e.g. index 6 with index 2.
            val chars = CharCipher.decrypt(seed xor -0x762d236ab8b6b2fbL, source, length)
            // Starting at 4 leaves the four key characters unchanged; they are dropped from the
            // returned string.
            cipher.index = 4
            // The loop body never increments cipher.index itself; it advances only through the
            // second reflective call, so the loop ends only if that call moves it.
            while (cipher.index < chars.size) {
                cipher.offset = cipher.index - 4
                val position = cipher.index
                val mixed = (chars[cipher.index].code xor chars[cipher.index % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = seed
                val transformed: Char
                try {
                    // On a cache miss the class is located and the method resolved once, then
                    // stored under the same id, so later calls skip reflection.
                    var method = ReflectionCache.methodCache.get(-2025521385)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cipherClass = ReflectionCache.findClass(
                                1124 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                20 - threadTime.compareTo(-1L),
                                (27357 - TextUtils.indexOf("", "")).toChar()) as Class<*>
                        method = cipherClass.getMethod(decodeName(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2025521385, method)
                    }
                    // The routine gets the XORed code, the position counted from the first non-key
                    // character, and the seed; its Char result replaces that character in place.
                    transformed = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets callers see the original exception type.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(436163777)
                    if (method == null) {
                        method = (ReflectionCache.findClass(1440 - TextUtils.indexOf("", "", 0),
                                31 - ImageFormat.getBitsPerPixel(0),
                                (Drawable.resolveOpacity(0, 0) + 4586).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(436163777, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so a 10-character array yields a 6-character string.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the byte table.
        private fun decodeName(seedShort: Short, step: Int, sizeByte: Byte): String {
            // The first byte is 117 - 2 * seedShort; every later byte is the previous value plus
            // the next table byte, a running sum.
            var value = 117 - seedShort * 2
            val table = encodedBytes
            // size is 1 - 4 * sizeByte, so sizeByte 0 gives a one-byte name and the loop returns
            // after its first write without indexing the table.
            val size = 1 - sizeByte * 4
            var tableIndex = 4 - step * 3
            val bytes = ByteArray(size)
            val last = size - 1
            // When there is no table, the starting value is shifted by the start index and the
            // index moves one step forward.
            if (table == null) {
                value += tableIndex
                tableIndex++
            }
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![tableIndex]
                tableIndex++
                position = next
            }
        }

        /**
         * Assigns the byte table and marker used by the companion; called only from the init
         * block.
         */
        private fun initDecoder() {
            encodedBytes = byteArrayOf()
            tableMarker = 246
        }

    }

}
