package com.zensavan.claro.pay.domiciliation.domain.usecases

import android.app.Application
import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus
import com.zensavan.claro.pay.domiciliation.data.model.request.CreateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.DeleteDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.UpdateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.response.DomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.PeriodicityByServiceRes
import com.zensavan.claro.pay.domiciliation.data.model.response.PeriodicityByServiceRes.Data.Service
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs in Robolectric: the coroutines' Android parts read Build.VERSION when dispatchers start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetDomiciliationUseCaseImplTest {

    private val status = ResponseStatus("0", "ok", timeStamp = "t", tokenOperation = "op")

    private val catalog = PeriodicityByServiceRes("0", listOf(
        PeriodicityByServiceRes.Data("logo-rec", "Recargas", 1, listOf(
            Service(1, listOf(Service.Periodicity(1, "Semanal"), Service.Periodicity(2, "Mensual")),
                listOf(Service.Product("P1", "Paquete 1")), "S1", "Recarga"))),
        PeriodicityByServiceRes.Data("logo-paq", "Paquetes", 2, emptyList()),
    ), status)

    private fun domiciliation(serviceId: String, periodicity: String) = DomiciliationRes.Data(
        7L, serviceId, "5512345678", "ref", 1L, 2L, 3L, null, "Titular", 100.0, "P1", periodicity)

    private fun useCase(list: List<DomiciliationRes.Data>) = GetDomiciliationUseCaseImpl(object : DomiciliationRepository {
        override suspend fun getDomiciliationList(claroId: String) = DomiciliationRes("0", list, status)
        override suspend fun getPeriodicityByService() = catalog
        override suspend fun createDomiciliation(body: CreateDomiciliationReq) = TODO()
        override suspend fun deleteDomiciliation(body: DeleteDomiciliationReq) = TODO()
        override suspend fun updateDomiciliation(body: UpdateDomiciliationReq) = TODO()
        override suspend fun getHealthCheck() = TODO()
        override suspend fun getBuildVersion() = TODO()
    })

    @Test
    fun listIsGroupedByCatalogEntryWithProductAndPeriodicityOfTheService() = runBlocking {
        val result = useCase(listOf(domiciliation("S1", "MENSUAL"), domiciliation("S9", "Semanal"))).invoke("claro").first()

        assertEquals(listOf("Recargas", "Paquetes"), result.data.map { it.name })
        val group = result.data[0].domiciliations
        assertEquals(1, group.size)
        assertEquals("Paquete 1", group[0].productName)
        assertEquals(listOf("Semanal", "Mensual"), group[0].periodicityList.map { it.name })
        assertEquals(1, group[0].periodicityIndex)
        assertTrue(result.data[1].domiciliations.isEmpty())
    }

    @Test
    fun noDomiciliationsGiveNoGroups() = runBlocking {
        assertTrue(useCase(emptyList()).invoke("claro").first().data.isEmpty())
    }
}
