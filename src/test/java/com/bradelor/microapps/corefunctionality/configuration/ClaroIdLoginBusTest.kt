package com.bradelor.microapps.corefunctionality.configuration

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.zensavan.claro.pay.claro_core.UrlCoreConfigurationImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The ClaroID sign-in through the core functionality's bus topics (CoreFunctionalityFactory as SDKClaroApi.initSDK
 * joins it, URL configuration pointing at the stand-in): validateLogin (KeyDokValidateLoginService,
 * claroID/oauth2/token) and getUserInfoLite (KeyDokGetUserInfoLiteService, v2/oauth2/userinfo).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaroIdLoginBusTest {

    private val phone = "5512345678"
    private val nip = "135790"
    private val server = StandInServer(null)

    @Before
    fun start() {
        server.start(0)
        server.store().setNip(server.store().register(phone), nip, null)
        val list = listOf("claroid", "claroid-cached").map { UrlConfigurationApi(server.url(), "key", it) }
        val urls = UrlCoreConfigurationImpl(ApplicationProvider.getApplicationContext(), object : ConfigRepository {
            override fun getConfigurationList() = list
        }, "com.zensavan.claro.pay", "1.0", "android")
        CoreFunctionalityFactory.initCoreFunctionalityServiceFactory(object : CoreConfig {}, urls)
    }

    @After
    fun stop() = server.stop()

    private fun publish(topic: String, parameters: String): ResponseMessage {
        val answers = LinkedBlockingQueue<ResponseMessage>()
        Bus.publishAsync(topic, RequestMessage("1", parameters = parameters))
            .subscribe(NextTerminalObserver({ answers.add(it) }, { answers.add(ResponseMessage("1", null, it)) }))
        return answers.poll(60, TimeUnit.SECONDS)!!
    }

    private fun login(password: String) = publish("validateLogin", "{\"username\":\"$phone\",\"password\":\"$password\",\"bundleVersion\":\"1.0\"}")

    @Test
    fun registeredCustomerSignsInAndGetsUserInfoWhileAWrongPasswordIsRefused() {
        val refused = login("000000").error!!.message!!
        assertTrue(refused, refused.contains("Invalid credentials"))
        assertNull(login(nip).error)

        // The token reaches getUserInfoLite through the getToken topic, which the login module (LoginFactory, not
        // written yet) subscribes in the app; here it answers, later as the app does, with the token of
        // claroID/oauth2/token for the same credentials.
        Bus.subscribe("getToken") { req ->
            Single<ResponseMessage> { e ->
                thread { e.next(ResponseMessage(req.id, token(nip))) }
                Disposables.empty()
            }
        }
        val info = publish("getUserInfoLite", "")
        assertNull(info.error)
        assertTrue(info.result!!, info.result!!.contains(phone))
    }

    private fun token(password: String): String {
        val c = URL(server.url() + "claroID/oauth2/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"username\":\"$phone\",\"password\":\"$password\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
        return JSONObject(c.inputStream.bufferedReader().readText()).getString("access_token")
    }
}
