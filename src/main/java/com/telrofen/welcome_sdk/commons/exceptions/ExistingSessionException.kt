/*
 * Defines an Exception whose no-argument constructor gets its message from a runtime block decoder
 * instead of a literal. defaultMessage picks a character count and calls decodeString.
 * decodeString prepares key words from encodedInts through a reflectively found transform. It then
 * runs each two-int block through 16 Feistel-style rounds, using a reflectively found round
 * function and a position step. Method names for those lookups come from decodeMethodName, which
 * builds bytes from encodedBytes. The companion's init fills encodedBytes, seed and encodedInts
 * before any constructor can run. Resolved methods are cached in ReflectionCache.methodCache under
 * the same fixed keys the decoder uses for every lookup.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.support.cipher.CipherState
import com.support.cipher.cache.ReflectionCache
import java.lang.reflect.Method

class ExistingSessionException @JvmOverloads constructor(message: String = ExistingSessionException.defaultMessage()) :
        Exception(message) {
    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var seed: Int = 0

        /**
         * Source of the key words; both preparation passes in decodeString read it.
         */
        private var encodedInts: IntArray? = null

        /**
         * Each of these counters is rewritten with % 128, keeping it within 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var initCounter: Int = 0
        private var initStep: Int = 0

        /**
         * Runs once, when the companion is first used, so the tables exist before defaultMessage
         * can decode anything.
         */
        init {
            initBytes()
            decodeCounter = 0
            decodeStep = 1
            initCounter = 0
            initStep = 1
            initEncoded()
            // initCounter is 0 here, so step is 117 and initStep becomes 117. The odd parity means
            // the == 0 test does not throw.
            val step = initCounter + 117
            initStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun defaultMessage(): String {
            val array = intArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume sets the character count: positive gives 39, zero
            // gives 40, negative gives 41.
            val length = 40 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            // Single-slot array used as an out-parameter, since decodeString returns Unit.
            val realMessage = arrayOfNulls<Any>(1)
            decodeString(array, length, realMessage)
            // intern() makes repeated default messages share one String instance.
            return (realMessage[0] as String).intern()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun decodeString(input: IntArray, index: Int, output: Array<Any?>) {
            val wolfSession = CipherState()
            val buffer = CharArray(4)
            // Two chars per input int gives input.size * 2 slots.
            val mOutput = CharArray(input.size * 2)
            var mInput = encodedInts
            // The stored key words are transformed through a reflectively resolved helper.
            if (mInput != null) {
                // decodeCounter starts at 0, so step is 41 and decodeStep becomes 41 on the first
                // call.
                val step = decodeCounter + 41
                decodeStep = step % 128
                val parity = step % 2
                val mLength = mInput.size
                val decodedKey = IntArray(mLength)
                for (i in 0 until mLength) {
                    val encoded = mInput[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded)
                        // Both passes share this cache key, so only the first miss loads the class
                        // and resolves the method.
                        var method: Any? = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val classOffset = 523 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val classLength = 18 - View.MeasureSpec.getSize(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cipherClass = ReflectionCache.loadClass(
                                classOffset, classLength,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Passing start 0 makes the name length 1 - 0 * 4 = 1, so encodedBytes
                            // is not indexed.
                            decodeMethodName(nameStart.toShort(), nameSeed.toInt(), (-nameSeed).toByte().toInt(), name)
                            // A static method with one primitive int parameter, invoked with a
                            // null receiver below.
                            method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // InvocationTargetException from reflection carries the helper's own
                        // exception as its cause, and that cause is rethrown instead of the
                        // wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKey[i] = decoded
                }
                mInput = decodedKey
            }
            // Only the size of the first pass's result is used; the key words copied below come
            // from the second pass.
            val mLength = mInput!!.size
            val key = IntArray(mLength)
            // A second, independent pass over encodedInts; its transformed words fill key.
            var keySource = encodedInts
            if (keySource != null) {
                val sourceLength = keySource.size
                val decodedSource = IntArray(sourceLength)
                for (i in 0 until sourceLength) {
                    // This counter update runs once per word, unlike the first pass, where it runs
                    // once before the loop.
                    val step = decodeStep + 53
                    decodeCounter = step % 128
                    val parity = step % 2
                    val encoded = keySource[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded)
                        var method: Any? = ReflectionCache.methodCache.get(1847172405)
                        // The method is normally already cached by the first pass; this lookup
                        // runs only if that pass had no words.
                        if (method == null) {
                            val classOffset = KeyEvent.normalizeMetaState(0) + 522
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cipherClass = ReflectionCache.loadClass(
                                classOffset,
                                18 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toShort(), nameSeed.toInt(), (-nameSeed).toByte().toInt(), name)
                            method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedSource[i] = decoded
                }
                keySource = decodedSource
            }
            // Both passes start from encodedInts, so keySource has at least mLength entries.
            System.arraycopy(keySource, 0, key, 0, mLength)
            // value indexes input in ints; each block uses input[value] and input[value + 1].
            wolfSession.value = 0
            while (wolfSession.value < input.size) {
                buffer[0] = (input[wolfSession.value] shr 16).toChar()
                buffer[1] = input[wolfSession.value].toChar()
                buffer[2] = (input[wolfSession.value + 1] shr 16).toChar()
                buffer[3] = input[wolfSession.value + 1].toChar()
                wolfSession.msgLeft = (buffer[0].code shl 16) + buffer[1].code
                wolfSession.msgRight = (buffer[2].code shl 16) + buffer[3].code
                // prepareKey is applied to key before and after every block.
                CipherState.prepareKey(key)
                var round = 0
                // Sixteen Feistel-style rounds, then the block is written out and the position advanced.
                while (true) {
                    // When round reaches 16, the block is finished inside this branch, and the
                    // break after the step helper leaves the inner loop.
                    if (round >= 16) {
                        // The swap cancels the last half rotation; key[16] and key[17] then whiten
                        // the halves, so key needs at least 18 words for any non-empty input.
                        val swap = wolfSession.msgLeft
                        wolfSession.msgLeft = wolfSession.msgRight
                        wolfSession.msgRight = swap
                        wolfSession.msgRight = wolfSession.msgRight xor key[16]
                        wolfSession.msgLeft = wolfSession.msgLeft xor key[17]
                        val left = wolfSession.msgLeft
                        val right = wolfSession.msgRight
                        // ushr extracts the high 16 bits without sign extension, and toChar
                        // truncates to the low 16.
                        buffer[0] = (wolfSession.msgLeft ushr 16).toChar()
                        buffer[1] = wolfSession.msgLeft.toChar()
                        buffer[2] = (wolfSession.msgRight ushr 16).toChar()
                        buffer[3] = wolfSession.msgRight.toChar()
                        CipherState.prepareKey(key)
                        // Output offset is value * 2, because each input int produces two chars.
                        mOutput[wolfSession.value * 2] = buffer[0]
                        mOutput[wolfSession.value * 2 + 1] = buffer[1]
                        mOutput[wolfSession.value * 2 + 2] = buffer[2]
                        mOutput[wolfSession.value * 2 + 3] = buffer[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = wolfSession
                            args[0] = wolfSession
                            // The step helper takes the session in both slots. The outer while
                            // loop ends only if this call moves value forward.
                            var method: Any? = ReflectionCache.methodCache.get(-1004191036)
                            if (method == null) {
                                val cipherClass = ReflectionCache.loadClass(
                                    825 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 49,
                                    (TextUtils.indexOf("", '0', 0, 0) + 35586).toChar()
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = (nameStart + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toShort(), nameSeed.toInt(), (nameSeed - 3).toByte().toInt(), name)
                                method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1004191036, method)
                            }
                            (method as Method).invoke(null, *args)
                            // The break happens only after the step helper succeeds; a failure
                            // leaves through the catch instead.
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Feistel step: the left half is XORed with the round key, passed through mix,
                    // then handed to the round helper with the session.
                    wolfSession.msgLeft = wolfSession.msgLeft xor key[round]
                    val mixed = CipherState.mix(wolfSession.msgLeft)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = wolfSession
                        args[2] = wolfSession
                        args[1] = mixed
                        args[0] = wolfSession
                        // The round helper is static, takes the session three times and the mixed
                        // int, and returns the new right half.
                        var method: Any? = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = ReflectionCache.loadClass(
                                1235 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                17 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (AndroidCharacter.getMirror('0').code - 48).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = nameStart
                            val name = arrayOfNulls<Any>(1)
                            // A start of 0 again yields a one-byte name.
                            decodeMethodName(nameStart.toShort(), nameSeed.toInt(), (nameSeed - 1).toByte().toInt(), name)
                            method = cipherClass.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The halves rotate: the previous right becomes left, and the helper's result
                    // becomes right.
                    wolfSession.msgLeft = wolfSession.msgRight
                    wolfSession.msgRight = next
                    round++
                }
            }
            // Only the first index chars of the decoded buffer make up the string.
            output[0] = String(mOutput, 0, index)
        }

        @JvmStatic
        private fun decodeMethodName(start: Short, base: Int, offset: Int, out: Array<Any?>) {
            val source = encodedBytes
            // Length is 1 - start * 4, so every call here, which passes 0, builds a single byte.
            val length = 1 - start * 4
            var position = offset + 4
            // The first byte is base + 109; each later byte adds the next source byte to the
            // running value.
            var value = base + 109
            val result = ByteArray(length)
            var index: Int
            // With no source, the first value is replaced by length + position; otherwise it stays
            // base + 109.
            if (source == null) {
                index = 0
                value = length + position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // ISO-8859-1 turns each byte into the char with the same code, so all 256
                    // values survive.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position was incremented first, so the first source byte read is at offset + 5.
                // The !! throws if encodedBytes is null and a second byte is needed.
                val current = source!![position]
                index = next
                value = current + value
            }
        }

        /**
         * Fills the key words; init runs it after resetting the counters.
         */
        private fun initEncoded() {
            encodedInts = intArrayOf()
        }

        /**
         * Runs first in init, so encodedBytes is set before decodeMethodName can read it.
         */
        private fun initBytes() {
            encodedBytes = byteArrayOf()
            seed = 155
        }
    }
}
