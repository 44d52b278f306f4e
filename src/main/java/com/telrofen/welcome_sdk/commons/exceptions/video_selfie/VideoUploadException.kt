/*
 * Defines a video-selfie upload exception whose default message is built at runtime rather than
 * stored as a literal. The no-argument constructor calls stringSecret, which derives five
 * arguments from Android framework queries and passes them to decode. decode obtains a length and
 * a start index through reflective helper methods cached in ReflectionCache, then rebuilds
 * characters from encodedBytes or encodedShorts into a StringBuilder. buildName produces the
 * helper method names from nameBytes. The companion init must fill the key fields and tables
 * through initNameTable and initKeys before any constructor runs, and the JVM guarantees this by
 * running it on class initialization.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.cache.ReflectionCache
import java.lang.reflect.Method

/**
 * Exception for a failed video upload, with an explicit message or a message produced by
 * stringSecret.
 */
class VideoUploadException : VideoSelfieException {
    /**
     * The message is interned, so every no-argument instance shares one String object for equal
     * text.
     */
    constructor() : this(stringSecret())

    constructor(message: String) : super(message)

    companion object {
        // With @JvmField these companion properties are exposed as static fields on
        // VideoUploadException itself, not through getters.
        @JvmField
        var nameBytes: ByteArray? = null
        @JvmField
        var nameKey: Int = 0
        // Key fields and tables read by decode; all of them are set in initKeys, which the
        // companion init calls.
        private var encodedShorts: ShortArray? = null
        private var charKey: Int = 0
        private var lengthKey: Int = 0
        private var indexKey: Int = 0
        private var encodedBytes: ByteArray? = null
        // Counters kept modulo 128 by the steps in decode; they never reach the output string, and
        // only the parity check in the byte-conversion loop reads one of them.
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var patternA: Int = 0
        private var patternB: Int = 0

        // initNameTable runs first so nameBytes is set before anything can call buildName, and
        // initKeys runs before any decode call reads the keys.
        init {
            initNameTable()
            cursorA = 0
            cursorB = 1
            patternA = 0
            patternB = 1
            initKeys()
            // patternA has just been set to 0, so step is 49 and patternB becomes 49; 49 is odd,
            // so the throw is skipped.
            val step = patternA + 49
            patternB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun stringSecret(): String {
            // Each argument is computed from live framework values at call time, mostly shifted
            // right so only their high bits matter, and then handed to decode.
            val shift = ((KeyEvent.getMaxKeyCode() shr 16) + 2).toShort()
            val lengthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 109
            val offset = -277230387 - View.MeasureSpec.getMode(0)
            val checksum = 421102377 + (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val mask = (ViewConfiguration.getJumpTapTimeout() shr 16).toByte()
            // A one-slot array carries decode's result back, since decode returns Unit.
            val out = arrayOfNulls<Any>(1)
            decode(shift, lengthSeed, offset, checksum, mask, out)
            // The cast assumes decode always writes a String into out[0], which it does on its
            // final line.
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            shift: Short,
            lengthSeed: Int,
            offset: Int,
            checksum: Int,
            mask: Byte,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            // lengthKey is read once here and passed with lengthSeed to a reflective two-int
            // helper that returns the raw length.
            val keyValue = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyValue
                args[0] = lengthSeed
                // The Method is resolved only on a cache miss; later calls reuse the entry stored
                // under the same id, which the index lookup further down shares because it needs
                // the same two-int signature.
                var method = ReflectionCache.methodCache.get(-1340065474)
                if (method == null) {
                    // The sign expressions compare a zero-length PointF with 0.0f and yield 0, so
                    // the char argument stays at the constant.
                    val classId = 825 - ExpandableListView.getPackedPositionType(0L)
                    val nameLength = View.combineMeasuredStates(0, 0) + 48
                    val zero = PointF.length(0.0f, 0.0f)
                    val helper = ReflectionCache.loadClass(
                        classId,
                        nameLength,
                        (35585 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With second equal to 0 the count is 0, so buildName produces a single
                    // character without reading nameBytes.
                    buildName(first, second, second.toInt(), name)
                    method = helper.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception. A Throwable without a
                // cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val lookup: Int
            // A length of -1 switches to the table path, which recomputes the length from
            // encodedBytes or encodedShorts.
            if (length == -1) {
                val step = cursorB + 59
                cursorA = step % 128
                lookup = 1
            } else {
                lookup = 0
            }
            if (lookup != 0) {
                val source = encodedBytes
                // bytes stays null only when encodedBytes is null, and that choice selects between
                // the byte table and the short table below.
                var bytes: ByteArray? = source
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (true) {
                        if (pos >= size) {
                            val step = cursorB + 9
                            cursorA = step % 128
                            bytes = decoded
                            break
                        }
                        val step = cursorB + 43
                        cursorA = step % 128
                        // Both branches convert one byte through the same cached single-int
                        // helper; the parity of the counter decides which copy runs.
                        if (step % 2 == 0) {
                            val raw = source[pos]
                            val converted: Byte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methodCache.get(931066196)
                                if (method == null) {
                                    // These values come from framework calls with zero inputs, so
                                    // the class id and the name length resolve to the constants
                                    // shown.
                                    val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 228
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val floatValue = TypedValue.complexToFloat(0)
                                    val helper = ReflectionCache.loadClass(
                                        classId,
                                        37 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        (30920 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)).toChar(),
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (-first).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // first is -1 and second is 1, so the count passed is 0 and
                                    // the helper name again comes from a single character.
                                    buildName(first, second, (second - 1).toByte().toInt(), name)
                                    method = helper.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(931066196, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[pos] = converted
                            pos++
                            continue
                        }
                        val raw = source[pos]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(931066196)
                            if (method == null) {
                                val helper = ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 228,
                                    37 - Color.alpha(0),
                                    (30920 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first, second, (second - 1).toByte().toInt(), name)
                                method = helper.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[pos] = converted
                        pos = pos shl 1
                    }
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val keyIndex = indexKey
                    // The reflective call combines offset with indexKey to give the position in
                    // the table that holds the encoded length.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyIndex
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(-1340065474)
                        if (method == null) {
                            val helper = ReflectionCache.loadClass(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 825,
                                TextUtils.indexOf("", '0', 0) + 49,
                                (Color.rgb(0, 0, 0) + 16812801).toChar(),
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first, second, second.toInt(), name)
                            method = helper.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table byte and lengthKey are each XORed with the same 64-bit constant
                    // and then summed, and the result is truncated to a byte, so this length falls
                    // between -128 and 127.
                    length = ((table!![index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    // The short-table variant indexes by offset plus the masked indexKey and
                    // truncates to a short instead of a byte.
                    length = ((encodedShorts!![offset + (indexKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                            .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters; otherwise the builder is stored as it
            // is.
            if (length > 0) {
                // The start index is offset plus length minus 2 plus the masked indexKey; the
                // lookup path adds one more through extra.
                val start = offset + length - 2 + (indexKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                val extra: Int
                if (lookup == 0) {
                    extra = 0
                } else {
                    val step = cursorB + 53
                    cursorA = step % 128
                    extra = 1
                }
                state.index = start + extra
                val key = charKey
                // The four-argument helper receives the shared DecodeState, checksum, charKey and
                // the builder, and it is expected to set state.current to the first character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = checksum
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(54129100)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1576 - (Process.myPid() shr 22),
                            (Process.myPid() shr 22) + 43,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(54129100, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                var bytes: ByteArray? = source
                if (source != null) {
                    val step = cursorA + 17
                    cursorB = step % 128
                    val size = source.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        // Each byte is XORed with the same constant, but this copy only signals
                        // that a byte table is present; the loop below rereads encodedBytes
                        // directly.
                        decoded[i] = (source[i].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes: Int
                if (bytes != null) {
                    hasBytes = 1
                } else {
                    val step = cursorA + 15
                    cursorB = step % 128
                    hasBytes = 0
                }
                // count starts at 1 because one character is already appended. For example, a
                // length of 3 gives two more passes and three characters in total.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        // state.index is post-decremented, so the table is read backwards from the
                        // start position.
                        val raw = (encodedBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        // Each character is the previous one plus ((raw + shift) xor mask). For
                        // example, with a previous 'A' (65), raw + shift equal to 3 and a mask of
                        // 0, the result is 68, which is 'D'.
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (encodedShorts!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path that returns normally, including when length is not
            // positive.
            out[0] = builder.toString()
        }

        // Sets the three integer keys used by decode and replaces encodedBytes with a new array.
        internal fun initKeys() {
            indexKey = -1148633613
            lengthKey = -1425076564
            charKey = 1307145197
            encodedBytes = byteArrayOf()
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun buildName(
            first: Byte,
            second: Byte,
            count: Int,
            out: Array<Any?>,
        ) {
            // The output holds count * 4 + 1 bytes. The first byte is second + 105, and each
            // following byte subtracts the next nameBytes entry, starting after index first + 4,
            // from the running value.
            val size = count * 4 + 1
            var index = first + 4
            var value = second + 105
            val table = nameBytes
            val chars = ByteArray(size)
            var pos: Int
            // When nameBytes is null the starting value becomes index minus size, and the table is
            // never read if size is 1.
            if (table == null) {
                value = index + -size
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                chars[pos] = value.toByte()
                index++
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                pos = next
            }
        }

        // Sets nameBytes, which buildName reads, and nameKey; it runs first in the companion init.
        internal fun initNameTable() {
            nameBytes = byteArrayOf()
            nameKey = 132
        }
    }
}
