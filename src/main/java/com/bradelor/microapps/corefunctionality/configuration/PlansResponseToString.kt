/*
 * Lambda that returns the response property of a GetPlansResponse.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetPlansResponse

internal val PlansResponseToString = { it: GetPlansResponse -> it.response }
