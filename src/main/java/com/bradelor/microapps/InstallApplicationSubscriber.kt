/*
 * Runs the whole install flow when the single is subscribed: it publishes getUserInfo, maps the
 * response to a username, sends INSTALL_APPLICATION with that username, and delivers the success
 * flag or the error to the emitter. The handlers complete the shared requestMessage, and the
 * returned Disposable comes from the final subscribe.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class InstallApplicationSubscriber(
    private val requestMessage: RequestMessage,
    private val microAppId: String
) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable =
        Bus.publishAsync("getUserInfo", requestMessage)!!
            .flatMap(InstallApplicationUserInfoMapper)
            .flatMap(InstallApplicationRequestSender(microAppId))
            .subscribe(
                NextTerminalObserver(
                    InstallApplicationOnNext(requestMessage, se),
                    InstallApplicationOnError(requestMessage, se)
                )
            )
}
