/*
 * Sends each string it receives as a broadcast with a fixed funding action, with the value stored
 * under the IS_FUNDING_VALUE extra key.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent

internal class FundingValueBroadcaster(private val context: Context) : (String) -> Unit {

    override fun invoke(value: String) {
        context.sendBroadcast(Intent().apply {
            action = "com.zensavan.claro.pay.fcm.FCMService.IS_FUNDING_VALUE"
            putExtra(
                "IS_FUNDING_VALUE",
                value
            )
        })
    }
}
