/*
 * Declares a single POST to /app/curp that sends a CURP request body with caller-supplied headers
 * and returns the raw Response holding PersonalInformation.
 */
package com.zensavan.claro.pay.credit_onboarding.data.network

import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.domain.PersonalInformationByCURPRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PersonalInformationApiClient {
    @POST("/app/curp")
    suspend fun getPersonalInformationByCURP(
        @HeaderMap headers: Map<String, String>, @Body curp: PersonalInformationByCURPRequest?
    ): Response<PersonalInformation>
}
