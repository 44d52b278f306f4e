/*
 * Adapts HeaderCPEntity for kotlinx.serialization. Reading and writing both delegate to the
 * entity's generated serializer, and this object adds only its own descriptor, named headerCP.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HeaderCPEntitySerializer: KSerializer<HeaderCPEntity> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("headerCP", PrimitiveKind.STRING)

    override fun deserialize(input: Decoder): HeaderCPEntity {
        return HeaderCPEntity.serializer().deserialize(input)
    }

    /**
     * Passing the generated serializer to encodeSerializableValue writes obj field by field rather
     * than as a single string.
     */
    override fun serialize(output: Encoder, obj: HeaderCPEntity) {
        output.encodeSerializableValue(HeaderCPEntity.serializer(), obj)
    }
}
