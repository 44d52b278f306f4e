/*
 * Logs a debug line through Timber whose text `decode` builds at run time instead of holding it as
 * a literal. `decode` reads one of three index sources in reverse order, looks each index up in a
 * character table and subtracts a key. Before that, each table entry and the key are passed
 * through static methods found by reflection. Those methods come from classes loaded through
 * `ReflectionCache`, with names produced by `buildMethodName` from `nameBytes`. `invokeCached`
 * stores each looked-up `Method` in `ReflectionCache.methodCache` under an int key, so each lookup
 * runs only on a cache miss.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.crypto.decoder.CipherState
import com.crypto.decoder.cache.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method

private object NoNetworkSnackbarRetryAction : () -> Unit {
    // Bytes from which the names of the reflectively called decoder methods are built
    private var nameBytes: ByteArray? = byteArrayOf()
    val nameKey = 12
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Not used directly; it is passed through a reflectively found method, and that method's
     * result becomes the key subtracted from every decoded char.
     */
    private var keySeed = -281996787
    /**
     * The two flags pick the input: `decodeFromBytes` wins when true, then
     * `decodeFromCharIndexes`, and only when both are false is the int array read.
     */
    private var decodeFromCharIndexes = true
    private var decodeFromBytes = true

    override fun invoke() = logRetry()

    private fun logRetry() {
        // Only the byte-string argument is non-null, which the bytes branch needs since
        // `decodeFromBytes` is true; `intern()` returns the pooled copy of the result.
        Timber.d(decode(null, null, (Process.myTid() shr 22) + 127, "").intern())
    }

    // Decodes an obfuscated string: indexes come from the int array, the chars or the bytes,
    // each looked up (reversed) in the alphabet and shifted by a key fetched via reflection
    private fun decode(indexes: IntArray?, chars: String?, offset: Int, bytes: String?): String {
        // ISO-8859-1 turns each char 0..255 into one signed byte, so char 200 becomes byte -56.
        val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
        val charData = chars?.toCharArray()
        // Carries the loop index and length; it is also handed to the reflective call inside the
        // char and byte loops.
        val state = CipherState()
        var table = alphabet
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                // Each alphabet char code is passed to the cached static method and replaced by
                // the returned char.
                mapped[i] = invokeCached(-356544116, arrayOf<Any?>(table[i].code)) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val classId = 873 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val nameLength = 17 - TextUtils.indexOf("", "", 0, 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val decoderClass = ReflectionCache.loadClass(
                        classId,
                        nameLength,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64634).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    decoderClass.getMethod(buildMethodName(b, b1.toShort(), b1.toInt()), Int::class.javaPrimitiveType)
                } as Char
            }
            // Only the local table is replaced; the `alphabet` field keeps its original chars.
            table = mapped
        }
        val key = invokeCached(-958951840, arrayOf<Any?>(keySeed)) {
            val decoderClass = ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionChild(0L) + 1252,
                TextUtils.indexOf("", '0') + 20,
                (-16777216 - Color.rgb(0, 0, 0)).toChar()
            ) as Class<*>
            // Here the method name depends on the current size of `nameBytes`, seed `b` and size
            // `b - 4`.
            val b = nameBytes!!.size.toByte()
            val b1 = (b - 4).toByte()
            decoderClass.getMethod(buildMethodName(b, b1.toShort(), b1.toInt()), Int::class.javaPrimitiveType)
        } as Int
        if (!decodeFromBytes) {
            if (decodeFromCharIndexes) {
                // Chars are read last to first, so the output is the input reversed; e.g. with
                // offset 3 and key 2, char code 10 picks `table[7]`, and if that is 'k' (107) the
                // output is 'i' (105).
                state.length = charData!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![charData[state.length - 1 - state.index].code - offset].code - key).toChar()
                    // This loop never increments `state.index` itself; it ends only if the invoked
                    // method changes `state`.
                    invokeCached(1349624526, arrayOf<Any?>(state, state)) {
                        val decoderClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 522,
                            18 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        decoderClass.getMethod(buildMethodName(b, b1.toShort(), b1.toInt()), Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            state.length = indexes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![indexes[state.length - 1 - state.index] - offset].code - key).toChar()
                // Unlike the other two loops, this one advances the index itself.
                state.index = state.index + 1
            }
            return String(out)
        }
        state.length = byteData!!.size
        val out = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // In the bytes branch the offset is added, not subtracted, so the signed byte -56 with
            // offset 127 reads `table[71]`.
            out[state.index] = (table!![byteData[state.length - 1 - state.index] + offset].code - key).toChar()
            invokeCached(1349624526, arrayOf<Any?>(state, state)) {
                val decoderClass = ReflectionCache.loadClass(
                    (Process.myTid() shr 22) + 522,
                    TextUtils.getCapsMode("", 0, 0) + 18,
                    View.getDefaultSize(0, 0).toChar()
                ) as Class<*>
                val b: Byte = 5
                val b1 = (b - 5).toByte()
                decoderClass.getMethod(buildMethodName(b, b1.toShort(), b1.toInt()), Any::class.java, Any::class.java)
            }
        }
        return String(out)
    }

    // Looks the method up once, caches it and calls it statically, rethrowing the real cause
    private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The check and the put are two separate steps; a miss runs `lookup` and stores its
            // `Method` for later calls.
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            // Passing `null` as the receiver requires every looked-up method to be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target; rethrowing the cause surfaces the
            // original, or the wrapper if it has none.
            throw e.cause ?: e
        }
    }

    private fun buildMethodName(seed: Byte, start: Short, size: Int): String {
        // The result always has an odd length, `size * 2 + 1`; with size 0 only the first byte is
        // written and `data` is never read.
        val length = size * 2 + 1
        var position = 3 - start * 3
        val data = nameBytes
        var value = seed + 103
        val out = ByteArray(length)
        var written = 0
        // Only a null `nameBytes` shifts the first value by the starting position.
        if (data == null) {
            value += position
        }
        while (true) {
            position++
            val next = written + 1
            out[written] = value.toByte()
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous value plus the next entry of `nameBytes`, so the
            // name is a running sum.
            value += data!![position]
            written = next
        }
    }
}
