/*
 * Custom KSerializer for ProfileInformationImpl that forwards both encoding and decoding to the
 * plugin-generated serializer, so the wire format is whatever that generated serializer writes and
 * reads.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProfileInformationImplSerializer : KSerializer<ProfileInformationImpl> {
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("profileInformation", PrimitiveKind.STRING)

        /**
         * Encodes through the generated class serializer, matching what deserialize reads.
         */
        override fun serialize(output: Encoder, obj: ProfileInformationImpl) {
            ProfileInformationImpl.serializer().serialize(output, obj)
        }

        override fun deserialize(input: Decoder): ProfileInformationImpl {
            // Decoding goes through the generated serializer, so fields absent from the input fall
            // back to the empty defaults declared on the data class.
            return ProfileInformationImpl.serializer().deserialize(input)

        }
    }
