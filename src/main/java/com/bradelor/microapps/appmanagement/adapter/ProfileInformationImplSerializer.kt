package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes a configuration's profileInformation object as a ProfileInformationImpl. */
object ProfileInformationImplSerializer : KSerializer<ProfileInformationImpl> {
    override val descriptor: SerialDescriptor
        get() = ProfileInformationImpl.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ProfileInformationImpl) {
        ProfileInformationImpl.serializer().serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ProfileInformationImpl =
        ProfileInformationImpl.serializer().deserialize(decoder)
}
