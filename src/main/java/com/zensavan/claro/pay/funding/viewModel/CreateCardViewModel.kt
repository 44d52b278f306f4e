/*
 * Backs a form for adding or editing a payment card: it checks the typed number, name, expiry and
 * CVV, then registers a new card through a chain of asynchronous steps. The data moves in this
 * order: a T1 card body is built in createCardT1, then Vesta session tags and a device fingerprint
 * are fetched in createVesta, then a temporary token and a permanent token are requested, and
 * createCardsBE saves the card in the cards backend. Callback objects such as CardTokenSaveAction,
 * SessionIdAction and PermanentTokenCallback carry the shared state (tokens, CardBody, session id)
 * from one step to the next. When a Vesta or backend step fails, deleteT1Card is called with the
 * T1 token before the error is shown. Editing goes the other way: updateT1Card runs first and then
 * updateCard, and rollbackUpdateT1Card restores the T1 data from a CardItem.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import android.text.Editable
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.cards.data.model.request.CardCreate
import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.data.model.accountHolderMap
import com.zensavan.claro.pay.claro_core.common.data.model.GovernmentId
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.domain.model.CardVerification
import com.zensavan.claro.pay.claro_core.common.utils.algorithmLuhn
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintVesta
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.common.utils.ipAddress
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.CardValidation
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ValidateAccountNumberBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ChargeAccountToTemporaryTokenResponse
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.data.network.services.TokenizationServices
import com.zensavan.claro.pay.claro_core.vesta.domain.repository.VestaRepository
import com.zensavan.claro.pay.funding.extensions.getCardBrand
import com.zensavan.claro.pay.funding.extensions.isValidExpirationDate
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.validateDateExpiration
import com.obderia.sdk.utils.NoInternetException

import retrofit2.HttpException

/**
 * Holds the observable form state that the screen binds to, along with the repositories and
 * LiveData results for each flow; the base class supplies claroIdRepository, setError, showLoader,
 * hideLoader, mdn, appVersion and disposables.
 */
class CreateCardViewModel(val context: Context) : BaseViewModelFunding(context) {

    /**
     * Each repository and the configuration provider is obtained from the same context, so every
     * flow in this class uses the same instances for its lifetime.
     */
    val t1PagosRepository = T1PagosRepository.getInstance(context)
    private val preferences = AppPreferenceRepository.getInstance(context)
    private val vestaRepository = VestaRepository(context)
    val cardsRepository = CardsRepository(context)
    val appConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * Receives 1 when helpButton sees an Amex number and 2 for any other brand, including an empty
     * or unknown one.
     */
    private val showHelp = MutableLiveData<Int>()

    fun showHelpType(): MutableLiveData<Int> = showHelp

    /**
     * Receives the cardId from a successful createCardsBE response; this is the only success
     * signal for the add-card flow.
     */
    private val createCardSuccess = MutableLiveData<String>()

    fun createCardSuccess(): MutableLiveData<String> = createCardSuccess

    val updateCardSuccess = MutableLiveData<Boolean>()

    fun updateCardSuccess(): MutableLiveData<Boolean> = updateCardSuccess

    /**
     * Set once from the init block; an event holding an empty string is posted when the profile
     * has no telecom email, and nothing is posted when the user info is null.
     */
    private val _emailUser: MutableLiveData<Event<String>> = MutableLiveData()
    val emailUser: LiveData<Event<String>> get() = _emailUser

    /**
     * Both flags default to false when the keys are absent, so Vesta and Amex stay disabled unless
     * preferences turn them on.
     */
    private fun getRemoteConfigValues(){
        val isVestaEnabled = preferences.dataPreferences.getBoolean("VESTA_ENABLED_KEY", false)
        val isAmexEnabled = preferences.dataPreferences.getBoolean("AMEX_ENABLED_KEY", false)
        this.isVestaEnabled = isVestaEnabled
        this.isAmexEnabled.set(isAmexEnabled)
    }

    /**
     * populate sets this to true for edit mode, and after that infoCardChanged stops changing
     * isEnableButton.
     */
    var showCvvContainer = ObservableBoolean(false)

    var cardNumber: ObservableField<String> = ObservableField("")
    var nameCard: ObservableField<String> = ObservableField("")
    var validityCard: ObservableField<String> = ObservableField("")
    var isEnableButton = ObservableBoolean(false)
    /**
     * Expected length of the formatted number string, spaces included: 23 for Amex and 25
     * otherwise. infoCardChanged, actionCardButton and isForbiddenBin all compare against it.
     */
    var lengthCard = ObservableField(25)
    val cvvCardValue = MutableLiveData<String>("")
    val cardType = MutableLiveData<String>("")

    var showErrorCard = ObservableBoolean(false)
    var showErrorName = ObservableBoolean(false)
    var showErrorValidity = ObservableBoolean(false)
    var showErrorCvv = ObservableBoolean(false)
    var isAmexEnabled = ObservableBoolean(false)
    /**
     * Set from the first value of the isForbiddenBin pair; while it is true, actionCardButton
     * never reaches createCardHandler.
     */
    var isForbiddenBin = ObservableBoolean(false)


    /**
     * Read only as the default platform argument of createCardHandler, so it must be loaded before
     * the user submits.
     */
    private var isVestaEnabled = false
    private var changeButton = false

    /**
     * Called on every edit of the form. It updates the brand and the expected length first, so the
     * length test below uses the new limit. For example, an Amex number switches the limit to 23
     * before the comparison.
     */
    fun infoCardChanged(numberCard: String, nameCard: String, validityCard: String) {
        TLog.e("CreateCardViewModel", "infoCardChanged")
        cardType.postValue(numberCard.getCardBrand())
        lengthCard.set(if (numberCard.getCardBrand() == "Amex") 23 else 25)
        // In edit mode the button stays as populate left it, enabled.
        if (!showCvvContainer.get()) {
            isEnableButton.set(
                (numberCard.isNotEmpty()
                        && validityCard.isNotEmpty()
                        && nameCard.isNotEmpty()
                        && validityCard.isValidExpirationDate()
                        && numberCard.length == lengthCard.get()
                        )
            )
        }
    }

    /**
     * Wrappers for text watchers: each one turns the changed Editable into a String and passes all
     * three fields on to infoCardChanged.
     */
    fun numberChanged(editable: Editable, nameCard: String, validityCard: String) {
        TLog.e("CreateCardViewModel", "numberChanged")
        val numberCard = editable.toString()
        infoCardChanged(numberCard, nameCard, validityCard)
    }

    fun validityCardChanged(numberCard: String, nameCard: String, editable: Editable) {
        TLog.e("CreateCardViewModel", "validityCardChanged")
        val validityCard = editable.toString()
        infoCardChanged(numberCard, nameCard, validityCard)

    }

    var titleCardVerificationText = ObservableField("")
    var subTitleCardVerificationText = ObservableField("")

    /**
     * Tells the screen which help to show from the brand of the number as currently typed.
     */
    fun helpButton(numberCard: String) {
        if (numberCard.getCardBrand() != "Amex") {
            showHelp.postValue(2)
        } else {
            showHelp.postValue(1)
        }
    }

    /**
     * Submit handler. It sets each error flag, checks forbidden BINs, and starts createCardHandler
     * only when every flag is false. A disabled Amex brand short-circuits with setError(3434)
     * before any field is checked.
     */
    fun actionCardButton(
        numberCard: String,
        nameCard: String,
        validityCard: String,
        cvvCard: String
    ) {
        val isAmex = numberCard.getCardBrand() == "Amex"
        // The spaces are removed only for the all-zero, Luhn and create calls; the length checks
        // still use the formatted string.
        val cardNumberDigits = numberCard.replace(" ", "")
        if (!isAmexEnabled.get() && isAmex) {
            setError(3434)
        } else {
            // A card is rejected for a wrong formatted length, all zeros, an unrecognized brand
            // (empty getCardBrand), or a failed Luhn check on the digits.
            showErrorCard.set(
                numberCard.length != lengthCard.get()
                        || cardNumberDigits == "0000000000000000"
                        || numberCard.getCardBrand().isEmpty()
                        || !cardNumberDigits.algorithmLuhn()
            )
            // Amex needs a 4-digit CVV and every other brand 3. For example, a Visa number with
            // CVV "1234" sets showErrorCvv.
            showErrorCvv.set((if (isAmex) 4 else 3) != cvvCard.length)
            showErrorName.set(nameCard.isEmpty())
            if (!isAmexEnabled.get() && isAmex) {
                setError(3434)
            } else {
                // Only the MM/YY form of five characters is checked, and it passes only when
                // validateDateExpiration returns the same string; any other length is an error.
                if (validityCard.length == 5) {
                    showErrorValidity.set(validityCard.validateDateExpiration() != validityCard)
                } else {
                    showErrorValidity.set(true)
                }
                // The second value of the pair means a configured BIN prefix matched, which also
                // triggers setError(271754).
                isForbiddenBin(numberCard, _forbiddenBinsList.value)?.let {
                    isForbiddenBin.set(it.first)
                    if (it.second) setError(271754)
                }
                if (!showErrorCard.get() && !showErrorCvv.get() && !showErrorName.get() && !showErrorValidity.get() && !isForbiddenBin.get())
                    createCardHandler(cardNumberDigits, nameCard, validityCard, cvvCard)
            }
        }
    }

    /**
     * Asks for the lite user info and publishes the profile email through emailUser.
     */
    private fun getEmailClaroId(){
        claroIdRepository.getUserInfoLite({
            it?.let { _emailUser.postValue(Event(it.claroProfileTelecomEmail ?: "")) }
        })
    }

    /**
     * Set by populate from the card's isDefault value; createCardHandler uses it as the default
     * for isDefault.
     */
    var isDefaultObserver = ObservableBoolean(false)
    var email: String = ""

    // Platform 100 is Vesta, 101 is T1
    private fun createCardHandler(
        numberCard: String,
        nameCard: String,
        validityCard: String,
        cvvCard: String,
        platform: Int = if (isVestaEnabled) 100 else 101,
        isDefault: Boolean = isDefaultObserver.get()
    ) {
        // Both branches wait for a Claro ID token through hasToken and then call createCardT1; any
        // other platform value does nothing.
        when (platform) {
            101 -> {
                claroIdRepository.hasToken { token ->
                    createCardT1(
                        token, numberCard, nameCard, validityCard, cvvCard, platform, isDefault
                    )
                }
            }
            100 -> {
                claroIdRepository.hasToken { token ->
                    createCardT1(
                        token = token,
                        cardNumber = numberCard,
                        nameCard = nameCard,
                        validityCard = validityCard,
                        cvvCard = cvvCard,
                        platform = platform,
                        isDefault = isDefault,
                        actionSuccess = CreateCardAfterTokenAction(this, token)
                    )
                }
            }
        }
    }

    /**
     * Builds the T1 CardBody and fetches lite user info. Then it passes the body, platform, token
     * and actionSuccess to CardTokenSaveAction, keyed by the user's Claro ID, through
     * getStorageDataClaroIdT1.
     */
    private fun createCardT1(
        token: String,
        cardNumber: String,
        nameCard: String,
        validityCard: String,
        cvvCard: String,
        platform: Int,
        isDefault: Boolean,
        actionSuccess: (String, CardBody) -> Unit = CreateCardAfterTokenAction(this, token)
    ) {
        // The expiry is split on "/", so "07/27" becomes month "07" and year "27". Input without a
        // "/" would fail on index 1, but actionCardButton only gets here after the five-character
        // expiry check.
        val bodyCardT1 = CardBody(
            nameCard,
            cardNumber,
            cvvCard,
            validityCard.split("/")[0],
            validityCard.split("/")[1],
            "",
            isDefault,
            false
        )
        showLoader()
        claroIdRepository.getUserInfoLite({
            // If no user info comes back, no storage call is made. The loader shown above is then
            // hidden and the generic error is shown.
            if (it != null) {
                SDKClaroApiDelegate.getStorageDataClaroIdT1(
                    key = it.claroProfilePersonClaroId,
                    callback = CardTokenSaveAction(
                        this, it, bodyCardT1, platform, token, actionSuccess
                    )
                )
            } else {
                hideLoader()
                setError()
            }
        }, {
            // If the user-info request itself fails, the loader is hidden and the generic error is
            // shown.
            hideLoader()
            setError()
        })

    }

    /**
     * First Vesta step: it requests session tags for this msisdn and app version, then computes
     * the device fingerprint from the returned orgId and webSessionId. SessionIdAction carries the
     * body and both tokens forward.
     */
    fun createVesta(bodyCardT1: CardBody, token: String?, tokenT1: String) {
        showLoader()
        vestaRepository.getSessionTags(
            token = token ?: "",
            getSessionTagsBody = GetSessionTagsBody(
                appVersion = appVersion,
                externalId = ServiceUtils.getExternalId(),
                msisdn = mdn
            ),
            callback = object : Callback<GetSessionTagsResponse> {
                override fun onResult(result: GetSessionTagsResponse) {
                    // A non-zero responseCode counts as failure: the card already created on T1 is
                    // deleted and the server message is shown.
                    if (result.responseCode != 0) {
                        deleteT1Card(tokenT1)
                        setError(0, result.responseMessage)
                        return
                    }
                    context.getDeviceFingerPrintVesta(
                        orgId = result.sessionTagInformation.orgId,
                        webSessionId = result.sessionTagInformation.webSessionId,
                        SessionIdAction(
                            this@CreateCardViewModel, bodyCardT1, token.orEmpty(), tokenT1
                        )
                    )
                }

                // Every failure deletes the T1 card. No connection maps to error 8, an HTTP error
                // uses the message from its parsed body when there is one, and anything else gets
                // the generic error.
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteT1Card(tokenT1)
                    when (throwable) {
                        is NoInternetException -> {
                            setError(8)
                        }
                        is HttpException -> {
                            val response = throwable.getErrorResponse()
                            if (response != null) {
                                setError(0, response.responseMessage)
                            } else {
                                setError()
                            }
                        }
                        else -> {
                            setError()
                        }
                    }
                }
            }
        )
    }

    /**
     * Turns the card PAN into a temporary Vesta token; sessionId is passed through unchanged to
     * createPermanentToken.
     */
    fun createTemporaryToken(
        bodyCardT1: CardBody, token: String?, tokenT1: String, sessionId: String
    ) {

        // Each Vesta setting comes from preferences when present and otherwise from the vestaUrl
        // entry of AppConfigurationProvider.
        val vestaUrl = preferences.dataPreferences.getString("TOKEN_VESTA_URL", null)
            ?: appConfiguration.vestaUrl.baseUrl
        val vestaSecret = preferences.dataPreferences.getString("TOKEN_VESTA_API", null)
            ?: appConfiguration.vestaUrl.secretKey
        val vestaAccountName = preferences.dataPreferences.getString("VESTA_ACCOUNT_NAME", null)
            ?: appConfiguration.vestaUrl.idIntegrador
        val configVesta = TokenizationServices.TokenVestaConfig(
            url = vestaUrl,
            api = vestaSecret,
            name = vestaAccountName
        )
        vestaRepository.temporaryToken(
            chargeAccountNumber = bodyCardT1.pan,
            tokenVestaConfig = configVesta,
            callback = object : Callback<ChargeAccountToTemporaryTokenResponse> {
                override fun onResult(result: ChargeAccountToTemporaryTokenResponse) {
                    // && binds tighter than ||, so this reads: (validation flag on and
                    // responseCode non-zero) or (flag off and a blank token). With the flag on, a
                    // blank token with code 0 still goes ahead.
                    if (preferences.getPermanentTokenValidation() && result.responseCode != 0 || !preferences.getPermanentTokenValidation() && result.chargeAccountNumberToken.isBlank()) {
                        deleteCardAndShowError(tokenT1, result.responseText ?: "")
                        return
                    }
                    createPermanentToken(token, tokenT1, bodyCardT1, result, sessionId)
                }

                // Every error type ends in the same generic error here, after the T1 card is
                // deleted.
                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteT1Card(tokenT1)
                    when (throwable) {
                        is NoInternetException -> {
                            setError()
                        }
                        is HttpException -> {
                            setError()
                        }
                        else -> {
                            setError()
                        }
                    }
                }

            }
        )
    }

    /**
     * Requests the permanent token. It needs the complete user info to fill the account holder,
     * Claro ID and CURP, and it runs only when that info is non-null. PermanentTokenCallback
     * receives the result with the T1 token, the user info and the body.
     */
    private fun createPermanentToken(
        token: String?,
        tokenT1: String,
        bodyCardT1: CardBody,
        result: ChargeAccountToTemporaryTokenResponse,
        sessionId: String
    ) {
        claroIdRepository.getCompleteUserInfo({ userInfo ->
            userInfo?.let { complete ->
                val preferences = AppPreferenceRepository.getInstance(context)
                vestaRepository.permanentToken(
                    token = token ?: "",
                    validateAccountNumberBody = ValidateAccountNumberBody(
                        appVersion = appVersion,
                        externalId = ServiceUtils.getExternalId(),
                        msisdn = mdn,
                        claroId = complete.claroId,
                        accountHolder = accountHolderMap(complete),
                        cardValidation = CardValidation(
                            temporaryToken = result.chargeAccountNumberToken,
                            cvv = bodyCardT1.cvv2,
                            expirationDate = "${bodyCardT1.expiracion_mes}${bodyCardT1.expiracion_anio}"
                        ),
                        governmentId = GovernmentId(idNumber = complete.curp ?: ""),
                        sessionId = sessionId,
                        ipAddress = ipAddress
                    ),
                    callback = PermanentTokenCallback(
                        this, tokenT1, preferences, token.orEmpty(), complete, bodyCardT1
                    )
                )
            }
        }, {
            hideLoader()
            setError()
        })
    }

    /**
     * Last step of the add flow: it saves the card metadata (bin, last digits, brand mark and the
     * platform tokens) in the cards backend. On failure the T1 card is deleted, so no card is left
     * on T1 without a backend record.
     */
    fun createCardsBE(
        token: String?,
        claroId: String,
        bodyCardT1: CardBody,
        bin: String,
        lastDigits: String,
        mark: String,
        listToken: List<Token>,
        tokenT1: String
    ) {
        email = preferences.email
        Log.e("**DEBUG**", "email: $email")
        cardsRepository.createCard(
            token = token ?: "",
            cardBody = CreateCardRequest(
                appVersion = appVersion,
                externalId = ServiceUtils.getExternalId(),
                msisdn = mdn,
                isDefault = if(bodyCardT1.default) "1" else "0",
                name = bodyCardT1.nombre,
                cardName = "claroDefault",
                color = "",
                card = CardCreate(
                    expirationDate = "${bodyCardT1.expiracion_mes}${bodyCardT1.expiracion_anio}",
                    bin = bin,
                    lastDigits = lastDigits,
                    mark = mark,
                    tokens = listToken
                ),
                claroId = claroId,
                email = email
            ),
            callback = object : Callback<CreateCardResponse> {
                override fun onResult(result: CreateCardResponse) {
                    hideLoader()
                    // The loader is hidden before the response code is checked, so both outcomes
                    // leave it hidden; only a zero code posts the new cardId.
                    if (result.responseCode != 0) {
                        deleteT1Card(tokenT1)
                        setError(0, result.responseMessage)
                        return
                    }
                    createCardSuccess.postValue(result.cardId)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteT1Card(tokenT1)
                    when (throwable) {
                        is NoInternetException -> {
                            setError(8)
                        }
                        is HttpException -> {
                            val response = throwable.getErrorResponse()
                            if (response != null) {
                                setError(0, response.responseMessage)
                            } else {
                                setError()
                            }
                        }
                        else -> {
                            setError()
                        }
                    }
                }
            }
        )
    }

    /**
     * Removes a card from T1 by its T1 token. The URL and the auth header come from preferences
     * when set, otherwise from the configured fallbacks. A failed delete shows the generic error.
     */
    fun deleteT1Card(token: String) {
        showLoader()
        val t1Url =
            preferences.dataPreferences.getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl
        val t1Auth = preferences.dataPreferences.getString("AUTH_HEADER_T1", null)
            ?: "T1_AUTH_TOKEN_PLACEHOLDER"
        t1PagosRepository.deleteCard(
            token_card = token,
            tokenT1Config = TokenT1Config(url = t1Url, bearer = t1Auth),
            callback = object : Callback<T1PagosResponse> {
                override fun onResult(result: T1PagosResponse) {
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    setError()
                }
            })
    }

    /**
     * Reads the card-verification texts stored as JSON in preferences. A missing key reads as an
     * empty string, and any parse exception falls back to a default CardVerification().
     */
    private fun getCardVerification() {
        val cardVerification: CardVerification = try {
            Gson().fromJson(
                preferences.dataPreferences.getString("CARD_VERIFICATION_KEY", ""),
                CardVerification::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CardVerification()
        }

        titleCardVerificationText.set(cardVerification.title)
        subTitleCardVerificationText.set(cardVerification.subtitle)
    }

    /**
     * T1 error codes 400, 409 and 412 are passed to setError as they are; any other code, or a
     * null response, gets the generic error.
     */
    fun showGeneralHttpError(it: T1PagosResponse?) {
        if (it != null) {
            when (it.error.code) {
                409,
                400 -> setError(it.error.code)
                412 -> setError(it.error.code)
                else -> setError()
            }
        } else {
            setError()
        }
    }

    /**
     * Puts an existing card into the form for editing: it maps the numeric brand to a name, sets
     * the default flag from "1", and switches on edit mode with the button enabled.
     */
    fun populate(
        cardNumberP: String,
        nameP: String,
        dateP: String,
        brand: String,
        isDefault: String
    ) {
        TLog.e("CreateCardViewModel", "populate")
        cardNumber.set(cardNumberP)
        nameCard.set(nameP)
        validityCard.set(dateP)
        cardType.setValue(getBrand(brand))
        isDefaultObserver.set(isDefault == "1")
        showCvvContainer.set(true)
        isEnableButton.set(true)
    }

    /**
     * Updates the card on T1 with the last token whose platform is "1", or an empty token if there
     * is none. Unless isOnlyUpdateT1 is set, a success then goes on to updateCard with the same
     * body and CVV.
     */
    fun updateT1Card(
        cardItem: CardItem,
        updateT1CardBody: UpdateCardBody,
        color: String = "",
        alias: String = "",
        isOnlyUpdateT1: Boolean = false
    ) {
        val token = cardItem.card.tokens.findLast { it.platform == "1" }?.value ?: ""
        showLoader()

        val t1Url =
            preferences.dataPreferences.getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl
        val t1Auth = preferences.dataPreferences.getString("AUTH_HEADER_T1", null)
            ?: "T1_AUTH_TOKEN_PLACEHOLDER"

        t1PagosRepository.updateCard(
            token_card = token,
            cardUpdateRequest = updateT1CardBody,
            tokenT1Config = TokenT1Config(url = t1Url, bearer = t1Auth),
            callback = object : Callback<T1PagosResponse> {
                override fun onResult(result: T1PagosResponse) {
                    hideLoader()
                    // The rollback passes true here, so restoring T1 data never triggers another
                    // backend update.
                    if (!isOnlyUpdateT1) {
                        updateCard(cardItem, updateT1CardBody, color, alias, updateT1CardBody.cvv2)
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    // HTTP errors are parsed as T1 error responses and passed to
                    // UpdateT1CardErrorCallback; any other failure shows the generic error.
                    if (throwable is HttpException)
                        throwable.getErrorT1Response(UpdateT1CardErrorCallback(this@CreateCardViewModel))
                    else {
                        setError()
                    }
                }
            }
        )?.addTo(disposables)
    }


    /**
     * Backend half of an edit: it waits for a token, shows the loader, fetches lite user info and
     * hands everything to UpdateCardUserCallback. A failed user-info request hides the loader and
     * shows the generic error.
     */
    fun updateCard(
        cardItem: CardItem,
        updateT1CardBody: UpdateCardBody,
        color: String,
        alias: String,
        cvv: String
    ) {
        claroIdRepository.hasToken { token ->
            showLoader()
            claroIdRepository.getUserInfoLite(
                UpdateCardUserCallback(this, cardItem, updateT1CardBody, color, alias, token, cvv), {
                    hideLoader()
                    setError()
                }
            )
        }
    }

    fun rollbackUpdateT1Card(cardItem: CardItem, cvv: String) {
        // Rebuilds the T1 body from the stored card: an expiry of "0727" gives month "07"
        // (take(2)) and year "27" (takeLast(2)).
        val updateT1CardBody = UpdateCardBody(
            cardItem.name,
            cardItem.card.expirationDate.take(2),
            cardItem.card.expirationDate.takeLast(2),
            cvv,
            cardItem.isDefault == "1"
        )
        // A missing color falls back to "claroDefault", the same card name used when a card is
        // created.
        updateT1Card(
            cardItem, updateT1CardBody, cardItem.color ?: "claroDefault", cardItem.cardName, true
        )
    }

    /**
     * Deletes the T1 card and shows the given text as the error, with code 0.
     */
    fun deleteCardAndShowError(tokenT1: String, title: String) {
        deleteT1Card(tokenT1)
        setError(0, title)
    }

    /**
     * Maps numeric brand codes "1" to "4" to the names that getCardBrand produces; any other code
     * gives an empty string.
     */
    private fun getBrand(brand: String): String {
        return when (brand) {
            "1" -> {
                "Visa"
            }
            "2" -> {
                "Mastercard"
            }
            "3" -> {
                "Amex"
            }
            "4" -> {
                "Carnet"
            }
            else -> {
                ""
            }
        }
    }

    fun setAddCardFlow() {
        preferences.setAddCard(true)
    }

    /**
     * Filled by setForbiddenBins and read only by actionCardButton through isForbiddenBin.
     */
    private var _forbiddenBinsList: MutableLiveData<List<String>> = MutableLiveData()
    fun setForbiddenBins(value: List<String>) {
        _forbiddenBinsList.value = value
    }

    /**
     * Returns (block, matched). An empty number, a number whose length differs from lengthCard, or
     * a null or empty list gives (true, false). A prefix match gives (true, true), and no match
     * gives (false, false).
     */
    private fun isForbiddenBin(cardNumber: String?, exceptionCardBins: List<String>?): Pair<Boolean, Boolean> {
        if (cardNumber.isNullOrEmpty() || cardNumber.length != lengthCard.get()) {
            return Pair(true, false)
        }

        if (!exceptionCardBins.isNullOrEmpty()) {
            exceptionCardBins.forEach { exceptionBin ->
                if (exceptionBin.length >= 6) {
                    // Only the first six characters of each entry count. For example, the entry
                    // "41111199" matches a card whose digits start with "411111".
                    val exceptionPrefix = exceptionBin.substring(0, 6)
                    val cardNumberPrefix = cardNumber.replace(" ", "").substring(0, 6)

                    if (exceptionPrefix == cardNumberPrefix) {
                        return Pair(true, true)
                    }
                } else {
                    // Entries shorter than six characters are skipped, so they never block a card.
                    println("$exceptionBin does not contain at least 6 digits in remote config")
                }
            }
            return Pair(false, false)
        } else {
            return Pair(true, false)
        }
    }

    /**
     * This block comes after every property declaration, so the flags and fields it writes are
     * already initialized; if it were placed earlier, the later initializers would reset
     * isAmexEnabled and isVestaEnabled to false.
     */
    init {
        getCardVerification()
        getRemoteConfigValues()
        getEmailClaroId()
    }
}
