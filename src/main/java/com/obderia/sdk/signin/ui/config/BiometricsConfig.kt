/*
 * Drives a phone-number change on the given fragment. On construction it stores the new and old
 * numbers as `response` and registers two event observers on `changeMsisdnViewModel`, scoped to
 * the fragment's view lifecycle. Only after that does it call `startChangeMsisdn`, which ends in
 * `hasPin`. When a PIN and OTP are supplied, `startChangeMsidnFlow` looks up the banking account
 * of the old number and passes that account's number to `changeMsisdnExecuteFlow`. Result events
 * come back through the observers, which show alert dialogs and send analytics.
 */
package com.obderia.sdk.signin.ui.config

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnMapperData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.UserData
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexAccount
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.ui.showMessageDialogFragment

internal class BiometricsConfig(
    override var fragment: Fragment,
    var newMsisdn: String,
    private val oldMsisdn: String,
) : RegisterConfig() {

    init {
        response = ChangeMsisdnMapperData(newMsisdn, oldMsisdn)
        // Inside `run`, `viewLifecycleOwner` is the fragment's own, and it throws if the fragment
        // has no view, so this class must be built while the fragment's view exists.
        fragment.run {
            changeMsisdnViewModel.changeMsisdnObserver.observe(viewLifecycleOwner,
                EventObserver {
                    // The alert is looked up by the event type as a string and may be null, in
                    // which case no dialog is shown.
                    val codeAlert =
                        changeMsisdnViewModel.getAlertWithCode(
                            it.type.toString()
                        )
                    // Analytics are sent before the type check, so type 0 still reports its
                    // confirmation view even though no dialog appears for it.
                    sendAnalytics(it.type, false)
                    if (it.type != 0) {
                        val bottomSheetFragment =
                            codeAlert?.run {
                                // Every error dialog in this class passes 101, and only the
                                // deactivation success path passes 102. The button text is the
                                // alert's first button, and the message placeholders are filled
                                // from `ErrorMessages.errorParamsMap`.
                                fragment.showMessageDialogFragment(
                                    it.type,
                                    subject, message.replaceAllParams(ErrorMessages.errorParamsMap),
                                    101, buttonText = buttons.first(), icon = icon
                                )
                            }

                        // Only code 4157 gets an OK listener, and only when its dialog was
                        // created. Clicking it sends the click variant of the analytics.
                        if (it.type == 4157) {
                            bottomSheetFragment?.setBtnOkListener {
                                sendAnalytics(4157, true)
                            }
                        }
                    }
                }
            )
            // Handles the N2 deactivation result. Type 0 dismisses `pinDialog`, shows the alert
            // with 102 and then clears the N2 preferences. Any other type shows the alert with 101
            // and leaves the PIN dialog open.
            changeMsisdnViewModel.turnOffN2ActivationObserver.observe(viewLifecycleOwner,
                EventObserver {
                    val alert =
                        changeMsisdnViewModel.getAlertWithCode(
                            it.type.toString()
                        )
                    if (it.type == 0) {
                        pinDialog.dismiss()
                        alert?.run {
                            fragment.showMessageDialogFragment(
                                it.type,
                                subject, message.replaceAllParams(ErrorMessages.errorParamsMap),
                                102, buttonText = buttons.first(), icon = icon
                            )
                        }
                        // This runs even when no alert matched type 0.
                        deleteAccountN2Preferences()
                    } else {
                        alert?.run {
                            fragment.showMessageDialogFragment(
                                it.type,
                                subject, message.replaceAllParams(ErrorMessages.errorParamsMap),
                                101, buttonText = buttons.first(), icon = icon
                            )
                        }
                    }
                }
            )
        }
        startChangeMsisdn()
    }

    /**
     * The loader is hidden in both callback branches. On error the flow ends there and the change
     * is never executed.
     */
    override fun startChangeMsidnFlow(pin: String, otp: String) {
        changeMsisdnViewModel.showLoader()
        changeMsisdnViewModel.getBankingAccounts(oldMsisdn, object : Callback<CustomerIndexAccount> {
            override fun onResult(result: CustomerIndexAccount) {
                changeMsisdnViewModel.hideLoader()
                // The account is looked up by the old number, and its number is sent with the new
                // number, the PIN and the OTP.
                changeMsisdnViewModel.changeMsisdnExecuteFlow(newMsisdn, oldMsisdn, pin, otp, accountNumber = result.number)
            }

            override fun onError(throwable: Throwable) {
                changeMsisdnViewModel.hideLoader()
            }
        })
    }

    override fun loadUrl(webView: WebView, url: String, userData: UserData?) {
    }

    /**
     * When `click` is true, only 4157 is reported. Otherwise 0, 4157 and 2530594 each send their
     * own event, and any other code sends nothing. For example, `(4157, false)` sends "View error"
     * with "Usuario bloqueado".
     */
    private fun sendAnalytics(code: Int, click: Boolean) {
        if (click) {
            when (code) {
                4157 -> changeMsisdnViewModel.sendAnalyticsEvent(
                    "Ingresa tu NIP",
                    "Click error Recupera NI",
                    null,
                    "Usuario bloqueado"
                )
            }
        } else {
            when (code) {
                0 -> changeMsisdnViewModel.sendAnalyticsEvent(
                    "Ingresa tu NIP",
                    "View confirmation",
                    null,
                    null,
                    "Número cambiado"
                )
                4157 -> changeMsisdnViewModel.sendAnalyticsEvent(
                    "Ingresa tu NIP", "View error", null, "Usuario bloqueado"
                )
                2530594 -> changeMsisdnViewModel.sendAnalyticsEvent(
                    "Ingresa tu NIP", "View alert", "Cambio de NIP reciente", null
                )
            }
        }
    }

    /**
     * Error params are set before `hasPin`, so they are already in place when the observers'
     * dialogs fill in their messages.
     */
    private fun startChangeMsisdn() {
        changeMsisdnViewModel.setErrorParams()
        changeMsisdnViewModel.sendAnalyticsEvent(
            "Datos ingresados ya registrados",
            "View"
        )
        hasPin()
    }
}
