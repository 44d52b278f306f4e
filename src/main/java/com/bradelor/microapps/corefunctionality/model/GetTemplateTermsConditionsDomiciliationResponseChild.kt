/*
 * Concrete kotlinx.serialization class for GetTemplateTermsConditionsDomiciliationResponse,
 * holding its response as one mutable String that callers may reassign.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationResponse
import kotlinx.serialization.Serializable

@Serializable
class GetTemplateTermsConditionsDomiciliationResponseChild(
    override var response: String
) : GetTemplateTermsConditionsDomiciliationResponse
