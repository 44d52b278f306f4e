package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.DeviceData
import com.bradelor.microapps.login.core.domain.ProfileData
import com.bradelor.microapps.login.model.Serializer.DeviceDataChildSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable ProfileData: every field has a default, so an empty profile (and a body that lacks
 * fields) still decodes.
 */
@Serializable
class ProfileDataChild(
    override var username: String = "",
    override var name: String = "",
    override var secondName: String = "",
    override var fathersName: String = "",
    override var mothersName: String = "",
    override var birthDate: Long? = null,
    override var street: String? = null,
    override var externalNumber: String? = null,
    override var internalNumber: String? = null,
    override var neighborhood: String? = null,
    override var neighborhoodId: String = "",
    override var postalCode: String? = null,
    override var cityId: String? = null,
    override var city: String? = null,
    override var stateId: String? = null,
    override var state: String? = null,
    override var country: String? = null,
    override var birthPlace: String = "",
    override var birthPlaceId: String = "",
    override var alias: String? = null,
    override var msisdn: String? = null,
    override var email: String? = null,
    override var terms: Boolean? = null,
    override var genderKey: String? = null,
    override var gendervalue: String? = null,
    override var curp: String? = null,
    override var rfc: String? = null,
    override var ine: String? = null,
    override var question: String = "",
    override var answer: String = "",
    @Serializable(with = DeviceDataChildSerializer::class)
    override var device: DeviceData? = null,
    override var updateFromOPM: Boolean? = null,
    override var keyDokId: String? = null,
    override var profileImage: String? = null,
    override var creationDate: Long? = null,
    override var instabug: String? = null,
    override var opmActivation: String? = null,
    override var isTelcel: String? = null,
    /** Whose profile changes: the ClaroID that the app's CreateProfileRequest names. */
    var claroId: String? = null
) : ProfileData {
    companion object {
        /** The same profile as a serializable child, to be sent as JSON. */
        fun from(p: ProfileData) = p as? ProfileDataChild ?: ProfileDataChild(p.username, p.name, p.secondName,
            p.fathersName, p.mothersName, p.birthDate, p.street, p.externalNumber, p.internalNumber, p.neighborhood,
            p.neighborhoodId, p.postalCode, p.cityId, p.city, p.stateId, p.state, p.country, p.birthPlace,
            p.birthPlaceId, p.alias, p.msisdn, p.email, p.terms, p.genderKey, p.gendervalue, p.curp, p.rfc, p.ine,
            p.question, p.answer, p.device?.let { DeviceDataChild(it.deviceId, it.model, it.type, it.appId,
                it.evidenceId, it.externalId, it.latitude, it.longitude, it.msisdn) },
            p.updateFromOPM, p.keyDokId, p.profileImage, p.creationDate, p.instabug, p.opmActivation, p.isTelcel)
    }
}
