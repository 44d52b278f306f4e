/*
 * Shows a one-time code that the user must type back, verifies the typed entry through the
 * repository, then reports the outcome on captchaBus and closes. A code is fetched on every resume
 * and whenever the 30-second countdown runs out, and each successful fetch displays it and
 * restarts the countdown. A failed check fetches a new code and shows an error, until the attempt
 * limit ends the screen with an ERROR result. Every repository call runs on the io scheduler,
 * delivers on the main thread and is held in one CompositeDisposable that onDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.captcha

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView

import com.crypto.strings.Cursor
import com.crypto.strings.reflection.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.CaptchaBinding
import com.telrofen.welcome_sdk.commons.extensions.applyTextColor
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.otp.OTPListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.RequiredJsonField
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CaptchaResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * This screen is for generating OTP and doing the verification
 */
internal class CaptchaActivity : BaseActivity() {
    /**
     * Collects every repository subscription so onDestroy can dispose them together and drop
     * results that arrive after the activity is destroyed.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: CaptchaBinding

    // keeps track of verification failures
    private var attempts = 0

    /**
     * Assigned at the end of onCreate; onPause, onCodeGenerated, verifyCode and showRetry all use
     * it, so none of them may run before onCreate completes.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Set by showRetry after a failed check so the next edit of the OTP field hides the error text
     * once, then resets itself.
     */
    private var submissionFailed = false

    /**
     * Resolved from the IncodeWelcome singleton when the activity object is constructed, before
     * onCreate runs.
     */
    private val repository: IncodeWelcomeRepository =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()

    override val screenName = ScreenName.OTP
    override val module = Modules.OTP

    /**
     * Builds strings at runtime: decodeString produces text from encodedChars through reflectively
     * loaded methods, and decodeName produces the method names those lookups use from nameTable.
     */
    companion object {
        /**
         * Deltas that decodeName adds to its running byte value; when the table is null,
         * decodeName shifts its start value and index instead.
         */
        @JvmField
        val nameTable: ByteArray? = byteArrayOf()

        @JvmField
        val nameSeed: Int = 250

        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second-stage call in decodeString.
         */
        private val cipherKey: Long = -1684780607165236240L

        // Builds a runtime string from the encoded table through reflective helpers
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The index only moves through advanceCursor, so both loops depend on that reflective
            // call to reach length and end.
            val cursor = Cursor()
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The index is captured before the calls below, because the result is stored at
                // this position after they run.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val charValue = try {
                    // After the first lookup the Method is kept in methodCache under a fixed key,
                    // so the class load and decodeName call are skipped on later characters.
                    var method = ReflectionCache.methodCache[-133930281]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            983 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45,
                            (Color.argb(0, 0, 0, 0) + 13182).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-133930281] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure of the invoked method in
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and any other failure is rethrown unchanged.
                    throw e.cause ?: e
                }
                val mixedValue = try {
                    var method = ReflectionCache.methodCache[-606456589]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1342 - TextUtils.getCapsMode("", 0, 0),
                            38 - TextUtils.getOffsetBefore("", 0),
                            (37153 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-606456589] = method
                    }
                    (method as Method).invoke(null, charValue, cursor.index.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are kept as Long until every position is processed; conversion to
                // characters happens in the next loop.
                mixed[position] = mixedValue
                advanceCursor(cursor)
            }

            // Each Long is narrowed through Int to Char, which keeps its low 16 bits, and the
            // string is returned through out[0] because the function has no return value.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(chars)
        }

        /**
         * Moves the cursor by reflectively invoking a method that receives the cursor as both
         * arguments; its name comes from decodeName(0, 1, 0), and the Method is cached under its
         * own key.
         */
        private fun advanceCursor(cursor: Cursor) {
            try {
                var method = ReflectionCache.methodCache[-1614599003]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1047 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Color.alpha(0) + 19,
                        ExpandableListView.getPackedPositionGroup(0L).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1614599003] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 string of length 1 - 2*third: the first byte comes from second, and
         * each later byte adds the next nameTable entry starting at index 4*first+4. With third 0,
         * as in both calls here, the length is 1, so one byte is written and the method returns
         * before reading the table.
         */
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            val table = nameTable
            var value = second * 6 + 98
            val length = 1 - third * 2
            var index = first * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // A null table moves the start value forward by the last position and skips one index.
            if (table == null) {
                value += last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }
    }

    /**
     * Thirty-second countdown with one-second ticks; when it expires, a new code replaces the one
     * shown and the typed entry is cleared.
     */
    private val countDownTimerImpl = object : CountDownTimer(TimeUnit.SECONDS.toMillis(30), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adds 1 so the label does not show one second too few: with 29,999 ms left, 29,999 /
            // 1000 is 29, and the label reads 30.
            val timeLeftInSec = (millisUntilFinished / 1000) + 1

            // Switches to the destructive colour when 5 seconds remain; onCodeGenerated and
            // verifyCode restore the normal colour.
            if (timeLeftInSec == 5L) {
                applyTextColor(binding.txtFeedback, R.color.onboard_sdk_state_destructive)
            }

            binding.txtFeedback.text = resources.getQuantityString(
                R.plurals.onboard_sdk_captcha_x_seconds_left,
                timeLeftInSec.toInt(),
                timeLeftInSec.toInt()
            )
        }

        override fun onFinish() {
            generateCode()
            binding.otpCaptcha.clearOtp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        val keyHolder = arrayOfNulls<Any>(1)
        // The extra's key is built at runtime by decodeString and interned before lookup.
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 28,
            (ExpandableListView.getPackedPositionGroup(0L) + 35227).toChar(),
            1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            keyHolder
        )
        val otpDisabled = intent.getBooleanExtra((keyHolder[0] as String).intern(), false)

        // Below Android N the layout is not resized for the keyboard, and the keyboard is asked to
        // stay visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        EventUtils.sendEvent(repository, Event.START_OTP, module)

        // When the flag is true a new code is requested at once; otherwise the code the repository
        // already holds is shown. onResume runs after onCreate and requests a code as well.
        if (otpDisabled) {
            generateCode()
        } else {
            showCode(repository.interviewCode)
        }
        binding.otpCaptcha.requestFocus()

        binding.btnSubmit.setOnClickListener(::onSubmitClick)

        // Must be set here, before any subscription that starts the timer can deliver its result.
        countDownTimer = countDownTimerImpl
    }

    override fun onResume() {
        super.onResume()

        // A fresh code is requested each time the screen is shown
        generateCode()

        binding.txtError.visibility = View.INVISIBLE
    }

    override fun onPause() {
        // Stops ticks while the screen is hidden; onResume requests a new code, and that success
        // restarts the countdown.
        countDownTimer.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The confirmation callback is handed to handleExit from BaseActivity.
        handleExit(::onExitConfirmed)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onExitConfirmed(dialog: DialogInterface, whichButton: Int) {
        hideKeyboard(contentView())

        IncodeWelcome.getInstance().captchaBus.onNext(
            CaptchaResult(ResultCode.USER_CANCELLED)
        )

        finish()
    }

    /**
     * triggers generation of OTP code and shows it once the response arrives
     */
    private fun generateCode() {
        // A failure here has no retry and ends the screen with an ERROR result.
        disposables.add(
            repository.generateInterviewCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCodeGenerated, ::onGenerateError)
        )
    }

    /**
     * Sends the same request as generateCode, but after a failed check: success shows the new code
     * with an incorrect-code message, and failure keeps the screen open with a general error.
     */
    private fun retryGenerate() {
        disposables.add(
            repository.generateInterviewCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onVerifyResponse, ::showGeneralError)
        )
    }

    private fun onCodeGenerated(generateInterviewCode: RequiredJsonField) {
        val code = generateInterviewCode.getValue
        showCode(code)

        applyTextColor(binding.txtFeedback, R.color.onboard_sdk_LabelBig_TextColor)

        // Each new code restarts the full 30-second countdown.
        countDownTimer.start()
    }

    private fun onGenerateError(e: Throwable) {
        Timber.e(e)
        finishWithError(e)
    }

    /**
     * Locks the form during the check: the loader replaces the code, submit is disabled, and the
     * countdown is cancelled so onFinish cannot swap the code mid-check.
     */
    private fun verifyCode() {
        val code = binding.otpCaptcha.otp

        binding.loader.visibility = View.VISIBLE
        binding.txtCaptcha.visibility = View.INVISIBLE
        binding.btnSubmit.isEnabled = false
        applyTextColor(binding.txtFeedback, R.color.onboard_sdk_LabelBig_TextColor)
        binding.txtFeedback.setText(R.string.onboard_sdk_captcha_generating_code)
        countDownTimer.cancel()

        disposables.add(
            repository.verifyInterviewCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onVerifySuccess(code, it) }, ::onVerifyError)
        )
    }

    private fun onVerifySuccess(code: String, success: ResponseSuccess) {
        finishWithSuccess(code)
    }

    private fun onVerifyError(e: Throwable) {
        Timber.e(e)

        // With attempts starting at 0, the first two failures each retry and raise the count to 1
        // and then 2; the third failure finishes with an error.
        if (attempts < 2) {
            attempts++
            retryGenerate()
        } else {
            finishWithError(e)
        }
    }

    private fun onVerifyResponse(response: RequiredJsonField) {
        binding.txtCaptcha.text = response.getValue
        binding.txtError.setText(R.string.onboard_sdk_captcha_incorect_code)

        showRetry()
    }

    /**
     * Restores the code view and clears the input, then restarts the countdown; submit stays
     * disabled until the listener sees six characters.
     */
    private fun showRetry() {
        binding.txtError.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
        binding.txtCaptcha.visibility = View.VISIBLE
        binding.otpCaptcha.clearOtp()

        submissionFailed = true

        countDownTimer.start()
    }

    /**
     * Registers a new OTPListener on every call, so its callbacks always refer to the current
     * state of this activity.
     */
    private fun showCode(code: String?) {
        binding.txtCaptcha.text = code
        binding.loader.visibility = View.GONE
        binding.txtCaptcha.visibility = View.VISIBLE

        binding.otpCaptcha.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                @Suppress("KotlinConstantConditions")
                hideKeyboard(contentView())
            }

            override fun onInteractionListener() {
                if (submissionFailed) {
                    binding.txtError.visibility = View.INVISIBLE
                    submissionFailed = false
                }
                // Submit is enabled only when the entry is exactly six characters long.
                binding.btnSubmit.isEnabled = (!TextUtils.isEmpty(binding.otpCaptcha.otp)
                    && binding.otpCaptcha.otp.length == 6
                    )
            }
        })
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Guards against a second tap before the verification request is sent.
        binding.btnSubmit.preventDoubleClick()
        verifyCode()
    }

    /**
     * Used only when a retry fetch fails; the screen stays open for another attempt.
     */
    private fun showGeneralError(e: Throwable) {
        Timber.e(e)
        binding.txtError.setText(R.string.onboard_sdk_captcha_general_error)

        showRetry()
    }

    /**
     * Emits SUCCESS with the code the user typed, then closes.
     */
    private fun finishWithSuccess(code: String) {
        hideKeyboard(contentView())

        IncodeWelcome.getInstance().captchaBus.onNext(
            CaptchaResult(ResultCode.SUCCESS, null, code)
        )

        finish()
    }

    /**
     * Emits ERROR carrying the throwable, then closes.
     */
    private fun finishWithError(error: Throwable) {
        hideKeyboard(contentView())

        IncodeWelcome.getInstance().captchaBus.onNext(
            CaptchaResult(ResultCode.ERROR, error)
        )

        finish()
    }

    /**
     * Used to find the view whose window the keyboard is hidden from.
     */
    private fun contentView() = findViewById<View>(android.R.id.content)
}
