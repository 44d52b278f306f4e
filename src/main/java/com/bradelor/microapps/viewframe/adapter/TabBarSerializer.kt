package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writing and reading both delegate to the generated structured serializer.
 */
object TabBarSerializer : KSerializer<TabBarImpl> {
    override val descriptor = PrimitiveSerialDescriptor("tabBar", PrimitiveKind.STRING)

    /**
     * The output is the structured object layout that deserialize reads.
     */
    override fun serialize(output: Encoder, obj: TabBarImpl) {
        TabBarImpl.serializer().serialize(output, obj)
    }

    /**
     * This expects the structured object layout that serialize writes.
     */
    override fun deserialize(input: Decoder): TabBarImpl {
        return TabBarImpl.serializer().deserialize(input)

    }
}
