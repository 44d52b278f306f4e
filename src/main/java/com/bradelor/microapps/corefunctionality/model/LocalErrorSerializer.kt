/*
 * Serializes LocalErrorInfo by handing both directions to the plugin-generated LocalErrorInfo
 * serializer, so the encoded form carries the data class's fields.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalErrorSerializer : KSerializer<LocalErrorInfo> {

    /**
     * Reported to formats as a primitive string named localErrorInfo; the encode and decode calls
     * below do not consult this descriptor.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("localErrorInfo", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: LocalErrorInfo) {
        output.encodeSerializableValue(LocalErrorInfo.serializer(), obj)
    }

    override fun deserialize(input: Decoder): LocalErrorInfo {
        return LocalErrorInfo.serializer().deserialize(input)
    }
}
