/*
 * Drives an e-mail capture and e-mail OTP screen: it sends and checks a one-time code, then
 * registers or updates the user's e-mail as a client through T1PagosRepository and in the user's
 * ClaroID profile. Screens observe its LiveData fields (email, otp, resend text and flag, tap
 * events, navigation and alert events) and call loadEmail, continueButton, goToValidateOtp and
 * goToRetryOtp. The view field steers most branches: "profile" takes a search-then-update path and
 * reports SAVE_EMAIL_* alerts, while other values take a create path and report through setError
 * or OTP alerts. loadEmail stores the PERSON_ID and T1_PROCESSOR preferences that later save steps
 * read back; those steps fall back to defaults when it has not run. A single CountDownTimer gates
 * resending the code and is rebuilt with the server's wait time after each successful send.
 */
package com.zensavan.claro.pay.wallet.email.viewmodel

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.NumberAlreadyHasClaroID
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.email.data.model.body.SendEmailBody
import com.zensavan.claro.pay.claro_core.email.data.model.body.ValidateEmailOTPBody
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseSendEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseValidateEmailOTP
import com.zensavan.claro.pay.claro_core.email.data.model.response.SearchProcessorT1
import com.zensavan.claro.pay.claro_core.email.domain.repository.EmailValidateOTPRepository
import com.zensavan.claro.pay.claro_core.onFailure
import com.zensavan.claro.pay.claro_core.onSuccess
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.utils.ChangeEmailCommand
import com.google.gson.Gson
import com.obderia.sdk.changemsisdn.utils.errors.NumberAlreadyRegisterInTransfer
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds the per-screen state of the e-mail flow; every network step reports back through Callback
 * objects or a coroutine, and each branch ends in a loader change, an alert event, an error or the
 * next network step.
 */
class EmailViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModelFunding(context) {

    /**
     * Shared preference store that carries ClaroID, mdn, PERSON_ID, T1_PROCESSOR and T1 settings
     * between the steps of the flow.
     */
    private val preferences: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context)
    /**
     * Built on first use, which is the first OTP send or check or the first read of
     * emailValidateOTPRepository.
     */
    private val mEmailValidateOTPRepository: EmailValidateOTPRepository by lazy {
        EmailValidateOTPRepository.getInstance(context.applicationContext)
    }
    private val t1PagosRepository: T1PagosRepository = T1PagosRepository.getInstance(context)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    /**
     * While this stays empty, getOldMsisdn falls back to the mdn stored in preferences.
     */
    private var bundleMsisdn: String = ""
    private var newMsisdn: String = ""
    /**
     * Compared with "FROM_ONBOARDING" in init to decide whether a resend starts during
     * construction.
     */
    private var launchedFrom: String = "FROM_SETTINGS"
    private val changeEmailCommandData: MutableLiveData<Event<ChangeEmailCommand>> =
        MutableLiveData()
    /**
     * Counts codes requested in this session, starting at 1 for the first one; resendOTP adds one
     * before each request, and shouldConfirmNumbeBeforeResendOtp compares it with the server's
     * countOTPs.
     */
    private var otpAttemps = 1

    /**
     * Integer codes shared with the screens: most are alert behaviors passed to showAlert, and 700
     * to 704 are tap events posted on onTap.
     */
    companion object{
        const val ORIGIN_PROFILE = "profile"
        const val GENERIC_ERROR = 1
        const val SAVE_EMAIL_SUCCESS = 200
        const val SAVE_EMAIL_ERROR = 201
        const val SAVE_EMAIL_DUPLICATE_ERROR = 202
        const val ALREADY_IN_TRANSFER = 11
        const val ALREADY_IN_CLARO_ID = 12
        const val ERROR = 10
        const val INTERNET_ERROR = 8
        const val ONTAP = 700
        const val ONTAP_EDIT = 701
        const val ONTAP_RESEND = 702
        const val ONTAP_ALERT_SEND = 703
        const val ONTAP_ALERT_EDIT = 704
        const val OTP_FOUND = 126
        const val OTP_EXPIRED = 217
        const val OTP_NOT_FOUND = 216
        const val ALERT_SAME_EMAIL = 404
    }

    // Estructura de datos para la navegación
    val mNavegation: MutableLiveData<NavEvent> = MutableLiveData()
    /**
     * Filled by getOldMsisdn, never by the constructor.
     */
    val oldmsisdn: MutableLiveData<String> = MutableLiveData("")
    /**
     * Seeded with newMsisdn at construction, so it starts as an empty string rather than null;
     * goToRetryOtp stops only on null.
     */
    val newmsisdn: MutableLiveData<String> = MutableLiveData(newMsisdn)

    // Caso cuando se presenta un erro
    private val alertBehaviorData: MutableLiveData<Event<AlertBehavior>> = MutableLiveData()
    /**
     * Carries ONTAP* codes so the screen can react to each user action; onClick hands out this
     * same mutable instance.
     */
    internal val onTap = MutableLiveData<Event<Int>>()
    fun onClick(): MutableLiveData<Event<Int>> = onTap
    val edit: MutableLiveData<Boolean> = MutableLiveData()
    /* OTP variables setup */
    val otpLength = 6
    /**
     * The code the user types; sendOTP sends it as the OTP password together with sessionOTP.
     */
    val otp = MutableLiveData<String>("")
    val resendOTPText = MutableLiveData<String>("")
    /**
     * Seconds the server asks to wait before another code; it is read once, when timerOTP is first
     * built, and at that point still holds 0, which yields a 30 second timer.
     */
    val resendTimerWait = MutableLiveData<Long>(0L)
    val creationDateOTP = MutableLiveData<String>("")
    val email   = MutableLiveData<String>("")
    /**
     * Profile e-mail read in loadEmail; when it is null or empty, a successful createClient also
     * writes the new e-mail to the profile.
     */
    private var userEmail : String? = ""
    /**
     * Stays null until the first successful resendOTP, which keeps
     * shouldConfirmNumbeBeforeResendOtp false.
     */
    val countOTPs = MutableLiveData<Int>()
    val sessionOTP = MutableLiveData<String>("")

    /**
     * Origin marker for the screen: "profile" selects the profile save path and its alerts, and
     * "Invitación" changes the edit destination.
     */
    val view = MutableLiveData("")

    /**
     * Publishes the number to show as the old one: bundleMsisdn when set, otherwise the stored
     * mdn.
     */
    fun getOldMsisdn() {
        oldmsisdn.postValue(if (bundleMsisdn.isEmpty()) preferences.getMdn() else bundleMsisdn)
    }


    /**
     * Driven by the OTP timer: false while it counts down and true once it finishes.
     */
    val isEnableResendOTP: LiveData<Boolean>
        get() = mShowresend

    /**
     * True once the session's requests reach the server limit; for example, with countOTPs 3 and
     * otpAttemps raised to 3 by two resends, the next retry asks for confirmation first. Null
     * countOTPs yields false.
     */
    val shouldConfirmNumbeBeforeResendOtp: Boolean
        get() = countOTPs.value?.let { otpAttemps >= it } ?: false

    /**
     * Emits commands that need a decision from the screen, such as the resend confirmation built
     * in resendOtpAfterConfirmation.
     */
    val changeEmailCommand: LiveData<Event<ChangeEmailCommand>>
        get() = changeEmailCommandData


    /**
     * Posts ONTAP_ALERT_EDIT when called from the confirmation dialog and ONTAP_EDIT otherwise,
     * then navigates; view "Invitación" goes to the OTP-e-mail destination and any other value to
     * the e-mail entry destination.
     */
    fun navigateToEditEmail(
        alert: Boolean = false
    ) {
        onTap.postValue(if (alert) Event(ONTAP_ALERT_EDIT) else Event(ONTAP_EDIT))
        /** navigate with dinamic destination  */

        if (view.value == "Invitación"){
            mNavegation.postValue(NavEvent(R.id.cl_validate_otp_email))
        }else{
            mNavegation.postValue(NavEvent(R.id.cl_validate_email))
        }
    }

    /**
     * Entry point once the e-mail is confirmed: view "profile" runs saveProfileEmail (search, then
     * update or create), any other value runs saveEmail (create first).
     */
    fun continueButton(
        email: String
    ) {
        when (view.value) {
            ORIGIN_PROFILE -> saveProfileEmail(email)
            else -> saveEmail(email)
        }
    }

    /**
     * Create client on T1Pagos
     */
    private fun saveEmail(email: String) {
        // An empty e-mail only shows and hides the loader; otherwise a T1 client is created keyed
        // by the stored ClaroID.
        showLoader()
        if (email.isNotEmpty()) {
            createClient(preferences.getClaroID(), email)
        } else
            hideLoader()
    }

    /**
     * Update customer on T1Pagos
     */
    private fun saveProfileEmail(email: String) {
        showLoader()
        if (email.isNotEmpty()) {
            // Passes the e-mail along so searchClientId can hand it to updateClient or
            // createClient.
            searchClientId(preferences.getClaroID(), email)
        } else
            hideLoader()
    }

    fun loadEmail(){
        // Reads the ClaroID user, stores the profile e-mail and person id, then looks up which T1
        // processors the user has; failures of either call go to setError with GENERIC_ERROR.
        claroIdRepository.getUserInfo({ onResult ->
            onResult?.let { claroUser ->
                userEmail = claroUser.claroProfileTelecomEmail
                // her person id, which the e-mail's update (attempUpdateEmail) reads as PERSON_ID
                preferences.setOrDeletePreference(claroUser.claroProfilePersonId, "PERSON_ID")
                // Pre-fills the e-mail field only outside the profile screen and only when the
                // profile already has an e-mail.
                if (!userEmail.isNullOrEmpty() && view.value != ORIGIN_PROFILE) userEmail?.let { email.postValue(it) }

                //Search T1 processor to use them in cardCustomer function
                SDKClaroApiDelegate.customerProcessor("findCustomerIDs", claroUser.claroProfilePersonClaroId,
                    object : Callback<String?> {
                        override fun onError(throwable: Throwable) {
                            setError(GENERIC_ERROR, throwable.message)
                            // On failure the processor falls back to "t1pagos", the same value
                            // saveCardCustomer uses when the preference is missing.
                            preferences.setOrDeletePreference("t1pagos", "T1_PROCESSOR")
                        }

                        override fun onResult(result: String?) {
                            // Gson returns null for a null or empty result, which falls back to
                            // the default processor.
                            val searchProcessorT1 = Gson().fromJson(result, SearchProcessorT1::class.java)
                            if (searchProcessorT1 != null && searchProcessorT1.data.isNotEmpty()) {
                                for (data in searchProcessorT1.data) {
                                    // Each entry overwrites the same key, so the last one wins:
                                    // processors "Alpha" then "Beta" leave "beta" stored.
                                    preferences.setOrDeletePreference("${data.processor.lowercase(Locale.getDefault())}", "T1_PROCESSOR")
                                }
                            } else {
                                preferences.setOrDeletePreference("t1pagos", "T1_PROCESSOR")
                            }
                        }
                    })
            }
        }, { onFailure ->
            onFailure.printStackTrace()
            setError(GENERIC_ERROR, onFailure.message)
        })
    }

    /**
     * Registers the e-mail as a T1 client for externalId. On success it stores the client id and
     * e-mail and moves on to saveCardCustomer through saveClientId; on HTTP 412 it either reports
     * a duplicate (profile) or looks up the existing client (other origins).
     */
    fun createClient(externalId: String, email: String) {
        t1PagosRepository.createClient(
            externalId,
            email,
            preferences.getMdn(),
            TokenT1Config(
                preferences.getDataPreferences().getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl,
                preferences.getDataPreferences().getString("AUTH_HEADER_T1", null) ?: "T1_AUTH_TOKEN_PLACEHOLDER"
            ),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    hideLoader()
                    // Client id and e-mail are stored before saveCardCustomer, which reads the
                    // e-mail from the email LiveData rather than from this result.
                    preferences.setClientIdT1(result.data.cliente.id)
                    preferences.setEmail(result.data.cliente.email)
                    saveClientId(result.data.cliente.id)
                    // The profile e-mail is only written when loadEmail found none and the screen
                    // is not the profile screen, where updateClient handles it instead.
                    if (userEmail.isNullOrEmpty() && view.value != ORIGIN_PROFILE) {
                        attempUpdateEmail(
                            preferences.getStringPreferences(
                                "PERSON_ID",
                                ""
                            ),
                            preferences.getClaroID(), email
                        )
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    // Only HTTP errors carry a T1 error body; 412 means the client already exists.
                    if(throwable is HttpException){
                        throwable.getErrorT1Response { errorResponse ->
                            if (errorResponse != null && errorResponse.http_code == 412) { //customer already exist
                                when(view.value){
                                    ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_DUPLICATE_ERROR)
                                    else -> searchClientId(preferences.getClaroID())
                                }
                            } else {
                                // The alert is posted for every other HTTP error; setError is
                                // added only when an error body could be parsed.
                                showAlert(GENERIC_ERROR)
                                if(errorResponse!=null )setError()
                            }
                        }
                    }else {
                        // Non-HTTP failures: the profile screen gets SAVE_EMAIL_ERROR, other
                        // screens get INTERNET_ERROR for NoInternetException and the default error
                        // otherwise.
                        when(view.value){
                            ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_ERROR)
                            else -> {
                                if (throwable is NoInternetException) { //no internet connection
                                    setError(INTERNET_ERROR)
                                } else {
                                    setError()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Changes the e-mail of an existing T1 client; reached only from searchClientId on the profile
     * path, and its error handling matches createClient.
     */
    private fun updateClient(clientId: String, email: String) {
        t1PagosRepository.updateClient(
            clientId,
            email,
            TokenT1Config(
                preferences.getDataPreferences().getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl,
                preferences.getDataPreferences().getString("AUTH_HEADER_T1", null) ?: "T1_AUTH_TOKEN_PLACEHOLDER"
            ),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    hideLoader()
                    // After T1 accepts the change, the profile e-mail is updated too, and
                    // attempUpdateEmail posts the final profile alert.
                    attempUpdateEmail(
                        preferences.getStringPreferences(
                            "PERSON_ID",
                            ""
                        ),
                        preferences.getClaroID(), email
                    )
                }
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    if(throwable is HttpException){
                        throwable.getErrorT1Response { errorResponse ->
                            if (errorResponse != null && errorResponse.http_code == 412) { //customer already exist
                                when (view.value) {
                                    ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_DUPLICATE_ERROR)
                                    else -> searchClientId(preferences.getClaroID())
                                }
                            } else {
                                showAlert(GENERIC_ERROR)
                                if(errorResponse!=null )setError()
                            }
                        }
                    }else {
                        when(view.value){
                            ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_ERROR)
                            else -> {
                                if (throwable is NoInternetException) { //no internet connection
                                    setError(INTERNET_ERROR)
                                } else {
                                    setError()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Search customer on T1Pagos
     */
    private fun searchClientId(claroIdUser: String,nEmail :String? =null,) {
        // Looks up the T1 client for the ClaroID. Profile: found leads to updateClient, not found
        // (404) to createClient. Other origins: found stores the id and continues to
        // saveCardCustomer, not found shows ALERT_SAME_EMAIL. A result whose status is not
        // "success" only hides the loader.
        showLoader()
        t1PagosRepository.searchClient(
            claroIdUser,
            TokenT1Config(
                preferences.getDataPreferences().getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl,
                preferences.getDataPreferences().getString("AUTH_HEADER_T1", null) ?: "T1_AUTH_TOKEN_PLACEHOLDER"
            ),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    hideLoader()
                    if (result.status == "success") {
                        when(view.value){
                            // nEmail is non-null here because the only profile caller,
                            // saveProfileEmail, passes it; the 412 retries that omit it run only
                            // outside the profile screen.
                            ORIGIN_PROFILE -> { updateClient(result.data.cliente.id,nEmail!!) }
                        else -> {
                                preferences.setClientIdT1(result.data.cliente.id)
                                saveClientId(result.data.cliente.id)
                            }
                        }
                    }
                }
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    if(throwable is HttpException){
                        throwable.getErrorT1Response { errorResponse ->
                            if (errorResponse != null && errorResponse.http_code == 404) { //customer not found
                                when(view.value){
                                    // Uses the passed e-mail, or the email LiveData when none was
                                    // given.
                                    ORIGIN_PROFILE ->{createClient(preferences.getClaroID(),nEmail?: email.value!!)}
                                else -> showAlert(ALERT_SAME_EMAIL)
                                }
                            } else {
                                showAlert(GENERIC_ERROR)
                            }
                        }
                    }else {
                        when(view.value){
                            ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_ERROR)
                            else -> {
                                if (throwable is NoInternetException) { //no internet connection
                                    setError(INTERNET_ERROR)
                                } else {
                                    setError()
                                }
                            }
                        }

                    }
                }
            }
        )
    }

    /**
     * Writes the formatted client id to ClaroID storage under the user's ClaroID and, once stored,
     * continues to saveCardCustomer; storage errors follow the same profile and non-profile split
     * as the T1 calls.
     */
    private fun saveClientIdInClaroIdStorage(clientId: String) {
        SDKClaroApiDelegate.getStorageDataClaroIdT1(clientId) { }
        SDKClaroApiDelegate.setStorageDataClaroID(
            preferences.getClaroID(),
            formatClientIdT1Pagos(clientId), object : Callback<String?> {
                override fun onResult(result: String?) {
                    saveCardCustomer(clientId)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    when(view.value){
                        ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_ERROR)
                        else -> {
                            if (throwable is NoInternetException) { //no internet connection
                                setError(INTERNET_ERROR)
                            } else {
                                setError()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Single step from a known T1 client id to saveCardCustomer.
     */
    private fun saveClientId(clientId: String) {
        saveCardCustomer(clientId)
    }

    /**
     * Runs the suspend update in viewModelScope; only the profile screen gets a success or error
     * alert, other screens only log.
     */
    private fun attempUpdateEmail(personId: String, claroId: String, email: String) =
        viewModelScope.launch {
            claroIdRepository.updateUserEmail("$personId", claroId, email).onSuccess {
                TLog.i("TAG","onResult: Email update")
                if (view.value == ORIGIN_PROFILE)
                    showAlert(SAVE_EMAIL_SUCCESS)
            }.onFailure {
                if (view.value == ORIGIN_PROFILE)
                    showAlert(SAVE_EMAIL_ERROR)
                TLog.e("TAG","onError: Email not update ${it.message}")
            }
        }

    /**
     * Retry handler: posts ONTAP_RESEND, then either asks the screen to confirm first (limit
     * reached) or resends at once.
     */
    fun goToRetryOtp() = viewModelScope.launch {
        if (newmsisdn.value == null)
            return@launch
        onTap.postValue(Event(ONTAP_RESEND))
        if (shouldConfirmNumbeBeforeResendOtp) {
            resendOtpAfterConfirmation()
        } else {
            goToValidateOtp(true)
        }
    }

    /**
     * Hands the screen two callbacks instead of acting directly: onSuccess posts ONTAP_ALERT_SEND
     * and resends, onEdit returns to e-mail editing with the alert flag.
     */
    private fun resendOtpAfterConfirmation() = viewModelScope.launch {
        val onSuccess: () -> Unit = {
            onTap.postValue(Event(ONTAP_ALERT_SEND))
            goToValidateOtp(true)
        }
        val onEdit: () -> Unit = {
            navigateToEditEmail(true)
        }
        changeEmailCommandData.postValue(
            Event(
                ChangeEmailCommand.ResendOtpConfirmation(
                    onSuccess,
                    onEdit
                )
            )
        )
    }

    /**
     * true resends a new code; false posts ONTAP and checks the typed code.
     */
    fun goToValidateOtp(resendOtp: Boolean = false) {
        if(resendOtp){
            resendOTP()
        }else{
            onTap.postValue(Event(ONTAP))
            sendOTP()
        }
    }

    /**
     * Checks the typed code against the current session. SEG510 shows OTP_NOT_FOUND, SEG511 shows
     * OTP_EXPIRED, CPS000 continues with continueButton; any other code shows nothing. Every
     * result and error then hides the resend option and restarts the countdown.
     */
    private fun sendOTP() {
        showLoader()
        val sessionOTP = sessionOTP.value ?: ""
        val passwordOTP = otp.value ?: ""
        mEmailValidateOTPRepository.validateEmailOTP(
            ValidateEmailOTPBody("${mdn}", sessionOTP, passwordOTP),
            object : Callback<ResponseValidateEmailOTP> {
                override fun onResult(result: ResponseValidateEmailOTP) {
                    var message: AppError?
                    when (result.code) {
                        "SEG510" -> {
                            message = getAppMessagingUseCase.invoke(
                                "AgregarTarjeta",
                                "CP0003"
                            )
                            showAlert(
                                OTP_NOT_FOUND,
                                message?.title,
                                message?.message,
                                message?.icon,
                                message?.btnCancelTitle
                            )
                        }

                        "SEG511" -> {
                            message = getAppMessagingUseCase.invoke(
                                "AgregarTarjeta",
                                "CP0004"
                            )
                            showAlert(
                                OTP_EXPIRED,
                                message?.title,
                                message?.message,
                                message?.icon,
                                message?.btnCancelTitle
                            )
                        }

                        "CPS000" -> continueButton(email.value!!)

                    }
                    // cancel then start makes the current timer count its full length again.
                    mShowresend.postValue(false)
                    timerOTP.cancel()
                    timerOTP.start()
                }

                // Both branches post GENERIC_ERROR and restart the countdown; only the title,
                // message, icon and button text differ, with NoInternetException using the CP0002
                // texts.
                override fun onError(throwable: Throwable) {
                    if (throwable is NoInternetException) {
                        val message = getAppMessagingUseCase.invoke(
                            "AgregarTarjeta",
                            "CP0002"
                        )
                        showAlert(
                            GENERIC_ERROR,
                            message?.title,
                            message?.message,
                            message?.icon,
                            message?.btnCancelTitle
                        )
                        mShowresend.postValue(false)
                        timerOTP.cancel()
                        timerOTP.start()
                    } else {
                        showAlert(GENERIC_ERROR)
                        mShowresend.postValue(false)
                        timerOTP.cancel()
                        timerOTP.start()
                    }
                }
            })
    }

    /**
     * Save email on T1.
     */
    fun saveCardCustomer(customerId:String) {
        // Final save step: sends the e-mail from the email LiveData, which must be non-null, plus
        // ClaroID, PERSON_ID, T1_PROCESSOR (default "t1pagos") and the client id. Profile gets
        // SAVE_EMAIL_SUCCESS or SAVE_EMAIL_ERROR; other screens get OTP_FOUND or setError.
        showLoader()
        SDKClaroApiDelegate.cardCustomer(
            email.value!!,
            preferences.getClaroID(), preferences.getStringPreferences(
                "PERSON_ID",
                ""
            ),
            preferences.getStringPreferences(
                "T1_PROCESSOR",
                "t1pagos"
            ),customerId,
            object : Callback<String> {
                override fun onError(throwable: Throwable) {
                    // On the profile screen the loader is hidden by showAlert.
                    when(view.value){
                        ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_ERROR)
                        else -> setError(GENERIC_ERROR, throwable.message)
                    }
                }

                override fun onResult(result: String) {
                    hideLoader()
                    when(view.value){
                        ORIGIN_PROFILE -> showAlert(SAVE_EMAIL_SUCCESS)
                        else -> {
                            // Outside the profile screen success is shown with the CP0003 texts
                            // under OTP_FOUND.
                            val message = getAppMessagingUseCase.invoke(
                                "AgregarTarjeta",
                                "CP0003"
                            )
                            showAlert(
                                OTP_FOUND,
                                message?.title,
                                message?.message,
                                message?.icon,
                                message?.btnCancelTitle
                            )
                        }
                    }
                }
            }
        )
    }

    /* OTP Timmer Varuables */
    private var hasErrors = MutableLiveData(false)
    /**
     * Backs isEnableResendOTP; only the timer's onFinish sets it to true.
     */
    private val mShowresend = MutableLiveData(false)
    /**
     * Backs canValidateOtp, set by validateOtpLength.
     */
    private val canValidateOtpData: MutableLiveData<Boolean> = MutableLiveData(false)
    val navegation: LiveData<NavEvent> get() = mNavegation
    val alertBehavior: LiveData<Event<AlertBehavior>> get() = alertBehaviorData

    val canValidateOtp: LiveData<Boolean> get() = canValidateOtpData
    fun itHasError(): LiveData<Boolean> = hasErrors
    val emailValidateOTPRepository: EmailValidateOTPRepository
        get() = mEmailValidateOTPRepository

    // Variables y funciones TIMER
    var timerOTP: CountDownTimer = buildTimerOTP(resendTimerWait.value ?: 0L)

    /**
     * Builds the resend countdown: a wait of 0 gives 30,000 ms, any other value waitSeconds *
     * 1000, ticking each second; 45 gives 45,000 ms and text counting down from about 45s.
     */
    private fun buildTimerOTP(waitSeconds: Long): CountDownTimer = object : CountDownTimer(
        if (waitSeconds == 0L) 30 * 1000.toLong() else waitSeconds * 1000,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            mShowresend.postValue(false)
            resendOTPText.postValue("Reenviar código en ${millisUntilFinished / 1000}s")
            // Saves the remaining milliseconds under "time" on every tick.
            preferences.getDataPreferences().edit().putLong("time", millisUntilFinished).apply()
        }

        // Ends the wait: restores the plain resend text and enables resending.
        override fun onFinish() {
            resendOTPText.postValue("Reenviar código")
            mShowresend.postValue(true)
            cancel()
        }
    }

    /**
     * Set by member injection after the constructor has run; in the shown code it is read only
     * inside network callbacks.
     */
    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    /* OTP Timmer Varuables Finsih */
    init {
        // Starts the resend flow during construction when launchedFrom equals FROM_ONBOARDING.
        if (launchedFrom == "FROM_ONBOARDING"){
            goToRetryOtp()
        }
    }

    /**
     * Requests a new code for mdn and the e-mail in the email LiveData, which must be non-null.
     * Success stores the session, wait, creation date and request count, and replaces the timer
     * with one using the server wait.
     */
    private fun resendOTP() {
        // Counted before the request, so failed sends also count toward the limit.
        otpAttemps++
        showLoader()
        mEmailValidateOTPRepository.sendEmailOTP(
            SendEmailBody(mdn,email.value!!),
            object : Callback<ResponseSendEmailOTP> {
                override fun onResult(result: ResponseSendEmailOTP) {
                    sessionOTP.postValue(result.session)
                    resendTimerWait.postValue(result.secondsForNewRequest.toLong())
                    creationDateOTP.postValue(result.creationDate)
                    countOTPs.postValue(result.countOTPs)
                    mShowresend.postValue(false)
                    timerOTP.cancel()
                    // A new timer is needed because CountDownTimer fixes its length at
                    // construction; secondsForNewRequest 60 gives 60,000 ms, and 0 gives 30,000
                    // ms.
                    timerOTP = buildTimerOTP(result.secondsForNewRequest.toLong())
                    timerOTP.start()
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    // On failure the existing timer restarts with its old length;
                    // NoInternetException shows INTERNET_ERROR and other errors show behavior 7.
                    if (throwable is NoInternetException) {
                        showAlert(INTERNET_ERROR)
                        mShowresend.postValue(false)
                        timerOTP.cancel()
                        timerOTP.start()
                    } else {
                        showAlert(7)
                        mShowresend.postValue(false)
                        timerOTP.cancel()
                        timerOTP.start()
                    }
                    hideLoader()
                }
            })
    }

    /**
     * Clears the error flag and enables validation only at exactly otpLength characters: 6
     * enables, 5 or 7 do not.
     */
    fun validateOtpLength(s: CharSequence) {
        hasErrors.postValue(false)
        // Uses setValue, so it must be called on the main thread.
        canValidateOtpData.value = (s.length == otpLength)
    }

    /**
     * Transfer, ClaroID or Generic error handler menu
     */
    private fun showAlert(throwable: Throwable) {
        // Maps known registration exceptions to their alert codes; anything else becomes ERROR.
        when (throwable) {
            is NumberAlreadyHasClaroID -> showAlert(ALREADY_IN_CLARO_ID)
            is NumberAlreadyRegisterInTransfer -> showAlert(ALREADY_IN_TRANSFER)
            else -> showAlert(ERROR)
        }
    }

    /**
     * Every alert hides the loader first; null title, message, icon or button text become empty
     * strings in AlertBehavior.
     */
    private fun showAlert(
        behavior: Int,
        title: String? = "",
        message: String? = "",
        icon: String? = "",
        buttons: String? = ""
    ) {
        hideLoader()
        alertBehaviorData.postValue(Event(AlertBehavior(behavior, message ?: "", title ?: "",
            icon = icon ?: "", okButton = buttons ?: "")))
    }

    /**
     * Wraps the id in a fixed template; "abc" gives {$clientIdT1Pagos$:$abc$}, since each \$ is a
     * literal dollar sign and $clientId is interpolated.
     */
    fun formatClientIdT1Pagos(clientId: String) = "{\$clientIdT1Pagos\$:\$$clientId\$}"

}
