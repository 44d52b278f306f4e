/*
 * Drives the add-funds screen in two stages: loading the user's cards and then, on each edit,
 * pricing the top-up and deciding whether the submit button is enabled. getRulesRequest starts the
 * card search through claroIdRepository and cardsRepository. The search result is deduplicated and
 * filtered in processCardList and published in cardList. infoChanged runs on each amount or CVV
 * edit: it calls calcCommission and stores the answer in serviceCommission, commission, showCVV
 * and platform, then sets isEnableButton. lastAmount and commissionRequest are shared across those
 * calls to skip repeat requests and drop late answers.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.funding.data.repository.FundingRepositoryImpl
import com.zensavan.claro.pay.funding.domain.entities.response.CommissionCatalogo
import com.zensavan.claro.pay.funding.domain.entities.response.CommissionDiscount
import com.zensavan.claro.pay.funding.domain.entities.response.Service
import com.zensavan.claro.pay.funding.domain.entities.response.ServiceCalcCommission
import com.zensavan.claro.pay.funding.viewModel.base.BaseViewModelFunding
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.NetworkVariable
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.parseDouble
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddFundsViewModel(
    context: Context,
    private val preferences: AppPreferenceRepository,
    private val repository: FundingRepositoryImpl,
) : BaseViewModelFunding(context) {
    internal val cardsRepository = CardsRepository(context)
    private val curentBank = getCurrentBank(context)
    val cardList = MutableLiveData<List<CardItem>>()
    val rules = MutableLiveData<List<Rule>>(arrayListOf<Rule>())
    private val rulesAmount = MutableLiveData<Double>()
    val commission = MutableLiveData<String>()
    /**
     * The custom getter reads platformService on every access, so it works even though that field
     * is declared below it, and writes through platform land in the same LiveData.
     */
    val platform: MutableLiveData<String> get() = platformService
    private val platformService = MutableLiveData<String>()
    /**
     * Exposes the same LiveData object as rulesAmount rather than a copy of its value.
     */
    val maxAmount: MutableLiveData<Double> get() = rulesAmount
    var isEnableButton = ObservableBoolean(false)
    var isMaxAmount = ObservableBoolean(false)
    var amountValue = ObservableField<String>("")
    var cvvCardValue = ObservableField<String>("")
    var serviceCommission: ServiceCalcCommission? = null
    /**
     * Holds the amount text of the last priced request; with the initial "0", an amount text of
     * "0" skips pricing and serviceCommission stays null, so the button stays off.
     */
    var lastAmount = "0"
    /**
     * Incremented by every infoChanged coroutine; a commission answer is applied only if no newer
     * call has incremented it since.
     */
    private var commissionRequest = 0
    /**
     * calcCommission compares the int stored under ACCOUNT_TYPE with CLARO_PARTNER; an absent key
     * falls back to CLARO_PAY, so the user counts as a non-partner.
     */
    private val CLARO_PAY = 0
    private val CLARO_PARTNER = 1
    private val ACCOUNT_TYPE = "[ACCOUNT_TYPE]"
    var showCVV = MutableLiveData(false)
    /**
     * All-zero result that calcCommission returns for a zero amount without calling the
     * repository.
     */
    private val defaultServiceCommission = ServiceCalcCommission(
        0.0,
        emptyList(),
        CommissionDiscount(
            0.0,
            0.0,
            0.0,
            0.0,
            0.0
        ),
        false,
        false,
        0.0,
        CommissionCatalogo(
            0L,
            "",
            true
        ),
        Service(
            "",
            ""
        ),
        0.0,
        0.0,
        0.0,
        0.0,
        0.0
    )

    /**
     * Only shows the loader and starts the card search; the loader is hidden on each exit path of
     * getAllCards.
     */
    fun getRulesRequest() {
        showLoader()
        getAllCards()
    }


    /**
     * When offline, no request is made and error code 8 is raised directly, the same code used for
     * a NoInternetException in onError.
     */
    private fun getAllCards() {
        if (NetworkVariable.isConnected) {
            claroIdRepository.getUserInfoLite({ claroIdUser ->
                claroIdUser?.let {
                    val requestProcess = claroIdRepository.hasToken {
                        cardsRepository.searchCards(
                            token = it,
                            request = SearchCardsRequest(
                                appVersion = appVersion,
                                externalId = ServiceUtils.getExternalId(),
                                mdn = mdn,
                                claroId = claroIdUser.claroProfilePersonClaroId
                            ),
                            callback = object : Callback<SearchCardsResponse> {
                                override fun onResult(response: SearchCardsResponse) {
                                    hideLoader()
                                    // A responseCode of 0 means success; a null card list on
                                    // success still posts an empty list, so observers always get a
                                    // value.
                                    if (response.responseCode == 0) {
                                        response.cardItem?.let { cards ->
                                            processCardList(cards)
                                        } ?: processCardList()
                                    } else {
                                        setError(
                                            message = response.responseMessage,
                                            title = response.responseSubject
                                        )
                                    }
                                }

                                override fun onError(t: Throwable) {
                                    hideLoader()
                                    // An empty list is posted before the error is shown, so a
                                    // failed search clears any cards listed earlier.
                                    processCardList()
                                    if (t is NoInternetException) {
                                        setError(8)
                                    } else {
                                        val error = t.getErrorResponse()
                                        if (error != null) {
                                            setError(
                                                message = error.responseMessage.orEmpty(),
                                                title = error.responseSubject
                                            )
                                        } else {
                                            setError()
                                        }
                                    }
                                }
                            }
                        )
                    }
                    // A null result from hasToken hides the loader here, since the search
                    // callbacks are the only other place that hide it on this path.
                    if (requestProcess == null) {
                        hideLoader()
                    }
                } ?: hideLoader()
            }, {
                hideLoader()
                setError()
            })
        } else {
            hideLoader()
            setError(8)
        }
    }

    /**
     * Deduplicates by cardId, keeping the first occurrence, and then drops mark "3" cards unless
     * AMEX_ENABLED_KEY is true. For example, [A id1 mark "1", B id1 mark "3", C id2 mark "3"] with
     * the flag off gives [A]. postValue lets this run from the repository callback thread.
     */
    private fun processCardList(items: List<CardItem> = emptyList()) {
        hideLoader()
        val isAmexEnabled = preferences.dataPreferences.getBoolean("AMEX_ENABLED_KEY", false)
        items.toMutableList()
            .distinctBy { cardItem -> cardItem.cardId }
            .apply {
                val itemsFilter = mutableListOf<CardItem>()
                itemsFilter.addAll(this)
                if (!isAmexEnabled) itemsFilter.removeAll { cardItem ->
                    cardItem.card.mark == "3" // AMEX excluda
                }
                cardList.postValue(itemsFilter)
            }
    }


    companion object {
        private const val TAG = "AddFundsViewModel"
    }

    fun infoChanged(
        amountValue: String,
        cvvCardValue: String,
        maxAmount: Double?,
        rules: List<Rule>,
        cardItem: CardItem?,
        platform: String?,
        onComplete: (Boolean) -> Unit = {},
    ) {
        val amount = amountValue.parseDouble()
        // The limit comes from the current bank's appFundMaxLimit, or 8000.0 when it is absent.
        // isMaxAmount is set before the null-card return, so an amount of 9000 is flagged even
        // with no card chosen.
        val maxLimit =
            curentBank?.properties?.appFundMaxLimit?.parseDouble() ?: 8000.0
        isMaxAmount.set(amount > maxLimit)
        if (cardItem == null) return
        // Mark "3" cards (AMEX) use a 4-digit CVV
        val cvvMaxLength = if (cardItem.card.mark == "3") 4 else 3

        // The button state below is computed only after the commission call has returned, so a
        // quick run of amount edits may overlap; only the latest call applies its answer, and the
        // same-amount check just skips recalculating when the text has not changed.
        viewModelScope.launch {
            // Captures this call's ticket before the suspend point so that it can be compared
            // after calcCommission returns.
            val request = ++commissionRequest
            if (lastAmount != amountValue) {
                showLoader()
                val response = calcCommission(
                    amount,
                    cardItem
                )
                // A newer edit started while this one was pricing; its result is discarded and
                // only the loader is hidden.
                if (request != commissionRequest) {
                    hideLoader()
                    return@launch
                }
                serviceCommission = response
                lastAmount = amountValue
                serviceCommission?.let { commissionData ->
                    val pr = commissionData.payProcessor.name.lowercase(Locale.getDefault())
                    val platformService =
                        if (pr == "vesta") "2"
                        else if (pr == "t1 pagos") "1" else "-1"
                    // LiveData.value may only be set on the main thread, hence the explicit Main
                    // dispatch.
                    val result = launch(Dispatchers.Main) {
                        this@AddFundsViewModel.commission.value = commissionData.total.toString()
                        this@AddFundsViewModel.showCVV.value = commissionData.payProcessor.showCVV
                        this@AddFundsViewModel.platform.value = platformService
                    }
                    if (result == null) setError()
                } ?: setError()
                hideLoader()
            }
            // Elvis binds tighter than &&, so an unset showCVV counts as requiring a CVV. The
            // button is off with no commission, a non-positive or over-limit amount, or a required
            // CVV of the wrong length: for a mark "3" card, "123" fails because it needs 4 digits.
            val isButtonEnabled: Boolean =
                if (serviceCommission == null || amount <= 0 || isMaxAmount.get() || (showCVV.value ?: true && cvvCardValue.length != cvvMaxLength)) false
                else true
            // onComplete receives the same value that was just set on isEnableButton, after the
            // set.
            launch(Dispatchers.Main) {
                this@AddFundsViewModel.isEnableButton.set(isButtonEnabled)
                onComplete(isButtonEnabled)
            }
        }
    }

    /**
     * Any Throwable from the repository, including coroutine cancellation, becomes null, and
     * infoChanged treats null as an error. The partner flag is read before the zero check, but a
     * zero amount never reaches the repository.
     */
    suspend fun calcCommission(amountValue: Double, cardItem: CardItem): ServiceCalcCommission? {
        return try {
            val isClaroPartner = preferences.dataPreferences.getInt(ACCOUNT_TYPE, CLARO_PAY) == CLARO_PARTNER
            if (amountValue == 0.0) return defaultServiceCommission
            repository.calcCommissionSync(
                amount = amountValue,
                appVersion = appVersion,
                cardId = cardItem.cardId,
                isClaroPartner = isClaroPartner
            ).data.serviceCommission
        } catch (e: Throwable) {
            null
        }
    }
}
