package com.zensavan.claro.pay.servicespay.ui

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import androidx.core.content.ContextCompat
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MainActivityFragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent,
    InterfaceAnalitycsEvent {

    private var isFirtsScreen: Boolean = false

    var mNavInteraction: NavInteraction? = null
    private var rules:List<Rule>?= null

    private fun setInfoCredit(info: AdvacementConditionResponseDto){
        val body = CreditPayBody().apply {
            creditAmount = info.data.totalAmount ?: ""
            // Reads index 0 without a bounds check, so an empty periodConditions list throws here;
            // every other null field becomes an empty string.
            fortnightlyPay = info.data.periodConditions.get(0).numPeriod ?: ""
            fortnightlyAmount = info.data.totalPay ?: ""
            commission = info.data.dispositionCommission ?: ""
            interestCommission = info.data.ivaCommission ?: ""
            totalAmount = info.data.totalPay ?: ""
            serviceId = viewModel.serviceIdAdvancemend ?: ""
            // These three fields are always sent empty from this screen.
            merchantId= ""
            folioCredito = ""
            authNumber = ""
            productCode = viewModel.productCode ?:""
            cardId = viewModel.cardId ?:""
            serviceName = viewModel.serviceName ?:""
        }
        setCreditInfo(body)
    }

    private  fun showAdvancement( credit: AdvacementConditionResponseDto) {
        binding.containerMainConfirm.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_advancement))
        }
        binding.totalLinearlayout.visibility = GONE
        binding.referenceContainer.visibility = GONE
        binding.totalTax.visibility = GONE
        binding.dividerReferenceContainer.visibility = GONE
        binding.secondReferenceDivider.visibility = GONE
        binding.dividerIconMethodParContainer.visibility = GONE
        binding.dividerCvvContainer.visibility = GONE
        binding.montoTitle.text = getString(R.string.txt_buyamount_advancement)

        val ivaCommission = credit.data.ivaCommission
        if (ivaCommission != null && ivaCommission.startsWith(".")) {
            val tvIva = "0$ivaCommission"
            binding.tvValueIvaComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, String.format("%.2f", tvIva.toDouble())))
        }else{
            binding.tvValueIvaComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.ivaCommission))
        }
        binding.tvValueComission.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.dispositionCommission.toString()))
        binding.tvValueTotalAdvancement.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_iva_label, credit.data.totalPay.toString()))
        // A missing period list or a null numPeriod falls back to 1, so the singular label is
        // used; a non-numeric numPeriod throws here.
        val numPermanence: Int = credit.data?.periodConditions?.get(0)?.numPeriod?.toInt() ?: 1
        // Exactly one period picks the singular string, any other count the plural one.
        if (numPermanence == 1 ) {
            binding.tvTotalPayCharge.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_number_confirm, credit.data?.periodConditions?.get(0)?.numPeriod))
        } else {
            binding.tvTotalPayCharge.setHtml(getString(com.zensavan.claro.pay.utilsclaro.R.string.pay_numbers_confirm, credit.data?.periodConditions?.get(0)?.numPeriod))
        }
    }

    private fun isAdvancementApproved() {
        viewModel.setIsTelcel(validateIsTelcel(arguments?.getString("serviceId") ?: ""))
        viewModel.amountReceived = getAmountReceived().toString()
        viewModel.getUserInfo { claroIdUser: ClaroIdUser? ->
            claroIdUser?.advancePayment?.let { advancePayment ->
                setAdvancementPaymentInfo(
                    advancePayment.productCode,
                    advancePayment.cardId,
                    advancePayment.serviceName,
                    advancePayment.serviceId,
                )

                // The whole approval path only runs when a score is present and the service is
                // Telcel, the advance is approved but not yet accepted.
                advancePayment.score?.let {
                    if (validateIsTelcel(arguments?.getString("serviceId") ?: "") && !advancePayment.accepted && advancePayment.approved) {
                        val amountReceived = getAmountReceived()
                        // A null credit amount counts as zero, so any positive received amount
                        // stops the flow.
                        val creditAmount = advancePayment.creditAmount?.toInt() ?: 0
                        if (amountReceived <= creditAmount) {
                            if ("advancement-claro-pay" == getCardAdelanto()) {
                                CARD_ADVACEMENT = getCardAdelanto()
                                // isFirtsScreen is cleared right after use, so payment-method
                                // loading and the condition request run once until it is set true
                                // again.
                                if (isFirtsScreen) {
                                    binding.isAdvancementApproved = true
                                    val bundle = Bundle()
                                    // Both the bundle and the loader default to "0.0" when no
                                    // amount argument was passed.
                                    bundle.putString("AMOUNT", arguments?.getString("amount") ?: "0.0")
                                    viewModel.loadPaymentMethod(arguments?.getString("amount") ?: "0.0",rules,bundle)
                                    viewModel.saveCardMethodAdvancement(bundleInfo , "advancement-claro-pay")
                                    isFirtsScreen = false

                                    viewModel
                                        .getCreditConditions(
                                            getAmountReceived().toString(),
                                            viewModel.productCode ?: "02"
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Extracts the first decimal amount found in the balance text
    private fun getLowBalance(balance: String?): String {
        // Only digits with a dot match, so "Saldo $12.50" yields "12.50" while a whole number like
        // "12" yields an empty string.
        val pattern = "\\d+\\.\\d+".toRegex()
        val matchResult = pattern.find(balance ?: "")
        return matchResult?.value ?: ""
    }

    private fun showLowBalanceAdvancement(balance: String? = "0.00") {
        // Closes any open PIN modal through a broadcast before the low-balance dialog is shown
        // over it.
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        val alertError = notificationManager.findTypeErrorByFlow("CP0025" , "MiniAppTelcel")
        // The balance goes into the shared parameter map so replaceAllParams can fill it into the
        // alert message; if the map is null nothing is added.
        com.obderia.sdk.core_banking.utils.ErrorMessages.errorParamsMap?.run {
            put("Saldo", getLowBalance(balance))
        }

        val title = alertError?.subject.orEmpty()
        val message = replaceAllParams(alertError?.message, com.obderia.sdk.core_banking.utils.ErrorMessages.errorParamsMap) .orEmpty()

        // The alert must define at least three buttons; a shorter list throws on get, while a null
        // list gives empty texts.
        val primaryText = alertError?.buttons?.get(0).orEmpty()
        val secondaryText = alertError?.buttons?.get(1).orEmpty()
        val tertiaryText = alertError?.buttons?.get(2).orEmpty()

        showOptionsMessageDialogFragmentInterface(
            type = 1,
            title = title,
            message = message,
            primaryButtonText =  primaryText,
            secondaryButtonText = secondaryText,
            buttonStyle = "other",
            showTertiaryButton = true,
            tertiaryButtonText = tertiaryText,
            autoTertiaryCancel = true,
            isOnlyOneLiner = true,
            listener = object : InterfaceButtonClicMessage {
                override fun onClicCloseButton() {
                    super.onClicCloseButton()
                }

                // Positive taps record the metric and retry the advancement tap flow with true.
                override fun onClicPositiveButton() {
                    metricTapLowBalanceAdvancement()
                    isAdvancementApprovedTap(true)
                }

                // Negative taps record the add-funds metric and navigate to funding; with no
                // mNavInteraction set, nothing navigates.
                override fun onClicNegativeButton() {
                    metricTapLowBalanceAddAdvancement()
                    mNavInteraction?.onNavigationEvent(R.id.actionFunding)
                }

                override fun onClicThirdButton() {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            }
        )
    }
}
