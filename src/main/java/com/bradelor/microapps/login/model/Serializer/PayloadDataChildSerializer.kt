/*
 * Exposes PayloadDataChild's generated kotlinx serializer as a named KSerializer object and passes
 * every call straight through to it.
 */
package com.bradelor.microapps.login.model.Serializer

import com.bradelor.microapps.login.model.PayloadDataChild
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PayloadDataChildSerializer: KSerializer<PayloadDataChild> {
    /**
     * Reusing the generated descriptor keeps the reported structure the same as the data that
     * serialize writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor = PayloadDataChild.serializer().descriptor

    override fun serialize(output: Encoder, obj: PayloadDataChild) {
        output.encodeSerializableValue(PayloadDataChild.serializer(), obj)
    }

    override fun deserialize(input: Decoder): PayloadDataChild {
        return PayloadDataChild.serializer().deserialize(input)
    }
}
