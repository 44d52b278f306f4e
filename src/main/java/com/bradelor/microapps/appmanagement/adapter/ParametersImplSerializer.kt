/*
 * Custom serializer for ParametersImpl that passes both encoding and decoding to the
 * plugin-generated ParametersImpl serializer.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParametersImplSerializer : KSerializer<ParametersImpl> {
    /**
     * As a getter, this builds a new descriptor on every access.
     */
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("parameters", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ParametersImpl) {
        encoder.encodeSerializableValue(ParametersImpl.serializer(), value)
    }
    /**
     * The field defaults of ParametersImpl still apply, because decoding goes through its
     * generated serializer.
     */
    override fun deserialize(input: Decoder): ParametersImpl = ParametersImpl.serializer().deserialize(input)
}
