/*
 * Declares the suspend operations for reading a domiciliation list by claroId, creating, deleting
 * and updating a domiciliation from request bodies, and fetching periodicity by service, a health
 * check and the build version.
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

/**
 * Every member is suspend, so each call must be made from a coroutine or another suspend function.
 */
interface DomiciliationRepository {

    /**
     * Only this read takes an argument, the claroId string. The writes each take a request object,
     * and the other three reads take nothing.
     */
    suspend fun getDomiciliationList(claroId: String): DomiciliationRes

    suspend fun createDomiciliation(body: CreateDomiciliationReq): CreateDomiciliationRes

    suspend fun deleteDomiciliation(body: DeleteDomiciliationReq): DeleteDomiciliationRes

    suspend fun updateDomiciliation(body: UpdateDomiciliationReq): UpdateDomiciliationRes

    suspend fun getPeriodicityByService(): PeriodicityByServiceRes

    suspend fun getHealthCheck(): HealdCheckRes

    suspend fun getBuildVersion(): BuildVersionRes
}
