/*
 * Concrete kotlinx.serialization class for GetTemplateTermsConditionsDomiciliationRequest; each
 * overridden field is a mutable String, so the amounts and periodicity are carried as text, not
 * numbers.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationRequest
import kotlinx.serialization.Serializable

/**
 * All seven constructor parameters are required, with no defaults.
 */
@Serializable
class GetTemplateTermsConditionsDomiciliationRequestChild(
    override var bank: String,
    override var maximumAmount: String,
    override var minimumAmount: String,
    override var msisdn: String,
    override var periodicity: String,
    override var product: String,
    override var providerService: String
) : GetTemplateTermsConditionsDomiciliationRequest
