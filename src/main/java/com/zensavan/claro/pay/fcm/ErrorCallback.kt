/*
 * Failure handler: it broadcasts the prepared local intent unchanged, then prints the throwable's
 * stack trace.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent

class ErrorCallback(private val context: Context, private val localIntent: Intent) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        context.sendBroadcast(localIntent)
        it.printStackTrace()
    }
}
