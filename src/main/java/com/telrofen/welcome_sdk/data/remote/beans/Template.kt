/*
 * Reads a template string and its id out of a JSON response body and holds them as an immutable
 * pair with value equality. Decoder.create turns the whole body into a JSONObject and reads the
 * two fields with optString, building each key at runtime with decodeString. decodeString and
 * toString's decodeChars pass every character through helper methods that are loaded by reflection
 * on first use and then kept in MethodRegistry.cache under fixed integer keys. Each cipher routine
 * keeps its loop position inside a state object that the helpers receive, so every loop depends on
 * advance to move that position forward. fromResponse is the public entry point and only forwards
 * to Decoder.create.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.state.CharCipherState
import com.cipher.state.LongCipherState
import com.cipher.state.lookup.MethodRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException

/**
 * Both strings are fixed at construction and only read afterwards, so equals and hashCode stay
 * stable for the object's lifetime.
 */
class Template(private val template: String, private val templateId: String) {
    val templateValue: String
        get() = template

    val templateIdValue: String
        get() = templateId

    /**
     * The private constructor means Decoder is used only through its companion's static members.
     */
    class Decoder private constructor() {
        companion object {
            private var encodedNames: ByteArray? = null
            private var encodedNamesSeed: Int = 0
            /**
             * cipherSeed is xored with a fixed constant in decodeString, which gives one mask that
             * every character of every decoded key shares.
             */
            private var cipherSeed: Long = 0L

            /**
             * This runs once, when the companion is first touched, so the fields are set before
             * create can call decodeString.
             */
            init {
                encodedNames = byteArrayOf()
                encodedNamesSeed = 21
                cipherSeed = -5695061444277080399L
            }

            @JvmStatic
            @Throws(IOException::class, JSONException::class)
            fun create(responseBody: ResponseBody): Template {
                // ResponseBody.string() reads the entire body, which can be consumed only once,
                // and JSONObject throws JSONException unless the text is a JSON object.
                val data = JSONObject(responseBody.string())
                // optString returns an empty string instead of throwing when the key is absent;
                // intern makes repeated key strings share one instance.
                val template = data.optString(decodeString("", Drawable.resolveOpacity(0, 0) + 11897).intern())
                val templateId = data.optString(decodeString("", 51577 - Color.alpha(0)).intern())
                return Template(template, templateId)
            }

            // Each character is mixed with the seed by a helper loaded at runtime, then xored with the cipher seed.
            private fun decodeString(s: String, seed: Int): String {
                val input = s.toCharArray()
                val state = LongCipherState()
                state.seed = seed
                val length = input.size
                val mixed = LongArray(length)
                // The index lives in the state so the advance helper can move it, and the loop
                // ends only once advance carries state.index past the last character.
                state.index = 0
                while (state.index < input.size) {
                    // The slot is captured before mixChar runs because mixChar hands the same
                    // state to its helper.
                    val position = state.index
                    val value = mixChar(input[state.index], state)
                    mixed[position] = value xor (cipherSeed xor 0xcad5a7237598fa90uL.toLong())
                    advance(state)
                }
                val chars = CharArray(length)
                state.index = 0
                while (state.index < input.size) {
                    // Each mixed Long is narrowed to its low 16 bits to form a UTF-16 character.
                    chars[state.index] = mixed[state.index].toInt().toChar()
                    advance(state)
                }
                return String(chars)
            }

            private fun mixChar(c: Char, state: LongCipherState): Long {
                try {
                    // The reflective lookup happens only on a cache miss; afterwards the stored
                    // Method is reused.
                    var method = MethodRegistry.cache.get(-32782552)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = MethodRegistry.loadClass(
                            (Process.myPid() shr 22) + 160,
                            zoomControlsTimeout.compareTo(0L) + 29,
                            (28335 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        // The start and length arguments for decodeName are derived from the third
                        // byte of encodedNames, each later one being one more than the one before
                        // it.
                        val first = (encodedNames!![2] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second + 1).toByte().toInt(), name)
                        // getMethod finds a public method whose parameters are (int, Object,
                        // Object).
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-32782552, method)
                    }
                    // The null receiver marks a static call, and the boxed result is unwrapped as
                    // a Long.
                    return (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Moves the cipher state to the next character through a helper loaded at runtime.
            private fun advance(state: LongCipherState) {
                try {
                    var method = MethodRegistry.cache.get(-1362531101)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = MethodRegistry.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 873,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17,
                            (64634 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val first = (encodedNames!![2] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Unlike mixChar, the same value is passed here as both length and offset.
                        decodeName(first, second.toInt(), second.toInt(), name)
                        // This lookup expects a two-Object signature, matching the call that
                        // passes the state twice.
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Builds a method name from the encoded name bytes.
            private fun decodeName(start: Byte, length: Int, offset: Int, out: Array<Any?>) {
                val source = encodedNames
                // The name has length*3+1 characters; for example, a length of 2 gives 7
                // characters built from 6 source bytes.
                val size = length * 3 + 1
                var value = 113 - offset
                var position = start + 4
                val chars = CharArray(size)
                var k = 0
                // Without a source array, the starting value becomes position minus size instead
                // of 113 minus offset.
                if (source == null) {
                    value = position - size
                }
                while (true) {
                    // position is advanced before the read, so the first byte consumed is at
                    // start+5.
                    position++
                    val next = k + 1
                    // Only the low byte is kept, so every character code falls between 0 and 255.
                    chars[k] = (value and 0xff).toChar()
                    // The check comes after the write, so exactly size characters are stored and
                    // the last one needs no further source byte.
                    if (next == size) {
                        out[0] = String(chars)
                        return
                    }
                    val b = source!![position]
                    k = next
                    // Each following character is the previous value minus the next source byte.
                    value += -b
                }
            }
        }
    }

    /**
     * Two templates are equal when both strings match by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Template) return false

        val template1 = other

        if (template != template1.template) return false
        return templateId == template1.templateId
    }

    /**
     * This uses the usual 31-based combination of the same two fields equals compares, so equal
     * templates hash alike.
     */
    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + templateId.hashCode()
        return result
    }

    /**
     * Two labels built by decodeChars surround the template and its id, and a closing parenthesis
     * ends the text.
     */
    override fun toString(): String {
        return decodeChars(TextUtils.indexOf("", "") + 30, AndroidCharacter.getMirror('0').code + 110, "", true, MotionEvent.axisFromString("") + 24).intern() + template + decodeChars(13 - (ViewConfiguration.getKeyRepeatDelay() shr 16), KeyEvent.getDeadChar(0, 0) + 148, "", false, (KeyEvent.getMaxKeyCode() shr 16) + 7).intern() + templateId + ')'
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(responseBody: ResponseBody): Template {
            return Decoder.create(responseBody)
        }

        // Shifts each character by the offset and passes it through a helper loaded at runtime,
        // then optionally rotates and reverses the result.
        private fun decodeChars(len: Int, off: Int, s: String, paramOn: Boolean, rot: Int): String {
            // Each input character is shifted by off and passed through transformChar. The result
            // is then rotated left by rot when rot is positive and reversed when paramOn is set.
            // For example, with len 5 and rot 2, "abcde" becomes "cdeab", and reversing that gives
            // "baedc".
            val input = s.toCharArray()
            val state = CharCipherState()
            var chars = CharArray(len)
            state.index = 0
            // The loop reads input at every index below len, so s must have at least len
            // characters.
            while (state.index < len) {
                state.current = input[state.index]
                chars[state.index] = (off + state.current.code).toChar()
                val position = state.index
                chars[position] = transformChar(chars[position])
                advance(state)
            }
            // The rotation copies the whole array first so that both arraycopy calls read from
            // unchanged data.
            if (rot > 0) {
                state.shift = rot
                val temp = CharArray(len)
                System.arraycopy(chars, 0, temp, 0, len)
                System.arraycopy(temp, 0, chars, len - state.shift, state.shift)
                System.arraycopy(temp, state.shift, chars, 0, len - state.shift)
            }
            if (paramOn) {
                val reversed = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    // Reversal reuses advance to step the index, in the same way as the first
                    // loop.
                    reversed[state.index] = chars[len - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * The helper receives the character code plus cacheKey, and its boxed result is cast back
         * to Char.
         */
        private fun transformChar(c: Char): Char {
            try {
                var method = MethodRegistry.cache.get(708296591)
                if (method == null) {
                    val owner = MethodRegistry.loadClass(
                        629 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 41,
                        View.MeasureSpec.getMode(0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 1, 0, name)
                    // The expected helper signature is (int, int).
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    MethodRegistry.cache.put(708296591, method)
                }
                return (method as Method).invoke(null, c.code, cacheKey) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cipher state to the next character through a helper loaded at runtime.
        private fun advance(state: CharCipherState) {
            try {
                var method = MethodRegistry.cache.get(463980894)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = MethodRegistry.loadClass(
                        404 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        packedPositionForChild.compareTo(0L) + 45,
                        (54373 - (Process.myPid() shr 22)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    // The expected helper signature is (Object, Object), and the same state object
                    // fills both slots when it is invoked.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodRegistry.cache.put(463980894, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private var encodedStrings: ByteArray? = null
        /**
         * cacheKey is passed as the second argument of every transformChar call.
         */
        private var cacheKey: Int = 0
        private var encodedSeed: Int = 0

        /**
         * This runs on first use of the companion, before toString can reach decodeChars or
         * transformChar.
         */
        init {
            encodedStrings = byteArrayOf()
            encodedSeed = 39
            cacheKey = 2002404895
        }

        // Builds a method name from the encoded string bytes.
        private fun decodeBytes(n: Byte, a1: Byte, a2: Short, a3: Array<Any?>) {
            // The array holds 3*a2+1 characters; with a2 of 0 there is a single character, and the
            // loop stops before reading any byte.
            val s = CharArray(3 * a2 + 1)
            // The starting value drops by 7 for each unit of a1, and n picks where reading begins,
            // four bytes per unit.
            var i: Int = 72 - (a1 * 7)
            var j: Int = 4 + (n * 4)
            val last = s.size - 1
            var k = 0
            // Without a source array, the starting value is lowered by last and reading begins one
            // byte later.
            if (encodedStrings == null) {
                i += -last
                j++
            }
            while (true) {
                s[k] = (i and 0xff).toChar()
                if (k == last) {
                    break
                }
                k++
                i += -encodedStrings!![j]
                j++
            }
            a3[0] = s.concatToString()
        }
    }
}
