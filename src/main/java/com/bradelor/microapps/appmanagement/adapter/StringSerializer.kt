/*
 * Serializes a list of strings as one primitive string, under the same descriptor name as
 * StringFunctionalAccessSerializer.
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
object StringSerializer : KSerializer<List<String>> {
    /**
     * A new STRING descriptor is built on each access, so formats see a plain string.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("profileInformation", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: List<String>) {
        output.encodeString(obj.toString())
    }

    /**
     * An empty list is written as [] and read back as one element "[]".
     */
    override fun deserialize(input: Decoder): List<String> = listOf(String.serializer().deserialize(input));
}
