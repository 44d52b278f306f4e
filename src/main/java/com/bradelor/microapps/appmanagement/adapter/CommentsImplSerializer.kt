package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CommentsImplSerializer :
    KSerializer<List<CommentsImpl>> {
    /**
     * Declares the list as one primitive string named "comments"; the getter builds a new
     * descriptor on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "comments",
            PrimitiveKind.STRING
        )

    override fun serialize(output: Encoder, obj: List<CommentsImpl>) {
        // Writes the list's toString() text as one string value, not as structured comment fields.
        return output.encodeString(obj.toString())
    }

    // Reads a single comment and wraps it in a list
    override fun deserialize(input: Decoder): List<CommentsImpl> {
        return listOf(CommentsImpl.serializer().deserialize(input))
    }
}
