/*
 * Lambda that maps a FundingCommissionsResponse to its response property, passing it through
 * unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsResponse

internal val RulesFundingCommissionResponseToString = { it: FundingCommissionsResponse -> it.response }
