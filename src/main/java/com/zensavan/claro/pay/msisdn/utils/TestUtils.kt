/*
 * Simulates a number-change result notification: after a delay it broadcasts an intent with a
 * success or failure subject, a message and type 25.
 */
package com.zensavan.claro.pay.msisdn.utils

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launched in GlobalScope, so the returned Job is the caller's only handle for cancelling it;
 * timeMillis defaults to 5 ms.
 */
fun testChangeMsisdnNotification(context: Context, success: Boolean, timeMillis: Long = 5): Job =
    GlobalScope.launch {
        delay(timeMillis)

        val data = if (success) {
            bundleOf(
                "data1" to "Tu número Celular a sido actualizado con éxito",
                "subject" to ChangeMsisdn.SUCCESS_SUBJECT,
                "type" to 25,
            )
        } else {
            bundleOf(
                "subject" to ChangeMsisdn.FAILURE_SUBJECT,
                "data1" to "Un cliente con mismo numero se encuentra activo como cliente transfer",
                "type" to 25,
            )
        }

        val intent = Intent()
        intent.action = "com.zensavan.claro.pay.uat.notification_filter"
        intent.putExtras(data)
        // Sent as an ordered broadcast with no permission, result receiver or handler, and -1 as
        // the initial code.
        context.sendOrderedBroadcast(intent, null, null, null, -1, null, null)
    }
