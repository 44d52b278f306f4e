/*
 * Turns a bus request into a Single source that only starts work when it is subscribed. It builds
 * a LoginService from GetUserInfoLoginConfig and the delegate's urlLoginConfiguration, then calls
 * getUserInfo. The result is fed to a GenerateObserver that carries the request message id and the
 * emitter, so the reply can be matched to the request.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.login.configuration.LoginService
import com.bradelor.microapps.login.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetUserInfoSubscribe(
    private val delegate: SDKClaroApiDelegate,
    private val message: RequestMessage
) : (SingleEmitter<ResponseMessage>) -> Disposable {
    override fun invoke(it: SingleEmitter<ResponseMessage>): Disposable =
        LoginService(GetUserInfoLoginConfig(), delegate.urlLoginConfiguration).getUserInfo()
            .subscribe(GenerateObserver(message.id, it))
}
