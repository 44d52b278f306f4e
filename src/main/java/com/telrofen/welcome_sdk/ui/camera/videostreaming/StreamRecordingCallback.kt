/*
 * Logs, through Timber, a debug line made of a decoded text prefix followed by the isSuccess flag
 * of a nullable ResponseSuccess, or null when there is no response. The companion's static
 * initializer fills the name table and the masked tables, resets the counters and creates the
 * shared INSTANCE. invoke computes decode arguments from framework values and calls decode, which
 * rebuilds the prefix character by character from byteTable or shortTable. Along the way decode
 * resolves helper methods by reflection and caches them by integer id in
 * StringLoader.ReflectionCache.methodCache, using decodeName to build their names. All state is
 * static, so every call to invoke reads and advances the same counters.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.crypto.DecodeState
import com.guard.decoder.StringLoader
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Used as a single shared callback through INSTANCE; it has no instance fields, so all mutable
 * state sits in the companion.
 */
internal class StreamRecordingCallback : (ResponseSuccess?) -> Unit {

    companion object {
        /**
         * Mask applied with XOR to stored table entries, baseOffset and keyAdjust before they are
         * used, e.g. (baseOffset.toLong() xor KEY).toInt() gives the offset actually added to an
         * index.
         */
        private const val KEY = 0x25b44a50ab0f0ec0L

        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameSeed = 0

        /**
         * Held in masked form; decode passes it raw to the index lookup but XORs it with KEY
         * wherever it is added to a position.
         */
        private var baseOffset = 0

        /**
         * Passed unchanged to the four-argument helper that produces the first character.
         */
        private var appendKey = 0

        /**
         * Read only when byteTable is null; entries are 16-bit, so lengths and characters from it
         * use short arithmetic.
         */
        private var shortTable: ShortArray? = null

        /**
         * Primary source table; decode only makes local unmasked copies and never writes back into
         * it.
         */
        private var byteTable: ByteArray? = null

        /**
         * Passed raw to the length lookup, and XOR-unmasked with KEY when added to a length read
         * from a table.
         */
        private var keyAdjust = 0

        /**
         * These four counters are advanced as (value + constant) % 128, and some branches are
         * chosen by the parity of the sum.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 0

        private var flowCounterA = 0

        private var flowCounterB = 0

        @JvmField
        val INSTANCE: StreamRecordingCallback

        /**
         * Order matters: nameBytes must exist before any reflective lookup calls decodeName, and
         * the tables must be set before INSTANCE can be invoked.
         */
        init {
            initNameTable()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initTables()
            INSTANCE = StreamRecordingCallback()
            // flowCounterB was just set to 1, so step is 48, flowCounterA becomes 48 and the even
            // result skips the throw.
            val step = flowCounterB + 47
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an encoded string into out[0]; the lookup methods are resolved by reflection and cached.
        private fun decode(shift: Short, lookupValue: Int, start: Int, appendValue: Int, mask: Byte, out: Array<Any?>) {
            // state carries position, counter, currentChar and previousChar between the reflective
            // helper and the decoding loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val adjust = keyAdjust
            // The length comes from a reflective (int, int) lookup on lookupValue and keyAdjust; a
            // result of -1 makes decode read the length from the tables instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = adjust
                args[0] = lookupValue
                // The same cache id is used again further down, so whichever call resolves the
                // method first serves both.
                var method = StringLoader.ReflectionCache.methodCache.get(-1340065474)
                if (method == null) {
                    val type = StringLoader.ReflectionCache.loadClass(
                        825 - (ViewConfiguration.getTapTimeout() shr 16),
                        48 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (35585 - Color.alpha(0)).toChar()
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // The method name is built by decodeName from seed bytes rather than written
                    // as a literal.
                    decodeName(seed, seed.toInt(), (seed + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    StringLoader.ReflectionCache.methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception to the caller.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Also adds one to the starting position computed for the character loop.
            val notFound = if (length == -1) 1 else 0
            if (notFound != 0) {
                val step = decodeCounterA + 33
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte passes through a one-argument reflective helper into a fresh array;
                // only the local variable is replaced, not byteTable.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = table[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = StringLoader.ReflectionCache.methodCache.get(931066196)
                            if (method == null) {
                                val classId = 228 - View.getDefaultSize(0, 0)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val type = StringLoader.ReflectionCache.loadClass(
                                    classId,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 37,
                                    (30920 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, seed.toInt(), seed, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                StringLoader.ReflectionCache.methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                        index++
                        val next = decodeCounterB + 23
                        decodeCounterA = next % 128
                    }
                    table = decoded
                }
                // The decoded copy only selects this branch; the length itself is read from the
                // original byteTable at an index returned by the lookup, unmasked and truncated to
                // a byte, so it lies in -128..127.
                if (table != null) {
                    val source = byteTable
                    val offset = baseOffset
                    val sourceIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = StringLoader.ReflectionCache.methodCache.get(-1340065474)
                        if (method == null) {
                            val classId = 825 - Color.green(0)
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = StringLoader.ReflectionCache.loadClass(
                                classId,
                                49 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                (35585 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), (seed + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            StringLoader.ReflectionCache.methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((source!![sourceIndex].toLong() xor KEY).toInt().toByte() +
                            (keyAdjust.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // Same recovery for 16-bit data: the index is start plus the unmasked
                    // baseOffset and the result is truncated to a short.
                    length = ((shortTable!![start + (baseOffset.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                            (keyAdjust.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives the empty builder's
            // contents.
            if (length > 0) {
                // The loop below reads with position-- so characters are taken from this index
                // downwards.
                state.position = start + length - 2 + (baseOffset.toLong() xor KEY).toInt() + (if (notFound != 0) 1 else 0)
                val key = appendKey
                // The helper receives state, appendValue, appendKey and the builder; its return
                // value is cast to StringBuilder and state.currentChar is appended as the first
                // character.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = appendValue
                    args[0] = state
                    var method = StringLoader.ReflectionCache.methodCache.get(54129100)
                    if (method == null) {
                        method = (StringLoader.ReflectionCache.loadClass(
                            1576 - Color.argb(0, 0, 0, 0),
                            43 - Gravity.getAbsoluteGravity(0, 0),
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        StringLoader.ReflectionCache.methodCache.put(54129100, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(state.currentChar)
                // Every later character is derived from previousChar, so this seeds the chain.
                state.previousChar = state.currentChar
                // This unmasked copy is used only to decide useBytes; the loop reads byteTable
                // directly.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeCounterA + 33
                        decodeCounterB = step % 128
                        if (step % 2 == 0) {
                            decoded[index] = (table[index].toLong() or KEY).toInt().toByte()
                            index = index shr 1
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor KEY).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val step = decodeCounterA + 29
                    decodeCounterB = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Starts at 1 because one character is already in the builder, so length 3 appends
                // two more for three in total.
                state.counter = 1
                while (state.counter < length) {
                    var step = decodeCounterA
                    val next = step + 41
                    decodeCounterB = next % 128
                    if (useBytes != 0) {
                        step += 89
                        decodeCounterB = step % 128
                        val decodedChar: Char
                        // The parity of step chooses between a right-shift variant and an additive
                        // variant of the per-character formula.
                        if (step % 2 == 0) {
                            val source = byteTable
                            val position = state.position
                            state.position = position shl 0
                            val value = (source!![position].toLong() or KEY).toInt().toByte()
                            decodedChar = (state.previousChar.code ushr ((value + shift).toByte().toInt() and mask.toInt())).toChar()
                        } else {
                            val value = (byteTable!![state.position--].toLong() xor KEY).toInt().toByte()
                            // Each character is the previous one plus ((entry + shift) as a byte
                            // xor mask), so an error in one entry carries into every later
                            // character.
                            decodedChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.currentChar = decodedChar
                    } else {
                        // Same additive formula on 16-bit entries, with the sum truncated to a
                        // short before the XOR with mask.
                        val value = (shortTable!![state.position--].toLong() xor KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.counter++
                }
            }
            // The result goes out through the one-element array rather than as a return value.
            out[0] = builder.toString()
        }

        // Builds a method name from the name table into out[0].
        private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            // Each output byte is the previous value minus the next delta from nameBytes; the loop
            // stops once position reaches size - 1.
            var index = 4 - first * 2
            val size = second * 2 + 1
            var current = 106 - third
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                index++
                position = 0
                current = -last + current
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xFF maps each byte to a character in 0..255 rather than a
                    // negative code.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source!![index]
                index++
                position = next
                current = -delta + current
            }
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 115
        }

        private fun initTables() {
            // These values are stored masked; decode XORs them with KEY (except appendKey) before
            // use.
            baseOffset = -178031344
            keyAdjust = -1425076570
            appendKey = 1294500661
            byteTable = byteArrayOf()
        }
    }

    /**
     * The decode arguments are computed from framework queries at call time and then passed
     * straight to decode.
     */
    override fun invoke(response: ResponseSuccess?) {
        val entry = flowCounterB + 83
        flowCounterA = entry % 128
        val builder = StringBuilder()
        val shift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 64).toShort()
        val lookupValue = View.getDefaultSize(0, 0) - 103
        val start = -1584167888 + Color.argb(0, 0, 0, 0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val appendValue = 433615454 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val mask = (-94 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
        val result = arrayOfNulls<Any>(1)
        decode(shift, lookupValue, start, appendValue, mask, result)
        // intern returns the canonical String instance for the decoded text; the builder keeps it
        // as the prefix of the message.
        val prefix = builder.append((result[0] as String).intern())
        // Stays null when response is null; appending a null object to a StringBuilder writes the
        // text "null".
        val isSuccess: Boolean?
        if (response != null) {
            val step = flowCounterB + 5
            flowCounterA = step % 128
            isSuccess = response.isSuccess
            val next = flowCounterA + 3
            flowCounterB = next % 128
        } else {
            isSuccess = null
        }
        // Timber sends the line only to trees planted in the host app; with none planted nothing
        // is printed.
        Timber.d(prefix.append(isSuccess).toString())
        val exit = flowCounterB + 29
        flowCounterA = exit % 128
    }
}
