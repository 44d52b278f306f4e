/*
 * Logs a bus request's parameters, asks Google Play services to start listening for an incoming
 * verification SMS, and replies at once echoing the request.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import android.util.Log

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.oblelio.rxcommon.observables.Single

/**
 * Request handler that starts the SMS Retriever client.
 */
internal class SmsRetrieverBusHandler(
    private val context: Context
) : (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        Log.d("START_SMS_RETRIEVER", it.parameters ?: "NULL")
        // The returned task is not observed, so a failed start still yields a normal reply.
        SmsRetriever.getClient(context).startSmsRetriever()
        return Single(ResponseMessage(it.id, it.parameters, null))
    }
}
