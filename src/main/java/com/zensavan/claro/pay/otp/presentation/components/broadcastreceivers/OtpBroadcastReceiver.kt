package com.zensavan.claro.pay.otp.presentation.components.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * While in the composition, starts the SMS retriever and hands the first six-digit code of a
 * retrieved message to onOtpReceived; the receiver is unregistered when it leaves.
 */
@Composable
fun OtpBroadcastReceiver(onOtpReceived: (String) -> Unit) {
    val context = LocalContext.current
    val currentOnOtpReceived = rememberUpdatedState(onOtpReceived)
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return
                val extras = intent.extras ?: return
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                if (status.statusCode != CommonStatusCodes.SUCCESS) return
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                Regex("[0-9]{6}").find(message)?.let { currentOnOtpReceived.value(it.value) }
            }
        }
        SmsRetriever.getClient(context).startSmsRetriever()
        context.registerReceiver(
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
        onDispose { context.unregisterReceiver(receiver) }
    }
}
