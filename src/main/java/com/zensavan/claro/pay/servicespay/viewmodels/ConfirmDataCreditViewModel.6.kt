package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.manager.AccountManager
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.ticket.common_components.dto.Background
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.common_components.dto.HeaderComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Margin
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.ticket.extensions.getDp
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class ConfirmDataCreditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCalriFenLogoImageUseCase: GetCalriFenLogoImageUseCase,
    accountManager: AccountManager,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
    private val promoTicketManager: PromoTicketManager
) : AccountManagerBaseViewModel(accountManager) {

    /**
     * The "paymentData" argument is required. If the screen is opened without it, the !! throws
     * while the view model is being constructed.
     */
    val paymentData: Payment = savedStateHandle.get<Payment>("paymentData")!!

    private val viewState : MutableLiveData<CreditViewState> = MutableLiveData(null)

    private val event: MutableLiveData<Event<ViewModelEvent>> = MutableLiveData()

    private val deleteUserInfoLite: MutableLiveData<Boolean> = MutableLiveData()

    private var makePayment: MutableLiveData<Event<Boolean>> = MutableLiveData()


    fun getViewState(): LiveData<CreditViewState> = viewState


    fun openSuccessTicket(data: SuccessTicketData, transactionId: String, productId: String?) {

        // When no view state has been set yet, default values are used, so the card mark,
        // commissions and credit totals come from a fresh CreditViewState.
        val state = viewState.value ?: CreditViewState()

        // Imagen de promoción precargada en PromoTicketManager
        val promoTicketImageUrl = promoTicketManager.getPromoTicket()?.promoClaro
            ?.takeIf { it.isNotBlank() }
        // Blank promo URLs were already turned into null, so a promotion component is added only
        // when there is a usable URL. A null here is simply dropped by listOfNotNull.
        val promotionToPaid = if (!promoTicketImageUrl.isNullOrEmpty()) {
            Promotion(
                image = Image.URL(
                    url = promoTicketImageUrl ?: ""
                )
            )
        } else {
            null
        }

        val imageLogo = getPaymentMethodIcon(data.remaining.cardItem)
        // A mark of "0" stands for no card on the remaining-payment method, so the label is left
        // empty. Any other mark gives six asterisks followed by the last digits, e.g. lastDigits
        // "1234" gives "******1234".
        val keyRemaining = if(state.payRemainingMethod.card.mark != "0") "******"+state.payRemainingMethod.card.lastDigits else ""
        // The Claro Pay logo is fetched only when the remaining payment's icon is the Claro Pay
        // card drawable. For every other brand this is null, and getLogoImage then returns null,
        // so no logo image is shown.
        val calriFenLogo = getCalriFenLogoImageUseCase().takeIf { imageLogo == R.drawable.ic_card_calrifen }

        // The dividers that follow optional rows use the same null condition as the row they
        // belong to, so a missing folio removes its separator as well and leaves no empty gap.
        Ticket(
            header = HeaderComplete(
                title = "¡Pago exitoso!",
                icHeader = Image.Base64(base64 = paymentData.payableServiceLogo),
                icActionHeader = Image.DrawableRes(image = R.drawable.ic_successful),
                amount = formatCurrency(amount = data.header.amount, pattern = "$0.##"),
                date = data.header.date
            ),
            components = listOfNotNull(
                Divider(
                    background = Background.ColorRes(
                        color = R.color.transparent
                    )
                ),
                SimpleText(
                    title = TextCustomHtml("", description = "Línea de captura:"),
                    subtitle = TextCustomHtml(
                        "",
                        description = data.service.captureLine
                    )
                ),
                Divider(
                    background = Background.DrawableRes(
                        res = R.drawable.ic_dash_line
                    )
                ),
                SimpleText(
                    title = TextCustomHtml("", description = "Referencia:"),
                    subtitle = TextCustomHtml(
                        "",
                        description = data.service.description
                    )
                ),
                Divider(
                    background = Background.DrawableRes(
                        res = R.drawable.ic_dash_line
                    )
                ),
                data.service.folio?.let { folio ->
                    SimpleText(
                        title = TextCustomHtml("", description = "Folio del servicio:"),
                        subtitle = TextCustomHtml("", description = folio)
                    )
                },
                Divider(
                    background = Background.DrawableRes(
                        res = R.drawable.ic_dash_line
                    )
                ).takeIf { data.service.folio != null },
                PaymentMethodComplete(
                    quota = 1,
                    paid = true,
                    card = "Crédito",
                    logoImage = Image.DrawableRes(
                        image = R.drawable.ic_claro_pay,
                        margins = Margin.Bottom(getDp(dp = 3).toInt())
                    ),
                    logoBrand = Image.DrawableRes(
                        image = R.drawable.ic_credit_calrifen,
                        margins = Margin.Rigth(getDp(15).toInt())
                    ),
                    amount = data.credit.amount.toString(),
                    summaryLabel = null,
                    firstSummaryTitle = TextCustomHtml("", description = "Número de crédito:"),
                    firstSummarySubtitle = TextCustomHtml(
                        "",
                        description = data.credit.folio.takeIf { it.isNotBlank() } ?: "0000000000000000"
                    ),
                    secondSummaryTitle = TextCustomHtml(
                        "",
                        description = "Autorización del crédito:"
                    ).takeIf { data.credit.authorization != null },
                    secondSummarySubtitle = data.credit.authorization?.let { TextCustomHtml("", description = it) },
                ),
                Divider(),
                PaymentMethodComplete(
                    quota = 2,
                    paid = false,
                    card = keyRemaining,
                    logoImage = getLogoImage(iconCalriFen = calriFenLogo),
                    logoBrand = Image.DrawableRes(image = imageLogo),
                    amount = data.remaining.amount,
                    summaryLabel = state.remainingCommissions.summaryLabel,
                    firstSummaryTitle = TextCustomHtml("", description = "Folio del pago restante:").takeIf { data.remaining.folio != null },
                    firstSummarySubtitle = data.remaining.folio?.let { TextCustomHtml("", description = it) },
                    secondSummaryTitle = TextCustomHtml("", description = "Autorización del pago restante:"),
                    secondSummarySubtitle = TextCustomHtml("", description = data.remaining.authorization)
                ),
                Divider(),
                promotionToPaid
            ),
            tagDownloadReceipt = AnalyticsEvent(
                event = "credit_transaccional",
                data = buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Descargar"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            ),
            tagShare = AnalyticsEvent(
                event = "credit_transaccional",
                data = buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Compartir"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            ),
            tagSubmit = AnalyticsEvent(
                event = "credit_transaccional",
                data = buildDefaultAnalyticsBundle(
                    Pair(AnalyticsParams.step, "Pago exitoso"),
                    Pair(AnalyticsParams.action, "Click Ok"),
                    Pair(AnalyticsParams.service, paymentData.payableTag),
                    Pair(AnalyticsParams.transactionId, transactionId)
                )
            )
        ).also { ui ->
            sendCreditTransactionalEvent(
                "Pago exitoso",
                "View",
                transactionId = transactionId
            )
            // All four steps assign LiveData values directly, so this must run on the main thread.
            // The ticket event is replaced right after by the metrics event in sendTagMetrics, so
            // an observer only sees both if it collects each assignment.
            deleteUserInfoLite.value = true
            openTicket(ui, "SUCCESSFUL")
            sendTagMetrics("ticket_success_credit", state, productId)
        }
    }

    private fun openTicket(ticket: Ticket, tag: String) {
        // The ticket is wrapped in Event so the observer handles it once and does not reopen it on
        // configuration change.
        event.value = Event(ViewModelEvent.OpenTicket(ticket, tag))
    }

    private fun open3DSChallenge(url: String) {
        event.value = Event(ViewModelEvent.Open3DSChallenge(url))
    }

    /**
     * Only "ticket_success_credit" is handled here. Any other action leaves the event untouched.
     * The transaction id comes from paymentData, not from the id passed to openSuccessTicket.
     */
    private fun sendTagMetrics(eventAction: String, state: CreditViewState, productId: String?= null) {
        when (eventAction) {
            "ticket_success_credit" -> {
                // A null, empty or "0" product id means there is no package, so the "package"
                // parameter is left out of the bundle entirely.
                event.value =
                    if (productId.isNullOrEmpty() || productId == "0"){
                            Event(
                                ViewModelEvent.SendTagMetrics(
                                    event = "credit_transaccional",
                                    data = buildDefaultAnalyticsBundle(
                                        Pair(AnalyticsParams.step, "Pago exitoso"),
                                        Pair(AnalyticsParams.action, "View"),
                                        Pair(AnalyticsParams.service, paymentData.payableTag),
                                        Pair(AnalyticsParams.transactionId, paymentData.transactionId),
                                        Pair("amount_credit", state.creditDetails.totalAmount)
                                    )
                                )
                            )
                    }else{
                        Event(
                            ViewModelEvent.SendTagMetrics(
                                event = "credit_transaccional",
                                data = buildDefaultAnalyticsBundle(
                                    Pair(AnalyticsParams.step, "Pago exitoso"),
                                    Pair(AnalyticsParams.action, "View"),
                                    Pair(AnalyticsParams.service, paymentData.payableTag),
                                    Pair(AnalyticsParams.transactionId, paymentData.transactionId),
                                    Pair("package", productId),
                                    Pair("amount_credit", state.creditDetails.totalAmount)
                                )
                            )
                        )
                    }
            }
        }
    }


    /**
     * The "FRAGMENT_TAG" value matches the tag passed to openTicket. If the tag is missing it
     * defaults to "NONE" and nothing happens, and "back" is deliberately a no-op.
     */
    fun onTicketResult(bundle: Bundle) {
        when (bundle.getString("FRAGMENT_TAG", "NONE")) {
            "CONFIRMATION" -> {
                when (bundle.getString("action", "")) {
                    "edit" -> {
                        navigateUp()
                    }

                    "back" -> {
                    }

                    "close" -> {
                        navigateToHome()
                    }

                    "continue" -> {
                        // postValue is used here instead of setValue, so the payment request is
                        // delivered on the main thread later and can be emitted from any thread.
                        // If it is posted again before delivery, the earlier value is replaced.
                        makePayment.postValue(Event(true))
                    }
                }
            }

            "SUCCESSFUL" -> {
                navigateToHome()
            }
        }
    }

    private fun navigateUp() {
        event.value = Event(ViewModelEvent.NavigateUp)
    }

    private fun navigateToHome() {
        // Going home is done through a broadcast action string rather than a navigation
        // destination, so whatever listens for that action performs the navigation.
        event.value =
            Event(ViewModelEvent.Broadcast("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME"))
    }

    /**
     * This emits a navigation to the funding destination through the same single-use event
     * channel.
     */
    private fun navigateFunding() {
        event.value = Event(
            ViewModelEvent.Navigate(
                resId = R.id.actionFunding,
            )
        )
    }

    /**
     * Null in gives null out, meaning no logo. An empty string falls back to the bundled Claro Pay
     * drawable, and any other value is treated as an image URL.
     */
    fun getLogoImage(iconCalriFen: String?): Image? {
        return iconCalriFen?.let {
            if (iconCalriFen.isNotEmpty()) {
                Image.URL(url = iconCalriFen)
            } else {
                Image.DrawableRes(image = R.drawable.ic_claro_pay)
            }
        }
    }

    /**
     * Waits at most 800 ms for the session callback. If it has not fired by then,
     * withTimeoutOrNull yields null and the result is Failure(ErrorGettingAccountInfo). A callback
     * that delivers a null user also ends up as that same failure, through the elvis.
     */
    private suspend fun checkSession(): Result<User> =
        withTimeoutOrNull(800) {
            // suspendCoroutine allows exactly one resume. If checkUserSession invoked its callback
            // a second time, the second resume would throw IllegalStateException.
            suspendCoroutine {
                checkUserSession(callback = { user -> it.resume(user) })
            }
        }?.let {
            Result.Success(data = it)
        } ?: Result.Failure(error = ErrorGettingAccountInfo)

    /**
     * The suspension lasts until validatePin calls onSuccess or onError, with no timeout. Exactly
     * one of the two must fire, and only once, or the coroutine either never resumes or throws on
     * a double resume.
     */
    private suspend fun validatePin(pin: String, user: User): Result<PlainResponse> =
        suspendCoroutine {
            validatePin(
                pin = pin,
                user = user,
                callback = object : Callback<PlainResponse> {
                    override fun onSuccess(response: PlainResponse) {
                        it.resume(Result.Success(data = response))
                    }

                    override fun onError(error: Throwable) {
                        it.resume(Result.Failure(error = error))
                    }
                }
            )
        }
}
