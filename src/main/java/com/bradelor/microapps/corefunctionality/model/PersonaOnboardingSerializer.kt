/*
 * Gives PersonaOnboardingEntity a standalone serializer object that passes both encoding and
 * decoding straight to the entity's generated serializer.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PersonaOnboardingSerializer : KSerializer<PersonaOnboardingEntity> {
    /**
     * The descriptor reports a string primitive named persona, but the actual wire shape comes
     * from the generated serializer used in both methods.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("persona", PrimitiveKind.STRING)
    override fun serialize(output: Encoder, obj: PersonaOnboardingEntity) {
        return output.encodeSerializableValue(PersonaOnboardingEntity.serializer(), obj)
    }

    override fun deserialize(input: Decoder): PersonaOnboardingEntity {
        return PersonaOnboardingEntity.serializer().deserialize(input)
    }
}
