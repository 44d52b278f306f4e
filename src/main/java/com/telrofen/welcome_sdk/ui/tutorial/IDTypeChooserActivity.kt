/*
 * Lets the user choose between an identity card and a passport, then continues either into the ID
 * capture flow or, when the module is NFC_SCAN, into an NFC read. onCreate copies the launch
 * extras into fields. The two buttons then call proceed or openPassport, which record the choice
 * through the injected presenter and start the next screen with an intent built by buildIntent
 * from those same fields. Every extra key and class name is produced at run time by decodeString,
 * decodeChars or decodeSegment. Those helpers fetch worker methods by reflection and keep them in
 * ReflectionCache.methodCache. All decoding constants and counters live in the companion object,
 * so every instance shares one copy.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.decoder.CipherState
import com.runtime.decoder.DecodeState
import com.runtime.decoder.cache.ReflectionCache
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.IdTypeChooserBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.CommonDefaults
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import java.io.Serializable
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Implements the view side of IDTypeChooserContract; the presenter receives this instance through
 * IDTypeChooserPresenterModule during injection in onCreate.
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    /**
     * Assigned in onCreate before any listener or posted task reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IdTypeChooserBinding

    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter

    /**
     * Screen used for the capture step. If the intent carries no class, onCreate falls back to
     * ValidationActivity. buildIntent either launches this class directly or forwards it as an
     * extra.
     */
    private var validationActivity: Class<out BaseValidationActivity>? = null

    /**
     * Read with a hard cast in onCreate, so the launching intent must carry this extra or onCreate
     * throws.
     */
    private lateinit var recognitionCategory: IdCategory
    /**
     * When true, buildIntent opens the requested tutorial screen and passes validationActivity
     * along; when false it goes straight to validationActivity.
     */
    private var returnFlag: Boolean = false
    /**
     * valueFlag, glareFlag and commonFlag default to false when absent; they are only copied from
     * the launch intent onto the next intent.
     */
    private var valueFlag: Boolean = false
    private var glareFlag: Boolean = false
    private var commonFlag: Boolean = false

    /**
     * Set in onCreate, falling back to CommonDefaults.DEFAULT_AUTOCAPTURE_MODE when the intent has
     * no parcelable under its key.
     */
    private lateinit var autocaptureMode: IdScan.AutocaptureUXMode
    /**
     * Stays null when the extra is missing or of another type, because onCreate uses a safe cast;
     * buildIntent forwards that null unchanged.
     */
    private var maskState: IdScan.ScanStep? = null

    /**
     * Starts as ID and is replaced in onCreate by the intent's module; that value picks the branch
     * in both proceed and openPassport.
     */
    override var module: Modules = Modules.ID

    override val screenName: ScreenName
        get() = ScreenName.ID_TYPE_CHOOSER

    companion object {
        /**
         * Source bytes for decodeSegment, which reads from them only when the requested output is
         * longer than one byte.
         */
        @JvmField
        val encodedByteArray: ByteArray? = byteArrayOf()
        @JvmField
        val decodeKey: Int = 64
        /**
         * These counters always stay in 0..127 because each update is a sum taken modulo 128; only
         * the parity of opIndexB is tested, inside decodeChars.
         */
        private var opIndexA: Int = 0
        private var opIndexB: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1
        /**
         * Switches set by initConstants. Because localeFlag is true, decodeChars takes its
         * key-bytes branch and never consults useLegacyDecode.
         */
        private var useLegacyDecode: Boolean = false
        private var blurKey: Int = 0
        private var localeFlag: Boolean = false
        private var closeKey: Int = 0
        private var charTable: CharArray? = null

        /**
         * Kotlin runs the property initialisers above before this block, in declaration order, so
         * initConstants overwrites their defaults. Moving this block above the fields would let
         * the initialisers reset those values.
         */
        init {
            initConstants()
            guardA = (guardB + 81) % 128
        }

        /**
         * Called through post in onCreate, so both buttons have been laid out before their widths
         * are matched.
         */
        private fun equalizeButtons(tutorialActivity: IDTypeChooserActivity) {
            LayoutUtils.equalizeWidths(tutorialActivity.binding.btnID, tutorialActivity.binding.btnPassport)
        }

        /**
         * Calls preventDoubleClick on the ID button before proceed, which ends by finishing this
         * activity.
         */
        private fun onContinueClick(tutorialActivity: IDTypeChooserActivity, ignored: View?) {
            guardA = (guardB + 37) % 128

            tutorialActivity.binding.btnID.preventDoubleClick()
            tutorialActivity.proceed()
        }

        private fun onPassportClick(tutorialActivity: IDTypeChooserActivity, ignored: View?) {
            guardA = (guardB + 81) % 128

            tutorialActivity.binding.btnPassport.preventDoubleClick()
            tutorialActivity.openPassport()
        }

        /**
         * Its shape matches a dialog click callback (dialog, which). Both arguments are ignored
         * and only the presenter's cancelled result is submitted.
         */
        private fun cancelAndSubmit(tutorialActivity: IDTypeChooserActivity, ignored1: DialogInterface?, ignored2: Int) {
            guardB = (guardA + 59) % 128

            tutorialActivity.mPresenter.submitCancelledResult()
        }

        /**
         * blurKey feeds the reflected call in decodeString, while closeKey is the argument for the
         * step computed in decodeChars.
         */
        private fun initConstants() {
            blurKey = 2002404946
            useLegacyDecode = true
            localeFlag = true
            closeKey = -281996639
            charTable = charArrayOf()
        }

        /**
         * Declared to return RuntimeException but always throws its argument. Callers can
         * therefore write throw rethrowUnchecked(e) and the original Throwable, checked or not,
         * propagates without being wrapped.
         */
        private fun rethrowUnchecked(thrown: Throwable): RuntimeException {
            throw thrown
        }

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, src: String?, len: Int, out: Array<Any?>) {
            try {
                val srcChars: CharArray? = src?.toCharArray()
                val state = DecodeState()
                var result = CharArray(len)
                state.index = 0
                // Each round adds offset to a source char code, passes the sum with blurKey to a
                // reflected static (int, int) method and stores the returned char. The loop has no
                // increment of its own: state.index changes only through the second reflected
                // call, which receives state.
                while (state.index < len) {
                    opIndexA = (opIndexB + 43) % 128
                    state.current = srcChars!![state.index]
                    result[state.index] = (offset + state.current.code).toChar()
                    val index = state.index
                    val masked = result[index]
                    val key = blurKey
                    result[index] = try {
                        // Each reflected method is looked up only once, from a class loaded by
                        // ReflectionCache.loadClass and a name built by decodeSegment. It is then
                        // cached under a fixed int key, and later rounds and calls reuse the
                        // cached Method.
                        var method: Any? = ReflectionCache.methodCache.get(708296591)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 629,
                                    40 - TextUtils.indexOf("", '0', 0, 0),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeSegment(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(708296591, method)
                        }
                        (method as Method).invoke(null, masked.code, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure in the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception instead.
                        throw e.cause ?: e
                    }
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(463980894)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 404,
                                    44 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (Color.red(0) + 54373).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeSegment(0, 7, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(463980894, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by shift: result receives temp[shift..len) followed by
                // temp[0..shift). For example, "abcde" with shift 2 becomes "cdeab". A shift
                // larger than len makes arraycopy throw.
                if (shift > 0) {
                    opIndexA = (opIndexB + 89) % 128
                    state.shift = shift
                    val tempArray = CharArray(len)
                    System.arraycopy(result, 0, tempArray, 0, len)
                    System.arraycopy(tempArray, 0, result, len - state.shift, state.shift)
                    System.arraycopy(tempArray, state.shift, result, 0, len - state.shift)
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc"; here too the index
                // moves only inside the reflected call.
                if (reverse) {
                    val reversed = CharArray(len)
                    state.index = 0
                    while (state.index < len) {
                        opIndexA = (opIndexB + 117) % 128
                        reversed[state.index] = result[len - state.index - 1]
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(463980894)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 405,
                                        44 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54373).toChar()) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSegment(0, 7, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(463980894, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    opIndexB = (opIndexA + 71) % 128
                    result = reversed
                }
                // The result goes back through out[0] rather than a return value; every caller
                // casts it to String and interns it.
                out[0] = String(result)
            } catch (e: Throwable) {
                throw rethrowUnchecked(e)
            }
        }

        /** Builds a reflected method name from the encoded bytes and stores it in func[0]. */
        private fun decodeSegment(offset: Short, length: Short, step: Int, func: Array<Any?>) {
            // With offset 0, size is 1, so the loop writes the single byte length + 65 and returns
            // before indexing encodedByteArray; for example, length 7 gives 72.
            var index = 4 - step * 2
            var value = length + 65
            val key = encodedByteArray
            // Output length is 1 - 4 * offset, so any positive offset gives a negative size and
            // ByteArray throws NegativeArraySizeException.
            val size = 1 - offset * 4
            val array = ByteArray(size)
            var idx: Int
            // With a null key, the start index is bumped and the first value lowered by size; the
            // key is dereferenced only if more than one byte is needed.
            if (key == null) {
                index++
                idx = 0
                value = -size + value
            } else {
                idx = 0
            }
            while (true) {
                val next = idx + 1
                array[idx] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    func[0] = String(array, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the running value minus the next key byte, so the output is
                // a chain of running differences.
                val b = key!![index]
                index++
                idx = next
                value = -b + value
            }
        }

        /** Decodes an obfuscated string through the character table and stores it in out[0]. */
        private fun decodeChars(src: String?, srcInt: IntArray?, length: Int, key: String?, out: Array<Any?>) {
            try {
                // When localeFlag is set, the bytes of key are what drive the output; the src and
                // srcInt arguments are not read on that path.
                val bytes: ByteArray? = if (key != null) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    val encoded = (key as java.lang.String).getBytes("")
                    opIndexB = (opIndexA + 59) % 128
                    encoded
                } else {
                    null
                }
                val srcChars: CharArray? = if (src != null) {
                    val chars = src.toCharArray()
                    opIndexB = (opIndexA + 5) % 128
                    chars
                } else {
                    null
                }
                val state = CipherState()
                // Each table char is mapped through a reflected one-argument method into a fresh
                // array, so charTable itself is never modified.
                var table: CharArray? = charTable
                if (table != null) {
                    val temp = CharArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        opIndexB = (opIndexA + 103) % 128
                        val value = table[i]
                        temp[i] = try {
                            var method: Any? = ReflectionCache.methodCache.get(-356544116)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 873,
                                        KeyEvent.normalizeMetaState(0) + 17,
                                        (64635 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSegment(0, 0x26, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-356544116, method)
                            }
                            (method as Method).invoke(null, value.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    opIndexB = (opIndexA + 57) % 128
                    table = temp
                }
                // Computed once per call by applying a reflected one-int method to closeKey; it is
                // subtracted from every char taken from the table.
                val step = try {
                    var method: Any? = ReflectionCache.methodCache.get(-958951840)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1252 - SystemClock.elapsedRealtime().compareTo(0L),
                                ExpandableListView.getPackedPositionGroup(0L) + 19,
                                TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeSegment(0, 0x2a, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-958951840, method)
                    }
                    (method as Method).invoke(null, closeKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // initConstants sets localeFlag to true and no shown code clears it, so this
                // branch is the one taken. It reads the key bytes from last to first, adds length
                // to each to get a table index, and subtracts step from the char found there. For
                // example, bytes [3, 9] with length 2 look up table[11] and then table[5].
                if (localeFlag) {
                    opIndexB = (opIndexA + 91) % 128
                    state.length = bytes!!.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        chars[state.index] = (table!![bytes[state.length - 1 - state.index] + length].code - step).toChar()
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1349624526)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(522 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                        17 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSegment(0, 0x2b, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1349624526, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                // Uses srcInt, which must be non-null here. The parity of opIndexB chooses between
                // two index formulas on each round.
                if (!useLegacyDecode) {
                    state.length = srcInt!!.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        opIndexB = (opIndexA + 79) % 128
                        if (opIndexB % 2 == 0) {
                            val value2 = srcInt[state.length / 1 - state.index]
                            chars[state.index] = (table!![value2 - length].code - step).toChar()
                            state.index = state.index ushr 1
                        } else {
                            val value = srcInt[state.length - 1 - state.index]
                            chars[state.index] = (table!![value - length].code - step).toChar()
                            state.index = state.index + 1
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                // Same backward walk as the key-bytes branch, but over src chars, and length is
                // subtracted rather than added before indexing the table.
                state.length = srcChars!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    opIndexB = (opIndexA + 91) % 128
                    chars[state.index] = (table!![srcChars[state.length - 1 - state.index].code - length].code - step).toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1349624526)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777738,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                                    TextUtils.indexOf("", "").toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeSegment(0, 0x2b, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1349624526, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw rethrowUnchecked(e)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        guardA = (guardB + 69) % 128

        // The content view is set before injection and before the extras are read; the click
        // listeners are attached only at the end, once every field is filled.
        super.onCreate(savedInstanceState)
        val binding = IdTypeChooserBinding.inflate(this.layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // Builds the component from the shared IncodeWelcome repository component and injects
        // mPresenter into this activity.
        DaggerIDTypeChooserComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this as IDTypeChooserContract.View))
                .build()
                .inject(this)
        // Posted so it runs after the first layout pass, when the button widths are known.
        binding.btnID.post { equalizeButtons(this) }

        val out1 = arrayOfNulls<Any>(1)
        decodeString(18 - TypedValue.complexToFloat(0).compareTo(0.0f), 223 - (ViewConfiguration.getTapTimeout() shr 16), false, "",
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20, out1)
        val decoded1 = (out1[0] as String).intern()
        // A missing or null class extra selects ValidationActivity, so validationActivity is never
        // null once onCreate has finished.
        validationActivity =
                getIntent().getSerializableExtra(decoded1)
                        as Class<out BaseValidationActivity>? ?: ValidationActivity::class.java

        val out2 = arrayOfNulls<Any>(1)
        decodeChars(null, null, SystemClock.uptimeMillis().compareTo(0L) + 126, "", out2)
        val decoded2 = (out2[0] as String).intern()

        // Hard cast: an absent extra makes onCreate throw at this point.
        recognitionCategory = getIntent().getSerializableExtra(decoded2) as IdCategory

        val out3 = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 3, View.MeasureSpec.getSize(0) + 226, false, "",
                18 - ExpandableListView.getPackedPositionType(0L), out3)
        val decoded3 = (out3[0] as String).intern()
        // getBooleanExtra returns false when the key is missing; the same holds for the flags read
        // below.
        returnFlag = getIntent().getBooleanExtra(decoded3, false)

        val out4 = arrayOfNulls<Any>(1)
        decodeChars(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "", out4)
        val decoded4 = (out4[0] as String).intern()
        // Hard cast as well; the module read here decides which branch proceed and openPassport
        // take.
        module = getIntent().getSerializableExtra(decoded4) as Modules

        val out5 = arrayOfNulls<Any>(1)
        decodeString(Color.rgb(0, 0, 0) + 16777228, 219 - Color.green(0), false, "", KeyEvent.keyCodeFromString("") + 32, out5)
        val decoded5 = (out5[0] as String).intern()
        valueFlag = getIntent().getBooleanExtra(decoded5, false)

        val out6 = arrayOfNulls<Any>(1)
        decodeString(27 - KeyEvent.getDeadChar(0, 0), 219 - (android.os.Process.myPid() shr 22), false, "",
                32 - View.combineMeasuredStates(0, 0), out6)
        val decoded6 = (out6[0] as String).intern()
        glareFlag = getIntent().getBooleanExtra(decoded6, false)

        val out7 = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 7, (ViewConfiguration.getWindowTouchSlop() shr 8) + 223, false, "",
                (android.os.Process.myTid() shr 22) + 13, out7)
        val decoded7 = (out7[0] as String).intern()
        commonFlag = getIntent().getBooleanExtra(decoded7, false)

        val out8 = arrayOfNulls<Any>(1)
        decodeString(android.os.Process.getElapsedCpuTime().compareTo(0L) + 12, 220 - TextUtils.indexOf("", ""), true, "",
                22 - KeyEvent.normalizeMetaState(0), out8)
        val decoded8 = (out8[0] as String).intern()
        // getParcelableExtra returns null when the key is missing, and the elvis operator then
        // supplies the default mode.
        autocaptureMode = getIntent().getParcelableExtra<Parcelable>(decoded8) as IdScan.AutocaptureUXMode?
                ?: CommonDefaults.DEFAULT_AUTOCAPTURE_MODE

        val out9 = arrayOfNulls<Any>(1)
        decodeString(14 - SystemClock.uptimeMillis().compareTo(0L), 223 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), true, "",
                AudioTrack.getMinVolume().compareTo(0.0f) + 13, out9)
        val decoded9 = (out9[0] as String).intern()
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type.
        maskState = getIntent().getSerializableExtra(decoded9) as? IdScan.ScanStep

        // Both listeners pass this activity to companion functions, which call back into proceed
        // or openPassport.
        binding.btnID.setOnClickListener { view -> onContinueClick(this, view) }
        binding.btnPassport.setOnClickListener { view -> onPassportClick(this, view) }
    }

    public override fun onBackPressed() {
        guardA = (guardB + 107) % 128
        // handleExit belongs to BaseActivity; the callback given here, when invoked, routes to
        // cancelAndSubmit and submits the cancelled result.
        handleExit { dialog, which -> cancelAndSubmit(this, dialog, which) }
        guardB = (guardA + 83) % 128
    }

    /**
     * Only closes this screen; unlike the back path, no cancelled result is submitted here.
     */
    override fun goBack() {
        guardB = (guardA + 67) % 128
        finish()
        guardA = (guardB + 47) % 128
    }

    private fun proceed() {
        guardB = (guardA + 31) % 128

        // For ID, the ID type is stored together with recognitionCategory and
        // TutorialFrontActivity is opened through buildIntent. For NFC_SCAN, only the NFC type is
        // stored before openNfcActivity runs. Any other module starts no screen.
        when (module) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.ID, recognitionCategory)
                startActivity(buildIntent(TutorialFrontActivity::class.java))
            }
            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.ID)
                openNfcActivity()
            }
            else -> {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, null, 127 - Color.green(0), "", out)
                val decoded = (out[0] as String).intern()
                RuntimeException(decoded)
            }
        }
        // Runs for every branch, so this chooser always leaves the back stack after a choice.
        finish()
    }

    private fun openPassport() {
        guardB = (guardA + 105) % 128

        // Mirrors proceed with PASSPORT; the ID path additionally tags the intent with
        // ValidationPhase.SCAN_PASSPORT.
        when (module) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.PASSPORT, recognitionCategory)
                val intent = buildIntent(TutorialPassportActivity::class.java)

                val out = arrayOfNulls<Any>(1)
                decodeChars(null, null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), "", out)
                val decoded = (out[0] as String).intern()
                // Added after buildIntent returns, so it sits alongside all the forwarded extras
                // on the same intent.
                intent.putExtra(decoded, ValidationPhase.SCAN_PASSPORT as Serializable?)
                startActivity(intent)
            }
            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.PASSPORT)
                openNfcActivity()
            }
            else -> {
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "", out)
                val decoded = (out[0] as String).intern()
                RuntimeException(decoded)
            }
        }
        finish()
        guardA = (guardB + 113) % 128
    }

    private fun buildIntent(activity: Class<*>): Intent {
        // The activity parameter is used only when returnFlag is true; otherwise
        // validationActivity is launched directly and the tutorial screen is skipped.
        val intent = if (returnFlag) {
            val out1 = arrayOfNulls<Any>(1)
            decodeString(18 - KeyEvent.normalizeMetaState(0), 223 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false, "",
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20, out1)
            val decoded1 = (out1[0] as String).intern()
            Intent(this, activity)
                .putExtra(decoded1, validationActivity as Serializable?)
        } else {
            Intent(this, validationActivity)
        }

        // All remaining extras go onto whichever intent was chosen, so the next screen sees the
        // same values that onCreate read.
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(null, null, TextUtils.indexOf("", "") + 127, "", out2)
        val decoded2 = (out2[0] as String).intern()
        intent.putExtra(decoded2, recognitionCategory as Serializable?)

        val out3 = arrayOfNulls<Any>(1)
        decodeString(13 - AudioTrack.getMaxVolume().compareTo(0.0f), AndroidCharacter.getMirror('0').code + 171, false, "",
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 32, out3)
        val decoded3 = (out3[0] as String).intern()
        intent.putExtra(decoded3, valueFlag)

        val out4 = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "") + 27, 219 - (android.os.Process.myPid() shr 22), false, "",
                31 - TextUtils.indexOf("", '0', 0), out4)
        val decoded4 = (out4[0] as String).intern()
        intent.putExtra(decoded4, glareFlag)

        val out5 = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 13, TextUtils.getOffsetAfter("", 0) + 220, true, "",
                23 - SystemClock.currentThreadTimeMillis().compareTo(-1L), out5)
        val decoded5 = (out5[0] as String).intern()
        // Hard cast: autocaptureMode is lateinit and must already have been set in onCreate.
        val autocapture = autocaptureMode as Parcelable

        intent.putExtra(decoded5, autocapture)

        val out6 = arrayOfNulls<Any>(1)
        decodeString(13 - Drawable.resolveOpacity(0, 0), 222 - TextUtils.getOffsetAfter("", 0), true, "",
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 13, out6)
        val decoded6 = (out6[0] as String).intern()
        // maskState may be null, and it is stored as a null Serializable in that case.
        intent.putExtra(decoded6, maskState as Serializable?)

        val out7 = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 5, AudioTrack.getMaxVolume().compareTo(0.0f) + 222, false, "",
                14 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), out7)
        val decoded7 = (out7[0] as String).intern()
        intent.putExtra(decoded7, commonFlag)

        return intent
    }

    /**
     * Tries two candidate class names in turn. The first one whose class loads supplies the
     * activity name to start. If neither loads, a RuntimeException with a decoded message is
     * thrown and nothing is started.
     */
    private fun openNfcActivity() {
        guardB = (guardA + 77) % 128
        val decoded = try {
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(null, null, MotionEvent.axisFromString("") + 128, "", classOut)
            // Class.forName serves only as a probe: its result is discarded, and a
            // ClassNotFoundException moves control to the next candidate.
            Class.forName((classOut[0] as String).intern())
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(null, null, 127 - Color.red(0), "", nameOut)
            (nameOut[0] as String).intern()
        } catch (e2: Exception) {
            try {
                val classOut = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 8, SystemClock.elapsedRealtime().compareTo(0L) + 218, true, "",
                        KeyEvent.keyCodeFromString("") + 68, classOut)
                Class.forName((classOut[0] as String).intern())
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(TextUtils.indexOf("", '0') + 9, 219 - (ViewConfiguration.getKeyRepeatDelay() shr 16), true, "",
                        SystemClock.elapsedRealtime().compareTo(0L) + 67, nameOut)
                (nameOut[0] as String).intern()
            } catch (e: Exception) {
                val messageOut = arrayOfNulls<Any>(1)
                decodeChars(null, null, View.resolveSize(0, 0) + 127, "", messageOut)
                throw RuntimeException((messageOut[0] as String).intern())
            }
        }
        // setClassName with a Context uses this app's package name together with the chosen class
        // name, so the target must be an activity that package can launch.
        startActivity(Intent().setClassName(this, decoded))
        guardB = (guardA + 37) % 128
    }
}
