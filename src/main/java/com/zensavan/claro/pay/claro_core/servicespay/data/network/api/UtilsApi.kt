/*
 * Declares a Retrofit POST that sends a SystemDateRequest body with a token header. It returns a
 * SystemDateResponse as an RxJava Observable, and nothing is sent until something subscribes.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.api

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.SystemDateRequest
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.SystemDateResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UtilsApi {

    @POST("appinfo/v1/getSystemDate")
    fun getSystemDate(@Header("token") token: String,
                      @Body body: SystemDateRequest)
            : Observable<SystemDateResponse>
}
