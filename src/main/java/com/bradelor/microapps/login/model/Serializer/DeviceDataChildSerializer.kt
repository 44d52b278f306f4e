/*
 * Serializes and deserializes DeviceDataChild by handing every call to that type's generated
 * kotlinx serializer, so its format matches that serializer.
 */
package com.bradelor.microapps.login.model.Serializer

import com.bradelor.microapps.login.model.DeviceDataChild
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeviceDataChildSerializer: KSerializer<DeviceDataChild> {
    override val descriptor: SerialDescriptor = DeviceDataChild.serializer().descriptor

    override fun serialize(output: Encoder, obj: DeviceDataChild) {
        // Routes through the encoder instead of calling serialize directly, so the output format
        // can apply its own handling to the value.
        output.encodeSerializableValue(DeviceDataChild.serializer(), obj)
    }

    override fun deserialize(input: Decoder): DeviceDataChild {
        return DeviceDataChild.serializer().deserialize(input)
    }
}
