/*
 * Turns an incoming push-notification Intent into a dialog on the given activity. The one public
 * method reads the Intent extras, skips type "3", then branches on responseCode. For "0" it routes
 * by subject to a success ticket, a blocked-user dialog, an OTP cancellation or a generic warning;
 * for any other value, including a missing one, it shows an error alert. Ticket dialogs get their
 * date through getDate, which uses a date parsed from the message text or else asks
 * GetSystemDateUseCase through a callback. Dialog callbacks navigate through mNavInteraction,
 * which each call takes from the context when it implements NavInteraction.
 */
package com.zensavan.claro.pay.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.charge.utils.removeDecimalsIfInt
import com.zensavan.claro.pay.claro_core.domain.usescases.GetSystemDateUseCase
import com.zensavan.claro.pay.fcm.NotificationUtils
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.SuccessTicketDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.addCurrency
import java.util.regex.Pattern
import javax.inject.Inject

class NotificationPartnerHelper
@Inject
constructor(
    private val getSystemDateUseCase: GetSystemDateUseCase
) {

    // Assigned only when the passed context implements NavInteraction and never reset, so a later
    // call with another context keeps the previous value; while it is null, navigation calls are
    // skipped.
    var mNavInteraction: NavInteraction? = null

    // Selects regex group 2 in getReferenceOrConcept, the text after any leading digits, as
    // opposed to group 1, the digits themselves.
    private val CONCEPT = 2

    fun claroPartnerNotification(
        context: Context,
        intent: Intent,
        preference: AppPreferenceRepository,
        activity: AppCompatActivity
    ) {
        // The subject enum falls back to the "title" extra when "subject" is absent, while
        // subjectString below has no such fallback and becomes empty instead.
        val subjectPush = NotificationUtils.getSubject(
            intent.getStringExtra("subject") ?: intent.getStringExtra("title")
        )
        val subjectString = intent.getStringExtra("subject") ?: ""
        val messageDetail = intent.getStringExtra("data1") ?: ""
        // The "$" is stripped so that addCurrency adds the symbol only once later; for example
        // "$150.00" becomes "150.00", and a missing extra becomes "0.00".
        val amount = intent.getStringExtra("AMOUNT")?.replace("$", "") ?: "0.00"
        // Received or sent is decided from the data1 message text, not from a separate extra.
        val typeTransfer = NotificationUtils.getTransferType(messageDetail)
        val type = intent.getStringExtra("type")
        val numericalReference = intent.getStringExtra("NUMERICAL_REFERENCE")
        val numericAuth = intent.getStringExtra("numericAuthorization")
        val datePush = intent.getStringExtra("date")
        val concept = intent.getStringExtra("concept")
        val invoice = intent.getStringExtra("invoice")
        val captureLine = intent.getStringExtra("captureLine")
        val sourceAccount = intent.getStringExtra("sourceAccount")
        val destAccount = intent.getStringExtra("destAccount")

        var listFields = listOf<FieldTicket>()
        var actionDialog: (() -> Unit)? = null

        if (context is NavInteraction) {
            mNavInteraction = context
        }

        if (type == "3") {
            // Notifications of type "3" are ignored
        } else {
            val responseCode = intent.getStringExtra("responseCode")
            // Only the exact string "0" counts as success; any other code, or no responseCode
            // extra, falls through to the error dialog at the end.
            if (responseCode == "0") {
                when (subjectPush) {
                    NotificationUtils.Subject.CHARGE -> {
                        // Charge ticket: sender parsed from data1, then the capture line, concept,
                        // invoice and authorization extras, with missing extras shown as empty
                        // text.
                        listFields = listOf(
                            FieldTicket(
                                activity.getString(R.string.origin_label),
                                NotificationUtils.getSender(messageDetail)
                            ),
                            FieldTicket(
                                activity.getString(R.string.lbl_title_capture_line),
                                captureLine ?: ""
                            ),
                            FieldTicket(
                                activity.getString(R.string.lbl_title_reference),
                                concept ?: ""
                            ),
                            FieldTicket(
                                activity.getString(R.string.lbl_title_invoice),
                                invoice ?: ""
                            ),
                            FieldTicket(
                                activity.getString(R.string.auth_num_label),
                                if (NotificationUtils.getAuthNumber(messageDetail) == "") {
                                    // The authorization number parsed from data1 wins; the
                                    // numericAuthorization extra is used only when parsing yields
                                    // empty text.
                                    numericAuth ?: ""
                                } else {
                                    NotificationUtils.getAuthNumber(messageDetail)
                                }
                            )
                        )

                        // Charge tickets pass empty text instead of data1, so they never use a
                        // date from the message body; the ticket is shown only inside the
                        // callback, once a date is known.
                        getDate("") { datTem ->
                            showTicketSuccess(
                                activity,
                                activity.getString(R.string.dialog_success_title),
                                amount.removeDecimalsIfInt().addCurrency(),
                                datTem,
                                listFields
                            ) {
                                // Every exit from the ticket clears the "IS_RESULT_SEND"
                                // preference before going home.
                                preference.setOrDeletePreference(false, "IS_RESULT_SEND")
                                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                            }
                        }
                    }
                    NotificationUtils.Subject.TRANSFER -> {

                        // Parsed once here and reused below as input to getReferenceOrConcept.
                        val message = NotificationUtils.getConcept(messageDetail)

                        // A received transfer lists sender, amount, authorization and reference; a
                        // sent one lists origin, recipient, authorization, reference and numerical
                        // reference.
                        listFields = if (typeTransfer == NotificationUtils.TransferType.RECEIVED) {
                            listOf(
                                FieldTicket(
                                    activity.getString(R.string.transaction_sender),
                                    NotificationUtils.getSender(messageDetail)
                                ),
                                FieldTicket(
                                    activity.getString(R.string.transaction_amount_received),
                                    amount.addCurrency()
                                ),
                                FieldTicket(
                                    activity.getString(R.string.auth_num_label),
                                    NotificationUtils.getAuthNumber(messageDetail)
                                ),
                                FieldTicket(
                                    activity.getString(R.string.lbl_title_reference),
                                    getReferenceOrConcept(message, CONCEPT)
                                )
                            )
                        } else {
                            // The origin shows only the last four characters of the stored MDN in
                            // the placeholder, and the "concept" extra, when present, replaces the
                            // concept parsed from the message.
                            listOf(
                                FieldTicket(
                                    activity.getString(R.string.origin_account_label),
                                    activity.getString(
                                        R.string.origin_placeholder,
                                        preference.getMdn().takeLast(4)
                                    )
                                ),
                                FieldTicket(
                                    activity.getString(R.string.shipping_to_label),
                                    NotificationUtils.getSender(messageDetail)
                                ),
                                FieldTicket(
                                    activity.getString(R.string.auth_num_label),
                                    NotificationUtils.getAuthNumber(messageDetail)
                                ),
                                FieldTicket(
                                    activity.getString(R.string.lbl_title_reference),
                                    intent.getStringExtra("concept")
                                        ?: getReferenceOrConcept(message, CONCEPT)
                                ),
                                FieldTicket(
                                    activity.getString(R.string.numerical_reference),
                                    getReferenceOrConcept(numericalReference ?: "", 1)
                                )
                            )
                        }

                        // The title follows the same received/sent split as the field list.
                        val title =
                            if (typeTransfer == NotificationUtils.TransferType.RECEIVED) {
                                activity.getString(R.string.successful_transaction)
                            } else {
                                activity.getString(R.string.deposit_success_label)
                            }

                        // Unlike the other tickets, transfers take both the date and the displayed
                        // amount from the data1 text, not from the AMOUNT extra.
                        getDate(messageDetail) { dateTem ->
                            showTicketSuccess(
                                activity,
                                title,
                                NotificationUtils.getRoundedAmountBody(messageDetail),
                                dateTem,
                                listFields
                            ) {
                                // This close action navigates home without touching the
                                // "IS_RESULT_SEND" preference.
                                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                            }
                        }
                    }
                    NotificationUtils.Subject.WITHDRAWAL -> {

                        // The source account is masked through generateMaskAccount, while the
                        // destination account extra is shown as it arrives.
                        listFields = listOf(
                            FieldTicket(
                                activity.getString(R.string.origin_account_label),
                                generateMaskAccount(sourceAccount ?: "")
                            ),
                            FieldTicket(
                                activity.getString(R.string.destination_label),
                                destAccount ?: ""
                            ),
                            FieldTicket(
                                activity.getString(R.string.auth_num_label),
                                if (NotificationUtils.getAuthNumber(messageDetail) == "") {
                                    numericAuth ?: ""
                                } else {
                                    NotificationUtils.getAuthNumber(messageDetail)
                                }
                            )
                        )

                        // Withdrawal tickets pass the devRetiroCS preference as showReturnMoney;
                        // the other tickets keep the default false.
                        getDate("") { datTem ->
                            showTicketSuccess(
                                activity,
                                "¡Retiro de\ndinero exitoso!",
                                amount.removeDecimalsIfInt().addCurrency(),
                                datTem,
                                listFields,
                                preference.devRetiroCS
                            ) {
                                preference.setOrDeletePreference(false, "IS_RESULT_SEND")
                                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                            }
                        }
                    }
                    // Its only listener sends the user to the presentation screen and then
                    // dismisses the dialog itself.
                    NotificationUtils.Subject.PIN_BLOCKED -> {
                        val blockedDialog = UserBlockedDialogFragment.newInstance()

                        blockedDialog.setListeners {
                            mNavInteraction?.onNavigationEvent(R.id.action_to_presentation)
                            blockedDialog.dismiss()
                        }

                        blockedDialog.show(
                            activity.supportFragmentManager,
                            "USER_BLOCKED_DIALOG"
                        )
                    }
                    // No dialog here: when an OTP is stored as active, it is flagged as cancelled
                    // and the stored value is cleared.
                    NotificationUtils.Subject.PAY_IN_COMMERCE -> {
                        if (!preference.activeOtpCommerce.isBlank()) {
                            preference.cancelOtp = true
                            preference.setActiveOtpCommerce(null)
                        }
                    }
                    // An invalid subject leaves without showing anything.
                    NotificationUtils.Subject.SUBJECINVALID -> {
                        return
                    }
                    else -> {
                        // Any other subject shows a fixed device-error warning.
                        val notificationDialog = CustomDialogPartner.newInstance(
                            activity.getString(R.string.warning_alert_title),
                            activity.getString(R.string.device_error_msg),
                            alertId = 1,
                            type = "BASIC_ALERT"
                        )
                        notificationDialog.show(
                            activity.supportFragmentManager,
                            "WARNING_ALERT_DIALOG"
                        )
                    }
                }
            } else {
                // Both branches set the same preference-clearing action. Charge failures show
                // fixed expired-code text, while other failures show the raw subject and data1
                // text as title and message.
                val dialog: CustomDialogPartner
                if (subjectPush == NotificationUtils.Subject.CHARGE) {
                    actionDialog = {
                        preference.setOrDeletePreference(false, "IS_RESULT_SEND")
                    }
                    dialog = CustomDialogPartner.newInstance(
                        context.getString(R.string.warning_alert_title),
                        context.getString(R.string.expired_code_label),
                        alertId = 2,
                        type = "BASIC_ALERT"
                    )
                } else {
                    actionDialog = {
                        preference.setOrDeletePreference(false, "IS_RESULT_SEND")
                    }
                    dialog = CustomDialogPartner.newInstance(
                        subjectString,
                        messageDetail,
                        alertId = 2,
                        type = "BASIC_ALERT"
                    )
                }

                // The try-again button and the close listener below both run actionDialog, which
                // clears "IS_RESULT_SEND".
                dialog.setDialogListener({ actionDialog?.invoke() ?: dialog.dismiss() }, context.getString(R.string.try_again_button_label))

                dialog.setCloseListener {
                    actionDialog?.invoke()
                }
                dialog.show(activity.supportFragmentManager, "CODE_EXPIRED_DIALOG")
            }
        }
    }

    // Calls action exactly once, either at once with the date parsed from datePush or later from
    // the use-case callback, where a null date becomes empty text. Callers must therefore build
    // their dialog inside action and not after this call.
    private fun getDate(datePush: String, action: (String) -> Unit) {
        if (NotificationUtils.getDatePush(datePush).isEmpty()) {
            getSystemDateUseCase.invoke {
                action.invoke(it ?: "")
            }
        } else {
            action.invoke(NotificationUtils.getDatePush(datePush))
        }
    }

    // Masks all but the last four characters. For example, "1234567890" (10 long) has indexes 0..5
    // replaced by four stars, giving "****7890", and a 16-character value gives "********" plus
    // its last four. Any other length, empty included, gives "".
    private fun generateMaskAccount(value: String): String {
        return when (value.length) {
            10 -> value.replaceRange(0..5, "****")
            16 -> value.replaceRange(0..11, "********")
            else -> ""
        }
    }

    // Group 1 holds the leading numeric reference, group 2 the remaining concept text
    private fun getReferenceOrConcept(reference: String, typeData: Int): String {
        // The pattern can match empty text, so find succeeds on any input. For "12345 rent", group
        // 1 is "12345" and group 2 trims to "rent". When there are no leading digits, group 1 is
        // null and the result is "". Because the digit group repeats, "123456789x" matches
        // "1234567" and then "89", and group 1 keeps only the last pass, "89".
        return reference.let {
            val pattern = Pattern.compile("(\\d{1,7})*(.*)")
            val match = pattern.matcher(it)
            if (match.find()) {
                match.group(typeData)?.trim() ?: ""
            } else {
                ""
            }
        }
    }

    // The same action is wired to the ticket button and to both toolbar listeners, so whichever
    // way the user leaves the ticket, the caller's cleanup and navigation run.
    private fun showTicketSuccess(
        activity: AppCompatActivity,
        title: String,
        subtitle: String,
        detail: String,
        listFieldsParam: List<FieldTicket>,
        showReturnMoney: Boolean? = false,
        action: () -> Unit
    ) {
        val dialog = SuccessTicketDialog.newInstance(
            title, subtitle, detail, listFieldsParam, showReturnMoney
        )

        dialog.setTicketListener { action() }
        dialog.setupToolbarListeners({ action() }, { action() })
        dialog.show(activity.supportFragmentManager, "TICKET_SUCCESS")
    }
}
