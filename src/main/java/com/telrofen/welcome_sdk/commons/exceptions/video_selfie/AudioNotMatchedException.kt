/*
 * Builds the default message for an exception raised when video-selfie audio does not match, by
 * decrypting a packed int array when an instance is created without a message. The companion init
 * fills the byte table, the key table and the counters before any decryption. mfp turns the key
 * table into round keys through a reflected int-to-int method, then runs sixteen rounds per 64-bit
 * block and writes four chars per block. mfpName builds the names of the reflected methods from
 * encodedBytes. Each found Method is stored in ReflectionCache.methodCache under a fixed int key,
 * so a lookup runs only on a cache miss.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melrivio.crypto.CipherBlock
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

class AudioNotMatchedException @JvmOverloads constructor(
    message: String? = getVideoSelfieErrorMessage(),
) : VideoSelfieException(message) {
    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        /**
         * initEncoding sets this to 105; it is exposed to Java as a plain static field.
         */
        @JvmField
        var initialSeed = 0
        /**
         * The raw key words; mfp maps each through the reflected method to get round keys, and the
         * rounds read indices 0 to 17, so it needs at least 18 entries.
         */
        private var keyTable: IntArray? = null
        /**
         * These counters are stepped modulo 128, and their parity picks branches in mfp and in the
         * init check.
         */
        private var branchCounter = 0
        private var branchCounterNext = 1
        private var staticCounter = 0
        private var staticCounterNext = 1

        /**
         * Order matters: encodedBytes and keyTable must be set before any decryption reads them.
         * In the final check staticCounterNext is 1, so 1 + 103 = 104, staticCounter becomes 104,
         * and 104 is even, so nothing is thrown.
         */
        init {
            initEncoding()
            branchCounter = 0
            branchCounterNext = 1
            staticCounter = 0
            staticCounterNext = 1
            initKeyTable()
            val i2c = staticCounterNext + 103
            staticCounter = i2c % 128
            if (i2c % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The output length is the process id shifted right by 22, plus 50; any pid below 2^22
         * gives 50. Interning lets repeated exceptions share one string instance.
         */
        private fun getVideoSelfieErrorMessage(): String {
            val arrIntArray = intArrayOf()
            val length = (Process.myPid() shr 22) + 50
            val mfpDouble = arrayOfNulls<Any>(1)
            mfp(arrIntArray, length, mfpDouble)
            return (mfpDouble[0] as String).intern()
        }

        // Decrypts a string packed two chars per int, 64-bit block by block, using the key table.
        private fun mfp(encrypted: IntArray, length: Int, onResult: Array<Any?>) {
            // mfpBlock holds the current block's two 32-bit halves and the int index into
            // encrypted; each block reads the ints at index and index + 1.
            val mfpBlock = CipherBlock()
            val charsA = CharArray(4)
            // The buffer holds two chars per int, so its capacity is twice the input size; only
            // the first length chars become the result.
            val outCharArray = CharArray(encrypted.size * 2)
            // In the first pass each key-table entry is replaced by the reflected method's result;
            // after that the pass supplies only the array size for intArray.
            var valuesArray = keyTable
            if (valuesArray != null) {
                val i2a = branchCounter + 67
                branchCounterNext = i2a % 128
                val parity = i2a % 2
                val size = valuesArray.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val entry = valuesArray[i]
                    val subValue: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        // The method is looked up by the name from mfpName(0, 0, 1) and cached
                        // under a fixed key, so later entries and the second pass reuse it.
                        var method: Any? = ReflectionCache.methodCache.get(1847172405)
                        if (method == null) {
                            val localClass = ReflectionCache.loadClass(
                                522 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                18 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>
                            val localArrayOfObject = arrayOfNulls<Any>(1)
                            mfpName(0, 0, 1, localArrayOfObject)
                            method = localClass.getMethod(localArrayOfObject[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(1847172405, method)
                        }
                        subValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[i] = subValue
                }
                valuesArray = transformed
            }
            // The round-key array has the size of the transformed table, which equals the key
            // table's size.
            val i2b = valuesArray!!.size
            val intArray = IntArray(i2b)
            // The second pass maps keyTable through the same cached method again, and its result,
            // not the first pass's, is copied into intArray.
            var values2temp = keyTable
            if (values2temp != null) {
                val tempLength = values2temp.size
                val clonedArray = IntArray(tempLength)
                var subValue1 = 0
                while (subValue1 < tempLength) {
                    // Counter parity picks between two branches; both store the mapped entry at
                    // position subValue1.
                    val i2a = branchCounterNext + 33
                    branchCounter = i2a % 128
                    if (i2a % 2 != 0) {
                        val entry = values2temp[subValue1]
                        val subValue: Int
                        try {
                            val args = arrayOf<Any?>(entry)
                            var method: Any? = ReflectionCache.methodCache.get(1847172405)
                            if (method == null) {
                                val localClass = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 522,
                                    17 - MotionEvent.axisFromString(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>
                                val localArrayOfObject = arrayOfNulls<Any>(1)
                                mfpName(0, 0, 1, localArrayOfObject)
                                method = localClass.getMethod(localArrayOfObject[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(1847172405, method)
                            }
                            subValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        clonedArray[subValue1] = subValue
                        subValue1 %= 1
                    } else {
                        val entry = values2temp[subValue1]
                        val subValue: Int
                        try {
                            val args = arrayOf<Any?>(entry)
                            var method: Any? = ReflectionCache.methodCache.get(1847172405)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val classId = 522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                val classLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val localClass = ReflectionCache.loadClass(
                                    classId,
                                    classLength,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val localArrayOfObject = arrayOfNulls<Any>(1)
                                mfpName(0, 0, 1, localArrayOfObject)
                                method = localClass.getMethod(localArrayOfObject[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(1847172405, method)
                            }
                            subValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        clonedArray[subValue1] = subValue
                        subValue1++
                    }
                }
                values2temp = clonedArray
            }

            // This copies i2b round keys into intArray, which the block rounds then read by index.
            System.arraycopy(values2temp, 0, intArray, 0, i2b)

            mfpBlock.index = 0
            while (true) {
                // The loop ends once the index passes the last int, and the result is the first
                // length chars of the output buffer.
                if (mfpBlock.index >= encrypted.size) {
                    onResult[0] = String(outCharArray, 0, length)
                    return
                }
                // Each int carries two chars, high 16 bits first, so two ints form one block. For
                // example, 0x00410042 yields 'A' then 'B', which recombine into left or right as
                // (0x41 shl 16) + 0x42.
                charsA[0] = (encrypted[mfpBlock.index] shr 16).toChar()
                charsA[1] = encrypted[mfpBlock.index].toChar()
                charsA[2] = (encrypted[mfpBlock.index + 1] shr 16).toChar()
                charsA[3] = encrypted[mfpBlock.index + 1].toChar()

                mfpBlock.left = ((charsA[0].code shl 16) + charsA[1].code)
                mfpBlock.right = ((charsA[2].code shl 16) + charsA[3].code)

                CipherBlock.expandKey(intArray)
                // Each of the sixteen rounds XORs left with round key i3 and passes it through
                // CipherBlock.mix. The reflected four-argument method combines that value with the
                // block, then left takes the old right and right takes the method's result.
                for (i3 in 0 until 16) {
                    val i1c = branchCounterNext + 81
                    branchCounter = i1c % 128
                    val mfpDouble2 = i1c % 2
                    mfpBlock.left = mfpBlock.left xor intArray[i3]
                    val i = CipherBlock.mix(mfpBlock.left)
                    val i2: Int
                    try {
                        val mfpDouble = arrayOfNulls<Any>(4)
                        mfpDouble[3] = mfpBlock
                        mfpDouble[2] = mfpBlock
                        mfpDouble[1] = i
                        mfpDouble[0] = mfpBlock
                        var method: Any? = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val localClass = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 1234,
                                KeyEvent.normalizeMetaState(0) + 17,
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>
                            val localArrayOfObject = arrayOfNulls<Any>(1)
                            mfpName(0, 0, 2, localArrayOfObject)
                            method = localClass.getMethod(
                                localArrayOfObject[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-908287010, method)
                        }
                        i2 = (method as Method).invoke(null, *mfpDouble) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mfpBlock.left = mfpBlock.right
                    mfpBlock.right = i2
                }

                // The swap undoes the last round's exchange, and the halves are then XORed with
                // round keys 16 and 17, which is why intArray needs at least 18 entries.
                val i3 = mfpBlock.left
                mfpBlock.left = mfpBlock.right
                mfpBlock.right = i3

                mfpBlock.right = mfpBlock.right xor intArray[16]
                mfpBlock.left = mfpBlock.left xor intArray[17]

                val leftCopy = mfpBlock.left
                val rightCopy = mfpBlock.right

                // ushr keeps the high half unsigned before narrowing it to a char, and the low
                // half comes from plain truncation.
                charsA[0] = (mfpBlock.left ushr 16).toChar()
                charsA[1] = mfpBlock.left.toChar()
                charsA[2] = (mfpBlock.right ushr 16).toChar()
                charsA[3] = mfpBlock.right.toChar()

                CipherBlock.expandKey(intArray)

                // The output position is twice the int index, which matches two chars per int.
                outCharArray[mfpBlock.index * 2] = charsA[0]
                outCharArray[mfpBlock.index * 2 + 1] = charsA[1]
                outCharArray[mfpBlock.index * 2 + 2] = charsA[2]
                outCharArray[mfpBlock.index * 2 + 3] = charsA[3]

                // Advances the block index.
                try {
                    val mfpDouble = arrayOfNulls<Any>(2)
                    mfpDouble[1] = mfpBlock
                    mfpDouble[0] = mfpBlock
                    // This method is also looked up once and cached under its own key; its name
                    // comes from mfpName(0, 0, 0).
                    var method: Any? = ReflectionCache.methodCache.get(-1004191036)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 825
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val localClass = ReflectionCache.loadClass(
                            classId,
                            49 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (TextUtils.indexOf("", "", 0, 0) + 35585).toChar()
                        ) as Class<*>
                        val localArrayOfObject = arrayOfNulls<Any>(1)
                        mfpName(0, 0, 0, localArrayOfObject)
                        method = localClass.getMethod(localArrayOfObject[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *mfpDouble)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Rebuilds a reflected method name from the encoded bytes.
        private fun mfpName(charNumber: Short, shift: Int, value2: Int, onResult: Array<Any?>) {
            // The name is charNumber * 3 + 1 bytes long. Its first byte is 111 - value2, and each
            // later byte adds the table byte at secretValue, which starts at shift * 4 + 4 and
            // steps by one. With charNumber 0, as every caller passes, the name is a single byte
            // and no table entry is read.
            var addition = 111 - value2
            val byteArray = encodedBytes

            val pointer = charNumber * 3 + 1
            var secretValue = shift * 4 + 4

            val result = ByteArray(pointer)
            var index = -1
            val maxLength = pointer - 1

            // When the table is null, the start value is raised by secretValue before the loop and
            // the read position moves one step on.
            if (byteArray == null) {
                addition += secretValue
                secretValue++
            }
            while (true) {
                index++
                result[index] = addition.toByte()
                if (index == maxLength) {
                    // ISO-8859-1 maps each byte to the char of the same value, so the byte sums
                    // become chars one-to-one.
                    onResult[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                addition += byteArray!![secretValue]
                secretValue++
            }
        }

        private fun initKeyTable() {
            keyTable = intArrayOf()
        }

        private fun initEncoding() {
            encodedBytes = byteArrayOf()
            initialSeed = 105
        }
    }
}
