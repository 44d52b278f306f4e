package com.zensavan.claro.pay.servicespay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBinding
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Confirms a payment at a commerce (a QR or reference opened with category "MA"): the arguments carry the merchant,
 * amount, description and reference; the location is taken, the PIN asked, and the view model pays with the chosen
 * method.
 */
@AndroidEntryPoint(Fragment::class)
class ConfirmDataCommerceFragment : Hilt_ConfirmDataCommerceFragment() {

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    var mNavInteraction: NavInteraction? = null
    internal val viewModel: PayServicesViewModel by viewModels()
    internal val preferences by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    var latitudeValue = ""
    var longitudeValue = ""
    private var mBinding: ConfirmDataServicesFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmDataServicesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initializeDataCommerce()
        mBinding?.apply {
            clientNumber.text = arguments?.getString("reference")
            referenceValue.setText(arguments?.getString("description"))
            totalAmount.text = arguments?.getString("amount")
            continueBtn.setOnClickListener {
                requireActivity().getLocation { latitude, longitude ->
                    latitudeValue = latitude
                    longitudeValue = longitude
                    attempPayServicesAccount()
                }
            }
        }
        viewModel.askPin.observe(viewLifecycleOwner, EventObserver { showPinDialogFragment(this, it) })
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { mNavInteraction?.onNavigationEvent(it.destId, it.bundle) })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(it.type, it.title.orEmpty(), it.message.orEmpty(), buttonText = it.btnOkTitle.orEmpty())
        })
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /** With the location known, the PIN is asked; the payment goes when it comes back. */
    fun attempPayServicesAccount() = viewModel.askPin()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
        if (resultCode == Activity.RESULT_OK && pin != null) payCommerce(pin)
        else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun payCommerce(pin: String) {
        val args = arguments ?: return
        val amount = args.getString("amount").orEmpty().replace("$", "").replace(",", "")
        val body = CommercePayBody(
            merchantId = args.getString("merchantId").orEmpty(),
            totalAmount = amount,
            destinationAccountId = args.getString("destAccountId").orEmpty(),
            paymentDescription = args.getString("description").orEmpty(),
        ).apply {
            latitude = latitudeValue
            longitude = longitudeValue
            externalId = args.getString("operationId").orEmpty()
            appVersion = requireContext().getAppVersion()
            claroId = preferences.claroID
        }
        val transfer = TransferCommercePayBody(
            amount = amount,
            appVersion = requireContext().getAppVersion(),
            externalId = args.getString("operationId").orEmpty(),
            latitude = latitudeValue,
            longitude = longitudeValue,
            merchantId = args.getString("merchantId").orEmpty(),
            msisdn = preferences.getMdn(),
            paymentDescription = args.getString("description").orEmpty(),
            paymentReference = args.getString("reference").orEmpty(),
        )
        viewModel.payCommerceWithChosenMethod(body, transfer, pin, "", viewModel.paymentRoute.value.orEmpty())
    }
}
