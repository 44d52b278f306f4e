package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writing produces one flat string, while reading delegates to the generated structured
 * serializer.
 */
object TabBarSerializer : KSerializer<TabBarImpl> {
    override val descriptor = PrimitiveSerialDescriptor("tabBar", PrimitiveKind.STRING)

    /**
     * The output is the data-class toString text, e.g. "TabBarImpl(color=, ...)".
     */
    override fun serialize(output: Encoder, obj: TabBarImpl) {
        output.encodeString(obj.toString())
    }

    /**
     * This expects the structured object layout, not the string that serialize writes.
     */
    override fun deserialize(input: Decoder): TabBarImpl {
        return TabBarImpl.serializer().deserialize(input)

    }
}
