package com.zensavan.claro.pay.domiciliation.data.network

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
 * Suspending contract for the domiciliation backend. Each call returns a parsed response or
 * throws; implementations report empty or unparsable bodies as exceptions rather than null
 * results.
 */
interface DomiciliationServices {

    /**
     * information get domiciliations
     *
     * @return [DomiciliationRes] with information of domiciliations.
     */
    suspend fun getDomiciliationList(claroId: String): DomiciliationRes

    /**
     * information to create domiciliation
     *
     * @return [CreateDomiciliationRes] with information of creation process.
     */
    suspend fun createDomiciliation(body: CreateDomiciliationReq): CreateDomiciliationRes

    /**
     * information to delete domiciliation
     *
     * @return [DeleteDomiciliationRes] with information of delete process.
     */
    suspend fun deleteDomiciliation(body: DeleteDomiciliationReq): DeleteDomiciliationRes

    /**
     *[UpdateDomiciliationRes] information to update domiciliation
     *
     * @return [UpdateDomiciliationRes] with information of update process.
     */
    suspend fun updateDomiciliation(body: UpdateDomiciliationReq): UpdateDomiciliationRes

    /**
     * information gets periodicities by service
     *
     * @return [PeriodicityByServiceRes] with information of periodicities process.
     */
    suspend fun getPeriodicityByService(): PeriodicityByServiceRes

    /**
     * information gets the states by microservice
     *
     * @return [HealdCheckRes] with information of the state.
     */
    suspend fun getHealthCheck(): HealdCheckRes

    /**
     * information gets the information of de build
     *
     * @return [BuildVersionRes] with information of the build.
     */
    suspend fun getBuildVersion(): BuildVersionRes
}
