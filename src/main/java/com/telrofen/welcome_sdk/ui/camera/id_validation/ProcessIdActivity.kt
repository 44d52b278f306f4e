/*
 * Runs the screen that processes a captured ID. `start` puts two intent extras, a summary-screen
 * flag and the ID category, under keys built at runtime by `decodeStartKey`. `onCreate` injects
 * the presenter, rebuilds the keys with `decodeExtraKey`, reads the extras and asks the presenter
 * to process the ID, flagging a second ID when the category is SECOND. Both decoders call helper
 * methods by reflection and cache each `Method` in `ReflectionCache.Registry.methodCache` under a
 * fixed integer id, so the class load and name lookup happen only on a cache miss. The helper
 * names come from `extraKeyTable` or `startKeyTable` through small accumulator loops.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.app.crypto.CharDecodeState
import com.support.decoding.DecodeState
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Serves as the `ProcessIdContract.View` passed to `ProcessIdPresenterModule`, so the presenter
 * reaches this activity through that contract.
 */
class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {

    /**
     * Set by the Dagger `inject` call in `onCreate`; because it is lateinit, reading it before
     * that call throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var mPresenter: ProcessIdPresenter

    override val screenName: ScreenName = ScreenName.ID_PROCESS
    override val module: Modules = Modules.ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_process_id)

        // Must run before the `mPresenter` calls below; the presenter module is built with this
        // activity as its view.
        DaggerProcessIdComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .processIdPresenterModule(ProcessIdPresenterModule(this))
                .build()
                .inject(this)

        // The sign of the global action key timeout is folded to -1, 0 or 1 and added to a fixed
        // offset, giving the shift argument for `decodeExtraKey`.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // A one-slot array acts as an out parameter: `decodeExtraKey` stores the decoded String in
        // slot 0.
        val categoryKey = arrayOfNulls<Any>(1)
        decodeExtraKey((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1631036606,
                "", "",
                "", (Color.blue(0) + 35733).toChar(), categoryKey)
        // If the extra is absent, the category is null, which is not equal to SECOND, so
        // processing runs as the first ID.
        val idCategory = intent.getSerializableExtra((categoryKey[0] as String).intern()) as IdCategory?

        val summaryKey = arrayOfNulls<Any>(1)
        decodeExtraKey(-1 - TextUtils.lastIndexOf("", '0', 0, 0), "", "",
                "",
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), summaryKey)
        // The summary-screen flag defaults to true when the intent lacks the extra.
        mPresenter.setEnableIdSummaryScreen(intent.getBooleanExtra((summaryKey[0] as String).intern(), true))
        // `processId` gets true only when the category is exactly `IdCategory.SECOND`.
        mPresenter.processId(idCategory == IdCategory.SECOND)

        // The retry action repeats the same call with the category captured in `onCreate`, so a
        // retry after a network loss keeps the first/second choice.
        setNoNetworkSnackbarRetryAction { mPresenter.processId(idCategory == IdCategory.SECOND) }
    }

    /**
     * Always returns false, so this screen reports itself as not closeable.
     */
    override val isScreenCloseable: Boolean
        get() = false

    /**
     * View-contract hook that ends this activity with `finish`.
     */
    override fun closeScreen() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than `RESULT_OK`, including a cancel, returns early without publishing.
        if (resultCode != RESULT_OK) {
            return
        }
        // Runs only after a child activity returns `RESULT_OK`.
        mPresenter.publishResult()
    }

    companion object {

        @JvmField
        var extraKeyTable: ByteArray? = byteArrayOf()

        @JvmField
        var startKeyTable: ByteArray? = byteArrayOf()

        /**
         * Each of these is xor'd with the same 64-bit mask inside `decodeExtraKey` and folded into
         * every output character.
         */
        private const val EXTRA_KEY_INT = 120914366
        private const val EXTRA_KEY_CHAR = '\u9bad'
        private const val EXTRA_KEY_LONG = 5279885296609329598L

        /**
         * The round constants go to the reflective round function in `decodeStartKey`; the shift
         * constants are xor'd with a mask and added to the shifted half.
         */
        private const val FIRST_ROUND_KEY = '\ua7de'
        private const val SECOND_ROUND_KEY = '\u5415'
        private const val FIRST_SHIFT_KEY = '\uf346'
        private const val SECOND_SHIFT_KEY = '\ua6e0'

        /**
         * `onCreate` can only find the extras if these keys decode to the same strings that
         * `decodeExtraKey` yields there.
         */
        @JvmStatic
        fun start(context: Context, processId: ProcessId) {
            val intent = Intent(context, ProcessIdActivity::class.java)
            // `complexToFraction(0, 0, 0)` is compared with zero, so the length is 19, 20 or 21; a
            // result of exactly 0.0f gives 20.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val summaryKey = arrayOfNulls<Any>(1)
            decodeStartKey("",
                    20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), summaryKey)
            intent.putExtra((summaryKey[0] as String).intern(), processId.isEnabledIdSummaryScreen)
            // The same sign trick on the max volume gives a length of 15, 16 or 17.
            val maxVolume = AudioTrack.getMaxVolume()
            val categoryKey = arrayOfNulls<Any>(1)
            decodeStartKey("", 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    categoryKey)
            intent.putExtra((categoryKey[0] as String).intern(), processId.idCategory)
            context.startActivity(intent)
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapCause(block: () -> T): T {
            // `Method.invoke` wraps a helper's exception in an `InvocationTargetException`;
            // rethrowing the cause lets callers see the helper's own exception.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string with one char per byte, high byte zero.
        private fun asciiString(bytes: ByteArray): String =
                String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated intent extra key read in onCreate.
        private fun decodeExtraKey(shift: Int, seedText: String?, keyText: String?, encodedText: String?, mask: Char, out: Array<Any?>) {
            // A null value for any of the three texts fails at the `!!` operators below with a
            // `NullPointerException`.
            val encoded = encodedText?.toCharArray()
            val key = keyText?.toCharArray()
            val seed = seedText?.toCharArray()
            val state = DecodeState()
            val seedLength = seed!!.size
            val work = CharArray(seedLength)
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            // The seed and key are copied into working arrays, and the loop below rewrites those
            // copies character by character.
            System.arraycopy(seed, 0, work, 0, seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            // `shift.toChar()` keeps only the low 16 bits, so a shift of 65537 adds just 1 to key
            // character 2.
            work[0] = (work[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val decodedLength = encoded!!.size
            val decoded = CharArray(decodedLength)
            state.index = 0
            // For each character, two helpers read indices from `state`, a third updates `state`
            // from a seed mix and a key char, and a fourth yields a new key char. Writing these
            // back into `work` and `keyCopy` makes each later character depend on the earlier
            // ones.
            while (state.index < decodedLength) {
                val keyIndex = unwrapCause {
                    // On a cache miss, the class comes from `ReflectionCache.Registry.loadClass`
                    // with arguments derived from platform values, the name from
                    // `extraKeyMethodName`, and the `Method` is cached under this id.
                    var method = ReflectionCache.Registry.methodCache.get(1778797213)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val loaded = ReflectionCache.Registry.loadClass((if (minVolume > 0.0f) 1
                                else if (minVolume == 0.0f) 0 else -1) + 1251,
                                20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        extraKeyMethodName(0, 0, 3, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.Registry.methodCache.put(1778797213, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val nextIndex = unwrapCause {
                    var method = ReflectionCache.Registry.methodCache.get(319711181)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val loaded = ReflectionCache.Registry.loadClass((if (length > 0.0f) 1
                                else if (length == 0.0f) 0 else -1) + 1215, 19 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Uses the table's size, narrowed to a byte and then widened to a short,
                        // as the name base, so the resulting name depends on the table's length;
                        // `!!` throws if the table is null.
                        extraKeyMethodName(0, 0, extraKeyTable!!.size.toByte().toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.Registry.methodCache.put(319711181, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // For example, a seed char with code 2 gives 2 * 32718 = 65436.
                val seedMix = work[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // The call's return value is discarded; the loop reads `state.value` afterwards at
                // the `work` update.
                unwrapCause {
                    var method = ReflectionCache.Registry.methodCache.get(1851941350)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.Registry.loadClass(449
                                - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                25 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "").toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        extraKeyMethodName(0, 0, 2, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.Registry.methodCache.put(1851941350, method)
                    }
                    (method as Method).invoke(null, state, seedMix, keyChar.code)
                }
                // `nextIndex` comes from the second helper and selects the seed slot that is mixed
                // here and overwritten below.
                val nextMix = work[nextIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val mixedChar = unwrapCause {
                    var method = ReflectionCache.Registry.methodCache.get(1023029907)
                    if (method == null) {
                        val loaded = ReflectionCache.Registry.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 965, 19 - TextUtils.getCapsMode("", 0, 0), (Color.rgb(0, 0, 0) + 16823410).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        extraKeyMethodName(0, 0, 0, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.Registry.methodCache.put(1023029907, method)
                    }
                    (method as Method).invoke(null, nextMix, nextKeyChar.code) as Char
                }
                // Overwriting slot `nextIndex` in both arrays feeds the mix into later iterations.
                keyCopy[nextIndex] = mixedChar
                work[nextIndex] = state.value
                // XORs the encoded char with the updated seed char and three masked constants; the
                // int and char constants are narrowed before widening, and the final
                // `toInt().toChar()` keeps the low 16 bits.
                decoded[state.index] = (encoded[state.index].code.toLong() xor
                        work[nextIndex].code.toLong() xor
                        (EXTRA_KEY_LONG xor 0x4945ebb4073501beL) xor
                        (EXTRA_KEY_INT.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor
                        (EXTRA_KEY_CHAR.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Callers cast slot 0 to String before interning it.
            out[0] = String(decoded)
        }

        // Builds a reflected method name from the extra key table.
        private fun extraKeyMethodName(offset: Byte, count: Byte, base: Short, out: Array<Any?>) {
            // `size` is `count * 4 + 1`, so a count of 0 yields one byte; for example, base 2
            // makes that byte 116.
            var value = 118 - base
            val table = extraKeyTable
            val size = count * 4 + 1
            var position = 3 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // When the table is null, `last` is added to the start value; with a count of 0,
            // `last` is 0, so nothing changes.
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // `position` is advanced before any read, so with offset 0 the first table byte
                // used is at index 4.
                position++
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                index++
                value += table!![position]
            }
        }

        // Decodes an obfuscated intent extra key written in start.
        private fun decodeStartKey(encodedText: String?, length: Int, out: Array<Any?>) {
            // Each pair of encoded characters passes through 16 two-half rounds; the encoded
            // length must be even, because `index + 1` is read for every pair.
            val encoded = encodedText?.toCharArray()
            val state = CharDecodeState()
            val decoded = CharArray(encoded!!.size)
            state.index = 0
            val pair = CharArray(2)
            // Nothing else in this loop changes `state.index`, so the loop advances only through
            // the reflective call at its end.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // `sum` drops by 40503 per round, so after 16 rounds it is 58224 - 648048 =
                // -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // `FIRST_SHIFT_KEY`, xor'd with the mask and narrowed to a char, is added to
                    // `left` shifted by 4, and that sum is xor'd with `left + sum`.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // Both halves share cache id -1039995665, so the first miss loads the method
                    // and the other half reuses the cached one.
                    val newRight = unwrapCause {
                        var method = ReflectionCache.Registry.methodCache.get(-1039995665)
                        if (method == null) {
                            method = (ReflectionCache.Registry.loadClass(1506
                                    - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    37 - TextUtils.getOffsetAfter("", 0), TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.Registry.methodCache.put(-1039995665, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_ROUND_KEY.code) as Char
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Uses the freshly computed right half, so the two updates within a round must
                    // run in this order.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = unwrapCause {
                        var method = ReflectionCache.Registry.methodCache.get(-1039995665)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.Registry.loadClass((if (elapsedRealtime < 0L) -1
                                    else if (elapsedRealtime == 0L) 0 else 1) + 1505,
                                    37 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.Registry.methodCache.put(-1039995665, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, SECOND_ROUND_KEY.code) as Char
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // The decoded pair is written back to the same two positions it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                unwrapCause {
                    var method = ReflectionCache.Registry.methodCache.get(1505494523)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ReflectionCache.Registry.loadClass(591
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                18 - View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        startKeyMethodName(0, 0, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.Registry.methodCache.put(1505494523, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // `length` must not exceed the decoded size, or the String constructor throws
            // `IndexOutOfBoundsException`.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflected method name from the start key table.
        private fun startKeyMethodName(offset: Int, count: Short, base: Int, out: Array<Any?>) {
            // Starts at `122 - 3 * base` with `size = count * 3 + 1`; a count of 0 produces one
            // byte without reading the table.
            val table = startKeyTable
            var position = 4 - offset * 2
            val size = count * 3 + 1
            var value = 122 - base * 3
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // When the table is null, the read position moves one step and `last` is added to the
            // start value.
            if (table == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                // Reads the step before advancing `position`, so with offset 0 the first byte used
                // is at index 4.
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
