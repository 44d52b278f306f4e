/*
 * Builds strings at runtime instead of holding them as literals. getText lowercases its input,
 * resolves a marker string, and returns render's result when the input contains the marker,
 * otherwise renderDefault's. All three strings come from resolveString, which maps seed through a
 * static method found by reflection to build a lookup table, decodes its input two characters at a
 * time against that table, and XORs every character with a fixed constant. The reflected methods
 * are named by resolveName and kept in ReflectionCache under integer ids, so later calls reuse
 * them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.decoder.DecodeState
import com.runtime.decoder.cache.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

object TextResolver {

    /**
     * resolveName reads its byte table from here; because this is a public mutable field it can be
     * swapped at runtime, and when it is null resolveName instead lowers its start value by the
     * index.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    @JvmField
    val keyMarker: Int

    /**
     * Each char is passed through the reflected method to fill modes, the table that pair decoding
     * indexes.
     */
    private val seed: CharArray

    /**
     * Mapped through the same method to give mLen, the row width used for every index into modes.
     */
    private val source: Char

    init {
        keyBytes = byteArrayOf()
        keyMarker = 212
        seed = charArrayOf()
        source = '\ub9e5'
    }

    @JvmStatic
    fun getText(input: String?): String {
        if (input != null) {
            val lowered = input.lowercase(Locale.getDefault())
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The length is 2 plus the sign of the zoom-controls timeout, so a positive timeout
            // gives 3.
            val markerLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2
            val markerKey = (65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
            val marker = arrayOfNulls<Any>(1)
            resolveString(markerLength, markerKey, "", marker)
            // Because the input was lowercased first, an upper-case occurrence in it still matches
            // a lower-case marker.
            if (lowered.contains((marker[0] as String).intern())) {
                return render()
            }
        }
        return renderDefault()
    }

    private fun renderDefault(): String {
        // With base and pbase both 0.0 the fraction is 0.0, so length evaluates to 5.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = 5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 12).toByte()
        val out = arrayOfNulls<Any>(1)
        resolveString(length, key, "", out)
        return (out[0] as String).intern()
    }

    private fun render(): String {
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so length is 3.
        val length = -16777213 - Color.rgb(0, 0, 0)
        val key = (Process.getGidForName("") + 66).toByte()
        val out = arrayOfNulls<Any>(1)
        resolveString(length, key, "", out)
        return (out[0] as String).intern()
    }

    /**
     * Decodes [strEncoded] pairwise against a character grid and stores the result in outRes[0].
     */
    private fun resolveString(len: Int, key: Byte, strEncoded: String, outRes: Array<Any?>) {
        val str = strEncoded.toCharArray()
        val state = DecodeState()

        val modes = CharArray(seed.size)
        for (i in seed.indices) {
            val mapped: Char
            try {
                val args = arrayOf<Any?>(seed[i].code)
                // The method is resolved once and cached under this id; the source lookup below
                // checks the same id, so it reuses whichever Method is already stored.
                var method = ReflectionCache.cache[-335180843]
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.resolveClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 574,
                        TextUtils.lastIndexOf("", '0', 0) + 19,
                        (17864 - Drawable.resolveOpacity(0, 0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    resolveName(0, 1, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-335180843] = method
                }
                // It is invoked with a null receiver, so the cached method must be static; its
                // Char result becomes the table entry.
                mapped = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the method's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the original, falling back to the wrapper when
                // there is none.
                throw e.cause ?: e
            }
            modes[i] = mapped
        }

        val s2: Char
        try {
            val args = arrayOf<Any?>(source.code)
            var method = ReflectionCache.cache[-335180843]
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val type = ReflectionCache.resolveClass(
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 573,
                    18 - Color.argb(0, 0, 0, 0),
                    (17863 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                resolveName(0, 1, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.cache[-335180843] = method
            }
            s2 = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mLen = s2.code

        val decoded = CharArray(len)
        val off: Int
        // An odd length leaves the last char without a partner, so it is only shifted by key and
        // the pair loop stops before it; with len 5, off is 4 and the pairs cover 0..3.
        if (len % 2 != 0) {
            off = len - 1
            decoded[off] = (str[off].code - key).toChar()
        } else {
            off = len
        }
        // off is always even here, so this runs only when there is at least one full pair.
        if (off > 1) {
            state.position = 0
            while (state.position < off) {
                val pos = state.position
                state.first = str[pos]
                state.second = str[pos + 1]
                // Identical characters skip the table: each one is only shifted by key.
                if (state.first == state.second) {
                    decoded[pos] = (state.first.code - key).toChar()
                    decoded[pos + 1] = (state.second.code - key).toChar()
                } else {
                    val il1: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, mLen, state, state, mLen, state,
                            state, mLen, state, state, mLen, state
                        )
                        var method = ReflectionCache.cache[1539870450]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                Color.red(0) + 1048,
                                19 - ExpandableListView.getPackedPositionType(0L),
                                (Color.rgb(0, 0, 0) + 16777216).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            resolveName(0, 0, -1, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.cache[1539870450] = method
                        }
                        il1 = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Three cases follow on state's row and column fields: a match with col2 takes
                    // an index computed by reflection, equal rows shift both columns, and
                    // otherwise the columns are swapped between the rows.
                    if (il1 == state.col2) {
                        val il3: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, mLen, mLen, state, state,
                                mLen, mLen, state, mLen, state
                            )
                            var method = ReflectionCache.cache[1493819069]
                            if (method == null) {
                                val classId = 736 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val classLength = 37 - (ViewConfiguration.getTapTimeout() shr 16)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.resolveClass(
                                    classId,
                                    classLength,
                                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                resolveName(0, 2, -1, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache[1493819069] = method
                            }
                            il3 = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The index is row-major: with mLen 5, row2 1 and col2 3 it is 8.
                        val il4 = (state.row2 * mLen) + state.col2
                        decoded[pos] = modes[il3]
                        decoded[pos + 1] = modes[il4]
                    } else if (state.row1 == state.row2) {
                        // Adding mLen before subtracting 1 keeps the value non-negative, so column
                        // 0 wraps to mLen - 1; with mLen 5, col 0 becomes 4 and col 3 becomes 2.
                        state.col1 = (((state.col1 + mLen) - 1) % mLen)
                        state.col2 = (((state.col2 + mLen) - 1) % mLen)
                        val il5 = (state.row1 * mLen) + state.col1
                        val il6 = (state.row2 * mLen) + state.col2
                        decoded[pos] = modes[il5]
                        decoded[pos + 1] = modes[il6]
                    } else {
                        // Each char takes its own row and the other char's column, the opposite
                        // corners of the rectangle the pair spans.
                        val il5 = (state.row1 * mLen) + state.col2
                        val il6 = (state.row2 * mLen) + state.col1
                        decoded[pos] = modes[il5]
                        decoded[pos + 1] = modes[il6]
                    }
                }
                state.position += 2
            }
        }
        for (i in 0 until len) {
            // The XOR pass covers every position, including the key-shifted ones, and is the last
            // step before the String is built.
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        // The result goes into outRes[0] rather than being returned; callers read it back and cast
        // it to String.
        outRes[0] = String(decoded)
    }

    /**
     * Builds a method name from [keyBytes] and stores it in out[0].
     */
    private fun resolveName(sizeArg: Byte, valueArg: Byte, indexArg: Byte, out: Array<Any?>) {
        val bytes = keyBytes
        // size is always odd: sizeArg 0 gives 1, so the loop writes one byte and returns before
        // reading keyBytes.
        val size = sizeArg * 2 + 1
        var value = 101 - valueArg * 2
        var index = indexArg + 4
        val result = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            // Only when there is no table does the start value also lose the initial index, which
            // is 3 when indexArg is -1.
            value += -index
        }
        var pos = 0
        while (true) {
            // index is bumped before each write, so the first table read uses indexArg + 5.
            index++
            result[pos] = value.toByte()
            if (pos == last) {
                // Masking with 0xff maps each byte to a char in 0..255 instead of sign-extending
                // negative bytes.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            pos++
            value += -bytes!![index]
        }
    }
}
