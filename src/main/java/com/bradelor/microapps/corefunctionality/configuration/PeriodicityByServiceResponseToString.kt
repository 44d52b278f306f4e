/*
 * Lambda that maps a GetPeriodicityByServiceResponse to its response property, passing it through
 * unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetPeriodicityByServiceResponse

internal val PeriodicityByServiceResponseToString = { it: GetPeriodicityByServiceResponse -> it.response }
