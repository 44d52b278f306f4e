/*
 * Sets a Restring locale and turns a locale string into a Locale, using strings that are produced
 * at runtime rather than written as literals. parseLocale asks decodeString for its separator, its
 * delimiter and a log message. decodeString builds each string from the private top-level tables
 * and flags. The methods it calls through reflection are kept in ReflectionCache.methodCache under
 * fixed int keys, and their names come from buildLookupName reading byteTable. All three functions
 * share this top-level state, so changing any table or flag changes every decoded string.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.crypto.CipherState
import com.app.crypto.ReflectionCache
import dev.b3nedikt.restring.Restring
import java.lang.reflect.Method
import java.util.Locale
import timber.log.Timber

/**
 * Module state read by decodeString and buildLookupName: byteTable supplies the bytes for method
 * names, byteTableIndex sets each name's key and length, keyValue is the input to the offset
 * method, and flagA/flagB choose which input decodeString reads.
 */
private var byteTable: ByteArray = ByteArray(0)
private var byteTableIndex: Int = 1
private var keyValue: Int = -281996573
private var flagA: Boolean = true
private var flagB: Boolean = true
private var charTable: CharArray = CharArray(0)

fun Restring.setLocale(locale: Locale) {
    // Change localization only if it differs from the current one
    if (this.locale != locale) {
        this.locale = locale
    }
}

/**
 * When the input contains the decoded separator, it is split on a second decoded delimiter and the
 * first two parts become language and country. Any further parts are ignored, and fewer than two
 * parts makes split[1] throw. Without the separator, the function logs a decoded message and
 * returns the device default locale.
 */
fun parseLocale(locale: String): Locale {
    val encoded = ExpandableListView.getPackedPositionType(0L) + 127
    val separatorOut = arrayOfNulls<Any>(1)
    decodeString(null, null, encoded, "", separatorOut)
    // intern only returns the canonical instance of the string; contains still compares content.
    return if (locale.contains((separatorOut[0] as String).intern())) {
        val delimiter = arrayOfNulls<String>(1)
        val key = TextUtils.indexOf("", '0') + 128
        val delimiterOut = arrayOfNulls<Any>(1)
        decodeString(null, null, key, "", delimiterOut)
        delimiter[0] = (delimiterOut[0] as String).intern()
        val split = locale.split(delimiter[0]!!).toTypedArray()
        Locale(split[0], split[1])
    } else {
        val message = arrayOfNulls<Any>(1)
        val key2 = 127 - (ViewConfiguration.getTapTimeout() shr 16)
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(null, null, key2, "", messageOut)
        message[0] = (messageOut[0] as String).intern()
        Timber.d(message[0] as String)
        Locale.getDefault()
    }
}

// Decodes an obfuscated string with help of reflectively resolved runtime methods and stores it in obj[0]
private fun decodeString(googlePlayServicesLocationProvider: IntArray?, deviceTokenKey: String?, key: Int, encodedBytes: String?, obj: Array<Any?>) {
    val byteConverted = encodedBytes?.toByteArray(Charsets.ISO_8859_1)
    val charConverted = deviceTokenKey?.toCharArray()
    val state = CipherState()

    // Working copy of the char table, each entry mapped through a runtime method
    val table = CharArray(charTable.size)
    var tableIndex = 0
    while (tableIndex < charTable.size) {
        val mapped = try {
            // The lookup is resolved once: the class comes from ReflectionCache.resolveClass, the
            // name from buildLookupName, and the method is then cached under this key so later
            // calls skip reflection.
            var method = ReflectionCache.methodCache.get(-356544116)
            if (method == null) {
                val cls = ReflectionCache.resolveClass(
                    873 - (android.os.Process.myPid() shr 22),
                    17 - ExpandableListView.getPackedPositionGroup(0L),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 64635).toChar()
                ) as Class<*>
                val nameKey = (byteTableIndex + 4).toByte()
                val nameLength = (nameKey - 5).toByte()
                val name = arrayOfNulls<Any>(1)
                buildLookupName(nameKey, nameLength.toInt(), nameLength.toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-356544116, method)
            }
            (method as Method).invoke(null, charTable[tableIndex].code) as Char
        } catch (e: Throwable) {
            // Reflective invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing its cause surfaces the original error; a failure with no cause is
            // rethrown unchanged.
            throw e.cause ?: e
        }
        table[tableIndex] = mapped
        tableIndex++
    }

    // A second cached method maps keyValue to an int, which is subtracted from every output char
    // in all three branches.
    val intValue = try {
        var method = ReflectionCache.methodCache.get(-958951840)
        if (method == null) {
            val cls = ReflectionCache.resolveClass(
                KeyEvent.getDeadChar(0, 0) + 1251,
                19 - Color.green(0),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            ) as Class<*>
            val nameKey = byteTableIndex.toByte()
            val nameLength = (nameKey - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            buildLookupName(nameKey, nameLength.toInt(), nameLength.toInt(), name)
            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-958951840, method)
        }
        (method as Method).invoke(null, keyValue) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val decoded: String
    // flagA takes priority over flagB; the int-array branch runs only when flagA is false and
    // flagB is false, and the char branch covers the remaining case.
    when {
        flagA -> {
            state.length = byteConverted!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Input is read from last to first, so output position i takes input position
                // length-1-i; with length 3, index 0 reads byteConverted[2]. Bytes are signed, so
                // each byte plus key must land inside table or the access throws.
                chars[state.index] = (table[byteConverted[state.length - 1 - state.index] + key].code - intValue).toChar()
                // The runtime method advances the state
                try {
                    // This loop never increments state.index itself, so it ends only because this
                    // call moves the index forward.
                    var method = ReflectionCache.methodCache.get(1349624526)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            522 - KeyEvent.keyCodeFromString(""),
                            ExpandableListView.getPackedPositionChild(0L) + 19,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val nameKey = (byteTableIndex - 1).toByte()
                        val nameLength = nameKey
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(nameKey, nameLength.toInt(), nameLength.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1349624526, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = String(chars)
        }
        !flagB -> {
            state.length = googlePlayServicesLocationProvider!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This branch subtracts key instead of adding it, and it advances state.index
                // directly with no reflective call.
                chars[state.index] = (table[googlePlayServicesLocationProvider[state.length - 1 - state.index] - key].code - intValue).toChar()
                state.index = state.index + 1
            }
            decoded = String(chars)
        }
        else -> {
            state.length = charConverted!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char's code minus key is the table index here.
                chars[state.index] = (table[charConverted[state.length - 1 - state.index].code - key].code - intValue).toChar()
                // The runtime method advances the state
                try {
                    var method = ReflectionCache.methodCache.get(1349624526)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            Color.red(0) + 522,
                            MotionEvent.axisFromString("") + 19,
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val nameKey = (byteTableIndex - 1).toByte()
                        val nameLength = nameKey
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(nameKey, nameLength.toInt(), nameLength.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1349624526, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = String(chars)
        }
    }
    // The result is passed back through the one-element array, because the function returns
    // nothing.
    obj[0] = decoded
}

// Builds a method name for reflective lookup from the byte table and stores it in obj[0]
private fun buildLookupName(key: Byte, keyBytes: Int, index: Int, obj: Array<Any?>) {
    // The first char is 108 - key, and each following char is the previous value minus the next
    // byteTable entry. The output has index*2+1 bytes; every caller passes the same value for
    // keyBytes and index.
    var decoded = 108 - key
    val length = index * 2 + 1
    // partialChar is incremented before each read, so the first read is byteTable[4 - keyBytes*2];
    // with keyBytes 2, reading starts at byteTable[0].
    var partialChar = 3 - keyBytes * 2
    val bytesArray = byteTable
    val array = ByteArray(length)
    var count = 0
    while (true) {
        val next = count + 1
        array[count] = decoded.toByte()
        // The check comes after the write, so exactly length bytes are written and at least one
        // byte is always produced.
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as the
            // array has bytes.
            obj[0] = String(array, Charsets.ISO_8859_1)
            return
        }
        partialChar++
        decoded = -bytesArray[partialChar] + decoded
        count = next
    }
}
