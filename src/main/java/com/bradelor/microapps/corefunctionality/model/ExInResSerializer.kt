/*
 * Custom KSerializer for ExternalInvocationResponse that forwards serialize and deserialize to the
 * response's generated serializer, adding no transformation of its own.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ExInResSerializer : KSerializer<ExternalInvocationResponse> {
    /**
     * Reports a string primitive named externalInvocationResponse to anything that reads this
     * serializer's descriptor.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("externalInvocationResponse", PrimitiveKind.STRING)

    override fun serialize(output: Encoder, obj: ExternalInvocationResponse) {
        // Delegates to the response's generated serializer.
        val surrogate = ExternalInvocationResponse.serializer()
        output.encodeSerializableValue(surrogate, obj)
    }

    override fun deserialize(input: Decoder): ExternalInvocationResponse {

        // Uses the same generated serializer as serialize, so data written there reads back into
        // an equally shaped response.
        val surrogate = ExternalInvocationResponse.serializer()
        return surrogate.deserialize(input)

    }    }
