package com.zensavan.claro.pay.servicespay.ui

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.showMessageDialogFragmentFrag
import com.obderia.sdk.core_banking.features.advacement.model.AdvacementConditionResponseDto
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TransferBaseFragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    private fun showDialogAdvancementCP(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){
        // Dialog text, icon and buttons come from the notification manager's entry for this
        // service code and flow. A missing entry leaves those fields empty.
        val errorType = notificationManager.findTypeErrorByFlow(
            serviceCode = "CP0017",
            flowType = "MiniAppTelcel"
        )
        // The subject is split at the first "<br>" only, so the title gets the text before it and
        // the subtitle gets everything after it, including any further "<br>" tags.
        val msjList= errorType?.subject?.split("<br>", limit = 2)
        val date = credit.data?.nextPayDate ?: ""

        val advancementDialog = showMessageDialogFragmentFrag(
            title = errorType?.icon ?: "",
            titleDescription = msjList?.get(0).toString() ?: errorType?.subject ?: "",
            txtTitleAdvacement = credit.data?.totalAmount ?: "",
            subtitleDescription = msjList?.get(1).toString() ?: "",
            btnMain = errorType?.buttons?.get(0) ?: "",
            btnExit = errorType?.buttons?.get(1) ?: "",
            msjContract = errorType?.message ?: "",
            type = if (isLowBalance) "BASIC_MAIN" else "BASIC_SECONDARY",
            periodAdvacement = credit.data.periodConditions?.get(0)?.numPeriod ?: "",
            amountPeriod = credit.data.periodConditions?.get(0)?.amountPeriod ?: "",
            dispositionCommission = credit.data?.dispositionCommission ?: "",
            ivaCommission = credit.data?.ivaCommission ?: "",
            totalPay = credit.data?.totalPay ?: "",
            isPopUpAdvacement = isLowBalance,
            nextPatDate = credit.data?.nextPayDate
        )

        // The view metric fires as soon as the dialog is built, before the user interacts with it.
        // Every later tap metric therefore follows this one.
        sendMetricInShowDialog(credit, isLowBalance)

        advancementDialog.handleClickBtnMain {
            // The metric goes out before the approval flag is set on the binding and before
            // showAdvancement runs.
            sendMetricTapContinue(credit, isLowBalance)

            binding.apply {
                // The advancement must be marked approved on the binding before the advancement
                // screen is shown.
                setIsAdvancementApproved(true)
            }

            showAdvancement(credit)
        }

        advancementDialog.handleClickBtnClose {
            // Closing ends the activity only in the low-balance case. Otherwise the dialog is
            // simply dismissed and the user stays on this screen.
            if (isLowBalance) requireActivity().finish()
        }

        advancementDialog.handleClickContract {
            sendMetricTapAcceptContract(isLowBalance)
            showLoading(true)
            // The loading indicator shown just before stays up until the view model answers. The
            // term sent is the number of periods from the first period condition, or an empty
            // string if there is none. The sign type falls back to "02" when the view model has no
            // product code.
            viewModel.getContractAdelanto(
                amountReceived.toString(),
                idCla = preferences.claroID,
                plazo =  credit.data?.periodConditions?.get(0)?.numPeriod ?: "",
                signType =  viewModel.productCode ?: "02")
        }

        advancementDialog.handleClickBtnSecondary {
            sendMetricTapInOtherMoment(isLowBalance)
            // Choosing another moment always ends the activity, whether or not the balance is low.
            requireActivity().finish()
        }

    }

    //**** Analitycs ****//

    private fun sendMetricInShowDialog(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){

        // All advancement metrics share the event name "pay_service_or_tae" and differ only in
        // their step, action and message or alert id. The phone number is always sent encrypted,
        // never in plain form.
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "View message",
            "id_message" to "Oferta del adelanto",
            "borrowing" to (credit.data.totalAmount ?: ""),
            "payments_number" to (credit.data.periodConditions?.get(0)?.numPeriod ?: ""),
            "payment" to (credit.data.periodConditions?.get(0)?.amountPeriod ?: ""),
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    private fun sendMetricTapContinue(credit: AdvacementConditionResponseDto, isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Usar Adelanto",
            "id_message" to "Oferta del adelanto",
            "borrowing" to (credit.data.totalAmount ?: ""),
            "payments_number" to (credit.data.periodConditions?.get(0)?.numPeriod ?: ""),
            "payment" to (credit.data.periodConditions?.get(0)?.amountPeriod ?: ""),
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Takes isLowBalance like the other tap metrics, but the flag is not added to the bundle.
     */
    private fun sendMetricTapAcceptContract(isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Acepto contrato",
            "id_message" to "Oferta del adelanto",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    private fun sendMetricTapInOtherMoment(isLowBalance: Boolean = false){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click message Otro m\u00e9todo de pago",
            "id_message" to "Oferta del adelanto",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    private fun sendMetricShowAlertError(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "View alert",
            "alert_id" to "Oferta de adelanto no generada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Internal rather than private, so the alert's accept handler can be wired from outside this
     * class.
     */
    internal fun sendMetricAlertErrorAccept(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Formulario de pago",
            "action" to "Click alert Entendido",
            "alert_id" to "Oferta de adelanto no generada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    /**
     * Unlike the offer metrics, which use the "Formulario de pago" step, the technical-error alert
     * reports the "Ingresa tu NIP" step.
     */
    private fun sendMetricShowErrorTech(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Ingresa tu NIP",
            "action" to "View alert",
            "alert_id" to "Solicitud adelanto no completada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }

    internal fun sendMetricShowErrorTechClick(){
        sendAnalitycsEvent("pay_service_or_tae", bundleOf(
            "claro_id" to preferences.claroID,
            "msisdn" to preferences.mdn.transferEncrypt(),
            "step" to "Ingresa tu NIP",
            "action" to "Click alert Entendido",
            "alert_id" to "Solicitud adelanto no completada",
            "service" to arguments?.getString("tagServiceId")
        ))
    }
}
