/*
 * Logs a response's outcome through Timber. invoke passes the ResponseSuccess to logResult, which
 * appends either its isSuccess() value or null to a prefix built by decodeString. decodeString
 * turns each input character into a long through a static method found by reflection and cached in
 * ReflectionCache.methods, mixes in decodeKey, then keeps each long's low 16 bits as the output
 * character. decodeName builds those method names from nameBytes. init must run initNameTable and
 * initDecodeKey before any decoding, and the calls update shared step and turn counters modulo
 * 128.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.strings.decoder.DecodeState
import com.strings.decoder.cache.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Because this object implements the function type, it can be passed directly as a
 * (ResponseSuccess?) -> Unit callback, and its single instance holds the counters and keys below
 * for every call.
 */
internal object StopRecordingCallback : (ResponseSuccess?) -> Unit {
    @JvmField
    var nameBytes: ByteArray? = null

    @JvmField
    var nameSeed = 0

    /**
     * decodeString mixes this into each character; it stays zero until initDecodeKey runs from
     * init.
     */
    private var decodeKey = 0L
    /**
     * Every update reduces these counters modulo 128, so they stay within 0..127, and their parity
     * picks branches in decodeString.
     */
    private var decodeStep = 0
    private var decodeTurn = 0
    private var invokeStep = 0
    private var invokeTurn = 0

    init {
        // Order matters here: decodeName reads nameBytes and decodeString mixes with decodeKey, so
        // both must be set before the first decode.
        initNameTable()
        decodeStep = 0
        decodeTurn = 1
        invokeStep = 0
        invokeTurn = 1
        initDecodeKey()
        val step = invokeStep + 89
        invokeTurn = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(success: ResponseSuccess?) {
        // With invokeStep at 0, step is 99, so invokeTurn becomes 99.
        val step = invokeStep + 99
        invokeTurn = step % 128
        val odd = if (step % 2 == 0) 0 else 1
        logResult(success)
        if (odd == 0) {
            val ignored = 22 / 0
        }
        // Continuing the example, 99 + 69 = 168 and 168 % 128 = 40, so invokeStep becomes 40.
        val next = invokeTurn + 69
        invokeStep = next % 128
    }

    private fun logResult(success: ResponseSuccess?) {
        val builder = StringBuilder()
        val length = PointF.length(0.0f, 0.0f)
        val decoded = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the sign expression adds 0 and the key passed is 16871
        // itself.
        decodeString("", (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16871, decoded)
        // decodeString either fills decoded[0] with a String or throws, so this cast holds
        // whenever it is reached.
        val message = builder.append((decoded[0] as String).intern())
        val result: Boolean?
        if (success != null) {
            val step = invokeStep + 81
            invokeTurn = step % 128
            result = success.isSuccess()
        } else {
            val step = invokeTurn + 81
            invokeStep = step % 128
            result = null
        }
        Timber.d(message.append(result).toString())
    }

    // Each character is mixed through a reflectively looked-up method, then the state is advanced.
    private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
        val start = decodeStep + 25
        decodeTurn = start % 128
        // decodeStep starts at 0, so on the first call start is 25, which is odd and enters the
        // decoding path.
        if (start % 2 != 0) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val next = decodeTurn + 83
                decodeStep = next % 128
            } else {
                chars = null
            }
            val state = DecodeState()
            state.key = key
            // The non-null assertion fails only when encoded is null.
            val length = chars!!.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val turn = decodeStep + 95
                decodeTurn = turn % 128
                // The parity of decodeStep + 95 picks one of two paths; each one passes lambdas
                // that run only when the reflective method is not yet cached.
                if (turn % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val value = mixChar(c, state) {
                        val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 160
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsed = SystemClock.elapsedRealtime()
                        ReflectionCache.loadClass(
                            classId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30,
                            (28336 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                        )
                    }
                    // This path ORs a key-derived constant into the mixed value, while the other
                    // path XORs a different key-derived constant.
                    mixed[index] = value or (decodeKey - -3830972137270084976L)
                    advance(state) {
                        ReflectionCache.loadClass(
                            873 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.indexOf("", '0', 0) + 18,
                            (64635 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        )
                    }
                    // advance has already moved state.index, so the loop restarts here instead of
                    // falling into the second path.
                    continue
                }
                val index = state.index
                val c = chars[state.index]
                val value = mixChar(c, state) {
                    ReflectionCache.loadClass(
                        160 - TextUtils.getTrimmedLength(""),
                        30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 28336).toChar()
                    )
                }
                mixed[index] = value xor (decodeKey xor -0x352a58dc8a670570L)
                advance(state) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    ReflectionCache.loadClass(
                        874 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 17,
                        (View.MeasureSpec.getMode(0) + 64635).toChar()
                    )
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeTurn + 109
                decodeStep = next % 128
                // toInt().toChar() keeps only the low 16 bits of each long, so all bits above
                // them, including those from key mixing, are dropped.
                result[state.index] = mixed[state.index].toInt().toChar()
                // This loop relies on advance to change state.index, since nothing else here
                // changes it.
                advance(state) {
                    ReflectionCache.loadClass(
                        872 - TextUtils.indexOf("", '0', 0, 0),
                        17 - TextUtils.indexOf("", "", 0, 0),
                        (64635 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    )
                }
            }
            out[0] = String(result)
            return
        }
        throw NullPointerException()
    }

    private fun mixChar(c: Char, state: DecodeState, ownerClass: () -> Any?): Long {
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = state
            args[1] = state
            args[0] = c.code
            // The method is looked up once and then cached under a fixed key, so the owner-class
            // lambda and decodeName run only on a cache miss.
            var method: Any? = ReflectionCache.methods.get(-32782552)
            if (method == null) {
                val owner = ownerClass() as Class<*>
                val base = 0.toByte()
                val offset = base
                val name = arrayOfNulls<Any>(1)
                decodeName(base, offset.toInt(), offset, name)
                method = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-32782552, method)
            }
            // The call uses a null receiver, so the target must be static; its boxed result is
            // cast to Long.
            return (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in an InvocationTargetException; rethrowing
            // the cause lets callers see the exception the target actually threw.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    private fun advance(state: DecodeState, ownerClass: () -> Any?) {
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method: Any? = ReflectionCache.methods.get(-1362531101)
            if (method == null) {
                val owner = ownerClass() as Class<*>
                val base = 1.toByte()
                // offset is 0 here, as in mixChar, so halfLength is 0; base 1 instead of 0 is what
                // makes this name differ from mixChar's.
                val offset = (base - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(base, offset.toInt(), offset, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1362531101, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    private fun decodeName(base: Byte, halfLength: Int, offset: Byte, out: Array<Any?>) {
        // With offset 0, pos starts at 3.
        var pos = 3 - offset * 3
        val table = nameBytes
        // size is always odd; with halfLength 0 it is 1 and last is 0, so the loop writes one byte
        // and returns before it reads table.
        val size = halfLength * 2 + 1
        var value = base + 112
        val bytes = ByteArray(size)
        var written = -1
        val last = size - 1
        if (table == null) {
            value = -last + pos
            written = -1
        }
        while (true) {
            pos++
            written++
            bytes[written] = value.toByte()
            if (written == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into one
                // character whose high byte is zero.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Each further byte is the previous value minus the table entry at pos, truncated to a
            // byte when it is stored.
            value = -table!![pos] + value
        }
    }

    internal fun initDecodeKey() {
        decodeKey = 8061327740384417908L
    }

    internal fun initNameTable() {
        // decodeName reads this table when it builds names longer than one byte.
        nameBytes = byteArrayOf()
        nameSeed = 252
    }
}
