/*
 * Defines an Exception whose no-argument constructor builds its message at runtime instead of
 * taking a literal. defaultMessage passes an int array and a character count to decodeString.
 * decodeString processes the input two ints at a time through a 16-round Feistel-style loop keyed
 * by words from encodedInts. The key-word transform, the round function and the block step are
 * static methods looked up through ReflectionCache, and their names are built by decodeMethodName
 * from encodedBytes. The companion's init must run first: it fills encodedBytes, seed and
 * encodedInts and resets the counters that decodeString rewrites. Resolved Method objects are
 * stored in ReflectionCache.methodCache under fixed integer keys, so each lookup happens once per
 * process.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.support.cipher.CipherState
import com.support.cipher.cache.ReflectionCache
import java.lang.reflect.Method

class ApprovalForbiddenException @JvmOverloads constructor(message: String = ApprovalForbiddenException.defaultMessage()) :
        Exception(message) {
    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var seed: Int = 0

        /**
         * Key words read by both key-preparation passes in decodeString; if it were null, the !!
         * at the size check would throw.
         */
        private var encodedInts: IntArray? = null

        /**
         * These four counters are rewritten with % 128 at every update, so they stay in 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var initCounter: Int = 0
        private var initStep: Int = 0

        /**
         * Runs once, when the companion is first touched, so the tables are filled before any
         * constructor can reach defaultMessage.
         */
        init {
            initBytes()
            decodeCounter = 0
            decodeStep = 1
            initCounter = 0
            initStep = 1
            initEncoded()
            // initStep was just set to 1, so step is 50: initCounter becomes 50, and the even
            // parity skips the throw below.
            val step = initStep + 49
            initCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun defaultMessage(): String {
            val array = intArrayOf()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed position picks the character count: negative gives 116, zero
            // gives 115, positive gives 114.
            val length = 115 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            // One-element array used as an out-parameter, because decodeString returns Unit.
            val realMessage = arrayOfNulls<Any>(1)
            decodeString(array, length, realMessage)
            // intern() makes equal messages share one String instance across exception objects.
            return (realMessage[0] as String).intern()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun decodeString(input: IntArray, index: Int, output: Array<Any?>) {
            val wolfSession = CipherState()
            val buffer = CharArray(4)
            // Each input int yields two chars, so the buffer is input.size * 2 long.
            val mOutput = CharArray(input.size * 2)
            var mInput = encodedInts
            // The stored key words are transformed through a reflectively resolved helper.
            if (mInput != null) {
                // With decodeStep at 1, step is 44 and decodeCounter becomes 44.
                val step = decodeStep + 43
                decodeCounter = step % 128
                val parity = step % 2
                val mLength = mInput.size
                val decodedKey = IntArray(mLength)
                for (i in 0 until mLength) {
                    val encoded = mInput[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded)
                        // The key is shared with the second pass below, so whichever pass misses
                        // first loads the class and caches the Method for the other.
                        var method: Any? = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                522 - Color.green(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 18,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // A lengthSeed of 0 gives a one-character name, so only the first byte
                            // is produced and encodedBytes is never indexed.
                            decodeMethodName(nameStart.toInt(), nameSeed, (-nameSeed).toByte().toShort(), name)
                            // The target is a static method taking a primitive int, which is why
                            // invoke below passes null as the receiver.
                            method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception; any other failure is rethrown as is.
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
            // Only the length of the transformed array is used; the key contents come from the
            // second pass.
            val mLength = mInput!!.size
            val key = IntArray(mLength)
            // A second pass over encodedInts applies the same cached helper. Its output is what
            // gets copied into key.
            var keySource = encodedInts
            if (keySource != null) {
                val step = decodeStep + 111
                decodeCounter = step % 128
                val parity = step % 2
                val sourceLength = keySource.size
                val decodedSource = IntArray(sourceLength)
                for (i in 0 until sourceLength) {
                    val encoded = keySource[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded)
                        var method: Any? = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            // This branch runs only while the cache entry is still missing, that
                            // is, when the first pass transformed no words.
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cipherClass = ReflectionCache.loadClass(
                                522 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                                Color.green(0).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toInt(), nameSeed, (-nameSeed).toByte().toShort(), name)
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
            // Both passes start from the same array, so mLength words are available to copy.
            System.arraycopy(keySource, 0, key, 0, mLength)
            // value is the block cursor in ints. Each block reads input[value] and input[value +
            // 1].
            wolfSession.value = 0
            while (true) {
                if (wolfSession.value >= input.size) {
                    // Only the first index chars of mOutput become the string.
                    output[0] = String(mOutput, 0, index)
                    return
                }
                buffer[0] = (input[wolfSession.value] shr 16).toChar()
                buffer[1] = input[wolfSession.value].toChar()
                buffer[2] = (input[wolfSession.value + 1] shr 16).toChar()
                buffer[3] = input[wolfSession.value + 1].toChar()
                wolfSession.msgLeft = (buffer[0].code shl 16) + buffer[1].code
                wolfSession.msgRight = (buffer[2].code shl 16) + buffer[3].code
                // prepareKey runs on key both before and after each block.
                CipherState.prepareKey(key)
                var round = 0
                // Sixteen Feistel-style rounds; the round step is resolved reflectively.
                while (round < 16) {
                    val step = decodeStep + 35
                    decodeCounter = step % 128
                    val parity = step % 2
                    // Feistel step: left is XORed with the round key and passed through mix. The
                    // helper then combines that value with the session to produce the new right
                    // half.
                    wolfSession.msgLeft = wolfSession.msgLeft xor key[round]
                    val mixed = CipherState.mix(wolfSession.msgLeft)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = wolfSession
                        args[2] = wolfSession
                        args[1] = mixed
                        args[0] = wolfSession
                        // The round helper takes the session in three slots plus the mixed int,
                        // and returns an int.
                        var method: Any? = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                1234 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                17 - View.resolveSizeAndState(0, 0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toInt(), nameSeed, (nameSeed - 1).toByte().toShort(), name)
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
                    // The halves rotate: the old right becomes left, and the helper result becomes
                    // right.
                    wolfSession.msgLeft = wolfSession.msgRight
                    wolfSession.msgRight = next
                    round++
                    val endStep = decodeStep + 85
                    decodeCounter = endStep % 128
                    val endParity = endStep % 2
                }
                // After 16 rounds, the swap undoes the last rotation. key[16] and key[17] are then
                // XORed in, so key must hold at least 18 words whenever input is non-empty.
                val swap = wolfSession.msgLeft
                wolfSession.msgLeft = wolfSession.msgRight
                wolfSession.msgRight = swap
                wolfSession.msgRight = wolfSession.msgRight xor key[16]
                wolfSession.msgLeft = wolfSession.msgLeft xor key[17]
                val left = wolfSession.msgLeft
                val right = wolfSession.msgRight
                // ushr takes the high 16 bits without sign extension, and toChar keeps the low 16
                // bits.
                buffer[0] = (wolfSession.msgLeft ushr 16).toChar()
                buffer[1] = wolfSession.msgLeft.toChar()
                buffer[2] = (wolfSession.msgRight ushr 16).toChar()
                buffer[3] = wolfSession.msgRight.toChar()
                CipherState.prepareKey(key)
                // Each input int maps to two chars, so the block fills output positions value*2
                // through value*2+3.
                mOutput[wolfSession.value * 2] = buffer[0]
                mOutput[wolfSession.value * 2 + 1] = buffer[1]
                mOutput[wolfSession.value * 2 + 2] = buffer[2]
                mOutput[wolfSession.value * 2 + 3] = buffer[3]
                // Advances the block position through a reflectively resolved helper.
                try {
                    // The step helper receives the session twice and returns nothing used here.
                    // The while(true) loop ends only if this call moves value forward.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = wolfSession
                    args[0] = wolfSession
                    var method: Any? = ReflectionCache.methodCache.get(-1004191036)
                    if (method == null) {
                        val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 826
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cipherClass = ReflectionCache.loadClass(
                            classOffset,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 48,
                            (35585 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameSeed = (nameStart + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // A lengthSeed of 0 again gives a one-character name.
                        decodeMethodName(nameStart.toInt(), nameSeed, (nameSeed - 3).toByte().toShort(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeStep + 113
                decodeCounter = step % 128
                val parity = step % 2
            }
        }

        /**
         * Fills the key words; init calls it after the counters are reset.
         */
        private fun initEncoded() {
            encodedInts = intArrayOf()
        }

        @JvmStatic
        private fun decodeMethodName(lengthSeed: Int, start: Byte, offset: Short, out: Array<Any?>) {
            // The name length is lengthSeed * 3 + 1, so every call here, which passes 0, yields
            // one character.
            val length = lengthSeed * 3 + 1
            // The first byte is start + 109. Each later byte adds the next source byte to the
            // previous value, forming a running sum.
            var value = start + 109
            // position is incremented before each read, so the first source byte read would be at
            // offset + 5.
            var position = offset + 4
            val source = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // When encodedBytes is null, the first value is shifted by last. For the one-byte
            // names requested here, last is 0.
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code 0..255, so no byte
                    // value is lost.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The !! throws if encodedBytes is null and more than one byte is needed.
                val current = source!![position]
                index = next
                value = current + value
            }
        }

        /**
         * Called first in init, so decodeMethodName has its byte source before any decoding
         * starts.
         */
        private fun initBytes() {
            encodedBytes = byteArrayOf()
            seed = 53
        }
    }
}
