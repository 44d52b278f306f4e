/*
 * Handles a failed deletePaymentReminder bus call by printing the error message, terminating the
 * caller's single emitter with the throwable, then completing the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DeletePaymentReminderErrorHandler(
    private val se: SingleEmitter<String?>,
    private val requestMessage: RequestMessage
): (Throwable)-> Unit {

    override public operator fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se!!.terminate(e)
        requestMessage.complete()
    }
}
