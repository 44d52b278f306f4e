package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object TopBarSerializer : KSerializer<TopBarImpl> {
    /**
     * The descriptor declares a single string named "topBar".
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("topBar", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: TopBarImpl) {
        // Writing goes through the generated TopBarImpl serializer, so every field is kept.
        TopBarImpl.serializer().serialize(output, obj)
    }

    override fun deserialize(input: Decoder): TopBarImpl {
        // Reading goes through the generated TopBarImpl serializer, with empty-string defaults for
        // absent fields.
        return TopBarImpl.serializer().deserialize(input)
    }
}
