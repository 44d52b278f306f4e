/*
 * Runs a cash-withdrawal flow. It loads the correspondent stores for a bank from an AppSync call,
 * routes the user according to each store's code type, and creates either a folio (types 0 and 1)
 * through `getCash` or a QR/barcode OTP (type 2) through a commission lookup, an OTP charge and a
 * `saveOtp` call. Each code it creates is posted to LiveData for the screens, saved as JSON in
 * `AppPreferenceRepository` so it can be restored later, and counted down by a `CountDownTimer`
 * that clears it on expiry. Errors go out as one-shot `Event`s on `errorEvent` and screen changes
 * as `Event<NavEvent>` on `navigationEvent`.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreRequest
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreResponse
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpRequest
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpResponse
import com.zensavan.claro.pay.claro_core.cashout.domain.CashOutRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.zensavan.claro.pay.utilsclaro.formatExpirationTime
import com.zensavan.claro.pay.utilsclaro.isEqual
import com.zensavan.claro.pay.utilsclaro.removeSpaces
import com.zensavan.claro.pay.utilsclaro.timeString
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.domain.model.ActiveCodeQr
import com.zensavan.claro.pay.withdrawal.domain.model.ActiveFolio
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.CorrespondentWithdrawal
import com.obderia.sdk.core.domain.Steps
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import com.obderia.sdk.core_banking.features.withdrawal.model.GetCashDto
import com.obderia.sdk.core_banking.features.withdrawal.repository.WithdrawalRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.core_banking.utils.exceptions.BalanceException
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.barcode.encodeAsBitmap
import com.obderia.sdk.utils.barcode.encodeQRAsBitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Session checks, sign-in, the loader, `mdn`, `internetError` and the `disposables` list come from
 * `AuthViewModel`. The constructor receives the repositories that are injected, and the remaining
 * ones are fetched through `getInstance` in the fields below.
 */
class WithDrawalViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getOtpRepository: GetOtpRepository,
    private val withdrawalRepository: WithdrawalRepository,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase,
) : AuthViewModel(context) {

    companion object {
        private const val TAG = "WithDrawalViewModel"
        private const val API_KEY = "YOUR_API_KEY"

        /**
         * Resolves the view model through the activity's `viewModels()` delegate, so calls from
         * the same activity share one instance tied to that activity's lifecycle.
         */
        internal fun newInstance(activity: ComponentActivity): WithDrawalViewModel {
            val viewModel: WithDrawalViewModel by activity.viewModels()
            return viewModel
        }
    }

    private val mContext = context
    private var withDrawalTransferRepositry = com.obderia.sdk.withdrawal.repository.WithdrawalRepository.getInstance(context)
    private val notificationManager = ErrorNotificationManager(mContext)
    private val preferences = AppPreferenceRepository.getInstance(context.applicationContext)
    private val awsRepository = AwsAppSyncRepository.getInstance(context)
    /**
     * Both timers are kept in fields so that `cancelFolio`, `cancelCodeQr`, `cancelTimer` and
     * `onCleared` can stop them.
     */
    private var mTimerCodeQr: CountDownTimer? = null
    private var mTimerFolio: CountDownTimer? = null
    /**
     * Counts the `saveOtp` tries in the current QR chain. It is set to 0 before each chain and
     * raised by one on each try, and the chain stops when it reaches 3.
     */
    private var attemptsToSaveOtp = 0
    private val claroIdRepository = ClaroIdRepository.getInstance(mContext)
    /**
     * When the store id is in this list, `withdrawalAttempt` forces the folio type to 2, whatever
     * the store's `typeOfCode` is.
     */
    private var listOfCorrespondents = listOf(
        46,
        94,
        92
    )
    /**
     * If `getCash` returns a result code in this array, it is shown as `AppError(4159, "", "")`
     * rather than with the server's own text.
     */
    private val listErrorAccount = arrayOf(4159)

    /**
     * The folio being built. `withdrawalAttempt` writes the store fields (logo, type, commission),
     * then `showFolio` adds the OTP, expiry and amount before the whole object is saved.
     */
    private val mActiveFolio = ActiveFolio()

    /**
     * Generic dialog used when a call fails, when the commission lookup is rejected, or when
     * sign-in fails.
     */
    private val connectionError = AppError(
        context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
        context.getString(com.obderia.sdk.signin.R.string.error_connection_message),
    )
    private var correspondentsWithdrawal: MutableLiveData<List<CorrespondentWithdrawal>> = MutableLiveData(
        mutableListOf()
    )
    /**
     * A null value in `activeFolio` or `activeOtp` means no live code exists. `withdrawalAttempt`
     * uses this to choose between the setup screen and the screen of the code already issued.
     */
    internal val activeFolio = MutableLiveData<String>()
    internal val activeOtp = MutableLiveData<String>()
    internal val navigationEvent = MutableLiveData<Event<NavEvent>>()
    internal val errorEvent = MutableLiveData<Event<AppError>>()
    private val validityOtp = MutableLiveData<String>()
    private val validityFolio = MutableLiveData<String>()
    internal val isQrCode = MutableLiveData<Boolean>()
    internal val askLocation = MutableLiveData<Event<Boolean>>()
    /**
     * True when the store list could not be shown: the call failed, a bank id was missing, or the
     * list was empty.
     */
    private val isErrorScreenShow = MutableLiveData(false)
    private val logoStoreFolio = MutableLiveData("")
    private val showAtmConfig = MutableLiveData(0)
    private val instructionsWithdrawal = MutableLiveData(0)
    internal val steps = MutableLiveData<List<Steps>>(mutableListOf())
    internal val isFolioBranch = MutableLiveData<Event<Boolean>>()
    /**
     * Set to true only for type 1 stores, and to false for types 0 and 2.
     */
    private val hideCommission by lazy { MutableLiveData(false) }


    val getIsErrorScreenShow: LiveData<Boolean>
        get() = isErrorScreenShow

    val getLogoStoreFolio: LiveData<String>
        get() = logoStoreFolio

    /**
     * Holds the net amount of the QR withdrawal, with "$" put in front by `loadActiveCodeQr`.
     */
    val amountCodeQr = MutableLiveData("$0")

    val sucursalAmount = MutableLiveData("$0.00")

    val placeWithdraw = MutableLiveData("")

    val commissionStore = MutableLiveData("")

    val codeBitmap = MutableLiveData<Bitmap>()

    internal val qrZoom = MutableLiveData<Boolean>()

    private val _commissionMsg = MutableLiveData<String>().apply { value = "" }

    /**
     * An `ObservableBoolean` for data binding. It is set from the selected store in the type 2
     * branch of `withdrawalAttempt`.
     */
    private var _isAssociate = ObservableBoolean(false)

    val isAssociate: ObservableBoolean
        get() = _isAssociate

    val commissionMsg: MutableLiveData<String>
        get() = _commissionMsg

    /**
     * These getters expose the fields to the screens. Most return them as read-only `LiveData`;
     * `getSteps` and `getAskLocation` return the mutable type.
     */
    fun isQrCode(): LiveData<Boolean> {
        return isQrCode;
    }

    fun getSteps(): MutableLiveData<List<Steps>> {
        return steps
    }

    fun getQrZoom(): LiveData<Boolean> {
        return qrZoom;
    }

    fun getAskLocation(): MutableLiveData<Event<Boolean>> {
        return askLocation
    }

    fun getShowAtmConfig(): LiveData<Int> {
        return showAtmConfig;
    }

    fun getInstructionsWithdrawal(): LiveData<Int> {
        return instructionsWithdrawal
    }

    fun getActiveOtp(): LiveData<String> {
        return activeOtp
    }

    fun getActiveFolio(): LiveData<String> {
        return activeFolio;
    }

    fun getNavigationEvent(): LiveData<Event<NavEvent>> {
        return navigationEvent;
    }

    fun isHideCommission(): LiveData<Boolean> {
        return  hideCommission
    }

    fun getIsFolioBranch(): LiveData<Event<Boolean>> {
        return isFolioBranch;
    }

    fun getValidityOtp(): LiveData<String> {
        return validityOtp
    }

    fun getValidityFolio(): LiveData<String> {
        return validityFolio
    }

    fun getListBusiness(): LiveData<List<CorrespondentWithdrawal>> {
        return correspondentsWithdrawal
    }

    fun getErrorEvent(): LiveData<Event<AppError>> {
        return errorEvent
    }



    /**
     * Shows the loader, then asks AppSync for the bank's correspondents. Either callback hides the
     * loader first, then posts the list or turns on the error screen. `postValue` is used because
     * it can be called from any thread.
     */
    fun getStores(bankId: String?){
        showLoader()
        awsRepository.awsAppSync(
                bankId,
                callback = object: com.obderia.sdk.core.Callback<AwsAppSyncResponse> {
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        isErrorScreenShow.postValue(true)
                    }

                    override fun onResult(result: AwsAppSyncResponse) {
                        hideLoader()
                        // Both the bank id in the response and the one requested must be non-null.
                        // For example, a null `bankId` argument shows the error screen even if the
                        // response contains stores.
                        if(result.bankId != null && bankId != null){
                            if(result.correspondentsData?.correspondentWithDrawal.isNullOrEmpty()){
                                isErrorScreenShow.postValue(true)
                            }
                            else {
                                result.correspondentsData?.correspondentWithDrawal?.let{
                                    correspondentsWithdrawal.postValue(it)
                                    isErrorScreenShow.postValue(false)
                                }
                            }
                        }
                        else{
                            isErrorScreenShow.postValue(true)
                        }
                    }
                })
    }

    /**
     * Records the chosen store's commission, steps, logo and folio type, then picks the next
     * screen from `typeOfCode`. For a store whose id is in `listOfCorrespondents` and whose
     * `typeOfCode` is 0, `typeFolio` becomes 2, so `instructionsWithdrawal` receives 2. A
     * `typeOfCode` outside 0..2 only updates these fields.
     */
    fun withdrawalAttempt(destId: Int, store: CorrespondentWithdrawal){
        commissionStore.value = store.commissionVatIncluded
        steps.value = store.steps
        mActiveFolio.logoStore = store.logoPath
        mActiveFolio.typeFolio = if(store.id in listOfCorrespondents) 2 else store.typeOfCode
        mActiveFolio.comission = store.commissionVatIncluded.orEmpty()
        when(store.typeOfCode){
            /** TYPE OF CODE 0 = ONLY FOLIO*/
            0 -> {
                hideCommission.postValue(false)
                logoStoreFolio.postValue(store.logoPath)
                instructionsWithdrawal.postValue(mActiveFolio.typeFolio)
                // With no folio, or with a saved folio marked `showAtm`, it goes to `destId` to
                // create a new one. A saved branch folio (`showAtm` false) is reopened on the
                // folio screen. `getFolioData` reads the folio saved in preferences.
                if(activeFolio.value == null){
                    navigationEvent.postValue(Event(NavEvent(destId, bundleOf("TYPE_OF_CODE" to  store.typeOfCode))))
                }
                else {
                    if(getFolioData().showAtm){
                        navigationEvent.postValue(Event(NavEvent(destId, bundleOf("TYPE_OF_CODE" to  store.typeOfCode))))
                    }
                    else {
                        navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalHomeFragment_to_withdrawalFolioFragment)))
                    }
                }
            }
            /** TYPE OF CODE 1 = ONLY FOLIO*/
            1 -> {
                hideCommission.postValue(true)
                logoStoreFolio.postValue(store.logoPath)
                instructionsWithdrawal.postValue(mActiveFolio.typeFolio)
                // Type 1 checks the other way round from type 0. With no folio it asks for
                // location before creating one, a saved ATM folio is reopened, and a saved branch
                // folio leads to the location request again.
                if(activeFolio.value == null){
                    askLocation.postValue(Event(true))
                }
                else {
                    if(getFolioData().showAtm){
                        navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalHomeFragment_to_withdrawalFolioFragment)))
                    }
                    else {
                        askLocation.postValue(Event(true))
                    }
                }
            }
            /** TYPE OF CODE 2 = QR CODE*/
            2 -> {
                hideCommission.postValue(false)
                // Only an explicit true on the store counts; a null `isAssociate` gives false.
                _isAssociate.set(store.isAssociate==true)
                // With no live OTP it goes to `destId` with the code type and store id for the
                // amount/PIN flow. Otherwise it reopens the existing code screen.
                if(activeOtp.value == null){
                    navigationEvent.postValue(Event(NavEvent(destId, bundleOf("TYPE_OF_CODE" to  store.typeOfCode, "STORE_ID" to store.id))))
                }
                else {
                    navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalHomeFragment_to_withdrawalCodeFragment)))
                }
            }
        }
    }

    /**
     * Opens the PIN prompt when a session user exists. Otherwise it starts sign-in first; after a
     * successful sign-in the PIN prompt opens only if a user is then found, and a failed sign-in
     * shows the connection dialog.
     */
    fun attemptGetOtp(){
        checkUserSession { user ->
            if (user != null) {
                navigationEvent.postValue(Event(NavEvent(R.id.actionWithdrawalBranchAskPin)))
            }
            else {
                startSignIn(object : com.obderia.sdk.core.Callback<String> {
                    override fun onResult(result: String) {
                        // the session's user once signed in (the one above was read before)
                        checkUserSession { user ->
                            if (user != null) {
                                navigationEvent.postValue(Event(NavEvent(R.id.actionWithdrawalBranchAskPin)))
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        showError(connectionError)
                    }
                })
            }
        }
    }

    /**
     * Lets a screen request the location prompt directly, outside `withdrawalAttempt`.
     */
    fun attemptLocation(){
        askLocation.postValue(Event(true))
    }

    /**
     * Entry point after the PIN and location are known. Types 0 and 1 create a folio: type 0 sends
     * the typed amount with operation "0", and type 1 sends an empty amount with operation "1".
     * Type 2 runs the QR chain. Any other type does nothing.
     */
    fun chooseOptionWithdrawal(
        typeCode: Int,
        pin: String,
        amountParam: String,
        latitude: String,
        longitude: String,
        bankId: String?,
        storeId: Int = 0
    ){
        when(typeCode){
            /** TYPE OF CODE 0 = ONLY FOLIO*/
            0 -> {
                generateFolio(pin, amountParam, "0", bankId, storeId, latitude, longitude)
            }
            /** TYPE OF CODE 1 = ONLY FOLIO*/
            1 -> {
                generateFolio(pin, "", "1", bankId, storeId, latitude, longitude)
            }
            /** TYPE OF CODE 2 = QR CODE*/
            2 -> {
                // The QR chain runs in a fixed order: commission lookup, then the OTP charge for
                // amount plus commission, then `saveOtpFromCashOut`, then `showCodeQr`. Each step
                // starts only from the previous step's success callback.
                getCommissionByStore(bankId, storeId){ response->
                    val amount = amountParam.parseFloat().toString().parseDouble().decimalsNumber()
                    // Here `amount` is the requested amount and `totalAmount` is the store
                    // commission from `response.data.amount`. Both are formatted through the same
                    // parse chain, and `totalAmount` is sent as the `commission` field of
                    // `saveOtp`.
                    val totalAmount = response.data.amount.toString().parseFloat().toString().parseDouble().decimalsNumber()
                    // The OTP is charged for the sum: a request of 100 with a commission of 12.5
                    // charges 112.5, and that sum is also the total shown on the code screen.
                    val sum = amountParam.parseFloat() + response.data.amount
                    // On a successful charge the save-attempt counter is set back to 0, so an
                    // earlier chain's count cannot shorten the retries of this one.
                    generateOtpForCodeQr(pin, sum.toString(), latitude, longitude, storeId) { otpResponse ->
                        attemptsToSaveOtp = 0
                        // The same Claro token read here is sent with every `saveOtp` retry.
                        claroIdRepository.hasToken { claroToken ->
                            saveOtpFromCashOut(latitude, longitude, amount, totalAmount, otpResponse.folio?.removeSpaces() ?: "", claroToken) {
                                // Runs after the save chain ends, whether or not the server
                                // accepted the OTP.
                                showCodeQr(otpResponse, amount, sum.toString().parseDouble().decimalsNumber(), response.data.msgComission)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs both a Claro token and a session user. With no token it shows `AppError(300)`. With no
     * user it signs in and calls itself again with the same arguments. Otherwise it calls
     * `getCash` and, on success, passes the result to `showFolio`.
     */
    private fun generateFolio(
            pin: String,
            amountParam: String,
            typeOperation: String,
            bankId: String?,
            storeId: Int,
            latitude: String,
            longitude: String,
    ) {
        showLoader()
        // The loader shown above is hidden here before the error dialog appears, so the screen is
        // not left blocked.
        claroIdRepository.hasToken { claroToken ->
            if (claroToken.isNullOrEmpty()) {
                hideLoader()
                showError(AppError(300))
                return@hasToken
            }
            checkUserSession { user ->
                val disposable = user?.let {
                    // `disposable` is non-null only when a user exists, because `user?.let`
                    // returns the `getCash` handle. A null value means the sign-in path below is
                    // taken.
                    withdrawalRepository.getCash(
                        API_KEY,
                        mConsumerKey ?: "",
                        mConsumerSecret ?: "",
                        user,
                        amountParam.parseFloat(),
                        bankId ?: "",
                        preferences.claroID,
                        storeId.toString(),
                        user.mdn,
                        true,
                        true,
                        ServiceUtils.getExternalId(),
                        typeOperation,
                        pin,
                        latitude,
                        longitude,
                        context.getAppVersion(),
                        claroToken,
                        object: com.obderia.sdk.core.Callback<GetCashDto> {
                            override fun onResult(result: GetCashDto) {
                                hideLoader()
                                // A non-zero code is resolved in this order: the catalog entry for
                                // `codeError`, then the PIN mismatch codes, then
                                // `listErrorAccount`, then 999511, then a generic dialog with the
                                // server's subject and message. If `findTypeError` returns null,
                                // it falls through to the code checks.
                                if (result.code != 0){
                                    if (result.codeError?.isNullOrEmpty() == false) {
                                        val type: ErrorType? = notificationManager.findTypeError(result.codeError!!)
                                        type?.let { errType ->
                                            val noOfActions = errType.buttons?.size ?: 0
                                            // The dialog always gets the first catalog button, and
                                            // gets a second only when the catalog lists two or
                                            // more.
                                            showError(AppError(1000, errType.subject, errType.message ?: "", errType.buttons?.getOrNull(0),if(noOfActions > 1) errType.buttons?.get(1) else null, errType.icon))
                                            return  // return to skip any other dialogs
                                        }
                                    }
                                    // PIN mismatch codes post only the code, with no server text,
                                    // so the PIN screen can react to it.
                                    if (PinModalFragment.PIN_MATCH_ERRORS.contains(result.code)){
                                        validateUserSession(result.code)
                                        errorEvent.postValue(Event(AppError(result.code)))
                                        return
                                    }
                                    if (listErrorAccount.contains(result.code)) {
                                        hideLoader()
                                        validateUserSession(result.code)
                                        showError(AppError(4159, "", ""))
                                        return
                                    }
                                    if (result.code == 999511) {
                                        hideLoader()
                                        validateUserSession(result.code)
                                        showError(AppError(result.code, result.subject, result.message))
                                        return
                                    }
                                    validateUserSession(result.code)
                                    showError(AppError(result.subject, result.message))
                                    return
                                }
                                // Success. Operation "1" (type 1) marks the folio as an ATM folio
                                // through `atmConfig`, and the typed amount is formatted for
                                // display.
                                showFolio(result, amountParam.parseFloat().formattedText(), typeOperation.isEqual("1"))
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoader()
                                // Maps failures: `NoInternetException` shows the inherited
                                // internet dialog, `BalanceException` shows `AppError(999511)`,
                                // and anything else shows the connection dialog.
                                when(throwable){
                                    is NoInternetException -> showError(internetError)
                                    is BalanceException -> {
                                        TLog.i("GetCash", "Not enough balance")
                                        showError(AppError(999511))
                                    }
                                    else -> showError(connectionError)
                                }
                                TLog.e("Error", throwable.message, throwable)
                            }
                        })
                }
                // The call handle is added to the inherited `disposables` list.
                if (disposable != null) {
                    disposable.addTo(disposables)
                } else {
                    // The retry shows the loader again, which is why it is hidden first. If
                    // sign-in fails, only the connection dialog is shown.
                    startSignIn(object : com.obderia.sdk.core.Callback<String> {
                        override fun onResult(result: String) {
                            hideLoader()
                            generateFolio(pin, amountParam,typeOperation, bankId, storeId, latitude, longitude)
                        }
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            showError(connectionError)
                        }
                    })
                }
            }
        }
    }

    /**
     * Charges the OTP for a QR withdrawal and calls `callback` only when the result code is 0.
     * Every other outcome ends in an error event, with the loader already hidden.
     */
    private fun generateOtpForCodeQr(
        pin: String,
        amountParam: String,
        latitude: String,
        longitude: String,
        storeId: Int,
        callback: (GetOtpDto) -> Unit
    ) {
        claroIdRepository.hasToken { claroToken ->
            if (claroToken.isNullOrEmpty()) {
                hideLoader()
                showError(AppError(300))
                return@hasToken
            }
                // A missing user ends the chain with `AppError(300)`. Unlike `generateFolio`, this
                // path does not start sign-in.
                checkUserSession { user ->
                    if (user == null) {
                        hideLoader()
                        showError(AppError(300))
                        return@checkUserSession
                    }
                    if (user != null) {
                        getOtpRepository.charge(
                            API_KEY,
                            claroToken,
                            user,
                            mConsumerKey,
                            pin,
                            amountParam.parseFloat(),
                            latitude,
                            storeId.toString(),
                            longitude,
                            preferences.claroID,
                            "MONEY_WITHDRAWAL",
                            callback = object : com.obderia.sdk.core.Callback<GetOtpDto> {
                                override fun onError(throwable: Throwable) {
                                    hideLoader()
                                    // Same mapping as `generateFolio`, except that unknown
                                    // failures show `AppError(300)` rather than the connection
                                    // dialog.
                                    when (throwable) {

                                        is NoInternetException -> {
                                            showError(internetError)
                                        }

                                        is BalanceException -> {
                                            showError(
                                                    AppError(
                                                            999511,
                                                    ))
                                        }
                                        else -> {
                                            showError(AppError(300))
                                        }
                                    }
                                    TLog.e(TAG, throwable.message, throwable)
                                }

                                override fun onResult(it: GetOtpDto) {
                                    hideLoader()
                                    // The `codeError` check runs before the success check. A
                                    // response with code 0 whose `codeError` is found in the
                                    // catalog therefore shows that dialog and never reaches
                                    // `callback`. The catalog text has its placeholders filled
                                    // from `ErrorMessages.errorParamsMap`.
                                    if (it.codeError?.isNullOrEmpty() == false) {
                                        val type: ErrorType? = notificationManager.findTypeError(it.codeError!!)
                                        type?.let { errType ->
                                            val noOfActions = errType.buttons?.size ?: 0
                                            showError(
                                                    AppError(
                                                            999511,
                                                            errType.subject,
                                                            errType.message.replaceAllParams(ErrorMessages.errorParamsMap) ?: "",
                                                            errType.buttons?.getOrNull(0),
                                                            if (noOfActions > 1) errType.buttons?.get(1) else null,
                                                            errType.icon
                                                    )
                                            )
                                            return
                                        }
                                    }

                                    // A 401 result checks the session through
                                    // `validateUserSession` and shows the server's subject and
                                    // message.
                                    if (it.code == 401) {
                                        validateUserSession(it)
                                        showError(AppError(it.code, it.subject, it.message, null,))
                                        return
                                    }
                                    if (PinModalFragment.PIN_MATCH_ERRORS.contains(it.code)) {
                                        validateUserSession(it)
                                        errorEvent.postValue(Event(AppError(it.code)))
                                        return
                                    }
                                    // The only path that continues the QR chain.
                                    if (it.code == 0) {
                                        callback(it)
                                        return
                                    }
                                    if (it.code == 999511) {
                                        showError(AppError(it.code, it.subject, it.message))
                                        return
                                    }

                                    validateUserSession(it)
                                    showError(AppError(300))
                                }
                            })
                    } else hideLoader()
                }
        }
    }

    /**
     * Completes `mActiveFolio` with the OTP, formatted expiry and amount, then loads it. The
     * navigation action depends on where the flow started: ATM folios come from the home screen,
     * and branch folios from the amount screen.
     */
    private fun showFolio(result: GetCashDto, sAmount: String, atmConfig: Boolean) {
        val formatted =
            result.expirationTimeType.formatExpirationTime(result.expirationTime)
        mActiveFolio.otp = result.otp ?: ""
        mActiveFolio.expTime = formatted
        mActiveFolio.showAtm = atmConfig
        mActiveFolio.amount = sAmount
        loadActiveFolio(mActiveFolio)
        if(atmConfig){
            navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalHomeFragment_to_withdrawalFolioFragment, null)))
        }
        else {
            navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalAmountFragment_to_withdrawalFolioFragment, null)))
        }
    }

    /**
     * Wraps the charge result in an `ActiveCodeQr`, with the folio as the code, the total as the
     * amount and the formatted expiry, then loads it and opens the code screen.
     */
    private fun showCodeQr(result: GetOtpDto, netAmount: String, totalAmount: String, commissionMsg: String?) {
        val formatted =
            result.expirationTimeType.formatExpirationTime(result.expirationTime)
        loadActiveCodeQr(ActiveCodeQr(result.folio, totalAmount, null, formatted, result.idOTP), netAmount, commissionMsg)
        navigationEvent.postValue(Event(NavEvent(R.id.action_withdrawalAmountFragment_to_withdrawalCodeFragment)))
    }

    /**
     * `expTime` is compared with `System.currentTimeMillis()`, so it is in epoch milliseconds. An
     * already expired folio posts nothing. For a folio expiring in 90 s, `timeDiff` is 90000 and
     * the timer ticks about 90 times.
     */
    private fun loadActiveFolio(activeFolioParam: ActiveFolio) {
        val timeDiff = activeFolioParam.expTime - System.currentTimeMillis()
        if (timeDiff < 0) return
        // This call stops the old timer and clears the saved folio, so it must run before the new
        // values are posted and the new timer starts.
        cancelFolio()
        activeFolio.postValue(activeFolioParam.otp)
        showAtmConfig.postValue(activeFolioParam.typeFolio)
        sucursalAmount.postValue(activeFolioParam.amount?:"$0")
        mTimerFolio = timerFolio(timeDiff)
        mTimerFolio?.start()
        // The save comes last because `cancelFolio` has just cleared this preference. Moshi writes
        // `Date` fields in RFC 3339 form.
        preferences.activeOtpATM = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build().adapter(
            ActiveFolio::class.java).toJson(activeFolioParam)
    }

    /**
     * `loadActiveCodeQr` uses `setValue`, so it must run on the main thread. A null `expTime`
     * counts as 0, which gives a negative difference and returns early. After starting the
     * countdown it saves the code, net amount and commission message for `verifyCancelOtp`.
     */
    private fun loadActiveCodeQr(activeCodeQrParam: ActiveCodeQr, netAmount: String, commissionMsg: String?) {
        val timeDiff = (activeCodeQrParam.expTime ?: 0L) - System.currentTimeMillis()
        if (timeDiff < 0) return
        activeOtp.value = activeCodeQrParam.otp
        amountCodeQr.value = "$$netAmount"
        _commissionMsg.value = commissionMsg ?: ""
        mTimerCodeQr = timerCodeQr(timeDiff)
        mTimerCodeQr?.start()

        val qrJson = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build().adapter(
            ActiveCodeQr::class.java).toJson(activeCodeQrParam)

        TLog.d(TAG," save netAmount:$netAmount, commissionMsg:$commissionMsg")
        preferences.activeCodeQRWithDrawal = qrJson
        preferences.cashOutNetAmount = netAmount
        preferences.cashOutCommissionInfo = commissionMsg
        // Clears the `activeOtpCommerce` preference each time a QR withdrawal code is loaded.
        preferences.setActiveOtpCommerce(null)
        // Resetting `currentCode` before `switchCode` makes the QR form show first for each new
        // code.
        currentCode = 0
        switchCode()
    }

    /**
     * Stops both timers, then restores the saved folio with its remaining time. If nothing is
     * saved, it clears the folio state. An expired saved folio posts nothing.
     */
    fun verifyCancelFolio(){
        cancelTimer()
        if (preferences.activeOtpATM.isNotEmpty()) {
            loadActiveFolio(getFolioData())
        } else {
            cancelFolio()
        }
    }

    /**
     * Restores the saved QR code with its net amount and commission message, or clears the QR
     * state when nothing is saved. Unlike `verifyCancelFolio`, it does not stop the timers first.
     */
    fun verifyCancelOtp(){
        if (preferences.activeCodeQRWithDrawal.isNotEmpty())
            loadActiveCodeQr(getCodeQrData(), preferences.cashOutNetAmount.orEmpty(),preferences.cashOutCommissionInfo)
        else
            cancelCodeQr()
    }
    /**
     * Posts the remaining time once per second. On expiry it clears the QR code and goes to the
     * home screen.
     */
    private fun timerCodeQr(millisInFuture: Long): CountDownTimer {
        return object : CountDownTimer(
            millisInFuture,
            TimeUnit.SECONDS.toMillis(1)
        ) {
            override fun onTick(millisUntilFinished: Long) {
                validityOtp.postValue(millisUntilFinished.timeString())
            }

            override fun onFinish() {
                cancelCodeQr()
                navigationEvent.postValue(Event(NavEvent(R.id.actionHome)))
            }
        }
    }

    /**
     * Same countdown for the folio, except that expiry opens the expired-OTP screen.
     */
    private fun timerFolio(millisInFuture: Long): CountDownTimer {
        return object : CountDownTimer(
            millisInFuture,
            TimeUnit.SECONDS.toMillis(1)
        ) {
            override fun onTick(millisUntilFinished: Long) {
                validityFolio.postValue(millisUntilFinished.timeString())
            }

            override fun onFinish() {
                cancelFolio()
                navigationEvent.postValue(Event(NavEvent(R.id.actionExpiredOtp)))
            }
        }
    }

    /**
     * Stops the folio countdown and clears every trace of the folio: the amount shown, the saved
     * JSON, the code and the remaining time.
     */
    fun cancelFolio() {
        mTimerFolio?.cancel()
        sucursalAmount.postValue("$0")
        preferences.setActiveOtpATM(null)
        activeFolio.postValue(null)
        validityFolio.postValue(null)
    }

    /**
     * QR version of `cancelFolio`; it also resets the shown amount to "$0".
     */
    fun cancelCodeQr() {
        mTimerCodeQr?.cancel()
        validityOtp.postValue(null)
        preferences.setActiveCodeQRWithDrawal(null)
        activeOtp.postValue(null)
        amountCodeQr.postValue("$0")
    }

    /**
     * Stops both countdowns but keeps the saved codes, so the `verify*` methods can later restart
     * them from preferences.
     */
    private fun cancelTimer() {
        mTimerFolio?.cancel()
        mTimerCodeQr?.cancel()
    }

    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    /**
     * The single place that posts error dialogs. Paths that need a specific code also post
     * directly to `errorEvent`.
     */
    private fun showError(appError: AppError) {
        errorEvent.postValue(Event(appError))
    }

    /**
     * Chooses which form `switchCode` draws next: 0 for the QR code and 1 for the barcode.
     */
    private var currentCode = 0;
    /**
     * Switches between a QR bitmap, built from the code and amount, and a barcode bitmap, built
     * from the code alone. It does nothing while there is no active OTP. The code is read from
     * preferences again on each call.
     */
    fun switchCode(){
        if(activeOtp.value == null) return
        when(currentCode){
            0 -> {
                isQrCode.value = true
                codeBitmap.value = encodeQRAsBitmap(getCodeQrData().otp!!, getCodeQrData().amount!!, mContext)
                currentCode = 1;
            }
            1 -> {
                isQrCode.value = false
                codeBitmap.value = encodeAsBitmap(getCodeQrData().otp!!, mContext)
                currentCode = 0;
            }
        }
    }

    /**
     * Called after the PIN flow: a returned `NavEvent` is replayed as navigation, and a null one
     * shows the connection dialog.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        if (navEvent != null) {
            navigationEvent.postValue(Event(navEvent))
        } else {
            errorEvent.postValue(Event(connectionError))
        }
    }

    /**
     * Parses the folio that `loadActiveFolio` saved as JSON, using Gson.
     */
    fun getFolioData(): ActiveFolio {
        return Gson().fromJson(preferences.activeOtpATM, ActiveFolio::class.java)
    }

    private fun getCodeQrData(): ActiveCodeQr {
        return Gson().fromJson(preferences.activeCodeQRWithDrawal, ActiveCodeQr::class.java)
    }


    /**
     * Tells the screen whether the saved folio is a branch folio (true) or an ATM folio (false),
     * so it can choose how to cancel it.
     */
    fun attempCancelFolio(){
        if(!getFolioData().showAtm){
            isFolioBranch.postValue(Event(true))
        }
        else {

            isFolioBranch.postValue(Event(false))
        }
    }

    fun getSringSource(source: Int): String {
        return context.getString(source)
    }



    /**
     * Posts a `CommissionStoreRequest` for the bank and store to `CashOutRepository`. On success
     * the loader stays visible, because the OTP charge follows. Failures hide the loader and show
     * the connection dialog.
     */
    private fun getCommissionByStore(
            bankId: String?,
            storeId: Int,
            callBackResponse: (CommissionStoreResponse) -> Unit
    ) {
        showLoader()
        val cashOutRepository = CashOutRepository(context)
        val commissionStoreRequest = CommissionStoreRequest(
                bankId ?: "",
                storeId.toString()
        )
        cashOutRepository.getCommissionByStore(
                commissionStoreRequest,
                object : com.obderia.sdk.core.Callback<CommissionStoreResponse> {
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        showError(connectionError)
                    }

                    override fun onResult(result: CommissionStoreResponse) {
                        // Only the status "CPS000" counts as success; any other status is shown as
                        // a connection error.
                        if (result.responseStatus.code == "CPS000") {
                            callBackResponse(result)
                        } else {
                            hideLoader()
                            showError(connectionError)
                        }
                    }
                })
    }

    // Retries until the third attempt, then continues regardless of the outcome
    private fun saveOtpFromCashOut(
            latitude: String,
            longitude: String,
            netAmount: String,
            commission: String,
            otp: String,
            token: String,
            callback: () -> Unit,
    ) {
        // The counter is shared by the recursive calls. For example, if the first two tries fail,
        // the third raises it to 3, and the callback runs even if that third try fails too.
        attemptsToSaveOtp ++
        TLog.d(TAG," attempts to save otp: $attemptsToSaveOtp ")
        val appVersionName = mContext.getAppVersion()
        // The request carries the formatted net amount, the commission, the code without spaces
        // and the session `mdn`.
        val request = SaveOtpRequest(
                appVersionName,
                ServiceUtils.getExternalId(),
                latitude,
                longitude,
                mdn,
                netAmount,
                commission,
                otp
        )
        CashOutRepository(context).saveOtp(token, request, object : com.obderia.sdk.core.Callback<SaveOtpResponse> {
            override fun onError(throwable: Throwable) {
                // A network failure counts as a spent try, just like a non-zero response code.
                if(attemptsToSaveOtp == 3){
                    hideLoader()
                    callback()
                }else{
                    saveOtpFromCashOut(
                            latitude = latitude,
                            longitude = longitude,
                            netAmount = netAmount,
                            commission = commission,
                            otp = otp,
                            token = token,
                            callback = callback
                    )
                }
            }

            override fun onResult(result: SaveOtpResponse) {

                // A response code of 0 ends the chain at once, whatever the current count.
                if (result.responseCode == 0) {
                    TLog.d(TAG," save otp on to server")
                    hideLoader()
                    callback()
                }else{
                    if(attemptsToSaveOtp == 3){
                        hideLoader()
                        callback()
                    }else{
                        saveOtpFromCashOut(
                                latitude = latitude,
                                longitude = longitude,
                                netAmount = netAmount,
                                commission = commission,
                                otp = otp,
                                token = token,
                                callback = callback
                        )
                    }
                }
            }
        })
    }

    /**
     * Sends a "withdraw_money" analytics event built on the default bundle. Null optional fields
     * are passed through `filterNotNull`. A non-null `card` is also posted to `placeWithdraw` for
     * display. The phone number is encrypted with `transferEncrypt` before it is added.
     */
    fun sendAnalyticsEvent(
            step: String,
            action: String,
            withdraw_type: String? = null,
            card: String? = null,
            place: String? = null,
            alert_id: String? = null,
    ) {
        card?.also {placeWithdraw.postValue(it) }
        val analytics = AnalyticsEvent(
            "withdraw_money",
            defaultAnalyticsBundleUseCase(
                "claro_id" to preferences.claroID,
                "msisdn" to mdn.transferEncrypt(),
                "step" to step,
                "action" to action,
                "withdraw_type" to withdraw_type,
                "card" to card,
                "place" to place,
                "alert_id" to alert_id
            ).filterNotNull()
        )
        sendAnalyticsEventUseCase(analytics)
    }


}
