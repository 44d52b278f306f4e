package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TabsImplSerializer : KSerializer<List<TabsImpl>> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("tabs",PrimitiveKind.STRING)
    override fun serialize(output: Encoder, obj: List<TabsImpl>) {
        // The whole list is written as one string built from its toString output.
        output.encodeString(obj.toString())
    }

    override fun deserialize(input: Decoder): List<TabsImpl> {
        // Decoding reads one TabsImpl object and wraps it, so the result always holds exactly one
        // element.
        return listOf(TabsImpl.serializer().deserialize(input))
    }

}
