package com.zensavan.claro.pay.servicespay.ui

import android.view.View
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    private var comeFromEdit = false
    private var nTotalCommission = 0.0
    private var tipo: String? = null
    var latitudeValue: String? = null
    var longitudeValue: String? = null

    private fun handleShowPaymentMethods(show: Boolean) {
        if (show) {
            val listCards = viewModel.options.value ?: listOf()
            val selectedCardId = viewModel.selectedCardId
            // Returns -1 when no card matches the selected id or the list is empty; the bottom
            // sheet receives that value unchanged.
            val idxSelected = listCards.indexOfFirst { it.cardId == selectedCardId }

            val bottomSheet = PaymentMethodsBottomSheetFragment.newInstance(
                listCards,
                idxSelected
            )
            bottomSheet.show(childFragmentManager, "PAYMENT_METHODS")
            // The listener is set after show(); the sheet is looked up later by the same
            // "PAYMENT_METHODS" tag for dismissal and list updates.
            bottomSheet.setOnSelectListener(PaymentMethodSelectListener(this))
        } else {
            val sheet = childFragmentManager.findFragmentByTag("PAYMENT_METHODS")
            (sheet as? PaymentMethodsBottomSheetFragment)?.dismiss()
        }
    }

    /**
     * Does nothing if the sheet is not currently attached, so updates that arrive while it is
     * closed are dropped.
     */
    private fun handleOptionsList(list: List<CardItem>) {
        val sheet = childFragmentManager.findFragmentByTag("PAYMENT_METHODS")
        (sheet as? PaymentMethodsBottomSheetFragment)?.submitOptionsList(list)
    }

    private fun handleReferenceEdit(view: View) {
        binding.referenceValue.isEnabled = true
        binding.referenceValue.requestFocus()
        // Places the cursor at the end of the existing text; an empty or null text puts it at 0.
        binding.referenceValue.setSelection(binding.referenceValue.text?.length ?: 0)
        comeFromEdit = true
        showKeyboard(binding.referenceValue, context)
    }

    private fun handleContinue(view: View) {
        val claroID = preferences.getClaroID()
        val mdn = preferences.getMdn()
        val tagServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val nType = arguments?.getString("type")
        // Maps type "3" to "TDC", "2" to "TDD", and anything else, including a missing type, to
        // "Cuenta N2".
        tipo = ""
        if (arguments?.getString("type") == "3")
            tipo = "TDC"
        else
        {
            if (arguments?.getString("type") == "2") {
                tipo = "TDD"
            } else {
                tipo = "Cuenta N2"
            }
        }



        if (!isTelmex()) {
            val bundle = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "Click Cambiar o Editar información",
                "step" to "Confirma la información",
                "service" to tagServiceId,
                "service_reference" to destAccountId,
                "package" to arguments?.getString("productId"),
                "payment_method" to tipo
            )
            sendAnalitycsEvent("pay_service_or_tae", bundle)
        }

        // Telmex payments are tracked only when an origin is given and it is not the home origin;
        // non-Telmex payments are always tracked above.
        if (isTelmex() &&
            !arguments?.getString("originOfPayment").isNullOrEmpty() &&
            arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
        ) {
            val bundle = bundleOf(
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt(),
                "step" to "Confirma la información",
                "action" to "Click Editar información",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "origin" to telmexOrigin,
                "payment_method" to originAccountTelmex,
                "concept" to arguments?.getString("description")
            )

            sendAnalitycsEvent("pay_service_or_tae", bundle)
        }

        // The activity is closed whether or not an analytics event was sent.
        requireActivity().finish()
    }

    private fun handleBannerAdvancement(view: View) {
        metricTapBannerAdvancement()

        isAdvancementApprovedTap()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            // This code must match the request code used when asking for location permission;
            // other codes fall through to the default handling.
            987 -> {
                onRequestLocationResult(grantResults) { selectedLatitud, selectedLongitude ->
                    latitudeValue = selectedLatitud
                    longitudeValue = selectedLongitude
                    viewModel.eventLog.setEvent(
                        event = "E-PERMISSION-LOCATION-PMT-SER",
                        latitude = selectedLatitud,
                        longitude = selectedLongitude,
                        touchTonePayment = true
                    )
                    // The payment is retried only from inside the result callback, so it runs
                    // after the coordinates are stored and the permission event is logged.
                    attempPayServicesAccount()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun getReference(): String {
        var selectterminacionTarjeta = binding.referenceValue.text.toString()
        // An empty reference field falls back to the default label text, so the result is never an
        // empty string.
        if(selectterminacionTarjeta.isEmpty()){
            selectterminacionTarjeta =
                getString(R.string.lbl_value_reference_default)
        }
        return selectterminacionTarjeta
    }

    private fun sendLocation() {
        getLocation(requireActivity()) { lat, lon ->
            val serviceId = arguments?.getString("serviceId") ?: ""
            val value = arguments?.getString("amount")?.replace("$", "")?.toDouble() ?: 0.0
            val description = arguments?.getString("descripcion") ?: ""
            val txValue = arguments?.getString("transactionId")
            val serviceName = arguments?.getString("serviceName")
            // The confirm event is logged only when a transaction id is present; with a null or
            // empty id nothing is recorded, not even the coordinates.
            txValue.let { id ->
                if (!id.isNullOrEmpty()) {
                    viewModel.eventLog.setTransactionId(txValue)
                    viewModel.eventLog.setServiceName(serviceName)
                    viewModel.setLatLog(lat, lon)
                    viewModel.eventLog.setEvent(
                        event = "V1-CONFIRM-PMT-SER",
                        value = value,
                        sMSO = nTotalCommission,
                        paymentMethod = viewModel.paymentMethod.value,
                        latitude = lat,
                        longitude = lon,
                        tipodet = serviceId,
                        touchTonePayment = true,
                        desservicio = description
                    )
                }
            }
        }
    }
}
