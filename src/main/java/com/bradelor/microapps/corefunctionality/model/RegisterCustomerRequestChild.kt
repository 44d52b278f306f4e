package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerRequest
import kotlinx.serialization.Serializable

@Serializable
class RegisterCustomerRequestChild(
    override var accessMethod: String = "",
    override var addressAppartment: String = "",
    override var addressBuildingExternal: String = "",
    override var addressBuildingInternal: String = "",
    override var addressLocation: String = "",
    override var addressNeighbourhood: String = "",
    override var addressState: String = "",
    override var addressStreet: String = "",
    override var bankId: String = "",
    override var birthState: String = "",
    override var carrier: String = "",
    override var clientId: String = "",
    override var clientSecret: String = "",
    override var curp: String = "",
    override var dateOfBirth: String = "",
    override var emailId: String = "",
    override var firstLastName: String = "",
    override var gender: String = "",
    override var idNumber: String = "",
    override var idType: String = "",
    override var latitude: String = "",
    override var longitude: String = "",
    override var msisdn: String = "",
    override var msisdnReception: String = "",
    override var name: String = "",
    override var originatorTransactionId: String = "",
    override var postalCode: String = "",
    override var receptionMSISDN: String = "",
    override var rfc: String = "",
    override var secondLastName: String = "",
    override var secondName: String = "",
    override var storeReference: String = "",
    override var systemDate: String = ""
) : RegisterCustomerRequest {
    /** The all-null form its caller builds as a fallback: every field keeps its default. */
    constructor(vararg unset: Any?) : this(accessMethod = "")
}
