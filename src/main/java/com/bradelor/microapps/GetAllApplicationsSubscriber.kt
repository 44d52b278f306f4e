/*
 * Runs the get-all-applications flow for one emitter. It publishes getUserInfo, maps the reply to
 * a user name, sends GET_ALL_APPLICATIONS with that name, and forwards the result or error to the
 * emitter. Both handlers get the user-info request message and complete it, while the sender's
 * mapper completes the applications request. The returned Disposable is the subscription to this
 * chain.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class GetAllApplicationsSubscriber(
    private val requestMessageUserInfo: RequestMessage,
    private val organizationID: String,
    private val bundleVersion: String,
) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(
        emitter: SingleEmitter<String>
    ) =
        Bus.publishAsync("getUserInfo", requestMessageUserInfo)!!
            .flatMap(GetAllApplicationsUserNameMapper)
            .flatMap(
                GetAllApplicationsRequestSender(
                    organizationID = organizationID,
                    bundleVersion = bundleVersion,
                )
            )
            .subscribe(
                NextTerminalObserver(
                    onNext = GetAllApplicationsSuccessHandler(requestMessageUserInfo, emitter),
                    onTerminate = GetAllApplicationsErrorHandler(requestMessageUserInfo, emitter),
                )
            )
}
