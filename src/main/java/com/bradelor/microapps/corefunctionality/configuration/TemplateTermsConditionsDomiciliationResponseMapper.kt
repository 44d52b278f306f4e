package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetTemplateTermsConditionsDomiciliationResponse

/**
 * Maps the response of the terms and conditions domiciliation template as string.
 */
internal val TemplateTermsConditionsDomiciliationResponseMapper = fun(
    data: GetTemplateTermsConditionsDomiciliationResponse
): String = data.response
