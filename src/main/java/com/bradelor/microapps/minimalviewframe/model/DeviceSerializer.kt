/*
 * Provides a KSerializer for Device. Both encoding and decoding hand the value to the generated
 * Device.serializer() and add no conversion of their own.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Delegates to the plugin-generated serializer of Device.
object DeviceSerializer: KSerializer<Device> {
    /**
     * Declares a primitive string descriptor named "device", while serialize and deserialize read
     * and write through the generated serializer.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("device", PrimitiveKind.STRING)
    override fun serialize(output: Encoder, obj: Device) {
        val jsonString = Device.serializer()
        output.encodeSerializableValue(jsonString, obj)
    }
    override fun deserialize(input: Decoder): Device {
        val jsonString = Device.serializer()
        return jsonString.deserialize(input)
    }
}
