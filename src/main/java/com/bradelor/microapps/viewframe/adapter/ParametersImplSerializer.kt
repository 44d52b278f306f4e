/*
 * Custom serializer for ParametersImpl that hands both encoding and decoding to the
 * plugin-generated ParametersImpl serializer, so the data is written and read in that serializer's
 * format.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParametersImplSerializer : KSerializer<ParametersImpl>{

    /**
     * Reports a primitive string kind named "parameters"; because it is a getter, a new descriptor
     * is built on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("parameters", PrimitiveKind.STRING)
    override fun serialize(output: Encoder, obj: ParametersImpl ) {
        // Writing goes through the generated ParametersImpl serializer.
        ParametersImpl.serializer().serialize(output, obj)
    }

    override fun deserialize(input: Decoder): ParametersImpl {
        // Prints the decoder object to standard output before every decode.
        println(input)
        return ParametersImpl.serializer().deserialize(input)
    }

}
