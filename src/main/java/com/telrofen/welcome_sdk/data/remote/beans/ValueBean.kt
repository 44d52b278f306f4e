/*
 * Produces a string for a wrapped text by decoding a prefix and appending the text and a closing
 * brace. toString asks the companion's decode for the prefix through a one-slot out array, then
 * appends text and '}'. decode passes a seed table and a factor char through methods it looks up
 * by reflection and caches in ReflectionCache.methodCache. It then turns pairs of input characters
 * into table entries and XORs every output char with 0x359a. The companion counters indexA,
 * indexB, seedA and seedB are mutable state that each call reads and rewrites, so the branches
 * decode takes depend on how many calls came before.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.strings.decoder.DecodeState
import com.strings.decoder.cache.ReflectionCache
import java.lang.reflect.Method

/**
 * Holds an optional text that toString places between a decoded prefix and a closing brace; the
 * instance keeps no other state.
 */
class ValueBean(private val text: String?) {

    /**
     * Builds decoded prefix + text + '}'; any exception thrown by decode propagates out of
     * toString unchanged.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Length handed to decode, derived by subtracting a TextUtils offset from 18; decode
        // allocates exactly this many output chars.
        val m = 18 - TextUtils.getOffsetAfter("", 0)
        // Seed byte for decode, which subtracts it from characters in the equal-pair and odd-tail
        // cases, so it acts as a per-character shift.
        val seed = TextUtils.getCapsMode("", 0, 0).toByte()
        // Single-slot out parameter, because decode returns Unit and writes its string into slot
        // 0.
        val out = arrayOfNulls<Any>(1)
        decode(m, seed, "", out)
        // The prefix is interned, so repeated calls share one String instance; a null text is
        // appended by StringBuilder as the four characters null, and the result always ends with
        // '}'.
        val result = sb.append((out[0] as String).intern()).append(text).append('}').toString()
        // seedA is only ever set to 0 in this class, so mod is 123, which is odd; the selector is
        // then 90 and control falls through to the final return.
        val mod = seedA + 123
        seedB = mod % 128
        if ((if (mod % 2 == 0) 81 else 90) != 90) {
            try {
                val trap = 16 / 0
                return result
            } catch (t: Throwable) {
                throw t
            }
        }
        return result
    }

    companion object {

        /**
         * Table of differences that buildMethodName reads once a name is longer than one byte;
         * initCipher makes it an empty, non-null array.
         */
        @JvmField
        var sSkip: ByteArray? = null
        @JvmField
        var initB = 0

        /**
         * indexA and indexB are mod-128 counters that decode advances on every call; the parity of
         * indexB+53 decides whether decode builds output.
         */
        private var indexA = 0
        private var indexB = 0
        /**
         * seedA is read and seedB written by toString; both are set only in the companion init
         * block and in toString.
         */
        private var seedA = 0
        private var seedB = 0
        /**
         * Source table that decode remaps char by char before using it as a lookup grid; at length
         * 0 the mapping loop runs no times.
         */
        private var seedChars: CharArray? = null
        /**
         * Factor char that decode passes through the same reflective mapper to get seedNum, the
         * grid width used in every row*width+column index.
         */
        private var seedFactor: Char = '\u0000'

        /**
         * Runs after the property initializers above, so these assignments replace their defaults;
         * initCipher runs first, so sSkip is set before any decode or buildMethodName call.
         */
        init {
            initCipher()
            indexA = 0
            indexB = 1
            seedA = 0
            seedB = 1
            seedChars = CharArray(0)
            seedFactor = '\ub9e2'
        }

        // Builds a reflective method name from the sSkip table
        @JvmStatic
        private fun buildMethodName(id: Int, token: Int, seed: Byte, output: Array<Any?>) {
            // Output length is token*3+1, so the token 0 used by every call in decode gives one
            // byte, and the loop returns on its first pass without reading sSkip.
            val len = token * 3 + 1
            // The first byte is seed*2+97; each later byte subtracts one sSkip entry from the byte
            // before it.
            var base = seed * 2 + 97
            // Starts at id+4 and is incremented before each read, so the first sSkip entry read is
            // at id+5.
            var skipIndex = id + 4
            val skipArr = sSkip
            val bytes = ByteArray(len)
            val lastIndex = len - 1
            var i: Int
            // With no table, base is lowered by lastIndex up front; initCipher leaves sSkip
            // non-null, so the else branch is taken.
            if (skipArr == null) {
                i = 0
                base = -lastIndex + base
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = base.toByte()
                val next = i + 1
                if (i == lastIndex) {
                    // ISO-8859-1 maps each byte 0-255 to the char with the same code, so the name
                    // has exactly len characters.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                skipIndex++
                val skip = skipArr!![skipIndex]
                i = next
                base = -skip + base
            }
        }

        /**
         * Writes a string of exactly size chars into output[0], or throws; any Throwable raised
         * inside, including unwrapped reflective failures, leaves through rethrow unchanged.
         */
        @JvmStatic
        private fun decode(size: Int, seed: Byte, text: String?, output: Array<Any?>) {
            try {
                // On the first call indexB is 1, so mod is 54, which is even; the decoding branch
                // runs and indexA becomes 54.
                val mod = indexB + 53
                indexA = mod % 128
                if (mod % 2 == 0) {
                    // A null text leaves chars null, and the later chars!! reads then throw
                    // NullPointerException.
                    val chars = if (text != null) text.toCharArray() else null
                    // Carries the pair index, the two current chars and the row and column fields
                    // read by the reflective helpers; the same object fills every object slot of
                    // their arguments.
                    val p = DecodeState()
                    var table = seedChars
                    if (table != null) {
                        // Counter updates on the table path: from first-call values mod2 is 110,
                        // so indexA becomes 110, then mod3 is 171, so indexB becomes 43.
                        val mod2 = indexB + 109
                        indexA = mod2 % 128
                        val mod3 = indexA + 61
                        indexB = mod3 % 128

                        // Map every table entry through the reflectively resolved char mapper
                        val tableLen = table.size
                        // Mapped copy; seedChars itself is left untouched, and table is pointed at
                        // the copy once the loop ends.
                        val seedTable = CharArray(tableLen)

                        var k = 0

                        while (k < tableLen) {
                            val ch = table[k]

                            val mapped = try {
                                val out = arrayOf<Any?>(ch.code)
                                // The mapper Method is cached under this key, so resolveClass and
                                // getMethod run only while the slot is empty; the seedFactor
                                // lookup below uses the same key and reuses whichever Method was
                                // stored first.
                                var method = ReflectionCache.methodCache[-335180843]
                                if (method == null) {
                                    val l = 574 - TextUtils.getTrimmedLength("")
                                    val l2 = TextUtils.indexOf("", '0', 0) + 19
                                    val key = TextUtils.getCapsMode("", 0, 0) + 17864
                                    val ownerClass = ReflectionCache.resolveClass(l, l2, key.toChar())
                                            as Class<*>
                                    val out2 = arrayOfNulls<Any>(1)
                                    buildMethodName(-1, 0, 1, out2)
                                    // Looked up with one primitive int parameter and invoked with
                                    // a null receiver, so it must be static; its result is cast to
                                    // Char.
                                    method = ownerClass.getMethod(out2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-335180843] = method
                                }
                                (method as Method).invoke(null, *out) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps the target's exception in
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the real error; other failures are rethrown as they are.
                                throw e.cause ?: e
                            }
                            seedTable[k] = mapped

                            k += 1
                        }

                        table = seedTable
                    }

                    val factor = seedFactor
                    // seedNum is the mapped seedFactor and serves as the grid width: every table
                    // index below is row*seedNum.code+column.
                    val seedNum = try {
                        val out = arrayOf<Any?>(factor.code)
                        var method = ReflectionCache.methodCache[-335180843]
                        if (method == null) {
                            // The shifts give 0 whenever these durations are below 65536 ms, and a
                            // positive CPU time makes key 17864, which gives the same arguments as
                            // the first lookup.
                            val l = 574 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val l2 = 18 - (ViewConfiguration.getTapTimeout() shr 16)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val key = 17865 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                            val ownerClass = ReflectionCache.resolveClass(l, l2, key.toChar())
                                    as Class<*>
                            val out2 = arrayOfNulls<Any>(1)
                            buildMethodName(-1, 0, 1, out2)
                            method = ownerClass.getMethod(out2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-335180843] = method
                        }
                        (method as Method).invoke(null, *out) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val outLen = size
                    val outArr = CharArray(outLen)

                    val bound: Int
                    // An odd length leaves a lone last char that the pair loop cannot cover, so it
                    // is handled here and the pair loop stops before it.
                    if (outLen % 2 != 0) {
                        val mod4 = indexA + 105
                        indexB = mod4 % 128
                        // From first-call counters indexA is 54 or 110, so mod4 is 159 or 215,
                        // both odd, and the else branch runs.
                        if (mod4 % 2 == 0) {
                            bound = outLen + 56
                            outArr[bound] = (chars!![bound].code * seed).toChar()
                        } else {
                            // Shifts the last char down by seed; e.g. with size 5, bound is 4,
                            // outArr[4] is chars[4]-seed, and pairs cover indices 0-3.
                            bound = outLen - 1
                            outArr[bound] = (chars!![bound].code - seed).toChar()
                        }
                    } else {
                        bound = outLen
                    }

                    // A bound of 0 or 1 leaves no full pair, so the loop is skipped and only the
                    // XOR pass below runs.
                    if (bound > 1) {
                        p.index = 0

                        val mod5 = indexA + 65
                        indexB = mod5 % 128

                        while (p.index < bound) {
                            p.first = chars!![p.index]
                            p.second = chars!![p.index + 1]

                            // Identical chars bypass the table, and both are shifted down by seed,
                            // as the odd tail is.
                            if (p.first == p.second) {
                                outArr[p.index] = (p.first.code - seed).toChar()
                                outArr[p.index + 1] = (p.second.code - seed).toChar()
                            } else {
                                val row = try {
                                    val out = arrayOfNulls<Any>(13)
                                    out[12] = p
                                    out[11] = seedNum.code
                                    out[10] = p
                                    out[9] = p
                                    out[8] = seedNum.code
                                    out[7] = p
                                    out[6] = p
                                    out[5] = seedNum.code
                                    out[4] = p
                                    out[3] = p
                                    out[2] = seedNum.code
                                    out[1] = p
                                    out[0] = p

                                    // Second cached helper, called with p and seedNum.code in a
                                    // fixed 13-slot pattern; its Int result is compared with
                                    // p.colA to pick one of three lookups.
                                    var method = ReflectionCache.methodCache[1539870450]
                                    if (method == null) {
                                        val l = 1048 - View.MeasureSpec.getSize(0)
                                        val nanos = SystemClock.elapsedRealtimeNanos()
                                        // MeasureSpec.getSize(0) is 0, so l is 1048; a positive
                                        // realtime clock makes l2 19; Color.argb(0,0,0,0) is 0, so
                                        // key is char 0.
                                        val l2 = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 18
                                        val key = Color.argb(0, 0, 0, 0)
                                        val ownerClass = ReflectionCache.resolveClass(l, l2, key.toChar())
                                                as Class<*>
                                        val out2 = arrayOfNulls<Any>(1)
                                        buildMethodName(-1, 0, 2, out2)
                                        method = ownerClass.getMethod(
                                            out2[0] as String,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methodCache[1539870450] = method
                                    }
                                    (method as Method).invoke(null, *out) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }

                                // First case: the result equals p.colA; a third helper yields the
                                // first table index, and the second is rowB*seedNum.code+colA.
                                if (row == p.colA) {
                                    val mapped = try {
                                        val out = arrayOfNulls<Any>(11)
                                        out[10] = p
                                        out[9] = seedNum.code
                                        out[8] = p
                                        out[7] = seedNum.code
                                        out[6] = seedNum.code
                                        out[5] = p
                                        out[4] = p
                                        out[3] = seedNum.code
                                        out[2] = seedNum.code
                                        out[1] = p
                                        out[0] = p
                                        // Cached under its own key, separate from the other two
                                        // helpers, so this Method is resolved only while its slot
                                        // is empty.
                                        var method = ReflectionCache.methodCache[1493819069]
                                        if (method == null) {
                                            val l = 736 - (ViewConfiguration.getScrollBarSize() shr 8)
                                            val l2 = TextUtils.getOffsetBefore("", 0) + 37
                                            val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                            val ownerClass = ReflectionCache.resolveClass(l, l2, key)
                                                    as Class<*>
                                            val out2 = arrayOfNulls<Any>(1)
                                            buildMethodName(-1, 0, 0, out2)
                                            method = ownerClass.getMethod(
                                                out2[0] as String,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java
                                            )
                                            ReflectionCache.methodCache[1493819069] = method
                                        }
                                        (method as Method).invoke(null, *out) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }

                                    val mappedSwapped = p.rowB * seedNum.code + p.colA
                                    outArr[p.index] = table!![mapped]
                                    outArr[p.index + 1] = table[mappedSwapped]
                                } else if (p.rowA != p.rowB) {
                                    val rows = p.rowA * seedNum.code + p.colA
                                    val cols = p.rowB * seedNum.code + p.colB
                                    outArr[p.index] = table!![rows]
                                    outArr[p.index + 1] = table[cols]
                                } else {
                                    // Third case: same row; both columns step one left with
                                    // wraparound, e.g. width 5 and colB 0 give (0+5-1)%5=4, and
                                    // the new columns are written back into p.
                                    val newColB = (p.colB + seedNum.code - 1) % seedNum.code
                                    p.colB = newColB
                                    val newColA = (p.colA + seedNum.code - 1) % seedNum.code
                                    p.colA = newColA
                                    // Columns are crossed: the first output uses rowA with the new
                                    // colB, the second uses rowB with the new colA.
                                    val normCols = p.rowA * seedNum.code + newColB
                                    val altCols = p.rowB * seedNum.code + newColA
                                    outArr[p.index] = table!![normCols]
                                    outArr[p.index + 1] = table[altCols]
                                }
                            }
                            // Advances by a whole pair; in the even-length and odd-tail paths
                            // bound is even, so index never lands on the lone tail char.
                            p.index += 2
                        }
                    }

                    var j = 0
                    while (j < outLen) {
                        // XORs every char, tail and equal-pair chars included, with 0x359a; XOR is
                        // its own inverse, so applying the same mask again restores the values
                        // before it.
                        outArr[j] = (outArr[j].code xor 0x359a).toChar()
                        j += 1
                    }
                    output[0] = String(outArr)
                    return
                }
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }

        /**
         * Declared to return RuntimeException but throws t itself, so throw rethrow(t) in decode
         * propagates the original Throwable, checked or not, without wrapping it.
         */
        private fun rethrow(t: Throwable): RuntimeException {
            throw t
        }

        /**
         * Called first in the companion init block; sets sSkip to an empty array and initB to 209.
         */
        @JvmStatic
        private fun initCipher() {
            sSkip = byteArrayOf()
            initB = 209
        }
    }
}
