/*
 * Shows a CURP in an editable field and lets the user either confirm it or ask to generate one,
 * reporting the choice through ConfirmCurpFragmentInterface on the inherited listener. newInstance
 * stores the starting CURP in the arguments bundle under a key built by decryptKey, and onCreate
 * reads it back under a key built by decryptString, so both decoders must yield the same name. The
 * companion's decoders build strings from its static tables by calling helper methods that are
 * looked up through ReflectionCache and kept in its methodCache. Once the view exists, edits reset
 * the field's error styling, and confirming validates the uppercased text before the host is told.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat

import com.guard.strings.CipherState
import com.guard.strings.CharCipher
import com.guard.strings.runtime.ReflectionCache
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.ConfirmCurpBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.commons.utils.CurpUtils

import java.lang.reflect.Method

import kotlin.jvm.JvmStatic

/**
 * The type argument to BaseFragment makes the inherited listener a ConfirmCurpFragmentInterface,
 * which is the only way results leave this fragment.
 */
internal class ConfirmCurpFragment : BaseFragment<ConfirmCurpFragment.ConfirmCurpFragmentInterface>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ConfirmCurpBinding? = null
    /**
     * Starting CURP taken from the arguments; onConfirmClick compares against it to decide
     * isEdited, and it stays null if the bundle has no entry under the decoded key.
     */
    private var curp: String? = null

    /**
     * Callbacks the host implements; confirmCurp_onConfirm receives the uppercased CURP only after
     * CurpUtils accepts it.
     */
    interface ConfirmCurpFragmentInterface {
        fun confirmCurp_onConfirm(curp: String, isEdited: Boolean)
        fun confirmCurp_onGenerate()
    }

    override fun getSoftInputMode(): Int {
        // Asks for the window to resize when the soft keyboard appears, so the field and buttons
        // are not left underneath it.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    companion object {
        /**
         * Selects the branch in decryptString: while true, the byte input is decoded and the other
         * branches are never reached.
         */
        private var decodeFromBytes = true
        /**
         * Consulted only when decodeFromBytes is false; when both are false, decryptString decodes
         * the indices array.
         */
        private var decodeFromChars = true
        /**
         * Passed to a reflected helper whose Int result is subtracted from every decoded
         * character.
         */
        private var cipherSeed = -281996738
        /**
         * Source alphabet for decryptString; each char is mapped through a reflected helper before
         * being indexed.
         */
        private var cache: CharArray = CharArray(0)
        /**
         * Byte table read by decodeMethodName; decryptString also reads element 2 to derive that
         * method's arguments.
         */
        private var encodedBytes: ByteArray? = ByteArray(0)
        /**
         * Byte table read by decodeKeyMethodName.
         */
        private var keyNameBytes: ByteArray? = ByteArray(0)
        /**
         * Used by decryptKey both xored into the seed for CharCipher.decode and as the third
         * argument of each per-char helper call.
         */
        private var keySeed = -8610729049053061206L

        @JvmStatic
        fun newInstance(curp: String?): ConfirmCurpFragment {
            val fragment = ConfirmCurpFragment()
            val args = Bundle()

            // Color.green(0) is 0, so the offset passed here is 1.
            val key = decryptKey("", 1 - Color.green(0))
            // The same decoded name must be produced by decryptString in onCreate, otherwise
            // getString there returns null.
            args.putString(key.intern(), curp)
            fragment.arguments = args

            return fragment
        }

        // Decodes an encrypted string through helper methods that are resolved by reflection and cached
        private fun decryptString(chars: String?, offset: Int, indices: IntArray?, bytes: String?): String {
            // byteInput and charInput are null when their arguments are null; only the branch
            // chosen by the flags dereferences its own input.
            val byteInput = bytes?.toByteArray(charset(""))
            val charInput = chars?.toCharArray()
            val state = CipherState()

            // The alphabet is unmasked one char at a time
            val alphabet = CharArray(cache.size)
            for (position in cache.indices) {
                val arguments = arrayOf<Any?>(cache[position].code)
                alphabet[position] = try {
                    // Each helper Method is resolved once and stored under a fixed integer key, so
                    // later calls skip class loading and name decoding.
                    var method = ReflectionCache.methodCache[-356544116]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 872,
                            17 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (Color.red(0) + 64635).toChar()
                        ) as Class<*>
                        val nameStart = encodedBytes!![2]
                        val nameLength = (nameStart - 5).toByte()
                        method = type.getMethod(
                            decodeMethodName(nameStart, nameLength.toInt(), nameLength.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-356544116] = method
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown to let
                    // callers see the original failure rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }

            val key = try {
                val arguments = arrayOf<Any?>(cipherSeed)
                var method = ReflectionCache.methodCache[-958951840]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0) + 1251,
                        KeyEvent.getDeadChar(0, 0) + 19,
                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    method = type.getMethod(decodeMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-958951840] = method
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Input is read back to front: output position i takes input element length - 1 - i,
            // shifted by offset to index the alphabet, and the alphabet char's code minus key
            // becomes the result char.
            if (decodeFromBytes) {
                state.length = byteInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                // state.index is never incremented in this loop; the only code that receives state
                // is the reflected helper below, so the loop advances only through that call.
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet[byteInput[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        // Passes state twice, giving the helper the same object in both
                        // parameters.
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[1349624526]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 522,
                                TextUtils.indexOf("", '0') + 19,
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1349624526] = method
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (decodeFromChars) {
                state.length = charInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed lookup as the byte branch, except the char code has offset
                    // subtracted rather than added.
                    result[state.index] =
                        (alphabet[charInput[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[1349624526]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                522 - (Process.myTid() shr 22),
                                18 - (KeyEvent.getMaxKeyCode() shr 16),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1349624526] = method
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            // This fallback advances state.index itself and makes no reflected call per character.
            while (state.index < state.length) {
                result[state.index] = (alphabet[indices[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        private fun decodeMethodName(base: Byte, lengthParam: Int, start: Short): String {
            // Length is 1 - 4 * lengthParam; with lengthParam 0 the result has a single byte, and
            // the loop returns before reading source.
            val length = 1 - lengthParam * 4
            val source = encodedBytes
            var position = start * 2 + 4
            var value = 108 - base
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // When the table is null, the start value and read position are shifted before the
            // loop.
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Bytes map one-to-one to chars under ISO-8859-1, so the result has exactly
                    // length characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each following byte is a running sum: the previous value plus the next table
                // entry.
                value += source!![position]
                index++
                position++
            }
        }

        // Decodes the argument key through helper methods that are resolved by reflection and cached
        private fun decryptKey(chars: String?, offset: Int): String {
            val input = chars?.toCharArray()
            val cipher = CharCipher()
            // CharCipher.decode returns the working char array; its first four chars act as a key
            // that is xored into every later position.
            val result = CharCipher.decode(keySeed xor 0x89d2dc9547494d05uL.toLong(), input, offset)
            cipher.position = 4
            // Only positions from 4 onward are rewritten; cipher.position is not incremented here,
            // so progress relies on the reflected call that receives cipher.
            while (cipher.position < result.size) {
                // Zero-based index among the decoded chars, passed to the helper as its second
                // argument.
                cipher.relativePosition = cipher.position - 4
                val position = cipher.position
                // Position p is mixed with char p % 4 of the prefix; for example, position 9 uses
                // char 1.
                val mixed = (result[cipher.position].code xor result[cipher.position % 4].code).toLong()
                val relative = cipher.relativePosition.toLong()
                val seed = keySeed
                result[position] = try {
                    val arguments = arrayOf<Any?>(mixed, relative, seed)
                    var method = ReflectionCache.methodCache[-2025521385]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            1125 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19,
                            (27357 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            decodeKeyMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-2025521385] = method
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val arguments = arrayOf<Any?>(cipher, cipher)
                    var method = ReflectionCache.methodCache[436163777]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 1440,
                            32 - TextUtils.getTrimmedLength(""),
                            (4586 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[436163777] = method
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char prefix is dropped, so a 10-char array yields a 6-char string and an
            // array of exactly 4 chars yields an empty one.
            return String(result, 4, result.size - 4)
        }

        private fun decodeKeyMethodName(lengthParam: Short, startParam: Byte, valueParam: Short): String {
            // With all parameters 0, start is 4, the first value is 117 and length is 1, so one
            // byte is written and source is never read.
            val start = startParam * 3 + 4
            var value = 117 - valueParam * 4
            val source = keyNameBytes
            val length = lengthParam * 2 + 1
            val result = ByteArray(length)
            var index = 0
            var position = start
            // A null table changes both the read position and the starting value.
            if (source == null) {
                position = start + 1
                value = -length + start
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                index = next
                // Unlike decodeMethodName, each table entry is subtracted from the running value.
                value = -step + value
            }
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): ConfirmCurpBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The decoded name must match the one newInstance wrote, or curp stays null; this runs
            // once per fragment instance in onCreate.
            val key = decryptString(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, "")
            curp = it.getString(key.intern())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates into container without a separate attach flag passed here.
        binding = ConfirmCurpBinding .inflate(inflater, container)

        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment itself stays
        // alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-fills the field; this fires onTextChanged, which resets the field to its normal
        // styling.
        requireBinding().curpEditText.setText(curp)
        requireBinding().curpEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val curpMaxLength = 18
                requireBinding().confirmButton.isEnabled = !text.isNullOrEmpty() && text.length == curpMaxLength
                // Any edit clears a previous error look: normal text colour and background, clear
                // button hidden.
                updateEditTextCurp(true)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        requireBinding().confirmButton.setOnClickListener {
            this@ConfirmCurpFragment.onConfirmClick(it)
        }
        requireBinding().generateButton.setOnClickListener {
            this@ConfirmCurpFragment.onGenerateClick(it)
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") ignore: View) {
        requireBinding().confirmButton.preventDoubleClick()
        // Uppercasing lets lowercase input be validated and reported in one canonical form.
        val text = requireBinding().curpEditText.text.toString().uppercase()

        val isValid = CurpUtils.isValidCurp(text)

        // An invalid CURP shows the error colour and background, reveals the clear button and
        // disables confirm.
        updateEditTextCurp(isValid)

        if (isValid) {
            // Case-insensitive, so changing only letter case counts as unedited; if curp was null,
            // equals returns false and any text counts as edited.
            val isEdited = !curp.equals(text, ignoreCase = true)

            // If no listener is attached, the confirmation is silently dropped.
            listener?.confirmCurp_onConfirm(text, isEdited)
        }
    }

    private fun onGenerateClick(@Suppress("UNUSED_PARAMETER") ignore: View) {
        // Guards the button against a second tap before the host reacts.
        requireBinding().generateButton.preventDoubleClick()

        listener?.confirmCurp_onGenerate()
    }

    private fun updateEditTextCurp(isValid: Boolean) {
        // Colour lookup needs a Context, so it is skipped when detached; the remaining updates
        // still run.
        this.context?.let {
            requireBinding().curpEditText.setTextColor(ContextCompat.getColor(it, if (isValid) R.color.onboard_sdk_InputEditText_TextColor else R.color.onboard_sdk_InputEditTextError_TextColor))
        }
        // Background, clear-button visibility and confirm state all follow isValid together, so
        // the field's three error cues stay in step.
        requireBinding().curpEditText.setBackgroundResource(if (isValid) R.drawable.onboard_sdk_InputEditText_Background else R.drawable.onboard_sdk_InputEditTextError_Background)
        requireBinding().clearButton.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
        requireBinding().confirmButton.isEnabled = isValid
    }
}
