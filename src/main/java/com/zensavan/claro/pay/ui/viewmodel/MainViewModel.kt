package com.zensavan.claro.pay.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.benefits.repository.PromotionsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.collector.domain.DataCollectorParams
import com.zensavan.claro.pay.domain.LogOutUseCase
import com.zensavan.claro.pay.domain.RemovePreferencesUseCase
import com.zensavan.claro.pay.domain.SetTncUseCase
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import com.obderia.sdk.signin.toLocalAppSync
import com.obderia.sdk.utils.getCurrentDateUTC
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.database.entity.Promotions
import com.obderia.sdk.core.database.repository.PromotionsRepositoryDB
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.obderia.sdk.utils.NavEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

/**
 * The wallet home's view model: session, NIP, account info, notifications count (tnc), promotions
 * and the navigation and error events that MainActivity and WalletActivity observe. Most of its
 * steps are written out in the callback classes beside it.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val signPagosRepository: SignInRepository,
    private val accountInfoRepository: AccountInfoRepository,
    private val catAppSyncRepository: CatAppSyncRepository,
    val tncRepository: TncRepository,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager,
    private val tncDataRepository: TncDataRepository,
    private val setTncUseCase: SetTncUseCase,
    private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase,
    private val lowBalanceRepository: LowBalanceRepository,
    val zaldedexSecurity: ZaldedexSecurity
) : AccountManagerBaseViewModel(context) {

    companion object {
        const val TAG = "MainViewModel"

        /** Cleared by LifecycleCallBackManager once the splash is gone. */
        var splashVisible = true
    }

    val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)
    val promotionsRepository: PromotionsRepository = PromotionsRepository.getInstance(context)
    val notificationManager = ErrorNotificationManager(context)
    val appVersion: String = context.getAppVersion()

    var latitude: String = "0.0"
    var longitude: String = "0.0"

    val errorEvent = MutableLiveData<Event<AppError>>()
    val navEvent = MutableLiveData<Event<NavEvent>>()
    val mStepChangeMsisdn = MutableLiveData<Event<VerifyChangePhoneNumberDTO>>()

    internal val _accountInfo = MutableLiveData<AccountInfo>()
    val accountInfo: LiveData<AccountInfo> get() = _accountInfo

    internal val _collectParams = MutableLiveData<DataCollectorParams>()
    val collectParams: LiveData<DataCollectorParams> get() = _collectParams

    val email = MutableLiveData<String>()
    val count = MutableLiveData(0)
    val claroIdSessionActive = MutableLiveData(false)

    /** Drawer header (DrawerHeaderBindingImpl) and partner entry (ActivityMainBindingImpl). */
    val invitationMenu = MutableLiveData(false)
    val userPhoto = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    val isHaveClaroPartnerAccount = MutableLiveData(false)
    /** The partner profile that the partner drawer header (drawer_header_partner) shows. */
    val profileData = ObservableField<ProfileData>()

    val isN2Enabled: Boolean get() = getIsN2Enabled()

    val listItemPromo = ArrayList<Promotions>()

    /** The terms entry the account info request records. */
    val tncAccountInfo = TncEntry("Consulta de cuenta", "Consultaste los datos de tu cuenta")

    val getConsumerData = AppError(
        type = 1, title = "¡Ups!", message = "No pudimos obtener tu información, intenta más tarde.", throwable = null
    )
    val addPaymentMethod = AppError(
        type = 2, title = "Agrega una tarjeta", message = "Agrega un método de pago para continuar.",
        throwable = null
    )

    private val moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    fun openClaroProfile() {
        navEvent.postValue(Event(NavEvent(R.id.actionEditProfile)))
    }

    fun openAccountData() {
        attemptGetPin()
    }

    fun getInviteFriend() {
        navEvent.postValue(Event(NavEvent(R.id.actionInviteFriend)))
    }

    fun showAlert() {
        errorEvent.postValue(Event(getConsumerData))
    }

    /** The answer of SetTncUseCase: a stored message refreshes the unread count. */
    fun onTncEvent(event: SetTncUseCase.TncEvent) {
        if (event is SetTncUseCase.TncEvent.Saved) updateTncCount()
    }

    fun setTnc(title: String, body: String, ctaLabel: String, updateCount: Boolean) {
        setTncUseCase(
            title, body, ctaLabel,
            if (updateCount) UpdateTncCountHandler(this) else SetTncHandler(this)
        )
    }

    fun updateTncCount() {
        tncDataRepository.getDbUnreadCount(object : Callback<Int> {
            override fun onResult(result: Int) {
                count.postValue(result + tncDataRepository.getTotalPendingCount())
            }

            override fun onError(throwable: Throwable) {
                count.postValue(tncDataRepository.getTotalPendingCount())
            }
        })
    }

    fun insertItems(items: List<Promotions>, callback: () -> Unit) {
        PromotionsRepositoryDB.getInstance(context).insertPromotions(items, InsertItemsCallback(callback))
    }

    fun getPromotions() {
        listItemPromo.clear()
        claroIdRepository.getUserInfoLite(PromotionsUserAction(this))
    }

    fun useEmail() {
        claroIdRepository.getUserInfoLite({ user -> email.postValue(user?.claroProfileTelecomEmail ?: "") })
    }

    /** The drawer header's name (userName): the ClaroID user's alias, else the name of the profile. */
    fun loadUserName() {
        claroIdRepository.getUserInfo({ user ->
            userName.postValue(user?.claroIdentifiersAlias?.takeIf { it.isNotEmpty() } ?: user?.claroProfilePersonName ?: "")
        })
    }

    fun checkClaroIdSession() {
        claroIdRepository.hasToken { token -> claroIdSessionActive.postValue(!token.isNullOrEmpty()) }
    }

    /** Runs fn with the signed user; without one, signs in first and then runs it. */
    fun checkSession(fn: (User) -> Unit) {
        checkUserSession(SignedUserAction { user ->
            if (user != null) fn(user)
            else startSignIn(CheckSessionCallback(user, fn))
        })
    }

    fun checkAppSync(mustShowLoader: Boolean = false, isUpdated: ((Boolean) -> Unit)? = null) {
        if (mustShowLoader) showLoader()
        checkUserSession(SignedUserAction { user ->
            if (user == null) {
                startSignIn(CheckAppSyncCallback(isUpdated, this))
            } else {
                // the bank's app sync, as the splash runs it: it stores the catalog of banks the send-money form lists
                catAppSyncRepository.getAppSync(user.accessToken ?: "", mConsumerKey, user.mdn, "", "0,0", "T", "0", "4.0.0",
                    getCurrentDateUTC(), object : Callback<CatAppSyncResponse> {
                        override fun onResult(result: CatAppSyncResponse) {
                            com.obderia.sdk.signin.repository.SignInRepository.getInstance(context).saveDataAppSync(result.toLocalAppSync())
                            CheckAppSyncResultHandler(this@MainViewModel, isUpdated).invoke(true)
                        }

                        override fun onError(throwable: Throwable) = CheckAppSyncResultHandler(this@MainViewModel, isUpdated).invoke(false)
                    })
            }
        })
    }

    fun enabledRecoverPin() {
        preferences.setRecoverNipEnable(true)
    }

    fun logOut() {
        LogOutUseCase(RemovePreferencesUseCase(preferences), RemoveTokenUseCaseFactory(), UserRepository.getInstance(context),
            com.obderia.sdk.signin.repository.SignInRepository.getInstance(context)).invoke(context) { loggedOut ->
            if (loggedOut) navEvent.postValue(Event(NavEvent(R.id.actionSplash)))
        }
    }

    /** Asks for the account info without a NIP (the session's token stands for it). */
    fun attemptGetPin() {
        getAccountInfoAttemp("")
    }

    fun attemptGetPinAccountDataInfo(continueDataAccount: () -> Unit) {
        checkUserSession(SignedUserAction { user ->
            if (user != null) continueDataAccount()
            else startSignIn(AccountValidationFallbackCallback(continueDataAccount))
        })
    }

    fun getAccountInfoAttemp(nip: String) {
        showLoader()
        checkUserSession(SignedUserAction { user ->
            if (user == null) {
                startSignIn(AccountValidationFallbackCallback(AttemptGetPinAction(this)))
                return@SignedUserAction
            }
            accountInfoRepository.getAccountInfo(
                user, mConsumerKey, mConsumerSecret, nip, latitude, longitude,
                AccountInfoAttemptCallback(this, user, user)
            )?.let { disposables.add(it) }
        })
    }

    /** Validates the session of the Claro ID user, moving the account over when there is none. */
    fun validateAccount(callbackValidation: () -> Unit) {
        showLoader()
        claroIdRepository.getUserInfoLite({ claroUser ->
            if (claroUser == null) {
                hideLoader()
                return@getUserInfoLite
            }
            checkUserSession(UserLookupHandler(this, claroUser, callbackValidation))
        }, { hideLoader() })
    }

    fun getUserTransfer(claroUser: ClaroIdUser, callback: () -> Unit) {
        preferences.setIsTransferAccount(1)
        startSignIn(UserTransferCallback(callback))
    }

    fun validatePin(pin: String, continueFlow: (Boolean, Int) -> Unit) {
        showLoader()
        checkUserSession(SignedUserAction { user ->
            if (user != null) validatePin(pin, user, NipValidationCallback(this, continueFlow))
            else hideLoader()
        })
    }

    /** Validates the NIP of the PIN screen and hands back the encrypted NIP and the answer's code. */
    fun validatePinAMP(pin: String, callback: (String, Int) -> Unit) {
        showLoader()
        checkUserSession(SignedUserAction { user ->
            if (user != null) {
                validatePin(pin, user, PinValidationCallback(this, user, callback, pin))
            } else {
                startSignIn(PinSessionCallback(this, pin, callback))
            }
        })
    }

    /** Answers 2 when the customer still has to finish the NIP, 0 otherwise. */
    fun hasCompleteNIP(callback: (Int?) -> Unit) {
        getCustomerStatus(preferences.getMdn(), VerifyAccountCallback(callback))
    }

    fun attempGoClaroPartner() {
        checkUserSession(SignedUserAction { user ->
            if (user != null) navEvent.postValue(Event(NavEvent(R.id.actionGoClaroPartner)))
            else startSignIn(GoClaroPartnerCallback(user, this))
        })
    }

    fun hasN2(callback: (Boolean?) -> Unit) {
        verifyHasN2(true, callback)
    }

    fun getIsN2Enabled(): Boolean = SDKClaroApiDelegate.getIsN2Enabled()

    fun hasCards(callback: Callback<Boolean>) {
        hasCardsCurrentUser(callback)
    }

    fun collectParams(params: DataCollectorParams) {
        viewModelScope.launch {
            flow { emit(params) }
                .catch { onCollectParamsError(it) }
                .collect(CollectParamsCollector(this@MainViewModel))
        }
    }

    /** Reads the body of a failed T1 request; a body that can't be read answers null. */
    fun getErrorResponse(exception: HttpException, callback: (ErrorResponse?) -> Unit) {
        val body = exception.response()?.errorBody()?.string()
        callback(body?.let { runCatching { moshi.adapter(ErrorResponse::class.java).fromJson(it) }.getOrNull() })
    }

    data class ErrorResponse(val http_code: Int? = null, val message: String? = null)
}
