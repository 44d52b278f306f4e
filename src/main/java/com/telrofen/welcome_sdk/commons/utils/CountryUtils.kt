/*
 * Resolves the device's country code from the SIM, falling back to the configuration locale, and
 * builds its service name and error text at run time through a private string decoder. The decoder
 * first maps every key character through a static method found by reflection. It then rebuilds the
 * output two characters at a time from that mapped key grid and finally XORs each character with a
 * fixed mask. Reflected methods are stored by integer key in a shared cache, so each lookup lambda
 * runs only on a miss. Names for those lookups come from buildKeyString, which derives bytes from
 * keyBytes.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.crypto.DecodeState
import com.runtime.crypto.cache.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign

object CountryUtils {

    /**
     * Key table that decodeString maps at the start of every call; the mapped copy is indexed as a
     * grid with rows of width characters.
     */
    private var keyChars: CharArray = charArrayOf()
    /**
     * Single character whose mapped code becomes the grid width in decodeString.
     */
    private var keyChar: Char = '\ub9e3'

    /**
     * Its low three bits (keySeed and 7) become the first argument to buildKeyString for the
     * key-mapping method name, and that value minus one becomes the other two.
     */
    @JvmField
    var keySeed: Int = 185

    /**
     * Delta table read by buildKeyString; when it is null, buildKeyString starts from a different
     * value and position.
     */
    @JvmField
    var keyBytes: ByteArray? = byteArrayOf()

    /**
     * Returns the upper-cased SIM country, falling back to the country of the
     * current configuration locale when the SIM reports none.
     */
    @JvmStatic
    fun countryCode(context: Context): String {
        val serviceName = decodeString(
            Drawable.resolveOpacity(0, 0) + 5,
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9).toByte(),
            ""
        )
        // intern() returns the canonical instance of the decoded name; a null service falls
        // through to the exception path.
        val systemService = context.getSystemService(serviceName.intern())
        if (systemService != null) {
            // The cast assumes the service is a TelephonyManager; any other type throws
            // ClassCastException.
            val simCountryIso: String = (systemService as TelephonyManager).simCountryIso
            val locale: Locale = Locale.getDefault()
            // Upper-casing uses the default locale, so "us" becomes "US".
            val simCountry: String = simCountryIso.uppercase(locale)
            var country: CharSequence = simCountry
            // An empty SIM country falls back to the country of the first configuration locale.
            if (country.length == 0) {
                val config = context.resources.configuration
                // API 24 added the locale list; older releases expose only the single locale
                // field.
                country = if (Build.VERSION.SDK_INT >= 24) {
                    config.locales[0].country
                } else {
                    config.locale.country
                }
            }
            return country as String
        }
        // Only the sign of the CPU time is used, adding 0 or 1 to the decoded message length.
        val cpuTime = Process.getElapsedCpuTime()
        val message = decodeString(
            cpuTime.sign + 70,
            (74 - TextUtils.getOffsetAfter("", 0)).toByte(),
            ""
        )
        // A missing telephony service is reported as a NullPointerException carrying the decoded
        // message.
        throw NullPointerException(message.intern())
    }

    /** Looks up a method once through the shared cache and invokes it statically, unwrapping the cause. */
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // Call sites that pass the same key share one cached Method, so only the lambda that
            // runs first on a miss decides what is stored.
            var method: Any? = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException; rethrowing its
            // cause surfaces the original error, while a failure without a cause is rethrown as
            // is.
            throw e.cause ?: e
        }
    }

    /**
     * Rebuilds length characters from key: an odd last character is shifted by offset alone, and
     * each pair is either shifted (when both characters are equal) or replaced from the mapped key
     * grid. Every result character is then XORed with 0x359a.
     */
    private fun decodeString(length: Int, offset: Byte, key: String): String {
        val source = key.toCharArray()
        val localA = DecodeState()
        var ez1 = keyChars
        // Each keyChars entry is mapped into a fresh array, so keyChars itself stays unchanged
        // between calls.
        val encKeyChars = CharArray(ez1.size)
        for (i in ez1.indices) {
            encKeyChars[i] = invokeCached(-335180843, arrayOf<Any?>(ez1[i].code)) {
                val cls = ReflectionCache.loadClass(
                    573 - MotionEvent.axisFromString(""),
                    18 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (-16759352 - Color.rgb(0, 0, 0)).toChar()
                ) as Class<*>
                // The method name comes from keySeed: first is keySeed and 7, and second is first
                // - 1.
                val first = (keySeed and 7).toByte()
                val second = (first - 1).toByte()
                cls.getMethod(
                    buildKeyString(first.toShort(), second.toShort(), second.toShort()),
                    Int::class.javaPrimitiveType
                )
            } as Char
        }
        ez1 = encKeyChars
        // Shares cache key -335180843 with the loop above, so this lambda runs only when the loop
        // mapped nothing, for example when keyChars is empty.
        val encChar = invokeCached(-335180843, arrayOf<Any?>(keyChar.code)) {
            val cls = ReflectionCache.loadClass(
                View.resolveSize(0, 0) + 574,
                18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (17864 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            ) as Class<*>
            val first = (keySeed and 7).toByte()
            val second = (first - 1).toByte()
            cls.getMethod(
                buildKeyString(first.toShort(), second.toShort(), second.toShort()),
                Int::class.javaPrimitiveType
            )
        } as Char
        val width = encChar.code
        val result = CharArray(length)
        val charIndex: Int
        // For odd length, such as 5, index 4 is shifted only and the pairs cover indices 0 to 3;
        // for even length every character is paired.
        if (length % 2 != 0) {
            charIndex = length - 1
            result[charIndex] = (source[charIndex].code - offset).toChar()
        } else {
            charIndex = length
        }
        // The pair loop is skipped when charIndex is 0, which happens for length 0 or 1.
        if (charIndex > 1) {
            localA.index = 0
            while (localA.index < charIndex) {
                // x2, y2, xOffset and yOffset are read after the reflected calls below and are
                // never assigned in this method, only through the shared DecodeState passed to
                // them.
                localA.x1 = source[localA.index]
                localA.y1 = source[localA.index + 1]
                // Identical characters in a pair are shifted by offset and skip the grid lookup.
                if (localA.x1 == localA.y1) {
                    result[localA.index] = (localA.x1.code - offset).toChar()
                    result[localA.index + 1] = (localA.y1.code - offset).toChar()
                } else {
                    // Cached method 1539870450 receives the state and width, and its int result is
                    // compared with yOffset to pick the branch.
                    val keyIndex1 = invokeCached(
                        1539870450,
                        arrayOf<Any?>(
                            localA, localA, width, localA, localA, width,
                            localA, localA, width, localA, localA, width, localA
                        )
                    ) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classTag = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1048
                        val classLength = Process.getGidForName("") + 20
                        val minVolume1 = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            classTag,
                            classLength,
                            (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        cls.getMethod(
                            buildKeyString(first.toShort(), second.toShort(), second.toShort()),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    } as Int
                    if (keyIndex1 != localA.yOffset) {
                        // For different rows, each character takes the other's column: row x2 with
                        // yOffset, and row y2 with xOffset.
                        if (localA.x2 != localA.y2) {
                            result[localA.index] = ez1[localA.x2 * width + localA.yOffset]
                            result[localA.index + 1] = ez1[localA.y2 * width + localA.xOffset]
                        } else {
                            // For the same row, both columns step back by one with wraparound;
                            // with width 8 and offset 0, (0 + 8 - 1) % 8 = 7.
                            localA.xOffset = ((localA.xOffset + width) - 1) % width
                            localA.yOffset = ((localA.yOffset + width) - 1) % width
                            result[localA.index] = ez1[localA.x2 * width + localA.xOffset]
                            result[localA.index + 1] = ez1[localA.y2 * width + localA.yOffset]
                        }
                    } else {
                        // Otherwise cached method 1493819069 returns the full grid index for the
                        // first character; the second character uses row y2 and column yOffset.
                        val keyIndex2 = invokeCached(
                            1493819069,
                            arrayOf<Any?>(
                                localA, localA, width, width, localA, localA,
                                width, width, localA, width, localA
                            )
                        ) {
                            val cls = ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 736,
                                37 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            cls.getMethod(
                                buildKeyString(first.toShort(), second.toShort(), second.toShort()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        } as Int
                        result[localA.index] = ez1[keyIndex2]
                        result[localA.index + 1] = ez1[localA.y2 * width + localA.yOffset]
                    }
                }
                localA.index += 2
            }
        }
        // The XOR runs last and covers every position, including the shifted odd character and
        // equal pairs.
        var i = 0
        while (i < length) {
            result[i] = (result[i].code xor 0x359a).toChar()
            i += 1
        }
        return String(result)
    }

    /**
     * Writes size = second * 3 + 1 bytes: the first is 101 - first * 2, and each later byte
     * subtracts the next keyBytes entry, starting at position 4 - third * 4. When second is 0,
     * size is 1, so the loop returns after one byte and reads no entry.
     */
    private fun buildKeyString(first: Short, second: Short, third: Short): String {
        var value = 101 - first * 2
        val source = keyBytes
        val size = second * 3 + 1
        var position = 4 - third * 4
        val key = ByteArray(size)
        var count = 0
        // A null source makes the starting value size - position and moves position forward by
        // one.
        if (source == null) {
            value = size - position
            position++
        }
        while (true) {
            val next = count + 1
            key[count] = value.toByte()
            // The method returns right after writing the size-th byte, so the delta below is read
            // size - 1 times.
            if (next == size) {
                // ISO-8859-1 maps each byte to the char with the same value from 0 to 255, so
                // toByte's low 8 bits decide each char.
                return String(key, Charsets.ISO_8859_1)
            }
            val delta = source!![position]
            position++
            count = next
            value -= delta
        }
    }
}
