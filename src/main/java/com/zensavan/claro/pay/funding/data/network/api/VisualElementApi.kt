/*
 * Retrofit contract for fetching visual elements, used by VisualElementService.
 */
package com.zensavan.claro.pay.funding.data.network.api

import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VisualElementApi {

    /**
     * A GET whose four arguments all become query parameters, with the Boolean and Int sent in
     * their text form.
     */
    @GET("screen/getVisualElements")
    suspend fun getVisualElements(
        @Query("bankCode") bankCode: String,
        @Query("onlyActives") onlyActives: Boolean,
        @Query("operation") operation: String,
        @Query("storeId") storeId: Int
    ): VisualElementResponse
}
