package com.zensavan.claro.pay.servicespay.ui

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(ServicesFragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {
    private var nAmountWithoutCommissions: Double = 0.0
    private var nAmountWithoutDiscount: Double =  0.0
    private var nDiscountAmount: Double = 0.0
    private var nTotalCommission: Double = 0.0
    private var responseCode: Int = 0
    private var responseCodeMessage: String? = null
    private var responsePaymentCardDescription: String? = null
    private lateinit var updateAlertDomiciliation: BroadcastReceiver
    private lateinit var saveFavorite: BroadcastReceiver
    private lateinit var paymentOffline: BroadcastReceiver
    private lateinit var paymentOfflineHide: BroadcastReceiver
    private var rules: List<Rule>? = null
    var mNavInteraction: NavInteraction? = null
    private var paymentRoute: String? = null
    private lateinit var params3DS:BroadcastReceiver

    private fun fillData(){
        getPayProcessor()?.let {
            val payProcessor = adapter.fromJson(it)
            // The name is lowercased with the default locale before matching. Any other processor
            // name maps to "-1". If there is no pay processor at all, paymentRoute stays null and
            // the view model is not updated.
            paymentRoute = when(payProcessor?.name?.lowercase(Locale.getDefault())){
                "vesta" -> "2"
                "t1 pagos" -> "1"
                else -> "-1"
            }
            viewModel.setPaymentRoute(paymentRoute)
        }


        // getDouble returns 0.0 for a missing key, so the elvis only covers the case where
        // arguments is null.
        nTotalCommission = arguments?.getDouble("totalCommission") ?: 0.0
        nDiscountAmount = arguments?.getDouble("discountAmount") ?: 0.0
        nAmountWithoutCommissions = arguments?.getDouble("amountWithoutCommissions") ?: 0.0
        nAmountWithoutDiscount = arguments?.getDouble("amountWithoutDiscount") ?: 0.0
        viewModel.initializeTotalCommission(nTotalCommission)
        // This throws NumberFormatException if "amount" is present but not numeric.
        val amountToPay = arguments?.getString("amount")?.toDouble() ?: 0.0
        val categoryId = arguments?.getString("serviceId")
        if(categoryId == "143" || categoryId == "147" || categoryId == "148" || categoryId == "149") {
            binding.referenceContainer.visibility = View.GONE
            binding.view5.visibility = View.GONE
        }
        try {
            // The logo is expected as a data URI, "prefix,base64". Index 1 is the payload after
            // the first comma. A null logo throws NullPointerException here, and that exception is
            // not caught below.
            val encodeByte: ByteArray = Base64.decode(arguments?.getString("logo")!!.split(",")[1], Base64.DEFAULT)
            // decodeByteArray returns null for bytes it cannot decode, which clears the icon.
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            binding.ivIconBrand.setImageBitmap(bitmap)
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            // No comma separator: decode the logo after stripping the data URI prefix
            val encodeByte: ByteArray = Base64.decode(arguments?.getString("logo")!!.replace("data:image/png;base64,",""), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            binding.ivIconBrand.setImageBitmap(bitmap)
        }
        arguments?.let {
            viewModel.getIsPhoneService(it)
        }

        binding.clientNumber.text = arguments?.getString("destAccountId")
        binding.referenceValue.setText(arguments?.getString("description"), TextView.BufferType.EDITABLE)
        binding.totalAmount.text = "$"+amountToPay.decimalsNumber()
        // getInt returns 0 when the key is missing.
        responseCode = arguments?.getInt("responseCode") ?: 0
        responseCodeMessage = arguments?.getString("responseCodeMessage") ?: ""
        // The payment card details appear only for Sears with a payments plan. In every other case
        // they are hidden and the description is reset to empty.
        if(arguments != null){
            if (isSears() && getPaymentsPlanInfo() != null) {
                responsePaymentCardDescription = getPaymentsPlanInfo()?.fullDescription ?: ""
                binding.paymentCardDetailsContainer.visibility = View.VISIBLE
                binding.paymentCardDesc.text = responsePaymentCardDescription
            } else {
                responsePaymentCardDescription = ""
                binding.paymentCardDetailsContainer.visibility = View.GONE
            }
        }
    }

    private fun checkPayment(){
        // This runs on every resume, so the CVV field is refilled from the arguments each time.
        val hasCard = arguments != null && requireArguments().containsKey("cardId")
        if(hasCard){
            val idCard: String = arguments?.getString("cardId") ?: ""
            binding.cvvCode.setText(arguments?.getString("cvv"))
            // A cardId that is present but empty still fills the CVV. Only a non-empty id saves
            // the card and hides the option to change it.
            if (idCard.isNotEmpty()){
                // bundleInfo lives in the companion object, so it is shared by all instances and
                // outlives this fragment.
                bundleInfo= requireArguments()
                viewModel.saveCardMethod(requireArguments())
                binding.metodoCambiar.visibility = View.GONE
            }

        }

    }

    private fun createAlertError() {
        val dialog = CustomDialogAlert.newInstance(
            getString(R.string.connection_warning_title),
            getString(R.string.connection_warning_description),
            2, tag= "BASIC_ALERT")

        dialog.setDialogListener(
            action = {
                mNavInteraction?.onNavigationEvent(R.id.actionPayServicesCategories)
            },
            text = "Aceptar"
        )
        dialog.show(childFragmentManager, "BASIC_ALERT")
    }


    override fun onPause() {
        super.onPause()
        hideKeyboard(requireActivity(), binding.cvvCode)
        // Receivers are registered in onResume and unregistered here, so the two lists must stay
        // paired. Unregistering a receiver that is not registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(paymentOffline)
        requireContext().unregisterReceiver(paymentOfflineHide)
        requireContext().unregisterReceiver(updateAlertDomiciliation)
        // While the 3DS alert is showing, params3DS stays registered through the pause, so
        // PARAMS_3DS and SUCCESS_TICKET broadcasts still arrive while the alert covers this
        // screen.
        if (viewModel.getAlert3DS().value == false)
        {
            requireContext().unregisterReceiver(params3DS)
        }
        requireContext().unregisterReceiver(saveFavorite)
    }


    override fun onResume() {
        super.onResume()
        checkPayment()
        // The payment method is loaded from the amount only when it is not editable. A missing
        // amount is sent as "0.0".
        if(!isPaymenMethodEditable()){
            val extras = Bundle()
            extras.putString("AMOUNT", arguments?.getString("amount") ?: "0.0")
            viewModel.loadPaymentMethod(arguments?.getString("amount") ?: "0.0", rules, extras)
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setHomeButtonEnabled(true)
        }
        // RECEIVER_NOT_EXPORTED limits these receivers to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(requireContext(), paymentOffline, IntentFilter().also { it.addAction("PAYMENT_ONLINNE") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), paymentOfflineHide, IntentFilter().also { it.addAction("PAYMENT_ONLINNE_HIDE") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(
            requireContext(),
            params3DS, IntentFilter().also {
                it.addAction("PARAMS_3DS")
                it.addAction("SUCCESS_TICKET")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(requireContext(), updateAlertDomiciliation, IntentFilter().also { it.addAction("updateAlertDomiciliation") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), saveFavorite, IntentFilter().also { it.addAction("saveFavorite") }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items added by the parent are cleared so the services menu is not shown twice.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // The callback is tied to this fragment's lifecycle. Back always finishes the whole
        // activity with RESULT_OK instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().setResult(RESULT_OK)
                    requireActivity().finish()
                }
            }
        )
    }

    companion object {
        private var bundleInfo: Bundle = bundleOf()
    }
}
