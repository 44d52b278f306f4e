package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.suspendMap
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.domain.GetPaymentMethodsUseCase
import com.zensavan.claro.pay.servicespay.domain.SendCreditTransactionalEventUseCase
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.google.gson.Gson
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase
import com.obderia.sdk.core.utils.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConfirmDataCreditViewModel(
    internal val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    internal val getPaymentMethodType: GetPaymentMethodTypeUseCase,
    private val sendCreditTransactionalEvent: SendCreditTransactionalEventUseCase,
    private val state: SavedStateHandle,
    private val preferences: AppPreferenceRepository
) : AccountManagerBaseViewModel() {
    internal var creditConditionsData: CreditPeriodConditionsResponse.Data? = null
    internal val viewState = MutableLiveData<CreditViewState>()
    internal val event = MutableLiveData<Event<ViewModelEvent>>()
    internal val loadingState = MutableLiveData<Boolean>()
    private var _locationListener: (String, String) -> Unit = { _, _ -> }
    private var _pinListener: (String?) -> Unit = { }

    // Appends the payment to the pending payments list kept as JSON in preferences.
    private fun setPendingtoPay(list: PendingPayModel) {
        val gson = Gson()
        val json = "[]"
        val sharedPrefs = preferences.dataPreferences
        try {
            val stringSP = sharedPrefs.getString("INFO_PENDING_PAY", json)
            // An absent, null or blank stored value falls back to "[]", so parsing starts from an
            // empty array. Any parse or write exception is caught and printed, and the list is
            // left unchanged.
            val dataLoc: Array<PendingPayModel> = gson.fromJson(
                (if (stringSP != null && stringSP.isNotBlank()) stringSP else json),
                Array<PendingPayModel>::class.java
            )
            val stringList = dataLoc.toMutableList()
            // Entries are appended without any duplicate check, so the same payment can be stored
            // more than once.
            stringList.add(list)
            val jj = gson.toJson(stringList)
            val editor = sharedPrefs.edit()
            // apply() writes asynchronously, so the stored value may not be on disk yet when this
            // method returns.
            editor.putString("INFO_PENDING_PAY", jj).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Only the success branch updates viewState; a failure leaves the previous state as it was.
     * loadingState is set back to false in both cases.
     */
    fun onWalletActivityResult(): Job = viewModelScope.launch {
        // The state is captured before the suspending call, so the copy is based on that snapshot.
        // Any viewState change made during loading is overwritten on success.
        val currentState = viewState.value ?: CreditViewState()
        loadingState.value = true

        val result = getPaymentMethodsUseCase
            .invoke()
            .suspendMap { methods ->
                PaymentMethodsMapper(seeMoreMethods = false, enableSeeMoreMethods = false)
                    .map(methods)
                    .run {
                        currentState.copy(
                            paymentMethods = this.paymentMethods,
                            selectedPaymentMethod = this.selectedPaymentMethod,
                            blockedMethodsData = this.blockedMethodsData,
                            addMethodEnabled = true,
                            payRemainingMethod = this.payRemainingMethod,
                            publicityData = if (this.paymentMethods.isNullOrEmpty()) null else currentState.publicityData
                        )
                    }
            }
        when (result) {
            is Result.Success -> viewState.value = result.value
            is Result.Failure -> {}
        }

        loadingState.value = false
    }

    fun onForgotPin() {
        // The analytics event is sent before navigating, while viewState still holds the current
        // selection.
        sendCreditTransactionalIngresaTuNipEvent("Click Olvidé mi NIP")

        navigate(R.id.actionCallCenter)
    }

    /**
     * The event is sent only when conditions data exists and has an entry for the selected period;
     * otherwise nothing happens.
     */
    private fun sendCreditTransactionalIngresaTuNipEvent(action: String) {
        val currentViewState = viewState.value ?: CreditViewState()
        creditConditionsData?.apply {
            periodConditions?.let {
                it[currentViewState.selectedPeriod]?.let { condition ->
                    sendCreditTransactionalEvent(
                        SendCreditTransactionalEventUseCase.Params(
                            pageName = "Ingresa tu NIP",
                            eventAction = action,
                            site = paymentData.payableTag,
                            paymentMethod = getPaymentMethodType(currentViewState.payRemainingMethod.card.type),
                            amount = currentViewState.creditAmount.selected.formatCurrency("0.00"),
                            creditPeriods = condition.numPeriod.toString(),
                            customerId = paymentData.description
                        )
                    )
                }
            }
        }
    }

    // Suspends until the view reports the device location through onLocationResult.
    private suspend fun getLocation(): Pair<String, String> = suspendCoroutine { cont ->
        requestLocation { lat, lon -> cont.resume(lat to lon) }
    }

    /**
     * Only one listener is kept. A second call before onLocationResult replaces the first, so a
     * coroutine suspended in getLocation would never resume.
     */
    fun requestLocation(locationListener: (String, String) -> Unit) {
        _locationListener = locationListener
        event.value = Event(ViewModelEvent.AskLocationPermission)
    }

    /**
     * Until requestLocation has run, the default listener ignores the values.
     */
    fun onLocationResult(latitude: String, longitude: String) {
        _locationListener.invoke(latitude, longitude)
    }

    // Suspends until the view reports the entered PIN through onPinResult.
    private suspend fun getPin(): String? = suspendCoroutine { cont ->
        requestPin { pin -> cont.resume(pin) }
    }

    fun requestPin(pinListener: (String?) -> Unit) {
        _pinListener = pinListener
        event.value = Event(ViewModelEvent.RequestPin)
    }

    /**
     * The listener must not fire twice for one request. getPin resumes its continuation inside it,
     * and resuming a continuation a second time throws IllegalStateException.
     */
    fun onPinResult(pin: String?) {
        _pinListener.invoke(pin)
    }

    data class ConfirmTicketData(
        val header: Header,
        val service: Service,
        val credit: Credit,
        val remaining: Remaining,
        val paymentData: PaymentData,
        val legal: Legal
    ) {
        data class Header(
            val image: Image
        )

        data class Service(
            val amount: Double
        )

        data class Credit(
            val amount: Int,
            val firstPayment: String,
            val numPeriods: Int
        )
    }
}
