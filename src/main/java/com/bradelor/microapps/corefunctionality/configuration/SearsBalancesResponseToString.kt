/*
 * Lambda that maps a GetSearsBalancesResponse to its response property, unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesResponse

internal val SearsBalancesResponseToString = { it: GetSearsBalancesResponse -> it.response }
