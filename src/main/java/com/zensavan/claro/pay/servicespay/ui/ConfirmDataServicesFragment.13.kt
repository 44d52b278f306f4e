package com.zensavan.claro.pay.servicespay.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentSegment
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.snackbar.GeneralSnackbar
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.rootView
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment: Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent{

    //Tipo de forma de pago
    private var tipo: String? = null

    override fun onClickConfirm() {
        val claroId = preferences.getClaroID()
        val msisdn = preferences.getMdn()
        val tageServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val typeOperation = arguments?.getString("type")

        // Only the service whose name is exactly "TELCEL PLANES" gets this event. The match is
        // case-sensitive.
        if (serviceName == "TELCEL PLANES") {
            // tipo is reset before each event, so a value from an earlier tap is never carried
            // into this one.
            tipo = ""
            when{
                // The "type" argument maps to payment_method. "3" gives "TDC", "2" gives "TDD",
                // and anything else, including a missing argument, gives "Cuenta N2".
                arguments?.getString("type")=="3"->{
                    tipo = "TDC"
                }

                arguments?.getString("type")=="2"->{
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            sendAnalitycsEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "Click Confirmar",
                    "step" to "Ingresa tu NIP",
                    "service" to tageServiceId,
                    "service_reference" to destAccountId,
                    "package" to arguments?.getString("productId"),
                    "payment_method" to tipo
                )
            )
        }

        // This check does not depend on the service-name check above, so both events are sent when
        // both conditions hold.
        if (isTelmex) {
            val originOfPayment = arguments?.getString("originOfPayment")
            // No event is sent when the origin argument is missing or empty, or when it equals the
            // Home origin.
            if(!originOfPayment.isNullOrEmpty()){
                if(arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin){
                    // Unlike the Telcel event, this one reports originAccountTelmex as the payment
                    // method and adds the concept and origin.
                    sendAnalitycsEvent(
                        "pay_service_or_tae", bundleOf(
                            "claro_id" to claroId,
                            "msisdn" to msisdn.transferEncrypt(),
                            "step" to "Ingresa tu NIP",
                            "action" to "Click Confirmar",
                            "service" to arguments?.getString("tagServiceId"),
                            "service_reference" to arguments?.getString("destAccountId"),
                            "payment_method" to originAccountTelmex,
                            "concept" to arguments?.getString("description"),
                            "origin" to telmexOrigin
                        )
                    )
                }
            }
        }
    }

    /**
     * The snackbar is attached to the android.R.id.content view of the hosting activity. The close
     * callback is empty.
     */
    private fun showSnackBar(
        activity: Activity,
        title: String,
        message: String,
        bgColor: String,
        fgColor: String,
        duration: Int,
        buttonLister: View.OnClickListener? = null
    ) {
        GeneralSnackbar.make(
            (requireActivity().rootView?.findViewById(android.R.id.content) as ViewGroup)
        ) {
            this.title = title
            titleColor = fgColor
            this.message = message
            backgroundColor = bgColor
        }?.setOnClickListener(buttonLister)?.setDuration(duration)?.setCloseView {
        }?.show()
    }

    /**
     * This follows the same branching as onClickConfirm, with a different action label.
     */
    override fun onClickForgotNip() {
        //Crear evento de analitica
        val claroId = preferences.getClaroID()
        val msisdn = preferences.getMdn()
        val tageServiceId = arguments?.getString("tagServiceId")
        val destAccountId = arguments?.getString("destAccountId")
        val serviceName = arguments?.getString("serviceName")
        val typeOperation = arguments?.getString("type")

        if (serviceName == "TELCEL PLANES") {
            tipo = ""
            when{
                arguments?.getString("type")=="3"->{
                    tipo = "TDC"
                }

                arguments?.getString("type")=="2"->{
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            sendAnalitycsEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "Click Olvidé mi NIP",
                    "step" to "Ingresa tu NIP",
                    "service" to tageServiceId,
                    "service_reference" to destAccountId,
                    "package" to arguments?.getString("productId"),
                    "payment_method" to tipo
                )
            )
        }

        if (isTelmex) {
            val originOfPayment = arguments?.getString("originOfPayment")
            if(!originOfPayment.isNullOrEmpty()){
                if(arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin){
                    // This event carries no payment_method or concept, only the origin.
                    sendAnalitycsEvent(
                        "pay_service_or_tae", bundleOf(
                            "claro_id" to claroId,
                            "msisdn" to msisdn.transferEncrypt(),
                            "step" to "Ingresa tu NIP",
                            "action" to "Click Olvidé mi NIP",
                            "service" to arguments?.getString("tagServiceId"),
                            "service_reference" to arguments?.getString("destAccountId"),
                            "origin" to telmexOrigin
                        )
                    )
                }
            }
        }
    }

    //Lista de segmentos de pago
    private var _paymentSegment: MutableList<PaymentSegment> = mutableListOf()
    /**
     * Each call appends one segment, and this class never clears the list, so repeated calls add
     * up. A missing argument defaults to an empty string.
     */
    private fun setPaymentSegment(segmentId: String = "", sequence: String = "", segmentAmount: String = ""){
        _paymentSegment.add(PaymentSegment(segmentId,sequence,segmentAmount))
    }
    //Si no hay mensaje configurado para el codigo se usa el texto por defecto
    private fun createError3DS(errorCode: String) {
        // Each known code sends its own analytics event name with the tagServiceId, or an empty
        // string when it is absent, and then shows its dialog.
        when (errorCode) {
            "CP0001" -> {
                viewModel.sendAnalitycsEvent("confirm_information", arguments?.getString("tagServiceId")?: "")
                // Codes CP0001 to CP0003 are looked up under the "3DS" group. The card codes
                // further down use an empty group.
                val error = getAppMessagingUseCase("3DS", "CP0001")?: AppError(type = 1).apply {
                    title = ""
                    message = "Te recomendamos que actives las notificaciones de la app para que puedas recibir actualizaciones sobre el resultado de tus operaciones."
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                // Each branch passes its own duration: 130 and 120 for the first two codes, and
                // 9000 for the rest.
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    duration = 130,
                    buttonOkText = error.btnOkTitle ?: "Entendido",
                    error.icon
                )
            }
            "CP0002" -> {
                viewModel.sendAnalitycsEvent("form_pay_process", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("3DS", "CP0002")?: AppError(type = 2).apply {
                    title = "En proceso"
                    message = "Consulta el detalle de tu pago en la sección de Actividad"
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message,
                    duration = 120,
                    buttonOkText = error.btnOkTitle ?: "Entendido",
                    error.icon
                )
            }
            "CP0003" -> {
                viewModel.sendAnalitycsEvent("form_pay_rejected", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("3DS", "CP0003")?: AppError(type = 1).apply {
                    title = "Pago Rechazado"
                    message = "Elige otro método de pago"
                    btnOkTitle = "Entendido"
                    icon = "https://static.example/mensajeria/icono_alerta.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title!!,
                    message = error.message ,
                    duration = 9000,
                    buttonOkText = error.btnOkTitle ?: "Entendido",
                    error.icon
                )
            }
            "CP0108" -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("", "CP0108")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "La tarjeta que utilizaste no cuenta con fondos suficientes."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message ,
                    duration = 9000,
                    buttonOkText = error.btnOkTitle ?: "Ok",
                    error.icon
                )
            }
            "CP0113" -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                val error = getAppMessagingUseCase("", "CP0113")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "Al parecer tu tarjeta ha expirado. Intenta con otro método de pago."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    duration = 9000,
                    buttonOkText = error.btnOkTitle ?: "Ok",
                    error.icon
                )
            }
            else -> {
                viewModel.sendAnalitycsEvent("form_pay_error", arguments?.getString("tagServiceId")?: "")
                // Any code not listed above is shown with the configured message for CP0106, not
                // one looked up under its own code.
                val error = getAppMessagingUseCase("", "CP0106")?: AppError(type = 1).apply {
                    title = "¡Uy, algo pasó!"
                    message = "Al parecer tu tarjeta no permite realizar pagos en línea. Chécalo con tu banco e inténtalo nuevamente."
                    btnOkTitle = "Ok"
                    icon = "https://static.example/mensajeria/icono_error.png"
                }
                showMessageDialogFragment (
                    type = error.type,
                    title = error.title ?: "",
                    message = error.message,
                    duration = 9000,
                    buttonOkText = error.btnOkTitle ?: "Ok",
                    error.icon
                )
            }
        }
    }

    /**
     * Showing uses a transparent progress background and an optional text. Passing false hides the
     * loader whatever text it was shown with.
     */
    fun showLoading(show: Boolean, text: String = "") {
        if (show) {
            showLoaderModal(text, bgColor = R.color.bg_progress_dialog_transparent)
        } else {
            hideLoaderModal()
        }
    }
}
