/*
 * Handles a received transfer push once its date is available, choosing a sent-money branch or a
 * generic branch by the text of the data entry at position 3. The sent-money branch logs
 * analytics, picks a dialog title, may attach a promo footer image, shows PushDialogCp and bumps
 * the rating counter. The generic branch shows PushDialogFragment and, for received transfers,
 * broadcasts the stored pin balance. Both branches end by registering terms content on the
 * receiver and broadcasting UPDATE_TNC. Preferences load lazily, on first read inside a branch.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.rateapp.RateUtilities
import com.zensavan.claro.pay.utilsclaro.getInfoInPosition
import com.zensavan.claro.pay.utilsclaro.pushdialog.PushDialogCp
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.PushDialogFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * Callback run with the push's date once a push has been received; it shows the success dialog
 * for a sent transfer or a generic push dialog, then always refreshes the terms-and-conditions
 * state.
 */
internal class TransferTicketHandler(
    private val data: List<String>,
    private val context: Context,
    private val title: String,
    private val receiver: UserReceiver,
    private val body: String,
    private val intent: Intent,
    private val isNullAmountData: Boolean,
    private val activity: AppCompatActivity,
    private val subject: Ref.ObjectRef<NotificationUtils.Subject>,
    private val message: String,
    private val amount: String,
    private val preferencesDelegate: Lazy<AppPreferenceRepository>
) : (String) -> Unit {

    override fun invoke(date: String) {
        // Matching ignores case, so an entry such as "monto enviado: $100.00" selects the
        // sent-money branch and anything else selects the generic dialog.
        if (data.getInfoInPosition(3).contains(other = "Monto enviado:", ignoreCase = true)
        ) {
            val promoTicketManager = PromoTicketManager.getInstance(context)
            // The footer image is promoClaro only when a promo ticket exists, enabled is
            // explicitly true (null counts as off) and promoClaro is non-empty; otherwise ticket
            // is null.
            val ticket = promoTicketManager.getPromoTicket()?.let {
                if (it.enabled == true && !it.promoClaro.isNullOrEmpty()) {
                    it.promoClaro
                } else {
                    null
                }
            }

            // This local title hides the constructor title only inside this branch. The exact,
            // case-sensitive text TRANSFER EXITOSO marks a commerce withdrawal, and any other
            // title marks a money transfer.
            val title = if (title == "TRANSFER EXITOSO") {
                context.getString(R.string.pay_commerce_success_title).also {
                    // Logs pay_withdraw_store. The amount loses its dollar sign, so "$150.00"
                    // becomes "150.00", and a null amountMain throws here.
                    receiver.analyticsManager(
                        AnalyticsEvent(
                            name = "pay_withdraw_store",
                            params = bundleOf(
                                "claro_id" to preferencesDelegate.value.claroID,
                                "msisdn" to preferencesDelegate.value.mdn.transferEncrypt(),
                                "action" to "View",
                                "commerce" to NotificationUtils.getCommerce(
                                    body
                                ),
                                "amount" to receiver.amountMain!!.replace(
                                    "$",
                                    ""
                                ),
                            )
                        )
                    )
                        .sendToFirebase()
                        // shouldSend = false: this event is not sent to Singular
                        .sendToBraze(
                            JSONObject()
                                .put(
                                    "commerce",
                                    NotificationUtils.getCommerce(
                                        body
                                    )
                                )
                                .put(
                                    "amount",
                                    receiver.amountMain!!.replace(
                                        "$",
                                        ""
                                    )
                                )
                        )
                }
            } else {
                context.getString(R.string.send_money_success_title).also {
                    // The account type comes from the destAccountId extra via toAccountType and is
                    // null when the extra is absent.
                    val idTransfer = intent.getStringExtra("destAccountId")?.let { destId ->
                        with(NotificationUtils) { destId.toAccountType }
                    }

                    // The bundle tolerates a null amountMain through ?.replace, but the Braze
                    // payload built next uses !!, so a null amount still throws before anything
                    // reaches Braze. Braze gets the amount parsed by DecimalFormat as a Number, so
                    // "150.50" gives 150.5 where the locale uses a dot as decimal separator.
                    receiver.analyticsManager(
                        AnalyticsEvent(
                            name = "send_money",
                            params = bundleOf(
                                "claro_id" to preferencesDelegate.value.claroID,
                                "msisdn" to preferencesDelegate.value.mdn.transferEncrypt(),
                                "step" to "Pago exitoso",
                                "action" to "View",
                                "account_type" to idTransfer,
                                "payment_method" to "Cuenta N2",
                                "concept" to receiver.getConcept(
                                    body
                                ),
                                "transaction_id" to NotificationUtils.getAuthNumber(
                                    body
                                ),
                                "amount" to receiver.amountMain?.replace(
                                    "$",
                                    ""
                                )
                            )
                        )
                    )
                        // shouldSend = false: this event is not sent to Singular
                        .sendToBraze(
                            JSONObject()
                                .put("account_type", idTransfer)
                                .put(
                                    "concept",
                                    receiver.getConcept(
                                        body
                                    )
                                )
                                .put(
                                    "transaction_id",
                                    NotificationUtils.getAuthNumber(
                                        body
                                    )
                                )
                                .put(
                                    "amount",
                                    DecimalFormat("#0.00").parse(
                                        receiver.amountMain!!.replace(
                                            "$",
                                            ""
                                        )
                                    )
                                )
                        )

                    // Sets the same send_money parameters again through mAnalytics, this time with
                    // amount as a Double. An amount that does not start with a number makes parse
                    // throw ParseException.
                    receiver.mAnalytics.setEvent(
                        "send_money", bundleOf(
                            "claro_id" to preferencesDelegate.value.claroID,
                            "msisdn" to preferencesDelegate.value.mdn.transferEncrypt(),
                            "step" to "Pago exitoso",
                            "action" to "View",
                            "account_type" to idTransfer,
                            "payment_method" to "Cuenta N2",
                            "concept" to receiver.getConcept(
                                body
                            ),
                            "transaction_id" to NotificationUtils.getAuthNumber(
                                body
                            ),
                            "amount" to DecimalFormat("#0.00").parse(
                                receiver.amountMain!!.replace(
                                    "$",
                                    ""
                                )
                            )?.toDouble()
                        )
                    )
                }
            }

            // With null amount data no dialog is shown, but the counter below still increases.
            // isSync is true only when SYNC_PUSH_SEND_MONEY is true; missing extras give false and
            // a null accountMsisdn.
            if (!isNullAmountData) {
                // The dialog's subject is the first value of the subject; a null subject throws.
                PushDialogCp.show(
                    activity = activity,
                    data = data,
                    requestCode = 500,
                    action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                    subject = subject.element!!.values[0],
                    date = date,
                    bundle = intent.extras,
                    title = title,
                    isSync = intent.extras?.getBoolean("SYNC_PUSH_SEND_MONEY", false) == true,
                    accountMsisdn = intent.extras?.getString("ACCOUNT_MSISDN", ""),
                    footerImage = ticket
                )
            }

            // Runs for every sent-money push, whether or not a dialog was shown.
            RateUtilities.increaseCounter(context)
        } else {
            // With null amount data this branch shows no dialog and sends no balance broadcast.
            if (!isNullAmountData) {
                PushDialogFragment.show(
                    activity = activity,
                    data = data,
                    requestCode = 500,
                    action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                    subject = subject.element!!.values[0],
                    amount = receiver.amountMain,
                    date = date,
                    bundle = intent.extras
                )

                // A missing data1 extra becomes an empty string before classification.
                val data1 = intent.getStringExtra("data1") ?: ""
                // Only a RECEIVED transfer triggers the balance broadcast; other types only show
                // the dialog.
                if (NotificationUtils.getTransferType(
                        data1
                    ) == NotificationUtils.TransferType.RECEIVED
                ) {
                    // Carries pinBalance, read from the lazy preferences, with deletePin set to
                    // false; setPackage restricts delivery to receivers in this app's package.
                    Intent("last_balance_ticket").apply {
                        setPackage(context.packageName)
                        putExtra(
                            "balance",
                            preferencesDelegate.value.pinBalance
                        )
                        putExtra("deletePin", false)
                    }.also {
                        context.sendBroadcast(it)
                    }
                }
            }
        }
        // Runs for every push in both branches. The listener forwards each soft event to
        // receiver.onTncEvent with the activity. title here is the constructor value, not the
        // branch-local dialog title.
        receiver.setTncUseCase(
            title = title,
            body = message,
            ctaLabel = amount,
            listener = { softEvent ->
                receiver.onTncEvent(
                    activity,
                    softEvent
                )
            })

        // Sent last, after the terms content has been registered on the receiver.
        context.sendBroadcast(Intent("com.zensavan.claro.pay.UPDATE_TNC"))
    }
}
