/*
 * Serializable onboarding record: two optional strings plus address and person objects, all
 * nullable and defaulting to null.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveOnboardingDataEntity(
    var claroId: String? = null,
    var msisdn: String? = null,

    @Serializable(with = DomicilioOnboardingSerializer::class)
    var domicilio: DomicilioOnboardingEntity? = null,
    @Serializable(with = PersonaOnboardingSerializer::class)
    var persona: PersonaOnboardingEntity? = null
)
