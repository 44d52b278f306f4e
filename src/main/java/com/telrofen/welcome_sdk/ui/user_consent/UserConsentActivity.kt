/*
 * Shows a consent screen whose title and body arrive as Intent extras, enables the submit button
 * only while a checkbox is ticked, and reports the user's answer to an injected presenter. The
 * static start method writes the extras under keys built by decodeShifted, and onCreate reads them
 * back with keys built by decryptBlocks, so each pair of calls has to produce the same key
 * strings. The companion helpers turn int arrays, strings and byte tables into strings, resolving
 * their helper methods by reflection and caching each Method in ReflectionCache.methods under a
 * fixed integer id. The cancel button and the back key both open a confirmation dialog that sends
 * exit events through EventUtils; its negative button also submits consent as false.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.runtime.codec.CharDecodeState
import com.runtime.codec.CipherState
import com.runtime.codec.ScrambleState
import com.runtime.codec.loader.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.UserConsentBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign

/**
 * The presenter receives this activity as its view through UserConsentPresenterModule, which lets
 * it call back into showCancelDialog; screenName and module override inherited members and are
 * passed to every EventUtils call below.
 */
internal class UserConsentActivity : BaseActivity(), UserConsentContract.View {
    companion object {
        /**
         * Byte table read by decodeMethodName as a run of steps; each step is added to the
         * previous character code.
         */
        @JvmField
        val methodNameData: ByteArray? = byteArrayOf()

        /**
         * Byte table read by decodeHelperName; each entry is subtracted from the running character
         * code.
         */
        @JvmField
        val helperNameData: ByteArray? = byteArrayOf()

        /**
         * Source round keys for decryptBlocks, which passes each one through a reflective
         * int-to-int call before use; the block loop reads indices 0 to 17, so the converted array
         * needs at least 18 entries.
         */
        private val subkeys: IntArray? = intArrayOf()
        /**
         * pairKey0 and pairKey2 are XORed with a long constant and cut to a char to form the
         * additive term of each half-round in decryptPairs; pairKey1 and pairKey3 are passed as
         * the last argument of the reflective combine call.
         */
        private val pairKey0 = '\u538a'
        private val pairKey1 = '\uedc6'
        private val pairKey2 = '\u3f6f'
        private val pairKey3 = '\u9502'
        /**
         * Second argument of the reflective per-character mixing call in decodeShifted, the same
         * for every character.
         */
        private val charKey = 2002404881

        /**
         * Builds an explicit Intent for this activity, stores title and content under generated
         * keys, and starts it from the given context.
         */
        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, UserConsentActivity::class.java)
            // complexToFloat(0) is 0.0f, so the sign expression below yields 0 and the rotation
            // argument is 5 - 0 = 5.
            val complexValue = TypedValue.complexToFloat(0)
            // Worked arguments: any tap timeout below 65536 ms shifted right by 16 gives 0, so
            // length is 10; resolveSize(0, 0) returns 0, so offset is 158; reverse is false.
            val titleKey = decodeShifted(
                10 - (ViewConfiguration.getTapTimeout() shr 16),
                View.resolveSize(0, 0) + 158,
                "",
                false,
                5 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
            )
            // The key is interned so that it is the canonical instance of that string; the lookup
            // in onCreate only has to match it by content.
            intent.putExtra(titleKey.intern(), title)
            // Here getSize(0) is 0, giving length 12; a touch slop under 256 shifted right by 8
            // gives offset 158; lastIndexOf over an empty range finds nothing and returns -1,
            // giving rotation 10; this key is also reversed.
            val contentKey = decodeShifted(
                12 - View.MeasureSpec.getSize(0),
                158 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                "",
                true,
                TextUtils.lastIndexOf("", '0', 0, 0) + 11
            )
            intent.putExtra(contentKey.intern(), content)
            context.startActivity(intent)
        }

        // Decodes a string packed two chars per int; each pair of ints runs through a 16-round Feistel network.
        private fun decryptBlocks(data: IntArray, length: Int): String {
            // state carries index, left and right, and is handed to the reflective helpers, which
            // read and update it in place.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = subkeys
            // This pass only determines the size of the round-key array.
            if (keys != null) {
                val size = keys.size
                val converted = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    val value = try {
                        // The Method is looked up by a fixed id; on a miss the class is loaded and
                        // the method resolved with one int parameter, then cached so later keys
                        // and later calls reuse it.
                        var method = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val distance = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 523,
                                uptime.sign + 17,
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0xc, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a callee's exception, so the cause is rethrown to
                        // surface the helper's own error; e itself is rethrown when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                keys = converted
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second pass converts subkeys again; these converted values, not the ones from the
            // first pass, are copied into roundKeys.
            var sourceKeys = subkeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val converted = IntArray(size)
                for (i in 0 until size) {
                    val key = sourceKeys[i]
                    val value = try {
                        var method = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 523,
                                19 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0xc, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                sourceKeys = converted
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Nothing in this loop increments state.index; progress depends on the reflective call
            // at its end updating the shared state.
            while (state.index < data.size) {
                // Two consecutive ints form one 64-bit block split into four 16-bit chars, so data
                // must have an even number of entries or state.index + 1 runs past the end.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembling the halves gives left = data[i] and right = data[i + 1] again as
                // 32-bit words.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are permuted before each block and again after it, so every block
                // starts from a key order that depends on the blocks before it.
                CipherState.permuteKeys(roundKeys)
                // Each of the 16 rounds XORs left with its round key, transforms it, combines that
                // with the state through a reflective call, and then moves the old right half into
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.transform(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-908287010)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Process.getElapsedCpuTime().sign + 1233,
                                18 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0xd, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-908287010, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round, then XORs the halves with roundKeys[16]
                // and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // state.index counts ints while output counts chars, hence the factor of 2: the
                // block at index 2 fills output[4] through output[7].
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-1004191036)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            825 - TextUtils.indexOf("", ""),
                            48 - TextUtils.indexOf("", "", 0, 0),
                            (35585 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0xb, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims padding from the last block; the dialog call passes two ints and length 2,
            // since keyCodeFromString("") yields KEYCODE_UNKNOWN (0), so four chars are decoded
            // and the first two kept.
            return String(output, 0, length)
        }

        // Decodes a string char pair by char pair with 16 rounds of a TEA-like mixing step.
        private fun decryptPairs(source: String, length: Int): String {
            // Characters are taken two at a time, so the source needs an even count; the output
            // has the same length before it is trimmed.
            val chars = source.toCharArray()
            val state = ScrambleState()
            val output = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // As in decryptBlocks, state.index only advances through the reflective call made
            // after the sixteenth round.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round; after the first round it is
                // 17721.
                var sum = 58224
                var round = 0
                while (true) {
                    // Once all 16 rounds have run, the pair is written back, the shared state is
                    // advanced, and break leaves the round loop for the next pair.
                    if (round >= 16) {
                        output[state.index] = pair[0]
                        output[state.index + 1] = pair[1]
                        try {
                            var method = ReflectionCache.methods.get(1505494523)
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 593,
                                    18 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                ) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1505494523, method)
                            }
                            (method as Method).invoke(null, state, state)
                            break
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val second = pair[1]
                    val first = pair[0]
                    // Half-round term: (first + sum) XOR ((first shl 4) + key char), with first
                    // ushr 5 passed separately so that the reflective call can fold it in with the
                    // key.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (pairKey0.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val newSecond = try {
                        var method = ReflectionCache.methods.get(-1039995665)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1506,
                                37 - View.getDefaultSize(0, 0),
                                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1039995665, method)
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, pairKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new second char is stored first and then drives the mixing of the first
                    // char, so each half-round depends on the other's output.
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    val mixedAgain = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (pairKey2.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shiftedAgain = newSecond.code ushr 5
                    val newFirst = try {
                        var method = ReflectionCache.methods.get(-1039995665)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                SystemClock.elapsedRealtimeNanos().sign + 1505,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 37,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1039995665, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, mixedAgain, shiftedAgain, pairKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
            }
            // The result is cut to length; the negative dialog button passes Color.red(0) + 3,
            // which is 3, since the red channel of 0 is 0.
            return String(output, 0, length)
        }

        // Builds a reflective method name from the methodNameData table.
        private fun decodeMethodName(count: Int, offset: Int, start: Int): String {
            // The name has count * 4 + 1 characters: the first code is 122 - offset and each later
            // code adds the next table byte, read from index start * 4 + 4 onward.
            var index = start * 4 + 4
            var value = 122 - offset
            val table = methodNameData
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no table, the index and the first code are shifted instead; with count 0 the
            // loop returns before reading the table at all.
            if (table == null) {
                index++
                value = last + value
            }
            while (true) {
                // The first iteration moves position from -1 to 0, so the first code is stored
                // before any table step is added.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // High byte zero: each byte becomes one char.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table!![index]
                index++
                value += step
            }
        }

        // Decodes a string by shifting and mixing each char, then optionally rotating and reversing the result.
        private fun decodeShifted(length: Int, offset: Int, source: String, reverse: Boolean, rotation: Int): String {
            // Source characters are read up to length, so the source must be at least that long.
            val chars = source.toCharArray()
            val state = CharDecodeState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character is shifted up by offset, then replaced by the reflective mix of
                // that value with charKey.
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = output[position]
                val mixed = try {
                    var method = ReflectionCache.methods.get(708296591)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            629 - View.MeasureSpec.getMode(0),
                            AndroidCharacter.getMirror('0').code - 7,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            decodeHelperName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(708296591, method)
                    }
                    (method as Method).invoke(null, value.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = mixed
                // This call advances state.index; the while loop does not change it itself.
                try {
                    var method = ReflectionCache.methods.get(463980894)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 404,
                            View.getDefaultSize(0, 0) + 44,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54373).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeHelperName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(463980894, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length: "abcde" with rotation 2
            // becomes "cdeab", because copy[2..4] goes to the front and copy[0..1] goes to the
            // end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the example above ends as "baedc"; again, the
            // reflective call is what steps state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(463980894)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 404,
                                44 - TextUtils.getCapsMode("", 0, 0),
                                (54373 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>
                            method = type.getMethod(decodeHelperName(0, 0, 1), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(463980894, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = reversed
            }
            return String(output)
        }

        // Builds a reflective method name from the helperNameData table.
        private fun decodeHelperName(count: Int, offset: Int, start: Int): String {
            // The first code is start * 7 + 65 and each later code subtracts a table byte; index
            // is incremented before it is read, so the first read is at 4 - offset * 3.
            var value = start * 7 + 65
            val table = helperNameData
            val size = 1 - count * 3
            var index = 3 - offset * 3
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no table, only the first code is adjusted; with count 0 the size is 1 and the
            // table is never read.
            if (table == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // High byte zero: each byte becomes one char.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = -table!![index] + value
            }
        }
    }

    /**
     * Filled by the Dagger component built in onCreate; the click listeners and the dialog use it,
     * so injection has to finish before any of them can run.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter

    override val screenName: ScreenName = ScreenName.USER_CONSENT

    override val module: Modules = Modules.USER_CONSENT

    private lateinit var binding: UserConsentBinding
    /**
     * title and content are set once in onCreate and reused by the submit button and the dialog's
     * negative button.
     */
    lateinit var title: String
    lateinit var content: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated and shown before injection and before reading extras, so the
        // binding's views exist by the time they are filled.
        binding = UserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes the repository component from the IncodeWelcome singleton and a
        // module built around this view, then injects presenter.
        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)

        // orEmpty turns a missing extra into "", so the lateinit properties are always assigned
        // here and later reads cannot hit an uninitialised property.
        title = intent.getStringExtra(decryptBlocks(intArrayOf(), View.MeasureSpec.getMode(0) + 10).intern()).orEmpty()
        content = intent.getStringExtra(
            decryptBlocks(intArrayOf(), 11 - ExpandableListView.getPackedPositionForChild(0, 0).sign).intern()
        ).orEmpty()

        // Inside this block, title and content resolve to the binding's views, so the activity's
        // strings need the explicit this@UserConsentActivity qualifier.
        with(binding) {
            title.text = this@UserConsentActivity.title
            content.text = this@UserConsentActivity.content
            // Submit follows the checkbox from then on; its state before the first toggle comes
            // from the layout.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                submit.isEnabled = isChecked
            }
            submit.setOnClickListener {
                // preventDoubleClick runs before submitting, which guards against a quick second
                // tap sending consent twice.
                submit.preventDoubleClick()

                presenter.submitUserConsent(this@UserConsentActivity.title, this@UserConsentActivity.content, true)
            }
            cancel.setOnClickListener {
                cancel.preventDoubleClick()

                showCancelDialog()
            }
        }
    }

    /**
     * super is not called, so the back key never closes the screen directly and always goes
     * through the cancel dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }


    override fun showCancelDialog() {

        // The exit prompt event is sent each time the dialog is requested, before the user has
        // chosen anything.
        EventUtils.sendExitPromptEvent(repoInstance, screenName.name, module)

        val builder = AlertDialog.Builder(this)

        with(builder) {
            setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            // The positive button only sends an exit-confirmed event; it neither submits consent
            // nor dismisses the dialog itself, leaving that to AlertDialog's default handling of
            // its buttons.
            setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                EventUtils.sendExitConfirmedEvent(
                    repoInstance,
                    screenName.name,
                    module,
                    decryptBlocks(intArrayOf(-1766402287, -1516760819), 2 - KeyEvent.keyCodeFromString("")).intern()
                )
            }
            // The negative button sends its own exit-confirmed event, submits consent as false
            // with the current title and content, and then dismisses the dialog.
            setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { dialog, _ ->
                EventUtils.sendExitConfirmedEvent(
                    repoInstance,
                    screenName.name,
                    module,
                    decryptPairs("", Color.red(0) + 3).intern()
                )
                presenter.submitUserConsent(title, content, false)
                dialog.dismiss()
            }
        }

        // A new dialog is built on every call, so repeated back presses can each open one.
        builder.create().show()
    }
}
