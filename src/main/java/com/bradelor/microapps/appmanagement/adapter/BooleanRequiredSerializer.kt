/*
 * Serializes a Boolean as text under a string-kind descriptor named required, and decodes it
 * through the built-in Boolean serializer.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanRequiredSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("required", PrimitiveKind.STRING)

    /**
     * Writes "true" or "false" with encodeString, while deserialize reads with decodeBoolean, so
     * the two directions use different encoder calls.
     */
    override fun serialize(output: Encoder, obj: Boolean) = output.encodeString(obj.toString())

    override fun deserialize(input: Decoder): Boolean = Boolean.serializer().deserialize(input)
}
