/*
 * Emitter source for the reminder-info request: invoked with a SingleEmitter, it publishes the
 * request under "getReminderInfo" and subscribes ReminderInfoNext and ReminderInfoError sharing
 * that emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class ReminderInfoSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // Returns the subscription's Disposable, and !! throws if publishAsync returns null.
        return Bus.publishAsync("getReminderInfo", requestMessage)!!
                .subscribe(NextTerminalObserver(ReminderInfoNext(se, requestMessage), ReminderInfoError(se, requestMessage)))
    }
}
