package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object TabsImplSerializer : KSerializer<List<TabsImpl>> {
    /**
     * The descriptor declares a list of TabsImpl, matching what serialize writes.
     */
    override val descriptor: SerialDescriptor
        get() = ListSerializer(TabsImpl.serializer()).descriptor

    override fun serialize(output: Encoder, obj: List<TabsImpl>) {
        // The whole list is written as a list of elements by the generated TabsImpl serializer.
        output.encodeSerializableValue(ListSerializer(TabsImpl.serializer()), obj)
    }

    override fun deserialize(input: Decoder): List<TabsImpl> {
        // The result holds every element, decoded by the generated TabsImpl
        // serializer.
        return input.decodeSerializableValue(ListSerializer(TabsImpl.serializer()))
    }
}
