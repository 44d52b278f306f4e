/*
 * Runs the phone-number change flow for a screen. It sends the change request through the injected
 * repository and turns the response into an AppError inside an Event, which it posts to
 * changeMsisdnObserver. A response with code 0 also posts a success Event on
 * turnOffN2ActivationObserver. Error text, buttons and icon are looked up by code in the
 * notification catalog under FLOW. It also offers customer-index queries that reduce the response
 * to one status or one account, and an analytics sender that removes empty parameters first.
 */
package com.obderia.sdk.changemsisdn.presentation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.obderia.sdk.changemsisdn.R
import com.obderia.sdk.changemsisdn.data.repository.ChangeMsisdnRepositoryImpl
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import com.obderia.sdk.changemsisdn.utils.ChangeMsisdnObservable
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexAccount
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexResponse
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.changeMsisdn.model.ChangeMsisdnDto
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepository
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.TurnOffN2Repository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Built by Hilt with the application context; callers that hold only an activity reach it through
 * newInstance.
 */
class ChangeMsisdnViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val changeMsisdnRepository: ChangeMsisdnRepository,
    private val turnOffN2Repository: TurnOffN2Repository,
    private val customerIndexRepository: CustomerIndexRepository,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase,
    private val appConfiguration: AppConfiguration,
) : AuthViewModel(context) {

    companion object {
        /**
         * ViewModelLazy resolves through the activity's store and default factory, so repeated
         * calls from the same activity get the instance already held in that store.
         */
        internal fun newInstance(activity: ComponentActivity): ChangeMsisdnViewModel {
            return ViewModelLazy(
                ChangeMsisdnViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory }
            ).value
        }

        /**
         * Selectors for launchesGeneralError that choose which LiveData gets the generic failure;
         * any other value, such as 0, posts nothing and only hides the loader.
         */
        const val CHANGE_MSISDN_ERROR = 1
        const val TURN_OFF_N2_ERROR = 2

        const val DEFAULT_CARRIER_ID = "004"
        const val SERVICE_TYPE = 4
        /**
         * Key for every catalog lookup here, so each error code is resolved within this flow's
         * entries.
         */
        const val FLOW = "CambioNumero"
    }

    private val notificationManager = ErrorNotificationManager(context)
    /**
     * Built only on first use, which happens in findUserData.
     */
    private val oldChangeMsisdnRepository: ChangeMsisdnRepositoryImpl by lazy {
        ChangeMsisdnRepositoryImpl(context.applicationContext)
    }

    /**
     * The mutable holder stays private and screens read it through changeMsisdnObserver; every
     * post wraps a new Event.
     */
    private val mChangeMsisdnObserver: MutableLiveData<Event<AppError>> = MutableLiveData()
    val changeMsisdnObserver: LiveData<Event<AppError>> = mChangeMsisdnObserver

    /**
     * Receives the success result after a code 0 change and the generic failure selected by
     * TURN_OFF_N2_ERROR.
     */
    private val mTurnOffN2ActivationObserver: MutableLiveData<Event<AppError>> = MutableLiveData()
    val turnOffN2ActivationObserver: LiveData<Event<AppError>> = mTurnOffN2ActivationObserver


    fun changeMsisdnExecuteFlow(
        newMsisdn: String,
        oldMsisdn: String,
        pin: String,
        otp: String,
        idProcess: String = "ONBOARDING",
        accountNumber: String = "",
    ) {
        // The loader is shown before the request, and each path hides it: onResult directly, and
        // onError through launchesGeneralError.
        showLoader()
        changeMsisdnRepository.changeMsisdnOaut(
            mMsisdn = oldMsisdn,
            mLatitude = "",
            mLongitude = "",
            mOtp = "111111",
            mPin = pin,
            mNewMsisdn = newMsisdn,
            callback = object : Callback<ChangeMsisdnDto> {
                override fun onResult(result: ChangeMsisdnDto) {
                    hideLoader()
                    // Code 0 starts the follow-up that posts to the turn-off observer; the change
                    // observer below is still posted either way, so a success produces events on
                    // both LiveData.
                    if (result.code == 0) {
                        turnOffN2Activation(oldMsisdn, accountNumber)
                    }

                    // When the response carries an error code, the catalog supplies the message,
                    // buttons and icon, while code and subject come from the response; for
                    // example, an alert with two buttons fills both, one button leaves the second
                    // null, and no matching alert gives an empty message with null buttons and
                    // icon.
                    if (!result.codeError.isNullOrEmpty()) {
                        val errorCode = result.codeError!!
                        val alert = notificationManager.findTypeErrorByFlow(
                            errorCode,
                            FLOW
                        )
                        val sizeButtons = alert?.buttons?.size ?: 0
                        val appError = AppError(
                            result.code,
                            result.subject,
                            alert?.message.orEmpty(),
                            alert?.buttons?.get(0),
                            if (sizeButtons > 1) alert?.buttons?.get(1) else null,
                            alert?.icon
                        )
                        mChangeMsisdnObserver.value = Event(appError)
                    } else {
                        // Without an error code, the response's own message is passed through
                        // unchanged.
                        mChangeMsisdnObserver.value = Event(
                            AppError(
                                result.code,
                                result.subject,
                                result.message
                            )
                        )
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Any thrown failure becomes the generic AppError(-1, null, "") on the change
                    // observer.
                    launchesGeneralError(CHANGE_MSISDN_ERROR)
                }
            })
    }

    /**
     * Builds the PIN-step data, publishes it to ChangeMsisdnObservable, and returns the same
     * object.
     */
    private fun startPinStep(
        newMsisdn: String,
        oldMsisdn: String,
        idProcess: String,
        transactionId: String
    ): ChangeMsisdnDataInfo {
        val changeMsisdnInfoData = ChangeMsisdnDataInfo.buildChangeMsisdnPinStep(
            newMsisdn = newMsisdn,
            oldMsisdn = oldMsisdn,
            idProcess = idProcess,
            transactionId = transactionId
        )
        notifiesChangeMsisdnStatus(changeMsisdnInfoData)
        return changeMsisdnInfoData
    }

    /**
     * Asks the older repository for the bank id and account number; a null response calls
     * launchesGeneralError(0), which only hides the loader, so the callback is never called, and a
     * null account number arrives as an empty string.
     */
    private fun findUserData(msisdn: String, callback: (bankId: String, accountId: String) -> Unit) {
        oldChangeMsisdnRepository.getDataForChangeMsisdn(
            consumerKey = null,
            mdn = msisdn,
            registerCalrifen = false
        ) { response, _ ->
            if (response == null) {
                launchesGeneralError(0)
            } else {
                callback(response.bankId, response.accountNumber.orEmpty())
            }
        }
    }

    private fun launchesGeneralError(type: Int) {
        // The loader is hidden before the type check, so even an unmatched type clears it.
        hideLoader()
        when (type) {
            CHANGE_MSISDN_ERROR ->
                mChangeMsisdnObserver.value = Event(
                    AppError(
                        -1,
                        null,
                        ""
                    )
                )
            TURN_OFF_N2_ERROR ->
                mTurnOffN2ActivationObserver.value =
                    Event(AppError(-1, null, ""))
        }
    }

    fun notifiesChangeMsisdnStatus(changeMsisdnInfoData: ChangeMsisdnDataInfo) {
        // Overwrites the shared holder, so the most recent call wins.
        ChangeMsisdnObservable.mChangeMsisdnFlow = changeMsisdnInfoData
    }

    fun turnOffN2Activation(oldMsisdn: String, accountN2: String) {
        mockSuccesTurnOffN2Activation()
    }

    /**
     * Builds the success result with code 0, taking subject, message, buttons and icon from the
     * catalog entry for "0" when one exists.
     */
    fun mockSuccesTurnOffN2Activation() {
        hideLoader()
        var appError: AppError? = null
        val alert = notificationManager.findTypeErrorByFlow("0", FLOW)
        alert?.let {
            appError = AppError(
                0,
                it.subject,
                it.message,
                it.buttons!!.first(),
                it.buttons?.getOrNull(1),
                it.icon
            )
        }

        // With no catalog entry for "0", the default success strings from resources are used
        // instead.
        if (appError == null) {
            appError = AppError(
                0,
                context.getString(R.string.def_success_title),
                context.getString(R.string.def_success_message),
                context.getString(R.string.def_success_btn),
                null,
                context.getString(R.string.def_success_icon)
            )
        }

        mTurnOffN2ActivationObserver.value = Event(appError!!)
    }

    /**
     * Reduces the response to the first account's status as an Int; no accounts, a null status or
     * non-numeric text gives 0, so "3" yields 3 and "A" yields 0.
     */
    fun getCustomerStatus(msisdn: String, callBack: Callback<Int>) {
        customerIndexRepository.getCustomerIndexOnline(
            apiKey = appConfiguration.customerIndexUrl.apiKey,
            customerIndexUrl = appConfiguration.customerIndexUrl.baseUrl,
            bundleVersion = context.getAppVersion(),
            msisdn = msisdn,
            callback = object : Callback<CustomerIndexResponse> {
                override fun onResult(result: CustomerIndexResponse) =
                    callBack.onResult(result.data.accounts.firstOrNull()?.status?.toIntOrNull() ?: 0)

                override fun onError(throwable: Throwable) = callBack.onError(throwable)
            }
        )
    }

    /**
     * Uses getCustomerIndex, not the online variant used above, and passes the first account to
     * the caller.
     */
    fun getBankingAccounts(msisdn: String, callBack: Callback<CustomerIndexAccount>) {
        customerIndexRepository.getCustomerIndex(
            apiKey = appConfiguration.customerIndexUrl.apiKey,
            customerIndexUrl = appConfiguration.customerIndexUrl.baseUrl,
            bundleVersion = context.getAppVersion(),
            msisdn = msisdn,
            callback = object : Callback<CustomerIndexResponse> {
                override fun onResult(result: CustomerIndexResponse) =
                    callBack.onResult(result.data.accounts.first())

                override fun onError(throwable: Throwable) = callBack.onError(throwable)
            }
        )
    }

    /**
     * Runs the same FLOW-scoped lookup used inside this class, so screens resolve codes the same
     * way.
     */
    fun getAlertWithCode(code: String): ErrorType? {
        return notificationManager.findTypeErrorByFlow(code, FLOW)
    }

    fun sendAnalyticsEvent(
        step: String,
        action: String,
        alertId: String? = null,
        errorId: String? = null,
        confirmationID: String? = null,
    ) {
        // The bundle starts from the default analytics values plus the given pairs, nulls
        // included.
        val bundle = defaultAnalyticsBundleUseCase(
            AnalyticsParams.step to step,
            AnalyticsParams.action to action,
            AnalyticsParams.alertId to alertId,
            AnalyticsParams.errorId to errorId,
            AnalyticsParams.confirmationId to confirmationID
        )
        // Entries whose value is null are removed, so only the parameters actually supplied reach
        // the event.
        bundle.keySet().forEach {
            if (bundle[it] == null) {
                bundle.remove(it)
            }
        }
        bundle.get(AnalyticsParams.errorId)?:let {
            bundle.remove(AnalyticsParams.errorId)
        }
        // Every step and action is sent under the single event name change_number.
        val event = AnalyticsEvent(
            name = "change_number",
            params = bundle
        )
        sendAnalyticsEventUseCase(event)
    }

    fun setErrorParams() {
        // Puts the support phone number into the shared ErrorMessages map under telefonoCalriFen,
        // where messages read after this call can find it.
        ErrorMessages.errorParamsMap["telefonoCalriFen"] = "800 555 0100"
    }
}
