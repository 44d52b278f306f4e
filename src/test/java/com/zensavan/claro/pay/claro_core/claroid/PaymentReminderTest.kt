package com.zensavan.claro.pay.claro_core.claroid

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

    @Before
    fun start() {
        server.start(0)
        CoreBusStandIn.joinCore(server, "claroid-payment-reminder")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun subscriptionIsSavedAndReadBackForItsAccountOnly() {
        val customer = server.store().register("5511110071")
        val token = server.store().issueToken(customer)
        CoreBusStandIn.answerToken(token)
        val saved = CoreBusStandIn.answer<String> {
            SDKClaroApiDelegate.saveReminderSuscription(customer.claroId, customer.msisdn, "telmex", "5550001111", "Telmex",
                callback = it)
        }
        assertTrue("$saved", saved is String)

        val read = CoreBusStandIn.answer<String> {
            SDKClaroApiDelegate.getReminderInfoSuscription(customer.claroId, customer.msisdn, "telmex", "5550001111", "Telmex", true, it)
        }
        val reminder = JSONObject(read as String).getJSONObject("data")
        assertEquals("5550001111", reminder.getString("accountServiceProvider"))
        assertEquals("Telmex", reminder.getString("nameServiceProvider"))
        assertEquals(1, reminder.getInt("postponed"))

        val other = CoreBusStandIn.answer<String> {
            SDKClaroApiDelegate.getReminderInfoSuscription(customer.claroId, customer.msisdn, "telmex", "5550002222", "Telmex", true, it)
        }
        assertTrue("$other", other is Throwable)
    }
}
