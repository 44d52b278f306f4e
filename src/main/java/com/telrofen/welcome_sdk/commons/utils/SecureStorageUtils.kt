/*
 * Reports the free space, in megabytes, of the app's internal and external files directories and
 * logs each figure through Timber after a prefix text built at runtime. Each public entry point
 * resolves a directory from the Context, measures it with availableMegabytes and then calls
 * decryptString to produce the prefix. decryptString remaps a key table char by char through
 * methods looked up by reflection, chains each char to the previous result, then rotates,
 * optionally reverses and shifts the buffer; decodeKeyBytes builds those method names from
 * cipherBytes. Looked-up Methods are cached in ReflectionCache.methodCache under fixed integer
 * keys, so each lookup happens once per process.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.StatFs
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.crypto.cipher.CipherState
import com.crypto.cipher.reflect.ReflectionCache
import java.io.File
import java.lang.reflect.Method
import timber.log.Timber

object SecureStorageUtils {
    /**
     * Returns the available megabytes on an internal file and returns 0 if it doesn't exist
     */
    @JvmStatic
    fun filesDirSizeMb(context: Context): Long {
        // A missing files directory returns 0 straight away, so no log line is written.
        val filesDir = context.filesDir ?: return 0
        val megabytes = availableMegabytes(filesDir)
        // One-element array used as an out-parameter; decryptString stores its result in slot 0.
        val out = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), out)
        // The cast relies on decryptString having stored a String in slot 0; intern returns the
        // canonical instance of that text.
        Timber.e("", "${(out[0] as String).intern()}$megabytes")
        return megabytes
    }

    /**
     * Returns the available megabytes on an external file and returns 0 if it doesn't exist
     */
    @JvmStatic
    fun externalFilesDirSizeMb(context: Context): Long {
        // getExternalFilesDir(null) yields null when shared storage is unavailable, in which case
        // 0 is returned and nothing is logged.
        val externalFilesDir = context.getExternalFilesDir(null) ?: return 0
        val megabytes = availableMegabytes(externalFilesDir)
        val out = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), out)
        Timber.e("", "${(out[0] as String).intern()}$megabytes")
        return megabytes
    }

    /**
     * Returns the available megabytes on a [File]
     */
    private fun availableMegabytes(file: File): Long {
        val megabytes: Long
        val stat = StatFs(file.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Multiplying before dividing keeps precision, and the integer division by 1024*1024
        // truncates: 3000 free blocks of 4096 bytes is 12,288,000 bytes, which gives 11 rather
        // than 11.7.
        megabytes = availableBlocks * blockSize / 1048576
        return megabytes
    }

    @JvmField
    var seedValue = 0

    @JvmField
    var cipherBytes: ByteArray? = null

    private var cipherChars: CharArray? = null

    /**
     * Runs once, on first access to the object, so the tables are set before either public method
     * can reach decryptString.
     */
    init {
        initStatics()
        cipherChars = CharArray(0)
    }

    private fun initStatics() {
        cipherBytes = ByteArray(0)
        seedValue = 158
    }

    /**
     * Builds a short name from the deltas stored in [cipherBytes]; each byte becomes one char.
     */
    @Throws(Throwable::class)
    private fun decodeKeyBytes(
        keyLen: Int,
        tweakAdd: Byte,
        derivOffset: Short,
        out: Array<Any?>
    ) {
        // The output length is keyLen*3+1, so every call here, which passes keyLen 0, yields one
        // char. Reading of deltas starts at derivOffset*4+4, which is 4 for offset 0.
        val sz: Int = keyLen * 3 + 1
        var dIdx: Int = derivOffset * 4 + 4
        var prev = tweakAdd + 67
        val dict = cipherBytes
        val buf = ByteArray(sz)
        var i = 0
        val maxIdx = sz - 1
        // The table is only dereferenced after the first byte is written, so a single-char result
        // never touches a null cipherBytes.
        if (dict == null) {
            prev = dIdx + (-maxIdx)
            dIdx++
        }

        // Each step writes the running value and then subtracts the next delta; toByte keeps only
        // the low 8 bits.
        while (true) {
            buf[i] = prev.toByte()
            if (i == maxIdx) break
            i++
            prev += -dict!![dIdx]
            dIdx++
        }

        // Same as the ASCII String(bytes, hibyte = 0) constructor
        out[0] = String(CharArray(sz) { (buf[it].toInt() and 0xff).toChar() })
    }

    /**
     * Decodes an obfuscated string: maps the key table, transforms each char against the
     * previous one, then rotates, optionally reverses and shifts the result.
     */
    @Throws(Throwable::class)
    private fun decryptString(
        b64Text: String?,
        reverse: Boolean,
        params: IntArray,
        out: Array<Any?>
    ) {
        // Each byte of enc acts as a per-position flag: 1 selects one transform, any other value
        // selects the other.
        val enc = b64Text?.toByteArray(java.nio.charset.Charset.forName(""))
        val state = CipherState()

        // params layout: [0] start index in the key table, [1] result length n, [2] amount
        // subtracted from every char, [3] rotation count.
        val keyIndex = params[0]
        val n = params[1]
        val keyOffset = params[2]
        val shuffleOffset = params[3]

        // The remapped table only replaces the local key; cipherChars itself stays unchanged
        // between calls.
        var key = cipherChars
        if (key != null) {
            val sz = key.size
            val keyStr = CharArray(sz)
            for (idx in 0 until sz) {
                val codeChar = key[idx]
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(codeChar.code)
                    // The fixed cache key lets findClass and getMethod run once; later calls reuse
                    // the stored Method.
                    var m = ReflectionCache.methodCache.get(1810493880)
                    if (m == null) {
                        val cls = ReflectionCache.findClass(
                            927 - MotionEvent.axisFromString(""),
                            37 - View.combineMeasuredStates(0, 0),
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>
                        val outTmp = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0x36.toByte(), 0, outTmp)
                        m = cls.getMethod(outTmp[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1810493880, m)
                    }
                    mapped = (m as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps callee failures in InvocationTargetException, so the cause
                    // is rethrown to surface the callee's own exception.
                    throw e.cause ?: e
                }
                keyStr[idx] = mapped
            }
            key = keyStr
        }

        var cryptBuffer = CharArray(n)
        // Copies n chars starting at keyIndex; arraycopy throws if keyIndex+n runs past the key
        // table.
        System.arraycopy(key, keyIndex, cryptBuffer, 0, n)

        if (enc != null) {
            val prev = CharArray(n)
            state.index = 0
            // Starts at char 0 and afterwards holds the last produced char, so each output depends
            // on the one before it.
            var previousCipher: Char = 0.toChar()

            while (state.index < n) {
                // Both branches pass the current char and previousCipher and differ only in which
                // cached method they invoke.
                if (enc[state.index].toInt() == 1) {
                    val position = state.index
                    val current = cryptBuffer[state.index]
                    val originalVal: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previousCipher.code
                        args[0] = current.code
                        var m = ReflectionCache.methodCache.get(1060317447)
                        if (m == null) {
                            val cls = ReflectionCache.findClass(
                                190 - ((Process.getThreadPriority(0) + 20) shr 6),
                                TextUtils.indexOf("", "") + 38,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val outTmp = arrayOfNulls<Any>(1)
                            decodeKeyBytes(0, 0x34.toByte(), 0, outTmp)
                            m = cls.getMethod(
                                outTmp[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1060317447, m)
                        }
                        originalVal = (m as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    prev[position] = originalVal
                } else {
                    val position = state.index
                    val current = cryptBuffer[state.index]
                    val resultChar: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previousCipher.code
                        args[0] = current.code
                        var m = ReflectionCache.methodCache.get(-1587784126)
                        if (m == null) {
                            val cls = ReflectionCache.findClass(
                                316 - TextUtils.indexOf("", '0'),
                                44 - View.combineMeasuredStates(0, 0),
                                (Color.alpha(0) + 24826).toChar()
                            ) as Class<*>
                            val outTmp = arrayOfNulls<Any>(1)
                            decodeKeyBytes(0, 0.toByte(), 0, outTmp)
                            m = cls.getMethod(
                                outTmp[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1587784126, m)
                        }
                        resultChar = (m as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    prev[position] = resultChar
                }

                // Must read the value just written at this position, before state.index moves on.
                previousCipher = prev[state.index]

                // Advances state.index
                try {
                    // Both arguments are the same CipherState; the loop only terminates because
                    // the invoked method advances state.index.
                    val argsDec = arrayOfNulls<Any>(2)
                    argsDec[1] = state
                    argsDec[0] = state
                    var mDec = ReflectionCache.methodCache.get(-2059926071)
                    if (mDec == null) {
                        val cls = ReflectionCache.findClass(
                            142 - View.resolveSize(0, 0),
                            AndroidCharacter.getMirror('0').code - 30,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 8228).toChar()
                        ) as Class<*>
                        val outTmp = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 1.toByte(), 0, outTmp)
                        mDec = cls.getMethod(
                            outTmp[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-2059926071, mDec)
                    }
                    (mDec as Method).invoke(null, *argsDec)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The chained results replace the key-derived buffer for the steps that follow.
            cryptBuffer = prev
        }

        val rot = shuffleOffset
        // Left rotation by rot: with n 5 and rot 2, "abcde" becomes "cdeab", because the first two
        // chars move to the tail and the rest shift to the front.
        if (rot > 0) {
            val tmp = CharArray(n)
            System.arraycopy(cryptBuffer, 0, tmp, 0, n)
            System.arraycopy(tmp, 0, cryptBuffer, n - rot, rot)
            System.arraycopy(tmp, rot, cryptBuffer, 0, n - rot)
        }

        // Reversal runs after rotation, so the two steps do not commute when both apply.
        if (reverse) {
            val revBuf = CharArray(n)
            state.index = 0
            while (state.index < n) {
                revBuf[state.index] = cryptBuffer[n - state.index - 1]
                state.index++
            }
            cryptBuffer = revBuf
        }

        // The code points drop by params[2], the same value as keyOffset; with 3, 'd' (100)
        // becomes 'a' (97).
        if (keyOffset > 0) {
            state.index = 0
            while (state.index < n) {
                cryptBuffer[state.index] = (cryptBuffer[state.index].code - params[2]).toChar()
                state.index++
            }
        }

        // The caller reads its result from out[0].
        out[0] = String(cryptBuffer)
    }
}
