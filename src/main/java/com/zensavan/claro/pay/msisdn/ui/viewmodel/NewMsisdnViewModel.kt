/*
 * Runs the screens that change a user's phone number. The user types a new number, which is
 * checked with a Claro ID lookup before an OTP is requested. The OTP is then validated, and the
 * change is submitted with the PIN and the old number. Screens observe LiveData for navigation
 * events, one-shot commands (confirmation dialogs, SMS retriever start) and alerts; each Int-typed
 * alert also hides the loader. State is set through newInstance, and launchedFrom selects the
 * session-backed submission or the one without it. Submission branches on the current bank's id
 * between two repositories; success stores the number, records an "INIT" step and opens the
 * in-process screen.
 */
package com.zensavan.claro.pay.msisdn.ui.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.claroid.data.model.response.CheckSDNResponse
import com.zensavan.claro.pay.claro_core.claroid.domain.CheckSDNRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.NumberAlreadyHasClaroID
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.CheckSDNRepositoryImpl
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.isMsisdnNumeric
import com.zensavan.claro.pay.msisdn.isMsisdnValid
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdn.ChangeMsisdnStep
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdnCommand
import com.zensavan.claro.pay.msisdn.utils.NewMsisdn
import com.zensavan.claro.pay.msisdn.utils.OldMsisdn
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnOautRequest
import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnRequest
import com.obderia.sdk.changemsisdn.data.repository.ChangeMsisdnRepositoryImpl
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import com.obderia.sdk.changemsisdn.utils.errors.NumberAlreadyRegisterInTransfer
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.changeMsisdn.model.ChangeMsisdnDto
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import com.obderia.sdk.utils.NavEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Loader control and getUser are inherited from AuthViewModel. Two change-number repositories
 * coexist: the injected changeMsisdnNewRepository and the lazily built changeMsisdnRepository,
 * chosen per submission by the current bank's id.
 */
internal class NewMsisdnViewModel @Inject internal constructor(
    @ApplicationContext private val context: Context,
    private val validateOtpRepository: ValidateOtpRepository,
    private val changeMsisdnNewRepository: ChangeMsisdnRepository
) :
    AuthViewModel(context) {
    /**
     * Supplies the fallback old number (mdn) and the claroID used in step records, and receives
     * newMsisdn after a successful submission.
     */
    private val preferences = AppPreferenceRepository.getInstance(context)
    /**
     * Old number handed over by newInstance; when empty, getOldMsisdn falls back to the stored
     * mdn.
     */
    private var bundleMsisdn: String = ""
    /**
     * Written by newInstance, but newmsisdn below is initialised from this field at construction,
     * while it is still "", so newInstance copies a non-empty value into newmsisdn itself.
     */
    private var newMsisdn: String = ""
    /**
     * Defaults to the settings origin, which makes hasSession true until newInstance passes
     * another origin.
     */
    private var launchedFrom: String = "FROM_SETTINGS"
    /**
     * Starts at 1 and each resendOtp adds one. The first retry (1 >= 2 is false) resends directly
     * and leaves it at 2, so every later retry asks for confirmation first.
     */
    private var otpAttemps: Int = 1

    /**
     * Assigned only in newInstance; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeMsisdnStep: ChangeMsisdnStep


    /**
     * Commands the screen executes: confirmation dialogs carrying the callbacks to run and the SMS
     * retriever start.
     */
    private val _changeMsisdnCommand: MutableLiveData<Event<ChangeMsisdnCommand>> =
        MutableLiveData()

    /*An error manager to find an specific message for every error definition*/
    private val notificationManager = ErrorNotificationManager(context)


    /**
     * Navigation targets are destination ids with optional bundles; NavEvent(-1) is used to go
     * back.
     */
    val mNavegation = MutableLiveData<NavEvent>()

    /**
     * True only for the settings origin; it selects the session-backed submission in changeMsisdn
     * and allows PIN recovery in forgotPin.
     */
    private val hasSession
        get() = launchedFrom == "FROM_SETTINGS"

    /**
     * Label stored in the change step record; an origin outside the three known ones yields "".
     */
    private val idProcess get() = when (launchedFrom) {
        "FROM_LOGIN" -> "LOGIN"
        "FROM_ONBOARDING" -> "ONBOARDING"
        "FROM_SETTINGS" -> "SETTINGS"
        else -> ""
    }

    val changeMsisdnCommand: LiveData<Event<ChangeMsisdnCommand>>
        get() = _changeMsisdnCommand



    /**
     * Stays "" until getOldMsisdn's posted value lands; newMsisdnChanged compares the typed number
     * against it.
     */
    val oldmsisdn = MutableLiveData("")
    val newmsisdn = MutableLiveData(newMsisdn)
    /**
     * Bound through data binding, so it is set directly instead of posted.
     */
    var isEnableButton: ObservableBoolean = ObservableBoolean(false)
    val isMsisdnNumeric = MutableLiveData(true)

    private val _alertBehavior = MutableLiveData<Event<AlertBehavior>>()

    /**
     * Exact length validateOtpLength requires before OTP validation is allowed.
     */
    val otpLength: Int = 6
    val otp = MutableLiveData("")
    private val _canValidateOtp = MutableLiveData<Boolean>().apply { value = false }
    val textOTP = context.getString(R.string.no_sent_otp)


    val pin = MutableLiveData<String>().apply { value = "" }
    val pinLength: Int = 6
    private val _canValidatePin = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Uses postValue, so a read of oldmsisdn right after this call can still see the previous
     * value.
     */
    fun getOldMsisdn() {
        oldmsisdn.postValue(
            if (bundleMsisdn.isEmpty()) {
                preferences.mdn
            } else {
                bundleMsisdn
            }
        )
    }


    val changeMsisdnObserver: LiveData<Event<AppError>> get() = mChangeMsisdnObserver
    /**
     * Built on first use from the application context; serves the account lookup and the "002"
     * bank branch of both submission flows.
     */
    private val changeMsisdnRepository by lazy {
        ChangeMsisdnRepositoryImpl(context.applicationContext)
    }
    private var mChangeMsisdnObserver = MutableLiveData<Event<AppError>>()

    /**
     * Built on first use; hasClaroId backs the coroutine check and checkSDN backs the callback
     * check.
     */
    private val checkSDNRepository: CheckSDNRepository by lazy {
        CheckSDNRepositoryImpl(context)
    }
    val textNIP = context.getString(R.string.no_nip)
    val canValidateOtp: LiveData<Boolean>
        get() = _canValidateOtp
    val canValidatePin: LiveData<Boolean>
        get() = _canValidatePin
    val showInput: LiveData<Boolean>
        get() = mShowInput
    /**
     * Starts true, which also keeps the non-null assertion in toggleShowPinView from failing.
     */
    private val mShowInput = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Cleared on every keystroke by the length validators and set to true only by an OTP the
     * server rejects.
     */
    private var hasErrors = MutableLiveData<Boolean>().apply { value = false }
    val navegation: LiveData<NavEvent>
        get() = mNavegation
    val alertBehavior: LiveData<Event<AlertBehavior>>
        get() = _alertBehavior

    fun itHasError(): LiveData<Boolean> = hasErrors

    /**
     * The error flag is posted, but the enable flag is set synchronously, so this must run on the
     * main thread. With pinLength 6, five characters give false, six give true and seven give
     * false again.
     */
    fun validatePinLength(s: CharSequence) {
        hasErrors.postValue(false)
        _canValidatePin.value = s.length == pinLength
    }

    fun toggleShowPinView() {
        mShowInput.postValue(!mShowInput.value!!)
    }

    /**
     * Does nothing while newmsisdn is null. Otherwise it posts a confirmation dialog whose accept
     * callback runs the number check and OTP request with the captured number.
     */
    fun confirmMsisdnChange() {
        newmsisdn.value?.let { msisdn ->
            val confirmationCommand = ChangeMsisdnCommand.ProcessStartConfirmation {
                validateMsisdnAndGoToOtp(msisdn)
            }
            _changeMsisdnCommand.postValue(Event(confirmationCommand))
        }
    }

    val shouldConfirmNumbeBeforeResendOtp: Boolean
        get() {
            return otpAttemps >= 2
        }

    /**
     * The loader is hidden on every branch: on lookup failure, after the OTP request whatever its
     * outcome, and for any other Result subtype. A lookup error is mapped to an alert type by the
     * Throwable overload of showAlert.
     */
    fun validateMsisdnAndGoToOtp(msisdn: String) = viewModelScope.launch {
        showLoader()
        when (val hasClaroIdResult = checkSDNRepository.hasClaroId(msisdn)) {
            is Result.Failure -> {
                showAlert(hasClaroIdResult.error)
                hideLoader()
            }

            is Result.Success -> {
                // Runs only after the Claro ID lookup succeeded; a failure here shows the mapped
                // alert and keeps the user on the current screen.
                val otpResult = validateOtpRepository.validateMdnAsync(msisdn, false, false)
                when (otpResult) {
                    is Result.Failure -> {
                        showAlert(otpResult.error)
                    }

                    is Result.Success -> {
                        navigateToValidateOtp()
                    }
                }
                hideLoader()
            }

            else -> {
                hideLoader()
            }

        }
    }

    /**
     * Reads the number from the LiveData, not from the caller's argument; the OTP screen receives
     * it under the key "NEWMSISDN".
     */
    fun navigateToValidateOtp() {
        mNavegation.postValue(NavEvent(R.id.cl_validate_otp, bundleOf("NEWMSISDN" to newmsisdn.value)))
    }

    /**
     * Callback variant of the Claro ID check: continuation runs only when the lookup reports no
     * existing Claro ID; an existing one or a failed call shows an alert instead. It does not
     * touch the loader.
     */
    fun ifNotExistsClaroId(msisdn: String, continuation: () -> Unit) {
        checkSDNRepository.checkSDN(msisdn, object : Callback<CheckSDNResponse> {
            override fun onResult(result: CheckSDNResponse) {
                if (result.payload.claroIdExists) {
                    showAlert(ALREADY_IN_CLARO_ID)
                } else {
                    continuation()
                }

            }

            override fun onError(throwable: Throwable) = showAlert(ERROR)

        })
    }

    /**
     * Ignored while newmsisdn is null; otpAttemps decides between a direct resend and one preceded
     * by a confirmation dialog.
     */
    fun goToRetryOtp() = viewModelScope.launch {
        newmsisdn.value?.let { msisdn ->
            if (shouldConfirmNumbeBeforeResendOtp) {
                resendOtpAfterConfirmation(msisdn)
            } else {
                resendOtp(msisdn)
            }
        }
    }

    internal fun navigateBack() {
        mNavegation.postValue(NavEvent(-1))
    }

    /**
     * The dialog's first callback resends the OTP for the captured number and the second leaves
     * the screen.
     */
    private fun resendOtpAfterConfirmation(msisdn: String) = viewModelScope.launch {
        val retryCommand = ChangeMsisdnCommand.ResendOtpConfirmation(
            { resendOtp(msisdn) },
            { navigateBack() }
        )
        _changeMsisdnCommand.postValue(Event(retryCommand))
    }

    private fun startSmsRetriever() {
        val startSmsRetriever = ChangeMsisdnCommand.StartSmsRetriever
        _changeMsisdnCommand.postValue(Event(startSmsRetriever))
    }


    /**
     * The SMS retriever is started before the request so it is already listening when the code
     * arrives. The attempt counter grows before the request, so failed sends count too, and a
     * successful send clears any typed OTP.
     */
    internal fun resendOtp(msisdn: String) = viewModelScope.launch {
        startSmsRetriever()
        showLoader()
        otpAttemps += 1
        val otpResult = validateOtpRepository.validateMdnAsync(msisdn, false, false)
        when (otpResult) {
            is Result.Failure -> {
                showAlert(otpResult.error)
            }

            is Result.Success -> {
                otp.postValue("")
            }
        }
        hideLoader()
    }

    /**
     * Maps the two known domain exceptions to their alert types; every other Throwable becomes the
     * generic ERROR alert.
     */
    private fun showAlert(throwable: Throwable) {
        when (throwable) {
            is NumberAlreadyHasClaroID -> {
                showAlert(ALREADY_IN_CLARO_ID)
            }

            is NumberAlreadyRegisterInTransfer -> {
                showAlert(ALREADY_IN_TRANSFER)
            }

            else -> {
                showAlert(ERROR)
            }
        }
    }

    /**
     * otp starts as "" and so is never null here. A successful response is parsed as JSON;
     * JSONObject throws if isOtpValid or responseMessage is missing. A rejected OTP flags the
     * input and shows the server's message, while a valid one opens the PIN screen with the new
     * number.
     */
    fun goToValidatePin() {
        showLoader()
        validateOtpRepository.validateOtp(context, otp.value!!, true, newmsisdn.value) { responseSuccess, response, _ ->
            if (responseSuccess) {
                val json = JSONObject(response)
                val isOtpValid = json.getBoolean("isOtpValid")
                if (!isOtpValid) {
                    hasErrors.postValue(true)
                    showAlert(GENERIC_ERROR, json.getString("responseMessage"))
                } else {
                    mNavegation.postValue(
                        NavEvent(
                            R.id.cl_msisdn_nip,
                            bundleOf("NEWMSISDN" to newmsisdn.value)
                        )

                    )
                }
                hideLoader()
            } else {
                // showAlert hides the loader, so this branch needs no separate hideLoader call.
                showAlert(ERROR)
            }
        }
    }

    /**
     * toString() on a null LiveData value produces the text "null", so all three arguments are
     * always non-null strings.
     */
    fun changeMsisdn() {
        if (hasSession) {
            changeMsisdnExecuteFlow(
                newmsisdn.value.toString(),
                oldmsisdn.value.toString(),
                pin.value.toString()
            )
        } else {
            changeMsisdnExecuteFlowWithoutOauth(
                newmsisdn.value.toString(),
                oldmsisdn.value.toString(),
                pin.value.toString()
            )

        }

    }

    /**
     * The account data for the old number is fetched first; a null response ends in the ERROR
     * alert. The current bank's id then selects the request: for "002" a ChangeMsisdnRequest with
     * service type 4 goes to the lazily built repository, and otherwise the injected repository is
     * called with positional arguments.
     */
    fun changeMsisdnExecuteFlowWithoutOauth(newMsisdn: String, oldMsisdn: String, pin: String) {
        showLoader()
        changeMsisdnRepository.getDataForChangeMsisdn(
            consumerKey = null,
            mdn = oldMsisdn,
            registerCalrifen = false
        ) { response, _ ->
            response?.let {
                val banId = response.bankId
                val accountNumber = response.accountNumber
                val transferBankId = BankConfiguration(context).currentBank?.bankId
                if (transferBankId == "002") {
                    val request = ChangeMsisdnRequest(
                        msisdn = oldMsisdn,
                        pin = pin,
                        accountNumber = accountNumber,
                        msisdnNew = newMsisdn,
                        serviceType = 4,
                        bankId = banId ?: ""
                    )

                    changeMsisdnRepository.changeMsisdn(request, object : Callback<PlainResponse> {
                        override fun onResult(result: PlainResponse) {
                            hideLoader()
                            if (result.code == 0) {
                                // Order on success: persist the new number, record the "INIT" step
                                // with a timestamp, transaction id, both numbers and the origin
                                // label, then navigate to the in-process screen.
                                preferences.newMsisdn = newMsisdn
                                SDKClaroApiDelegate.addStepChangeMsisdn(
                                    ChangeMsisdnDataInfo(
                                        preferences.claroID,
                                        Calendar.getInstance().timeInMillis,
                                        transactionId = result.transId,
                                        source = oldMsisdn,
                                        target = newMsisdn,
                                        step = "INIT",
                                        idProcess = idProcess

                                    )
                                )

                                mNavegation.postValue(NavEvent(R.id.change_msisdn_in_process))
                            } else {
                                // Any non-zero code uses the ALREADY_IN_TRANSFER alert type with
                                // the server's message.
                                showAlert(ALREADY_IN_TRANSFER, message = result.message)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            showAlert(67774)
                        }
                    })
                } else {
                    changeMsisdnNewRepository.changeMsisdn(
                        oldMsisdn,
                        "",
                        "",
                        "otp",
                        pin,
                        newMsisdn,
                        object : Callback<ChangeMsisdnDto> {
                            override fun onResult(result: ChangeMsisdnDto) {
                                hideLoader()
                                if (result.code == 0) {
                                    preferences.newMsisdn = newMsisdn
                                    SDKClaroApiDelegate.addStepChangeMsisdn(
                                        ChangeMsisdnDataInfo(
                                            preferences.claroID,
                                            Calendar.getInstance().timeInMillis,
                                            transactionId = result.transId,
                                            source = oldMsisdn,
                                            target = newMsisdn,
                                            step = "INIT",
                                            idProcess = idProcess
                                        )
                                    )

                                    mNavegation.postValue(NavEvent(R.id.change_msisdn_in_process))
                                } else {
                                    // With no error code, the server message is shown; otherwise
                                    // the message comes from the error manager's lookup, or ""
                                    // when that finds nothing.
                                    if (result.codeError.isNullOrEmpty()) {
                                        showAlert(ALREADY_IN_TRANSFER, message = result.message)
                                    } else {
                                        val error = notificationManager.findTypeError(
                                            result.codeError!!
                                        )
                                        val message = error?.message ?: ""
                                        showAlert(ALREADY_IN_TRANSFER, message = message)
                                    }
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                showAlert(67774)
                            }
                        })

                }
            } ?: showAlert(ERROR)
        }
    }

    /**
     * Same steps as the flow without a session, but wrapped in getUser, and the resulting user is
     * passed to the session-backed change calls of both repositories.
     */
    fun changeMsisdnExecuteFlow(newMsisdn: String, oldMsisdn: String, pin: String) {
        showLoader()
        getUser { user ->
            changeMsisdnRepository.getDataForChangeMsisdn(
                consumerKey = null,
                mdn = oldMsisdn,
                registerCalrifen = false
            ) { response, _ ->
                response?.let {
                    val banId = response.bankId
                    val accountNumber = response.accountNumber
                    val transferBankId = BankConfiguration(context).currentBank?.bankId
                    if (transferBankId == "002") {
                        val request = ChangeMsisdnOautRequest(
                            msisdn = oldMsisdn,
                            pin = pin,
                            accountNumber = accountNumber,
                            msisdnNew = newMsisdn,
                            serviceType = 4,
                            bankId = banId ?: ""
                        )

                        changeMsisdnRepository.changeMsisdnOaut(
                            user,
                            request,
                            object : Callback<PlainResponse> {
                                override fun onResult(result: PlainResponse) {
                                    hideLoader()
                                    if (result.code == 0) {
                                        preferences.newMsisdn = newMsisdn
                                        // Same success handling as the flow without a session:
                                        // persist, record the "INIT" step, then navigate.
                                        SDKClaroApiDelegate.addStepChangeMsisdn(
                                            ChangeMsisdnDataInfo(
                                                preferences.claroID,
                                                Calendar.getInstance().timeInMillis,
                                                transactionId = result.transId,
                                                source = oldMsisdn,
                                                target = newMsisdn,
                                                step = "INIT",
                                                idProcess = idProcess
                                            )
                                        )

                                        mNavegation.postValue(NavEvent(R.id.change_msisdn_in_process))
                                    } else {
                                        showAlert(ALREADY_IN_TRANSFER, message = result.message)
                                    }
                                }

                                override fun onError(throwable: Throwable) {
                                    showAlert(67774)
                                }
                            })
                    } else {
                        changeMsisdnNewRepository.changeMsisdnOaut(
                            oldMsisdn,
                            "",
                            "",
                            "otp",
                            pin,
                            newMsisdn,
                            object : Callback<ChangeMsisdnDto> {
                                override fun onResult(result: ChangeMsisdnDto) {
                                    hideLoader()
                                    if (result.code == 0) {
                                        preferences.newMsisdn = newMsisdn
                                        SDKClaroApiDelegate.addStepChangeMsisdn(
                                            ChangeMsisdnDataInfo(
                                                preferences.claroID,
                                                Calendar.getInstance().timeInMillis,
                                                transactionId = result.transId,
                                                source = oldMsisdn,
                                                target = newMsisdn,
                                                step = "INIT",
                                                idProcess = idProcess
                                            )
                                        )

                                        mNavegation.postValue(NavEvent(R.id.change_msisdn_in_process))
                                    } else {
                                        // Error text is resolved as in the flow without a session:
                                        // the server message, or the error manager's lookup by
                                        // code.
                                        if (result.codeError.isNullOrEmpty()) {
                                            showAlert(ALREADY_IN_TRANSFER, message = result.message)
                                        } else {
                                            val error = notificationManager.findTypeError(
                                                result.codeError!!
                                            )
                                            val message = error?.message ?: ""
                                            showAlert(ALREADY_IN_TRANSFER, message = message)
                                        }
                                    }
                                }

                                override fun onError(throwable: Throwable) {
                                    showAlert(67774)
                                }
                            })
                    }
                } ?: showAlert(ERROR)
            }
        }
    }

    /**
     * Wraps the account lookup; the callback receives the bank id and account number, and a null
     * response shows the ERROR alert without calling it.
     */
    private fun findUserData(
        msisdn: String,
        callback: (bankId: String?, accountNumber: String?) -> Unit
    ) {
        changeMsisdnRepository.getDataForChangeMsisdn(
            consumerKey = null,
            mdn = msisdn,
            registerCalrifen = false
        ) { response, _ ->
            response?.let {
                callback(response.bankId, response.accountNumber)
            } ?: showAlert(ERROR)
        }
    }

    /**
     * With otpLength 6, only an input of exactly six characters enables validation; each keystroke
     * also clears the error flag.
     */
    fun validateOtpLength(s: CharSequence) {
        hasErrors.postValue(false)
        _canValidateOtp.value = s.length == otpLength
    }

    /**
     * The call centre screen receives an empty bundle.
     */
    fun goToCallCenter() {
        mNavegation.postValue(NavEvent(R.id.cl_msisdn_callcenter, bundleOf()))
    }

    /**
     * Without a session there is no navigation; the ALREADY_IN_CLARO_ID alert is shown instead.
     */
    fun forgotPin() {
        if (hasSession) {
            mNavegation.postValue(NavEvent(R.id.go_recover_nip))
        } else {
            showAlert(ALREADY_IN_CLARO_ID)
        }

    }

    /**
     * The numeric flag is always updated; the button is enabled only while the typed number is
     * valid and differs from the old number.
     */
    fun newMsisdnChanged(msisdn: String) {
        isMsisdnNumeric.postValue(msisdn.isMsisdnNumeric())
        isEnableButton.set(oldmsisdn.value != msisdn && msisdn.isMsisdnValid())
    }

    /**
     * Every alert passes through here, so posting an alert also hides the loader; a null title or
     * message becomes "".
     */
    private fun showAlert(
        behavior: Int,
        message: String? = "",
        title: String? = ""
    ) {
        hideLoader()
        _alertBehavior.postValue(
            Event(
                AlertBehavior(
                    type = behavior,
                    title = title ?: "",
                    message = message ?: "",
                )
            )
        )
    }

    companion object {


        /**
         * Fills the activity-scoped instance from the arguments. newmsisdn is replaced only when a
         * non-empty number is given, so an empty argument keeps what was typed before. For
         * onboarding at the OTP step, a retry starts at once: on a fresh instance otpAttemps is 1
         * and the OTP is sent directly, but on a reused instance whose count has reached 2 a
         * confirmation dialog comes first.
         */
        internal fun newInstance(
            context: ComponentActivity,
            oldMsisdn: OldMsisdn = OldMsisdn(""),
            newMsisdn: NewMsisdn = NewMsisdn(""),
            launchedFrom: String = "FROM_SETTINGS",
            step: ChangeMsisdnStep
        ): NewMsisdnViewModel {
            // Scoped to the activity, so repeated calls return the same instance and the fields
            // below overwrite whatever an earlier call stored. Its own key: the fragments' providers
            // store the returned instance under the class's default key, and a store that is handed
            // an instance again under the same key clears it (its viewModelScope cancelled).
            val viewModel = ViewModelProvider(context)["newInstance:" + NewMsisdnViewModel::class.java.name, NewMsisdnViewModel::class.java]
            viewModel.let {
                it.bundleMsisdn = oldMsisdn.value
                it.newMsisdn = newMsisdn.value
                it.launchedFrom = launchedFrom
                it.changeMsisdnStep = step
                if (newMsisdn.value.isNotEmpty()) it.newmsisdn.value = newMsisdn.value
                if (launchedFrom == "FROM_ONBOARDING" && step == ChangeMsisdnStep.ValidateOTP)
                    it.goToRetryOtp()
            }
            return viewModel
        }

        /**
         * Values placed in AlertBehavior.type, which the screen uses to choose the alert to show.
         */
        const val ERROR = 10
        const val GENERIC_ERROR = 1
        const val ALREADY_IN_TRANSFER = 11
        const val ALREADY_IN_CLARO_ID = 12
        const val INTERNET_ERROR = 8
    }
}
