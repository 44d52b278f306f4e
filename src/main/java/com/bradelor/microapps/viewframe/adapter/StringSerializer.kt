/*
 * Serializes a List<String> as one primitive string: the list is flattened to text when written,
 * and the string read back is wrapped as the list's only element.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes the list as its string form; reads a single string into a one-element list.
 */
object StringSerializer : KSerializer<List<String>> {
    override val descriptor =
        PrimitiveSerialDescriptor("profileInformation", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: List<String>) {
        output.encodeString(obj.toString())
    }

    override fun deserialize(input: Decoder): List<String> {
        // Reading goes through the built-in String serializer, so the input must be a string
        // value; no brackets or commas are split, and empty input gives listOf("").
        val value = String.serializer().deserialize(input)
        return listOf(value)
    }
}
