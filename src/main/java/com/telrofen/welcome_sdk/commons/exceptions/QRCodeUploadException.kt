/*
 * Builds the default message for an exception at construction time by running a packed int array
 * through a 16-round block cipher, some of whose steps are Java methods looked up by reflection.
 * The companion's init block sets stringTable, keyBase and pool before any message is decoded.
 * decodeString transforms pool through a reflected single-int method, then splits each pair of
 * ints into two halves, runs the rounds with a reflected combine step, and moves on with a
 * reflected advance step. unpackString rebuilds each reflected method name from stringTable. Every
 * Method found is stored in ReflectionCache.cache.maskThreshold under a fixed integer key, so a
 * cache miss is resolved only once for each key.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melrivio.crypto.CipherState
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

/**
 * Both constructors pass their message to Exception; the no-argument one needs the companion's
 * init block to have run first, which class loading guarantees.
 */
class QRCodeUploadException : Exception {
    /**
     * Creates the exception with the default message.
     */
    constructor() : super(defaultMessage())

    /**
     * @param message error message
     */
    constructor(message: String) : super(message)

    companion object {
        // Byte source that unpackString subtracts from its running value; it is public, so code
        // outside this class can replace it.
        @JvmField
        var stringTable: ByteArray? = null

        // unpackString derives its nameKey values from this. With 203 (binary 11001011), masking
        // with 5 gives 1 and masking with 6 gives 2, so nameOffset is 0 at every call site.
        @JvmField
        var keyBase: Int = 0

        // Key words for decodeString; it must be non-null by then, because decodeString
        // dereferences it with !!.
        private var pool: IntArray? = null

        // Rewritten with some step % 128 on each pass, so it always stays in 0..127.
        private var cursor = 0

        private var cursorBase = 0

        private var counter = 0

        private var flag = 0

        // Order matters: initTables overwrites the keyBase of 0 set just before it with 203, and
        // pool is filled only after that.
        init {
            keyBase = 0
            initTables()
            cursor = 0
            cursorBase = 1
            counter = 0
            flag = 1
            initKeyTable()
            // With flag 1 the step is 26, so counter ends as 26 % 128 = 26.
            val step = flag + 25
            counter = step % 128
            val parity = step % 2
        }

        // Replaces stringTable with a new array rather than filling the old one in place.
        private fun initTables() {
            stringTable = byteArrayOf()
            keyBase = 203
        }

        // Public and static, so code outside this class can call it again to replace pool.
        @JvmStatic
        fun initKeyTable() {
            pool = intArrayOf()
        }

        private fun defaultMessage(): String {
            val message = intArrayOf()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Only the sign of the timeout matters: a positive timeout gives a length of 64, zero
            // gives 63 and a negative one gives 62.
            val length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 63
            val obj = arrayOfNulls<Any>(1)
            decodeString(message, length, obj)
            // intern returns the canonical pooled instance, so equal messages share one String.
            return (obj[0] as String).intern()
        }

        /**
         * Decrypts the packed blocks in [message] with the key table and stores the first
         * [message2] characters of the result in message3[0].
         */
        private fun decodeString(message: IntArray, message2: Int, message3: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the output holds exactly twice as many entries
            // as message.
            val output = CharArray(message.size * 2)
            var keys = pool
            if (keys != null) {
                val size = keys.size
                val decodedKeys = IntArray(size)
                // With cursorBase 1 the step is 42, so cursor becomes 42.
                val step = cursorBase + 41
                cursor = step % 128
                val parity = step % 2
                var index = 0
                while (index < size) {
                    val loopStep = cursorBase + 15
                    cursor = loopStep % 128
                    // The branch depends only on parity: cursorBase 1 gives a step of 16, which is
                    // even, so the first branch runs and advances index.
                    if ((if (loopStep % 2 != 0) 0 else 1) != 0) {
                        val key = keys[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(key)
                            // On a cache miss, the class comes from resolveClass with three values
                            // built from platform calls given zero or empty input, the name comes
                            // from unpackString, and the method must take one primitive int.
                            var method = ReflectionCache.cache.maskThreshold.get(1847172405)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.cache.resolveClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 522,
                                    18 - TextUtils.getOffsetAfter("", 0),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                ) as Class<*>
                                val nameKey = (keyBase and 5).toByte()
                                val nameOffset = (nameKey - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.maskThreshold.put(1847172405, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException; rethrowing
                            // the cause lets the invoked method's own exception reach the caller.
                            throw e.cause ?: e
                        }
                        decodedKeys[index] = decoded
                        index++
                        continue
                    }
                    val key = keys[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.maskThreshold.get(1847172405)
                        if (method == null) {
                            val cls = ReflectionCache.cache.resolveClass(
                                521 - TextUtils.indexOf("", '0'),
                                View.MeasureSpec.getSize(0) + 18,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>
                            val nameKey = (keyBase and 5).toByte()
                            val nameOffset = (nameKey - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.maskThreshold.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decoded
                    index += 0
                }
                // Only the size of this transformed copy is used below, as keyCount.
                keys = decodedKeys
            }
            // Throws NullPointerException here if pool was null.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Transforms pool a second time, through the same cached method; this copy supplies
            // the round keys.
            var sourceKeys = pool
            if ((if (sourceKeys != null) 1 else 0) != 0) {
                val source = sourceKeys!!
                val sourceCount = source.size
                val decodedSource = IntArray(sourceCount)
                var index = 0
                while (true) {
                    // 44 versus 89 is only a flag for index < sourceCount; the loop ends once
                    // every entry has been transformed.
                    if ((if (index < sourceCount) 44 else 89) != 44) {
                        sourceKeys = decodedSource
                        break
                    }
                    val key = source[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.maskThreshold.get(1847172405)
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 522
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.cache.resolveClass(
                                classId,
                                17 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>
                            val nameKey = (keyBase and 5).toByte()
                            val nameOffset = (nameKey - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.maskThreshold.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedSource[index] = decoded
                    index++
                }
            }
            // Both arrays come from pool, so keyCount equals the source length and the copy stays
            // in bounds.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Reads two ints per block, so message must have an even length or message[state.index
            // + 1] goes out of bounds. state.index is advanced only by the reflected call at the
            // end of the loop body.
            while (state.index < message.size) {
                val step = cursorBase + 25
                cursor = step % 128
                val parity = step % 2
                // Each int splits into its high and low 16 bits. For example, 0x00410042 gives the
                // chars 0x0041 and 0x0042. toChar keeps only the low 16 bits, so shr and ushr give
                // the same char here.
                block[0] = (message[state.index] shr 16).toChar()
                block[1] = message[state.index].toChar()
                block[2] = (message[state.index + 1] shr 16).toChar()
                block[3] = message[state.index + 1].toChar()
                // Rebuilds the two 32-bit halves from the four chars.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Runs before and after each block; the rounds read roundKeys[0..17], so pool
                // needs at least 18 entries.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = cursorBase + 95
                    cursor = roundStep % 128
                    // cursorBase 1 gives 96, which is even, so the second branch with round++
                    // runs.
                    if (roundStep % 2 != 0) {
                        // Each round XORs the left half with its key, mixes it with roundFunction,
                        // has the reflected method compute the new right half, then swaps the
                        // halves.
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val newRight = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            // Cached under its own key. The method takes (Object, int, Object,
                            // Object) and receives the state, the mixed value and the state twice
                            // more.
                            var method = ReflectionCache.cache.maskThreshold.get(-908287010)
                            if (method == null) {
                                val cls = ReflectionCache.cache.resolveClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 1234,
                                    MotionEvent.axisFromString("") + 18,
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                ) as Class<*>
                                // nameKey 0 makes unpackString start from 109 with a size of 1.
                                val nameKey = 0.toByte()
                                val nameOffset = nameKey
                                val name = arrayOfNulls<Any>(1)
                                unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.cache.maskThreshold.put(-908287010, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = newRight
                        round += 74
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.cache.maskThreshold.get(-908287010)
                        if (method == null) {
                            val cls = ReflectionCache.cache.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1234,
                                ExpandableListView.getPackedPositionType(0L) + 17,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ) as Class<*>
                            val nameKey = 0.toByte()
                            val nameOffset = nameKey
                            val name = arrayOfNulls<Any>(1)
                            unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.cache.maskThreshold.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = newRight
                    round++
                }
                // Undoes the swap from the last round, then XORs the halves with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr keeps the high char free of sign extension before the split back into four
                // chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The block fills output from state.index * 2 to state.index * 2 + 3: two input
                // ints become four chars.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The method found here takes two Object parameters and receives the state
                    // twice.
                    var method = ReflectionCache.cache.maskThreshold.get(-1004191036)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.cache.resolveClass(
                            825 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            48 - Gravity.getAbsoluteGravity(0, 0),
                            (35585 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        // keyBase 203 masked with 6 gives 2, so nameOffset is 0.
                        val nameKey = (keyBase and 6).toByte()
                        val nameOffset = (nameKey - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(nameKey, nameOffset.toShort(), nameOffset.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.maskThreshold.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // message2 must not exceed output.size, which is twice message.size, or the String
            // constructor throws.
            message3[0] = String(output, 0, message2)
        }

        /**
         * Rebuilds a method name from [stringTable] and stores it in result[0].
         */
        private fun unpackString(key: Byte, length: Short, offset: Int, result: Array<Any?>) {
            // The running value starts at key + 109. The size is 1 - 3 * length (a length of -2
            // gives 7 bytes) and the table starts at 3 - 4 * offset.
            var value = key + 109
            val table = stringTable
            val size = 1 - length * 3
            var tableIndex = 3 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, the start value is reset from the start index and the size instead.
            if (table == null) {
                value = -last + tableIndex
                index = 0
            } else {
                index = 0
            }
            // Each pass writes the current value, then subtracts the next table byte from it, so
            // every byte depends on all the table bytes before it.
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor sets each char to the byte's low eight bits with a
                    // high byte of 0, so every char falls in 0..255.
                    result[0] = java.lang.String(bytes, 0) as String
                    return
                }
                // A null table reaches this read whenever the size exceeds 1, and then throws
                // NullPointerException.
                val tableByte = table!![tableIndex]
                index = next
                value = -tableByte + value
            }
        }
    }
}
