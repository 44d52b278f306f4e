package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TabsImplSerializer : KSerializer<List<TabsImpl>> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("tabs",PrimitiveKind.STRING)
    override fun serialize(output: Encoder, obj: List<TabsImpl>) {
        // The whole list is written as a list of TabsImpl objects.
        ListSerializer(TabsImpl.serializer()).serialize(output, obj)
    }

    override fun deserialize(input: Decoder): List<TabsImpl> {
        // Decoding reads a list of TabsImpl objects, so the result holds every element of the
        // array.
        return ListSerializer(TabsImpl.serializer()).deserialize(input)
    }

}
