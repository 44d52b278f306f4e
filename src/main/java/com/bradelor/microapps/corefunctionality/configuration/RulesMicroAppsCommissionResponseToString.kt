/*
 * Lambda that maps a MicroAppsCommissionsResponse to its response property, passing it through
 * unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsResponse

internal val RulesMicroAppsCommissionResponseToString = { it: MicroAppsCommissionsResponse -> it.response }
