/*
 * Base for screens that start a phone-number change after PIN entry. hasPin asks the view model
 * for the customer status of response.oldmsisdn. Status 1 opens the PIN dialog, whose confirm
 * callback passes the PIN to the subclass's startChangeMsidnFlow, while other statuses and errors
 * show configured alerts looked up by code. Subclasses supply fragment and must set response
 * before calling hasPin, which sends no request while response is null. The view model is scoped
 * to the activity, so fragments of the same activity share one instance.
 */
package com.obderia.sdk.changemsisdn.utils.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.changemsisdn.R
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnMapperData
import com.obderia.sdk.changemsisdn.presentation.ChangeMsisdnViewModel
import com.obderia.sdk.changemsisdn.utils.showForgottenMyPinAlert
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.pindialog.ui.PinFullScreenDialog
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.ui.alerts.ClaroAlert
import com.obderia.sdk.utils.ui.showMessageDialogFragment

abstract class ChangeMsisdnConfig {

    /**
     * Its oldmsisdn is the number whose customer status hasPin checks.
     */
    protected var response: ChangeMsisdnMapperData? = null
    protected abstract var fragment: Fragment
    /**
     * A single lazy instance is reused, and its listeners are set again each time the dialog is
     * shown.
     */
    protected val pinDialog: PinFullScreenDialog by lazy { PinFullScreenDialog() }
    private val alert by lazy { ClaroAlert(fragment.requireActivity()) }
    /**
     * The factory runs only when the activity has no ChangeMsisdnViewModel yet; later calls return
     * the existing instance.
     */
    protected val changeMsisdnViewModel: ChangeMsisdnViewModel by lazy {
        with(fragment) {
            ViewModelProviders.of(
                requireActivity(),
                BaseViewModelFactory { ChangeMsisdnViewModel.newInstance(requireActivity()) })
                .get(ChangeMsisdnViewModel::class.java)
        }
    }

    protected fun showAlertChangeMsisdn() {
        requireNotNull(fragment)
        showPinDialog()
    }

    private fun showPinDialog() {
        changeMsisdnViewModel.sendAnalyticsEvent("Ingresa tu NIP", "View")
        // Shows the dialog only if the child manager holds no fragment under the dialog's id.
        if (fragment.childFragmentManager.findFragmentById(pinDialog.id) == null) {
            pinDialog.apply {
                setConfirmListener { pin ->
                    changeMsisdnViewModel.sendAnalyticsEvent("Ingresa tu NIP", "Click Confirmar")
                    startChangeMsidnFlow(pin, "")
                }
                setForgottenPinListener {
                    forgottenMyPinAlert()
                    changeMsisdnViewModel.sendAnalyticsEvent("Ingresa tu NIP", "Click Olvidé mi NIP")
                }
                show(fragment.childFragmentManager, null)
            }
        }
    }

    private fun forgottenMyPinAlert() {
        // Nothing is shown when no alert exists for PIN_ALERT, and buttons.first() throws if the
        // alert has no buttons.
        changeMsisdnViewModel.getAlertWithCode(PIN_ALERT)?.let {
            fragment.showForgottenMyPinAlert(message = it.message.replaceAllParams(ErrorMessages.errorParamsMap),
                buttonText = it.buttons.first(),
                neutralAction = {
                    changeMsisdnViewModel.sendAnalyticsEvent(
                        "Ingresa tu NIP",
                        "View alert",
                        "Necesario NIP para actualizar"
                    )
                })
        }
    }

    protected abstract fun startChangeMsidnFlow(pin: String, opt: String)

    fun hasPin() {
        // Each callback branch hides the loader before showing anything.
        changeMsisdnViewModel.showLoader()
        response?.let {
            changeMsisdnViewModel.getCustomerStatus(it.oldmsisdn, object : Callback<Int> {
                override fun onResult(result: Int) {
                    when (result) {
                        1 -> {
                            changeMsisdnViewModel.hideLoader()
                            // Status 1 is the only path into the PIN dialog.
                            showAlertChangeMsisdn()
                        }
                        else -> {
                            changeMsisdnViewModel.hideLoader()
                            // Status 2 maps to NOT_NIP_CODE_ERROR, and any other value besides 1,
                            // for example 0 or 3, maps to CUSTOMER_INDEX_INCOMPLETE_ERROR.
                            val customerIndex = when (result) {
                                2 -> NOT_NIP_CODE_ERROR
                                else -> CUSTOMER_INDEX_INCOMPLETE_ERROR
                            }
                            changeMsisdnViewModel.sendAnalyticsEvent(
                                "Datos ingresados ya registrados",
                                "View alert",
                                "Acudir a sucursal para actualizar datos"
                            )
                            // Placeholders are filled from ErrorMessages.errorParamsMap, and an
                            // unknown alert code shows no dialog.
                            changeMsisdnViewModel.getAlertWithCode(customerIndex)?.let {
                                fragment.showMessageDialogFragment(1000,
                                    it.subject,
                                    it.message.replaceAllParams(ErrorMessages.errorParamsMap),
                                    101,
                                    icon = it.icon)
                            }
                        }
                    }
                }

                // Failures fall back to the GENERIC_ERROR alert, which is shown without an icon.
                override fun onError(throwable: Throwable) {
                    changeMsisdnViewModel.hideLoader()
                    changeMsisdnViewModel.getAlertWithCode(GENERIC_ERROR)?.let {
                        fragment.showMessageDialogFragment(1000, it.subject,
                            it.message.replaceAllParams(ErrorMessages.errorParamsMap),
                            101)
                    }
                }

            })
        }
    }

    /**
     * Clears the stored accountN2 value and its timestamp by setting them to an empty string and
     * zero.
     */
    fun deleteAccountN2Preferences() {
        AppPreferenceRepository.getInstance(this.fragment.requireContext()).apply {
            accountN2 = ""
            accountN2CurrentTime = 0
        }
    }

    /**
     * Reuses the one lazily built alert, so each call overwrites the settings left by the previous
     * call.
     */
    protected fun showErrorAlert(title: String, message: String) {
        alert.apply {
            setIcon(R.drawable.ic_svg_message_warning)
            configTitle(title)
            configMessage(message)
            configNeutralButton(fragment.getString(R.string.message_ok))
            showCustomDialog()
        }
    }

    /**
     * PIN_ALERT, NOT_NIP_CODE_ERROR, CUSTOMER_INDEX_INCOMPLETE_ERROR and GENERIC_ERROR are keys
     * passed to getAlertWithCode.
     */
    companion object {

        const val SUCCESS_CODE_CHANGE_MSISDN = 0
        private const val PIN_ALERT = "2530532"
        private const val NOT_NIP_CODE_ERROR = "CP0001"
        private const val CUSTOMER_INDEX_INCOMPLETE_ERROR = "4"
        const val GENERIC_ERROR = "1"
    }

}
