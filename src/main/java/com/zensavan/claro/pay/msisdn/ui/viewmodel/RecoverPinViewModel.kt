/*
 * Runs a PIN recovery and change flow: it validates OTP and PIN input lengths as the user types,
 * sends and checks a one-time code, verifies the current PIN, and stores a new one. The UI
 * observes its LiveData fields: alerts arrive through alertBehavior, mapped server errors through
 * errorEvent, and screen changes through mNavegation as NavEvent values carrying destination ids
 * and Bundles. A typical order is generateOtp to send a code, goToRecoverPin to check it and move
 * on, then the PIN length checks and setPinA. verifyPin is a separate path that checks the current
 * PIN, fetches the ClaroID birth date, and navigates to the change screen. Most operations show a
 * loader first, and every outcome path hides it, either directly or through showAlert.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.ClaroIdUserInfo
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects the application context and the three repositories. AuthViewModel supplies
 * showLoader, hideLoader, checkUserSession and validatePin.
 */
class RecoverPinViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val validateOtpRepository: ValidateOtpRepository,
    private val pinRepository: PinRepository,
    private val sendOtpRepository: SendOtpRepository
) : AuthViewModel(context) {

    /**
     * Holds the stored mdn and email that getOldMsisdn and setPinA send.
     */
    private val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)
    /**
     * Turns a server codeError string into an ErrorType that holds a subject, message, icon and
     * button labels. verifyPin and setPinA use it.
     */
    internal val notificationManager = ErrorNotificationManager(context)

    val titleFragment = MutableLiveData(context.getString(R.string.sent_code_label))
    val subTitleFragment = MutableLiveData(context.getString(R.string.otp_info_msg))
    /**
     * verifyPin, goToInitRecoverPin and goToRecoverPin each post to this field.
     */
    val mNavegation = MutableLiveData<NavEvent>()

    /**
     * generateOtp sends this number to sendOtpRepository. It starts as an empty string, so
     * toString() gives "" rather than "null" when nothing has been entered.
     */
    val recovermsisdn: MutableLiveData<String> = MutableLiveData("")
    val oldmsisdn: MutableLiveData<String> = MutableLiveData("")
    val newmsisdn: MutableLiveData<String> = MutableLiveData("")
    /**
     * dateOfBirth and token start with no value. setPinA falls back to 0L and "" while they are
     * unset.
     */
    val dateOfBirth: MutableLiveData<Long> = MutableLiveData()
    val token: MutableLiveData<String> = MutableLiveData()
    private val isMsisdnNumeric = MutableLiveData(true)
    private val alertBehavior = MutableLiveData<Event<AlertBehavior>>()



    val otpRepositry = com.obderia.sdk.signin.repository.ValidateOtpRepository.getInstance(context)

    //OTP VALIDACIONS
    var otpLength = 6
        private set

    /**
     * Starts empty so that the otp.value!! in goToRecoverPin does not fail before the user types.
     * It is cleared after a code is sent or accepted and on goToInitRecoverPin.
     */
    val otp = MutableLiveData<String>().apply {
        value = ""
    }
    /**
     * Becomes true only when the typed code has exactly otpLength characters.
     */
    private val canValidateOtp = MutableLiveData<Boolean>().apply {
        value = false
    }

    val textOTP = context.getString(R.string.no_sent_otp)
    val olvideNIP = context.getString(R.string.forget_nip)

    //NIP RECOVER VALIDACIONS
    val oldPin = MutableLiveData<String>().apply { value = "" }
    /**
     * pin and cpin start as "" so the !! reads in validatePinLength and validatePinLengthC find a
     * value before any typing.
     */
    val pin = MutableLiveData<String>().apply { value = "" }
    val cpin = MutableLiveData<String>().apply { value = "" }
    var pinLength: Int = 6
        private set
    var pinLengthC: Int = 6
        private set
    private val canValidatePin = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Starts true so the UI does not show a mismatch before either field has input.
     */
    private val canConfirmPines = MutableLiveData<Boolean>().apply {
        value = true
    }
    private val canVerifyPin = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val mShowInput = MutableLiveData<Boolean>().apply { value = true }
    private val mShowInputC = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Set when the server rejects an OTP and cleared on every OTP keystroke in validateOtpLength.
     */
    private var hasErrors = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Set when verifyPin fails without a mapped error and cleared on each keystroke in
     * verifyPinLength.
     */
    internal var hasErrorsVerifyPin = MutableLiveData<Boolean>().apply { value = false }
    private val downKeyBoard = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Carries type-1000 AppError values built from a matched ErrorType.
     */
    internal var errorEvent = MutableLiveData<Event<AppError>>()




    fun getCanValidateOtp(): LiveData<Boolean> = canValidateOtp
    fun getCanVerifyPin(): LiveData<Boolean> = canVerifyPin
    fun getHasErrorsVerifyPin(): LiveData<Boolean> = hasErrorsVerifyPin

    fun getHideKeyBoard(): LiveData<Boolean> = downKeyBoard

    fun isMsisdnNumeric(): MutableLiveData<Boolean> = isMsisdnNumeric


    fun getNavegation(): LiveData<NavEvent> {
        return mNavegation
    }

    fun getErrorEvent(): LiveData<Event<AppError>> {
        return errorEvent
    }


    fun getOldMsisdn() {
        oldmsisdn.postValue(preferences.mdn)
    }


    /**
     * Call this with the new text of the first PIN field. s is used instead of pin.value because s
     * may be newer. For example, s="123456" with cpin="12345" gives canValidatePin false and
     * canConfirmPines false. Once cpin is "123456" as well, both become true.
     */
    fun validatePinLength(s: CharSequence) {
        canValidatePin.value = (s.length == pinLength && cpin.value!!.length == pinLengthC)
        canConfirmPines.value = s.toString() == cpin.value
    }

    /**
     * Mirror of validatePinLength for the confirmation field. Here s is checked against pinLengthC
     * and compared with pin.
     */
    fun validatePinLengthC(s: CharSequence) {
        canValidatePin.value = (s.length == pinLengthC && pin.value!!.length == pinLength)
        canConfirmPines.value = s.toString() == pin.value
    }

    /**
     * Clears the earlier failure flag on each keystroke, then enables verification only when
     * exactly pinLength characters are typed.
     */
    fun verifyPinLength(s: CharSequence) {
        hasErrorsVerifyPin.postValue(false)
        canVerifyPin.value = s.length == pinLength
    }


    fun getCanValidatePin(): LiveData<Boolean> = canValidatePin
    fun getCanConfirmPines(): LiveData<Boolean> = canConfirmPines
    fun getShowInput(): LiveData<Boolean> = mShowInput
    fun getShowInputC(): LiveData<Boolean> = mShowInputC
    fun itHasError(): LiveData<Boolean> = hasErrors


    /**
     * The flipped value is posted, so it reaches observers on a later main-thread pass. Until
     * then, mShowInput.value still holds the old state.
     */
    fun toggleShowPinView() {
        val value = mShowInput.value!!
        mShowInput.postValue(!value)
    }

    fun toggleShowPinViewC() {
        val value = mShowInputC.value!!
        mShowInputC.postValue(!value)
    }


    /**
     * Checks the typed PIN against the signed-in user. On success it loads the ClaroID profile and
     * navigates to the change-PIN screen with the birth date and PIN.
     */
    fun verifyPin() {
        showLoader()
        // When there is no session user, control skips to the final hideLoader with no alert.
        checkUserSession {  user: User? ->
            if (user != null) {

                // A non-null return from validatePin leaves the lambda before the final
                // hideLoader, so the callback is then responsible for the loader. A null return
                // falls through and hides the loader at once.
                validatePin(
                    pin.value.toString(),
                    user,
                    object : Callback<PlainResponse> {
                        override fun onResult(result: PlainResponse) {
                            hideLoader()
                            // Any nonzero code counts as failure. If codeError matches a known
                            // ErrorType, that error wins over the generic alert.
                            if (result.code != 0) {
                                if (!result.codeError.isNullOrEmpty()) {
                                    val error: ErrorType? =
                                        notificationManager.findTypeError(result.codeError.toString())
                                    if (error != null) {
                                        // The cancel label is used only when there are at least
                                        // two buttons. For example, buttons of size 2 give the ok
                                        // and cancel labels from positions 0 and 1; size 1 gives a
                                        // null cancel label.
                                        val actions: Int? = error.buttons?.size
                                        val isFirstOption = (actions ?: 0) > 1
                                        errorEvent.postValue(
                                            Event<AppError>(
                                                AppError(
                                                    type = 1000,
                                                    title = error.subject,
                                                    message = error.message ?: "",
                                                    btnOkTitle = error.buttons?.get(0),
                                                    btnCancelTitle = if (isFirstOption) error.buttons?.get(
                                                        1
                                                    ) else null,
                                                    icon = error.icon
                                                )
                                            )
                                        )
                                        // Returning here keeps the mapped dialog from being
                                        // followed by the generic alert and the error flag.
                                        return
                                    }
                                }
                                // Unmapped failures mark the input as wrong and show the server
                                // message under GENERIC_ERROR.
                                hasErrorsVerifyPin.postValue(true)
                                showAlert(GENERIC_ERROR, result.message)
                            } else {

                                // The loader was hidden at the start of onResult, so it is shown
                                // again while the profile request runs.
                                showLoader()

                                // Reads the user's ClaroID profile to get the birth date
                                SDKClaroApi.getUserInfoComplete().subscribe(
                                    NextTerminalObserver<String>(
                                        {
                                            if(it != null){

                                                // Parses the profile JSON string into
                                                // ClaroIdUserInfo with a default Moshi instance.
                                                val userInfo: ClaroIdUserInfo? =  Moshi.Builder().build().adapter(ClaroIdUserInfo::class.java).fromJson(it)
                                                if(userInfo != null){

                                                    val dateOfBirth = userInfo.claroProfilePersonBirthDate
                                                    hideLoader()
                                                    // Sends the birth date as a string along with the
                                                    // verified PIN. A null birth date is passed as the
                                                    // text "null".
                                                    mNavegation.postValue(
                                                        NavEvent(
                                                            R.id.cl_change_nip,
                                                            Bundle().apply {
                                                                putString(
                                                                    "dateOfBirth",
                                                                    dateOfBirth.toString()
                                                                )
                                                                putString(
                                                                    "pin",
                                                                    pin.value.toString()
                                                                )
                                                            }
                                                        )
                                                    )
                                                }else{
                                                    // A profile that cannot be parsed, or a null
                                                    // payload, only hides the loader. No alert or
                                                    // navigation follows.
                                                    hideLoader()
                                                }
                                            }else{
                                                hideLoader()
                                            }
                                        },
                                        {
                                            // Profile request failures print the stack trace and
                                            // show GENERIC_ERROR with the throwable's message.
                                            it.printStackTrace()
                                            hideLoader()
                                            showAlert(GENERIC_ERROR, it.message)
                                        }
                                    )
                                )
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            // Loss of connectivity is not logged, but both kinds of failure end in
                            // the same ERROR alert.
                            if (throwable !is NoInternetException) {
                                TLog.e(PinSettingsViewModel.TAG, throwable.message, throwable)
                            }
                            showAlert(ERROR)
                        }
                    }
                )?.let { return@checkUserSession }
            }
            hideLoader()
        }
    }

    /**
     * Keeps the loader up for a 2000 ms delay on the main looper, then asks sendOtpRepository to
     * send a code to recovermsisdn.
     */
    fun generateOtp() {
        TLog.e(PinSettingsViewModel.TAG, "SHOW ALERT1: ", "generateOtp")
        showLoader()
        Handler(Looper.getMainLooper()).postDelayed({
                sendOtpRepository.launchOtp(
                    recovermsisdn.value.toString()
                ) { success, _, error ->
                    if (success) {
                        // On success the previous OTP entry is cleared. On failure, showAlert
                        // hides the loader itself.
                        hideLoader()
                        otp.postValue("")

                    } else {
                        showAlert(ERROR, error?.message)
                    }
                }
        }, 2000)// 2 seconds delay
    }

    /**
     * Navigates to actionCallCenter with no arguments and clears any partly typed code.
     */
    fun goToInitRecoverPin() {
        mNavegation.postValue(
            NavEvent(
                R.id.actionCallCenter,

                ))

        otp.postValue("")
    }

    /**
     * Sends the typed OTP for validation. A positive answer moves on to the new-PIN screen.
     */
    fun goToRecoverPin() {
        showLoader()
        downKeyBoard.value = true
        validateOtpRepository.validateOtp(context, otp.value!!) { success, result, error ->
            hideLoader()
            if (success) {
                // A successful call returns a JSON string whose boolean "isOtpValid" decides the
                // branch. A null result is treated as an error.
                val resp = if (result != null) JSONObject(result) else null
                if (resp != null) {
                    val isOTPValid = resp.getBoolean("isOtpValid")
                    if (!isOTPValid) {
                        hasErrors.postValue(true)
                        showAlert(ERROR)
                    } else {

                        // newmsisdn travels as "NEWMSISDN". It starts as "", so an unset number
                        // arrives as an empty string.
                        mNavegation.postValue(
                            NavEvent(
                                R.id.go_tonip,
                                Bundle().apply {
                                    putString(
                                        "NEWMSISDN",
                                        newmsisdn.value
                                    )
                                },
                            )
                        )
                        otp.postValue("")
                    }
                } else {
                    showAlert(ERROR)
                }
            } else {
                showAlert(ERROR)
            }
            hideLoader()
        }

    }

    /**
     * Stores the new PIN for the session user, using the stored mdn and email plus dateOfBirth and
     * token.
     */
    fun setPinA() {

        showLoader()
        checkUserSession { user: User? ->
            if (user != null) {

                // Arguments in order: mdn, birth date (0L if unset), email, the new PIN, two empty
                // strings, and the token ("" if unset).
                pinRepository.setPin(
                    preferences.mdn,
                    dateOfBirth.value ?: 0L,
                    preferences.email,
                    pin.value.toString(),
                    "",
                    "",
                    token.value ?: "",
                    object : Callback<PlainResponseDto> {
                        override fun onResult(result: PlainResponseDto) {
                            hideLoader()
                            if (result.responseCode != 0) {
                                // This response code goes straight to a generic alert with the
                                // server message and never reaches the codeError lookup.
                                if (result.responseCode == 999512) {
                                    showAlert(GENERIC_ERROR, result.responseMessage ?: "")
                                    return
                                }
                                // Same ErrorType-to-AppError mapping as in verifyPin. A match
                                // returns before the generic alert.
                                if (!result.codeError.isNullOrEmpty()) {
                                    val error: ErrorType? =
                                        notificationManager.findTypeError(result.codeError.toString())
                                    if (error != null) {
                                        val actions: Int? = error.buttons?.size
                                        val isFirstOption = (actions ?: 0) > 1
                                        errorEvent.postValue(
                                            Event<AppError>(
                                                AppError(
                                                    type = 1000,
                                                    title = error.subject,
                                                    message = error.message ?: "",
                                                    btnOkTitle = error.buttons?.get(0),
                                                    btnCancelTitle = if (isFirstOption) error.buttons?.get(
                                                        1
                                                    ) else null,
                                                    icon = error.icon
                                                )
                                            )
                                        )
                                        return
                                    }
                                }
                                showAlert(GENERIC_ERROR, result.responseMessage ?: "")
                            } else {
                                // A zero responseCode is reported with the SUCCESS alert type and
                                // the server's message.
                                showAlert(SUCCESS, result.responseMessage ?: "")
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            // Unlike verifyPin, this path separates a connectivity failure
                            // (INTERNET_ERROR) from other failures, and it logs both kinds.
                            if (throwable is NoInternetException) {
                                showAlert(INTERNET_ERROR)
                            } else {
                                showAlert(ERROR)
                            }
                            TLog.e(TAG, throwable.message, throwable)
                        }
                    }
                )?.let { return@checkUserSession }
            }
            hideLoader()
        }
    }

    //VALIDAR LA LONGITUD DE LOS OTP
    fun validateOtpLength(s: CharSequence) {
        // Clears the rejected-code flag on each keystroke, then enables validation only at exactly
        // otpLength characters. For example, 5 characters gives false and 6 gives true.
        hasErrors.postValue(false)
        canValidateOtp.value = s.length == otpLength
    }


    fun getAlertBehavior(): LiveData<Event<AlertBehavior>> {
        return alertBehavior
    }

    /**
     * Every alert hides the loader first, so callers do not need to. Null message or title values
     * become empty strings before being wrapped in an Event.
     */
    private fun showAlert(type: Int, message: String? = "", title: String? = "") {
        TLog.e(PinSettingsViewModel.TAG, "SHOW ALERT2: ", message)
        hideLoader()
        alertBehavior.postValue(
            Event(
                AlertBehavior(
                    type,
                    message ?: "",
                    title ?: ""
                )
            )
        )
    }


    /**
     * SUCCESS, GENERIC_ERROR, INTERNET_ERROR and ERROR are the alert type values passed to
     * showAlert and carried in AlertBehavior.
     */
    companion object {
        val TAG = "RecoverPinViewModel"
        const val SUCCESS = 200
        const val GENERIC_ERROR = 1
        const val INTERNET_ERROR = 8
        const val ERROR = 10

        /**
         * Uses the activity's store and default factory, so all callers in one activity share a
         * single instance; with the activity's creation extras (its Hilt factory builds the
         * SavedStateHandle from them), under a key of its own, as the fragments' providers store
         * the returned instance under the class's default key (the same instance handed to a store
         * again under one key is cleared).
         */
        internal fun newInstance(context: ComponentActivity): RecoverPinViewModel {
            return ViewModelProvider(
                context.viewModelStore,
                context.defaultViewModelProviderFactory,
                context.defaultViewModelCreationExtras
            )["newInstance:" + RecoverPinViewModel::class.java.name, RecoverPinViewModel::class.java]
        }
    }
}
