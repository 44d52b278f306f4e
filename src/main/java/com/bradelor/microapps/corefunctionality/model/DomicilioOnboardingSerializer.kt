/*
 * Custom KSerializer for DomicilioOnboardingEntity that hands both encoding and decoding straight
 * to the entity's generated serializer, so values pass through unchanged in either direction.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DomicilioOnboardingSerializer : KSerializer<DomicilioOnboardingEntity> {
    /**
     * Declared as a string primitive named domicilio; anything inspecting this serializer's
     * descriptor sees that kind.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("domicilio", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: DomicilioOnboardingEntity) {
        // Delegates to the entity's generated serializer.
        val surrogate = DomicilioOnboardingEntity.serializer()
        output.encodeSerializableValue(surrogate, obj)
    }

    override fun deserialize(input: Decoder): DomicilioOnboardingEntity {
        // Fetched on every call rather than cached, so decoding reads whatever shape the generated
        // serializer expects.
        val surrogate = DomicilioOnboardingEntity.serializer()
        return surrogate.deserialize(input)

    }
}
