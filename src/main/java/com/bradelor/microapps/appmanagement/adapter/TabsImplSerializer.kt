package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object TabsImplSerializer : KSerializer<List<TabsImpl>> {
    /**
     * The descriptor declares a single string named "tabs", matching what serialize writes.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("tabs", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: List<TabsImpl>) {
        // The whole list is written as one string from the data class toString, for example
        // "[TabsImpl(pagePath=a, text=b, icon=c, selectedIcon=d)]".
        obj.toString().let(output::encodeString)
    }

    override fun deserialize(input: Decoder): List<TabsImpl> {
        // The result always holds exactly one element, decoded by the generated TabsImpl
        // serializer.
        return listOf(TabsImpl.serializer().deserialize(input))
    }
}
