/*
 * Holds a question and its answer as an immutable pair that Android can pass between components
 * through a Parcel. writeToParcel writes the two strings in order, and the nested Creator reads
 * them back in the same order, so a round trip rebuilds an object equal to the original under
 * equals and hashCode. Most methods also advance a pair of shared counters, keeping each in 0..127
 * by taking the sum modulo 128, and branch on the parity of the new value; the outer class and
 * Creator keep separate pairs. toString builds its text from pieces produced by decode, which maps
 * a character table through methods found by reflection and then rotates, reverses and shifts the
 * result.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecodeCursor
import com.runtime.strings.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Both properties are private and set only by the constructor, so an instance never changes after
 * creation. Equality, hashing, printing and parceling all read just these two strings.
 */
class QuestionAnswer(private val question: String, private val answerValue: String) : Parcelable {

    /**
     * Returns the stored question. Traced just after the companion init (stateA 38, stateB 1):
     * step is 42, which is even, so the first branch runs. next then becomes 141 and stateB 13,
     * and because 141 is odd the early return hands back question.
     */
    fun getQuestion(): String {
        val step = stateB + 41
        var next = step % 128
        stateA = next
        if ((if (step % 2 != 0) 0 else 1) == 1) {
            val result = question
            next += 99
            stateB = next % 128
            if ((if (next % 2 == 0) 44 else 5) != 44) {
                return result
            }
            try {
                val trap = 21 / 0
                return result
            } catch (th: Throwable) {
                throw th
            }
        }
        try {
            throw NullPointerException()
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Returns 0, the Parcelable value meaning the parcel carries no special objects such as file
     * descriptors. From stateB 1 the second step is 50, which is even, so the first return is
     * taken; stateA ends at 50 because the second write replaces the first.
     */
    override fun describeContents(): Int {
        val current = stateB
        val step = current + 115
        stateA = step % 128
        val parity = step % 2
        val step2 = current + 49
        stateA = step2 % 128
        if ((if (step2 % 2 != 0) 67 else 76) != 67) {
            return 0
        }
        try {
            val trap = 75 / 0
            return 0
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Checks identity first, then type, then question and then answerValue; the first mismatch
     * returns false. From stateA 38 the step is 79, which is odd, so the plain identity test runs.
     * If the fields match, step2 is 79 + 85 = 164 and stateA becomes 36, and the even value leads
     * to return true.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateA + 41
        stateB = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 1) {
            if (this === other) {
                return true
            }
        } else {
            val marker = try {
                val trap = 75 / 0
                if (this === other) 20 else 48
            } catch (th: Throwable) {
                throw th
            }
            if (marker != 48) {
                return true
            }
        }
        // The type check also smart-casts other, which lets the next lines read its private
        // fields.
        if (other !is QuestionAnswer) {
            return false
        }
        if (question != other.question) {
            return false
        }
        if (answerValue != other.answerValue) {
            return false
        }
        val step2 = stateB + 85
        stateA = step2 % 128
        if ((if (step2 % 2 != 0) 8 else 21) != 8) {
            return true
        }
        try {
            throw NullPointerException()
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Combines the two field hashes with multiplier 31, consistent with equals because both use
     * exactly question and answerValue. Example: question "a" (hash 97) and answer "b" (hash 98)
     * give 97 * 31 + 98 = 3105; larger values wrap in Int arithmetic without error. The counter
     * updates do not affect the returned value.
     */
    override fun hashCode(): Int {
        val step = stateA + 29
        stateB = step % 128
        val parity = step % 2
        val hashCode: Int = question.hashCode() * 31 + answerValue.hashCode()
        val step2 = stateB + 103
        stateA = step2 % 128
        val parity2 = step2 % 2
        return hashCode
    }

    /**
     * Joins a decoded prefix, the question, a decoded separator, the answer and a closing
     * parenthesis. Each decoded piece comes back through a one-element array, is cast to String
     * and interned. The counter update runs after the string is built and does not change it.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val params = intArrayOf()
        val outs = arrayOfNulls<Any>(1)
        decode("", true, params, outs)
        val builder2 = builder.append((outs[0] as String).intern()).append(question)
        val params2 = intArrayOf()
        val outs2 = arrayOfNulls<Any>(1)
        decode("", true, params2, outs2)
        val result = builder2.append((outs2[0] as String).intern()).append(answerValue).append(')').toString()
        val step = stateB + 47
        stateA = step % 128
        val parity = step % 2
        return result
    }

    /**
     * Writes question and then answerValue; fromParcel reads them in the same order, so swapping
     * the writes would swap the fields after a round trip. From stateB 1 the step is 104, which is
     * even, so the first branch writes both. step2 is then 175 and stateB 47, and the odd value
     * returns normally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = stateB + 103
        stateA = step % 128
        val marker = if (step % 2 != 0) 58 else 68
        if (marker != 58) {
            parcel.writeString(question)
            parcel.writeString(answerValue)
            val step2 = stateA + 71
            stateB = step2 % 128
            if ((if (step2 % 2 == 0) 28 else 87) != 28) {
                return
            }
            try {
                val trap = 95 / 0
                return
            } catch (th: Throwable) {
                throw th
            }
        }
        parcel.writeString(question)
        parcel.writeString(answerValue)
        try {
            throw NullPointerException()
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Rebuilds instances from a Parcel and creates typed arrays for the platform. Its own
     * companion counters start at stateA 1 and stateB 0 and are separate from the outer class's
     * counters.
     */
    class Creator : Parcelable.Creator<QuestionAnswer> {

        /**
         * Delegates the read to fromParcel. From the initial counters the step is 105; fromParcel
         * sets stateA to 19, step2 becomes 86, and the even value returns the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): QuestionAnswer {
            val step = stateB + 105
            stateA = step % 128
            val parity = step % 2
            val result = fromParcel(parcel)
            val step2 = stateA + 67
            stateB = step2 % 128
            if ((if (step2 % 2 != 0) 1 else 0) == 0) {
                return result
            }
            try {
                throw NullPointerException()
            } catch (th: Throwable) {
                throw th
            }
        }

        /**
         * Returns an array of size nulls from createArray. The counter updates around the call do
         * not change the result.
         */
        override fun newArray(size: Int): Array<QuestionAnswer?> {
            val step = stateB + 111
            stateA = step % 128
            val parity = step % 2
            val result = createArray(size)
            val step2 = stateA + 39
            stateB = step2 % 128
            val parity2 = step2 % 2
            return result
        }

        companion object {
            /**
             * Counter pair used only by Creator and its helpers; every write reduces the value
             * modulo 128.
             */
            private var stateA = 1
            private var stateB = 0

            /**
             * Reads the two strings in write order. If either read yields null, the non-null
             * assertion throws NullPointerException before any object is built.
             */
            private fun fromParcel(parcel: Parcel): QuestionAnswer {
                val result = QuestionAnswer(parcel.readString()!!, parcel.readString()!!)
                val step = stateB + 19
                stateA = step % 128
                if ((if (step % 2 == 0) 89 else 34) != 34) {
                    try {
                        val trap = 6 / 0
                        return result
                    } catch (th: Throwable) {
                        throw th
                    }
                }
                return result
            }

            /**
             * Allocates an array of the requested length filled with nulls. A negative size throws
             * NegativeArraySizeException from the allocation.
             */
            private fun createArray(size: Int): Array<QuestionAnswer?> {
                val step = stateB + 65
                stateA = step % 128
                val next = stateA
                val parity = step % 2
                val result = arrayOfNulls<QuestionAnswer>(size)
                val step2 = next + 63
                stateB = step2 % 128
                val parity2 = step2 % 2
                return result
            }
        }
    }

    /**
     * Holds the key bytes and character table used by decode and buildString, decode's own counter
     * pair, and the counter pair used by the instance methods.
     */
    companion object {
        /**
         * Read by buildString to derive every byte after the first of a built name.
         */
        @JvmField
        var keyBytes: ByteArray? = null
        @JvmField
        var keyLength: Int = 0
        /**
         * Source characters for decode. decode maps a copy of this table and never modifies the
         * table itself.
         */
        private var charTable: CharArray? = null
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var stateA = 0
        private var stateB = 0

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAnswer>

        /**
         * Order matters here: the tables are filled and the counters seeded before CREATOR is
         * assigned. The final step moves stateA from 0 to 38 (1 + 37), the state the traces in the
         * instance methods start from.
         */
        init {
            initKeyBytes()
            decodeCounter = 0
            decodeToggle = 1
            stateA = 0
            stateB = 1
            initCharTable()
            CREATOR = Creator()
            val step = stateB + 37
            stateA = step % 128
            val parity = step % 2
        }

        /**
         * Replaces charTable with a new array; init calls it once, after initKeyBytes.
         */
        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Resets keyBytes to a new array and keyLength to a fixed value.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyLength = 27
        }

        // Decodes a string from the character table into out[0], resolving the char transforms by reflection.
        private fun decode(str: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // params holds offset, count, delta and rotation at indices 0 to 3. str chooses a
            // transform for each position, reverse requests a final reversal, and the finished
            // String is placed in out[0].
            var encoded: Any? = str
            var counter = decodeCounter
            val step = counter + 57
            decodeToggle = step % 128
            val parity = step % 2
            // ISO-8859-1 maps each char below 256 to one byte, so bytes holds one entry per
            // character of str and is indexed in step with the output positions.
            if (str != null) {
                counter += 73
                decodeToggle = counter % 128
                if (counter % 2 == 0) {
                    str.toByteArray(charset("ISO-8859-1"))
                    try {
                        throw NullPointerException()
                    } catch (th: Throwable) {
                        throw th
                    }
                }
                encoded = str.toByteArray(charset("ISO-8859-1"))
            }
            val bytes = encoded as ByteArray?
            val cursor = DecodeCursor()
            // offset + count must not exceed the table length, or the arraycopy below throws
            // IndexOutOfBoundsException.
            val offset = params[0]
            val count = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = charTable
            // Every character of the table passes through a one-argument method found by
            // reflection. The Method is looked up once and then reused from
            // ReflectionCache.methodCache under a fixed integer key.
            if (source != null) {
                val length = source.size
                val copy = CharArray(length)
                for (index in 0 until length) {
                    val c = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(1810493880)
                        if (method == null) {
                            val classSeed = 928 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val classLength = 36 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = ReflectionCache.loadClass(classSeed, classLength,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>
                            val start: Byte = 0
                            val previousByte = (start - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildString(start.toInt(), previousByte, (previousByte + 1).toByte().toInt(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1810493880, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    copy[index] = charValue
                }
                source = copy
            }
            // Keeps only the count characters starting at offset from the mapped table.
            var chars = CharArray(count)
            System.arraycopy(source, offset, chars, 0, count)
            // Without str, the per-position transforms are skipped and the sliced characters go
            // straight to rotation.
            if (bytes != null) {
                val result = CharArray(count)
                cursor.index = 0
                val step2 = decodeToggle + 111
                decodeCounter = step2 % 128
                val parity2 = step2 % 2
                // Each output character is computed from the input character and the previous
                // output character, so changing one position alters every later one. The first
                // position uses the zero character as its previous value.
                var previous = '\u0000'
                while (true) {
                    if ((if (cursor.index < count) 0 else 1) != 0) {
                        chars = result
                        break
                    }
                    // A byte of 1 selects one two-argument transform and any other byte selects
                    // the other. Both take the current code as the first argument and the previous
                    // code as the second.
                    if (bytes[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1060317447)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(190
                                        - (KeyEvent.getMaxKeyCode() shr 16),
                                        38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                                val start: Byte = 0
                                val previousByte = (start - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildString(start.toInt(), previousByte, (previousByte + 3).toByte().toInt(), names)
                                method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1060317447, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        result[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-1587784126)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(Color.blue(0) + 317,
                                        44 - TextUtils.getTrimmedLength(""), (24826 - Color.blue(0)).toChar()) as Class<*>
                                val start: Byte = 0
                                val previousByte = (start - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildString(start.toInt(), previousByte, (previousByte.toInt() and 0x36).toByte().toInt(), names)
                                method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1587784126, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        result[position] = charValue
                    }
                    // previous is read from result before the cursor moves, so the next position
                    // chains from this one.
                    previous = result[cursor.index]
                    // The loop has no increment of its own and ends only when cursor.index reaches
                    // count. Inside the loop, the only step that can change cursor.index is this
                    // reflective call, which receives the cursor in both arguments.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-2059926071)
                        if (method == null) {
                            val classSeed = 142 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionCache.loadClass(classSeed,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 18,
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 8228).toChar()) as Class<*>
                            val start: Byte = 0
                            val previousByte = (start - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildString(start.toInt(), previousByte, (previousByte.toInt() and 0x35).toByte().toInt(), names)
                            method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2059926071, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
            }
            // Rotates the characters left by rotation places. For count 5 and rotation 2, "abcde"
            // becomes "cdeab": temp[0..1] moves to the end and temp[2..4] to the front. rotation
            // must not exceed count, or split is negative and arraycopy throws.
            if ((if (rotation > 0) 1 else 0) != 0) {
                val temp = CharArray(count)
                System.arraycopy(chars, 0, temp, 0, count)
                val split = count - rotation
                System.arraycopy(temp, 0, chars, split, rotation)
                System.arraycopy(temp, rotation, chars, 0, split)
            }
            // Reverses into a fresh array, with reversed[i] taking chars[count - 1 - i], so "abc"
            // becomes "cba". Both branches of the counter test build the same empty array.
            if (reverse) {
                val step3 = decodeCounter + 1
                decodeToggle = step3 % 128
                val reversed: CharArray
                var position: Int
                if ((if (step3 % 2 == 0) 10 else 59) != 10) {
                    reversed = CharArray(count)
                    position = 0
                } else {
                    position = 0
                    reversed = CharArray(count)
                }
                while (true) {
                    cursor.index = position
                    if ((if (cursor.index < count) 74 else 79) == 79) {
                        break
                    }
                    reversed[cursor.index] = chars[count - cursor.index - 1]
                    position = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts delta from every character code; for example, 'd' (100) with delta 3
            // becomes 'a' (97). A code below delta wraps around when converted back to Char.
            if (delta > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= count) {
                        break
                    }
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    position = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from keyBytes into out[0].
        private fun buildString(seed: Int, start: Byte, base: Int, out: Array<Any?>) {
            // The first byte is 121 - base, and every later byte subtracts the next keyBytes entry
            // from the previous value; keyIndex starts at start + 4 and advances before each read.
            // Every call here passes seed 0, so size is 1 and last is 0, and the loop writes one
            // byte and returns without reading keyBytes.
            var value = 121 - base
            val size = seed * 4 + 1
            val key = keyBytes
            var keyIndex = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no key, the value is lowered by last; with seed 0, last is 0 and the value
            // stays unchanged.
            if (key == null) {
                index = 0
                value = -last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor sets each char's high byte to 0 and its low byte to
                    // the array byte, giving one char per byte in the range 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                keyIndex++
                value = -key!![keyIndex] + value
            }
        }
    }
}
