/*
 * Lambda that maps a GetStepChangePhoneNumberResponse to its response property, passing it through
 * unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberResponse

internal val StepChangePhoneNumberResponseToString = { it: GetStepChangePhoneNumberResponse -> it.response }
