/*
 * A view model for a cash-withdrawal flow. It checks the user session and signs in when needed,
 * then navigates to PIN screens. It asks WithdrawalRepository for an ATM or branch code and keeps
 * the active code with its absolute expiry time. The code is stored as JSON in
 * AppPreferenceRepository, and a one-second countdown publishes the remaining time, ending on the
 * expired screen. activeOtp, showAtmConfig, amount, sucursalAmount and mTimer are shared state,
 * set together by loadActiveOtp and cleared together by cancelOtp. The init block restores a
 * stored code before any screen observes this model.
 */
package com.obderia.sdk.withdrawal.viewmodel

import android.content.Context
import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.withdrawal.R
import com.obderia.sdk.withdrawal.domain.GetCashResponse
import com.obderia.sdk.withdrawal.repository.WithdrawalRepository
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class WithdrawalViewModel(context: Context) : AuthViewModel(context) {

    private val withdrawalRepository: WithdrawalRepository =
        WithdrawalRepository.getInstance(context.applicationContext)

    private val preferences = AppPreferenceRepository.getInstance(context.applicationContext)

    /**
     * At most one countdown is referenced at a time: loadActiveOtp cancels the old one through
     * cancelOtp before replacing it, and onCleared cancels whatever is left.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * A result code found here is reported as AppError(4159, "", ""), whatever the response's own
     * subject and message are.
     */
    private val listErrorAccount = arrayOf(4159)

    private val connectionError = AppError(
        context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
        context.getString(com.obderia.sdk.signin.R.string.error_connection_message)

    )

    /**
     * Each navigation is wrapped in an Event; the initial value is null until the first navigation
     * is posted.
     */
    private val _navEvent: MutableLiveData<Event<NavEvent>> = MutableLiveData<Event<NavEvent>>()
        .apply { value = null }
    val navEvent: LiveData<Event<NavEvent>>
        get() = _navEvent


    /**
     * The text of the current code, or null when no code is active; showActiveOtp branches on this
     * value.
     */
    private val _activeOtp = MutableLiveData<String?>()
    val activeOtp: LiveData<String?>
        get() = _activeOtp

    /**
     * A text amount; the branch request parses it with parseFloat, and each reset writes "$0".
     */
    val amount: MutableLiveData<String> = MutableLiveData<String>().apply { value = "$0" }

    val sucursalAmount: MutableLiveData<String> = MutableLiveData<String>().apply { value = "Código generado por: $0.00" }

    private val _validityOtp = MutableLiveData<String>()
    val validityOtp: LiveData<String>
        get() = _validityOtp

    /**
     * True when the active code came from the ATM flow; it defaults to true until a loaded code
     * sets it.
     */
    private val _showAtmConfig: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        .apply { value = true }
    val showAtmConfig: LiveData<Boolean>
        get() = _showAtmConfig

    private val _errorEvent: MutableLiveData<Event<AppError>> = MutableLiveData()
    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent


    /**
     * Reloads a code saved earlier, if any, so the countdown resumes. With nothing stored,
     * cancelOtp puts every field in its empty state.
     */
    init {
        verifyCancelOTP()
    }


    /**
     * A non-null event is forwarded as navigation; a null one becomes the connection error.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            _navEvent.postValue(Event(it))
        } ?: run {
            showError(connectionError)
        }
    }

    /**
     * With a session it goes straight to showActiveOtp. Otherwise it signs in and checks the
     * session again; if that second check still returns null, nothing is posted.
     */
    fun attemptGetCashFromAtm() {
        checkUserSession { user ->
            if (user != null) {
                showActiveOtp(R.id.actionWithdrawalAtmAskPin)
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        checkUserSession { signedIn -> if (signedIn != null) showActiveOtp(R.id.actionWithdrawalAtmAskPin) }
                    }

                    override fun onError(throwable: Throwable) { showError(connectionError) }
                })
            }
        }

    }

    fun attemptGetCashFromBranch(){
        checkUserSession { user ->
            if (user != null) {
                showActiveOtp(R.id.actionWithdrawalAmount)
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        checkUserSession { signedIn -> if (signedIn != null) showActiveOtp(R.id.actionWithdrawalAmount) }
                    }

                    override fun onError(throwable: Throwable) { showError(connectionError) }
                })
            }
        }
    }

    /**
     * Reads the current LiveData values, so a value posted but not yet dispatched is not seen.
     * Example: activeOtp "X" with showAtmConfig false and the ATM action leads to the ATM PIN
     * screen, while the branch action leads to actionActiveOtp.
     */
    @VisibleForTesting
    internal fun showActiveOtp(actionId: Int) {
        if (activeOtp.value != null) {
            if (actionId == R.id.actionWithdrawalAmount) {
                // A branch code leads this branch flow to the active-code screen. With an ATM
                // code the amounts are reset and navigation continues to the amount entry.
                if (showAtmConfig.value == true) {
                    amount.postValue("$0")
                    sucursalAmount.postValue("Código generado por: $0")
                    _navEvent.postValue(Event(NavEvent(actionId)))
                } else {
                    _navEvent.postValue(Event(NavEvent(R.id.actionActiveOtp)))
                }
            } else if (actionId == R.id.actionWithdrawalAtmAskPin) {
                if (showAtmConfig.value != true) {
                    _navEvent.postValue(Event(NavEvent(actionId)))
                } else {
                    _navEvent.postValue(Event(NavEvent(R.id.actionActiveOtp)))
                }
            }
        } else {
            // With no active code, the requested action is followed as given.
            _navEvent.postValue(Event(NavEvent(actionId)))
        }
    }

    /**
     * Same sign-in fallback as the attempt methods above, but with no active-code check; it always
     * targets the branch PIN screen.
     */
    fun attemptGetOtp() {
        checkUserSession { user ->
            if (user != null){
                _navEvent.postValue(Event(NavEvent(R.id.actionWithdrawalBranchAskPin)))
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        checkUserSession { signedIn -> if (signedIn != null) _navEvent.postValue(Event(NavEvent(R.id.actionWithdrawalBranchAskPin))) }
                    }

                    override fun onError(throwable: Throwable) {
                        showError(connectionError)
                    }
                })
            }
        }
    }

    fun getCashFromAtm(pin: String) {
        // The loader is shown before the session check, so the branch without a user has to hide
        // it.
        showLoader()

        checkUserSession { user ->
            if (user != null) {
                performGetCashFromAtm(pin, user)
            } else {
                hideLoader()
            }
        }
    }

    /**
     * Code 0 produces an ATM code with no amount. A PIN_MATCH_ERRORS code posts AppError(code)
     * directly. Every other code calls validateUserSession and shows an error built from the
     * response.
     */
    private fun performGetCashFromAtm(pin: String, user: User) {
        withdrawalRepository.getCashFromAtm(pin, user, object : Callback<GetCashResponse> {
            override fun onResult(result: GetCashResponse) {
                hideLoader()
                if (result.code == 0) {
                    showResult(result, null, true)
                } else{
                    if (PinModalFragment.PIN_MATCH_ERRORS.contains(result.code)) {
                        validateUserSession(result)
                        _errorEvent.postValue(Event(AppError(result.code)))
                    } else if (listErrorAccount.contains(result.code)) {
                        hideLoader()
                        validateUserSession(result)
                        showError(AppError(4159, "", ""))
                    } else if (result.code == 999511) {
                        hideLoader()
                        validateUserSession(result)
                        showError(AppError(result.code, result.subject, result.message))
                    } else {
                        showError(AppError(result.subject, result.message))
                        validateUserSession(result)
                    }
                }
            }

            // A NoInternetException maps to internetError and anything else to connectionError;
            // the throwable is logged either way.
            override fun onError(throwable: Throwable) {
                hideLoader()
                if (throwable is NoInternetException) {
                    showError(internetError)
                } else {
                    showError(connectionError)
                }
                TLog.e(TAG, throwable.message, throwable)
            }
        })?.addTo(disposables)
    }

    fun getCashFromBranch(pin: String) {
        showLoader()

        checkUserSession { user ->
            if (user != null) {
                performGetCashFromBranch(pin, user)
            } else {
                hideLoader()
            }
        }
    }

    /**
     * amount.value!! depends on amount never holding null; every write in this class posts a
     * string. The same parsed value is formatted again for the stored code on success.
     */
    private fun performGetCashFromBranch(pin: String, user: User) {
        showLoader()
        withdrawalRepository.getCashFromBranch(
            pin,
            amount.value!!.parseFloat(),
            user,
            object : Callback<GetCashResponse> {
                override fun onResult(result: GetCashResponse) {
                    hideLoader()
                    if (result.code == 0) {
                        showResult(result, amount.value!!.parseFloat().formattedText(), false)
                    } else {
                        if (PinModalFragment.PIN_MATCH_ERRORS.contains(result.code)) {
                            validateUserSession(result)
                            _errorEvent.postValue(Event(AppError(result.code)))
                        } else if (listErrorAccount.contains(result.code)) {
                            hideLoader()
                            validateUserSession(result)
                            showError(AppError(4159, "", ""))
                        } else if (result.code == 999511) {
                            hideLoader()
                            validateUserSession(result)
                            showError(AppError(result.code, result.subject, result.message))
                        } else {
                            showError(AppError(result.subject, result.message))
                            validateUserSession(result)
                        }
                    }
                }


                override fun onError(throwable: Throwable) {
                    hideLoader()
                    if (throwable is NoInternetException) {
                        showError(internetError)
                    } else {
                        showError(connectionError)
                    }
                    TLog.e(TAG, throwable.message, throwable)
                }
            })?.addTo(disposables)
    }

    /**
     * The expiry is made absolute. Example: expirationTime 30 with a type other than "horas" gives
     * 30 × 60,000 = 1,800,000 ms added to now. folio and expirationTime must be non-null or the !!
     * throws.
     */
    private fun showResult(result: GetCashResponse, sAmount: String?, atmConfig: Boolean) {
        val now = System.currentTimeMillis()
        var expTime =
            if (result.expirationTimeType == "horas") TimeUnit.HOURS.toMillis(result.expirationTime!!.toLong()) else TimeUnit.MINUTES.toMillis(
                result.expirationTime!!.toLong()
            )

        expTime += now

        loadActiveOtp(ActiveOtp(result.folio!!, expTime, atmConfig, sAmount))
        val action = NavEvent(R.id.actionActiveOtp, null)
        _navEvent.postValue(Event(action))
    }

    /**
     * Parses the stored JSON with a plain Moshi instance; a parse that yields null throws at the
     * !!.
     */
    fun verifyCancelOTP(){
        if (preferences.getActiveOtpATM().isNotEmpty()) {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(ActiveOtp::class.java)
            val decryptString = adapter.fromJson(preferences.getActiveOtpATM())!!

            loadActiveOtp(decryptString)
        } else cancelOtp()
    }

    /**
     * When the remaining time is negative, nothing is published, timed or written. When it is
     * positive, cancelOtp first posts null for the code. The new code is posted right after, and
     * because LiveData keeps only the latest pending postValue, observers get the new code. The
     * preference is cleared and then rewritten in the same order.
     */
    private fun loadActiveOtp(activeOtpObj: ActiveOtp) {
        val millis = activeOtpObj.expTime - System.currentTimeMillis()
        if (millis >= 0) {
            cancelOtp()
            _activeOtp.postValue(activeOtpObj.otp)
            _showAtmConfig.postValue(activeOtpObj.showAtm)

            amount.postValue(if (activeOtpObj.amount != null) activeOtpObj.amount else "$0")

            sucursalAmount.postValue("Código generado por: ${if (activeOtpObj.amount != null) activeOtpObj.amount else "$0"}" )

            // The timer runs for the real remaining time, so a restored code counts down from
            // where it stands now.
            mTimer = timer(millis)
            mTimer!!.start()
            val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
            val adapter = moshi.adapter(ActiveOtp::class.java)
            val encryptString = adapter.toJson(activeOtpObj)
            preferences.setActiveOtpATM(encryptString)
        }
    }

    /**
     * Ticks once per second with the formatted remaining time; on finish it clears the code and
     * navigates to the expired screen.
     */
    private fun timer(millisInFuture: Long): CountDownTimer {
        val countDownInterval = TimeUnit.SECONDS.toMillis(1)
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                _validityOtp.postValue(timeString(millisUntilFinished))
            }

            override fun onFinish() {
                cancelOtp()
                _navEvent.postValue(Event(NavEvent(R.id.actionExpiredOtp)))
            }
        }
    }

    @VisibleForTesting
    internal fun timeString(millisUntilFinished: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val totalMs = millisUntilFinished - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMs)
        val totalMs2 = totalMs - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMs2)
        val sb = StringBuilder()
        if (hours > 0) {
            sb.append(String.format(Locale.getDefault(), "%02d H", hours))
            sb.append(" ")
        }
        if (minutes > 0) {
            sb.append(String.format(Locale.getDefault(), "%02d Min", minutes))
            sb.append(" ")
        }
        if (seconds > 0) sb.append(String.format(Locale.getDefault(), "%02d Seg", seconds))

        return sb.toString()
    }

    /**
     * Stops the countdown, resets both amount texts, removes the stored JSON and posts null for
     * the code, so showActiveOtp then treats the flow as having no code.
     */
    fun cancelOtp() {
        mTimer?.cancel()
        amount.postValue("$0")
        sucursalAmount.postValue("Código generado por: $0")
        preferences.setActiveOtpATM(null)
        _activeOtp.postValue(null)
    }

    /**
     * Cancels the timer so its callbacks stop posting once this model is cleared.
     */
    override fun onCleared() {
        mTimer?.cancel()
        super.onCleared()
    }

    private fun showError(appError: AppError) {
        _errorEvent.postValue(Event(appError))
    }


    /**
     * The stored JSON shape. expTime is an absolute epoch time in milliseconds; amount is null for
     * ATM codes, because showResult passes null on that path.
     */
    data class ActiveOtp(
        @Json(name = "otp") val otp: String,
        @Json(name = "expTime") val expTime: Long,
        @Json(name = "showAtm") val showAtm: Boolean,
        @Json(name = "amount") val amount: String?
    )

    companion object {
        private const val TAG = "WithdrawalViewModel"
        internal fun newInstance(context: Context) =
            WithdrawalViewModel(context)
    }
}
