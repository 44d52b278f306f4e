/*
 * Declares the inbound contract for fetching a domiciliation terms-and-conditions template from a
 * request object and an access token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface GetTemplateTermsConditionsDomiciliationService {
    /**
     * The request and the access token stay separate parameters; the
     * GetTemplateTermsConditionsDomiciliationResponse is delivered through a Single.
     */
    fun getTemplateTermsConditionsDomiciliation(
        getTemplateTermsConditionsDomiciliationRequest: GetTemplateTermsConditionsDomiciliationRequest,
        accessToken: String
    ): Single<GetTemplateTermsConditionsDomiciliationResponse>
}
