/*
 * Bus handler that turns a REFRESH_ERROR_LOGOUT request into a SESSION_LOGOUT broadcast within
 * this app. It then replies at once with the request id, an empty payload and a null error.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.content.Intent
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Lambda

internal class RefreshErrorLogoutHandler(private val context: Context) :
        Lambda<Single<ResponseMessage>>(1),
        Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        println("-------Recibiendo REFRESH_ERROR_LOGOUT :)------")
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.SESSION_LOGOUT")
        // Setting the package confines the logout broadcast to receivers in this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
        return Single(ResponseMessage(requestMessage.id, "", null))
    }
}
