package com.zensavan.claro.pay.servicespay.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBinding
import com.zensavan.claro.pay.servicespay.domain.PaymentsPlanInfo
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment: Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    /**
     * Read from the previous back-stack entry's arguments, not this fragment's own; false when
     * there is no previous entry or the key is absent.
     */
    internal val isTelmex: Boolean by lazy { findNavController().previousBackStackEntry?.arguments?.getBoolean("isTelmex") ?: false}

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance and outlives any single
         * fragment; onCreate and onDestroy both reset it to empty.
         */
        private var CARD_ADVACEMENT = ""
    }

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig


    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    internal val viewModel: PayServicesViewModel by viewModels()

    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository(requireContext())
    }

    private val isSears: Boolean by lazy {
        arguments?.getBoolean("isSears") ?: false
    }

    private val amountReceived: Double by lazy {
        arguments?.getDouble("amountReceived") ?: 0.0
    }

    private val cardAdelanto: String by lazy {
        arguments?.getString("cardAdelanto") ?: ""
    }

    val cardv: String = ""

    // Payment method label sent with the analytics events
    var tipo: String = ""

    private val isMiniPaymentsService: Boolean by lazy {
        arguments?.getBoolean("isMiniPaymentsService") ?: false
    }

    private val isPaymenMethodEditable: Boolean by lazy {
        arguments?.getBoolean("isPaymenMethodEditable") ?: false
    }

    private val payProcessor: String? by lazy {
        arguments?.getString("payProcessor")
    }

    private val isNotHasDomiciliation: Boolean by lazy {
        arguments?.getBoolean("isNotHasDomiciliation") ?: false
    }

    private val tagServiceId: String? by lazy {
        arguments?.getString("tagServiceId")
    }
    private val advancementSnackbar: String? by lazy{
        arguments?.getString("advancementSnackbar")
    }

    private val merchantId: String? by lazy {
        arguments?.getString("merchantId")
    }

    private val amount: Double by lazy {
        arguments?.getDouble("amount") ?: 0.0
    }

    private val paymentsPlanInfo: PaymentsPlanInfo? by lazy {
        arguments?.getParcelable<PaymentsPlanInfo>("paymentsPlanInfo")
    }

    lateinit var creditInfo: CreditPayBody
    lateinit var notificationManager: ErrorNotificationManager

    @Inject lateinit var section: SectionTitlesConfig


    private val adapter: JsonAdapter<PayProcessDto> by lazy {
        Moshi.Builder().build().adapter(PayProcessDto::class.java)
    }

    /**
     * Parent job of scope; cancelling it cancels every coroutine launched in scope.
     */
    val jobWaitingForTicket: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(jobWaitingForTicket)


    /**
     * Only valid between onCreateView and onDestroyView; touching it outside that window throws
     * because mBinding is null.
     */
    private val binding get() = mBinding!!

    private var mBinding: ConfirmDataServicesFragmentBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are read before the branching below so the analytics bundles built later
        // reuse them.
        val claroID = preferences.claroID
        val mdn = preferences.mdn

        CARD_ADVACEMENT = ""

        // Editable payment method loads commerce data; otherwise the location is sent instead.
        // Services data is initialised in both cases.
        if(isPaymenMethodEditable){
            viewModel.initializeDataCommerce()
        } else {
            sendLocation()
        }

        viewModel.initializeDataServices()
        setHasOptionsMenu(true)
        setupObservers()

        // Maps the "type" argument to a label: "3" gives TDC, "2" gives TDD, anything else,
        // including a missing value, gives Cuenta N2.
        tipo = ""
        if (arguments?.getString("type") == "3") {
            tipo = "TDC"

        } else if (arguments?.getString("type") == "2") {
            tipo = "TDD"
        } else {
            tipo = "Cuenta N2"
        }

        if (isTelmex){
            val originAction = arguments?.getString("originOfPayment")
            // A Telmex view event needs a non-empty origin; a missing or empty origin sends
            // nothing.
            val isValid = arguments != null && originAction!=null && originAction.isNotEmpty()

            if (isValid) {
                // Payments that start from the Home origin send no view event here.
                if (arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin) {
                    val bundleTelmex: Bundle = bundleOf(
                        "claro_id" to claroID,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Confirma la información",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin()
                    )
                    sendAnalitycsEvent("pay_service_or_tae", bundleTelmex)
                }
            }
        }

        // Non-Telmex flows always send the view event, with package and payment method fields that
        // the Telmex bundle does not carry.
        if (!isTelmex) {
            val bundleSR = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "View",
                "step" to "Confirma la información",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "package" to arguments?.getString("productId"),
                "payment_method" to tipo,
            )
            sendAnalitycsEvent("pay_service_or_tae", bundleSR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        mBinding = ConfirmDataServicesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view lifecycle so data-binding observers stop when the view is destroyed, not
        // only the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        Log.e("TAG", "enter in ConfirmDataServicesFragment PAGO SERVICIO CLARO PAY")
        showAdvancementSnackbar()
        return binding.root
    }

    fun validateIsTelcel(serviceId: String): Boolean {
        // Throws NumberFormatException when serviceId is not an integer string.
        return serviceId.toInt() in listOf(143, 146)
    }

    fun showAdvancementSnackbar(){
        val data = advancementSnackbar
        if(data !=null){
            // Malformed JSON is treated like no data, so no banner is shown instead of the
            // fragment crashing.
            val json = try {
                JSONObject(data)
            } catch (e: Exception) {
                null
            }

            json?.let{
                // A missing "show" key counts as false.
                val show = it.optBoolean("show", false)
                if(show){
                    // The banner choice depends on tagServiceId; any other value, including null,
                    // takes the Telcel-menu banner.
                    if("serviciopagotelcelMenu" == tagServiceId){
                        setMiniBannerImageRecharge()
                    } else{
                        setMiniBannerImageTelcelMenu()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared first so the view binding is not held after the view is gone; the snackbar below
        // uses the activity, not the binding.
        mBinding = null

        // The pending snackbar is shown as the view is torn down, then setShowSnack is called so
        // it does not repeat on the next destroy.
        if (viewModel.showSnack) {
            val data = viewModel.snackMessage
            // Throws if showSnack is true while snackMessage or its title is null; 6000 is the
            // display duration passed on.
            showSnackBar(
                requireActivity(),
                data?.title!!,
                data.message,
                "#9dce5b",
                "#0f0f0f",
                6000
            )
            val requestBody = viewModel.saveSuscriptionReq
            val bundleSR = bundleOf(
                "claro_id" to requestBody!!.claroId,
                "msisdn" to viewModel.mdn.transferEncrypt(),
                "step" to "Pago exitoso",
                "action" to "View snackbar Vinculación exitosa",
            )

            sendAnalitycsEvent("pay_service_or_tae", bundleSR)

            viewModel.setShowSnack()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared companion value so a later instance does not start with a stale card
        // value.
        CARD_ADVACEMENT = ""
    }

}
