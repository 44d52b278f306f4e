/*
 * Shows a machine-learning consent text that the presenter fetches, and reports the user's
 * checkbox choice or a cancellation back through that presenter. A caller opens the screen with
 * start, which puts the consent type into the launch intent; onCreate reads it back lazily, builds
 * the Dagger component that injects the presenter, picks a locale and asks the presenter for the
 * consent. The presenter answers through the View contract: showConsent renders the HTML with
 * clickable links and closeScreen finishes the activity. Each string key and argument the screen
 * needs is rebuilt at runtime by companion decoders, which call helper methods looked up by
 * reflection and kept in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.MachineLearningConsentBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.crypto.runtime.Cursor
import com.crypto.runtime.DecodeState
import com.crypto.runtime.IntHolder
import com.crypto.runtime.reflect.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the View contract so the injected presenter can call showConsent and closeScreen on
 * this activity.
 */
internal class MachineLearningConsentActivity : BaseActivity(),
    MachineLearningConsentContract.View {

    companion object {
        /**
         * decodeStartKey XORs each table entry and offsetKey and lengthKey with this 64-bit value,
         * then truncates the result to Int, Byte or Short, so each use keeps only the low bits.
         */
        private const val XOR_KEY = 0x25b44a50ab0f0ec0L

        /**
         * Source characters for decodeString, read from index offset + position for each output
         * position.
         */
        private val keyChars = charArrayOf()
        /**
         * Passed unchanged as the third long argument of the per-character mixing call in
         * decodeString.
         */
        private val keySeed = -1941204961514555166L
        /**
         * Byte deltas that decodeMethodName adds one by one to build a reflective method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Each char here is mapped through a reflective call before decodeExtraKey slices out its
         * part.
         */
        private val extraKeyChars: CharArray? = charArrayOf()
        private val extraKeyNameBytes: ByteArray? = byteArrayOf()

        /**
         * Used by decodeStartKey instead of byteTable when no byte table is present.
         */
        private val shortTable: ShortArray? = null
        private val offsetKey = -1953222498
        private val lengthKey = -1425076538
        private val stepKey = 1335290129
        /**
         * Read backwards by decodeStartKey, one entry per output character after the first.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val startKeyNameBytes: ByteArray? = byteArrayOf()

        /**
         * Launches the screen from any Context. The type is sent as a Serializable extra and read
         * back by the consentType property.
         */
        @JvmStatic
        fun start(context: Context, consentType: MachineLearningConsent.ConsentType) {
            context.startActivity(
                Intent(context, MachineLearningConsentActivity::class.java).apply {
                    // The cast picks the Serializable overload of putExtra; the key is rebuilt and
                    // interned on every call.
                    putExtra(
                        decodeStartKey(-83, -7, -547044958, 459675796, 33).intern(),
                        consentType as Serializable
                    )
                }
            )
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A reflective invoke wraps the callee's exception, so the cause is thrown; if
                // there is none, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }

        // Looks a decoder method up once and keeps it in the shared cache.
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // The id keys the shared cache, so lookup runs only when no method is stored yet for
            // that id.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        // Builds a string from bytes taken as the low half of each char.
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Each byte is the running value truncated to a byte: the first is seed * 6 + 98 and every
         * next one adds the table entry at index, which starts at offset * 4 + 4. Length is size *
         * 2 + 1, so size 0 gives a one-byte name and the loop returns before reading the table.
         */
        private fun decodeMethodName(seed: Int, size: Byte, offset: Short): String {
            var index = offset * 4 + 4
            val table = nameBytes
            val length = size * 2 + 1
            var value = seed * 6 + 98
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // Without a table, the start value and index come from the index and last position
            // instead of the seed.
            if (table == null) {
                value = index + last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1(bytes)
                }
                value += table!![index]
                index++
            }
        }

        /**
         * The loops in decodeString test only cursor.position, and only this call changes it, so
         * they end only if the reflective call moves the cursor forward.
         */
        private fun advanceCursor(cursor: Cursor) {
            unwrapped {
                cachedMethod(-1614599003) {
                    (ReflectionCache.loadClass(1048, 19, 0.toChar()) as Class<*>)
                        .getMethod(decodeMethodName(1, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }

        /**
         * Works in two passes: the first turns each source char into a long through two reflective
         * calls, and the second truncates each long to a char. The result has exactly length
         * chars.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = Cursor()
            val mixed = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The position is captured before the reflective calls, so the result is stored at
                // the slot that was read even if the cursor moves meanwhile.
                val position = cursor.position
                val encoded = keyChars[offset + cursor.position]
                val expanded = unwrapped {
                    cachedMethod(-133930281) {
                        (ReflectionCache.loadClass(984, 45, 13182.toChar()) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                // The cursor position is passed as the second long, so equal source chars at
                // different positions can produce different results.
                val step = cursor.position.toLong()
                mixed[position] = unwrapped {
                    cachedMethod(-606456589) {
                        (ReflectionCache.loadClass(1342, 38, 37153.toChar()) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    }.invoke(null, expanded, step, keySeed, key.code) as Long
                }
                advanceCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[cursor.position] = mixed[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        /**
         * Length is 1 - size * 4, so the callers' size 0 gives a one-byte name. Each next byte
         * would subtract the table entry at index, which starts at 4 - offset * 4.
         */
        private fun decodeExtraKeyMethodName(size: Byte, seed: Byte, offset: Short): String {
            val length = 1 - size * 4
            var value = seed + 67
            var index = 4 - offset * 4
            val table = extraKeyNameBytes
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length - value
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    return latin1(bytes)
                }
                value -= table!![index]
                index++
            }
        }

        /**
         * params holds start, length, shift and rotation in that order. The steps run in a fixed
         * order: map the source chars, slice, optionally mix by flags, rotate, optionally reverse,
         * then subtract shift. Changing the order changes the result.
         */
        private fun decodeExtraKey(text: String?, reverse: Boolean, params: IntArray): String {
            // The bytes of text act as per-position flags: a 1 picks one reflective combiner and
            // any other value picks the other.
            val flags = if (text != null) text.toByteArray(charset("")) else null
            val state = IntHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = extraKeyChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val encoded = source[i]
                    decoded[i] = unwrapped {
                        cachedMethod(1810493880) {
                            (ReflectionCache.loadClass(928, 37, 0.toChar()) as Class<*>)
                                .getMethod(decodeExtraKeyMethodName(0, 0x36, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, encoded.code) as Char
                    }
                }
                source = decoded
            }
            var result = CharArray(length)
            // Copies length chars starting at start from the mapped source; the range must fit
            // inside the source.
            System.arraycopy(source, start, result, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                state.value = 0
                var previous = '\u0000'
                while (state.value < length) {
                    val position = state.value
                    val current = result[state.value]
                    if (flags[state.value].toInt() == 1) {
                        mixed[position] = unwrapped {
                            cachedMethod(1060317447) {
                                (ReflectionCache.loadClass(190, 38, 0.toChar()) as Class<*>)
                                    .getMethod(
                                        decodeExtraKeyMethodName(0, 0x34, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapped {
                            cachedMethod(-1587784126) {
                                (ReflectionCache.loadClass(317, 44, 24826.toChar()) as Class<*>)
                                    .getMethod(
                                        decodeExtraKeyMethodName(0, 0, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = mixed[state.value]
                    // The loop condition reads state.value, so this reflective call is what moves
                    // the loop to the next position.
                    unwrapped {
                        cachedMethod(-2059926071) {
                            (ReflectionCache.loadClass(142, 18, 8228.toChar()) as Class<*>)
                                .getMethod(decodeExtraKeyMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            // Subtracts shift from every char code after rotation and reversal.
            if (shift > 0) {
                for (i in 0 until length) {
                    result[i] = result[i] - shift
                }
            }
            return String(result)
        }

        /**
         * The start value is 106 - seed and the length is size * 4 + 1. index is incremented
         * before each read, so the first delta read is at 4 - offset * 2, and each next byte
         * subtracts that delta.
         */
        private fun decodeStartKeyMethodName(seed: Int, offset: Int, size: Int): String {
            var value = 106 - seed
            val length = size * 4 + 1
            var index = 3 - offset * 2
            val table = startKeyNameBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value -= last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1(bytes)
                }
                value -= table!![index]
            }
        }

        /**
         * Combines a seed with one of the stored keys through a cached reflective int call.
         * decodeStartKey uses it for both the length and the table offset.
         */
        private fun combineSeed(seed: Int, key: Int): Int =
            unwrapped {
                cachedMethod(-1340065474) {
                    (ReflectionCache.loadClass(825, 48, 35585.toChar()) as Class<*>)
                        .getMethod(
                            decodeStartKeyMethodName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                }.invoke(null, seed, key) as Int
            }

        /**
         * Builds count chars: the first comes from a reflective call on state, and each later one
         * adds ((entry + delta) xor mask) to the previous char. Entries are read backwards from
         * state.index. A count of zero or less gives an empty string.
         */
        private fun decodeStartKey(delta: Short, lengthSeed: Int, offsetSeed: Int, stepSeed: Int, mask: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var count = combineSeed(lengthSeed, lengthKey)
            // A combined length of -1 means the count must itself be read from a table.
            val fromTable = count == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val encoded = table[i]
                        decoded[i] = unwrapped {
                            cachedMethod(931066196) {
                                (ReflectionCache.loadClass(228, 37, 30920.toChar()) as Class<*>)
                                    .getMethod(decodeStartKeyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            }.invoke(null, encoded.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                // The presence of a table decides whether the count is read from byteTable at a
                // combined offset or from shortTable at offsetSeed plus the XORed offsetKey.
                count = if (table != null) {
                    val raw = byteTable
                    val index = combineSeed(offsetSeed, offsetKey)
                    ((raw!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offsetSeed + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The starting index depends on the count, so a longer string starts further along
                // the table and walks back toward offsetSeed. The table branch adds one.
                state.index = offsetSeed + count - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() +
                    (if (fromTable) 1 else 0)
                // The call receives state and the builder and returns the builder; the char it
                // leaves in state.current becomes the first char.
                val appended = unwrapped {
                    cachedMethod(54129100) {
                        (ReflectionCache.loadClass(1576, 43, 0.toChar()) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                    }.invoke(null, state, stepSeed, stepKey, builder)
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // Byte entries are used when byteTable exists; otherwise short entries are used.
                val useBytes = table != null
                state.count = 1
                // Starts at 1 because the first char was already appended above.
                while (state.count < count) {
                    if (!useBytes) {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // The entry plus delta is truncated to a short before the XOR. For
                        // example, previous code 100, entry + delta of 3 and mask 0 give 103.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Same step as the short branch, but truncated to a byte, so the added
                        // value stays within -128..127 before the XOR.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }

    /**
     * Set by the Dagger injection in onCreate; it must not be used before that call.
     */
    @Inject lateinit var presenter: MachineLearningConsentPresenter
    private lateinit var binding: MachineLearningConsentBinding
    /**
     * Read on first access in onCreate. The cast to a non-null type throws if the extra is
     * missing.
     */
    private val consentType by lazy {
        intent.getSerializableExtra(decodeExtraKey("", false, intArrayOf()).intern()) as MachineLearningConsent.ConsentType
    }

    override val screenName = ScreenName.MACHINE_LEARNING_CONSENT

    override val module = Modules.ML_CONSENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MachineLearningConsentBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Runs before presenter.getConsent, which needs the injected presenter.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // The US type uses a fixed decoded locale. Other types use the default locale in upper
        // case, so "en_US" becomes "EN_US"; Locale.ROOT avoids language-specific case rules.
        val locale = if(consentType == MachineLearningConsent.ConsentType.US) {
            decodeString(5, 33168.toChar(), 0).intern()
        } else {
            Locale.getDefault().toString()
                .uppercase(Locale.ROOT)
        }

        // Sends the consent type's code, the chosen locale and a decoded two-char argument; the
        // presenter answers later through showConsent.
        presenter.getConsent(
            consentType.type,
            locale,
            decodeString(2, 0.toChar(), 5).intern()
        )

        // The method reference matches the View-taking listener signature, which is why
        // onSubmitClicked keeps an unused view parameter.
        binding.btnContinue.setOnClickListener(::onSubmitClicked)
    }

    /**
     * Called by the presenter with HTML. API 24 and above parse with the compact mode; older
     * versions use the deprecated single-argument form.
     */
    override fun showConsent(consent: String) {
        binding.let {
            it.textViewConsent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(consent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(consent)
            }
            // the pattern form keeps the HTML's own links, which the mask form removes
            Linkify.addLinks(it.textViewConsent, Patterns.WEB_URL, "http://", arrayOf("https://", "rtsp://", "ftp://"), Linkify.sUrlMatchFilter, null)
            // Without this movement method, the link spans would show but taps on them would not
            // open anything.
            it.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The cancelled result is published from inside the callback given to handleExit, not directly
     * on back press.
     */
    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        }
    }

    private fun onSubmitClicked(view: View) {
        binding.let {
            // Guards the button before submitting, so a fast second tap does not submit twice.
            it.btnContinue.preventDoubleClick()
            // Passes only whether the box is ticked; the presenter decides what an unticked submit
            // means.
            presenter.submitConsent(it.checkBoxSign.isChecked)
        }
    }

    /**
     * Called by the presenter through the contract once it has finished with the screen.
     */
    override fun closeScreen() {
        finish()
    }
}
