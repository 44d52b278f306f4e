/*
 * Drives a movement-history screen: it checks the session and PIN, fetches the balance and then a
 * page of account history, and can later merge that history with card-movement history before
 * publishing it. Results, navigation and errors all leave through LiveData wrapped in Event, so
 * each is consumed once by the observer. The usual path is validateHasUserPin or executeHistory,
 * then requestHistoryTransfer, then firstListHistory or historyTransfer; getSecondList then leads
 * through the card-history request to listHistory. The user profile, token and client cached in
 * historyClaroUserInfo are fetched only when missing and reused afterwards. Every failure goes
 * through showAlert, which also hides the loader.
 */
package com.zensavan.claro.pay.historyclaro.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.mapT1CardFromMovements
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.historyclaro.R
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardResponse
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailResponse
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithTT
import com.zensavan.claro.pay.historyclaro.domain.LigaCepRequest
import com.zensavan.claro.pay.historyclaro.domain.LigaCepResponse
import com.zensavan.claro.pay.historyclaro.domain.TransferMovementsDetail
import com.zensavan.claro.pay.historyclaro.utils.HistoryClaroUserInfo
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto
import com.obderia.sdk.core_banking.features.history.repository.HistoryRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.formattedText

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

/**
 * Only the constructor parameters come from injection; every other collaborator is built from the
 * application context or taken from a getInstance call in the fields below.
 */
class HistoryViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  internal val mHistoryRepository: HistoryRepository,
  private val zaldedexSecurity: ZaldedexSecurity,
  private val balanceRepository: BalanceRepository,
  private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) : AccountManagerBaseViewModel(context) {

  /**
   * A new cards repository is built for each view model; it serves only the card search in
   * getSearchCardsRepository.
   */
  private var cardsRepository = CardsRepository(context)
  private val appVersion = context.getAppVersion()
  internal val notificationManager = ErrorNotificationManager(context)
  /**
   * Written fully qualified because the injected mHistoryRepository has the same simple name; this
   * one serves card history, transaction detail and the getInfoLigaCep lookup.
   */
  private val historyRepository =
    com.zensavan.claro.pay.historyclaro.repository.HistoryRepository.getInstance(context.applicationContext)
  private val t1PagosRepository = T1PagosRepository.getInstance(context)
  /**
   * Shared through getInstance, so a user, token or client cached here by one call is reused by
   * every later call instead of being requested again.
   */
  internal val historyClaroUserInfo by lazy { HistoryClaroUserInfo.getInstance() }
  private val preferences = AppPreferenceRepository.getInstance(context)

  private val alertBehavior = MutableLiveData<Event<AlertBehavior>>()
  private val _askPin = MutableLiveData<Event<Int>>()
  private var cardList = MutableLiveData<List<CardItem>>()
  private var cardListError = MutableLiveData<Boolean>()
  private val _newDestination = MutableLiveData<Event<NavEvent>>()
  private val _firstListHistory = MutableLiveData<Event<HistoryResponseDto>>()
  private val _listHistory = MutableLiveData<Event<HistoryWithTT>>()
  val historyTransfer: MutableLiveData<Event<MutableList<HistoryItemDto>>> = MutableLiveData()

  /**
   * Resolved once, on first use; it is empty when no current bank is configured, and it is sent
   * with every history page request.
   */
  private val bankId by lazy {
    getCurrentBank(this@HistoryViewModel.context)?.bankId ?: ""
  }

  /**
   * Carries the server's flag for whether more history pages exist; it is posted only when the
   * response includes the flag.
   */
  val moreTransactions = MutableLiveData<Event<Boolean>>()

  val errorEvent: MutableLiveData<Event<AlertBehavior>>
    get() = alertBehavior

  val cardsError: LiveData<Boolean>
    get() = cardListError

  val askPin: LiveData<Event<Int>>
    get() = _askPin

  val cardListData: MutableLiveData<List<CardItem>>
    get() = cardList

  val newDestination: LiveData<Event<NavEvent>>
    get() = _newDestination

  val firstListHistory: LiveData<Event<HistoryResponseDto>>
    get() = _firstListHistory

  val listHistory: LiveData<Event<HistoryWithTT>>
    get() = _listHistory

  val historyDetail = MutableLiveData<Event<TransferMovementsDetail>>()

  private val preferencesRepository by lazy { AppPreferenceRepository.getInstance(context) }

  /**
   * This preference store comes from a different package than the two above; it supplies the
   * client id and secret headers for getInfoLigaCep.
   */
  private val preferencesNew by lazy {
    com.obderia.sdk.core.data.repository.AppPreferenceRepository.getInstance(context)
  }

  private val encrypt = MutableLiveData<String>()
  val zaldedexEncrypt: MutableLiveData<String>
    get() = encrypt

  private val responseLigaCepResponse = MutableLiveData<LigaCepResponse?>()
  val ligaCep: MutableLiveData<LigaCepResponse?>
    get() = responseLigaCepResponse

  /**
   * The loader is turned on by the detail and lookup requests and turned off by their callbacks,
   * by page-2-and-later history results, and by every showAlert.
   */
  private val _showLoaderAnim = MutableLiveData<Boolean>()
  val showLoaderAnim: LiveData<Boolean>
    get() = _showLoaderAnim

  fun toggleLoaderVisibility(show: Boolean) {
    _showLoaderAnim.value = show
  }

  /**
   * Holds the last PIN given to executeHistory, so a later page request made without a PIN reuses
   * it.
   */
  private var data2Enc = ""

  /**
   * If a PIN is already held, history loads at once; if not, askPin posts the caller's request
   * code so the screen can ask for one. Without a session, sign-in starts first and the same PIN
   * check runs only when a user exists afterwards.
   */
  fun validateHasUserPin(requestCode: Int) {
    checkUserSession { user ->
      if (user != null) {
        userPin?.run {
          executeHistory(this)
        } ?: _askPin.postValue(Event(requestCode))
      } else {
        startSignIn(object : Callback<String> {
          override fun onResult(result: String) {
            checkUserSession { signedInUser ->
              if (signedInUser != null) {
                userPin?.run {
                  executeHistory(this)
                } ?: _askPin.postValue(Event(requestCode))
              }
            }
          }

          override fun onError(throwable: Throwable) {
          }
        })
      }
    }
  }


  /**
   * The cached profile is used when present; otherwise the lite user info is fetched, cached, and
   * the card search follows only for a non-null user.
   */
  fun getCardsFromService() {
    historyClaroUserInfo.claroIdUser?.let {
      getAllCards(it)
    }
      ?: claroIdRepository.getUserInfoLite(
        { user ->
          if (user != null) {
            historyClaroUserInfo.claroIdUser = user
            getAllCards(user)
          }
        }
      )
  }

  private val listCodeBlockedAccount = listOf(4159, 4157)
  /**
   * A null event cannot be navigated, so it turns into the generic alert.
   */
  override fun restorePinNavigation(navEvent: NavEvent?) {
    if (navEvent != null)
      _newDestination.postValue(Event(navEvent))
    else
      showAlert(GENERIC_ERROR)
  }

  private fun getAllCards(claroIdUser: ClaroIdUser) {

    // A profile without an id still searches, sending an empty id.
    val claroId = claroIdUser.claroProfilePersonClaroId ?: ""

    historyClaroUserInfo.token?.let {
      getSearchCardsRepository(it, claroId)
    } ?: claroIdRepository.hasToken(
      {
        if (it != null) {
          historyClaroUserInfo.token = it
          getSearchCardsRepository(it, claroId)
        }
      }
    )
  }

  /**
   * Searches the user's cards and always ends in processCardList, so the card list is posted on
   * success and on failure alike. On a failure, or a response with no card list, the list is empty
   * but may still receive the extra entry added in processCardList. cardListError is false only on
   * a response that has a card list.
   */
  private fun getSearchCardsRepository(
    safeToken: String,
    claroId: String
  ) {
    cardsRepository.searchCards(
      safeToken,
      SearchCardsRequest(
        appVersion = appVersion,
        externalId = ServiceUtils.getExternalId(),
        mdn = mdn,
        claroId = claroId
      ),
      object : Callback<SearchCardsResponse> {
        override fun onResult(result: SearchCardsResponse) {
          result.cardItem?.let { cardList ->

            cardListError.postValue(false)
            // The client value must be cached before the list is posted; when it is missing, it is
            // loaded by claro id and the list is processed inside that callback.
            historyClaroUserInfo.t1Client?.let {
              processCardList(cardList)
            } ?: SDKClaroApiDelegate.getStorageDataClaroIdT1(
              claroId,
              {
                historyClaroUserInfo.t1Client = it
                processCardList(cardList)
              }
            )
          } ?: processCardList()
        }

        override fun onError(throwable: Throwable) {
          processCardList()
          cardListError.postValue(true)
        }
      }
    )
  }

  private fun getT1Cards(clientId: String, cardList: MutableList<CardItem>) {
    toggleLoaderVisibility(true)

    val url = preferences.dataPreferences.getString("T1_URL", null)
      ?: appConfiguration.t1Url.baseUrl

    // Falls back to a built-in auth header when none is stored
    val token = preferences.dataPreferences.getString("AUTH_HEADER_T1", null)
      ?: "YOUR_T1_AUTH_HEADER"

    t1PagosRepository.getAllCards(
      clientId,
      TokenT1Config(url, token),
      object : Callback<T1PagosAllCardResponse> {
        override fun onResult(result: T1PagosAllCardResponse) {
          if (result.status != "success") {
            processCardList(cardList)
            return
          }

          val data = cardList.mapT1CardFromMovements(result.data.tarjetas.data)

          processCardList(data)
        }

        override fun onError(throwable: Throwable) {
          processCardList(cardList)
        }
      })
  }

  /**
   * Copies the input into a mutable list and, when both conditions hold, puts a fixed entry with
   * mark "0" at index 0. For example, two cards from the service give three items, with the fixed
   * entry first; an empty input gives a list holding only that entry.
   */
  private fun processCardList(cardItems: List<CardItem> = mutableListOf()) {
    val data = cardItems.toMutableList()
    if (staticUserHasN2 && getIsN2Enabled()) {
      data.add(
        0, CardItem(
          cardName = "Claro",
          card = Card().apply { mark = "0" }
        )
      )
    }

    cardList.postValue(data)
  }

  /**
   * The PIN is stored even when empty, but an empty PIN starts no request.
   */
  fun executeHistory(pin: String) {
    data2Enc = pin
    if (pin.isNotEmpty()) {
      requestHistoryTransfer(pin)
    }
  }

  fun goToLoadHistoryView() {
    _newDestination.postValue(Event(NavEvent(R.id.actionHistory)))
  }

  /**
   * Fetches the balance first and asks for the history page only after a balance response with
   * code 0, using the same session and NIP. Page 1 publishes through firstListHistory and usually
   * navigates; later pages publish only their items through historyTransfer. isRefresh suppresses
   * navigation for a reloaded page 1.
   */
  fun requestHistoryTransfer(pin: String? = null, numPage: Int = 1, isRefresh: Boolean = false) {

    // A null or empty pin falls back to the stored one; for example,
    // requestHistoryTransfer(numPage = 2) reuses the PIN from executeHistory.
    val nip = if (pin.isNullOrEmpty()) data2Enc else pin

    checkUserSession {
      if (it != null) {

        val balanceData = balanceRepository.getBalance(
          false,
          it,
          mConsumerKey,
          mConsumerSecret,
          nip,
          object : Callback<GetBalanceDto> {
            override fun onResult(result: GetBalanceDto) {
              // A refusal (a wrong NIP among them) carries no balance: shown as the history's own refusals are, and no
              // movements are asked with the refused NIP.
              if (result.code != 0) {
                validateUserSession(result)
                showAlert(if (numPage == 1) result.code else SERVICE_PAGINATE_ERROR, result.message, "Error")
                return
              }
              val formattedBalance = result.balance?.let { it.toFloat().formattedText() } ?: ""
              // Both the binding field and the LiveData are updated, so XML bindings and LiveData
              // observers see the new balance.
              balanceField.set(formattedBalance)
              _balance.value = result.balance.toString()
              mHistoryRepository.getHistoryPage(
                it,
                mConsumerKey,
                mConsumerSecret,
                nip,
                numPage,
                bankId,
                object : Callback<HistoryResponseDto> {
                  override fun onResult(result: HistoryResponseDto) {
                    // Only later pages hide the loader on success; after a page 1 success the
                    // loader state is left to the screen.
                    if (numPage > 1) {
                      toggleLoaderVisibility(false)
                    }
                    if (result.code == 0) {
                      result.moreTransaction?.let {
                        moreTransactions.postValue(Event(it))
                      }
                      // The first page drives navigation to the history screen unless this is a
                      // refresh; later pages post only their items, as a mutable copy the screen
                      // can append.
                      if (numPage == 1) {
                        _firstListHistory.postValue(Event(result))
                        if (!isRefresh)
                          _newDestination.postValue(Event(NavEvent(R.id.actionHistory)))
                      } else {
                        result.history?.let {
                          historyTransfer.postValue(Event(it.toMutableList()))
                        }
                      }
                    } else {

                      // A non-empty error code known to notificationManager takes priority: its
                      // stored message becomes the text, the response subject becomes the title,
                      // and the return skips the code-based handling below.
                      result.codeError?.run {
                        if (this.isNotEmpty()) {
                          val errorType = notificationManager.findTypeError(this)
                          if (errorType != null) {
                            val message = result.subject
                            var description = errorType.message ?: ""
                            showAlert(
                              if (numPage == 1) result.code else SERVICE_PAGINATE_ERROR,
                              description,
                              message
                            )
                            return
                          }
                        }
                      }

                      // The two NIP codes raise the NIP alert with no server text; any other code
                      // first checks the session and then shows the server message.
                      when (result.code) {
                        NIP_ERROR -> {
                          showAlert(NIP_ERROR)
                        }
                        999507 -> {
                          showAlert(NIP_ERROR)
                        }
                        else -> {
                          validateUserSession(result)
                          showAlert(
                            if (numPage == 1) result.code else SERVICE_PAGINATE_ERROR,
                            result.message,
                            "Error"
                          )
                        }
                      }
                    }
                  }

                  // Transport failures map to alert types by page: no internet gives 8 on page 1
                  // and 302 later; a message containing "500" gives 500 or 301; anything else
                  // gives 1 or 301. Only later pages allow the alert to be dismissed. For example,
                  // page 3 failing with "HTTP 500" posts type 301 with dismiss set to true.
                  override fun onError(throwable: Throwable) {
                    toggleLoaderVisibility(false)
                    if (throwable is NoInternetException) {
                      showAlert(if (numPage == 1) INTERNET_ERROR else INTERNET_PAGINATE_ERROR)
                    } else {
                      val errorMessage = (throwable.localizedMessage ?: "")
                      if (errorMessage.contains("500")) {
                        showAlert(
                          if (numPage == 1) GENERIC_ERROR_CODE_500 else GENERIC_PAGINATE_ERROR,
                          dismiss = numPage != 1
                        )
                      } else {
                        showAlert(
                          if (numPage == 1) GENERIC_ERROR else GENERIC_PAGINATE_ERROR,
                          dismiss = numPage != 1
                        )
                      }
                    }
                  }
                }
              )
            }

            // A failed balance request uses the same page-based mapping as a failed history
            // request, so the alert looks the same whichever step failed.
            override fun onError(throwable: Throwable) {

              if (throwable is NoInternetException) {
                showAlert(if (numPage == 1) INTERNET_ERROR else INTERNET_PAGINATE_ERROR)
              } else {
                val errorMessage = throwable.localizedMessage ?: ""
                if (errorMessage.contains("500")) {
                  showAlert(
                    if (numPage == 1) GENERIC_ERROR_CODE_500 else GENERIC_PAGINATE_ERROR,
                    dismiss = numPage != 1
                  )
                } else {
                  showAlert(
                    if (numPage == 1) GENERIC_ERROR else GENERIC_PAGINATE_ERROR,
                    dismiss = numPage != 1
                  )
                }
              }
            }
          }
        )
        // The balance call's handle is kept with the base class disposables, tying it to this view
        // model's lifetime.
        balanceData?.addTo(disposables)
      }
    }
  }

  fun getSecondList(result: HistoryResponseDto?) {
    requestHistoryCards(result)
  }

  /**
   * Posts the account history alone, with no card-history request; the card part gets no
   * movements.
   */
  fun showHistoryN2(result: HistoryResponseDto?) {
    toggleLoaderVisibility(false)
    val tt = HistoryWithTT()
    tt.historyTransfer = result
    tt.historyCard?.cardsMovementsDetails = mutableListOf()
    _listHistory.postValue(Event(tt))
  }

  /**
   * Uses the cached profile, or fetches and caches it; nothing follows if no user comes back.
   */
  private fun requestHistoryCards(result: HistoryResponseDto? = null) {
    historyClaroUserInfo.claroIdUser?.let {
      prepareHistoryCardRequest(it, result)
    } ?: claroIdRepository.getUserInfoLite(
      { user ->
        if (user != null) {
          historyClaroUserInfo.claroIdUser = user
          prepareHistoryCardRequest(user, result)
        }
      }
    )
  }

  private fun prepareHistoryCardRequest(claroIdUser: ClaroIdUser, result: HistoryResponseDto?) {
    val claroId = claroIdUser.claroProfilePersonClaroId
    // Only the last ten characters are sent: a 12-digit number loses its first two digits, while a
    // shorter one is kept whole.
    val numberPhone = claroIdUser.phoneNumber.takeLast(10)
    val request = HistoryCardRequest(
      appVersion = appVersion,
      msisdn = numberPhone,
      claroId = claroId
    )

    listHistoryTransferT1(request, result)
  }

  /**
   * Each call builds a fresh combined object, so an earlier result posted to listHistory is not
   * changed by this one.
   */
  private fun listHistoryTransferT1(
    requestHistory: HistoryCardRequest,
    responseTransfer: HistoryResponseDto? = null
  ) {
    val objectHistory = HistoryWithTT()
    historyClaroUserInfo.token?.let {
      getHistoryCardRepository(objectHistory, requestHistory, it, responseTransfer)
    } ?: claroIdRepository.hasToken(
      {
        historyClaroUserInfo.token = it
        getHistoryCardRepository(objectHistory, requestHistory, it, responseTransfer)
      }
    )
  }

  private fun getHistoryCardRepository(
    objectHistory: HistoryWithTT,
    requestHistory: HistoryCardRequest,
    token: String, responseTransfer: HistoryResponseDto?
  ) {
    historyRepository.getHistoryCard(
      requestHistory,
      token,
      object : Callback<HistoryCardResponse> {
        // On success, renaming runs first and the clarification flags are computed after it,
        // because the flags depend on the renamed type.
        override fun onResult(result: HistoryCardResponse) {
          toggleLoaderVisibility(false)
          objectHistory.historyTransfer = responseTransfer
          objectHistory.historyCard = result
          responseTransfer?.history?.let { replaceMovementsTitle(result, it) }
          // replaceMovementsTitle already sets the flags unless it returns early, for example when
          // there are no card details; this call makes sure the flags are set in that case too.
          objectHistory.historyTransfer?.history?.let { replaceClarification(it) }
          _listHistory.postValue(Event(objectHistory))
        }

        // On a card-history failure, the screen still gets the account history, with no card part.
        override fun onError(throwable: Throwable) {
          toggleLoaderVisibility(false)
          objectHistory.historyTransfer = responseTransfer
          objectHistory.historyCard?.cardsMovementsDetails = mutableListOf()
          _listHistory.postValue(Event(objectHistory))
        }
      }
    )
  }

  /**
   * Marks a movement as able to ask for a clarification only when its type matches no transfer
   * code of the current bank. The match ignores surrounding spaces and case, so a type " abc "
   * matches the code "ABC" and gets false. With no current bank configured, every movement gets
   * true.
   */
  fun replaceClarification(historyItems: List<HistoryItemDto>) {
    val currentBank = BankConfiguration(this.context).currentBank
    for (item in historyItems) {
      val typeOperation = currentBank?.typeOperations?.find {
        it.codeTransfer?.trim()?.uppercase(Locale.getDefault()) ==
            item.type.trim().uppercase(Locale.getDefault())
      }
      item.showClarification = typeOperation == null
    }
  }

  /**
   * Sorts movements into charge, withdrawal and deposit by keywords in label2, with the extra
   * rules below. The three filters are independent, so one movement can fall into more than one
   * category. An unknown or empty category returns the whole list, and a missing history returns
   * an empty list.
   */
  fun filterMovementType(
    itemHistory: HistoryWithTT,
    movement: String = ""
  ): List<HistoryItemDto> {

    val list = itemHistory.historyTransfer?.history

    return when (movement) {
      "CHARGE_MOVEMENT" -> {
        // Charges are keyword matches, or automatic "Cash Out" movements whose amount contains a
        // minus sign.
        list?.filter { movement ->
          val label2Lower = movement.label2!!.lowercase(Locale.getDefault())
          (label2Lower.contains("comision", ignoreCase = true) ||
              label2Lower.contains("pagaste", ignoreCase = true) ||
              label2Lower.contains("enviaste", ignoreCase = true) ||
              label2Lower.contains("iva", ignoreCase = true) ||
              label2Lower.contains("credito", ignoreCase = true) ||
              (movement.type == "Cash Out" && movement.accessMethod.contains(
                "MOVIMIENTO AUTOMATICO",
                ignoreCase = true
              ) && movement.amount.contains("-")))
        }
      }
      "WITHDRAWAL_MOVEMENT" -> {
        // Withdrawals are keyword matches, or "Cash Out" movements whose access method mentions an
        // ATM; for example, a label2 of "Retiraste en cajero" qualifies.
        list?.filter { movement ->
          val label2Lower = movement.label2!!.lowercase(Locale.getDefault())
          (label2Lower.contains("retiro", ignoreCase = true) ||
              label2Lower.contains("retiraste", ignoreCase = true) ||
              (movement.type == "Cash Out" && movement.accessMethod.contains(
                "ATM",
                ignoreCase = true
              )))
        }
      }
      "DEPOSIT_MOVEMENT" -> {
        // Deposits need a keyword and an amount with no minus sign, so a reversed deposit showing
        // "-100" is left out.
        list?.filter { movement ->
          val label2Lower = movement.label2!!.lowercase(Locale.getDefault())
          ((label2Lower.contains("recibiste", ignoreCase = true) ||
              label2Lower.contains("agregaste", ignoreCase = true) ||
              label2Lower.contains("dinero de", ignoreCase = true) ||
              label2Lower.contains("deposito", ignoreCase = true) ||
              label2Lower.contains("depósito", ignoreCase = true)) &&
              !movement.amount.contains("-"))
        }
      }
      else -> {
        list
      }
    } ?: emptyList()
  }

  /**
   * For each card detail, finds the first account movement whose original transaction id equals
   * the detail's authorization id. The movement keeps its old type in paymentType and takes the
   * merchant name as its new type, changing the list in place. It stops early when either side is
   * empty, and then does not reset the clarification flags.
   */
  fun replaceMovementsTitle(
    result: HistoryCardResponse,
    responseTransfer: List<HistoryItemDto>
  ) {
    val detailsCard = result.transferMovementsDetails
    if (detailsCard.isNullOrEmpty() || responseTransfer.isEmpty()) return

    for (item in detailsCard) {
      val title = responseTransfer.find { item.authorizationId == it.mpsTransactionIdOrig }
      title?.apply {
        paymentType = type
        type = item.merchantServiceName
      }
    }

    replaceClarification(responseTransfer)
  }

  /**
   * Every alert also hides the loader; null text becomes an empty string, and alerts can be
   * dismissed unless the caller says otherwise.
   */
  private fun showAlert(
    behavior: Int = GENERIC_ERROR, message: String? = "", title: String? = "",
    dismiss: Boolean = true
  ) {
    toggleLoaderVisibility(false)
    alertBehavior.postValue(
      Event(
        AlertBehavior(
          type = behavior,
          message = message ?: "",
          title = title ?: "",
          dismissAlert = dismiss
        )
      )
    )
  }

  /**
   * Unlike the card-history and card-list paths, a failure to load the user info here raises the
   * generic alert.
   */
  fun getTransactionDetail(idTransaction: String, typeOrigin: Int, transactionId: String) {
    historyClaroUserInfo.claroIdUser?.let {
      prepareHistoryDetail(idTransaction, typeOrigin, it, transactionId)
    }
      ?: claroIdRepository.getUserInfoLite(
        { user ->
          if (user != null) {
            historyClaroUserInfo.claroIdUser = user
            prepareHistoryDetail(idTransaction, typeOrigin, user, transactionId)
          }
        },
        {
          showAlert(GENERIC_ERROR)
        }
      )
  }

  private fun prepareHistoryDetail(
    idTransaction: String,
    typeOrigin: Int,
    claroIdUser: ClaroIdUser,
    transactionId: String
  ) {
    val claroId = claroIdUser.claroProfilePersonClaroId
    // The detail is looked up by transactionId and typeOrigin, with an empty authorization id and
    // the mdn from the base class.
    val request = HistoryDetailRequest(
      appVersion = appVersion,
      msisdn = mdn,
      claroId = claroId,
      transferAuthorizationId = "",
      transactionId = transactionId,
      typeOrigin = typeOrigin
    )

    historyClaroUserInfo.token?.let {
      getHistoryDetailRepository(it, request)
    } ?: claroIdRepository.hasToken(
      {
        historyClaroUserInfo.token = it

        getHistoryDetailRepository(it, request)
      }
    )
  }

  /**
   * Success needs response code 0 and at least one detail, and only the first detail is posted.
   * Any other response shows the server's message and subject under the generic type.
   */
  private fun getHistoryDetailRepository(token: String, request: HistoryDetailRequest) {
    toggleLoaderVisibility(true)
    historyRepository.getHistoryDetail(
      token,
      request,
      object : Callback<HistoryDetailResponse> {
        override fun onResult(result: HistoryDetailResponse) {
          toggleLoaderVisibility(false)
          if (result.responseCode == 0) {
            val details = result.transferMovementsDetails
            if (!details.isNullOrEmpty()) {
              historyDetail.postValue(Event(details[0]))
            } else {
              showAlert(
                GENERIC_ERROR,
                result.responseMessage,
                result.responseSubject
              )
            }
          } else {
            showAlert(
              GENERIC_ERROR,
              result.responseMessage,
              result.responseSubject
            )
          }
        }

        override fun onError(throwable: Throwable) {
          toggleLoaderVisibility(false)
          if (throwable is NoInternetException) {
            showAlert(INTERNET_ERROR)
          } else {
            showAlert(GENERIC_ERROR)
          }
        }
      }
    )
  }

  /**
   * The flag is false until it is stored, so the extra card entry stays hidden by default.
   */
  fun getIsN2Enabled(): Boolean {
    return preferencesRepository.dataPreferences
      .getBoolean("IS_ENABLE_N2", false)
  }

  fun getInfoLigaCep(request: LigaCepRequest) {
    toggleLoaderVisibility(true)
    historyRepository.getInfoLigaCEP(
      request,
      preferencesNew.xIbmClient,
      preferencesNew.xIbmSecret,
      object : Callback<LigaCepResponse> {
        override fun onResult(result: LigaCepResponse) {
          toggleLoaderVisibility(false)
          responseLigaCepResponse.postValue(result)
        }

        override fun onError(throwable: Throwable) {
          toggleLoaderVisibility(false)
          // Null is posted before the alert, so observers of ligaCep also learn that the lookup
          // failed.
          responseLigaCepResponse.postValue(null)
          if (throwable is NoInternetException)
            showAlert(INTERNET_ERROR)
          else {
            showAlert(GENERIC_ERROR)
          }
        }
      }
    )
  }

  /**
   * The result is posted asynchronously to zaldedexEncrypt, not returned.
   */
  fun encryptMDN(mdn: String) {
    // The encryption runs right away on the calling thread; only the delivery of the result is
    // posted.
    encrypt.postValue(zaldedexSecurity.encrypt(mdn))
  }

  private val _isBlockedBalance = MutableLiveData(true)

  private val _balance = MutableLiveData("")
  val balance: LiveData<String> get() = _balance

  /**
   * Kept for data binding; it holds the formatted balance, while balance holds the raw value as
   * text.
   */
  val balanceField = ObservableField("")

  /**
   * Wraps the name and bundle in an AnalyticsEvent and sends it through the injected use case.
   */
  fun sendAnalitycsEvent(name: String, bundle: Bundle) {
    sendAnalyticsEventUseCase(AnalyticsEvent(name, bundle))
  }

  /**
   * The error constants are alert types for AlertBehavior: each page-1 type has a paginate
   * counterpart (GENERIC_PAGINATE_ERROR 301, INTERNET_PAGINATE_ERROR 302, SERVICE_PAGINATE_ERROR
   * 303) that is used for page 2 and later.
   */
  companion object {
    private const val TAG = "HistoryViewModel"

    const val GENERIC_ERROR = 1
    const val GENERIC_ERROR_CODE_500 = 500
    const val SERVICE_PAGINATE_ERROR = 303
    const val INTERNET_ERROR = 8
    const val INTERNET_PAGINATE_ERROR = 302
    const val PIN_REQUEST_CODE_NIP_TRANSFER = 110
    const val PIN_REQUEST_CODE_NIP_CLARO = 111
    const val GENERIC_PAGINATE_ERROR = 301
    const val NIP_ERROR = 501
  }
}
