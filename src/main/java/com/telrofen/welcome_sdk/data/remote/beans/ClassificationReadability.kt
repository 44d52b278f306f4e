/*
 * Reads two boolean flags from a JSON object into an immutable value and exposes them through
 * getters, equality, hashing and a text form. The JSON keys and the text pieces are not stored as
 * literals: fromJson builds each key with Decoder.decodeString, which runs every character through
 * two methods found by reflection and cached in ReflectionCache.Lookup.methods, while toString
 * uses decodeInts, a sixteen-round routine over pairs of ints. The names of those reflected
 * methods are rebuilt from byte tables by decodeLookupName and decodeName. Counters in Decoder and
 * in the companion are updated on many calls and pick some branches; they are shared by all
 * instances and are not synchronized.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.cipher.BlockCipherState
import com.app.crypto.DecodeState
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Both flags are set once in the constructor and only read afterwards; the members below may also
 * update the companion counters shared by every instance.
 */
class ClassificationReadability(
    private val classification: Boolean,
    private val readability: Boolean
) {
    /**
     * As a Kotlin object, its counters and key fields exist once and are shared by every caller of
     * fromJson.
     */
    object Decoder {
        /**
         * Table read by decodeLookupName, where each entry is added to a running value to give the
         * next name character; being a public mutable field, replacing it changes every name
         * decoded later.
         */
        @JvmField
        var keyBytes: ByteArray? = ByteArray(0)

        /**
         * Only its low three bits are read, in decodeString: 185 and 7 gives 1, so nameKey is 1
         * and nameIndex is 0.
         */
        @JvmField
        var keyMask = 185

        // Rolling counters that steer the opaque branches
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * XORed with a fixed 64-bit constant in decodeString, giving one mask that is applied to
         * every character value of every call.
         */
        private var seed: Long = 7003548629747388419L

        /**
         * Returns null for a null object; otherwise each flag comes from optBoolean, which yields
         * false when the key is missing or its value is neither a boolean nor the text true or
         * false.
         */
        @JvmStatic
        fun fromJson(obj: JSONObject?): ClassificationReadability? {
            // counterA is never written, so counterB becomes 53 here on every call, and 113 on the
            // null path.
            var step = counterA
            val next = step + 53
            counterB = next % 128
            if (obj == null) {
                step += 113
                counterB = step % 128
                return null
            }
            // The key number depends on the sign of the maximum volume: positive gives 7207, zero
            // gives 7208, negative gives 7209.
            val maxVolume = AudioTrack.getMaxVolume()
            val classificationKey = 7208 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
            val classification = obj.optBoolean(decodeString("", classificationKey).intern())
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key is
            // 13267.
            val readabilityKey = TextUtils.indexOf("", '0', 0) + 13268
            val readability = obj.optBoolean(decodeString("", readabilityKey).intern())
            return ClassificationReadability(classification, readability)
        }

        // Decodes an encoded key string character by character through reflected helpers
        private fun decodeString(encoded: String?, key: Int): String {
            var chars: CharArray? = null
            if (encoded != null) {
                // stepA is never assigned, so step is 33 here, an odd number, and a non-null
                // string goes on to decoding.
                val step = stepA + 33
                stepB = step % 128
                chars = encoded.toCharArray()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // DecodeState carries the key and the loop index into the reflected helpers; neither
            // while loop below changes index itself, so each ends only if a helper call advances
            // it.
            val state = DecodeState()
            state.key = key
            // A null encoded string leaves chars null, so this throws NullPointerException.
            val length = chars!!.size
            // One long per character keeps the masked first-pass result until the second pass
            // narrows it to a char.
            val values = LongArray(length)
            state.index = 0
            val step = stepA + 73
            stepB = step % 128

            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val mixed = try {
                    // On first use the helper class is loaded through
                    // ReflectionCache.Lookup.loadClass and its method taking an int and two
                    // Objects is resolved and stored under this id, so later characters skip the
                    // lookup.
                    var method = ReflectionCache.Lookup.methods.get(-32782552)
                    if (method == null) {
                        val holder = ReflectionCache.Lookup.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 160,
                            30 - KeyEvent.keyCodeFromString(""),
                            (28335 - Color.blue(0)).toChar()
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeLookupName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.Lookup.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // invoke wraps a helper's exception in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, and the wrapper itself is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                values[position] = mixed xor (seed xor 0xcad5a7237598fa90UL.toLong())

                // The return value of this helper is unused; it takes the state twice, and the
                // loop depends on it to move state.index forward.
                try {
                    var method = ReflectionCache.Lookup.methods.get(-1362531101)
                    if (method == null) {
                        // Each loadClass argument adds the sign of a platform value, mapped to -1,
                        // 0 or 1, to a base number.
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        val friction = ViewConfiguration.getScrollFriction()
                        val holder = ReflectionCache.Lookup.loadClass(
                            (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 872,
                            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 17,
                            (64636 - (if (friction > 0.0F) 1 else if (friction == 0.0F) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameKey = (keyMask and 7).toByte()
                        val nameIndex = (nameKey - 1).toByte()
                        method = holder.getMethod(
                            decodeLookupName(nameKey.toShort(), nameIndex.toShort(), nameIndex.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        // This id is shared with the second loop, so whichever loop resolves the
                        // method first caches it for the other.
                        ReflectionCache.Lookup.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: each long is narrowed to Int and then to Char, which keeps only its low
            // 16 bits.
            val result = CharArray(length)
            // The reset is needed because the first loop left index at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.Lookup.methods.get(-1362531101)
                    if (method == null) {
                        // These arguments come from other platform calls than in the first loop,
                        // but they are only used if the shared id is still missing from the cache.
                        val holder = ReflectionCache.Lookup.loadClass(
                            Color.rgb(0, 0, 0) + 16778089,
                            17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (View.MeasureSpec.getSize(0) + 64635).toChar()
                        ) as Class<*>
                        val nameKey = (keyMask and 7).toByte()
                        val nameIndex = (nameKey - 1).toByte()
                        method = holder.getMethod(
                            decodeLookupName(nameKey.toShort(), nameIndex.toShort(), nameIndex.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.Lookup.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflected method name from the key table
        private fun decodeLookupName(offset: Short, indexKey: Short, lengthKey: Int): String {
            // The first character is offset plus 112, and each later one adds the next table entry
            // to the running value, so the table holds differences between characters.
            var value = offset + 112
            // All callers pass 0 for lengthKey, giving a one-character name; a positive lengthKey
            // would make size negative and the ByteArray constructor would throw
            // NegativeArraySizeException.
            val size = 1 - lengthKey * 4
            val table = keyBytes
            // indexKey 0 starts reading at table entry 4.
            var index = indexKey * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null table, value is shifted by last and index moved on; for a one-character
            // name the loop returns before the table is read.
            if (table == null) {
                value += last
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF reads each byte as 0 to 255, so high bytes map to
                    // characters up to 255 instead of negative codes.
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += table!![index]
                position++
                index++
            }
        }
    }

    /**
     * Every write keeps stateA even and stateB odd: they start at 116 and 1, stateB is always set
     * from stateA plus an odd number, and stateA from stateB plus an odd number or, here, from an
     * odd step plus 113; so step is odd and the field is returned.
     */
    fun getClassification(): Boolean {
        val step = stateA + 79
        var next = step % 128
        stateB = next
        val result = this.classification
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 113
        stateA = next % 128
        return result
    }

    /**
     * Since stateA is even, step is odd and the readability field is returned.
     */
    fun getReadability(): Boolean {
        val step = stateA + 119
        stateB = step % 128
        if (step % 2 != 0) {
            return this.readability
        }
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // For the same reference, next is stateB plus 49, which is even because stateB is odd, so
        // result is true.
        if (this === other) {
            var step = stateB
            val next = step + 49
            stateA = next % 128
            val result = next % 2 == 0
            step += 91
            stateA = step % 128
            return result
        }
        // Any other type, including null, gives false without touching the counters.
        if (other !is ClassificationReadability) {
            return false
        }
        if (this.classification != other.classification) {
            return false
        }
        if (this.readability == other.readability) {
            return true
        }
        // Reached when classification matches but readability differs; step is even here, so the
        // method returns false.
        val step = stateB + 75
        stateA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    /**
     * Only the two fields feed the result, so equal objects get equal hashes; the values are 0, 1,
     * 31 or 32, for example classification true and readability false gives 1 * 31 + 0 = 31.
     */
    override fun hashCode(): Int {
        var step = stateB
        val next = step + 21
        stateA = next % 128
        val classificationHash = if (this.classification) 1 else 0
        if (classificationHash != 0) {
            step += 123
            stateA = step % 128
        }
        var readabilityHash = 0
        if (this.readability) {
            // stateB is written twice from the same read; only the second value, current plus 93,
            // remains.
            val current = stateA
            stateB = (current + 9) % 128
            stateB = (current + 93) % 128
            readabilityHash = 1
        }
        return classificationHash * 31 + readabilityHash
    }

    /**
     * Joins a decoded prefix, the classification flag, a decoded separator, the readability flag
     * and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val elapsed = Process.getElapsedCpuTime()
        // The length passed is 26 minus the sign of the process CPU time, so 25 when that time is
        // positive.
        val prefix = decodeInts(
            intArrayOf(),
            26 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
        ).intern()
        val withClassification = builder.append(prefix).append(this.classification)
        // getMinimumFlingVelocity() shr 16 is 0 for any velocity below 65536, giving length 14.
        val separator = decodeInts(
            intArrayOf(),
            14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        ).intern()
        val result = withClassification.append(separator).append(this.readability).append(')').toString()
        val step = stateA + 115
        stateB = step % 128
        return result
    }

    companion object {
        /**
         * Table for decodeName, read the same running-sum way as keyBytes.
         */
        @JvmField
        val encodedBytes: ByteArray? = ByteArray(0)

        @JvmField
        val byteKey = 72

        /**
         * Key source for decodeInts; after mapping, the array needs at least 18 entries because
         * the rounds read buffer[0] to buffer[15] and then buffer[16] and buffer[17].
         */
        private var seedInts: IntArray? = intArrayOf()

        // Rolling counters that steer the opaque branches
        private var scratchA: Int = 0
        private var scratchB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Runs once when the companion is initialised and sets stateA to 116, the even start the
         * getters' parity checks rely on.
         */
        init {
            val next = stateB + 115
            stateA = next % 128
        }

        // Decrypts an encoded string constant; each block of two ints runs through sixteen cipher rounds
        private fun decodeInts(encoded: IntArray, length: Int): String {
            // temp0 holds the two 32-bit halves and the index, temp1 the four 16-bit chars of one
            // block, and temp2 the output, two chars per input int.
            val temp0 = BlockCipherState()
            val temp1 = CharArray(4)
            val temp2 = CharArray(encoded.size * 2)

            // seedInts is mapped twice through the same cached int-to-int method; the first result
            // only sets the buffer size and the second supplies its contents.
            var mappedA = seedInts
            if (mappedA != null) {
                val size = mappedA.size
                val mapped = IntArray(size)
                val step = scratchA + 89
                scratchB = step % 128
                for (index in 0 until size) {
                    val seedValue = mappedA[index]
                    mapped[index] = try {
                        var method = ReflectionCache.Lookup.methods.get(1847172405)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val holder = ReflectionCache.Lookup.loadClass(
                                (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 522,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>
                            method = holder.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.Lookup.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, seedValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mappedA = mapped
            }

            // A null seedInts leaves mappedA null, so this throws NullPointerException.
            val buffer = IntArray(mappedA!!.size)

            var mappedB = seedInts
            if (mappedB != null) {
                val size = mappedB.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val step = scratchB + 73
                    scratchA = step % 128
                    val seedValue = mappedB[index]
                    mapped[index] = try {
                        var method = ReflectionCache.Lookup.methods.get(1847172405)
                        if (method == null) {
                            val elapsed = Process.getElapsedCpuTime()
                            val holder = ReflectionCache.Lookup.loadClass(
                                521 - TextUtils.lastIndexOf("", '0', 0),
                                18 - Drawable.resolveOpacity(0, 0),
                                (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            method = holder.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.Lookup.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, seedValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mappedB = mapped
            }

            // Both mappings come from seedInts and have equal length, so the copy fills the whole
            // buffer.
            System.arraycopy(mappedB, 0, buffer, 0, buffer.size)

            temp0.index = 0
            // Each block reads encoded[index] and encoded[index + 1], so encoded needs an even
            // size; the loop has no increment and for contiguous output the reflected call at its
            // end must advance index by 2.
            while (temp0.index < encoded.size) {
                val blockStep = scratchA + 81
                scratchB = blockStep % 128

                // Splitting an int into its high and low 16 bits and joining them again gives back
                // the same int, so left and right equal encoded[index] and encoded[index + 1].
                temp1[0] = (encoded[temp0.index] shr 16).toChar()
                temp1[1] = encoded[temp0.index].toChar()
                temp1[2] = (encoded[temp0.index + 1] shr 16).toChar()
                temp1[3] = encoded[temp0.index + 1].toChar()

                temp0.left = (temp1[0].code shl 16) + temp1[1].code
                temp0.right = (temp1[2].code shl 16) + temp1[3].code

                // expandKey receives the same buffer before the rounds and again after each block
                // is written out.
                BlockCipherState.expandKey(buffer)

                val roundStep = scratchB + 49
                scratchA = roundStep % 128

                // In each round, left is XORed with the round's key word and passed through mix
                // and the reflected helper; the halves then rotate, so the helper's result becomes
                // the new right half.
                for (i in 0 until 16) {
                    temp0.left = temp0.left xor buffer[i]
                    val mixed = BlockCipherState.mix(temp0.left)

                    val next = try {
                        var method = ReflectionCache.Lookup.methods.get(-908287010)
                        if (method == null) {
                            val holder = ReflectionCache.Lookup.loadClass(
                                1233 - KeyEvent.getModifierMetaStateMask().toByte(),
                                17 - View.resolveSize(0, 0),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>
                            method = holder.getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.Lookup.methods.put(-908287010, method)
                        }
                        (method as Method).invoke(null, temp0, mixed, temp0, temp0) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    temp0.left = temp0.right
                    temp0.right = next
                }

                // This swap undoes the last rotation before the final two key words are applied.
                val swap = temp0.left
                temp0.left = temp0.right
                temp0.right = swap

                temp0.right = temp0.right xor buffer[16]
                temp0.left = temp0.left xor buffer[17]

                val l = temp0.left
                val r = temp0.right

                // ushr splits each half into unsigned high and low 16 bits, one char each.
                temp1[0] = (l ushr 16).toChar()
                temp1[1] = l.toChar()
                temp1[2] = (r ushr 16).toChar()
                temp1[3] = r.toChar()

                BlockCipherState.expandKey(buffer)

                // Block k starts at index 2k, so it fills chars 4k to 4k + 3 of temp2.
                temp2[temp0.index * 2] = temp1[0]
                temp2[temp0.index * 2 + 1] = temp1[1]
                temp2[temp0.index * 2 + 2] = temp1[2]
                temp2[temp0.index * 2 + 3] = temp1[3]

                try {
                    var method = ReflectionCache.Lookup.methods.get(-1004191036)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.Lookup.loadClass(
                            825 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            49 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (35584 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        method = holder.getMethod(decodeName(2, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.Lookup.methods.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, temp0, temp0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps only the first length chars; a length above encoded.size * 2 throws
            // StringIndexOutOfBoundsException.
            return String(temp2, 0, length)
        }

        // Builds a reflected method name from the byte table
        private fun decodeName(offset: Int, lengthKey: Short, indexKey: Short): String {
            // Same running-sum scheme as decodeLookupName, but it starts from offset plus 109,
            // with size 1 - lengthKey * 2 and start index 4 - indexKey * 4; every caller passes 0
            // for both keys, giving one-character names and a start index of 4.
            val size = 1 - lengthKey * 2
            var value = offset + 109
            val table = encodedBytes
            var index = 4 - indexKey * 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null table, value is shifted by index instead; for a one-character name the
            // table is never read.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // As in decodeLookupName, each byte is read as 0 to 255 before it becomes a
                    // char.
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += table!![index]
                index++
                position++
            }
        }
    }
}
