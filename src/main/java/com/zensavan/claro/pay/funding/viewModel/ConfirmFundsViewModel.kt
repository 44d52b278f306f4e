/*
 * Runs a card top-up into the account number cached in preferences. A PIN is checked, the request
 * body is filled with the account holder, card and device data for one of two payment platforms,
 * and the funding call is made. On success a terms record is stored and the result is posted to
 * successFunding. Control passes through chained callbacks: attemptPin calls actionFund, which
 * calls setupRequest, which goes through validateCVV or getSessionTag before the final request
 * runs, so each step starts only when the one before reports success. One FundWithCardBody is
 * changed in place by these steps, while preferences supply the account number, the T1 client id
 * and the T1 endpoint settings, and most failure branches stop the chain and report through
 * setError.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.model.GovernmentId
import com.zensavan.claro.pay.claro_core.common.data.model.accountHolderMap
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintUtil
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintVesta
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.common.utils.ipAddress
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.cardToMap
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.domain.repository.VestaRepository
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.data.repository.FundingRepositoryImpl
import com.zensavan.claro.pay.funding.domain.entities.body.FundWithCardBody
import com.zensavan.claro.pay.funding.domain.entities.response.FundInfo
import com.zensavan.claro.pay.funding.domain.entities.response.FundWithCardResponse
import com.zensavan.claro.pay.funding.extensions.getServicesFactory
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.zensavan.claro.pay.rateapp.RateUtilities
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.decimalsNumber
import com.galnenex.sdk.VestaDataCollector
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Built by injection with the application context, which also goes to the base class; the TNC and
 * sign-in repositories come from the constructor, while the other repositories are created from
 * the context.
 */
class ConfirmFundsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tncRepository: TncRepository,
    private val signInRepository: SignInRepository
) : BaseViewModelFunding(context) {

    companion object {
        /**
         * Error code given to setError whenever the Vesta session-tag call fails or returns a
         * non-zero responseCode.
         */
        const val VESTA_UNAVAILABLE = 9000
    }

    /**
     * Created on first use, from the services factory of the application context.
     */
    private val repository: FundingRepositoryImpl
            by lazy { FundingRepositoryImpl(context.getServicesFactory()) }

    private val vestaPagosRepository: VestaRepository = VestaRepository(context)
    private val t1PagosRepository: T1PagosRepository = T1PagosRepository.getInstance(context)

    /**
     * Receives the FundInfo of a funding call whose responseCode is 0, after its account number
     * has been replaced by the cached one.
     */
    val successFunding = MutableLiveData<FundInfo>()
    private val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    /**
     * Read from preferences on each use, so an account number saved later by getAccountInfo is seen
     * by this instance's funding requests.
     */
    private val accountNumber: String get() = preferences.getAccountInfo()
    /**
     * Carries only the destination id of a restored PIN navigation event.
     */
    val callCenterNavigate = MutableLiveData<NavEvent>()

    // Fetches and stores the consumer data when no account number is cached yet
    fun getAccountInfo() {
        // The check reads preferences directly; a null account number from the server is stored as
        // an empty string, so a later call will request the consumer data again.
        if (preferences.getAccountInfo().isEmpty()) {
            showLoader()
            // The loader is hidden as soon as the callback runs, whatever the outcome.
            signInRepository.requestCheckMdn(null, mdn) { result, dto, error ->
                hideLoader()
                if (result && dto != null) {
                    // A transport success can still carry a non-zero code; then the server's
                    // subject and message are shown and nothing is stored.
                    if (dto.code == 0) {
                        // The whole response is saved as JSON, and the CLABE and account number
                        // are also saved on their own, with missing values stored as empty
                        // strings.
                        preferences.setConsumerData(Gson().toJson(dto))
                        preferences.setClabeInfo(dto.clabe ?: "")
                        preferences.setAccountInfo(dto.accountNumber ?: "")
                    } else {
                        setError(title = dto.subject ?: "", message = dto.message)
                    }
                } else {
                    // A NoInternetException maps to error code 8, and any other failure or a null
                    // dto maps to the default error.
                    if (error is NoInternetException) {
                        setError(8)
                    } else {
                        setError()
                    }
                }
            }
        }
    }

    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            // Only destId is copied into a new NavEvent; a null event posts nothing.
            callCenterNavigate.postValue(NavEvent(it.destId))
        }
    }

    fun attemptPin(
        cardItem: CardItem, amount: String, concept: String, commission: String, cvv: String,
        latitude: String, longitude: String, platform: String, pin: String,
        isClaroSocio: Boolean = false
    ) {
        // When checkUserSession hands over a null user, nothing runs: no PIN check, loader change
        // or error follows.
        checkUserSession { user ->
            user?.let {
                validatePin(pin, it, object : Callback<PlainResponse> {
                    override fun onResult(result: PlainResponse) {
                        hideLoader()
                        // The first matching branch wins, so a code found both in PIN_MATCH_ERRORS
                        // and in the list below is handled as a PIN mismatch; only code 0 goes on
                        // to the funding request.
                        when (result.code) {
                            0 -> {
                                actionFund(
                                    cardItem,
                                    amount,
                                    concept,
                                    commission,
                                    cvv,
                                    latitude,
                                    longitude,
                                    platform,
                                    isClaroSocio
                                )
                            }
                            in PinModalFragment.PIN_MATCH_ERRORS -> {
                                // The session is checked against the PIN result before the error
                                // for that code is shown.
                                validateUserSession(result)
                                setError(result.code)
                            }
                            // These codes are shown by code alone, without the server's subject
                            // and message.
                            4157, 2530531, 101 -> {
                                setError(result.code)
                            }
                            else -> {
                                // Any other code shows the subject and message sent with the
                                // result.
                                setError(title = result.subject, message = result.message)
                            }
                        }
                    }

                    // An exception from the PIN check ends the flow with the default error.
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        setError()
                    }
                })
            }
        }
    }

    /**
     * Builds the funding body from the screen values, lets setupRequest complete it with user,
     * card and device data, then sends it with the current token.
     */
    private fun actionFund(
        cardItem: CardItem, amount: String, concept: String, commission: String, cvv: String,
        latitude: String, longitude: String, platform: String, isClaroSocio: Boolean = false
    ) {
        val body = FundWithCardBody(
            appVersion = appVersion,
            externalId = ServiceUtils.getExternalId(),
            latitude = latitude,
            longitude = longitude,
            msisdn = mdn,
            totalAmount = amount.replaceCurrency(),
            totalCommission = commission.toDouble().decimalsNumber().replaceCurrency(),
            destinationAccountId = accountNumber,
            description = concept.replace(".", ""),
            destinationBankId = "036",
            ipAddress = ipAddress,
            paymentRoute = platform,
            isClaroSocio = isClaroSocio
        )
        // A null user info stops this attempt with no further call; only the failure lambda below
        // reports an error.
        claroIdRepository.getCompleteUserInfo({ userInfoComplete ->
            if (userInfoComplete != null) {
                // The block passed here runs only after the platform step has succeeded, so the
                // token is fetched and the request sent last, with the body already completed.
                setupRequest(userInfoComplete, cardItem, cvv, platform, body) {
                    claroIdRepository.hasToken { token ->
                        viewModelScope.launch {
                            // A null token is sent as an empty string, and the call runs in
                            // viewModelScope, so it is cancelled when the view model is cleared.
                            repository.fundWithCard(token.orEmpty(), body,
                                object : Callback<FundWithCardResponse> {
                                    override fun onResult(result: FundWithCardResponse) {
                                        hideLoader()
                                        // Only responseCode 0 counts as success; any other code
                                        // shows the messageType, subject and message from the
                                        // response.
                                        if (result.responseCode == 0) {
                                            val tncTitle =
                                                context.getString(
                                                    R.string.tnc_fund_title,
                                                    amount.replaceCurrency().toDouble().decimalsNumber()
                                                )
                                            // The message names the card by its last digits.
                                            val tncMessage = context.getString(
                                                R.string.tnc_fund_message_card,
                                                cardItem.card.lastDigits
                                            )
                                            // setTnc launches its own coroutine and is not
                                            // awaited, so successFunding is posted whether or not
                                            // the terms record is stored.
                                            setTnc(
                                                token,
                                                tncTitle,
                                                tncMessage,
                                                latitude,
                                                longitude
                                            )
                                            // The cached account number, read from preferences
                                            // at this point, overwrites the one in the response
                                            // before it is posted.
                                            result.fundInfo.apply {
                                                accountNumber = this@ConfirmFundsViewModel.accountNumber
                                            }.run {
                                                successFunding.postValue(this)
                                            }
                                        } else {
                                            setError(
                                                result.messageType,
                                                result.responseSubject,
                                                result.responseMessage
                                            )
                                        }
                                    }

                                    override fun onError(throwable: Throwable) {
                                        hideLoader()
                                        if (throwable is NoInternetException) {
                                            setError(8)
                                        } else {
                                            // An error body that can be parsed gives the server's
                                            // subject and message; otherwise the default error is
                                            // shown.
                                            val errorRes = throwable.getErrorResponse()
                                            errorRes?.let {
                                                setError(
                                                    title = it.responseSubject,
                                                    message = it.responseMessage.orEmpty()
                                                )
                                            } ?: kotlin.run { setError() }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }, {
            // A failure to load the user info ends the flow with the default error.
            hideLoader()
            setError()
        })
    }

    /**
     * Completes the body in place: the account holder map gets the card with its CVV and the CURP
     * as government id, then the platform value picks how device and session data are added before
     * resp is called.
     */
    private fun setupRequest(
        userInfo: UserInfoComplete,
        cardItem: CardItem,
        cvv: String,
        platform: String,
        request: FundWithCardBody,
        resp: () -> Unit
    ) {
        // The account holder must be set before getSessionTag runs, since that step writes the web
        // session id into it and skips the write when it is null.
        request.accountHolder = accountHolderMap(userInfo).apply {
            card = cardToMap(cardItem, cvv)
            governmentId = GovernmentId(idNumber = userInfo.curp.orEmpty())
        }
        request.claroId = userInfo.claroId
        // Platform "1" stores the T1 client id, collects a fingerprint and updates the card with
        // the CVV; platform "2" gets a Vesta session; any other value ends with the default error,
        // and resp is never called.
        when (platform) {
            "1" -> {
                // A null client id hides the loader and stops the flow without an error message.
                SDKClaroApiDelegate.getStorageDataClaroIdT1(userInfo.claroId) { clientId ->
                    if (clientId != null) {
                        // The cleaned id is written to preferences and read back into the request,
                        // so the request holds exactly what is stored.
                        preferences.setClientIdT1(clientId.clearClientId())
                        // A failed fingerprint ends with the default error; a null fingerprint is
                        // sent as an empty string.
                        context.getDeviceFingerPrintUtil(mdn, { fingerprint ->
                            request.deviceFingerprint = fingerprint.orEmpty()
                            request.clientIdT1 = preferences.getClientIdT1()
                            validateCVV(cardItem, cvv, resp)
                        }, {
                            hideLoader()
                            setError()
                        })
                    } else {
                        hideLoader()
                    }
                }
            }
            "2" -> {
                // The session id returned by the Vesta data collection is put in the body just
                // before resp continues the request.
                getSessionTag(request) { valueSessionId ->
                    request.sessionId = valueSessionId
                    resp()
                }
            }
            else -> {
                hideLoader()
                setError()
            }
        }
    }

    /**
     * Sends the CVV with the card's name and expiry to T1 as an update of the stored card; any
     * successful result continues the flow, and its content is not read.
     */
    private fun validateCVV(cardItem: CardItem, cvv: String, resp: () -> Unit) {
        // The token is the last one whose platform is "1", or an empty string if there is none.
        // Month and year are the first and last two characters of expirationDate, so "05/27" gives
        // "05" and "27". The URL and bearer come from stored preferences when present, otherwise
        // from the fallback values.
        val disposable = t1PagosRepository.updateCard(
            cardItem.card.tokens.findLast { it -> it.platform == "1" }?.value
                .orEmpty(),
            UpdateCardBody(
                nombre = cardItem.name,
                expiracion_mes = cardItem.card.expirationDate.take(2),
                expiracion_anio = cardItem.card.expirationDate.takeLast(2),
                cvv2 = cvv,
                default = false
            ),
            TokenT1Config(
                url = preferences.getDataPreferences().getString(
                    "T1_URL",
                    null
                ) ?: appConfiguration.t1Url.baseUrl,
                bearer = preferences.getDataPreferences().getString(
                    "AUTH_HEADER_T1",
                    null
                ) ?: "YOUR_T1_AUTH_TOKEN"
            ),
            object : Callback<T1PagosResponse> {
                override fun onResult(result: T1PagosResponse) {
                    resp()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    if (throwable is NoInternetException) {
                        setError(8)
                    } else {
                        if (throwable is HttpException) {
                            // HTTP errors go to getErrorT1Response with a block that shows the
                            // default error; other errors show it directly.
                            throwable.getErrorT1Response {
                                setError()
                            }
                        } else {
                            setError()
                        }
                    }
                }
            }
        )
        // The subscription is added to disposables, as the session-tag call is in getSessionTag.
        disposable?.addTo(disposables)
    }

    /**
     * Gets a Vesta session: the session-tags call returns an org id and a web session id, which
     * start device data collection, and the session id that collection returns is passed to
     * actionSuccess. Of the request body, only latitude and longitude are sent, along with the app
     * version, a new external id and mdn.
     */
    private fun getSessionTag(request: FundWithCardBody, actionSuccess: (String) -> Unit) {
        claroIdRepository.hasToken { token ->
            vestaPagosRepository.getSessionTags(
                token.orEmpty(),
                GetSessionTagsBody(
                    appVersion,
                    ServiceUtils.getExternalId(),
                    latitude = request.latitude,
                    longitude = request.longitude,
                    msisdn = mdn
                ),
                object : Callback<GetSessionTagsResponse> {
                    override fun onResult(result: GetSessionTagsResponse) {
                        // A non-zero responseCode stops here with VESTA_UNAVAILABLE and the server
                        // message, so actionSuccess is never called.
                        if (result.responseCode != 0) {
                            setError(VESTA_UNAVAILABLE, result.responseMessage)
                            return
                        }
                        // Written only when the body already has an account holder; the body built
                        // in varifyVesta has none.
                        request.accountHolder?.accountCreateWebSessionID =
                            result.sessionTagInformation.webSessionId
                        context.getDeviceFingerPrintVesta(
                            result.sessionTagInformation.orgId,
                            result.sessionTagInformation.webSessionId
                        ) { sessionId ->
                            actionSuccess(sessionId)
                        }
                    }

                    // A failed call shows VESTA_UNAVAILABLE without a server message.
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        setError(VESTA_UNAVAILABLE)
                    }
                }
            )?.addTo(disposables)
        }
    }

    /**
     * Stores a terms record for a completed top-up with the given title and message, sending the
     * fixed "1" and "0" fields as they are and a null token as an empty string. Failures are only
     * logged, so nothing reaches the screen.
     */
    fun setTnc(
        token: String?,
        title: String,
        message: String,
        latitude: String,
        longitude: String
    ) {
        viewModelScope.launch {
            repository.setTncClaro(
                tncRepository,
                mdn,
                token ?: "",
                SetTncClaroRequest(
                    appVersion,
                    ServiceUtils.getExternalId(),
                    latitude,
                    longitude,
                    mdn,
                    "1",
                    "0",
                    message,
                    title
                ), object : Callback<PlainResponseDto> {
                    override fun onResult(result: PlainResponseDto) {
                        TLog.d("javaClass", "setTNC_SUCCESS")
                        // A stored record increases the rate-app counter kept by RateUtilities.
                        context?.let { RateUtilities.increaseCounter(it) }
                    }

                    override fun onError(throwable: Throwable) {
                        TLog.d("javaClass", "setTNC_ERROR")
                    }
                }
            )
        }
    }

    // Requests a Vesta session when no session key has been collected yet
    fun varifyVesta(latitude: String, longitude: String) {
        // Reading sessionKey before it is set throws UninitializedPropertyAccessException, which
        // is taken as no key here; a blank key counts the same.
        val isSessionKey = try {
            VestaDataCollector.sessionKey.isNotBlank()
        } catch (u: UninitializedPropertyAccessException) {
            false
        }
        // getSessionTag reads only latitude and longitude from this body, and the empty callback
        // drops the session id, so the call only runs the session request and device collection
        // without touching any funding request.
        if (!isSessionKey) getSessionTag(
            FundWithCardBody(
                appVersion = "",
                externalId = "",
                latitude = latitude,
                longitude = longitude,
                msisdn = "",
                totalAmount = "",
                totalCommission = "",
                destinationBankId = ""
            )
        ) { }
    }
}
