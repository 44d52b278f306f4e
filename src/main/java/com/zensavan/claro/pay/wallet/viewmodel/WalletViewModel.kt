package com.zensavan.claro.pay.wallet.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.cards.data.model.request.CardCreate
import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.GovernmentId
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.model.accountHolderMap
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintVesta
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.common.utils.ipAddress
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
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
import com.zensavan.claro.pay.wallet.R
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.core.getAppVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * The wallet of cards: the list (backend cards checked against the T1 vault), creating a card
 * (T1, then Vesta tokens when enabled, then the backend), editing, deleting, choosing the payment
 * method and the email that card creation needs. Every outcome reaches the screens through
 * alertBehavior, whose type the screens map to a dialog (1 generic, 3 updated, 4 deleted,
 * 7 storage error, 8 no internet, 10 server text, 2 created, 20 client saved, 400/409/412 T1 refusals,
 * 404 not found, 500 server down).
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val signInRepository: SignInRepository
) : AccountManagerBaseViewModel(context) {

    val walletContext: Context = context
    val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)
    val appVersion: String = context.getAppVersion()
    val t1PagosRepository = T1PagosRepository.getInstance(context)
    val cardsRepository = CardsRepository(context)
    private val vestaRepository = VestaRepository(context)

    /** T1 answers that mean the user has no T1 client or card yet: not an error for the list. */
    val listErrorCodeT1 = listOf(404)

    private val _alertBehavior = MutableLiveData<Event<AlertBehavior>>()
    val alertBehavior: LiveData<Event<AlertBehavior>> get() = _alertBehavior

    val _addCard = MutableLiveData<Boolean>()
    val addCard: LiveData<Boolean> get() = _addCard

    private val _editCard = MutableLiveData<CardItem>()
    val editCard: LiveData<CardItem> get() = _editCard

    private val _cardListData = MutableLiveData<List<CardItem>?>()
    val cardListData: LiveData<List<CardItem>?> get() = _cardListData

    private val _migrationCard = MutableLiveData<Event<CardItem>>()
    val migrationCard: LiveData<Event<CardItem>> get() = _migrationCard

    private val _newDestination = MutableLiveData<Event<NavEvent>>()
    val newDestination: LiveData<Event<NavEvent>> get() = _newDestination

    private val _askPin = MutableLiveData<Event<Int>>()
    val askPin: LiveData<Event<Int>> get() = _askPin

    private val _emailUser = MutableLiveData<Event<String>>()
    val emailUser: LiveData<Event<String>> get() = _emailUser

    private val _claroId = MutableLiveData<String>()
    val claroId: LiveData<String> get() = _claroId

    /** Set true once a card was deleted or updated, so the list screens fetch it again. */
    val updateDelete = MutableLiveData(false)
    val updateDelete_2: LiveData<Boolean> get() = updateDelete

    private val _forbiddenBinsList = MutableLiveData<List<String>>()
    val forbiddenBinsList: LiveData<List<String>> get() = _forbiddenBinsList

    /** Validity of the email typed on the request screen. */
    val email1 = MutableLiveData<Boolean>()
    val validEmails = ObservableField(false)
    val save = MutableLiveData<Boolean>()
    private var typedEmail = ""

    /** The card the user chose as payment method. */
    val cardDefault: String get() = t1PagosRepository.getChosenMethodId()

    init {
        claroIdRepository.getUserInfoLite({ user ->
            user?.let {
                _claroId.postValue(it.claroProfilePersonClaroId)
                _emailUser.postValue(Event(it.claroProfileTelecomEmail ?: ""))
            }
        })
    }

    fun showAlert(situation: Int, message: String? = null, title: String? = null) {
        _alertBehavior.postValue(Event(AlertBehavior(situation, message ?: "", title ?: "")))
    }

    /** 400, 409 and 412 keep their own code; any other answer, or none, is the generic error. */
    fun showGeneralHttpError(response: T1PagosResponse?) {
        val code = response?.error?.code ?: 1
        when (code) {
            400, 409, 412 -> showAlert(code)
            else -> showAlert(1)
        }
    }

    fun showGenericErrorCardList() {
        processCardList(cardList = arrayListOf())
        showAlert(situation = 500, message = walletContext.getString(R.string.dialog_general_error_message),
            title = walletContext.getString(R.string.lbl_sorry))
    }

    private fun t1Config() = TokenT1Config(
        preferences.dataPreferences.getString("T1_URL", null) ?: appConfiguration.t1Url.baseUrl,
        preferences.dataPreferences.getString("AUTH_HEADER_T1", null) ?: "YOUR_T1_AUTH_HEADER"
    )

    // region list

    /** Backend cards of the ClaroID user; with a T1 client they are checked against its vault. */
    fun listCards(showLoader: Boolean, isOnCleared: Boolean) {
        if (showLoader) this.showLoader()
        claroIdRepository.hasToken { token ->
            claroIdRepository.getUserInfoLite({ user ->
                if (user == null) {
                    hideLoader()
                    processCardList(cardList = arrayListOf())
                    return@getUserInfoLite
                }
                cardsRepository.searchCards(
                    token,
                    SearchCardsRequest(appVersion, ServiceUtils.getExternalId(), mdn, user.claroProfilePersonClaroId),
                    GetAllCardsCallback(this, user.claroProfilePersonClaroId, isOnCleared)
                ).addTo(disposables)
            }, {
                hideLoader()
                showAlert(1)
            })
        }
    }

    /** A backend card whose T1 token is no longer in the vault has to be registered again. */
    fun getT1Cards(clientId: String, cardList: List<CardItem>, onlyCards: Boolean) {
        t1PagosRepository.getAllCards(clientId, t1Config(), object : Callback<T1PagosAllCardResponse> {
            override fun onResult(result: T1PagosAllCardResponse) {
                val vault = result.data.tarjetas.data.map { it.token }.toSet()
                cardList.firstOrNull { item ->
                    val t1Token = item.card.tokens.findLast { it.platform == "1" }?.value
                    t1Token != null && t1Token !in vault
                }?.let { _migrationCard.postValue(Event(it)) }
                processCardList(cardList, onlyCards)
            }

            override fun onError(throwable: Throwable) {
                processCardList(cardList, onlyCards)
                if (throwable is HttpException) throwable.getErrorT1Response(GetT1CardsErrorHandler(this@WalletViewModel))
            }
        }).addTo(disposables)
    }

    fun processCardList(cardList: List<CardItem>, onlyCards: Boolean = false) {
        hideLoader()
        // her cards, then the row that adds one (CardListAdapter's and PaymentMethodAdapter's "Agregar tarjeta", mark -1)
        _cardListData.postValue(cardList + CardConstants.NewCard)
    }

    // endregion

    // region create

    /** Whether the ClaroID user already is a T1 client: true opens card creation, false the email step. */
    fun verifyClientT1() {
        showLoader()
        viewModelScope.launch {
            flow {
                val user = claroIdRepository.getUserInfoLite()
                val clientId = suspendCancellableCoroutine<String> { cont ->
                    SDKClaroApiDelegate.getStorageDataClaroIdT1(user.claroProfilePersonClaroId) { cont.resume(it) }
                }
                hideLoader()
                emit(clientId.isNotEmpty())
            }.catch { error ->
                VerifyClientT1PrintErrorHandler()(this, error)
                VerifyClientT1ErrorHandler(this@WalletViewModel)(this, error)
            }.collect(AddCardCollector(this@WalletViewModel))
        }
    }

    /** Users with level N2 go straight to the PIN; the others must finish their account first. */
    fun launchNewCard(validate: Int) {
        if (validate == 0) _askPin.postValue(Event(validate))
    }

    fun getUserTransfer(claroUserDetail: ClaroIdUser) {
        hideLoader()
        actionShowInvitationScreen()
    }

    fun actionShowInvitationScreen() {
        _newDestination.postValue(Event(NavEvent(R.id.actionInvitationScreen)))
    }

    fun actionNewCard(redirectNewCard: Boolean) {
        _addCard.postValue(redirectNewCard)
    }

    /** eventName 100: T1 then Vesta tokens; 101: T1 only. */
    fun createCardHandler(cards: CardBody, color: String, alias: String, eventName: Int) {
        showLoader()
        claroIdRepository.hasToken { token ->
            claroIdRepository.getUserInfoLite({ user ->
                if (user == null) {
                    hideLoader()
                    showAlert(1)
                    return@getUserInfoLite
                }
                SDKClaroApiDelegate.getStorageDataClaroIdT1(user.claroProfilePersonClaroId) { clientId ->
                    if (clientId.isEmpty()) createClient(user)
                    else CreateCardT1ClientIdCallback(
                        this, cards, eventName, user, token, color, alias,
                        if (eventName == 100) CreateVestaWithT1TokenCallback(this, cards, color, alias, token) else CreateCardT1NoOpCallback
                    )(clientId)
                }
            })
        }
    }

    /** A T1 client is created with the user's email; one that already exists (412) is searched. */
    private fun createClient(user: ClaroIdUser) {
        t1PagosRepository.createClient(user.claroProfilePersonClaroId, preferences.email, mdn, t1Config(),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    hideLoader()
                    saveClientId(result.data.cliente.id)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    if (throwable is HttpException) throwable.getErrorT1Response(CreateClientErrorCallback(this@WalletViewModel, user))
                    else showAlert(if (throwable is NoInternetException) 8 else 1)
                }
            }).addTo(disposables)
    }

    fun searchClientId(claroIdUser: ClaroIdUser) {
        t1PagosRepository.searchClient(claroIdUser.claroProfilePersonClaroId, t1Config(),
            object : Callback<T1PagosClientDataResponse> {
                override fun onResult(result: T1PagosClientDataResponse) {
                    saveClientId(result.data.cliente.id)
                }

                override fun onError(throwable: Throwable) {
                    if (throwable is HttpException) throwable.getErrorT1Response(SearchClientIdErrorHandler(this@WalletViewModel))
                    else showAlert(1)
                }
            }).addTo(disposables)
    }

    private fun saveClientId(clientId: String) {
        claroIdRepository.getUserInfoLite(SaveClientIdHandler(clientId, this))
    }

    fun createVesta(cardBody: CardBody, colorCard: String, alias: String, token: String, tokenT1: String) {
        vestaRepository.getSessionTags(
            token,
            GetSessionTagsBody(appVersion = appVersion, externalId = ServiceUtils.getExternalId(), msisdn = mdn),
            object : Callback<GetSessionTagsResponse> {
                override fun onResult(result: GetSessionTagsResponse) {
                    if (result.responseCode != 0) {
                        hideLoader()
                        deleteCardT1(tokenT1, isRollback = true)
                        showAlert(10, result.responseMessage)
                        return
                    }
                    walletContext.getDeviceFingerPrintVesta(
                        orgId = result.sessionTagInformation.orgId,
                        webSessionId = result.sessionTagInformation.webSessionId,
                        CreateVestaSessionIdCallback(this@WalletViewModel, cardBody, token, tokenT1, colorCard, alias)
                    )
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteCardT1(tokenT1, isRollback = true)
                    when (throwable) {
                        is NoInternetException -> showAlert(8)
                        is HttpException -> throwable.getErrorT1Response(CreateVestaErrorCallback(this@WalletViewModel))
                        else -> showAlert(1)
                    }
                }
            }
        )
    }

    fun createTemporaryToken(cardBody: CardBody, token: String, tokenT1: String, sessionId: String, colorCard: String, alias: String) {
        val configVesta = TokenizationServices.TokenVestaConfig(
            url = preferences.dataPreferences.getString("TOKEN_VESTA_URL", null) ?: appConfiguration.vestaUrl.baseUrl,
            api = preferences.dataPreferences.getString("TOKEN_VESTA_API", null) ?: appConfiguration.vestaUrl.secretKey,
            name = preferences.dataPreferences.getString("VESTA_ACCOUNT_NAME", null) ?: appConfiguration.vestaUrl.idIntegrador
        )
        vestaRepository.temporaryToken(
            cardBody.pan,
            configVesta,
            object : Callback<ChargeAccountToTemporaryTokenResponse> {
                override fun onResult(result: ChargeAccountToTemporaryTokenResponse) {
                    if (preferences.getPermanentTokenValidation() && result.responseCode != 0 ||
                        !preferences.getPermanentTokenValidation() && result.chargeAccountNumberToken.isBlank()) {
                        hideLoader()
                        deleteCardT1(tokenT1, isRollback = true)
                        showAlert(10, result.responseText ?: "")
                        return
                    }
                    createPermanentToken(cardBody, token, tokenT1, result, sessionId, colorCard, alias)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteCardT1(tokenT1, isRollback = true)
                    showAlert(if (throwable is NoInternetException) 8 else 1)
                }
            }
        )
    }

    private fun createPermanentToken(
        cardBody: CardBody, token: String, tokenT1: String, result: ChargeAccountToTemporaryTokenResponse,
        sessionId: String, colorCard: String, alias: String
    ) {
        claroIdRepository.getCompleteUserInfo({ userInfo: UserInfoComplete? ->
            userInfo?.let { complete ->
                vestaRepository.permanentToken(
                    token,
                    ValidateAccountNumberBody(
                        appVersion = appVersion,
                        externalId = ServiceUtils.getExternalId(),
                        msisdn = mdn,
                        claroId = complete.claroId,
                        accountHolder = accountHolderMap(complete),
                        cardValidation = CardValidation(
                            temporaryToken = result.chargeAccountNumberToken,
                            cvv = cardBody.cvv2,
                            expirationDate = "${cardBody.expiracion_mes}${cardBody.expiracion_anio}"
                        ),
                        governmentId = GovernmentId(idNumber = complete.curp ?: ""),
                        sessionId = sessionId,
                        ipAddress = ipAddress
                    ),
                    CreatePermanentTokenCallback(this, tokenT1, token, complete, colorCard, alias, cardBody)
                )
            } ?: run {
                hideLoader()
                deleteCardT1(tokenT1, isRollback = true)
                showAlert(1)
            }
        }, {
            hideLoader()
            deleteCardT1(tokenT1, isRollback = true)
            showAlert(1)
        })
    }

    fun createCardsBE(
        token: String, claroId: String, colorCard: String, alias: String, cardBody: CardBody,
        bin: String, lastDigits: String, mark: String, listToken: List<Token>, tokenT1: String
    ) {
        cardsRepository.createCard(
            token,
            CreateCardRequest(
                appVersion = appVersion,
                externalId = ServiceUtils.getExternalId(),
                msisdn = mdn,
                isDefault = if (cardBody.default) "1" else "0",
                name = cardBody.nombre,
                color = colorCard,
                cardName = alias,
                card = CardCreate(
                    expirationDate = "${cardBody.expiracion_mes}${cardBody.expiracion_anio}",
                    bin = bin,
                    lastDigits = lastDigits,
                    mark = mark,
                    tokens = listToken
                ),
                claroId = claroId,
                email = preferences.email
            ),
            object : Callback<CreateCardResponse> {
                override fun onResult(result: CreateCardResponse) {
                    hideLoader()
                    if (result.responseCode != 0) {
                        deleteCardT1(tokenT1, isRollback = true)
                        showAlert(10, result.responseMessage, result.responseSubject)
                        return
                    }
                    updateDelete.postValue(true)
                    showAlert(2)
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    deleteCardT1(tokenT1, isRollback = true)
                    if (throwable is NoInternetException) showAlert(8)
                    else throwable.getErrorResponse()?.let { showAlert(10, it.responseMessage, it.responseSubject) } ?: showAlert(1)
                }
            }
        ).addTo(disposables)
    }

    // endregion

    // region edit and delete

    fun validateEditCard(cardItem: CardItem) {
        _editCard.value = cardItem
    }

    fun updateT1Card(card: CardItem, cards: UpdateCardBody, color: String, name: String, isOnlyUpdateT1: Boolean = false) {
        val token = card.card.tokens.findLast { it.platform == "1" }?.value ?: ""
        showLoader()
        t1PagosRepository.updateCard(token, cards, t1Config(), object : Callback<T1PagosResponse> {
            override fun onResult(result: T1PagosResponse) {
                if (isOnlyUpdateT1) {
                    hideLoader()
                    return
                }
                claroIdRepository.hasToken { sessionToken ->
                    claroIdRepository.getUserInfoLite(UpdateCardHandler(this@WalletViewModel, card, cards, color, name, sessionToken, cards.cvv2))
                }
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                if (throwable is HttpException) throwable.getErrorT1Response(UpdateT1CardErrorHandler(this@WalletViewModel))
                else showAlert(1)
            }
        }).addTo(disposables)
    }

    /** The backend refused the edit: T1 gets the card's former data back. */
    fun rollbackUpdateT1Card(unModifiedCard: CardItem, cicCurrent: String) {
        val body = UpdateCardBody(
            unModifiedCard.name,
            unModifiedCard.card.expirationDate.take(2),
            unModifiedCard.card.expirationDate.takeLast(2),
            cicCurrent,
            unModifiedCard.isDefault == "1"
        )
        updateT1Card(unModifiedCard, body, unModifiedCard.color ?: "claroDefault", unModifiedCard.cardName, true)
    }

    /**
     * Removes the card from the T1 vault, then from the backend. A rollback (a creation that failed
     * half way) only removes it from T1.
     */
    fun deleteCardT1(
        token: String, cardId: String = "", anotherAlert: Boolean = false,
        isMigrationCard: Boolean = false, isRollback: Boolean = false
    ) {
        if (!isRollback) showLoader()
        t1PagosRepository.deleteCard(token, t1Config(), object : Callback<T1PagosResponse> {
            override fun onResult(result: T1PagosResponse) {
                if (isRollback) return
                if (cardId.isNotEmpty()) deleteCard(cardId, isMigrationCard) else hideLoader()
            }

            override fun onError(throwable: Throwable) {
                if (isRollback) return
                hideLoader()
                if (throwable is HttpException) throwable.getErrorT1Response(DeleteCardT1OnError(this@WalletViewModel, cardId, isMigrationCard))
                else showAlert(if (throwable is NoInternetException) 8 else 1)
            }
        }).addTo(disposables)
    }

    fun deleteCard(cardId: String, redirectNewCard: Boolean) {
        showLoader()
        claroIdRepository.getUserInfoLite({ user ->
            if (user == null) {
                hideLoader()
                showAlert(1)
                return@getUserInfoLite
            }
            claroIdRepository.hasToken { token -> DeleteCardTokenCallback(this, cardId, user, redirectNewCard)(token) }
        })
    }

    /** A deleted card stops being the chosen payment method. */
    fun searchInSharedPreferences(cardId: String) {
        if (t1PagosRepository.getChosenMethodId() == cardId) t1PagosRepository.savePaymentMethod(null)
    }

    fun saveSelectedMethod(cardItem: CardItem, isVesta: Boolean, onSaved: () -> Unit) {
        val hasToken = cardItem.card.tokens.any { it.platform == if (isVesta) "2" else "1" }
        if (!hasToken) {
            _migrationCard.value = Event(cardItem)
            return
        }
        t1PagosRepository.savePaymentMethod(cardItem)
        onSaved()
    }

    fun setForbiddenBins(value: List<String>) {
        _forbiddenBinsList.value = value
    }

    // endregion

    // region email

    fun isEmail(text: CharSequence) {
        typedEmail = text.toString().trim()
        val valid = android.util.Patterns.EMAIL_ADDRESS.matcher(typedEmail).matches()
        email1.value = valid
        validEmails.set(valid)
    }

    /** The email given here is the one card creation sends to the backend and to T1. */
    fun saveEmail() {
        if (validEmails.get() != true) return
        preferences.setEmail(typedEmail)
        save.value = true
    }

    fun validateEmail() {
        if (validEmails.get() != true) {
            showAlert(6)
            return
        }
        SDKClaroApiDelegate.setStorageDataClaroID("email", typedEmail, ValidateEmailCallback(this))
    }

    // endregion

    companion object {
        const val TAG = "WalletViewModel"
    }
}
