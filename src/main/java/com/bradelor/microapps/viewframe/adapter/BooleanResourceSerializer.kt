/*
 * Boolean serializer for "requiredLoad" that encodes the value as "true" or "false" text and
 * decodes it with the built-in Boolean serializer.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanResourceSerializer : KSerializer<Boolean> {
    /**
     * The descriptor is declared as a STRING primitive, matching the text output of serialize.
     */
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("requiredLoad", PrimitiveKind.STRING)
    override fun serialize(output: Encoder, value: Boolean) = output.encodeString(value.toString())
    /**
     * Decoding goes through the built-in Boolean serializer, which expects a boolean primitive
     * rather than the string written on output.
     */
    override fun deserialize(input: Decoder) = Boolean.serializer().deserialize(input)
}
