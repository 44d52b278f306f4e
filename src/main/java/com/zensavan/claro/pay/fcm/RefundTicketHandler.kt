/*
 * Given the push date, it may show the refund dialog, then registers title, message and amount as
 * terms content on the receiver and broadcasts UPDATE_TNC. Unlike the payment handler, it shows
 * the dialog without checking which fragment is on screen.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.utils.ui.PushDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Callback for card-refund and cash-back pushes; unlike the other tickets, its dialog gets the
 * hasCurrency flag.
 */
internal class RefundTicketHandler(
    private val isNullAmountData: Boolean,
    private val activity: AppCompatActivity,
    private val data: List<String>,
    private val subject: Ref.ObjectRef<NotificationUtils.Subject>,
    private val receiver: UserReceiver,
    private val intent: Intent,
    private val title: String,
    private val message: String,
    private val amount: String,
    private val context: Context
) : (String) -> Unit {

    override fun invoke(date: String) {
        // A null-amount push skips only the dialog; the terms steps below still run.
        if (!isNullAmountData) {
            // subject.element must be set before invoke; a null element throws
            // NullPointerException.
            PushDialogFragment.show(
                activity = activity,
                data = data,
                requestCode = 500,
                action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                subject = subject.element!!.values[0],
                amount = receiver.amountMain,
                date = date,
                bundle = intent.extras,
                hasCurrency = true
            )
        }
        receiver.setTncUseCase(
            title = title,
            body = message,
            ctaLabel = amount,
            listener = UserReceiverOnReceiveTnc(
                receiver,
                activity
            )
        )

        context.sendBroadcast(Intent("com.zensavan.claro.pay.UPDATE_TNC"))
    }
}
