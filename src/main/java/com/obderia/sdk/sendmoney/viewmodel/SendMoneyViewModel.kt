/*
 * Drives the send-money flow: it checks the transfer form, validates the recipient's msisdn, asks
 * for the PIN, sends the transfer and turns each service answer into a success, error or
 * navigation event. Form values are stored by validateFields and onClickSendMoney, and
 * performSendMoney reads them once the PIN is entered, so onClickSendMoney has to run first.
 * Screens learn results only through LiveData holders such as errorEvent, successEvent, navEvent
 * and askPin, mostly filled with postValue, which works from any thread. Dialogs come from message
 * types looked up by CP code under the EnvioDinero flow, with a default built from string
 * resources, and each transfer step is reported through the injected monitor log.
 */
package com.obderia.sdk.sendmoney.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.contacts.ContactsRepositorySdk
import com.obderia.sdk.core.contacts.MsisdnData
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent
import com.obderia.sdk.core.repository.checksdn.CheckSDNRepository
import com.obderia.sdk.core.repository.checksdn.CheckSDNRepositoryImpl
import com.obderia.sdk.core.domain.CheckSDNResponse
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getRootUrl
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.obderia.sdk.core_banking.features.sendmoney.model.SendMoneyDto
import com.obderia.sdk.core_banking.features.sendmoney.repository.SendMoneyRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.domain.ContactRequest
import com.obderia.sdk.sendmoney.domain.ContactResponse
import com.obderia.sdk.sendmoney.domain.DOp
import com.obderia.sdk.sendmoney.domain.TransferData
import com.obderia.sdk.sendmoney.repository.TransferRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.Constants.SendMoneyParams
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.formattedTextWithoutCurrency
import com.obderia.sdk.utils.lastCharacters
import com.obderia.sdk.utils.maskAndLetFree
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.sendmoney.viewmodel.saveContact as saveContactCoroutine
import com.obderia.sdk.sendmoney.viewmodel.setContactRecent as setContactRecentSdk
import com.obderia.sdk.core.contacts.ValidateMsisdnSdk
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built with the application context, which serves string lookups, preferences and broadcasts.
 * repository provides the bank list and store data, while sendMoneyRepository carries the transfer
 * itself and the remote contact calls.
 */
class SendMoneyViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: TransferRepository,
    private val sendMoneyRepository: SendMoneyRepository,
    internal val sdkCpDelegateMonitorLogEvent: SdkCpDelegateMonitorLogEvent,
    internal val contactsRepository: ContactsRepositorySdk,
    private val preferencesClaro: PreferencesClaro,
    private val registerLastTransactionUseCase: RegisterLastTransactionUseCase,
    private val appConfiguration: AppConfiguration,
) : AuthViewModel(context) {

    /**
     * Read here once and shared by the analytics, logging and transfer code below for the min
     * limit, base URL, header-auth flag, claroID and mdn.
     */
    val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context.applicationContext)

    /**
     * Looks up configured message types either by code alone (findTypeError) or by code and flow
     * (findTypeErrorByFlow); callers below treat both results as possibly null.
     */
    private val notificationManager: ErrorNotificationManager = ErrorNotificationManager(context)

    private val connectionError: AppError = AppError(
        context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
        context.getString(com.obderia.sdk.signin.R.string.error_connection_message)
    )

    private val invalidQrError: AppError = AppError(
        "",
        context.getString(R.string.invalid_qr_code)
    )

    private val invalidStoreData: AppError = AppError(
        "",
        context.getString(R.string.invalid_qr_code)
    )

    private val contactError: AppError = AppError(
        1,
        context.getString(R.string.send_money_message_error_title),
        context.getString(R.string.send_money_alert_title_send)
    )

    private val upsTitle = context.getString(R.string.lbl_ups)
    private val genericErrorMessage = context.getString(R.string.send_money_alert_title_send)
    /**
     * Response codes treated as account errors when the transfer result is examined.
     */
    private val listErrorAccount = arrayOf(4159)
    /**
     * Codes that sendMoneyTransfer reports with AppError type 1000, unless the destination account
     * is the user's own mdn, which takes precedence with 4127.
     */
    private val listLimitError = arrayOf(2530433, 2530600, 403, 480, 481, 484, 485)

    /**
     * Bank codes that get the synchronous success screen off the zaldedex path; compared against
     * bankSelected.code.toInt(), so "002" and "2" both match 2.
     */
    private val listBanks = arrayOf(2, 36, 684)


    /**
     * account, bankSelected, refNumber and reference are lateinit and are set by onClickSendMoney;
     * performSendMoney reads them, so calling it before onClickSendMoney throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var account: String
    private var amount: String? = null
    private lateinit var bankSelected: Bank
    private lateinit var refNumber: String
    private lateinit var reference: String
    var contact: Contact? = null

    /**
     * Setting null inside apply makes observers receive null once when they start observing, so
     * they must accept a null event.
     */
    val successEvent = MutableLiveData<Event<AppError>>().apply {
        value = null
    }

    private val successSaveContact = MutableLiveData<String>().apply {
        value = null
    }

    private val successGetContact = MutableLiveData<ArrayList<ContactEntity>>().apply {
        value = null
    }

    /**
     * Single channel for every dialog this class raises: failures, business-rule messages, the
     * msisdn check results (types 10 and 99) and the processing notice (type 3).
     */
    private val _errorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>> get() = _errorEvent

    /**
     * Event(1) asks the screen for the PIN; performSendMoney takes the PIN that follows.
     */
    private val _askPin = MutableLiveData<Event<Int>>()
    val askPin: MutableLiveData<Event<Int>> get() = _askPin

    /**
     * Enables the send button; recomputed on each validateFields call.
     */
    var isEnableButton = ObservableBoolean(false)

    internal val isCalriFenAccount = MutableLiveData(false)

    private val _navEvent = MutableLiveData<Event<NavEvent>>().apply {
        value = null
    }
    val navEvent: MutableLiveData<Event<NavEvent>> get() = _navEvent

    /**
     * Posted by validateFields: 10 for a phone number, the account length itself for account,
     * CLABE or card numbers, and -1 for any other length.
     */
    val typeAccount = MutableLiveData<Int>()

    /**
     * Bank whose code matches the first three characters of an 18-character CLABE, or null when
     * there is none.
     */
    val resultBank = MutableLiveData<Bank>()

    private val _storeData = MutableLiveData<DOp>()

    val storeData: LiveData<DOp> get() = _storeData

    /**
     * Empty until setLatLog or onClickSendMoney sets them; every monitor-log event here copies
     * them.
     */
    internal var latitude: String = ""
    internal var longitude: String = ""

    /**
     * Holds null until set, and validateFields treats null as no concept error for phone numbers
     * but as a failure for the other account types.
     */
    val mIsErrorConcept: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Toggled by validateFields; true only for CLABE or card numbers whose reference is not
     * "comeFromPay".
     */
    val mIsVisibleReference: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    private val isBanamex: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the user's mdn after maskAndLetFree(3), posted by validateBank.
     */
    private val _currentAccount: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * currentConcept and currentReference are placed in the contacts screen's extras by
     * showContactsFragment.
     */
    val currentConcept: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val currentReference: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Asks the repository for the list on every call; getStoreData and validateQrCode call it
     * three times per bank lookup.
     */
    private fun getBankList(): List<Bank> {
        return repository.getBanks()
    }

    fun banks(): List<Bank> = getBankList()

    /**
     * Posts the masked mdn and reports through both isBanamex and the callback whether bankId is
     * exactly "002"; since this is a string comparison, "2" or "0002" give false.
     */
    fun validateBank(bank: AwsBank, isBanamexAccount: (Boolean) -> Unit) {
        _currentAccount.postValue(mdn.maskAndLetFree(3))
        val result = bank.bankId == "002"
        isBanamex.postValue(result)
        isBanamexAccount(result)
    }

    /**
     * Kotlin runs property initializers in textual order, so preferences, declared above, is
     * already set when this reads the limit.
     */
    private val minAmountToTransfer: Float = preferences.getMinLimitOperation()

    fun isClaroAccount(): LiveData<Boolean> {
        return isCalriFenAccount
    }

    fun isSuccessSaveContact(): LiveData<String> {
        return successSaveContact
    }

    fun isSuccessGetContact(): LiveData<ArrayList<ContactEntity>> {
        return successGetContact
    }

    fun isBanamexBank(): LiveData<Boolean> {
        return isBanamex
    }

    fun isErrorConcept(): LiveData<Boolean> {
        return mIsErrorConcept
    }

    fun getCurrentAccount(): LiveData<String> {
        return _currentAccount
    }

    fun isVisibleReference() = mIsVisibleReference.get()

    /**
     * First step of a transfer: stores every form value for performSendMoney, then requests the
     * PIN once a user is present.
     */
    fun onClickSendMoney(
        account: String,
        amount: String,
        bankSelected: Bank,
        refNumber: String,
        reference: String,
        latitude: String,
        longitude: String,
        isDeposit: Boolean = false
    ) {
        this.account = account
        this.amount = amount
        this.bankSelected = bankSelected
        this.refNumber = refNumber
        this.reference = reference
        this.latitude = latitude
        this.longitude = longitude

        // With a user, askPin is set directly and the PIN step is logged; without one, sign-in
        // runs first and the PIN is requested only when it succeeds, while a failed sign-in is
        // just logged.
        checkUserSession { user ->
            if (user != null) {
                _askPin.value = Event(1)
                // The displayed amount is reduced to a number, e.g. "$1,250.50" becomes "1250.50"
                // and then 1250.5.
                sdkCpDelegateMonitorLogEvent.setEvent(
                    operationTypeInstance = "TFR-P2P",
                    step = "V3-PIN-TFR-P2P",
                    amount = amount.replace("$", "").replace(",", "").toDouble(),
                    latitude = latitude,
                    longitude = longitude,
                    executionSuccess = true
                )
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        // postValue rather than setValue, because setValue must run on the main
                        // thread and postValue works from any thread.
                        _askPin.postValue(Event(1))
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }
    }

    /**
     * With a navigation target, logs the PIN-restore step and posts the target; without one, the
     * CP0001 connection message is shown.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        if (navEvent != null) {
            getEventLogP2P().setEvent(
                operationTypeInstance = "TFR-P2P",
                step = "V3-PIN-RESTORE-TFR-P2P",
                latitude = latitude,
                longitude = longitude,
            )
            _navEvent.postValue(Event(navEvent))
        } else {
            findErrorMessageAndShow(CONNECTION_ERROR)
        }
    }

    /**
     * Created on first use, which in this class happens only on the zaldedex branch of
     * validateMsisdn.
     */
    private val checkSDNRepository: CheckSDNRepository by lazy {
        CheckSDNRepositoryImpl(context, appConfiguration)
    }

    /**
     * Reports a scanner click through the analytics broadcast, then opens the capture screen,
     * signing in first if there is no user.
     */
    fun sendToScan() {
        // Analitycs
        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_FORM_SUBMISSION,
                ACTION_PARAMETER_EVENT to ACTION_SCANNER
            )
        )

        getUser { user ->
            if (user != null) {
                _navEvent.value =
                    Event(NavEvent(R.id.actionCaptureCode))
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        _navEvent.postValue(Event(NavEvent(R.id.actionCaptureCode)))
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }
    }

    /**
     * Checks recipients before a transfer. It logs the request, then calls either checkSDN or
     * validateMsisdnFromSdk and posts the outcome on errorEvent: a type-99 block dialog or a
     * message from the service, or a blank type-10 AppError otherwise. Failures show the internet
     * or CP0519 message and are logged with CP0001. Nothing happens without a user.
     */
    fun validateMsisdn(msisdnListSdk: ArrayList<MsisdnData>) {
        checkUserSession { user ->
            if (user != null) {
                // Null when no amount has been stored yet; the log then carries a null amount.
                val amountD = amount?.replace("$", "")?.replace(",", "")?.trim()?.toDouble()
                try {
                    // Builds the msisdn list for the log header, skipping null entries: for
                    // entries a, null and b it holds the encrypted forms of a and b joined by a
                    // comma.
                    val set = StringBuilder()
                    msisdnListSdk.forEach {
                        val msisdn = it.msisdn ?: return@forEach
                        if (set.isNotEmpty()) {
                            set.append(",")
                        }
                        set.append(msisdn.transferEncrypt())
                    }
                    // The access token is masked because this header only goes to the monitor log
                    val header =
                        "{Authorization: Bearer ****,msisdn:${user.mdn},externalId:${ServiceUtils.getExternalId()}," +
                                "msisdnList:$set" +
                                " ,typeOrigin:null,validateTandasAccess:false}"

                    // Used only in the log events; neither service call below receives it.
                    val url = if (Utils.useZaldedex(preferencesClaro.sdk)) {
                        "${appConfiguration.claroIdUrl.baseUrl}customer/checkSDN"
                    } else {
                        "${context.getRootUrl()}/TransferAppsWs/app/validateMsisdnArray"
                    }

                    TLog.i(TAG, "v url for event: $url")

                    // First log entry, written before any service call.
                    getEventLogP2P().setEvent(
                        operationTypeInstance = "TFR-P2P",
                        step = "E1-VALIDATE-MSISDN-01-TFR-P2P",
                        amount = amountD,
                        latitude = latitude,
                        longitude = longitude,
                        description = "Inicia consulta de Msisdn",
                        operationType = "validateMsisdn",
                        executionSuccess = true,
                        url = url,
                        rawRequest = header
                    )
                    val sdk = preferencesClaro.sdk
                    // The URL above tests the raw sdk value, but this branch defaults an empty one
                    // to "zaldedex". So when sdk is empty, the logged URL and the service actually
                    // called can differ.
                    if (Utils.useZaldedex(if (sdk.isNullOrEmpty()) "zaldedex" else sdk)) {
                        // Only the first entry is checked here, and a null msisdn is sent as an
                        // empty string; an empty list makes first() throw, which the catch at the
                        // end absorbs.
                        checkSDNRepository.checkSDN(
                            msisdnListSdk.first().msisdn ?: "",
                            object : Callback<CheckSDNResponse> {
                                override fun onResult(data: CheckSDNResponse) {
                                    // The response is stamped as a contact success before it is
                                    // logged, so rawResponse includes that message type.
                                    data.messageType = Event.EventType.CONTACTSUCCESS.name
                                    getEventLogP2P().setEvent(
                                        operationTypeInstance = "TFR-P2P",
                                        step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                                        amount = amountD,
                                        latitude = latitude,
                                        longitude = longitude,
                                        cpCode = data.code.toString(),
                                        description = "Inicia consulta de Msisdn",
                                        operationType = "validateMsisdn",
                                        executionSuccess = true,
                                        message = data.message,
                                        url = url,
                                        rawResponse = data.toString(),
                                        rawRequest = header
                                    )
                                    // A null sdnResponse yields the blank type-10 AppError;
                                    // otherwise its ErrorType goes through getAppError.
                                    _errorEvent.postValue(Event(data.sdnResponse?.getAppError() ?: AppError(10, "", "")))
                                }

                                // Connectivity failures get internetError, all others the CP0519
                                // type looked up without a flow; either way the step is logged as
                                // failed with CP0001.
                                override fun onError(throwable: Throwable) {
                                    if (throwable is NoInternetException) {
                                        showError(internetError)
                                    } else {
                                        showError(
                                            notificationManager.findTypeError(
                                                GENERIC_ERROR
                                            ).getAppError()
                                        )
                                    }
                                    getEventLogP2P().setEvent(
                                        operationTypeInstance = "TFR-P2P",
                                        step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                                        amount = amountD,
                                        latitude = latitude,
                                        longitude = longitude,
                                        cpCode = CONNECTION_ERROR,
                                        description = "Inicia consulta de Msisdn",
                                        operationType = "validateMsisdn",
                                        executionSuccess = false,
                                        message = throwable.message,
                                        url = url,
                                        rawResponse = throwable.message,
                                        rawRequest = header
                                    )
                                }
                            })
                    } else {
                        // toSet drops entries that are equal, so repeated MsisdnData values are
                        // sent once.
                        contactsRepository.validateMsisdnFromSdk(
                            user,
                            msisdnListSdk.toSet(),
                            object : Callback<ValidateMsisdnSdk> {
                                override fun onResult(data: ValidateMsisdnSdk) {

                                    // Only an explicit true shows the block dialog; false and null
                                    // both lead to the blank type-10 AppError. The dialog texts
                                    // come from the response, each defaulting to "" when absent.
                                    if (data.valid == true) {
                                        _errorEvent.postValue(
                                            Event(
                                                AppError(
                                                    title = upsTitle,
                                                    message = data.messageBlock.orEmpty(),
                                                    btnOkTitle = data.buttonText.orEmpty(),
                                                    btnCancelTitle = data.buttonTextCancel.orEmpty(),
                                                    type = 99,
                                                    throwable = null,
                                                    icon = data.msisdnRiskIcon.orEmpty()
                                                )
                                            )
                                        )
                                    } else {
                                        _errorEvent.postValue(
                                            Event(
                                                AppError(
                                                    10, "", ""
                                                )
                                            )
                                        )
                                    }
                                    // Logged after the event is posted, for both outcomes.
                                    getEventLogP2P().setEvent(
                                        operationTypeInstance = "TFR-P2P",
                                        step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                                        amount = amountD,
                                        latitude = latitude,
                                        longitude = longitude,
                                        description = "Respuesta de validaci\u00f3n de Msisdn",
                                        operationType = "validateMsisdn",
                                        executionSuccess = true,
                                        url = url,
                                        rawResponse = data.convertObjectToString(),
                                        rawRequest = header
                                    )
                                }

                                override fun onError(throwable: Throwable) {
                                    if (throwable is NoInternetException) {
                                        showError(internetError)
                                    } else {
                                        showError(
                                            notificationManager.findTypeError(
                                                GENERIC_ERROR
                                            ).getAppError()
                                        )
                                    }
                                    getEventLogP2P().setEvent(
                                        operationTypeInstance = "TFR-P2P",
                                        step = "E1-VALIDATE-MSISDN-02-TFR-P2P",
                                        amount = amountD,
                                        latitude = latitude,
                                        longitude = longitude,
                                        cpCode = CONNECTION_ERROR,
                                        description = "Inicia consulta de Msisdn",
                                        operationType = "validateMsisdn",
                                        executionSuccess = false,
                                        message = throwable.message,
                                        url = url,
                                        rawResponse = throwable.message,
                                        rawRequest = header
                                    )
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Recomputes the send button, reference visibility, account type and, for CLABE or card
     * numbers, the bank. The account's length alone picks the branch, and amount and reference are
     * stored for later screens.
     */
    fun validateFields(
        account: String,
        amount: String,
        reference: String,
    ) {
        this.amount = amount
        currentReference.postValue(reference)

        // For example a CLABE-length account with amount "100" and reference "Renta" enables the
        // button only if mIsErrorConcept is false, and also posts the bank found from its first
        // three characters.
        when (account.length) {
            SendMoneyParams.PHONE_NUMBER_LENGTH -> {
                mIsVisibleReference.set(false)
                // The concept check here is == true, so a null mIsErrorConcept still lets the
                // button enable; amount "0" or "" keeps it off.
                if (amount.isEmpty() || amount.parseFloat() <= 0f || mIsErrorConcept.value == true) {
                    isEnableButton.set(false)
                } else {
                    isEnableButton.set(true)
                }
                typeAccount.postValue(10)
            }

            SendMoneyParams.ACCOUNT_NUMBER_LENGTH -> {
                mIsVisibleReference.set(false)
                isEnableButton.set(validateAccountNumber(amount))
                typeAccount.postValue(account.length)
            }

            // The reference field is hidden here only when the reference text is "comeFromPay".
            SendMoneyParams.CLABE_LENGTH, SendMoneyParams.CARD_NUMBER_LENGTH -> {
                mIsVisibleReference.set(reference != "comeFromPay")
                isEnableButton.set(validateAccountClabeOrCard(amount, reference))
                // The bank lookup runs for card numbers too; getBankFromClabe posts null unless
                // the string is 18 characters long.
                getBankFromClabe(account, getBankList())
                typeAccount.postValue(account.length)
            }

            else -> {
                // Any other length disables the button and hides the reference.
                mIsVisibleReference.set(false)
                isEnableButton.set(false)
                typeAccount.postValue(-1)
            }
        }
    }

    /**
     * Needs a positive amount, a non-blank reference and mIsErrorConcept exactly false; null fails
     * this check.
     */
    private fun validateAccountClabeOrCard(amount: String, reference: String): Boolean {
        return amount.isNotEmpty() && amount.parseFloat() > 0f && !reference.isBlank() && mIsErrorConcept.value == false
    }

    /**
     * Same as the CLABE check without the reference; a null concept flag also fails here.
     */
    private fun validateAccountNumber(amount: String): Boolean {
        return amount.isNotEmpty() && amount.parseFloat() > 0f && mIsErrorConcept.value == false
    }

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the others; onCleared cancels it
     * and with it every job started in uiScope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    /**
     * Coroutines start on the main thread; work that must leave it switches with withContext, as
     * setContactRecent does.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Stores the transfer's contact as a recent one, off the main thread.
     */
    fun setContactRecent(transferData: TransferData?) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // the contact of the view model, or of the transfer, or one made from the account
                setContactRecentSdk(transferData)
            }
        }
    }

    /**
     * Sends the transfer after the PIN step. On the zaldedex path an amount below the stored
     * minimum is refused locally with CP0064, or CP0004 when CP0064 is not configured. Otherwise
     * the repository answers through the callback, which logs the E2 step and posts either
     * successEvent with a sync or async screen id or an error built from the response code.
     */
    private fun sendMoneyTransfer(
        user: User,
        pin: String,
        amount: String, account: String, bankSelected: Bank, refNumber: String, reference: String,
        latitude: String,
        longitude: String
    ) {

        TLog.i(TAG, "amount to send: " + amount.parseFloat())
        TLog.i(TAG, "min amount to send: " + minAmountToTransfer)

        // The minimum-amount rule applies only on the zaldedex path. minAmountToTransfer is read
        // once, when the ViewModel is built, so a later change to the preference does not reach
        // it.
        if (Utils.useZaldedex(preferencesClaro.sdk) && amount.parseFloat() < minAmountToTransfer) {

            // errorParamsMap lives on ErrorMessages, not on this instance, so this value stays in
            // it for later messages too; it must be set before replaceAllParams below fills the
            // message.
            ErrorMessages.errorParamsMap["minLimitOperation"] =
                minAmountToTransfer.formattedTextWithoutCurrency()

            // Looked up by code alone, without the EnvioDinero flow, unlike the fallback below.
            val errorData = notificationManager.findTypeError("CP0064")
            val extras = Bundle()
            // Marks the dialog as a business-rule message for whoever handles the bundle.
            extras.putBoolean("isBusinessRule", true)

            if (errorData != null) {
                Log.i("SendMoney","Si encontro error ")
                // The second button is added only when at least two are configured.
                val lenght = (errorData.buttons?.size ?: 0)
                val error = AppError(
                    1000,
                    errorData.subject,
                    errorData.message.replaceAllParams(ErrorMessages.errorParamsMap)
                        ?: "",
                    errorData.buttons?.get(0),
                    if (lenght > 1) errorData.buttons?.get(1) else null,
                    errorData.icon
                ).apply {
                    bundle = extras
                }
                showError(error)
            } else {
                Log.i("SendMoney","No lo encontro el error")
                findErrorMessageAndShow(AMOUNT_REVIEW_ERROR, extras)
            }

        } else {

            Log.i("SendMoney","entro al else")

            val (headerClaroID, claroIDToken) = AppPreferenceRepository.getInstance(context)
                .let { it.claroID to it.getClaroIDToken() }

            // The request is sent only when the user has an access token.
            if (user.accessToken != null) {
                sendMoneyRepository.sendMoney(
                    claroToken = if (preferences.getEnableHeaderAuthLogin()) claroIDToken else null,
                    claroId = headerClaroID,
                    customerKey = mConsumerKey,
                    consumerSecret = mConsumerSecret,
                    user = user,
                    msisdn = user.mdn,
                    nip = pin,
                    account = account,
                    destinyBank = bankSelected.code,
                    bankDesc = bankSelected.name,
                    amount = amount.parseFloat(),
                    appVersion = "4.0.0",
                    latitude = latitude,
                    longitude = longitude,
                    numberRef = refNumber,
                    reference = reference,
                    callback = object : Callback<SendMoneyDto> {
                        override fun onResult(data: SendMoneyDto) {
                            hideLoader()

                            var error = false
                            // error is true for every non-zero code; 0 means success.
                            if (data.code == 0 && data.code !in listErrorAccount) {
                                error = false
                            } else {
                                error = true
                            }
                            // Summary of the response, used only as rawResponse in the log.
                            var headers =
                                "{code:${data.code},externalId:${data.externalId}," +
                                        "message:${data.message},messageType:${data.messageType}" +
                                        "subject:${data.subject},timestamp:${data.timestamp}," +
                                        "transId:${data.transId}}"

                            val extras = Bundle()

                            // Non-500 failures are logged as business rules and flagged
                            // isBusinessRule in extras, which the AppErrors built below carry; a
                            // 500 fills the local error fields instead. Code 403 gives a
                            // business-rule message, while code 500 gives errorMessage and
                            // requestService "sendMoneyTransfer".
                            val businessRuleMessage: String? =
                                if (error && data.code != 500) {
                                    extras.putBoolean("isBusinessRule", true)
                                    data.message
                                } else {
                                    null
                                }

                            val errorMessage: String? =
                                if (data.code == 500) {
                                    data.message
                                } else {
                                    null
                                }

                            val requestService: String? =
                                if (data.code == 500) {
                                    "sendMoneyTransfer"
                                } else {
                                    null
                                }

                            // URL for the log only, built from the zaldedex base URL or the root
                            // URL.
                            val webServiceUri =
                                if (Utils.useZaldedex(preferencesClaro.sdk)) {
                                    "${preferences.getBaseUrlZaldedex()}app/transfer"
                                } else {
                                    "${context.getRootUrl()}/TransferAppsWs/app/transfer"
                                }

                            TLog.i(TAG, "s url for event: $webServiceUri")

                            getEventLogP2P().setEvent(
                                operationTypeInstance = "TFR-P2P",
                                step = "E2-SEND-MONEY-02-TFR-P2P",
                                amount = amount.replace("$", "").replace(",", "").toDouble(),
                                associate = true,
                                latitude = latitude,
                                longitude = longitude,
                                date = data.timestamp,
                                cpCode = data.code.toString(),
                                message = data.message,
                                description = "RESPUESTA DE SERVICIO DE $reference",
                                operationType = "sendMoneyTransfer",
                                transactionid = data.transId,
                                localErrorDescription = errorMessage,
                                localErrorMessage = errorMessage,
                                localErrorService = requestService,
                                executionSuccess = !error,
                                businessRuleDescription = businessRuleMessage,
                                url = webServiceUri,
                                rawResponse = headers,
                            )

                            // Any non-zero code ends in a dialog; the session check runs first
                            // with the same code.
                            if (data.code != 0) {
                                validateUserSession(data.code)
                                var codeError = data.codeError
                                // Type of the AppError: 4127 when sending to the user's own mdn,
                                // 1000 for codes in listLimitError, and the response code
                                // otherwise. For example code 403 to another account gives 1000,
                                // and the same code to the user's own number gives 4127.
                                val errorCode =
                                    if (account == user.mdn) {
                                        4127
                                    } else {
                                        if (data.code in listLimitError) {
                                            1000
                                        } else {
                                            if (data.code in PinModalFragment.PIN_MATCH_ERRORS) {
                                                data.code
                                            } else {
                                                if (data.code == 999511) {
                                                    999511
                                                } else {
                                                    data.code
                                                }
                                            }
                                        }
                                    }

                                // Códigos 1 y 999511: el código de error depende del saldo disponible
                                if (data.code == 1 || data.code == 999511) {
                                    data.data?.balance?.let { balance ->
                                        TLog.i(
                                            TAG,
                                            "Balance without format: ${balance.toDouble().formattedTextWithoutCurrency()}"
                                        )
                                        // The formatted balance goes into the shared parameters so
                                        // the chosen message can show it.
                                        ErrorMessages.errorParamsMap?.put(
                                            "balance",
                                            balance.toDouble().formattedTextWithoutCurrency()
                                        )
                                        // Example: balance "0" gives CP0019 and "35.5" gives
                                        // CP0020; when data.data or its balance is null, codeError
                                        // keeps the value from data.codeError.
                                        codeError = if (balance.toDouble() <= 0) {
                                            "CP0019"
                                        } else {
                                            "CP0020"
                                        }
                                    }
                                } else {
                                    // For every other code the response code itself is the lookup
                                    // key, so data.codeError matters only for codes 1 and 999511
                                    // without a balance.
                                    codeError = data.code.toString()
                                }
                                TLog.i(TAG,"sendMoney codeError: $codeError")
                                // With a key, the type is looked up under the flow, then by code,
                                // then the default is used; with no key, the default type is shown
                                // with the raw response code as AppError type.
                                if (codeError.isNullOrEmpty().not()) {
                                    val errorData =
                                        findErrorInMessagingOrDefault(codeError = codeError)
                                    val lenght = (errorData.buttons?.size ?: 0)
                                    val error = AppError(
                                        errorCode,
                                        errorData.subject,
                                        errorData.message.replaceAllParams(ErrorMessages.errorParamsMap),
                                        errorData.buttons?.get(0),
                                        if (lenght > 1) errorData.buttons?.get(1) else null,
                                        errorData.icon
                                    ).apply {
                                        bundle = extras
                                    }
                                    showError(error)
                                } else {
                                    val errorType = getDefaultError()
                                    val error = AppError(
                                        data.code,
                                        errorType.subject,
                                        errorType.message
                                    ).apply {
                                        icon = errorType.icon
                                        bundle = extras
                                    }
                                    showError(error)
                                }
                            } else {
                                if (data.code in listErrorAccount) {
                                    hideLoader()
                                    validateUserSession(data.code)
                                    val error = AppError(
                                        4159,
                                        "",
                                        ""
                                    ).apply {
                                        bundle = extras
                                    }
                                    showError(error)
                                }else {
                                    val sdk = preferencesClaro.sdk
                                    val zaldedex = if (sdk.isNullOrEmpty()) "zaldedex" else sdk
                                    // Transfers on the default (zaldedex) path always go to the
                                    // synchronous success screen. Otherwise only 10-digit accounts
                                    // at banks 2, 36 or 684 do, and the rest go to the
                                    // asynchronous screen. bankSelected.code.toInt() throws on a
                                    // non-numeric code.
                                    val actionId = if (Utils.useZaldedex(zaldedex)) {
                                        R.id.sendMoneySyncSuccess
                                    } else {
                                        if (account.length == 10 && (bankSelected.code.toInt() in listBanks)) {
                                            R.id.sendMoneySyncSuccess
                                        } else {
                                            R.id.sendMoneyAsyncSuccess
                                        }
                                    }
                                    // On the zaldedex path a configured CP0005 subject replaces
                                    // the service's subject when one exists.
                                    val title = if (Utils.useZaldedex(zaldedex) && data.code == 0) {
                                        notificationManager.findTypeErrorByFlow(
                                            SUCCESS_TRANSACTION_MESSAGE,
                                            FLOW
                                        )?.subject ?: data.subject
                                    } else {
                                        data.subject
                                    }
                                    // The destination screen id goes in the AppError's type field.
                                    val success = AppError(actionId, title, data.message)
                                    // The response code and the service data, each possibly null,
                                    // go to the success screen through the bundle.
                                    extras.putString(SEND_MONEY_RESPONSE_CODE, data.code.toString())
                                    extras.putString("numericReference", data.data?.referenciaNumerica)
                                    extras.putString("numericAuthorization", data.data?.numeroAutorizacion)
                                    extras.putString("trackingKey", data.data?.claveRastreo)
                                    extras.putString(
                                        "destAccountId",
                                        data.data?.destAccountId
                                    )
                                    success.bundle = extras
                                    successEvent.postValue(Event(success))
                                    // Records the transaction with the app version and
                                    // preferences.claroID; its callback ignores the result.
                                    registerLastTransactionUseCase.invoke(
                                        context.getAppVersion(),
                                        preferences.claroID
                                    ) { }
                                }
                            }
                        }

                        // Hides the loader, then shows internetError for connectivity failures or
                        // the CP0519 type otherwise; if CP0519 is not configured no dialog
                        // appears, and the throwable is logged in every case.
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            if (throwable is NoInternetException) {
                                showError(internetError)
                            } else {
                                val errorData = notificationManager.findTypeError(GENERIC_ERROR)
                                Log.d(TAG, errorData.convertObjectToString())
                                if (errorData != null) {
                                    val lenght = (errorData.buttons?.size ?: 0)
                                    val error = AppError(
                                        1000,
                                        errorData.subject,
                                        errorData.message.replaceAllParams(
                                            ErrorMessages.errorParamsMap
                                        ),
                                        errorData.buttons?.get(0),
                                        if (lenght > 1) errorData.buttons?.get(1) else null,
                                        errorData.icon
                                    )
                                    showError(error)
                                }
                            }
                            TLog.e(
                                TAG,
                                throwable.message,
                                throwable
                            )
                        }
                    }
                )
            }
        }


    }

    /**
     * Loads a store by id, fills in the bank code and name from the bank list, merges refa and
     * alias, and posts the DOp; any failure shows the CP0002 invalid-QR message.
     */
    fun getStoreData(storeId: String) {
        showLoader()

        repository.getStoreData(
            storeId, object : Callback<DOp> {
                override fun onResult(data: DOp) {
                    if (data.bank != null) {
                        data.bank?.apply {
                            // The code from lastCharacters(bank, 3) is looked up; when no bank
                            // matches, bankCode and bankName become null.
                            lastCharacters(this, 3)?.let { bankCode ->
                                findBankByCode(bankCode, getBankList())
                                data.bankCode = findBankByCode(bankCode, getBankList())?.code
                                data.bankName = findBankByCode(bankCode, getBankList())?.name
                            }
                        }
                    }

                    // Joined and trimmed: refa "Store" with alias null gives "Store", and both
                    // null give "".
                    data.refa = "${data.refa.orEmpty()} ${data.alias.orEmpty()}".trim()

                    _storeData.postValue(data)
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    findErrorMessageAndShow(INVALID_QR_ERROR)

                }
            }
        )

    }

    /**
     * postValue keeps only the last value set before the main thread runs, so two errors posted in
     * quick succession show just the second.
     */
    internal fun showError(appError: AppError) {
        _errorEvent.postValue(Event(appError))
    }

    /**
     * Posts nothing for a null input; otherwise posts the bank for the first three characters of
     * an 18-character string, or null. "00212..." gives code "002".
     */
    private fun getBankFromClabe(bank: String?, bankList: List<Bank>) {
        bank?.let {
            if (bank.length == 18) {
                val bankCode = bank.substring(0, 3)
                if (findBankByCode(bankCode, bankList) != null) {
                    resultBank.postValue(findBankByCode(bankCode, bankList))
                } else {
                    resultBank.postValue(null)
                }
            } else {
                resultBank.postValue(null)
            }
        }
    }

    /**
     * Matching depends on the sdk setting: the zaldedex path compares codes as they are, and the
     * other path ignores case.
     */
    private fun findBankByCode(bankCode: String, bankList: List<Bank>): Bank? {

        TLog.e("bankList","bankList: ${bankList.size}")
        TLog.e("bankCode","bankCode: $bankCode")

        val sdk = preferencesClaro.sdk
        // An empty or missing sdk setting is treated as "zaldedex", so that path is the default.
        return if (Utils.useZaldedex(if (sdk.isNullOrEmpty()) "zaldedex" else sdk)) {
            // The lambda's value is its last expression, so a bank matches here when its code
            // string equals bankCode exactly: "002" matches "002" but not "2".
            bankList.find { bank ->
                if (bank.code.toIntOrNull() != null) {
                    bankCode.toInt() == bank.code.toInt()
                }
                bankCode == bank.code
            }
        } else {
            // Locale.ROOT keeps the uppercasing independent of the device language.
            bankList.find { bank ->
                bankCode.uppercase(Locale.ROOT) == bank.code.uppercase(Locale.ROOT)
            }
        }
    }

    /**
     * Second step of a transfer, called with the PIN; it does nothing when no user is set.
     */
    fun performSendMoney(pin: String, amountNew: String? = null) {
        val user = this.user
        if (user != null) {
            // Without amountNew the transfer amount is the one stored by onClickSendMoney.
            val amountToSend = amountNew ?: amount ?: "0"
            // account, bankSelected, refNumber, reference and the coordinates come from
            // onClickSendMoney.
            sendMoneyTransfer(user, pin, amountToSend, account, bankSelected, refNumber, reference, latitude, longitude)
        }
    }

    /**
     * Reports a contacts click, then opens the contacts screen with the form's current amount,
     * concept, reference and cloud contacts, signing in first if needed.
     */
    fun showContactsFragment() {

        sendAnalitycsEvent(
            SEND_MONEY_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_FORM_SUBMISSION,
                ACTION_PARAMETER_EVENT to ACTION_SAVE_CONTACT
            )
        )
        // Built before navigation, so the bundle holds the values of this moment even when
        // navigation waits for sign-in.
        val extras = bundleOf(
            "MODE" to 0,
            "FRAGMENT_RETURN" to R.id.actionSendMoney,
            "AMOUNT_KEY" to amount,
            "CONCEPT" to currentConcept.value,
            "REFERENCE" to currentReference.value,
            "CONTACTS_CLOUD" to successGetContact.value
        )
        getUser { user ->
            if (user != null) {
                _navEvent.value =
                    Event(NavEvent(R.id.actionContacts, extras))
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        _navEvent.postValue(Event(NavEvent(R.id.actionContacts, extras)))
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }

        // Cleared right away while the bundle above still holds the list; a later call passes null
        // until getContactsTopic loads contacts again.
        successGetContact.postValue(null)
    }

    /**
     * Opens the confirmation screen with the caller's bundle, after sign-in when there is no user.
     */
    fun showSendMoneyConfirmFragment(bundle: Bundle) {
        getUser { user ->
            if (user != null) {
                _navEvent.value =
                    Event(NavEvent(R.id.actionSendMoneyConfirm, bundle))
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        _navEvent.postValue(Event(NavEvent(R.id.actionSendMoneyConfirm, bundle)))
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }
    }

    /**
     * Shows the fixed processing notice as a type-3 AppError on errorEvent, after sign-in when
     * there is no user.
     */
    fun showSendMoneyAlertFragment() {
        getUser { user ->
            if (user != null) {
                showError(
                    AppError(
                        3,
                        "Procesando transacción",
                        "Transferencia en proceso de validación y aplicación."
                    )
                )
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        showError(
                            AppError(
                                3,
                                "Procesando transacción",
                                "Transferencia en proceso de validación y aplicación."
                            )
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }
    }

    /**
     * Cancels every coroutine started in uiScope, such as a pending saveContact.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Turns scanned data into a DOp and opens the send form with it. Only data types 256 and 1 are
     * accepted; any other type, or a blank "cl" value, shows the CP0002 message.
     */
    fun validateQrCode(dataType: Int, rawData: String?, initialAmount: String?) {
        // 256: código QR, 1: código de barras CODE_128
        if (dataType == 256 || dataType == 1) {
            var data: DOp? = null
            // return inside this inline apply returns from validateQrCode itself, so no DOp is
            // built or opened after an error.
            rawData?.apply {
                // A string that is not JSON, or a top-level value that is not an object (a
                // barcode's digits), has no "dOp" array and gets the invalid-QR message.
                val jsonTree =
                    try { fromStringToObject<JsonElement>() } catch (e: JsonParseException) { null }
                val operationsArray =
                    (jsonTree as? JsonObject)?.getAsJsonArray("dOp")
                // Values from every element of "dOp" accumulate here; a key found in a later
                // element replaces the earlier value.
                var index = 0
                var cl: String? = null
                var refa: String? = null
                var alias: String? = null
                var amount: String? = null
                var refn: String? = null
                var bankName: String? = null
                var bankCode: String? = null
                var msisdn: String? = null

                if (operationsArray == null) {
                    findErrorMessageAndShow(INVALID_QR_ERROR)
                    return
                } else {
                    while (index < operationsArray.size()) {
                        val operations = operationsArray[index].asJsonObject
                        if (operations == null) {
                            findErrorMessageAndShow(INVALID_QR_ERROR)
                            return
                        }
                        if (operations.has("msisdn")) {
                            msisdn = operations.get("msisdn").asString
                        }
                        if (operations.has("cl")) {
                            cl = operations.get("cl").asString
                            if (cl.isNullOrBlank()) {
                                findErrorMessageAndShow(INVALID_QR_ERROR)
                                return
                            }
                        }
                        if (operations.has("refa")) {
                            refa = operations.get("refa").asString
                        }
                        if (operations.has("alias")) {
                            alias = operations.get("alias").asString
                        }
                        // A zero amount falls back to the caller's initial amount: "0" with
                        // initialAmount "150" gives "150", and with null gives "0".
                        if (operations.has("amount")) {
                            amount = operations.get("amount").asString
                            if (amount.parseFloat() == 0f) {
                                amount = initialAmount ?: "0"
                            }
                        }
                        if (operations.has("refn")) {
                            refn = operations.get("refn").asString
                        }
                        // Same lookup as getStoreData: the code from lastCharacters(…, 3) sets
                        // bankCode and bankName, both null when no bank matches.
                        if (operations.has("bank")) {
                            operations.get("bank").asString.apply {
                                lastCharacters(this, 3)?.let { bankCode1 ->
                                    findBankByCode(bankCode1, getBankList())
                                    bankCode = findBankByCode(bankCode1, getBankList())?.code
                                    bankName = findBankByCode(bankCode1, getBankList())?.name
                                }
                            }
                        }
                        index++
                    }
                }
                // refa and alias are joined the same way as in getStoreData.
                data = DOp(
                    cl,
                    amount,
                    refn,
                    "${refa.orEmpty()} ${alias.orEmpty()}".trim(),
                    bankName,
                    bankCode,
                    msisdn = msisdn
                )
            }
            // A null rawData leaves data null, so nothing is opened and no message is shown.
            data?.let {
                openCaptureScanFragment(it)
            }
        } else {
            findErrorMessageAndShow(INVALID_QR_ERROR)
        }
    }

    /**
     * Opens the send form with the DOp under RESULT_QR_SCAN, after sign-in when there is no user;
     * both paths use postValue, so it works from any thread.
     */
    private fun openCaptureScanFragment(dOp: DOp) {
        getUser {
            if (it != null) {
                _navEvent.postValue(
                    Event(
                        NavEvent(
                            R.id.actionSendMoney,
                            bundleOf(RESULT_QR_SCAN to dOp)
                        )
                    )
                )
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(data: String) {
                        _navEvent.postValue(
                            Event(
                                NavEvent(
                                    R.id.actionSendMoney,
                                    bundleOf(RESULT_QR_SCAN to dOp)
                                )
                            )
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.e(TAG, throwable.message, throwable)
                    }
                })
            }
        }

    }

    /**
     * Returns the injected logger that the monitor-log calls in this class use.
     */
    fun getEventLogP2P(): SdkCpDelegateMonitorLogEvent {
        return sdkCpDelegateMonitorLogEvent
    }

    /**
     * Updates the coordinates copied into later log events and transfer requests.
     */
    fun setLatLog(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Resets the typed values and the concept and reference holders; account and bankSelected keep
     * their last values.
     */
    fun clearFields() {
        amount = ""
        refNumber = ""
        reference = ""
        currentReference.postValue("")
        currentConcept.postValue("")
    }

    /**
     * Note the argument order: the coroutine helper takes the account first and the alias second.
     */
    fun saveContact(alias: String, clabeAccount: String, isFavorite: Boolean = true) {
        uiScope.launch {
            saveContactCoroutine(clabeAccount, alias, isFavorite)
        }
    }

    /**
     * Saves a contact remotely under the given id and msisdn and reports the alias on
     * successSaveContact, or null on failure; the request body is the ContactRequest serialized by
     * Gson.
     */
    fun saveContactTopic(alias: String, clabeAccount: String, claroId: String, msisdn: String) {
        showLoader()

        val contacts = listOf<ContactEntity>(
            ContactEntity(
                clabeAccount,
                3,
                alias,
                0L,
                name = alias,
            )
        )

        sendMoneyRepository.updateContactsByClaroId(
            ContactRequest(
                claroId,
                contacts,
                msisdn
            ).convertObjectToString(),
            object : Callback<String> {
                // The local contact is saved, and marked a favourite (false: not one yet), only
                // after the remote update succeeds. When that update fails, nothing is stored locally.
                override fun onResult(data: String) {
                    saveContact(alias, clabeAccount, false)
                    successSaveContact.postValue(alias)
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    successSaveContact.postValue(null)
                }
            }
        )
    }

    /**
     * Loads remote contacts and posts their data list on successGetContact, or null on failure;
     * showContactsFragment passes that list on.
     */
    fun getContactsTopic(claroId: String) {
        showLoader()
        sendMoneyRepository.getContactsByClaroId(
            claroId,
            object : Callback<String> {
                override fun onResult(data: String) {
                    // The body is parsed with Gson into ContactResponse.
                    val contacts =
                        data?.let { data.fromStringToObject<ContactResponse>() }
                    successGetContact.postValue(contacts?.data)
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    successGetContact.postValue(null)
                }
            }
        )
    }

    /**
     * Analytics leave this module only as a broadcast to this app, which its receiver registered for
     * this action picks up.
     */
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        context.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            setPackage(context.packageName)
            putExtra("ANALYTICS_EVENT_NAME", name)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })
    }

    /**
     * Deserializes with a new Gson on each call; T::class.java has no type arguments, so generic
     * element types are not kept.
     */
    inline fun <reified T> String.fromStringToObject(): T {
        return Gson().fromJson(this, T::class.java)
    }

    /**
     * Serializes any receiver, including null, with a new Gson; used for request bodies and log
     * texts.
     */
    fun <T> T.convertObjectToString(): String {
        return Gson().toJson(this)
    }

    /**
     * Returns the configured CP0006 message for code 2530601, and the generic send error text for
     * every other code.
     */
    private fun getErrorMessage(data: SendMoneyDto): String {
        if (data.code == 2530601) {
            return notificationManager.findTypeErrorByFlow(
                LIMITED_PASSED_ERROR,
                FLOW
            )?.message.toString()
        }
        return genericErrorMessage
    }

    /**
     * Builds a type-1000 AppError from the message type configured for codeError under the flow,
     * with optional extras; when none is configured, nothing is shown.
     */
    private fun findErrorMessageAndShow(codeError: String, extras: Bundle? = null) {
        notificationManager.findTypeErrorByFlow(codeError, FLOW)?.let { errorData ->
                val lenght = (errorData.buttons?.size ?: 0)
                val error = AppError(
                    1000,
                    errorData.subject,
                    errorData.message.replaceAllParams(
                        ErrorMessages.errorParamsMap
                    ),
                    errorData.buttons?.get(0),
                    if (lenght > 1) errorData.buttons?.get(1) else null,
                    errorData.icon
                ).apply {
                    bundle = extras
                }
                showError(error)
            }
    }


    /**
     * Turns an ErrorType, or the default when the receiver is null, into a type-1000 AppError;
     * getOrNull makes an absent button yield null instead of an exception.
     */
    private fun ErrorType?.getAppError(): AppError = (this ?: getDefaultError()).let { errorData ->
        AppError(
            1000,
            errorData.subject,
            errorData.message.replaceAllParams(ErrorMessages.errorParamsMap),
            errorData.buttons.getOrNull(0),
            errorData.buttons.getOrNull(1),
            errorData.icon
        )
    }

    /**
     * Lookup order: the code under the EnvioDinero flow, then the code alone, then the default; a
     * null or empty code goes straight to the default.
     */
    private fun findErrorInMessagingOrDefault(codeError: String?): ErrorType {
        val errorData: ErrorType = if (codeError.isNullOrEmpty().not()) {
            notificationManager.findTypeErrorByFlow(codeError.orEmpty(), FLOW)
            ?:
            notificationManager.findTypeError(codeError.orEmpty())
                ?: getDefaultError()

        } else {
            getDefaultError()
        }
        return errorData
    }

    /**
     * Default message type built from string resources with one button;
     * findErrorInMessagingOrDefault, getAppError and the transfer callback fall back to it.
     */
    private fun getDefaultError(): ErrorType {
        val title =
            context.getString(R.string.send_money_message_error_title)
        val message =
            context.getString(R.string.send_money_alert_title_send)
        val buttons = listOf(
            context.getString(R.string.send_money_tutorial_button)
        )
        return ErrorType(
            buttons,
            "https://assets.example/mensajeria/icono_error.png",
            message,
            title,
            "",
            "0",
        )
    }

    /**
     * The CP codes below are keys for notificationManager lookups, mostly under FLOW; the other
     * constants are bundle keys, request codes and analytics labels.
     */
    companion object {
        private val TAG: String = SendMoneyViewModel::class.java.simpleName
        const val SEND_MONEY_REQUEST_CODE = 1
        const val SEND_MONEY_RESPONSE_CODE = "responseCode"
        const val CAPTURE_CODE_REQUEST_CODE = 101
        const val CAPTURE_CODE_CLOSE_REQUEST_CODE = 102

        const val COME_FROM_PAY = "COME_FROM_PAY"
        const val CLEAR_FIELDS = "CLEAR_FIELDS"
        const val NAME_BANK = "NAME_BANK"
        const val CLARO_PAY_LOGO = "CLARO_PAY_LOGO"
        const val RESULT_QR_SCAN = "RESULT_QR_SCAN"
        const val SEND_MONEY_SUBJECT_TYPE = "199"
        const val SEND_MONEY_TO = "ENVIO DE DINERO A"
        const val DEPOSIT_CLARO_PARTNER = "Deposito Claro Socio"
        /**
         * Serves both as a message key and as the cpCode logged for failed msisdn checks.
         */
        private const val CONNECTION_ERROR = "CP0001"
        private const val INVALID_QR_ERROR = "CP0002"
        private const val AMOUNT_REVIEW_ERROR = "CP0004"
        private const val SUCCESS_TRANSACTION_MESSAGE = "CP0005"
        private const val LIMITED_PASSED_ERROR = "CP0006"
        private const val CONTACT_ERROR = "CP0003"
        private const val GENERIC_ERROR = "CP0519"
        private const val FLOW = "EnvioDinero"
        private const val ACTION_SAVE_CONTACT = "Click Contactos"
        private const val ACTION_SCANNER = "Click Escanear"
        private const val STEP_FORM_SUBMISSION = "Formulario de env\u00edo"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val SEND_MONEY_NAME_EVENT = "send_money"
    }
}
