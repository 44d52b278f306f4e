/*
 * Implements DomiciliationRepository by handing every call, unchanged, to the injected
 * DomiciliationServices and returning its result as is. No mapping, caching, retry or error
 * handling happens here, so any exception the services throw reaches the caller unchanged. Dagger
 * can build the class through its @Inject constructor.
 */
package com.zensavan.claro.pay.domiciliation.data.repository

import com.zensavan.claro.pay.domiciliation.data.model.request.CreateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.DeleteDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.UpdateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.response.BuildVersionRes
import com.zensavan.claro.pay.domiciliation.data.model.response.CreateDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.DeleteDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.DomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.HealdCheckRes
import com.zensavan.claro.pay.domiciliation.data.model.response.PeriodicityByServiceRes
import com.zensavan.claro.pay.domiciliation.data.model.response.UpdateDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.network.DomiciliationServices
import javax.inject.Inject

/**
 * The services reference is the only field. No results are kept between calls, so each call goes
 * to the services again.
 */
class DomiciliationRepositoryImpl @Inject constructor(
    private val domiciliationServices: DomiciliationServices
) : DomiciliationRepository {

    /**
     * The claroId is passed through without checks, so an empty or malformed value goes to the
     * services as is.
     */
    override suspend fun getDomiciliationList(claroId: String): DomiciliationRes =
        domiciliationServices.getDomiciliationList(claroId)

    /**
     * The request body is handed on as the same object. The delete and update overrides follow
     * this same one-line pattern.
     */
    override suspend fun createDomiciliation(body: CreateDomiciliationReq): CreateDomiciliationRes =
        domiciliationServices.createDomiciliation(body)

    override suspend fun deleteDomiciliation(body: DeleteDomiciliationReq): DeleteDomiciliationRes =
        domiciliationServices.deleteDomiciliation(body)

    override suspend fun updateDomiciliation(body: UpdateDomiciliationReq): UpdateDomiciliationRes =
        domiciliationServices.updateDomiciliation(body)

    override suspend fun getPeriodicityByService(): PeriodicityByServiceRes =
        domiciliationServices.getPeriodicityByService()

    override suspend fun getHealthCheck(): HealdCheckRes =
        domiciliationServices.getHealthCheck()

    override suspend fun getBuildVersion(): BuildVersionRes =
        domiciliationServices.getBuildVersion()

}
