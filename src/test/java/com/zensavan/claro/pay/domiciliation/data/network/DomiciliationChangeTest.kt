package com.zensavan.claro.pay.domiciliation.data.network

import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepositoryImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.DeleteDomiciliationUseCaseImpl
import com.zensavan.claro.pay.domiciliation.domain.usecases.UpdateDomiciliationUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Direct debit: DomiciliationHomeViewModel's change (update use case, bus updateDomiciliation) and end (delete use
 * case, bus deleteDomiciliation) of a customer's direct debit, each confirmed with the NIP, through the app's
 * repository and services over SDKClaroApi, the core functionality joined as SDKClaroApi.initSDK joins it and the
 * customer's ClaroID session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomiciliationChangeTest {

    private val server = StandInServer(null)

    @Before
    fun start() {
        server.start(0)
        CoreBusStandIn.joinCore(server, "domiciliation")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun directDebitIsChangedAndEndedWithTheNip() = runBlocking {
        val customer = server.store().register("5511110081")
        server.store().setNip(customer, "246810", null)
        CoreBusStandIn.answerToken(server.store().issueToken(customer))
        val created = LinkedBlockingQueue<Any>()
        SDKClaroApi.createDomiciliation(true, customer.claroId, "ext-1", 1L, 100.0, customer.msisdn, "", "246810",
            "5550001111", "S1", "Telmex", 5L, 9L, "Semanal", "P1", "Titular")
            .subscribe(NextTerminalObserver({ created.add(it) }, { created.add(it) }))
        assertTrue("${created.peek()}", created.poll(60, TimeUnit.SECONDS) is String)
        val repository = DomiciliationRepositoryImpl(DomiciliationServicesImpl())
        val id = repository.getDomiciliationList(customer.claroId).data.single().id
        val update = UpdateDomiciliationUseCaseImpl(repository)

        assertFalse(update(250.0, customer.claroId, id, "Mensual", "111111").first().status)
        assertTrue(update(250.0, customer.claroId, id, "Mensual", "246810").first().status)
        val changed = repository.getDomiciliationList(customer.claroId).data.single()
        assertEquals(250.0, changed.maximumAmount, 0.0)
        assertEquals("Mensual", changed.periodicity)

        val delete = DeleteDomiciliationUseCaseImpl(repository)
        assertTrue(delete(customer.claroId, id, "246810").first()!!.status)
        assertTrue(repository.getDomiciliationList(customer.claroId).data.isEmpty())
        assertEquals("CP0002", delete(customer.claroId, id, "246810").first()!!.codeError)
    }
}
