/*
 * Custom kotlinx serializer that stores a list of strings as one primitive string field.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes the list as its string form; reads a single string back as a one-element list.
object StringFunctionalAccessSerializer : KSerializer<List<String>> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("profileInformation", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: List<String>) {
        // toString gives Kotlin's list form, so listOf("a", "b") is written as the text [a, b].
        output.encodeString(obj.toString())
    }

    /**
     * No splitting happens here, so reading the text [a, b] yields one element holding "[a, b]".
     */
    override fun deserialize(input: Decoder): List<String> = listOf(String.serializer().deserialize(input));
}
