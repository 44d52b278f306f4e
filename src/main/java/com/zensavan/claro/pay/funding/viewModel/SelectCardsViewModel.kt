package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.NoInternetException
import java.util.Calendar

/**
 * The cards the user can add funds with: the backend's cards of the ClaroID user, checked against
 * the T1 vault. Tapping a card opens add-funds unless the card has expired or must be registered
 * again; deleting removes it from T1, then from the backend.
 */
class SelectCardsViewModel(context: Context) : BaseViewModelFunding(context) {

    private val preferences = AppPreferenceRepository.getInstance(context)
    private val cardsRepository = CardsRepository(context)
    private val t1PagosRepository = T1PagosRepository.getInstance(context)

    val cardList = MutableLiveData<List<CardItem>>()
    /** True: the user is a T1 client and can create a card; false: the client must be created first. */
    val addCard = MutableLiveData<Boolean>()
    /** After a delete: true opens card creation (the card was replaced), false shows the success. */
    val redirectDeleteCard = MutableLiveData<Boolean?>()
    val expirationCard = MutableLiveData<CardItem?>()
    val migrationCard = MutableLiveData<CardItem?>()
    private val addFunds = MutableLiveData<CardItem?>()

    /** The card chosen for add-funds. */
    fun showAddFunds(): LiveData<CardItem?> = addFunds

    private fun t1Config() = TokenT1Config(
        preferences.dataPreferences.getString("T1_URL", null) ?: "",
        preferences.dataPreferences.getString("AUTH_HEADER_T1", null) ?: "YOUR_T1_AUTH_HEADER"
    )

    /** Loads the ClaroID user's cards, then the T1 client's vault to find cards to register again. */
    fun getClientFromSdk() {
        showLoader()
        claroIdRepository.getUserInfoLite({ user ->
            if (user == null) {
                hideLoader()
                cardList.postValue(emptyList())
                return@getUserInfoLite
            }
            claroIdRepository.hasToken { token ->
                cardsRepository.searchCards(
                    token,
                    SearchCardsRequest(appVersion, ServiceUtils.getExternalId(), mdn, user.claroProfilePersonClaroId),
                    object : Callback<SearchCardsResponse> {
                        override fun onResult(result: SearchCardsResponse) {
                            if (result.responseCode != 0) {
                                hideLoader()
                                setError(message = result.responseMessage, title = result.responseSubject)
                                return
                            }
                            val cards = result.cardItem.orEmpty().distinctBy { it.cardId }
                            SDKClaroApiDelegate.getStorageDataClaroIdT1(user.claroProfilePersonClaroId) { clientId ->
                                if (clientId.isEmpty()) processCardList(cards) else getT1Cards(clientId, cards)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            processCardList(emptyList())
                            if (throwable is NoInternetException) setError(8)
                            else throwable.getErrorResponse()?.let {
                                setError(message = it.responseMessage, title = it.responseSubject)
                            } ?: setError()
                        }
                    })
            }
        }, {
            hideLoader()
            setError()
        })
    }

    /** A backend card whose T1 token is no longer in the vault has to be registered again. */
    private fun getT1Cards(clientId: String, cards: List<CardItem>) {
        t1PagosRepository.getAllCards(clientId, t1Config(), object : Callback<T1PagosAllCardResponse> {
            override fun onResult(result: T1PagosAllCardResponse) {
                val vault = result.data.tarjetas.data.map { it.token }.toSet()
                cards.firstOrNull { item ->
                    val t1Token = item.card.tokens.findLast { it.platform == "1" }?.value
                    t1Token != null && t1Token !in vault
                }?.let { migrationCard.postValue(it) }
                processCardList(cards)
            }

            override fun onError(throwable: Throwable) {
                processCardList(cards)
            }
        })
    }

    private fun processCardList(cards: List<CardItem>) {
        hideLoader()
        cardList.postValue(cards)
    }

    /** An expired card, or one without its T1 token, must be updated before adding funds with it. */
    fun validateCard(cardItem: CardItem) {
        when {
            isExpired(cardItem.card.expirationDate) -> expirationCard.value = cardItem
            cardItem.card.tokens.none { it.platform == "1" } -> migrationCard.value = cardItem
            else -> addFunds.value = cardItem
        }
    }

    /** The date is "MMYY"; a card stays valid through the last day of its month. */
    private fun isExpired(expirationDate: String): Boolean {
        val month = expirationDate.take(2).toIntOrNull() ?: return false
        val year = expirationDate.takeLast(2).toIntOrNull() ?: return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR) % 100
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year < currentYear || (year == currentYear && month < currentMonth)
    }

    /** Whether the ClaroID user already is a T1 client: true opens card creation, false the client step. */
    fun verifyClientT1() {
        claroIdRepository.getUserInfoLite({ user ->
            if (user == null) {
                addCard.postValue(false)
                return@getUserInfoLite
            }
            SDKClaroApiDelegate.getStorageDataClaroIdT1(user.claroProfilePersonClaroId) { clientId ->
                addCard.postValue(clientId.isNotEmpty())
            }
        }, {
            addCard.postValue(false)
        })
    }

    /**
     * Removes the card from the T1 vault, then from the backend. [deleteCardEvent] is set when the
     * card is deleted to be replaced, which then opens card creation.
     */
    fun deleteCardT1(cardItem: CardItem, deleteCardEvent: Boolean) {
        showLoader()
        val t1Token = cardItem.card.tokens.findLast { it.platform == "1" }?.value
        if (t1Token == null) {
            deleteCard(cardItem.cardId, deleteCardEvent)
            return
        }
        t1PagosRepository.deleteCard(t1Token, t1Config(), object : Callback<T1PagosResponse> {
            override fun onResult(result: T1PagosResponse) {
                deleteCard(cardItem.cardId, deleteCardEvent)
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                setError(if (throwable is NoInternetException) 8 else 1)
            }
        })
    }

    private fun deleteCard(cardId: String, deleteCardEvent: Boolean) {
        claroIdRepository.getUserInfoLite({ user ->
            if (user == null) {
                hideLoader()
                setError()
                return@getUserInfoLite
            }
            claroIdRepository.hasToken { token ->
                cardsRepository.deleteCard(
                    token,
                    DeleteCardRequest(
                        version = appVersion,
                        idCard = cardId,
                        idServiceSession = ServiceUtils.getExternalId(),
                        msisdn = mdn,
                        claroId = user.claroProfilePersonClaroId
                    ),
                    object : Callback<GeneralResponse> {
                        override fun onResult(result: GeneralResponse) {
                            hideLoader()
                            if (result.responseCode == 0) {
                                // A deleted card stops being the chosen payment method.
                                if (t1PagosRepository.getChosenMethodId() == cardId) t1PagosRepository.savePaymentMethod(null)
                                redirectDeleteCard.postValue(deleteCardEvent)
                            } else {
                                setError(message = result.responseMessage, title = result.responseSubject)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            throwable.getErrorResponse()?.let {
                                setError(message = it.responseMessage, title = it.responseSubject)
                            } ?: setError()
                        }
                    })
            }
        }, {
            hideLoader()
            setError()
        })
    }

    companion object {
        fun newInstance(context: Context) = SelectCardsViewModel(context)
    }
}
