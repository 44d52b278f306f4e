package com.zensavan.claro.pay.claro_core.claroid

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.configuration.CoreFunctionalityFactory
import com.obderia.sdk.core.Callback
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.zensavan.claro.pay.claro_core.UrlCoreConfigurationImpl
import stubs.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The bus tests' set-up: the core functionality joined to a stand-in as SDKClaroApi.initSDK joins it. */
object CoreBusStandIn {

    /**
     * The bus is process-wide: the subscriptions that earlier tests of this JVM left (their core functionality,
     * pointing at their stopped stand-ins, answers too) are dropped first, as in a fresh app process; then the core
     * functionality is joined to [server] under the URL name [urlName].
     */
    fun joinCore(server: StandInServer, urlName: String) {
        var last = "t0"
        Bus.subscribe("freshBus") { null }.subscribe(NextTerminalObserver({ last = it.id ?: last }, { }))
        (1..last.removePrefix("t").toInt()).forEach { Bus.unsubscribe("t$it") }
        val list = listOf(UrlConfigurationApi(server.url(), "key", urlName))
        val urls = UrlCoreConfigurationImpl(ApplicationProvider.getApplicationContext(), object : ConfigRepository {
            override fun getConfigurationList() = list
        }, "com.zensavan.claro.pay", "1.0", "android")
        CoreFunctionalityFactory.initCoreFunctionalityServiceFactory(object : CoreConfig {}, urls)
    }

    /**
     * Answers the bus getToken with [token], later, as the login module does after reading its storage:
     * KeyDokBusService.getToken only takes the answer once its Single is subscribed.
     */
    fun answerToken(token: String) {
        Bus.subscribe("getToken") { req ->
            Single<ResponseMessage> { e ->
                thread { Thread.sleep(50); e.next(ResponseMessage(req.id, token)) }
                Disposables.empty()
            }
        }
    }

    /** The answer given to the app's callback: its result (an empty text for none), or the error. */
    fun <T> answer(call: (Callback<T>) -> Unit): Any {
        val answers = LinkedBlockingQueue<Any>()
        call(object : Callback<T> {
            override fun onResult(result: T) { answers.add(result ?: "") }
            override fun onError(throwable: Throwable) { answers.add(throwable) }
        })
        return answers.poll(60, TimeUnit.SECONDS) ?: throw AssertionError("no answer")
    }
}
