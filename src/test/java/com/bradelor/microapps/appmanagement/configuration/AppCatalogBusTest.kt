package com.bradelor.microapps.appmanagement.configuration

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.appmanagement.adapter.RecordMAImpl
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.userhistory.OpenApplicationIosEmitterFunction
import com.bradelor.microapps.appmanagement.core.userhistory.OpenMicrofrontUpdateEmitterFunction
import com.bradelor.microapps.appmanagement.service.SQLiterAppsRepositoryService
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.zensavan.claro.pay.claro_core.UrlAppManagementConfigurationImpl
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The micro-app catalog job: the app management bus, joined as SDKClaroApi.initSDK joins it (DBHelper's database,
 * the URL configuration built from the app's configuration list, here pointing at the stand-in), answers
 * GET_ALL_APPLICATIONS with the stand-in catalog's apps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppCatalogBusTest {

    private val server = StandInServer(null).also { it.start(0) }

    @After
    fun stop() = server.stop()

    @Test
    fun getAllApplicationsAnswersWithTheCatalogsApps() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = listOf("claroid", "claroid-config", "claroid-cached").map { UrlConfigurationApi(server.url(), "key", it) }
        val urls = UrlAppManagementConfigurationImpl(ctx, object : ConfigRepository {
            override fun getConfigurationList() = list
        }, "com.zensavan.claro.pay", "1.0", "android")
        AppManagementBus().initAppManagementBus(DBHelper(ctx).createDb(), urls)

        val answers = LinkedBlockingQueue<ResponseMessage>()
        Bus.publishAsync(Bus.GET_ALL_APPLICATIONS, RequestMessage("1", parameters = "{\"organizationId\":\"claro\",\"bundleVersion\":\"1.0\"}"))
            .subscribe(NextTerminalObserver({ answers.add(it) }, { answers.add(ResponseMessage("1", null, it)) }))

        val answer = answers.poll(60, TimeUnit.SECONDS)!!
        assertNull(answer.error)
        val apps = JSONArray(answer.result)
        assertEquals(listOf("chatbotcp", "ma-cercademi", "ma-tienda", "domiciliation", "maCreditos"), (0 until apps.length()).map { apps.getJSONObject(it).getString("id") })
    }

    @Test
    fun getAppsCacheAnswersAUserWithoutNameWithTheDefaultApps() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = listOf("claroid", "claroid-config", "claroid-cached").map { UrlConfigurationApi(server.url(), "key", it) }
        val urls = UrlAppManagementConfigurationImpl(ctx, object : ConfigRepository {
            override fun getConfigurationList() = list
        }, "com.zensavan.claro.pay", "1.0", "android")
        AppManagementBus().initAppManagementBus(DBHelper(ctx).createDb(), urls)
        Bus.subscribe("getUserInfo", { Single(ResponseMessage(it.id, "{\"username\":\"\",\"sub\":\"claro\"}")) })

        val answers = LinkedBlockingQueue<ResponseMessage>()
        Bus.publishAsync("GET_APPS_CACHE", RequestMessage("2", parameters = "{\"bundleVersion\":\"1.0\"}"))
            .subscribe(NextTerminalObserver({ answers.add(it) }, { answers.add(ResponseMessage("2", null, it)) }))

        // before the mend the app list was mapped but never subscribed, so no answer came
        val answer = answers.poll(60, TimeUnit.SECONDS)!!
        assertEquals("GET_APPS_CACHE2", answer.id)
        assertNull(answer.error)
        val apps = JSONArray(answer.result)
        assertEquals(listOf("ma-recargas", "ma-pagos", "promos"), (0 until apps.length()).map { apps.getJSONObject(it).getString("id") })
    }

    @Test
    fun updatingARecordLeavesTheOtherRecordsOfItsAppUserAndType() {
        val repo = SQLiterAppsRepositoryService(DBHelper(ApplicationProvider.getApplicationContext<android.content.Context>()).createDb())
        repo.insertRecordMA(RecordMAImpl("ma-tienda", "u1", "f1", "one", "1", 1))
        repo.insertRecordMA(RecordMAImpl("ma-tienda", "u1", "f2", "two", "1", 2))

        // before the mend the update set id f1 on both favourites, which the primary key refused
        assertTrue(repo.updateRecordMA(RecordMAImpl("ma-tienda", "u1", "f1", "new", "1", 3)))
        assertEquals(listOf("f1 new", "f2 two"), repo.selectRecordMA("ma-tienda", "u1", "1", 10).map { "${it.id} ${it.data}" }.sorted())
    }

    @Test
    fun aDisposedOpeningLeavesTheSharedConfigurationToTheNextOne() {
        val shared = SingleEmitter<Configuration>()
        val got = mutableListOf<Configuration>()
        Single(OpenApplicationIosEmitterFunction(shared)).subscribe(NextTerminalObserver({ got.add(it) }, { throw it })).dispose()
        Single(OpenApplicationIosEmitterFunction(shared)).subscribe(NextTerminalObserver({ got.add(it) }, { throw it }))
        val conf = ConfigurationImpl(idApp = "ma-tienda")

        // before the mend the disposed opening's observer stayed on shared and threw into its closed emitter
        shared.next(conf)
        assertEquals(listOf<Configuration>(conf), got)
    }

    @Test
    fun aDisposedMicrofrontUpdateLeavesTheSharedAnswerToTheNextOne() {
        val shared = SingleEmitter<Boolean>()
        val got = mutableListOf<Boolean>()
        Single(OpenMicrofrontUpdateEmitterFunction(shared)).subscribe(NextTerminalObserver({ got.add(it) }, { throw it })).dispose()
        Single(OpenMicrofrontUpdateEmitterFunction(shared)).subscribe(NextTerminalObserver({ got.add(it) }, { throw it }))

        // before the mend the disposed subscriber's observer stayed on shared and threw into its closed emitter
        shared.next(true)
        assertEquals(listOf(true), got)
    }
}
