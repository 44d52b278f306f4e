/*
 * Publishes an OPEN_APPLICATION_IOS request on the bus and turns the reply into a Boolean for the
 * single emitter. In the map step the request is completed first. Then the reply is either turned
 * into a URL and loaded into the activity wrapper's view, or the micro application named by idMA
 * is closed and reopening is handed to OpenAppIosAgainPublisher. The Boolean records which path
 * ran, and a stream error terminates the emitter instead.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal class OpenMicroApplicationIosSubject(private val requestMessage: RequestMessage, private val idMA : String, private val activeN2 : Boolean, private val hasCredit : Boolean, private val params : String, private val isClaroPartner : Boolean, private val aw : ActivityWrapper, private val disableTopBar:Boolean, private val jsonData: String) : (SingleEmitter<Boolean>) -> Disposable {
    /**
     * The returned Disposable is the bus subscription, so disposing the single stops listening for
     * the reply.
     */
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {

            // The `!!` throws synchronously if publishAsync returns null, before the emitter is
            // touched.
            return Bus.publishAsync("OPEN_APPLICATION_IOS", requestMessage)!!
                .map{
                    println("-------------------Abre App 1")
                    // The request is completed as soon as any reply arrives, before its result is
                    // inspected; the error callback completes it separately.
                    requestMessage.complete()

                    println("---------show app----${it.result}")
                    // Stays true when a URL was loaded into the view and becomes false when a
                    // close-and-reopen was started instead.
                    var show = true
                if (it.result == null) {
                    val url = SDKClaroApi.addSdkVersioToUrl(it.result,activeN2,hasCredit,params,isClaroPartner)
                    aw.initView(url,disableTopBar)
                } else {
                    // Short results are application info rather than a URL: the app has to be reopened
                    if (it.result!!.length < 100) {
                        // For example, a 40-character result takes this branch and a 150-character
                        // result takes the URL branch; exactly 100 characters counts as a URL. If
                        // parsing fails, InfoApplication("") is used, so a malformed short result
                        // still goes through close-and-reopen.
                        val app: InfoApplication = try {
                            Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                                useArrayPolymorphism = false
                                allowStructuredMapKeys = false
                                coerceInputValues = false
                                allowSpecialFloatingPointValues = false
                                encodeDefaults = true
                            }.decodeFromString(serializer<InfoApplication>(), it.result!!)
                        } catch (ex: Exception) {
                            InfoApplication("")
                        }
                        show = false
                        println("***************se debe volver a abrir:$show")
                        // The reopen is driven by jsonData and the constructor flags, not by the
                        // parsed app, and the Disposable from this inner subscribe is not kept.
                        SDKClaroApi.closeMicroApplication(idMA)
                            .subscribe(
                                NextTerminalObserver(
                                    OpenAppIosAgainPublisher(
                                        jsonData,activeN2,hasCredit,params,isClaroPartner,aw,disableTopBar,requestMessage),
                                    { }))
                    } else {
                        val url = SDKClaroApi.addSdkVersioToUrl(
                            it.result,
                            activeN2,
                            hasCredit,
                            params,
                            isClaroPartner
                        )
                        aw.initView(url, disableTopBar)
                    }
                }



                // The last expression of the map lambda is the value passed downstream to se.next.
                show
            }
            .subscribe(NextTerminalObserver({
                println("respuesta Open Application:$it")
                se.next(it)

            },{
                // The emitter is terminated before the request is marked complete.
                se.terminate(it)
                requestMessage.complete()
            }))

    }
}
