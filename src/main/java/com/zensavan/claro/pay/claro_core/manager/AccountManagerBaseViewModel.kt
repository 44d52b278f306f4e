/*
 * Drives account activation, PIN and N2 checks, banking-account lookup and card verification by
 * wrapping several repositories and SDK delegates. Most methods take a callback and pass on a
 * result or error once the asynchronous call returns. The N2 and PIN results are cached in
 * companion-object flags that every instance shares, and they can be read through staticUserHasN2
 * and staticUserHasPin. A successful attemptActiveAccount installs global handlers that later call
 * saveProfile and notifiesChangeMsisdn.
 */
package com.zensavan.claro.pay.claro_core.manager

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards.VerifyCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.VerifyCardsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.FindOpmActivationRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerStatusUseCase
import com.zensavan.claro.pay.claro_core.email.domain.repository.EmailValidateOTPRepository
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO
import com.obderia.sdk.changemsisdn.utils.ChangeMsisdnObservable
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.signin.domain.CustomerIndexAccount
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.manager.AccountManager
import com.obderia.sdk.signin.repository.ValidateOtpRepository
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class AccountManagerBaseViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : AuthViewModel(context) {
    @Inject
    lateinit var appConfiguration: AppConfiguration

    /**
     * This repository is created eagerly at construction, while the lazy ones below are built on
     * first access.
     */
    private var validateOtpRepository: ValidateOtpRepository =
        ValidateOtpRepository.getInstance(context.applicationContext)
    private val mClaroIdRepository: ClaroIdRepository by lazy {
        ClaroIdRepository.getInstance(context.applicationContext)
    }
    private val mEmailValidateOTPRepository: EmailValidateOTPRepository by lazy {
        EmailValidateOTPRepository.getInstance(context.applicationContext)
    }
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context.applicationContext)
    }

    val claroIdRepository: ClaroIdRepository
        /**
         * The JvmName keeps this getter from clashing on the JVM with getClaroIdRepository()
         * below, which returns the same instance.
         */
        @JvmName("claroIdRepository") get() = mClaroIdRepository

    fun getClaroIdRepository(): ClaroIdRepository = mClaroIdRepository

    val emailValidateOTPRepository: EmailValidateOTPRepository
        get() = mEmailValidateOTPRepository

    /**
     * These flags are static, so every instance shares them; both stay false until userHasPin or
     * verifyHasN2 writes them.
     */
    companion object {
        /**
         * Compared case-insensitively against the response status code in userHasCardCheckResult.
         */
        const val SUCCESS_VERIFY_CARD = "CPS000"
        const val TAG = "AccountManagerBaseViewModel"
        var currentUserHasN2 = false
        var currentUserHasPin = false
    }

    private val mAccountManager = AccountManager.getInstance(context)

    @Inject
    lateinit var getCustomerStatusUseCase: GetCustomerStatusUseCase

    @Inject
    lateinit var findOpmActivationRepository: FindOpmActivationRepository

    @Inject
    lateinit var customerIndexRepository: CustomerIndexRepository

    val staticUserHasN2: Boolean
        get() {
            return currentUserHasN2
        }

    val staticUserHasPin: Boolean
        get() {
            return currentUserHasPin
        }

    fun attemptActiveAccount(
        msisdn: String,
        registerCalriFen: Boolean,
        validateN2: Boolean,
        consumerKey: String?,
        callBack: Callback<Int>
    ) {
        validateOtpRepository.validateMdnFromManager(
            msisdn,
            registerCalriFen,
            validateN2,
            consumerKey,
            object : Callback<ConsumerDataResponse> {

                /**
                 * Error in process to obtain validate-mdn to user
                 */
                override fun onError(throwable: Throwable) {
                    callBack.onError(throwable)
                }

                override fun onResult(result: ConsumerDataResponse) {
                    // The response's code, codeTr, bankId and pinIndicator are turned into the Int
                    // that the caller receives.
                    val configAccount = mAccountManager.configAccountTypeInfo(
                        result.code, result.codeTr, result.bankId, result.pinIndicator
                    )
                    // The observers are installed before the caller is notified, so they are
                    // already in place when the caller continues. On error they are not installed.
                    startObserver()
                    callBack.onResult(configAccount)
                }
            })
    }

    fun getCustomerStatus(
        msisdn: String,
        callBack: Callback<Int>
    ) {
        getCustomerStatusUseCase.invoke(
            msisdn,
            callBack
        )
    }

    /**
     * Runs two steps in order: first the N2 lookup, then the customer status. A status of exactly
     * 5 means true, so 5 gives true and 4 gives false. If the N2 lookup returns null, the callback
     * is never invoked.
     */
    fun userHasPin(msisdn: String, callback: (hasPin: Boolean) -> Unit) {

        showLoader()
        showLoader()
        findOpmActivationService { hasN2 ->
            hideLoader()
            if (hasN2 != null) {
                currentUserHasN2 = hasN2
                hideLoader()
                showLoader()

                if (hasN2) {
                    currentUserHasN2 = true
                }

                getCustomerStatus(msisdn, object : Callback<Int> {
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        // On error the caller gets false, but currentUserHasPin keeps whatever
                        // value it had before.
                        callback.invoke(false)
                    }

                    override fun onResult(result: Int) {

                        hideLoader()
                        currentUserHasPin = (result == 5)
                        callback.invoke(result == 5)
                    }
                })
            } else {

                hideLoader()
            }
        }
    }

    /**
     * Sends the app version, the MSISDN and the configured customer-index key and base URL, and
     * returns only the first account.
     */
    fun getBankingAccounts(msisdn: String, callBack: Callback<CustomerIndexAccount>) {
        val versionName = context.getAppVersion()

        customerIndexRepository.getCustomerIndex(appConfiguration.customerIndexUrl.apiKey,
            appConfiguration.customerIndexUrl.baseUrl,
            versionName,
            msisdn,
            object : Callback<CustomerIndexResponse> {
                override fun onError(throwable: Throwable) {
                    TLog.w(TAG, "Error getting banking accounts")
                    callBack.onError(throwable)
                }

                override fun onResult(result: CustomerIndexResponse) {
                    // An empty account list makes first() throw NoSuchElementException inside
                    // onResult, and the error callback is not reached.
                    callBack.onResult(result.data.accounts.first())
                }
            })
    }

    /**
     * Each call assigns the single handler slot on both observables, so any handler installed
     * before is replaced. When a profile-creation event is true, the handler fetches the username
     * and then saves the profile.
     */
    private fun startObserver() {
        OnBoardingObservable.createProfile = { createProfile ->
            if (createProfile) {
                getCurrentUserName { username ->
                    saveProfile(username)
                }
            }
        }

        ChangeMsisdnObservable.changeMsisdnFlow = {
            notifiesChangeMsisdn(it)
        }
    }

    /**
     * Protected for subclasses. The loader wraps the lookup, and a null response is passed through
     * as is.
     */
    protected fun mGetStepChangeMsisdn(
        msisdn: String,
        callback: (VerifyChangePhoneNumberDTO?) -> Unit
    ) {
        showLoader()
        SDKClaroApiDelegate.getPersonBySDNChangeMsisdn(msisdn) { response ->
            hideLoader()
            callback.invoke(response)
        }
    }

    fun saveProfile(name: String) {
        // Only the fourth constructor argument, the username, is filled; the other three are null.
        val data = OnboardingResp(
            null, null, null,
            name
        )

        SDKClaroApiDelegate.createProfile(data, "true")
    }

    fun getCurrentUserName(callback: (username: String) -> Unit) {
        // If there is no user or no username, the callback gets an empty string, which is then
        // saved as the profile name.
        mClaroIdRepository.getUserInfoLite({ claroidUser ->
            callback.invoke(claroidUser?.username ?: "")
        })
    }

    /**
     * Pass false for mustShowLoader when the caller manages the loader itself. A null result
     * leaves currentUserHasN2 unchanged and is passed to the callback as null.
     */
    fun verifyHasN2(mustShowLoader: Boolean = true, callback: (hasN2: Boolean?) -> Unit) {
        if (mustShowLoader) showLoader()

        findOpmActivationService { hasN2 ->
            if (mustShowLoader) hideLoader()
            if (hasN2 != null) {
                currentUserHasN2 = hasN2
                callback.invoke(hasN2)
            } else {
                callback.invoke(null)
            }
        }
    }

    fun findOpmActivationService(callback: (hasN2: Boolean?) -> Unit) {
        findOpmActivationRepository.findOpmActivation(callback)
    }

    /**
     * Turns the callback form into a suspend call that resumes with its value. If the repository
     * never calls back, the coroutine stays suspended. A second callback would make resume throw
     * IllegalStateException.
     */
    suspend fun findOpmActivationService(): Boolean? = suspendCoroutine { cont ->
        findOpmActivationService { hasN2 ->
            cont.resume(hasN2)
        }
    }

    fun hasCardsCurrentUser(callback: Callback<Boolean>) {
        // The ClaroID comes from stored preferences, and each call creates a new
        // VerifyCardsRepository.
        val claroId = preferences.claroID
        val verifyCardsRepository = VerifyCardsRepository(context)
        verifyCardsRepository.currentUserHasCards(claroId, object : Callback<VerifyCardsResponse> {
            override fun onError(throwable: Throwable) {
                callback.onError(throwable)
            }

            override fun onResult(result: VerifyCardsResponse) {
                callback.onResult(userHasCardCheckResult(result))
            }
        })
    }

    /**
     * Returns true only when the status code matches, data.msisdn is non-null and registeredCards
     * is exactly true. For example, a success code with registeredCards null gives false.
     */
    private fun userHasCardCheckResult(result: VerifyCardsResponse): Boolean {
        if (result.responseStatus.code.equals(SUCCESS_VERIFY_CARD, ignoreCase = true)) {
            if (result.data?.msisdn != null && result.data?.registeredCards == true) {
                return true
            }
        }

        return false
    }

    /**
     * This fun is for get currentsss user info /lite to get the ClaroPersonId
     *
     */
    private fun getCurrentClaroId(callback: (claroId: String?, throwable: Throwable?) -> Unit) {
        // The callback gets either the ID with a null throwable or a null ID with the throwable.
        // The ID can also be null on success when the user or the field is missing.
        claroIdRepository.getUserInfoLite({ userLite ->
            callback.invoke(userLite?.claroProfilePersonClaroId, null)
        }, { throwable ->
            callback.invoke(null, throwable)
        })
    }

    /**
     * This fun is to notifies microapp, that commut changeNumber
     * @param data is an objet that currently contains ClaroID
     */
    private fun notifiesChangeMsisdn(data: ChangeMsisdnDataInfo) {
        // The step is forwarded whether or not the lookup succeeds. On failure claroId is set to
        // null, so the change notification still goes out once.
        claroIdRepository.getUserInfoLite({ userLite ->
            data.claroId = userLite?.claroProfilePersonClaroId
            SDKClaroApiDelegate.addStepChangeMsisdn(data)
        }, { _ ->
            data.claroId = null
            SDKClaroApiDelegate.addStepChangeMsisdn(data)
        })
    }

}
