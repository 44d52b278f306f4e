/*
 * Wraps MetadataQueryUnitChild's generated kotlinx serializer as a standalone object, taking its
 * descriptor, encoding and decoding from that serializer unchanged.
 */
package com.bradelor.microapps.login.model.Serializer

import com.bradelor.microapps.login.model.MetadataQueryUnitChild
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MetadataQueryUnitChildSerializer: KSerializer<MetadataQueryUnitChild> {
    override val descriptor: SerialDescriptor = MetadataQueryUnitChild.serializer().descriptor

    override fun serialize(output: Encoder, obj: MetadataQueryUnitChild) {
        output.encodeSerializableValue(MetadataQueryUnitChild.serializer(), obj)
    }

    override fun deserialize(input: Decoder): MetadataQueryUnitChild {
        // Decodes by calling the generated serializer directly on the decoder, unlike serialize,
        // which goes through encodeSerializableValue.
        return MetadataQueryUnitChild.serializer().deserialize(input)
    }
}
