/*
 * Decides what to do with the first OPEN_APPLICATION response, and completes the request message
 * as soon as a response arrives. A result shorter than 100 characters is a signal to reopen: the
 * app named by idMA is closed, OpenAppAgainPublisher sends the request again once closing emits,
 * and the mapper returns false. Any other result, null included, is treated as a URL, decorated
 * with SDK flags and shown through the activity wrapper, and the mapper returns true.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class OpenAppResponseMapper(private val requestMessage: RequestMessage,
                            private val idMA: String,
                            private val activeN2: Boolean,
                            private val hasCredit: Boolean,
                            private val params: String,
                            private val aw: ActivityWrapper,
                            private val disableTopBar: Boolean,
                            private val sessionAppsAllow: String,
                            private val jsonData: String): (ResponseMessage) -> Boolean{
    override fun invoke(it: ResponseMessage): Boolean {
        requestMessage.complete()
        println( "---------show app----${it.result}")
        var showApp = true
        var urlmostr: String
        // For example, a 40-character result takes this branch, while a 150-character result or
        // null goes to the else branch.
        if(it.result != null  && it.result!!.length<100) {
            // A short result is decoded as InfoApplication; the micro app is then closed and opened again
            val result = it.result
            var app = InfoApplication(
                idOpen = ""
            )
            if (result != null) {
                try {
                    // Unknown keys are ignored and parsing is lenient. If decoding throws, app
                    // keeps its empty idOpen.
                    app = Json(builderAction = SerializableDecodeJsonConfig(true, true, false, false, false, false, true))
                        .decodeFromString(serializer<InfoApplication>(), result)
                } catch (e: Exception) {
                }
            }

            showApp = false
            println("***************se debe volver a abrir:${showApp}")
            // A close error goes to CloseAppErrorIgnorer, so no reopen is published in that case.
            SDKClaroApi.closeMicroApplication(idMA)!!
                .subscribe(
                    NextTerminalObserver(
                        nextFunction = OpenAppAgainPublisher(
                            jsonData = jsonData,
                            activeN2 = activeN2,
                            hasCredit = hasCredit,
                            params = params,
                            aw = aw,
                            disableTopBar = disableTopBar,
                            idMA = idMA,
                            sessionAppsAllow = sessionAppsAllow,
                            requestMessage = requestMessage
                        ),
                        errorFunction = CloseAppErrorIgnorer
                    )
                )
        }else {
            // isClaroPartner is fixed to false here, unlike in the iOS mapper. initView also
            // receives idMA and sessionAppsAllow.
            urlmostr = SDKClaroApi.addSdkVersioToUrl(it.result, activeN2, hasCredit,params, false)
            aw.initView(urlmostr, disableTopBar, idMA, sessionAppsAllow)
        }
        // Returns false on the reopen path and true on the display path. OpenAppNextEmitter then
        // passes this value to the emitter.
        return showApp;
    }
}
