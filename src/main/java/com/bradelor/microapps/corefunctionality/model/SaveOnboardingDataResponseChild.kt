/*
 * Serializable implementation of SaveOnboardingDataResponse holding one response string,
 * overriding its property as mutable.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataResponse
import kotlinx.serialization.Serializable

@Serializable
class SaveOnboardingDataResponseChild(override var response: String) : SaveOnboardingDataResponse
