package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerRequest
import kotlinx.serialization.Serializable

@Serializable
class SaveCustomerRequestChild(
    override var msisdn: String? = null,
    override var clientId: String? = null,
    override var clientSecret: String? = null,
    override var name: String? = null,
    override var lastName: String? = null,
    override var secondLastName: String? = null,
    override var gender: String? = null,
    override var birthDate: String? = null,
    override var rfc: String? = null,
    override var curp: String? = null,
    override var email: String? = null,
    override var zipCode: String? = null,
    override var stateId: String? = null,
    override var stateTxt: String? = null,
    override var cityId: String? = null,
    override var cityTxt: String? = null,
    override var neighborhoodId: String? = null,
    override var neighborhoodText: String? = null,
    override var street: String? = null,
    override var internalNumber: String? = null,
    override var externalNumber: String? = null,
    override var idINE: String? = null,
    override var birthStateId: String? = null,
    override var birthStateTxt: String? = null
) : SaveCustomerRequest
