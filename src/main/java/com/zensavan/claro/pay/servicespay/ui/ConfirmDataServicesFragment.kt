package com.zensavan.claro.pay.servicespay.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentSegment
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBinding
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment() , PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent{

    private var tipo: String? = null
    private var paymentRoute: String? = null
    private var params3DS: Params3DS? = null
    /**
     * Starts at 0 for each new fragment instance.
     */
    private var counterRequest = 0
    /**
     * Starts as an empty list rather than null, so reads before any assignment see no segments.
     */
    private var _paymentSegment: List<PaymentSegment>? = arrayListOf()
    private var rules: List<Rule>? = null

    private var isFirtsScreen: Boolean = false
    private var comeFromEdit: Boolean = false
    private var nAmountWithoutCommissions = 0.0
    private var nTotalCommission = 0.0
    private var nDiscountAmount = 0.0
    private var nAmountWithoutDiscount = 0.0
    private var responsePaymentCardDescription: String? = null
    private var responsePaymentCardBalance: String? = null
    private var responseCodeMessage: String? = null
    var mNavInteraction: NavInteraction? = null
    /**
     * Declared val with 0, so it holds 0 for the life of the fragment.
     */
    private val responseCode24Hour = 0
    var amountTotal: Double = 0.0
    var commission: Double = 0.0
    var creditInfo: CreditPayBody? = null

    private lateinit var paymentOffline: PaymentOffline
    private lateinit var paymentOfflineHide: PaymentOfflineHide
    private lateinit var updateAlertDomiciliation: UpdateAlertDomiciliation
    private lateinit var saveFavorite: SaveFavorite
    private var responseCode = 0
    private var latitudeValue = ""
    private var longitudeValue = ""
    private val cardv = ""

    /**
     * Computed once when the fragment is constructed, from SERVICE_ID and NEW_SERVICE_ID as they
     * stand then, so later changes to either are not reflected. TELCEL_OTHER and TELCEL_PLANS are
     * both "146", so those two checks match the same id.
     */
    private var isPhoneService =
        SERVICE_ID.equals(MOVISTAR, true) || NEW_SERVICE_ID.equals(MOVISTAR, true) || SERVICE_ID.equals(ATT, true)
            || NEW_SERVICE_ID.equals(VIRGIN,true) || NEW_SERVICE_ID.equals(ATT,true) || NEW_SERVICE_ID.equals(
            TELCEL_OTHER,
            true
        ) || NEW_SERVICE_ID.equals(
            TELCEL_PLANS,
            true
        )

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase
    @Inject
    lateinit var section: SectionTitlesConfig

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig

    private var isConfirmed = false

    /**
     * Nullable so the binding can be held only while a view exists.
     */
    private var mBinding: ConfirmDataServicesFragmentBinding? = null

    lateinit var notificationManager: ErrorNotificationManager

    companion object {

        /**
         * Companion state is shared by every instance of this fragment and outlives any one of
         * them, so values left here carry over to the next screen that reads them.
         */
        private var bundleInfo: Bundle = bundleOf()
        private var CARD_ADVACEMENT: String = ""
        const val ATT = "148"
        const val SEARS = "SEARS"
        const val TELMEX = "116"
        const val TELMEX_NAME = "TELMEX"
        const val MOVISTAR = "147"
        const val TELCEL = "143"
        const val TELCEL_PLANS = "146"
        /**
         * Same id as TELCEL_PLANS, so a check against either matches the same services.
         */
        const val TELCEL_OTHER = "146"
        const val VIRGIN = "149"
        const val ADVACEMENT_FOLIO = "Folio del adelanto"
        const val ADVACEMENT_METHOD_PAYMENT = "Método de pago:"
        const val ADVACEMENT_TOTAL_AMOUNT = "Total de tu Adelanto"
        const val ADVACEMENT_AUTH = "Autorización del adelanto"
        const val ADVANCEMENT_AVAILABLE_TELCEL = "Adelanto disponible Telcel"

        const val PHONE_NUMBER = "Número celular:"
        const val METHOD_PAYMENT = "Método de pago:"
        const val AUTH = "Autorización:"
        const val SUCCESS_TICKET = "SUCCESS_TICKET"
        const val FOLIO = "Folio:"
        const val COMISSION = "Comisión"
        const val IVA_COMISSION = "IVA de la comisión"
        const val TOTAL_AMOUNT = "Monto pagado por el servicio:"
        const val TOTAL_AMOUNT_TITLE = "Monto total pagado*:"
        const val TOTAL_AMOUNT_PHONE = "Monto recargado:"
        const val PACKAGE_AMOUNT = "Monto de la compra:"
        const val RECHARGE_AMOUNT = "Monto de la recarga"
        const val TOTAL_AMOUNT_MINI_PAYMENTS = "Monto pagado:"
        const val GO_BACK = 801
        private const val ORIGIN_PARAMETER_EVENT = "origin_service"
        const val CONFIRM_VIEW_NAME_EVENT = "pay_service_or_tae"
        /**
         * These aliases send the same event name, so changing CONFIRM_VIEW_NAME_EVENT changes all
         * of them.
         */
        const val TELMEX_VIEW_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val ADVANCEMENT_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val MINI_PAYMENT_SEVICE_ID = "247"

        const val CONFIRM_VIEW_ACTION_CLICK_EVENT = "View"
        const val CONFIRM_VIEW_STEP_CLICK_EVENT = "Confirma la información"
        const val CONFIRM_VIEW_ORIGIN_REMINDER_EVENT = "Recordatorio de pago"
        const val CONFIRM_VIEW_ORIGIN_DEFEARED_EVENT = "Mensaje vencimiento"

        const val CONFIRM_VIEW_ACTION_CLICK_EDIT_INFO_EVENT = "Click Cambiar o Editar información"

        const val VIEW_MESSAGE = "View message"

        const val CONFIRM_VIEW_SERVICE_PARAMETER_EVENT = "service"
        const val WARRANTY_PAYMENT_NAME_EVENT = CONFIRM_VIEW_NAME_EVENT
        const val WARRANTY_PAYMENT_STEP_EVENT = "Reintento de pago"
        const val WARRANTY_PAYMENT_ALERT_EVENT = "Pregunta reintento pago offline"
        const val WARRANTY_PAYMENT_ACTION_EVENT_ACCEPT = "Click Aceptar"
        const val WARRANTY_PAYMENT_ACTION_EVENT_CANCEL = "Click No"
        const val WARRANTY_PAYMENT_ACTION_VALUE = "View alert"


        const val ACTION_VIEW_ERROR_EVENT = "View error"
        const val ACTION_VIEW_EVENT = "View alert"
        private const val ALERT_TITLE_PARAMETER_EVENT = "alert_title"
        private  const val ALERT_BODY_PARAMETER_EVENT = "alert_body"
        const val ALERT_ID_PARAMETER_EVENT = "alert_id"
        const val ALERT_ACTION_CLICK_EXIT_EVENT = "Click alert Salir"
        const val ALERT_ACTION_CLICK_NEVER_EVENT = "Click message No volver a sugerir"
        const val ALERT_ACTION_CLICK_ACCEPT_EVENT = "Click message Aceptar"
        const val ALERT_ACTION_CLICK_CLOSE_EVENT = "Click message Tache"
        const val ALERT_ACTION_CLICK_ADD_EVENT = "Click alert Agregar dinero"
        const val ERROR_ACTION_CLICK_ADD_EVENT = "Click error Agregar dinero"
        const val ERROR_ACTION_CLICK_EXIT_EVENT = "Click error Salir"
        const val ID_MESSAGE_ASK_EVENT = "Pregunta notificar insuficiencia tercero"
        const val ID_MESSAGE_PARAMETER_EVENT = "id_message"
        private const val DUPLICATE_PAYMENT_NAME_EVENT = "duplicated_payment"
        const val ACTION_PARAMETER_EVENT = "action"

        const val CONFIRM_VIEW_ACTION_CLICK_EDIT_EVENT = "Click Editar información"
        const val CONFIRM_VIEW_ACTION_CLICK_BTN_CONFIRM_EVENT = "Click Confirmar"

        const val CONFIRM_VIEW_CREDIT_NAME_EVENT = "credit_transaccional"

        const val PAY_SUCCESS_AMOUNT_CREDIT = "amount_credit"
        const val PAY_SUCCESS_AMOUNT = "amount"
        const val PAY_SUCCESS_CREDIT_CP = "credit_CP"
        const val PAY_SUCCESS_CREDIT_CP_YES = "Yes"
        const val PAY_SUCCESS_CREDIT_CP_NO = "No"

        const val SUCCESS_PAY_STEP_EVENT = "Pago exitoso"
        const val PAY_SUCCESS_STEP_VIEW_EVENT = "Pago exitoso"
        const val PAY_SUCCESS_STEP_MINIAPP_VIEW_EVENT = "Pago exitoso miniapp"


        const val CONFIRM_VIEW_PACKAGE_PARAMETER_EVENT = "package"
        const val CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT = "service_reference"
        const val CONFIRM_VIEW_PAYMENT_METHOD_PARAMETER_EVENT = "payment_method"
        const val CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT = "origin"
        const val CONFIRM_VIEW_ORIGIN_METHOD_PARAMETER_EVENT = "payment_method"
        const val CONFIRM_VIEW_STEP_PARAMETER_EVENT = "step"

        const val CONFIRM_MINIAPP_VIEW_NAME_EVENT = "pay_miniapps"

        /**
         * The combining accent after "i" is part of the value, so the event text must keep it byte
         * for byte.
         */
        private const val ACTION_CLICK_YES_EVENT = "Click alert Si\u0301"
        private const val ACTION_CLICK_NO_EVENT = "Click alert No"

        const val ADVANCEMENT_ACTION = "action"
        const val ADVANCEMENT_STEP_BANNER_EVENT_VALUE = "Confirma tu información"
        const val ADVANCEMENT_ACTION_SHOW_BANNER_VALUE = "View minibanner"
        const val ADVANCEMENT_ACTION_VALUE = "View message"
        const val ADVANCEMENT_STEP_EVENT = "step"
        const val ADVANCEMENT_STEP_EVENT_VALUE = "Formulario de pago"
        const val ADVANCEMENT_ACTION_TAP_USE_VALUE = "Click alert Usar Adelanto"
        const val ADVANCEMENT_ACTION_TAP_CONTINUE_VALUE = "Click message Usar Adelanto"
        const val ADVANCEMENT_ACTION_TAP_ACCEPTCONTRACT_VALUE = "Click message Acepto contrato"
        const val ADVANCEMENT_ACTION_TAP_ERROR_VALUE = "Click alert Entendido"
        const val ADVANCEMENT_ACTION_TAP_OTHER_PAYMETHOD_VALUE =
            "Click message Otro método de pago"
        const val ADVANCEMENT_ACTION_TAP_MINIBANNER_VALUE = "Click minibanner"

        const val ADVANCEMENT_SERVICE = "service"
        const val ADVANCEMENT_PAYMENT = "payment"
        const val ADVANCEMENT_PAYMENT_NUMBER = "payments_number"
        const val ADVANCEMENT_ID_MESSAGE = "id_message"
        const val ADVANCEMENT_BORROWING = "borrowing"
        const val ADVANCEMENT_BANNER_ID = "banner_id"

        const val ADVANCEMENT_ID_MESSAGE_VALUE = "Oferta del adelanto"
        const val ADVANCEMENT_ID_MESSAGE_VALUE_ALERT_ERROR = "Oferta de adelanto no generada"
        const val ADVANCEMENT_ID_MESSAGE_TAP_CONTINUE_VALUE = "Recordatorio adelanto"

        const val ADVANCEMENT_SOME_ACTION_VALUE = "Click alert Entendido"
        const val ADVANCEMENT_SOME_ID_MESSAGE_VALUE_ALERT_ERROR =
            "Solicitud adelanto no completada"
        const val ADVANCEMENT_SOME_STEP_EVENT_VALUE = "Ingresa tu NIP"

        const val ADVANCEMENT_ALERT_ID_LOWBALANCE_VALUE = "Fondos insuficientes"

        const val TRANSACTION_ID_EVENT = "transaction_id"
        const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        const val MSISDN_PARAMETER_EVENT = "msisdn"

        const val CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT = "concept"

        const val PIN_STEP_EVENT = "Ingresa tu NIP"
        const val PIN_ACTION_CLICK_EVENT = "Click Confirmar"
        const val PIN_ACTION_FORGOT_CLICK_EVENT = "Click Olvidé mi NIP"

        const val ERROR_ID_PARAMETER_EVENT = "error_id"
        const val ALERT_ID_EVENT = "Fondos insuficientes"

        const val PARAMS_3DS_ACTION = "PARAMS_3DS"

        const val NUMBER_PHONE = "Número de teléfono:"
        const val REFERENCE_LABEL = "Línea de captura:"

        const val SNACKBAR_SUSCRIPTION = "View snackbar Vinculación exitosa"
    }

    private lateinit var jobWaitingForTicket: CompletableJob
    private lateinit var scope: CoroutineScope
    /**
     * Created on first use and kept for the fragment's lifetime.
     */
    private val adapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    /**
     * Scoped to the activity, so this instance is shared with the other fragments of the same
     * activity. Being lazy, requireActivity runs only on first use, which must come after the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            manager.viewModelFactory
        )[PayServiceSharedViewModel::class.java]
    }

    /**
     * SERVICE_ID is compared without regard to case, once, on first access.
     */
    private val isSears by lazy {
        SERVICE_ID.equals(SEARS, true)
    }

    /**
     * Compared against the numeric id TELMEX, not TELMEX_NAME.
     */
    private val isTelmex by lazy {
        SERVICE_ID.equals(TELMEX, true)
    }

    /**
     * Captures tipo on first read. Assigning tipo afterwards does not change this value.
     */
    private val tagServiceId by lazy {
        tipo
    }

    private val amountReceived by lazy {
        arguments?.get(AMOUNT_ARGUMENT_KEY).toString().toDouble()
    }

    /**
     * Fixed at the first read of tipo. A null tipo gives false.
     */
    private val isMiniPaymentsService: Boolean by lazy {
        tipo == MINI_PAYMENT_SEVICE_ID
    }

    private val cardAdelanto: String by lazy {
        // The surrounding spaces let this be placed between other words without extra padding.
        // Mini payments get an empty string.
        if (!isMiniPaymentsService) " Adelanto " else ""
    }

    /**
     * MSI only makes the method editable outside mini payments, while PAYABLE alone is enough.
     * Missing arguments count as false.
     */
    private val isPaymenMethodEditable by lazy {
        (arguments?.getBoolean(MSI_ARGUMENT_KEY) == true && !isMiniPaymentsService) || arguments?.getBoolean(PAYABLE_ARGUMENT_KEY) == true
    }
    private val preferences by lazy {
        // Needs a context, so first access must come after the fragment is attached.
        PrefetchServices(context = requireContext())
    }

    private val payProcessor by lazy {
        // Read from preferences once and cached for the lifetime of the fragment.
        preferences.getProcessorIds()
    }

    private val isNotHasDomiciliation by lazy {
        // False when arguments are absent or the key is missing.
        arguments?.getString(TYPE_PAYMENT_KEY) == NOT_HAS_DOMICILIATION
    }

    private val advancementSnackbar by lazy {
        // A plain cast to a nullable type: a missing value yields null, but a value of another
        // type throws ClassCastException.
        arguments?.getSerializable(ADVANCEMENT_BUNDLE_KEY) as AppMessagingItemResponse?
    }

    private val amount by lazy {
        // An empty string stands in when the argument is absent, so callers never see null.
        arguments?.getString(AMOUNT_SUCCESS_ARG_KEY) ?: ""
    }

    private val merchantId by lazy {
        arguments?.getString(MERCHANTID_ARG_KEY)
    }

    private val paymentsPlanInfo by lazy {
        // The safe cast yields null both when the value is missing and when it is of another type.
        arguments?.getSerializable("payments_plan_info") as? PayMinilineSimulationOfferResponse
    }

    private var mark: String? = null
}
