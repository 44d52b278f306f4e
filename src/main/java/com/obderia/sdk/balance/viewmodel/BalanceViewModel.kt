/*
 * Runs a PIN-protected balance lookup and controls whether the balance is shown. attemptGetBalance
 * checks the session and looks for a PIN in memory or preferences. If it finds none, it asks for
 * one through startGetBalance. getBalance then resolves the user and calls the repository. A
 * successful result shows the formatted amount, clears balanceLocked, saves the PIN and time
 * window to preferences and schedules a relock on mHandler. Each failure code becomes an AppError
 * posted on errorEvent, and navigation goes out as Event values on navEvent, so restartBalanceUI
 * is what returns the screen to its locked state.
 */
package com.obderia.sdk.balance.viewmodel

import android.content.Context
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.ui.CardHelper
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.analitycsNavEventOf
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.encryption.extensions.transferEncrypt
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException

class BalanceViewModel @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val balanceRepositoryRef: BalanceRepository,
    private val zaldedexSecurity: ZaldedexSecurity
) : AuthViewModel(mContext) {

    /**
     * Stores the balance PIN, the show flag, the NIP-required flag, the configured PIN time and
     * the last and end timestamps. They are read again on every call and never cached here.
     */
    private val preferencesRepository: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(mContext)
    /**
     * Turns error codes into a subject, a message, button titles and an icon. performGetBalance
     * and findErrorMessageAndShow both read it.
     */
    private val notificationManager = ErrorNotificationManager(mContext)
    private val connectionError =
        AppError(
            type = 2,
            title = mContext.getString(com.obderia.sdk.utils.R.string.dialog_general_error_title),
            message = mContext.getString(com.obderia.sdk.utils.R.string.dialog_general_error_message)
        )

    private val balanceError =
        AppError(
            type = 2,
            title = mContext.getString(com.obderia.sdk.utils.R.string.dialog_general_error_title),
            message = mContext.getString(com.obderia.sdk.utils.R.string.dialog_balance_error_message)
        )

    /**
     * UNAUTHORIZED_ERROR is compared with both the body's result.code and the HTTP status. The
     * string codes are only keys that findErrorMessageAndShow looks up together with FLOW.
     */
    companion object {
        const val UNAUTHORIZED_ERROR = 401
        private const val INTERNET_ERROR = "CP0003"
        private const val CONNECTION_ERROR = "CP0001"
        private const val BALANCE_ERROR = "CP0002"
        private const val FLOW = "Balance"
    }

    /**
     * A result code found in this array becomes an AppError of type 4159 with an empty title and
     * message.
     */
    private val listErrorAccount = arrayOf(4159)

    val calendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * Every failure path posts here with postValue. The type is 2 for flow lookups, 1 for a
     * body-level 401, or the server's own result.code for the other failure branches.
     */
    private val mutableErrorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>> = mutableErrorEvent

    /**
     * Starts at "$0.00" and changes only on a code 0 result. restartBalanceUI hides the amount but
     * leaves this text as it is.
     */
    var balance: ObservableField<String> = ObservableField<String>("$0.00")
    var balanceVisibility: ObservableField<Boolean> = ObservableField<Boolean>(false)

    /**
     * Starts true, and only a code 0 result clears it. While it is false, attemptGetBalance calls
     * restartBalanceUI instead of fetching, so calling it twice shows the balance and then locks
     * it again.
     */
    private var balanceLocked: Boolean = true

    /**
     * Posts true whenever a PIN has to be asked for rather than taken from userPin or preferences.
     */
    private val mutableStartGetBalance = MutableLiveData<Event<Boolean>>()
    val startGetBalance: LiveData<Event<Boolean>> = mutableStartGetBalance
    /**
     * Seeded with null, so an observer that attaches before the first navigation gets null.
     * Analytics events travel on this same stream.
     */
    private val mutableNavEvent = MutableLiveData<Event<NavEvent>>().also { it.value = null }
    val navEvent: LiveData<Event<NavEvent>> = mutableNavEvent

    /**
     * Here it only carries the delayed relock. restartBalanceUI clears every callback on it.
     */
    private var mHandler: Handler = Handler()

    /**
     * With a session and the balance locked, userPin comes first. If userPin is null, the stored
     * balance PIN is used, but only when the NIP-required flag is set and the stored value is not
     * empty. Otherwise a PIN is requested. With the balance unlocked, the call relocks instead of
     * fetching.
     */
    fun attemptGetBalance() {
        checkUserSession { user ->
            if (user != null) {
                if (balanceLocked) {
                    val pin = userPin
                    if (pin != null) {
                        getBalance(pin)
                    } else {
                        // A stored value reused here may be the encrypted form written after an
                        // earlier success. Its length later decides isPinEncripted.
                        if (preferencesRepository.getBalanceNIPRequired()) {
                            if (preferencesRepository.getPinBalance().isNotEmpty()) {
                                getBalance(preferencesRepository.getPinBalance())
                            } else {
                                mutableStartGetBalance.postValue(Event(true))
                            }
                        } else {
                            mutableStartGetBalance.postValue(Event(true))
                        }
                    }
                } else {
                    restartBalanceUI()
                }
            } else {
                // After a successful sign-in only userPin is checked. The stored balance PIN in
                // preferences is not looked at on this path.
                startSignIn(object :
                    Callback<String> {
                    override fun onResult(result: String) {
                        TLog.e("NUMBER USER", "result: $result ")
                        if (balanceLocked) {
                            val pin = userPin
                            if (pin == null) {
                                mutableStartGetBalance.postValue(Event(true))
                            } else {
                                getBalance(pin)
                            }
                        } else {
                            restartBalanceUI()
                        }
                    }

                    // A sign-in failure hides the loader and shows the message found for
                    // CONNECTION_ERROR in the Balance flow.
                    override fun onError(throwable: Throwable) {
                        this@BalanceViewModel.hideLoader()
                        findErrorMessageAndShow(CONNECTION_ERROR)
                    }
                })
            }
        }
    }

    /**
     * showLoader runs before the user lookup. If getUser yields null, the loader is hidden again.
     */
    fun getBalance(pin: String) {
        showLoader()
        getUser { user ->
            if (user != null) {
                performGetBalance(pin, user)
            } else {
                hideLoader()
            }
        }
    }

    /**
     * Uses setValue rather than postValue, so LiveData requires this to be called on the main
     * thread.
     */
    fun getEnabledRecover() {
        if (getIsRecoverEnabled()) {
            mutableNavEvent.value =
                Event(NavEvent(destId = com.obderia.sdk.balance.R.id.actionRecoverNip))
        } else {
            mutableNavEvent.value =
                Event(NavEvent(destId = com.obderia.sdk.balance.R.id.actionCallCenter))
        }
    }

    /**
     * isPinEncripted is true when the string is longer than 6 characters. The when branches are
     * checked in order: 0, PIN-match codes, 401, listErrorAccount, then 4157 and 2530531. A code
     * found in more than one set takes the first branch that matches.
     */
    private fun performGetBalance(pin: String, user: User) {
        balanceRepositoryRef.getBalance(
            isPinEncripted = pin.length > 6,
            user,
            mConsumerKey,
            mConsumerSecret,
            pin,
            object :
                Callback<GetBalanceDto> {
                override fun onResult(result: GetBalanceDto) {
                    when {
                        result.code == 0 -> {
                            this@BalanceViewModel.hideLoader()
                            TLog.d(
                                "MyTest",
                                "Exito en consulta: ${result.balance?.toFloat()?.formattedText()}"
                            )
                            // A null balance from the server sets null here, and that null is also
                            // copied into CardHelper below.
                            balance.set(result.balance?.toFloat()?.formattedText())
                            CardHelper.getInstance()?.amount = balance.get()
                            balanceLocked = false
                            balanceVisibility.set(true)
                            preferencesRepository.setIsBalanceShow(true)

                            if (preferencesRepository.getBalanceNIPRequired()) {
                                // A PIN shorter than 6 characters is encrypted with the stored
                                // MDN. If encryption returns null, the value becomes an empty
                                // string, which attemptGetBalance treats as having no stored PIN.
                                var nipEncrypted =
                                    if (pin.length < 6) zaldedexSecurity.encryptNip(
                                        preferencesRepository.getMdn(),
                                        pin
                                    ) ?: "" else pin

                                preferencesRepository.setPinBalance(
                                    if (pin.length > 6) pin else nipEncrypted
                                )
                                // The shared calendar is reset to the current time and read here
                                // before it is moved forward below. It is created lazily once per
                                // view model, so it is reset on every success.
                                calendar.timeInMillis = System.currentTimeMillis()
                                // setBalanceLast is updated on every success, even when the end
                                // time below has already been set.
                                preferencesRepository.setBalanceLast(calendar.time.time)

                                // The end time is written only while it is still 0L, so the first
                                // success fixes the window. For example, with 90 minutes
                                // configured and a success at 10:45, "01:30" splits into ["01",
                                // "30"] and the stored end is 12:15.
                                if (preferencesRepository.getBalanceEnd() == 0L) {
                                    val hours =
                                        formattMinuteToHoursMinute(preferencesRepository.getBalance_PINtime()).split(
                                            ":"
                                        )

                                    // The hours part is added to HOUR_OF_DAY and the minutes part
                                    // to MINUTE, so 90 stored minutes shift the calendar by 1 hour
                                    // 30 minutes. Calendar is lenient, so values past the limit
                                    // roll over into the next unit.
                                    calendar.set(
                                        Calendar.HOUR_OF_DAY,
                                        calendar.get(Calendar.HOUR_OF_DAY) + hours[0].toInt()
                                    )
                                    calendar.set(
                                        Calendar.MINUTE,
                                        calendar.get(Calendar.MINUTE) + hours[1].toInt()
                                    )

                                    preferencesRepository.setBalanceEnd(calendar.time.time)
                                }

                            }

                            // Posted only after the preferences above are written, so the next
                            // screen sees the updated values.
                            mutableNavEvent.postValue(Event(NavEvent(com.obderia.sdk.balance.R.id.actionBalanceSuccess)))

                            // Lock the balance again after one hour
                            mHandler.postDelayed(
                                { this@BalanceViewModel.restartBalanceUI() },
                                60 * 60 * 1000
                            )
                        }
                        // PIN-mismatch codes are posted with the raw code as the type and an empty
                        // message.
                        PinModalFragment.PIN_MATCH_ERRORS.contains(result.code) -> {
                            this@BalanceViewModel.hideLoader()
                            validateUserSession(result)
                            mutableErrorEvent.postValue(Event(AppError(type = result.code, title = null, message = "")))
                        }
                        // A 401 in the response body, unlike an HTTP 401 in onError, posts a type
                        // 1 error that carries the server's message.
                        result.code == UNAUTHORIZED_ERROR -> {
                            this@BalanceViewModel.hideLoader()
                            validateUserSession(result)
                            mutableErrorEvent.postValue(
                                Event(
                                    AppError(
                                        type = 1,
                                        title = "Error",
                                        message = result.message
                                    )
                                )
                            )
                        }
                        this@BalanceViewModel.listErrorAccount.contains(result.code) -> {
                            this@BalanceViewModel.hideLoader()
                            this@BalanceViewModel.validateUserSession(result)
                            this@BalanceViewModel.mutableErrorEvent.postValue(
                                Event(
                                    AppError(
                                        4159, "", ""
                                    )
                                )
                            )
                        }
                        result.code == 4157 || result.code == 2530531 -> {
                            this@BalanceViewModel.hideLoader()
                            validateUserSession(result)
                            mutableErrorEvent.postValue(
                                Event(
                                    AppError(
                                        type = result.code,
                                        title = "Error",
                                        message = result.message
                                    )
                                )
                            )
                        }
                        else -> {
                            // Session validation runs before the loader is hidden in this branch,
                            // which is the reverse of the other branches.
                            validateUserSession(result)
                            this@BalanceViewModel.hideLoader()
                            val codeError = result.codeError
                            if (!codeError.isNullOrEmpty()) {
                                val errorType = notificationManager.findTypeError(codeError)

                                // A second button title is used only when the list holds at least
                                // two entries. Otherwise the cancel button gets null.
                                val secondary =
                                    if ((errorType?.buttons?.size ?: 0) > 1) errorType?.buttons?.get(
                                        1
                                    ) else null
                                mutableErrorEvent.postValue(
                                    Event(
                                        AppError(
                                            type = result.code,
                                            title = result.subject,
                                            message = errorType?.message ?: "",
                                            btnOkTitle = errorType?.buttons?.get(0),
                                            btnCancelTitle = secondary,
                                            icon = errorType?.icon
                                        )
                                    )
                                )
                            } else {
                                // With no codeError, the general balance message for the Balance
                                // flow is shown instead.
                                findErrorMessageAndShow(BALANCE_ERROR)
                            }
                        }
                    }
                }

                // Transport failures map to flow error codes: no connection gives INTERNET_ERROR,
                // and anything else other than an HTTP 401 gives BALANCE_ERROR.
                override fun onError(throwable: Throwable) {
                    this@BalanceViewModel.hideLoader()
                    when (throwable) {
                        is NoInternetException -> {
                            findErrorMessageAndShow(INTERNET_ERROR)
                        }
                        is HttpException -> {
                            // An HTTP 401 passes the status code to validateUserSession and then
                            // shows the connection message, not the balance one.
                            if (throwable.code() == UNAUTHORIZED_ERROR) {
                                validateUserSession(throwable.code())
                                findErrorMessageAndShow(CONNECTION_ERROR)
                            } else {
                                findErrorMessageAndShow(BALANCE_ERROR)
                            }
                        }
                        else -> {
                            findErrorMessageAndShow(BALANCE_ERROR)
                        }
                    }

                }
            }
        )?.addTo(disposables)
    }

    /**
     * Sets the locked state, hides the balance (and forgets it for the service payment's "Saldo")
     * and cancels every pending callback on mHandler, including the one-hour relock.
     */
    fun restartBalanceUI() {
        balanceLocked = true
        CardHelper.getInstance()?.amount = null
        hideBalance()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Writes false and then reads the flag back, so balanceVisibility always mirrors the stored
     * preference.
     */
    private fun hideBalance() {
        preferencesRepository.setIsBalanceShow(false)
        balanceVisibility.set(preferencesRepository.getIsBalanceShow())
    }

    /**
     * A null destination turns into the connection-error message. Any other destination is posted
     * unchanged.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        if (navEvent == null) {
            findErrorMessageAndShow(CONNECTION_ERROR)
        } else {
            mutableNavEvent.postValue(Event(navEvent))
        }
    }

    /**
     * Relocks whenever the stored show flag is false, which also cancels a pending relock on
     * mHandler.
     */
    fun checkBalanceView() {
        if (!preferencesRepository.getIsBalanceShow()) {
            restartBalanceUI()
        }
    }

    private fun sendAnalitycsEvent(eventName: String, action: String) {
        val params = bundleOf(
            "msisdn" to preferencesRepository.getMdn().transferEncrypt(),
            "claro_id" to preferencesRepository.getClaroID(),
            "action" to action
        )
        mutableNavEvent.postValue(Event(analitycsNavEventOf(eventName, params)))
    }

    /**
     * The error is looked up by the code and the "Balance" flow. If nothing matches, nothing is
     * posted and no error reaches errorEvent. Placeholders in the message are filled from
     * ErrorMessages.errorParamsMap, and the type is always 2.
     */
    internal fun findErrorMessageAndShow(codeError: String) {
        notificationManager.findTypeErrorByFlow(codeError, FLOW)
            ?.let { errorType ->
                showError(
                    AppError(
                        type = 2,
                        title = errorType.subject,
                        message = errorType.message
                            .replaceAllParams(ErrorMessages.errorParamsMap),
                        btnOkTitle = errorType.buttons?.get(0),
                        btnCancelTitle = if ((errorType.buttons?.size
                                ?: 0) > 1
                        ) errorType.buttons?.get(1) else null,
                        icon = errorType.icon
                    )
                )
            }
    }

    /**
     * Every call here goes through postValue, so it can be used from repository callbacks off the
     * main thread.
     */
    private fun showError(appError: AppError) {
        mutableErrorEvent.postValue(Event(appError))
    }

    /**
     * Splits minutes into zero-padded hours and the remaining minutes. For example, 90 gives
     * toHours 1 and 90 - 60 = 30, so "01:30". 1500 gives "25:00", because hours are not reduced to
     * a single day.
     */
    private fun formattMinuteToHoursMinute(minute: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MINUTES.toHours(minute),
            TimeUnit.MINUTES.toMinutes(minute) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MINUTES.toHours(
                    minute
                )
            )
        )
    }
}
