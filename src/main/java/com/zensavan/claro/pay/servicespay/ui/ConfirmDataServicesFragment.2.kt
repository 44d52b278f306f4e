package com.zensavan.claro.pay.servicespay.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentSegment
import com.zensavan.claro.pay.servicespay.domain.PaymentsPlanInfo
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.utilsclaro.nullIfBlank
import com.google.gson.Gson
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment :
    Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent,
    InterfaceAnalitycsEvent {

    private val responseCode24Hour = 15
    private var responseCodeMessage = ""
    private var responsePaymentCardDescription = ""
    private var responsePaymentCardBalance = ""
    private val cardv = ""
    private var tipo = ""
    private val adapter by lazy { createAdapter() }

    val viewModel: PayServicesViewModel by viewModels()


    /**
     * Shared parent job of scope; all the 3DS outcome branches except "approved" cancel it to stop
     * the ticket wait.
     */
    val jobWaitingForTicket = Job()
    val scope = CoroutineScope(Dispatchers.IO + jobWaitingForTicket)

    private val updateAlertDomiciliation = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any non-null intent triggers updateAlert, whatever its action.
            intent ?: return
            updateAlert()
        }
    }

    private val saveFavorite = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action.equals("saveFavorite")) {
                val alias = intent.getStringExtra("aliasFavorite") ?: ""
                // Uses the fragment's own destAccountId argument, not a value from the broadcast;
                // an absent one becomes an empty string.
                val mAccountService = arguments?.getString("destAccountId") ?: ""
                saveFavorite(alias, mAccountService)
            }
        }
    }

    private val paymentOffline = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // The action string must match exactly, including its spelling, or the ticket is not
            // shown.
            if (intent.action.equals("PAYMENT_ONLINNE")) {
                val data = intent.getStringExtra("dataPush") ?: ""
                hideLoaderModal()
                showTicketSuccess(data)
            }
        }
    }

    private val paymentOfflineHide = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // Only this exact action hides the loader and shows the offline warranty dialog.
            if (intent.action.equals("PAYMENT_ONLINNE_HIDE")) {
                val data = intent.getStringExtra("dataPush") ?: ""
                hideLoaderModal()
                // Extraer el responseCode del JSON recibido
                val pattern = "\"<responseCode>\"\\s*:\\s*\"(\\d+)\""
                val regex = Regex(pattern)
                val matchResult = regex.find(data)
                if (matchResult != null) {
                    val extractedNumber = matchResult.groupValues[1]
                }
                // The dialog is shown whether or not the pattern matched.
                showDialogWarrantyPaymentOffLine()
            }
        }
    }

    val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    private val isSears by lazy {
        // Case-insensitive substring match on serviceName; a missing name counts as false.
        arguments?.getString("serviceName")?.contains("SEARS", ignoreCase = true) ?: false
    }

    private val isTelmex by lazy {
        arguments?.getString("serviceName")?.contains("TELMEX", ignoreCase = true) ?: false
    }

    private var isFirtsScreen = true

    private val amountReceived by lazy {
        // Any unparsable "amount" yields 0.0 instead of throwing.
        try {
            arguments?.getString("amount")?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.00
        }
    }

    private val cardAdelanto by lazy {
        arguments?.getString("cardId") ?: ""
    }

    private val isMiniPaymentsService by lazy {
        // Matches any serviceId containing "247", not only an exact match.
        arguments?.getString("serviceId")?.contains("247", ignoreCase = true) ?: false
    }

    private val isPaymenMethodEditable by lazy {
        // Defaults to false when the key or the arguments are absent.
        arguments?.getBoolean("isPaymentMethodEditable", false) ?: false
    }

    private val payProcessor by lazy {
        // A blank payProcessor is treated the same as a missing one.
        arguments?.getString("payProcessor")?.nullIfBlank()
    }

    val isNotHasDomiciliation by lazy {
        // Defaults to true both when the key is absent and when there are no arguments.
        arguments?.getBoolean("domiciliation", true) ?: true
    }

    private val tagServiceId by lazy {
        arguments?.getString("tagServiceId") ?: ""
    }

    private val advancementSnackbar by lazy {
        arguments?.getString("advancementSnackbar")
    }

    private val merchantId by lazy {
        arguments?.getString("merchantId") ?: ""
    }

    private val amount by lazy {
        // Strips "$" before parsing, e.g. "$120.50" gives 120.5; a value with other text such as a
        // comma throws NumberFormatException, which this property does not catch, unlike
        // amountReceived.
        arguments?.getString("amount", "0.0")?.replace("$", "")?.toDouble() ?: 0.0
    }

    /**
     * Plan de pagos recibido en los argumentos. Null si no viene o no se puede leer.
     */
    private val paymentsPlanInfo by lazy {
        val json = arguments?.getString("paymentsPlanInfo")
        try {
            // A missing argument passes null to Gson, which returns null; malformed JSON is caught
            // and also yields null.
            Gson().fromJson(json, PaymentsPlanInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private var mark = ""

    private var rules: List<Rule> = listOf()

    internal var latitudeValue = "0.0"

    internal var longitudeValue = "0.0"

    private var counterRequest = 1

    private var paymentRoute = "-1"

    private var _paymentSegment: List<PaymentSegment> = ArrayList()

    private var params3DS = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PARAMS_3DS" -> {
                    when (preferences.getStringPreferences("STATUS_3DS")) {
                        "approved" -> {
                            viewModel.showLoader_2.value = 2
                            // scope runs on Dispatchers.IO and is not tied to the fragment
                            // lifecycle, so requireContext() inside can throw if the fragment is
                            // detached by then.
                            scope.launch {
                                approved3DS(requireContext())
                            }
                        }

                        "rejected" -> {
                            // Cancelling jobWaitingForTicket cancels every coroutine launched on
                            // scope, since the job is the scope's parent; a cancelled Job stays
                            // cancelled, so later launches on scope never run.
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            viewModel.errorMessage3DS.postValue(Event("CP0003"))
                        }

                        "success" -> {
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            intent?.let {
                                showTicketSuccess(
                                    requireContext(),
                                    it.getStringExtra("TICKET_TITLE").orEmpty(),
                                    it.getStringExtra("REFERENCE_ID").orEmpty(),
                                    it.getStringExtra("AUTH_NUMBER_TOSHOW").orEmpty(),
                                    it.getStringExtra("PROMO_IMAGE").orEmpty(),
                                    it.getStringExtra("AMOUNT_TOSHOW").orEmpty(),
                                    it.getStringExtra("DATE_TOSHOW").orEmpty(),
                                    it.getStringExtra("DESTINATION_TOSHOW").orEmpty(),
                                    it.getStringExtra("LAST4DIGITS_TOSHOW").orEmpty(),
                                    it.getStringExtra("FOLIO_PROVISING_ID").orEmpty(),
                                    true
                                )
                            }
                        }

                        else -> {
                            // Any status other than approved, rejected or success clears
                            // WAIT_PUSH_3DS and reports the intent's codeError, falling back to
                            // "CP0003" when the extra is absent.
                            preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
                            if (jobWaitingForTicket.isActive) {
                                jobWaitingForTicket.cancel()
                            }
                            viewModel.showLoader_2.value = 0
                            val codeError = intent?.getStringExtra("codeError") ?: "CP0003"
                            viewModel.status3DS.postValue(Event(codeError))
                        }
                    }
                }
            }
        }
    }

}
