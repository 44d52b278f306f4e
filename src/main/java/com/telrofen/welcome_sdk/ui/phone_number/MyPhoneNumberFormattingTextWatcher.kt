/*
 * Reformats a phone number in an editable field as the user types, feeding every non-separator
 * character through a libphonenumber AsYouTypeFormatter and writing the formatted text back. The
 * three TextWatcher callbacks share two flags: isReplacing makes them ignore the edits caused by
 * the watcher's own replace call, and needsReset switches formatting off once separator characters
 * are typed or deleted. needsReset stays set until afterTextChanged sees a one-character field.
 * Construction requires a non-null country code; with null it builds an exception message through
 * the companion's decodeString and throws. The companion fills its keys and tables once in its
 * init block, and decodeString and decodeName read them.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.crypto.strings.DecodeState
import com.crypto.strings.cache.ReflectionCache
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale

/**
 * Formats phone number input while it is typed, using libphonenumber's [AsYouTypeFormatter].
 */
internal class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {

    private val phoneUtil: PhoneNumberUtil
    /**
     * Stateful: it keeps every digit fed since the last clear(), so formatNumber clears it and
     * replays the whole field on each edit rather than feeding only the new character.
     */
    private val formatter: AsYouTypeFormatter

    /**
     * Set to true when we are updating the field text ourselves, in order to prevent ourselves from
     * recursively reformatting.
     */
    private var isReplacing = false

    // Not read anywhere.
    private var spareFlag = false

    /**
     * Set once the user edits separator characters; formatting stays off until the field holds
     * a single character again.
     */
    private var needsReset = false

    init {
        // The default argument uses the device locale's country, so this branch runs only when a
        // caller passes null explicitly.
        if (countryCode == null) {
            // The message is stored encoded; the arguments come from framework calls with fixed results.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val shift = (packedPositionForChild.compareTo(0L) + 117).toShort()
            val lengthSeed = View.resolveSize(0, 0) - 68
            val length = PointF.length(0.0f, 0.0f)
            val startIndex = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1981385454
            val stepKey = -369746818 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val xorMask = Color.green(0).toByte()
            val message = arrayOfNulls<Any>(1)
            decodeString(shift, lengthSeed, startIndex, stepKey, xorMask, message)
            // Throwing here leaves phoneUtil and formatter unassigned, so no watcher exists
            // without a region to format for.
            throw IllegalArgumentException((message[0] as String).intern().toString())
        }
        // createInstance reads libphonenumber's metadata through the given context, and
        // getAsYouTypeFormatter binds the formatter to the region code.
        phoneUtil = PhoneNumberUtil.createInstance(context)
        formatter = phoneUtil.getAsYouTypeFormatter(countryCode)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // count > 0 means characters are about to be removed or replaced; deleting the space in
        // "555 1234" (start 3, count 1) finds a separator and pauses formatting.
        if (!isReplacing && !needsReset && count > 0
            && hasSeparator(s, start, count)
        ) {
            reset()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isReplacing) return

        if (!needsReset) {
            // Here count is the number of newly inserted characters, so typing "-" or pasting
            // "(555)" pauses formatting in the same way as deleting a separator.
            if (count > 0 && hasSeparator(s, start, count)) {
                reset()
            }
        }
    }

    /**
     * Holds the instance lock, so two threads calling in at once cannot interleave the formatter's
     * clear-and-replay sequence.
     */
    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // While paused nothing is formatted; the flag clears only at length exactly 1, and that
        // keystroke itself stays raw. If the user empties the field and types "5", formatting
        // resumes with the next character.
        if (needsReset) {
            needsReset = s.length != 1
            return
        }
        // Checked after needsReset, so a nested call caused by our own replace still leaves
        // needsReset unchanged.
        if (isReplacing) {
            return
        }

        // A null result means the field holds no non-separator characters (for example, it was
        // just emptied), so the text is left as it is.
        val formatted = formatNumber(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            // Read before the replace, this is the index in the formatted string of the digit that
            // was fed with inputDigitAndRememberPosition, which is the character just before the
            // cursor.
            val rememberedPos = formatter.rememberedPosition

            // Editable.replace fires all three callbacks again; with this flag set they return at
            // once instead of reformatting or calling reset().
            isReplacing = true
            s.replace(0, s.length, formatted, 0, formatted.length)
            // The cursor is only moved if the field still holds the formatted text.
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }

            isReplacing = false
        }
    }

    /**
     * Generates the formatted number by processing the digits in the unformatted phone number
     * one-by-one.
     */
    private fun formatNumber(input: CharSequence, selectionEnd: Int): String? {
        var selectionEnd = selectionEnd
        // The cursor sits after the last typed character, so selectionEnd - 1 is that character's
        // index; a cursor at 0 gives -1, which no index matches.
        selectionEnd--  // Point to the digit before the inserted one.

        formatter.clear()

        var lastNonSeparator: Char = 0.toChar()
        var hasSelection = false
        val len = input.length
        var result: String? = null

        for (i in 0 until len) {
            val c = input[i]
            // Feeding is delayed by one non-separator, so the last one is fed after the loop and
            // its formatted string becomes the result.
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.code != 0) {
                    result = inputChar(lastNonSeparator, hasSelection)
                    hasSelection = false
                }
                lastNonSeparator = c
            }
            // The flag takes effect on the next feed, which is the held character at or before the
            // cursor. For "5551" with the cursor at 4, index 3 holds '1' and sets the flag, and
            // the call after the loop feeds '1' with its position remembered.
            if (i == selectionEnd) {
                hasSelection = true
            }
        }


        if (lastNonSeparator.code != 0) {
            result = inputChar(lastNonSeparator, hasSelection)
        }

        // Each inputDigit call returns the whole number formatted so far, so the last call's
        // output is the full replacement text; null if nothing was fed.
        return result
    }

    private fun inputChar(nextChar: Char, hasSelection: Boolean): String {
        return if (hasSelection) {
            formatter.inputDigitAndRememberPosition(nextChar)
        } else {
            formatter.inputDigit(nextChar)
        }
    }

    /**
     * Only the formatter is cleared here; the field keeps the user's text until formatting
     * resumes.
     */
    private fun reset() {
        needsReset = true
        formatter.clear()
    }

    /**
     * If input contains any separator characters, returns true.  Separator characters are
     * defined in [PhoneNumberUtils].
     */
    private fun hasSeparator(input: CharSequence, start: Int, count: Int): Boolean {
        // Scans only the changed range [start, start + count), so separators elsewhere in the
        // field do not trigger a reset.
        val end = start + count
        for (i in start until end) {
            val c = input[i]
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true
            }
        }
        return false
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var configKey: Int = 0
        private var maskKey: Int = 0
        private var recognitionKey: Int = 0
        private var spoofTable: ByteArray? = null
        private var glareTable: ShortArray? = null

        /**
         * Runs once, before the first decodeString call, so the keys and tables it sets are filled
         * before they are read.
         */
        init {
            initNameTable()
            initKeys()
        }

        /**
         * Decodes an encoded string and stores it in out[0].
         */
        private fun decodeString(
            shift: Short,
            lengthSeed: Int,
            startIndex: Int,
            stepKey: Int,
            xorMask: Byte,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // Reflective methods are fetched by integer key from ReflectionCache; on a miss
                // the class and method name are resolved once and the method is stored back under
                // the same key.
                var method = ReflectionCache.methodCache.get(-1340065474)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val decoderClass = ReflectionCache.findClass(
                        826 - elapsedRealtime.compareTo(0L),
                        47 - ImageFormat.getBitsPerPixel(0),
                        (35585 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                    method = decoderClass.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, lengthSeed, maskKey) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so the callee's own
                // exception reaches the caller.
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the real length from a table entry, and fromTable
            // also moves the start index by one.
            val fromTable = length == -1
            if (fromTable) {
                var decoded = spoofTable
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    // Each byte of spoofTable is passed through a one-int reflective method into a
                    // new array; only whether that array exists is used afterwards.
                    for (index in 0 until size) {
                        val value = decoded[index]
                        bytes[index] = try {
                            var method = ReflectionCache.methodCache.get(931066196)
                            if (method == null) {
                                val decoderClass = ReflectionCache.findClass(
                                    228 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    37 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (30920 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = bytes
                }
                // With spoofTable present the length comes from a table entry at a reflectively
                // computed index; otherwise it comes from glareTable at startIndex plus the
                // unmasked configKey.
                length = if (decoded != null) {
                    val table = spoofTable
                    val tableIndex: Int = try {
                        var method = ReflectionCache.methodCache.get(-1340065474)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 826
                            val classSize = KeyEvent.getModifierMetaStateMask().toByte() + 49
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val decoderClass = ReflectionCache.findClass(
                                classId,
                                classSize,
                                (currentThreadTimeMillis.compareTo(-1L) + 35584).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = decoderClass.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, startIndex, configKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![tableIndex].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (maskKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    ((glareTable!![startIndex + (configKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                        .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (maskKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding entirely, and out[0] receives an empty
            // string.
            if (length > 0) {
                // Characters are read backwards from the end of the encoded run, so the start
                // index is placed at its last entry.
                state.index = startIndex + length - 2 +
                        (configKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + (if (fromTable) 1 else 0)
                val stepResult = try {
                    var method = ReflectionCache.methodCache.get(54129100)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            1576 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            TextUtils.getCapsMode("", 0, 0) + 43,
                            View.MeasureSpec.getMode(0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(54129100, method)
                    }
                    (method as Method).invoke(null, state, stepKey, recognitionKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (stepResult as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar

                var decoded = spoofTable
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    for (index in 0 until size) {
                        bytes[index] = (decoded[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    decoded = bytes
                }
                val useBytes = decoded != null

                state.position = 1
                // Each later character is the previous character plus the next table entry, offset
                // by shift and XORed with xorMask, so every character depends on the one before
                // it.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (spoofTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.currentChar = state.previousChar + ((value + shift).toByte().toInt() xor xorMask.toInt())
                    } else {
                        val value = (glareTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.currentChar = state.previousChar + ((value + shift).toShort().toInt() xor xorMask.toInt())
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }
            // The result goes back through the out array, which is how the constructor and the
            // lookups above receive their strings.
            out[0] = builder.toString()
        }

        /**
         * Decodes a reflective method name and stores it in out[0].
         */
        private fun decodeName(shift: Short, lengthSeed: Int, offset: Int, out: Array<Any?>) {
            var tableIndex = 4 - shift * 2
            val table = nameTable
            // The name length is 1 - lengthSeed * 3, so the calls here with lengthSeed 0 produce
            // one-byte names.
            val size = 1 - lengthSeed * 3
            // The first byte is a fixed base minus offset, and each later byte adds the next
            // nameTable entry to the running value.
            var value = 106 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = last + tableIndex
                tableIndex++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], int) constructor turns each byte into a char with the
                    // given high byte, here 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += table!![tableIndex]
                tableIndex++
            }
        }

        private fun initKeys() {
            // The keys are stored masked; every use XORs them with the same 64-bit constant before
            // use.
            configKey = 585726930
            maskKey = -1425076605
            recognitionKey = -1123619564
            spoofTable = byteArrayOf()
        }

        private fun initNameTable() {
            // nameSeed is set here, but neither decodeName nor decodeString reads it.
            nameTable = byteArrayOf()
            nameSeed = 204
        }
    }
}
