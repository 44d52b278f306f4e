/*
 * Serializes a TopBarImpl by passing encoding and decoding straight to its generated serializer,
 * while reporting a primitive string descriptor named topBar.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TopBarSerializer: KSerializer<TopBarImpl> {
    /**
     * A new descriptor is built each time this property is read.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("topBar",PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: TopBarImpl) {
        TopBarImpl.serializer().serialize(output, obj)
    }

    override fun deserialize(input: Decoder): TopBarImpl {
        // Decoding reads the shape that the generated serializer writes.
        return TopBarImpl.serializer().deserialize(input)

    }
}
