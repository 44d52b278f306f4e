/*
 * Builds an IOException whose default message is produced at construction by running an int array
 * through a 16-round block routine keyed by companion state. The companion init block fills the
 * byte table and seed read by decodeName and the key array read by decodeText. This happens at
 * class initialization, so it is done before any constructor default runs. decodeText unmasks each
 * key int through a static method found by reflection, runs each pair of input ints through the
 * rounds and writes four chars per pair. Found Method objects are kept in
 * ReflectionCache.methodCache under fixed int ids, so later calls reuse them while they are
 * present.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.crypto.BlockState
import com.cipher.crypto.reflect.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

class NoApiKeyException(
    message: String? = run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The default runs only when the caller omits message; an explicit null is passed through
         * unchanged. The length comes from the key repeat timeout shifted right 16, so any timeout
         * below 65536 gives 0 and a length of 18. The result is interned so equal messages share
         * one String instance.
         */
        decodeText(intArrayOf(), 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), out)
        (out[0] as String).intern()
    }
) : IOException(message) {

    companion object {
        @JvmField
        var decodeKeyBytes: ByteArray? = null

        @JvmField
        var decodeSeed = 0

        /**
         * keyInts is the source of both key passes in decodeText; decodeText reads it but never
         * writes it back.
         */
        private var keyInts: IntArray? = null
        /**
         * The sequence counters are updated as (x + constant) % 128, which keeps them in 0..127
         * for non-negative inputs.
         */
        private var sequenceA = 0
        private var sequenceB = 0
        private var sequenceC = 0
        private var sequenceD = 0

        init {
            // initDecodeTables overwrites this zero with 25, so only that later value reaches
            // decodeName through decodeSeed and 7.
            decodeSeed = 0
            initDecodeTables()
            sequenceA = 0
            sequenceB = 1
            sequenceC = 0
            sequenceD = 1
            initKeyInts()
            // With sequenceD set to 1 just above, next is 114 and sequenceC becomes 114.
            val next = sequenceD + 113
            sequenceC = next % 128
            next % 2
        }

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decodeText(
            encrypted: IntArray,
            expectedLength: Int,
            out: Array<Any?>
        ) {
            // block carries index, left and right across rounds and is itself passed to the
            // reflective calls. output holds two chars per input int because each int is split
            // into its high and low 16-bit halves.
            val block = BlockState()
            val buffer = CharArray(4)
            val output = CharArray(encrypted.size * 2)

            var keys = keyInts
            if (keys != null) {
                // The start index depends on parity: with sequenceA at its initial 0, prefix is
                // 53, which is odd, so unmasking starts at 0. An even prefix would skip element 0
                // and leave it 0 in unmasked.
                val prefix = sequenceA + 53
                sequenceB = prefix % 128
                val size = keys.size
                val unmasked = IntArray(size)
                var index = if (prefix % 2 == 0) 1 else 0
                while (index < size) {
                    val step = sequenceA + 125
                    sequenceB = step % 128
                    step % 2
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // Resolved once and cached under a fixed id; the class comes from
                        // findClass with arguments computed from platform calls, and the method
                        // name comes from decodeName.
                        var method = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val classId = (Process.myTid() shr 22) + 522
                            val minVolume = AudioTrack.getMinVolume()
                            val clazz = ReflectionCache.findClass(
                                classId,
                                18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (Process.myPid() shr 22).toChar()
                            ) as Class<*>
                            // With decodeSeed at 25, 25 and 7 gives 1, so nameLength is 0 and
                            // decodeName builds a name of size 0 * 4 + 1 = 1.
                            val nameOffset = (decodeSeed and 7).toByte()
                            val nameLength = (nameOffset - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toInt(), nameLength, nameLength.toShort(), nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps callee failures in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's own exception, falling back
                        // to e when there is no cause.
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                    index++
                }
                // Only the local copy is replaced; keyInts keeps its masked values for the second
                // pass.
                keys = unmasked
            }

            // keys!! throws NullPointerException if keyInts was never set, so initKeyInts must run
            // first.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            var subkeys = keyInts
            // A second pass unmasks keyInts again from index 0, without the parity-based start,
            // and its result is copied into roundKeys.
            if (subkeys != null) {
                val size = subkeys.size
                val unmasked = IntArray(size)
                for (index in 0 until size) {
                    val key = subkeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val clazz = ReflectionCache.findClass(
                                KeyEvent.keyCodeFromString("") + 522,
                                TextUtils.indexOf("", '0') + 19,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>
                            val nameOffset = (decodeSeed and 7).toByte()
                            val nameLength = (nameOffset - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toInt(), nameLength, nameLength.toShort(), nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = value
                }
                subkeys = unmasked
            }
            // arraycopy moves length entries, which is safe because both passes produce arrays the
            // size of keyInts.
            System.arraycopy(subkeys, 0, roundKeys, 0, length)

            block.index = 0
            while (block.index < encrypted.size) {
                buffer[0] = (encrypted[block.index] shr 16).toChar()
                buffer[1] = encrypted[block.index].toChar()
                buffer[2] = (encrypted[block.index + 1] shr 16).toChar()
                buffer[3] = encrypted[block.index + 1].toChar()
                // Splitting into chars and rejoining restores the original ints: for example,
                // 0x00410042 splits into 0x0041 and 0x0042 and rebuilds to the same value. So left
                // holds the first int of the pair and right the second.
                block.left = (buffer[0].code shl 16) + buffer[1].code
                block.right = (buffer[2].code shl 16) + buffer[3].code
                // expandKey is applied to roundKeys both before the rounds and again after each
                // block is written.
                BlockState.expandKey(roundKeys)

                var round = 0
                // Each round combines left with roundKeys[round], passes the result through mix
                // and the reflective function, then swaps. The new left is the old right, and the
                // new right is the function result. roundKeys therefore needs at least 18 entries:
                // 16 rounds plus indices 16 and 17 at the end.
                while (round < 16) {
                    val step = sequenceB + 55
                    sequenceA = step % 128
                    if (step % 2 != 0) {
                        block.left = block.left and roundKeys[round]
                        val mixed = BlockState.mix(block.left)
                        val result = try {
                            val args = arrayOf<Any?>(block, mixed, block, block)
                            // The round function takes block, the mixed int and block twice; it is
                            // resolved with a zero name offset and length, giving a one-byte name.
                            var method = ReflectionCache.methodCache.get(-908287010)
                            if (method == null) {
                                val classId = 1234 - Color.blue(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val clazz = ReflectionCache.findClass(
                                    classId,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 16,
                                    Color.alpha(0).toChar()
                                ) as Class<*>
                                val nameOffset: Byte = 0
                                val nameLength: Byte = nameOffset
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength, nameLength.toShort(), nameOut)
                                method = clazz.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-908287010, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block.left = block.right
                        block.right = result
                        round += 76
                        continue
                    }
                    block.left = block.left xor roundKeys[round]
                    val mixed = BlockState.mix(block.left)
                    val result = try {
                        val args = arrayOf<Any?>(block, mixed, block, block)
                        var method = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val clazz = ReflectionCache.findClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1235,
                                View.resolveSizeAndState(0, 0, 0) + 17,
                                TextUtils.indexOf("", "").toChar()
                            ) as Class<*>
                            val nameOffset: Byte = 0
                            val nameLength: Byte = nameOffset
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toInt(), nameLength, nameLength.toShort(), nameOut)
                            method = clazz.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                    round++
                }

                // The final swap undoes the last round's exchange, then the halves are whitened
                // with roundKeys[16] on the right and roundKeys[17] on the left.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                val encryptedLeft = block.left
                val encryptedRight = block.right

                // The high half goes first, matching how each input int was split, so the chars
                // written mirror the input layout.
                buffer[0] = (block.left ushr 16).toChar()
                buffer[1] = block.left.toChar()
                buffer[2] = (block.right ushr 16).toChar()
                buffer[3] = block.right.toChar()

                BlockState.expandKey(roundKeys)

                // A pair starting at block.index fills output slots index*2 through index*2+3; for
                // index 2 these are slots 4 to 7.
                output[block.index * 2] = buffer[0]
                output[block.index * 2 + 1] = buffer[1]
                output[block.index * 2 + 2] = buffer[2]
                output[block.index * 2 + 3] = buffer[3]

                try {
                    // A third reflective method, taking block twice, runs after each block;
                    // nameOffset 2 minus 2 gives a zero length, so its name is also one byte.
                    val args = arrayOf<Any?>(block, block)
                    var method = ReflectionCache.methodCache.get(-1004191036)
                    if (method == null) {
                        val classId = KeyEvent.getModifierMetaStateMask().toByte() + 826
                        val minVolume = AudioTrack.getMinVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val clazz = ReflectionCache.findClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 48,
                            (35585 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameOffset: Byte = 2
                        val nameLength = (nameOffset - 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameOffset.toInt(), nameLength, nameLength.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val tail = sequenceB + 17
                sequenceA = tail % 128
                tail % 2
            }

            // Only the first expectedLength chars are kept; a length above output.size makes the
            // String constructor throw IndexOutOfBoundsException.
            out[0] = String(output, 0, expectedLength)
        }

        // Decodes a reflective method name from decodeKeyBytes; the result is stored in out[0].
        private fun decodeName(offset: Int, lengthSeed: Byte, sizeSeed: Short, out: Array<Any?>) {
            // Example: offset 1 with zero seeds gives size 1 and last 0, so the loop stores the
            // starting value and returns before any table byte is read.
            var value = offset + 109
            var source = 3 - lengthSeed * 2
            val size = sizeSeed * 4 + 1
            val bytes = decodeKeyBytes
            val result = ByteArray(size)
            val last = size - 1
            val position: Int
            // A null table only gives a usable result for one-byte names; any longer name reaches
            // bytes!! and throws.
            if (bytes == null) {
                value = -source + last
                position = 0
            } else {
                position = 0
            }
            var index = position
            while (true) {
                // source is incremented before the write, so the first table read is at the
                // initial source + 1; for example, a start of 3 first reads bytes[4].
                source++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor builds each char as hibyte shifted
                    // left 8, ORed with the byte masked to 8 bits. With hibyte 0, every byte maps
                    // to a char in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -bytes!![source] + value
            }
        }

        private fun initKeyInts() {
            // Called only from the companion init, which replaces keyInts as a whole before any
            // decodeText call.
            keyInts = intArrayOf()
        }

        private fun initDecodeTables() {
            // Sets the byte table read by decodeName and the seed whose low three bits give the
            // name offset at the reflective lookups.
            decodeKeyBytes = byteArrayOf()
            decodeSeed = 25
        }
    }
}
