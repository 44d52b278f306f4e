/*
 * Holds four capture settings, retry counts and timeouts for ID and selfie capture, and builds
 * them from an HTTP response body. parse turns the body into a JSONObject and looks up each
 * setting by a key that decodeStringShared produces at runtime. toString gets its field labels
 * from decodeBlocks. Both decoders find their helper methods by reflection on first use and cache
 * each one under a fixed int id in ReflectionCache.methods. buildMethodName or buildName builds
 * each helper's name from a companion byte table.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.melrivio.strings.CharCipher
import com.melrivio.strings.FeistelState
import com.melrivio.strings.reflect.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Immutable value holder; equality and hashing use all four ints, so two configs with the same
 * numbers are interchangeable as map keys.
 */
class CaptureConfig(
    val idCaptureRetries: Int,
    val idCaptureTimeout: Int,
    val selfieCaptureRetries: Int,
    val selfieCaptureTimeout: Int
) {

    /**
     * Fallback values used when no server config is parsed: 3 retries and a timeout of 25 for both
     * capture kinds; parse does not fall back to these for missing keys.
     */
    constructor() : this(3, 25, 3, 25)

    /**
     * Compares field by field after the identity and type checks, in the same field order that
     * hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureConfig) return false

        if (idCaptureRetries != other.idCaptureRetries) return false
        if (idCaptureTimeout != other.idCaptureTimeout) return false
        if (selfieCaptureRetries != other.selfieCaptureRetries) return false
        if (selfieCaptureTimeout != other.selfieCaptureTimeout) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the four fields; for the defaults (3, 25, 3, 25) it goes 3,
     * then 31*3+25=118, then 31*118+3=3661, then 31*3661+25=113516.
     */
    override fun hashCode(): Int {
        var result = idCaptureRetries
        result = 31 * result + idCaptureTimeout
        result = 31 * result + selfieCaptureRetries
        result = 31 * result + selfieCaptureTimeout
        return result
    }

    /**
     * Builds the output as four decoded labels, each followed by its field value, and closes it
     * with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // Each label is decoded into a one-slot out array and cast to String. The length argument
        // is computed at runtime from platform calls and sets how many decoded chars the label
        // keeps.
        decodeBlocks(intArrayOf(), 42 - KeyEvent.getModifierMetaStateMask().toByte(), first)
        builder.append((first[0] as String).intern()).append(idCaptureRetries)
        val second = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 19, second)
        builder.append((second[0] as String).intern()).append(idCaptureTimeout)
        val third = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 22 - TextUtils.lastIndexOf("", '0', 0), third)
        builder.append((third[0] as String).intern()).append(selfieCaptureRetries)
        val fourth = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 23 - (ViewConfiguration.getTapTimeout() shr 16), fourth)
        return builder.append((fourth[0] as String).intern()).append(selfieCaptureTimeout).append(')').toString()
    }

    companion object {
        /**
         * Byte table that buildMethodName reads as running deltas when it builds reflective method
         * names for decodeBlocks.
         */
        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Masked before use: 131 and 5 is 1, and 131 and 0xe is 2. These small values become the
         * name seeds in decodeBlocks.
         */
        @JvmField
        val methodNameSeed: Int = 131

        /**
         * Source key schedule for decodeBlocks. Each entry is passed through a reflective helper
         * before use, and at least 18 transformed entries are needed, because rounds use
         * keys[0..15] and the final whitening uses keys[16] and keys[17].
         */
        private val cipherKey: IntArray? = intArrayOf()

        /**
         * Byte table that buildName reads, subtracting each byte from a running value, when it
         * builds method names for decodeStringShared.
         */
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Passed to the per-char helper as its third argument; XORed with a second constant to
         * give the seed that CharCipher.prepare receives.
         */
        private val charKey: Long = 6024696230586811382L

        /**
         * Reads the body once through ResponseBody.string(), which consumes the body. Invalid JSON
         * throws JSONException to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parse(body: ResponseBody): CaptureConfig {
            val json = JSONObject(body.string())
            val first = arrayOfNulls<Any>(1)
            decodeStringShared("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), first)
            // optInt returns 0 when the key is absent or not numeric, so a missing setting becomes
            // 0 rather than the no-arg constructor's default.
            val idCaptureRetries = json.optInt((first[0] as String).intern())
            val second = arrayOfNulls<Any>(1)
            decodeStringShared("", Drawable.resolveOpacity(0, 0) + 1, second)
            val idCaptureTimeout = json.optInt((second[0] as String).intern())
            // The sign of complexToFloat(0) is mapped to -1, 0 or 1 and then shifted by one to
            // give the length argument for the third key.
            val complexToFloat = TypedValue.complexToFloat(0)
            val third = arrayOfNulls<Any>(1)
            decodeStringShared(
                "",
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1,
                third
            )
            val selfieCaptureRetries = json.optInt((third[0] as String).intern())
            val fourth = arrayOfNulls<Any>(1)
            decodeStringShared("", 1 - TextUtils.getOffsetAfter("", 0), fourth)
            val selfieCaptureTimeout = json.optInt((fourth[0] as String).intern())
            // Named arguments keep each parsed value tied to its own field, because all four
            // fields share the Int type and positional order would not catch a mix-up.
            return CaptureConfig(
                idCaptureRetries = idCaptureRetries,
                idCaptureTimeout = idCaptureTimeout,
                selfieCaptureRetries = selfieCaptureRetries,
                selfieCaptureTimeout = selfieCaptureTimeout
            )
        }

        // Decodes a string packed two chars per int, block by block through 16 Feistel rounds;
        // helper methods are looked up reflectively and cached by id.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // FeistelState carries the two 32-bit halves and the block index between the
            // reflective helper calls for each block.
            val state = FeistelState()
            val block = CharArray(4)
            // Two output chars per input int, so data must hold an even number of ints for the
            // block reads of data[index + 1] to stay in range.
            val chars = CharArray(data.size * 2)
            // This first transformed copy is used only to fix keyLength; the schedule is
            // transformed again below for the actual key values.
            var countedKeys = cipherKey
            if (countedKeys != null) {
                val transformed = IntArray(countedKeys.size)
                for (index in countedKeys.indices) {
                    transformed[index] = try {
                        // The helper Method is looked up once, stored under this id, and reused
                        // for every later key and call.
                        var method: Any? = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 522,
                                TextUtils.indexOf("", "", 0) + 18,
                                (48 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>
                            val nameSeed = (methodNameSeed and 5).toByte()
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, countedKeys[index]) as Int
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause when there is one, so an exception from
                        // inside the reflected helper reaches the caller as itself and not as the
                        // reflection wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                countedKeys = transformed
            }
            // Throws if cipherKey is null, so a schedule must be present before any decoding.
            val keyLength = countedKeys!!.size
            val keys = IntArray(keyLength)
            var sourceKeys = cipherKey
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = try {
                        var method: Any? = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.alpha(0) + 522,
                                17 - TextUtils.lastIndexOf("", '0', 0),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>
                            val nameSeed = (methodNameSeed and 5).toByte()
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                sourceKeys = transformed
            }
            // Copies into a separate array so that permuteKeys below changes only this call's keys
            // and never the shared cipherKey.
            System.arraycopy(sourceKeys, 0, keys, 0, keyLength)
            state.index = 0
            while (state.index < data.size) {
                // Each int holds two chars, high half first; two ints form one 64-bit block split
                // into left and right 32-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is permuted before and again after each block, so every block is
                // processed with a different key order.
                FeistelState.permuteKeys(keys)
                var round = 0
                // Sixteen rounds: XOR left with the round key, mix it, get the new right half from
                // the reflective helper, then shift right into left.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methods.get(-908287010)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 1234,
                                View.getDefaultSize(0, 0) + 17,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-908287010, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the swap from the last round, then whitens both halves with keys[16] and
                // keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.permuteKeys(keys)
                // Writes the four plaintext chars at twice the block's int index, matching the
                // two-chars-per-int packing of the input.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methods.get(-1004191036)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            825 - (KeyEvent.getMaxKeyCode() shr 16),
                            48 - View.combineMeasuredStates(0, 0),
                            (35585 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        val nameSeed = (methodNameSeed and 0xe).toByte()
                        val nameOffset = (nameSeed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws; chars beyond
            // length are dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Produces a name of 1 - lengthSeed*3 bytes. It starts from base + 109 and adds
         * methodNameBytes[position] after each byte, with position starting at 3 - offsetSeed*3
         * and moving one step ahead before each write. With lengthSeed 0, as in every call here,
         * the name is one byte and the table is never read.
         */
        private fun buildMethodName(base: Short, lengthSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var position = 3 - offsetSeed * 3
            var value = base + 109
            val bytes = methodNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value += position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte straight to one char, so a byte value above 127
                    // keeps its value in the name.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = bytes!![position] + value
            }
        }

        // The first four decoded chars act as the key header and are dropped from the result.
        private fun decodeStringShared(encoded: String?, length: Int, out: Array<Any?>) {
            val charArray = encoded?.toCharArray()
            val charCipher = CharCipher()
            // prepare gets the XOR-derived seed, the input chars and the length, and returns the
            // working char array that the loop rewrites in place.
            val decoded = CharCipher.prepare(charKey xor -0x762d236ab8b6b2fbL, charArray, length)
            charCipher.position = 4
            while (charCipher.position < decoded.size) {
                charCipher.offset = charCipher.position - 4
                val index = charCipher.position
                // Each char from index 4 onward is XORed with one of the first four chars, chosen
                // by position modulo 4. Index 9, for example, pairs with decoded[1].
                val mixed = (decoded[charCipher.position].code xor decoded[charCipher.position % 4].code).toLong()
                // The offset counts from the first char after the four-char header, so index 4
                // gives offset 0.
                val offset = charCipher.offset.toLong()
                val key = charKey
                val decodedChar = try {
                    var method: Any? = ReflectionCache.methods.get(-2025521385)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1123 - TextUtils.lastIndexOf("", '0', 0),
                            Process.getGidForName("") + 20,
                            (27357 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameSeed, nameOffset.toShort(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-2025521385, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char replaces the input char in place; later positions still XOR
                // against the first four chars, which the loop never rewrites.
                decoded[index] = decodedChar
                try {
                    var method: Any? = ReflectionCache.methods.get(436163777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1488 - AndroidCharacter.getMirror('0').code,
                            View.resolveSize(0, 0) + 32,
                            (4586 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(436163777, method)
                    }
                    (method as Method).invoke(null, charCipher, charCipher)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // decoded must hold at least four chars, or the negative count makes the String
            // constructor throw.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Produces a name of lengthSeed*3 + 1 bytes. It starts from 117 - valueSeed*3 and
         * subtracts nameBytes[position] after each byte, with position starting at offsetSeed*3 +
         * 4. With all seeds 0, as in the call here, the name is one byte and the table is never
         * read.
         */
        private fun buildName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 3 + 1
            val bytes = nameBytes
            var value = 117 - valueSeed * 3
            var position = offsetSeed * 3 + 4
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            // With no table, the start value is recomputed from position and last instead of from
            // valueSeed.
            if (bytes == null) {
                value = position + -last
                index = -1
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Returns as soon as the last slot is filled, so a one-byte name is written before
                // any table byte is read.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![position]
                position++
            }
        }
    }
}
