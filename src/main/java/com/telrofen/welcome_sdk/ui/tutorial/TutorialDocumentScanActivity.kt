/*
 * Shows a document-capture tutorial screen with a Continue button that, once shown, starts a
 * document validation activity. A back press can instead end the flow with a user-cancelled
 * result. The static start method puts the document type and the optional validation activity
 * class into the launching intent under keys built at run time. onCreate reads them back, sends a
 * tutorial-shown event and subscribes to the shared document validation bus, so any result or
 * error there closes this screen. The companion's private helpers build those keys by calling
 * helper routines that are found by reflection and memoised in MethodCache.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.crypto.decoder.CharDecodeState
import com.crypto.decoder.CipherState
import com.crypto.decoder.cache.MethodCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.ContextExtensions
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentExtraUtils
import com.telrofen.welcome_sdk.databinding.TutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class TutorialDocumentScanActivity : BaseActivity() {

    companion object {

        /**
         * Byte deltas that decodeMethodName and decodeLookupName add up one by one to build
         * routine names.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()
        private val lookupNameBytes: ByteArray = byteArrayOf()

        /**
         * Each of these is xored with 0x4945ebb4073501beL inside decodeString to produce the
         * constant terms mixed into every output character.
         */
        private val cipherInt: Int = 120914366
        private val cipherChar: Char = '\u01be'
        private val cipherSeed: Long = -3444220717559616904L

        /**
         * Key characters for decodeKey: B and A go straight to the reflected round routine, while
         * C and D are first xored with 0x3c95ce71e0e828eL and cut to a Char.
         */
        private val keyPartA: Char = '\uc517'
        private val keyPartB: Char = '\u383a'
        private val keyPartC: Char = '\u9156'
        private val keyPartD: Char = '\uafd7'

        @JvmStatic
        fun start(context: Context, documentValidationActivityClass: Class<out BaseValidationActivity>?, documentType: DocumentType){
            // The reader of these extras has to use the same key strings, so the decodeKey
            // arguments here and the key decoding in onCreate must stay in step.
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            val typeKey = arrayOfNulls<Any>(1)
            // Keeps the first 17 decoded characters as the document type key.
            decodeKey("", 17, typeKey)
            // The cast means the DocumentType value must implement Serializable, or a
            // ClassCastException is thrown.
            intent.putExtra((typeKey[0] as String).intern(), documentType as Serializable)
            val classKey = arrayOfNulls<Any>(1)
            decodeKey("", 20, classKey)
            // The nullable cast lets a null class through, and it is stored as a null extra.
            intent.putExtra((classKey[0] as String).intern(), documentValidationActivityClass as Serializable?)
            ContextExtensions.launchActivity(context, intent)
        }

        // Looks up a decoder routine through the shared reflection cache and invokes it statically
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classArg: Int,
            classChar: Char,
            methodName: (Array<Any?>) -> Unit,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips class loading and name decoding, so each cacheKey must always
                // stand for the same routine.
                var method = MethodCache.methods.get(cacheKey)
                if (method == null) {
                    // On a miss, the owner class is resolved from the three arguments, and
                    // methodName writes the routine name into its one-slot array.
                    val owner = MethodCache.loadClass(classId, classArg, classChar) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    MethodCache.methods.put(cacheKey, method)
                }
                // The receiver is null, so the resolved routine has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the routine's own exception; a
                // throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant into out[0]
        private fun decodeString(shift: Int, seed: String, table: String, data: String, mask: Char, out: Array<Any?>) {
            val dataChars = data.toCharArray()
            val tableChars = table.toCharArray()
            val key = seed.toCharArray()
            val state = CipherState()
            // Only the first seed char is masked and only the third table char is shifted, so
            // table needs at least three characters.
            key[0] = (key[0].code xor mask.code).toChar()
            tableChars[2] = (tableChars[2].code + shift).toChar()
            val result = CharArray(dataChars.size)
            val intType = Int::class.javaPrimitiveType!!
            state.position = 0
            // Produces one output character per pass. The reflected routines read and update the
            // shared CipherState, so the order of the four calls in a pass matters.
            while (state.position < dataChars.size) {
                val tableIndex = invokeCached(
                    1778797213, 1251, 19, 0.toChar(),
                    { decodeMethodName(-1, 1, 0, it) },
                    arrayOf<Class<*>>(Any::class.java),
                    arrayOf<Any?>(state)
                ) as Int
                val keyIndex = invokeCached(
                    319711181, 1215, 19, 0.toChar(),
                    { decodeMethodName(-1, 0, 0, it) },
                    arrayOf<Class<*>>(Any::class.java),
                    arrayOf<Any?>(state)
                ) as Int
                // Key characters cycle by position % 4, for example position 5 uses key[1], so
                // seed needs at least four characters.
                val scaled = key[state.position % 4].code * 32718
                val tableChar = tableChars[tableIndex]
                // The return value is ignored; the call only updates state, whose value is read
                // after the mix below.
                invokeCached(
                    1851941350, 448, 25, 0.toChar(),
                    { decodeMethodName(-1, 2, 0, it) },
                    arrayOf<Class<*>>(Any::class.java, intType, intType),
                    arrayOf<Any?>(state, scaled, tableChar.code)
                )
                val keyScaled = key[keyIndex].code * 32718
                // The routine name is built with start equal to the size of methodNameBytes and
                // count four less.
                val mixed = invokeCached(
                    1023029907, 965, 19, 46194.toChar(),
                    {
                        val length = methodNameBytes.size.toByte()
                        decodeMethodName(-1, length.toShort(), (length - 4).toByte(), it)
                    },
                    arrayOf<Class<*>>(intType, intType),
                    arrayOf<Any?>(keyScaled, tableChars[tableIndex].code)
                ) as Char
                // The table entry and the key char at keyIndex are both replaced, so later
                // positions see a changing table and key.
                tableChars[keyIndex] = mixed
                key[keyIndex] = state.value
                val position = state.position
                // The output char is the xor of the updated key char, the data char and three
                // unmasked constants, with the Int and Char conversions cutting the constant terms
                // down first.
                val combined = key[keyIndex].code.toLong() xor dataChars[position].code.toLong() xor
                    (cipherSeed xor 0x4945ebb4073501beL)
                result[position] = ((cipherInt.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor combined xor
                    (cipherChar.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds the name of a decoder routine from methodNameBytes
        private fun decodeMethodName(offset: Int, start: Short, count: Byte, out: Array<Any?>) {
            val bytes = methodNameBytes
            // The first byte is start + 114, and each later byte adds the next delta to a running
            // sum that is cut to a byte.
            var current = start + 114
            // The length is 1 - 3 * count: count 0 gives one byte, and count -2 gives 7.
            val size = 1 - count * 3
            // index is raised before each read, so with offset -1 the first delta read is at index
            // 4.
            var index = offset + 4
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            while (true) {
                position++
                decoded[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 turns each byte into the character with the same code from 0 to
                    // 255.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += bytes[index]
            }
        }

        // Decodes an obfuscated intent extra key into out[0], keeping the first length characters
        private fun decodeKey(encoded: String, length: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = CharDecodeState()
            val decoded = CharArray(chars.size)
            val intType = Int::class.javaPrimitiveType!!
            state.position = 0
            val block = CharArray(2)
            // Works on two characters per step, so the encoded length must be even.
            while (state.position < chars.size) {
                block[0] = chars[state.position]
                block[1] = chars[state.position + 1]
                // Sixteen rounds on a running sum that starts at 58224 and falls by 40503 per
                // round. The sum is not masked, so from the third round on it is negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The new right half comes from the old right, a mix of the left with sum and
                    // keyPartD, left >>> 5, and keyPartB.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyPartD.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = invokeCached(
                        -1039995665, 1506, 37, 0.toChar(),
                        { it[0] = "" },
                        arrayOf<Class<*>>(intType, intType, intType, intType),
                        arrayOf<Any?>(right.code, leftMix, leftShift, keyPartB.code)
                    ) as Char
                    block[1] = newRight
                    val oldLeft = block[0]
                    // Same step in mirror form: the new right is mixed with sum and keyPartC, and
                    // keyPartA goes to the routine.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyPartC.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = invokeCached(
                        -1039995665, 1506, 37, 0.toChar(),
                        { it[0] = "" },
                        arrayOf<Class<*>>(intType, intType, intType, intType),
                        arrayOf<Any?>(oldLeft.code, rightMix, rightShift, keyPartA.code)
                    ) as Char
                    block[0] = newLeft
                    sum -= 40503
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                // Nothing else in the loop moves state.position forward, so this call is what
                // advances it past each pair.
                invokeCached(
                    1505494523, 592, 18, 0.toChar(),
                    { decodeLookupName(-1, 0, 0, it) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            // Keeps only the first length characters, so length must not exceed the encoded
            // length.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a key decoder routine from lookupNameBytes
        private fun decodeLookupName(offset: Int, count: Int, start: Short, out: Array<Any?>) {
            // The length is count * 3 + 1 and the running sum starts at start * 4 + 122; index is
            // raised before the store here, unlike in decodeMethodName.
            val size = count * 3 + 1
            val bytes = lookupNameBytes
            var current = start * 4 + 122
            var index = offset + 4
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            while (true) {
                position++
                index++
                decoded[position] = current.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[index]
            }
        }

    }

    /**
     * Set in onCreate before any other use.
     */
    private lateinit var binding: TutorialDocumentScanBinding
    private val disposables =
        CompositeDisposable()

    /**
     * Read from the intent in onCreate; publishResult checks it.
     */
    private lateinit var documentType: DocumentType
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    /**
     * Set once Continue has started validation; it re-enables the button on resume and makes back
     * simply finish.
     */
    private var continueClicked = false
    private var slideUpAnimation: Animation? = null
    /**
     * Copied from the internal config; true delays showing the Continue button.
     */
    private var waitForTutorials = false

    override val screenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL

    override val module = Modules.DOCUMENT_CAPTURE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialDocumentScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        documentType = IntentExtraUtils.getDocumentType(intent)

        val parts = arrayOfNulls<Any>(1)
        decodeString(0, "", "", "", 0.toChar(), parts)
        // getSerializableExtra returns only a Serializable, so the class type is not checked here.
        @Suppress("UNCHECKED_CAST")
        validationActivityClass =
            intent.getSerializableExtra((parts[0] as String).intern()) as Class<out BaseValidationActivity>?
        EventUtils.sendTutorialShownEvent(
            IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()
                .getIncodeRepository(),
            this
        )
        waitForTutorials =
            IncodeWelcome.getInstance().getInternalConfig().isWaitForDocumentScanTutorials
        slideUpAnimation =
            AnimationUtils.loadAnimation(this.applicationContext, R.anim.onboard_sdk_slide_up)
        // Any value or error on the shared bus finishes this screen, including the USER_CANCELLED
        // result this activity publishes itself.
        disposables.add(
            IncodeWelcome.getInstance().getDocumentValidationBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, { finish() })
        )
        binding.btnContinue.setOnClickListener { btnContinueClicked() }
    }

    override fun onStart() {

        super.onStart()
        // Runs on every start; showContinueButton plays the animation only while the button is not
        // visible yet.
        scheduleShowButton()
    }

    override fun onResume() {

        super.onResume()
        // Coming back from the validation screen makes the button usable again after it was
        // disabled on click.
        if (continueClicked) {
            binding.btnContinue.isEnabled = true
        }
    }

    override fun onDestroy() {

        // Disposes the bus subscription so a later result does not call finish on a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }

    private fun scheduleShowButton() {

        // b only mirrors waitForTutorials.
        var b = false
        if (waitForTutorials) {
            b = true
        }

        if (b) {
            // When waiting is configured, the button appears after 2000 ms, and the result is
            // delivered on the main thread.
            Completable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showContinueButton() }
        } else {
            showContinueButton()
        }
    }

    private fun showContinueButton() {
        val continueButton = binding.btnContinue
        // This guard stops repeated starts from replaying the slide-up animation.
        if (continueButton.visibility != View.VISIBLE) {
            continueButton.startAnimation(slideUpAnimation)
            continueButton.visibility = View.VISIBLE
        }
    }

    fun btnContinueClicked() {
        // Disabled at once so quick repeated taps cannot start validation twice.
        binding.btnContinue.setEnabled(false)
        EventUtils.sendContinueEvent(repoInstance, this)
        val context: Context = this
        BaseValidationActivity.startDocumentValidation(context, validationActivityClass, documentType, null)
        continueClicked = true
    }

    override fun onBackPressed() {
        if (isChained()) {
            finish()
        } else {
            val function = TutorialDocumentScanActivity::cancelExit

            // cancelExit runs only when handleExit invokes the dialog callback, which it receives
            // with the dialog and the clicked item.
            handleExit { di, i -> function.invoke(this, di, i) }
        }
    }

    /** Back after Continue only closes the tutorial: the validation screen it chained into goes on. */
    private fun isChained() = continueClicked

    private fun cancelExit(di: DialogInterface, i: Int) {
        val resultCode = ResultCode.USER_CANCELLED

        val publish = DocumentValidationResult(
            resultCode
        )
        // The result is published before finish so subscribers receive USER_CANCELLED.
        publishResult(publish)
        finish()
    }

    private fun publishResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().getDocumentValidationBus().onNext(result)
        // For an address statement, subscribers to the OCR bus also get empty OCR data, so they
        // receive a value as well.
        if (documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }

}
