/*
 * Drives a funding flow: it checks the stored phone number's consumer data, can fetch account info
 * with a PIN, gates each navigation step on a signed-in user, and finally submits a transfer built
 * from the amount and reference fields. Results reach the screen only through LiveData, as data
 * events, navigation events, a PIN request code and error events. The loader is shown before each
 * remote call and hidden in its callbacks. When no user is held, a navigation or PIN request first
 * runs sign-in and then reads the session again before emitting anything. Transfer errors become
 * dialogs chosen by result code, and configured notification entries take precedence over the
 * server's own text.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.core_banking.features.transferToAccount.model.TransferToAccountDto
import com.obderia.sdk.core_banking.features.transferToAccount.repository.TransferToAccountRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.domain.RemoteCodeErrors
import com.obderia.sdk.utils.parseFloat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

/**
 * The methods below mix injected repositories with inherited session helpers. They read user
 * directly for a quick check, and they call checkUserSession and startSignIn when a session must
 * be established first.
 */
class FundingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val transferToAccouontRepository: TransferToAccountRepository,
    private val accountInfoRepository: AccountInfoRepository,
    private val signinRepository: SignInRepository,
    private val preferences: AppPreferenceRepository
) : AccountManagerBaseViewModel(context) {

    /**
     * Looks up configured error entries by code. It serves both the codeError strings returned by
     * the transfer and the codes passed to buildAndShowError.
     */
    private val notificationManager = ErrorNotificationManager(context)

    /**
     * Filled once, during construction, from getUser. If that callback yields null, the LiveData
     * keeps no value, so observers receive nothing rather than an empty string.
     */
    val mdn_2: MutableLiveData<String> =
        MutableLiveData<String>().also { liveData ->
            getUser {
                if (it != null) {
                    liveData.value = it.mdn
                }
            }
        }

    /**
     * A type 2 error with a fixed Spanish message. getAccountInfo shows it for any failure that is
     * not a lost connection.
     */
    val genericException = AppError(2, "ERROR", "Inténtalo más tarde.")
    /**
     * The title and message come from string resources that are resolved once, when the view model
     * is created.
     */
    val firstTimeFundingError = AppError(2, context.getString(R.string.first_time_funding_title), context.getString(R.string.first_time_funding_message))


    /**
     * These four strings are resolved with the application context at construction, so they keep
     * the locale that was in effect at that moment.
     */
    val successTitle = context.getString(R.string.dialog_success_title)
    val errorTitle = context.getString(R.string.dialog_error_title)
    val upsTitle = context.getString(R.string.ups_title_error)
    val genericErrorMessage = context.getString(R.string.error_connection_message)

    /**
     * Shown when account info fails for a reason other than a missing connection, or when a PIN
     * step returns no navigation event. Its strings come from the signin module's resources, not
     * from this module's.
     */
    private val connectionError = AppError(
            1,
            context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
            context.getString(com.obderia.sdk.signin.R.string.error_connection_message)
    )

    companion object {
        // The value emitted through askPin by attemptGetOtp, on both the signed-in path and the
        // path after sign-in.
        const val PAY_COMMERCE_PIN_REQUEST_CODE = 2
        // A transfer result code that shows the server's own subject and message. It is checked
        // after RemoteCodeErrors, so if that list also contains the code, the earlier branch runs
        // instead, and it shows the same text.
        const val NIP_INCORRECT = 4084

    }

    /**
     * Shown by performGetOtp when hasToken gives an empty or null token. No transfer is attempted
     * in that case.
     */
    private val cpTokenError = AppError(
            1,
            context.getString(R.string.ups_title_error),
            context.getString(com.obderia.sdk.signin.R.string.error_connection_message)
    )

    /**
     * Read once from the preference singleton when the view model is built. getAccountInfo keeps
     * using this number even if the stored value changes later.
     */
    private val mdn_sp = AppPreferenceRepository.getInstance(context).mdn

    /**
     * Starts with an explicit null value, so observers of navEvent must handle null before the
     * first real event.
     */
    private val navEventData: MutableLiveData<Event<NavEvent>> =
        MutableLiveData<Event<NavEvent>>().also { liveData ->
            liveData.value = null
        }

    val navEvent: LiveData<Event<NavEvent>>
        get() = navEventData

    /**
     * getAccountInfoDeprecated posts here only for results with code 0.
     */
    private val accountInfoResponseData: MutableLiveData<Event<GetAccountInfoDto>> =
            MutableLiveData()

    val getAccountInfoResponse: LiveData<Event<GetAccountInfoDto>>
        get() = accountInfoResponseData

    /**
     * getAccountInfo posts here only when the check succeeds with code 0.
     */
    private val consumerDataResponseData: MutableLiveData<Event<ConsumerDataResponseDto>> =
            MutableLiveData()

    val getConsumerDataResponse: LiveData<Event<ConsumerDataResponseDto>>
        get() = consumerDataResponseData

    /**
     * Every error dialog passes through here. showError sets the value directly, while the
     * account-info result errors and the 401 branch use postValue.
     */
    private val errorEventData: MutableLiveData<Event<AppError>> = MutableLiveData()
    val errorEvent: LiveData<Event<AppError>>
        get() = errorEventData

    /**
     * Receives the string "true" after each transfer result with code 0. No other value is ever
     * posted.
     */
    private val setFundingData: MutableLiveData<String> =
        MutableLiveData()

    val setFunding: LiveData<String>
        get() = setFundingData


    /**
     * Posted only when a code 0 transfer result has isZaldedex set and carries data.
     */
    private val successFundingData: MutableLiveData<TransferToAccountDto> =
    MutableLiveData()

    val successFunding: LiveData<TransferToAccountDto>
        get() = successFundingData


    var clabe = ObservableField("")
    var claroid = ObservableField("")
    /**
     * performGetOtp reads reference and amountValue with !!, so neither may be set to null.
     * restartValues empties both to "", not back to "$0".
     */
    val reference: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    var amountValue: MutableLiveData<String> = MutableLiveData<String>().apply { value = "$0" }

    /**
     * attemptGetOtp emits PAY_COMMERCE_PIN_REQUEST_CODE here, which asks the screen for a PIN.
     */
    private val askPinData: MutableLiveData<Event<Int>> = MutableLiveData()

    val askPin: LiveData<Event<Int>>
        get() = askPinData

    private val openSuccessFragmentData: MutableLiveData<Event<NavEvent>> = MutableLiveData()

    val openSuccessFragment: LiveData<Event<NavEvent>>
        get() = openSuccessFragmentData

    /**
     * attemptOpenHomeFragment is the only writer, so home navigation never travels through
     * navEvent.
     */
    private val openHomeFragmentData: MutableLiveData<Event<NavEvent>> = MutableLiveData()

    val openSHomeFragment: LiveData<Event<NavEvent>>
        get() = openHomeFragmentData

    /**
     * Checks the stored number with a null consumer key. The callback hides the loader before
     * anything else, so the loader closes on every outcome. When status is true but the code is
     * non-zero, the response is shown as a dialog built from its subject and message, and it is
     * still serialized and logged like a success.
     */
    fun getAccountInfo() {
        showLoader()
        signinRepository.requestCheckMdn(consumerKey = null, mdn = mdn_sp) { status, responseObj, throwable ->
            hideLoader()
            if (status && responseObj != null) {
                if (responseObj.code == 0) {
                    consumerDataResponseData.postValue(Event(responseObj))
                } else {
                    showError(
                            AppError(
                                    1,
                                    responseObj.subject,
                                    responseObj.message
                            )
                    )
                }
                // Moshi gets an RFC 3339 adapter for Date so the DTO's date fields can be written.
                // This logging runs for code 0 and non-zero responses alike.
                val responseStr =
                    Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                        .adapter(ConsumerDataResponseDto::class.java).toJson(responseObj)
                TLog.d("Funding", "result: $responseStr")
            } else {
                // Reached when status is false or the body is null. throwable may then be null; in
                // that case the generic error is shown and the log gets a null message.
                if (throwable is NoInternetException) {
                    showError(internetError)
                } else {
                    showError(genericException)
                }
                TLog.e("Funding", throwable?.message, throwable)
            }
        }
    }

    /**
     * Fetches account info with the given PIN, trying the current session first and signing in if
     * needed. The two empty strings go unchanged to the repository. Both paths handle the result
     * the same way: code 0 posts the DTO and logs it as JSON, and any other code runs
     * validateUserSession before posting the error.
     */
    fun getAccountInfoDeprecated(pin:String) {
        showLoader()
        checkUserSession { user ->
            if (user != null) {
                // The request's return value chooses the path. A non-null return leaves the lambda
                // here and skips the sign-in fallback below. A null return falls through to
                // sign-in, just as a null user does.
                accountInfoRepository.getAccountInfo(
                        user,
                        mConsumerKey,
                        mConsumerSecret,
                        pin,
                        "",
                        "",
                        object : Callback<GetAccountInfoDto> {
                            // A lost connection maps to internetError and anything else maps to
                            // connectionError. The throwable is logged in both cases.
                            override fun onError(throwable: Throwable) {
                                hideLoader()
                                if (throwable is NoInternetException) {
                                    showError(internetError)
                                } else {
                                    showError(connectionError)
                                }
                                TLog.e("Funding", throwable.message, throwable)
                            }
                            override fun onResult(result: GetAccountInfoDto) {
                                hideLoader()
                                if (result.code == 0) {
                                    accountInfoResponseData.postValue(Event(result))
                                    val responseStr =
                                        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                                            .adapter(GetAccountInfoDto::class.java).toJson(result)
                                    TLog.d("Funding", "result: $responseStr")
                                } else {
                                    // validateUserSession gets the whole result and runs before
                                    // the error is posted, so whatever it does to the session
                                    // happens before the dialog appears.
                                    validateUserSession(result)
                                    errorEventData.postValue(
                                            Event(AppError(result.code, result.subject, result.message))
                                    )
                                }
                            }
                        }
                )?.let {
                    return@checkUserSession
                }
            }
            // No session or the request could not be started: sign in and retry
            hideLoader()
            // The retry inside this callback does not call showLoader again, while its result
            // callbacks still call hideLoader.
            startSignIn(
                    object : Callback<String> {
                        override fun onResult(result: String) {
                            // The signed user is read again: startSignIn posts it to user only
                            // after this callback has run.
                            checkUserSession { signedUser -> signedUser?.let {
                                // The retry runs only if checkUserSession yields a user after
                                // sign-in. If it still yields null, no request is made and no
                                // error is shown.
                                accountInfoRepository.getAccountInfo(
                                        it,
                                        mConsumerKey,
                                        mConsumerSecret,
                                        pin,
                                        "",
                                        "",
                                        object : Callback<GetAccountInfoDto> {
                                            override fun onError(throwable: Throwable) {
                                                hideLoader()
                                                if (throwable is NoInternetException) {
                                                    showError(internetError)
                                                } else {
                                                    showError(connectionError)
                                                }
                                                TLog.e("Funding", throwable.message, throwable)
                                            }
                                            override fun onResult(result: GetAccountInfoDto) {
                                                hideLoader()
                                                if (result.code == 0) {
                                                    accountInfoResponseData.postValue(Event(result))
                                                    val responseStr =
                                                        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                                                            .adapter(GetAccountInfoDto::class.java).toJson(result)
                                                    TLog.d("Funding", "result: $responseStr")
                                                } else {
                                                    validateUserSession(result)
                                                    errorEventData.postValue(
                                                            Event(
                                                                    AppError(
                                                                            result.code,
                                                                            result.subject,
                                                                            result.message
                                                                    )
                                                            )
                                                    )
                                                }
                                            }
                                        }
                                )

                            } }
                        }

                        // A failed sign-in is ignored here: there is no dialog and no retry.
                        override fun onError(throwable: Throwable) {
                        }
                    }
            )
        }
    }

    /**
     * Emits the navigation to actionSuccessAmount at once when a user is already held. Otherwise
     * it signs in first and navigates only when checkUserSession returns a user; a failed sign-in
     * leaves the screen where it is. It assigns value directly, so it must be called on the main
     * thread.
     */
    fun showPayInCommerceFragment() {
        val user = this@FundingViewModel.user
        user?.let {
            navEventData.value =  Event( NavEvent(R.id.actionSuccessAmount))
        } ?: run {
            startSignIn(
                    object : Callback<String> {
                            override fun onResult(result: String) {
                             checkUserSession { signedUser -> signedUser?.let {
                                 navEventData.value =  Event( NavEvent(R.id.actionSuccessAmount))
                                    } }
                            }

                            override fun onError(throwable: Throwable) {
                            }
                    }
            )
        }

    }

    /**
     * Uses the same sign-in gating as showPayInCommerceFragment, with actionConfirmAmount as the
     * destination.
     */
    fun showAmountReferenceFragment() {
        val user = this@FundingViewModel.user
        user?.let {
            navEventData.value =  Event( NavEvent(R.id.actionConfirmAmount))
        } ?: run {
            startSignIn(
                    object : Callback<String> {
                        override fun onResult(result: String) {
                            checkUserSession { signedUser -> signedUser?.let {
                                navEventData.value =  Event( NavEvent(R.id.actionConfirmAmount))
                            } }
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    }
            )
        }

    }

    /**
     * Replays a navigation event that comes back after a PIN step, using postValue so any thread
     * may call it. A null event counts as a failure and shows connectionError instead of
     * navigating.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            navEventData.postValue(Event(it))
        } ?: run {
            showError(connectionError)
        }
    }



    /**
     * Contacts no server. It only asks the screen for a PIN by emitting
     * PAY_COMMERCE_PIN_REQUEST_CODE, and it signs in first when no user is held.
     */
    fun attemptGetOtp() {
        this@FundingViewModel.user?.let {
            askPinData.value = Event(PAY_COMMERCE_PIN_REQUEST_CODE)
        } ?: run {
            startSignIn(
                    object : Callback<String> {
                        override fun onResult(result: String) {
                            checkUserSession { signedUser -> signedUser?.let {
                                askPinData.value = Event(PAY_COMMERCE_PIN_REQUEST_CODE)
                            } }
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    }
            )
        }
    }

    /**
     * Gated on sign-in like the other navigation methods, but it emits through openSHomeFragment
     * instead of navEvent.
     */
    fun attemptOpenHomeFragment(){
        val user = this@FundingViewModel.user
        user?.let {
            openHomeFragmentData.value = Event(NavEvent(R.id.actionHome))
        } ?: run {
            startSignIn(
                    object : Callback<String> {
                        override fun onResult(result: String) {
                            checkUserSession { signedUser -> signedUser?.let {
                                openHomeFragmentData.value =  Event( NavEvent(R.id.actionHome))
                            } }
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    }
            )
        }
    }

    /**
     * Submits the funding transfer with the PIN and location. Control passes from hasToken to
     * funding, and then into one branch of onResult or onError, and each of those hides the
     * loader. claroID is read from the preference singleton on every call, not cached.
     */
    fun  performGetOtp( pin: String, latitude: String, longitude: String) {
        showLoader()
        val claroId = AppPreferenceRepository.getInstance(context).claroID

        // A non-empty token is saved to preferences before the transfer starts, so it stays stored
        // even if the transfer then fails.
        claroIdRepository.hasToken { claroIdToken ->
            if (!TextUtils.isEmpty(claroIdToken)) {
                preferences.claroIdToken = claroIdToken
                // The user is passed as it stands at this moment and may be null. The amount is
                // parsed from amountValue's text, and the reference is passed as entered.
                transferToAccouontRepository.funding(
                        claroIdToken,
                        claroId,
                        user = this@FundingViewModel.user,
                        mConsumerKey,
                        mConsumerSecret,
                        pin,
                        amount = amountValue.value!!.parseFloat(),
                        reference = reference.value!!,
                        latitude,
                        longitude,
                        object : Callback<TransferToAccountDto> {
                            override fun onResult(result: TransferToAccountDto) {
                                hideLoader()
                                if (result.code == 0) {
                                    // Posted before the isZaldedex check, so observers of
                                    // setFunding see "true" for every code 0 response, including
                                    // the "Procesando transacción" case.
                                    setFundingData.postValue("true")
                                    restartValues()
                                    // Only an Zaldedex result that carries data goes to the success
                                    // screen. Any other code 0 response is shown as an in-progress
                                    // notice with the server's message.
                                    if (result.isZaldedex && result.data != null){
                                        hideLoader()
                                        successFundingData.postValue(result)
                                    }else{
                                        showError(
                                            AppError(2,
                                                "Procesando transacción",
                                                result.message))
                                    }
                                }else{
                                    // When codeError is non-empty and findTypeError has an entry
                                    // for it, that entry's dialog is shown and onResult returns,
                                    // so none of the code branches below run. The let yields
                                    // showError's Unit result, which is non-null, so the
                                    // comparison holds exactly when an entry was found.
                                    if (result.codeError.isNullOrEmpty().not() && notificationManager.findTypeError(result.codeError.orEmpty())?.let {
                                            // For example, with one configured button, buttonCount
                                            // is 1: that button becomes btnOkTitle and
                                            // btnCancelTitle is null. With no buttons, both are
                                            // null.
                                            val buttonCount = it.buttons?.size ?: 0
                                            showError(
                                                    AppError(
                                                            1000,
                                                            title = it.subject,
                                                            message = it.message.orEmpty(),
                                                            btnOkTitle = it.buttons?.getOrNull(0),
                                                            btnCancelTitle = if (buttonCount > 1) it.buttons?.get(1) else null,
                                                            icon = it.icon
                                                    )
                                            )
                                        } != null) {
                                        return
                                    }
                                    val errorCod = result.code
                                    // The branches are tested from top to bottom, so a code known
                                    // to RemoteCodeErrors shows the server text even if a later
                                    // branch also matches it. Only the 4036 branch resets amount
                                    // and reference, so the other failures keep the entered values
                                    // for another attempt.
                                    when {
                                        RemoteCodeErrors.existCodeError(errorCod) -> {
                                            showError(AppError(result.code, result.subject, result.message))
                                        }
                                        errorCod == NIP_INCORRECT -> {
                                            showError(AppError(result.code, result.subject, result.message))
                                        }

                                        // Both account codes, 4159 and 4157, run
                                        // validateUserSession and then show an error with code
                                        // 4159 and empty texts, whichever of the two arrived.
                                        listErrorAccount.contains(errorCod) -> {
                                            validateUserSession(result)
                                            showError(AppError(4159, "", ""))

                                        }

                                        // Navigates to the Zaldedex account step with
                                        // COME_FROM_AMOUNT_REFERENCE set to true in the bundle,
                                        // then clears the entered values.
                                        errorCod == 4036 -> {
                                            navEventData.value =  Event( NavEvent(R.id.action_account_zaldedex_n4_n2, bundleOf(
                                                "COME_FROM_AMOUNT_REFERENCE" to true)))
                                            restartValues()
                                        }

                                        // This branch posts through errorEventData with postValue
                                        // instead of showError, with an empty title and the
                                        // server's message.
                                        errorCod == 401  -> {
                                            errorEventData.postValue(
                                                Event(AppError(401,"", result.message))
                                            )
                                        }

                                        // Codes 4002 and 2530601 are mapped to fixed notification
                                        // codes before lookup. For example, 4002 looks up
                                        // "CP0009", first under the "Fondeo" flow.
                                        errorCod == 4002 -> {
                                            buildAndShowError("CP0009")
                                        }
                                        errorCod == 2530601 -> {
                                            buildAndShowError("CP0518")
                                        }

                                        else -> {
                                            // Any other code is looked up by its decimal text, so
                                            // code 4100 becomes "4100".
                                            buildAndShowError(result.code.toString())
                                        }

                                    }
                                }
                            }

                            // Reached when the request itself fails. Unlike most result error
                            // branches, it also clears the entered amount and reference.
                            override fun onError(throwable: Throwable) {
                                hideLoader()
                                if (throwable is NoInternetException) {
                                    showError(internetError)
                                } else {
                                    showError(AppError(1, upsTitle, genericErrorMessage))
                                }

                                restartValues()
                            }
                        }
                )?.addTo(disposables)
            } else {
                // Without a token the loader closes and cpTokenError is shown, and the entered
                // values are kept.
                hideLoader()
                showError(cpTokenError)
            }
        }
    }



    /**
     * Declared below performGetOtp, but like every property it is initialized during construction,
     * before any callback can read it.
     */
    private val listErrorAccount = arrayOf(4159, 4157)

    /**
     * Assigns value directly, so it must run on the main thread. It is called after a code 0
     * result, on code 4036 and on request failure.
     */
    private fun restartValues(){
        amountValue.value = ""
        reference.value = ""
    }

    /**
     * Tries the entry for the "Fondeo" flow first, then the general entry for the same code. If
     * neither exists, it shows a type 1 dialog with upsTitle and genericErrorMessage. If one
     * exists, it builds a type 1000 dialog with button titles exactly as performGetOtp does for
     * codeError.
     */
    private fun buildAndShowError(codeError: String) {
        val errorResult = notificationManager.findTypeErrorByFlow(codeError, "Fondeo")
                ?: notificationManager.findTypeError(codeError)
        if (errorResult == null) {
            showError(
                    AppError(
                            1,
                            title = upsTitle,
                            message = genericErrorMessage
                    )
            )
        } else {
            val buttonCount = errorResult.buttons?.size ?: 0
            showError(
                    AppError(
                            1000,
                            title = errorResult.subject,
                            message = errorResult.message.orEmpty(),
                            btnOkTitle = errorResult.buttons?.getOrNull(0),
                            btnCancelTitle = if (buttonCount > 1) errorResult.buttons?.get(1) else null,
                            icon = errorResult.icon
                    )
            )
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, and delivers the event
     * synchronously. Every caller here, including repository callbacks, therefore has to run on
     * the main thread.
     */
    private fun showError(appError: AppError) {
        errorEventData.value = Event(appError)
    }

}
