/*
 * Wraps the generated TabBarImpl serializer in an object that callers can reference directly.
 * Encoding and decoding both pass the encoder or decoder straight to that serializer, so the data
 * keeps the data class's field-by-field form.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TabBarSerializer : KSerializer<TabBarImpl> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("tabBar", PrimitiveKind.STRING)

    /**
     * Writes nothing itself, and the generated serializer opens its own structure, so the output
     * matches encoding TabBarImpl directly.
     */
    override fun serialize(output: Encoder, obj: TabBarImpl) {
        TabBarImpl.serializer().serialize(output, obj)
    }

    override fun deserialize(input: Decoder): TabBarImpl {
        // Keys missing from the input fall back to the data class defaults.
        return TabBarImpl.serializer().deserialize(input)
    }
}
