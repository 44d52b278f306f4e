/*
 * Lambda that maps a ServicePaymentCommissionsResponse to its response property and returns it
 * without any change.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsResponse

internal val RulesServicesPaymentCommissionResponseToString = { it: ServicePaymentCommissionsResponse -> it.response }
