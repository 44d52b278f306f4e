package com.zensavan.claro.pay.claro_core.claroid

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.configuration.CoreFunctionalityFactory
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.Callback
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.zensavan.claro.pay.claro_core.UrlCoreConfigurationImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Payment reminders (push types 23/24, UserReceiver's reminder alerts): "Sí" subscribes through
 * SDKClaroApiDelegate.saveReminderSuscription (bus saveReminderSuscription, paymentReminder/saveSuscription), "Más
 * tarde" reads the reminder back through getReminderInfoSuscription (bus getReminderInfo,
 * paymentReminder/getAccountPaymentClaroId), the core functionality joined as SDKClaroApi.initSDK joins it. Both
 * calls need the customer's ClaroID session (bus getToken), which the login module answers in the app; here the
 * token that the stand-in issued to the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentReminderTest {

    private val server = StandInServer(null)

    /**
     * The bus is process-wide: the subscriptions that earlier tests of this JVM left (their core functionality,
     * pointing at their stopped stand-ins, answers too) are dropped first, as in a fresh app process.
     */
    private fun freshBus() {
        var last = "t0"
        Bus.subscribe("freshBus") { null }.subscribe(NextTerminalObserver({ last = it.id ?: last }, { }))
        (1..last.removePrefix("t").toInt()).forEach { Bus.unsubscribe("t$it") }
    }

    @Before
    fun start() {
        freshBus()
        server.start(0)
        val list = listOf(UrlConfigurationApi(server.url(), "key", "claroid-payment-reminder"))
        val urls = UrlCoreConfigurationImpl(ApplicationProvider.getApplicationContext(), object : ConfigRepository {
            override fun getConfigurationList() = list
        }, "com.zensavan.claro.pay", "1.0", "android")
        CoreFunctionalityFactory.initCoreFunctionalityServiceFactory(object : CoreConfig {}, urls)
    }

    @After
    fun stop() = server.stop()

    /** The answer given to the app's callback: the result text, or the error. */
    private fun answer(call: (Callback<String>) -> Unit): Any {
        val answers = LinkedBlockingQueue<Any>()
        call(object : Callback<String> {
            override fun onResult(result: String) { answers.add(result) }
            override fun onError(throwable: Throwable) { answers.add(throwable) }
        })
        return answers.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no answer")
    }

    @Test
    fun subscriptionIsSavedAndReadBackForItsAccountOnly() {
        val customer = server.store().register("5511110071")
        val token = server.store().issueToken(customer)
        // Answered later, as the login module does after reading its storage: KeyDokBusService.getToken only takes
        // the answer once its Single is subscribed.
        Bus.subscribe("getToken") { req ->
            Single<ResponseMessage> { e ->
                thread { Thread.sleep(50); e.next(ResponseMessage(req.id, token)) }
                Disposables.empty()
            }
        }
        val saved = answer {
            SDKClaroApiDelegate.saveReminderSuscription(customer.claroId, customer.msisdn, "telmex", "5550001111", "Telmex",
                callback = it)
        }
        assertTrue("$saved", saved is String)

        val read = answer {
            SDKClaroApiDelegate.getReminderInfoSuscription(customer.claroId, customer.msisdn, "telmex", "5550001111", "Telmex", true, it)
        }
        val reminder = JSONObject(read as String).getJSONObject("data")
        assertEquals("5550001111", reminder.getString("accountServiceProvider"))
        assertEquals("Telmex", reminder.getString("nameServiceProvider"))
        assertEquals(1, reminder.getInt("postponed"))

        val other = answer {
            SDKClaroApiDelegate.getReminderInfoSuscription(customer.claroId, customer.msisdn, "telmex", "5550002222", "Telmex", true, it)
        }
        assertTrue("$other", other is Throwable)
    }
}
