/*
 * Decides where the splash screen sends the user. It checks for a stored Claro ID token, loads the
 * profile, and then follows one of two paths: a customer index lookup when checkUserSession yields
 * no user, or an optional app sync when it yields one. Along the way it writes the MDN, Claro ID,
 * bank id, consumer key and account data to preferences. Every outcome leaves through navEvent or
 * errorEvent, each value wrapped in an Event and posted with postValue, so callbacks on any thread
 * can report. checkSession starts the flow: it shows the loader, and each path that posts a
 * navigation hides it.
 */
package com.zensavan.claro.pay.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.remoteconfig.RemoteConfigManager
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import com.obderia.sdk.signin.toLocalAppSync
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.format
import com.obderia.sdk.utils.getCurrentDateUTC
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The constructor receives the injected collaborators. The other repositories are fetched as
 * singletons from the application context, most of them lazily on first use.
 */
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bankingDataRepository: DataRepository,
    private val preferencesClaro: PreferencesClaro,
    private val remoteConfigManager: RemoteConfigManager,
    private val signInRepository: SignInRepository,
    private val customerIndexRepository: CustomerIndexRepository,
    private val catAppSyncRepository: CatAppSyncRepository
) : AuthViewModel(context) {

    companion object {
        private const val TAG = "SplashViewModel"
    }

    /**
     * On the route taken when the status is neither 1 nor 2, these codes still lead to home and
     * turn off onboarding. For example "909" goes home, while "5" posts consumerError without
     * navigating.
     */
    private val listCodesOnBoarding: ArrayList<Int> by lazy { arrayListOf(3, 4, -1, 909) }
    private val claroIdRepository: ClaroIdRepository by lazy {
        ClaroIdRepository.getInstance(context)
    }

    /**
     * This is fully qualified because a different SignInRepository, from the core_banking package,
     * is injected as signInRepository.
     */
    private val signPagosRepository: com.obderia.sdk.signin.repository.SignInRepository by lazy {
        com.obderia.sdk.signin.repository.SignInRepository.getInstance(context)
    }

    private val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    /**
     * This is created eagerly at construction. Its "consumer" value is copied into
     * bankingDataRepository on the known-user path.
     */
    private val dataRepositoryOld: com.obderia.sdk.core.database.repository.DataRepository =
        com.obderia.sdk.core.database.repository.DataRepository.getInstance(context)

    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * This is fetched separately from appPreferenceRepository, with applicationContext as the
     * argument. It holds the bank id, the registered cards and the lastAppInbSyncDate used by the
     * daily sync check.
     */
    private val preferences: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context.applicationContext)

    /**
     * Title and message both use the same string resource. Because the value is lazy, resources
     * are read only when the first error is reported.
     */
    private val consumerError: AppError by lazy {
        AppError(type = 2, title = context.getString(R.string.device_error_msg_title_2), message = context.getString(R.string.device_error_msg_title_2), throwable = null)
    }

    private val _navEvent: MutableLiveData<Event<NavEvent>> by lazy {
        MutableLiveData<Event<NavEvent>>()
    }

    private val _errorEvent: MutableLiveData<Event<AppError>> by lazy {
        MutableLiveData<Event<AppError>>()
    }

    /**
     * Observers get a read-only view of the mutable field. The Event wrapper lets a navigation be
     * consumed once, even after the observer is attached again.
     */
    val navEvent: LiveData<Event<NavEvent>>
        get() = _navEvent

    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent

    /**
     * A non-null token is stored before the session update, so later steps run with the current
     * token in preferences.
     */
    fun checkSession() {
        showLoader()
        claroIdRepository.hasToken { token: String? ->
            val hasToken = token != null
            if (hasToken) {
                appPreferenceRepository.setClaroIdToken(token!!)
                updateClaroIdSession(true)
            } else {
                updateClaroIdSession(false)
            }
        }
    }

    /**
     * Customer index failures post the error and still navigate home, so the user is not left on
     * the splash screen.
     */
    private fun errorHandlerCustomerIndex() {
        hideLoader()
        _errorEvent.postValue(Event(consumerError))
        _navEvent.postValue(Event(NavEvent(R.id.actionHome)))
    }

    /**
     * A false flag goes straight to login. Otherwise the profile is fetched and the flow branches
     * on whether a local user exists.
     */
    private fun updateClaroIdSession(sessionActive: Boolean) {
        if (sessionActive.not()) {
            _navEvent.postValue(Event(NavEvent(R.id.login)))
            hideLoader()
            return
        }
        claroIdRepository.getUserInfo(onNext = { claroIdUser ->
            claroIdUser?.run {
                val phoneNumber = this.phoneNumber
                // Numbers shorter than 10 digits leave the stored MDN unchanged. Longer numbers
                // keep only the last 10 digits, so a 12-digit value such as 521234567890 is stored
                // as 1234567890.
                if (phoneNumber.length >= 10) {
                    preferencesClaro.mdn = phoneNumber.takeLast(10)
                    appPreferenceRepository.setMdn(phoneNumber.takeLast(10))
                }
                appPreferenceRepository.setClaroId(this.claroProfilePersonClaroId)
                checkUserSession { user ->
                    if (user == null) {
                        // The consumer key is saved to both repositories only when the lookup
                        // succeeds. The customer index is queried whether or not it succeeds.
                        SDKClaroApiDelegate.getConsumerKeyFromProfile { consumerKeyResult ->
                            if (consumerKeyResult.success) {
                                consumerKeyResult.result?.let { consumer ->
                                    bankingDataRepository.set("consumer", consumer)
                                }
                                signPagosRepository.setConsumerKey(consumerKeyResult.result!!)
                            }
                            // The MDN read here is the one stored just above, or the earlier
                            // stored value when the profile number was too short.
                            customerIndexRepository.getCustomerIndex(
                                appConfiguration.customerIndexUrl.apiKey,
                                appConfiguration.customerIndexUrl.baseUrl,
                                "4.114.115",
                                appPreferenceRepository.getMdn(),
                                object : Callback<CustomerIndexResponse> {

                                    override fun onError(throwable: Throwable) {
                                        errorHandlerCustomerIndex()
                                    }

                                    override fun onResult(result: CustomerIndexResponse) {
                                        // Only the first account's status decides the route; an
                                        // empty accounts list gives a null status, which takes
                                        // the error path below.
                                        val typeCode = result.data.accounts.firstOrNull()?.status
                                        TLog.e("TYPE CODE CUSTOMER INDEX", typeCode.toString())
                                        // A missing bank id is stored as an empty string.
                                        preferences.setBankId(
                                            result
                                                .data
                                                .bankId ?: ""
                                        )

                                        preferences.setRegisteredCards(result.data.registeredCards)
                                        // The status must be a non-blank integer before toInt() is
                                        // called, so "-1" can match the -1 entry in
                                        // listCodesOnBoarding. Bank
                                        // id and registered cards are written above this check, so
                                        // they are kept even when the status is rejected.
                                        if (typeCode.isNullOrBlank() || typeCode.toIntOrNull() == null) {
                                            errorHandlerCustomerIndex()
                                            return
                                        }
                                        hideLoader()
                                        // A status of 1 or 2 goes home and saves the first
                                        // account's CLABE and number. Any other valid integer is
                                        // checked against listCodesOnBoarding, so "4" goes home
                                        // without account data and "7" only posts the error.
                                        if (typeCode.toInt() != 1 && typeCode.toInt() != 2) {
                                            if (listCodesOnBoarding.contains(typeCode.toInt())) {
                                                _navEvent.postValue(Event(NavEvent(R.id.actionHome)))
                                                appPreferenceRepository.setIsOnBoardingLaunch(false)
                                            } else {
                                                _errorEvent.postValue(Event(consumerError))
                                            }
                                            return
                                        }
                                        _navEvent.postValue(Event(NavEvent(R.id.actionHome)))
                                        appPreferenceRepository.setIsOnBoardingLaunch(false)
                                        appPreferenceRepository.setClabeInfo(
                                            result
                                                .data
                                                .accounts?.first()
                                                ?.clabe
                                        )
                                        appPreferenceRepository.setAccountInfo(
                                            result
                                                .data.accounts?.first()?.number
                                                ?: ""
                                        )
                                    }
                                }
                            )
                        }

                        // This return keeps the no-user path from continuing into checkBankId,
                        // which needs a non-null user.
                        return@checkUserSession
                    }
                    // The rest of this path runs inside the checkBankId continuation, using the
                    // stored user's MDN.
                    signInRepository.checkBankId(user.mdn) {
                        // Fall back to the stored encrypted key when the profile has none
                        SDKClaroApiDelegate.getConsumerKeyFromProfile { consumerKeyResult ->
                            if (!consumerKeyResult.success) {
                                signPagosRepository.getEncyptedConsumerKey()?.let { encyptedConsumerKey ->
                                    SDKClaroApiDelegate.setConsumerKeyFromProfile(encyptedConsumerKey)
                                }
                            }
                        }
                        // The legacy value is copied right after the key lookup is requested, not
                        // inside its callback.
                        val legacyToken = dataRepositoryOld.get("consumer")
                        bankingDataRepository.set("consumer", legacyToken)

                        // Both branches hide the loader and go home whatever the sync result. The
                        // else branch also sets the refresh flag, so the next launch takes the
                        // first branch.
                        attemptAppSync(user) { isSuccess ->
                            TLog.d(TAG, " appSyncService -> $isSuccess")
                            if (appPreferenceRepository.isRefreshToken) {
                                hideLoader()
                                _navEvent.postValue(Event(NavEvent(R.id.actionHome)))
                            } else {
                                setRefreshToken(true)
                                hideLoader()
                                _navEvent.postValue(Event(NavEvent(R.id.actionHome)))
                            }
                        }
                    }
                }
            }
        }, onError = {
            hideLoader()
            _errorEvent.postValue(Event(consumerError))
        })
    }

    /**
     * homeContinue is called exactly once. When bankId is neither "002" nor "036" it continues
     * without syncing.
     */
    private fun attemptAppSync(user: User, homeContinue: (Boolean) -> Unit) {
        val bankId = preferencesClaro.bankId
        // "002": sync at most once per day; "036": sync once per calendar date
        if (bankId == "002") {
            // A zero last-sync date skips the sync instead of forcing one.
            if (appPreferenceRepository.getLastAppSyncDate() == 0L) {
                homeContinue(false)
            } else if (TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().timeInMillis - appPreferenceRepository.getLastAppSyncDate()) >= 1) {
                executeAppSync(user) { isSuccessAppSync ->
                    homeContinue(isSuccessAppSync)
                }
            } else {
                homeContinue(false)
            }
        } else if (bankId == "036") {
            val date = Calendar.getInstance().time
            // Today's date is formatted as yyyyMMdd and compared as a string with the stored
            // value; any mismatch triggers a sync. Neither bank branch updates its stored date
            // here.
            val lastZaldedexAppSyncDate = date.format("yyyyMMdd")
            if (preferences.lastAppInbSyncDate != lastZaldedexAppSyncDate) {
                executeAppSync(user)
                { isSuccessAppSync -> homeContinue(isSuccessAppSync) }
                return
            }
            homeContinue(false)
        } else {
            homeContinue(false)
        }
    }

    /**
     * Empty and fixed arguments are passed as they stand. A null access token is sent as an empty
     * string.
     */
    private fun executeAppSync(user: User, homeContinue: (Boolean) -> Unit) {
        catAppSyncRepository.getAppSync(
            user.accessToken ?: "",
            mConsumerKey,
            user.mdn,
            "",
            "0,0",
            "T",
            "0",
            "4.0.0",
            getCurrentDateUTC(),

            object : Callback<CatAppSyncResponse> {

                override fun onResult(result: CatAppSyncResponse) {
                    // The response is converted and saved before true is reported, so the data is
                    // stored by the time home is reached.
                    signPagosRepository.saveDataAppSync(result.toLocalAppSync())
                    homeContinue(true)
                }

                override fun onError(throwable: Throwable) {
                    // A failed sync reports false, and the caller still continues to home.
                    homeContinue(false)
                }
            })
    }

    fun setRefreshToken(refresh: Boolean) {
        appPreferenceRepository.setRefreshToken(refresh)
    }

    /**
     * The anonymous bank id is cleared on both paths. With isLogOut false the user goes straight
     * to login.
     */
    internal fun validateLogOut(isLogOut: Boolean) {
        appPreferenceRepository.setAnonymousUserBankId(null)
        TLog.d(TAG, "logOutValueFromViewModel: $isLogOut")
        if (!isLogOut) {
            _navEvent.postValue(Event(NavEvent(R.id.login)))
            return
        }
        showLoader()
        // signOut runs only when the SDK reports success, but the loader is hidden and login is
        // posted either way.
        SDKClaroApiDelegate.logOut { result ->
            if (result) signOut()
            hideLoader()
            _navEvent.postValue(Event(NavEvent(R.id.login)))
        }
    }

    /**
     * The fetch is started without awaiting a result, and nothing here reads the fetched values.
     */
    fun syncRemotePreferences() {
        TLog.i(TAG, "syncRemotePreferences")
        remoteConfigManager.fetchRemoteConfigV2()
    }
}
