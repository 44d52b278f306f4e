/*
 * Builds the default message for a deprecated video-selfie exception about ID comparison by
 * decrypting a string when an instance is created without a message. The companion init sets the
 * byte table, the cipher key and the counters first. mfp decodes the input with CharCipher using a
 * key derived from cipherKey, rewrites every char from index 4 on through a reflected three-long
 * method, and returns all but the first four chars. mfpName builds reflected method names from
 * encodedBytes, and found methods are cached in ReflectionCache.methodCache under fixed int keys.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.crypto.CharCipher
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

@Deprecated("Video Selfie flow continues if ID match isn't successful.")
class CompareIdException @JvmOverloads constructor(
    message: String? = getVideoSelfieErrorMessage(),
) : VideoSelfieException(message) {
    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var initialSeed = 0
        /**
         * XORed with a fixed constant, this key seeds CharCipher.decode; it is also passed
         * unchanged as the third argument of the per-char method.
         */
        private var cipherKey: Long = 0L
        private var branchCounter = 0
        private var branchCounterNext = 1
        private var staticCounter = 0
        private var staticCounterNext = 1

        /**
         * encodedBytes must be set before mfpName reads it. Here staticCounterNext is 1, so 1 +
         * 125 = 126 and staticCounter becomes 126.
         */
        init {
            initEncoding()
            branchCounter = 0
            branchCounterNext = 1
            staticCounter = 0
            staticCounterNext = 1
            initCipherKey()
            val i2b = staticCounterNext + 125
            staticCounter = i2b % 128
            val parity = i2b % 2
        }

        /**
         * The length is 1 minus View.resolveSize(0, 0), and the decrypted text is interned so
         * instances share one string.
         */
        private fun getVideoSelfieErrorMessage(): String {
            val length = 1 - View.resolveSize(0, 0)
            val obj = arrayOfNulls<Any>(1)
            mfp("", length, obj)
            return (obj[0] as String).intern()
        }

        // Decrypts a string whose first four chars seed the per-char key stream.
        private fun mfp(chars: String?, value2: Int, onResult: Array<Any?>) {
            // Only an odd sum decrypts; an even one throws NullPointerException. On the first call
            // branchCounter is 0, so 0 + 105 = 105, which is odd, and decryption proceeds.
            val i2b = branchCounter + 105
            branchCounterNext = i2b % 128
            if (i2b % 2 != 0) {
                val arrCopyOf: CharArray? = if (chars != null) chars.toCharArray() else null
                val cipher = CharCipher()
                val arrValueOf = CharCipher.decode(cipherKey xor 0x89d2dc9547494d05uL.toLong(), arrCopyOf, value2)
                // Chars 0 to 3 act as a seed: each later char is XORed with the seed char at index
                // % 4 (index 6 uses seed char 2), and the reflected method turns that value, back
                // = index - 4 and cipherKey into the output char.
                cipher.index = 4
                while (cipher.index < arrValueOf.size) {
                    cipher.back = cipher.index - 4
                    val mfpCharByte1 = cipher.index
                    val mfpLong = (arrValueOf[cipher.index].code xor arrValueOf[cipher.index % 4].code).toLong()
                    val l2 = cipher.back.toLong()
                    val mfpDouble2 = cipherKey
                    val mfpDouble1: Char
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = mfpDouble2
                        args[1] = l2
                        args[0] = mfpLong
                        // The method is looked up once, using the name from mfpName(0, 0, 0), and
                        // cached under a fixed key.
                        var method: Any? = ReflectionCache.methodCache.get(-2025521385)
                        if (method == null) {
                            val localClass = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 1124,
                                18 - TextUtils.indexOf("", '0', 0, 0),
                                (27357 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>
                            val localArrayOfObject = arrayOfNulls<Any>(1)
                            mfpName(0, 0, 0, localArrayOfObject)
                            method = localClass.getMethod(
                                localArrayOfObject[0] as String,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE
                            )
                            ReflectionCache.methodCache.put(-2025521385, method)
                        }
                        mfpDouble1 = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause of the reflective wrapper surfaces the target
                        // method's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    arrValueOf[mfpCharByte1] = mfpDouble1
                    // Advances the char index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cipher
                        args[0] = cipher
                        var method: Any? = ReflectionCache.methodCache.get(436163777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 1441,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 32,
                                (4586 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(436163777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val i3a = branchCounter + 31
                    branchCounterNext = i3a % 128
                    val parity = i3a % 2
                }
                // Drops the four seed chars from the result.
                onResult[0] = String(arrValueOf, 4, arrValueOf.size - 4)
                return
            }
            throw NullPointerException()
        }

        // Rebuilds a reflected method name from the encoded bytes.
        private fun mfpName(shift: Int, charNumber: Short, value2: Int, onResult: Array<Any?>) {
            // The name is value2 * 2 + 1 bytes long and starts at charNumber * 3 + 117. pointer
            // begins at 3 - shift * 3 and is incremented before each read, so with shift 0 the
            // first read is at index 4. Callers pass value2 0, which gives a one-byte name with no
            // table read.
            var addition = charNumber * 3 + 117
            var pointer = 3 - shift * 3
            val secretValue = value2 * 2 + 1
            val byteArray = encodedBytes
            val result = ByteArray(secretValue)
            var index = -1
            val maxLength = secretValue - 1
            // When the table is null, the start value is raised by maxLength before the loop.
            if (byteArray == null) {
                addition += maxLength
                index = -1
            }
            while (true) {
                index++
                result[index] = addition.toByte()
                if (index == maxLength) {
                    onResult[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pointer++
                addition += byteArray!![pointer]
            }
        }

        /**
         * mfp depends on this key, so it must be set before the first decryption.
         */
        private fun initCipherKey() {
            cipherKey = 3165960916111256076L
        }

        private fun initEncoding() {
            encodedBytes = byteArrayOf()
            initialSeed = 55
        }
    }
}
