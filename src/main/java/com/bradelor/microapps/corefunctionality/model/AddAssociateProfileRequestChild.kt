package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileRequest
import kotlinx.serialization.Serializable

@Serializable
class AddAssociateProfileRequestChild(
    override var externalNumber: String? = null,
    override var internalNumber: String? = null,
    override var employees: String? = null,
    override var locfixed: String? = null,
    override var isCommerce: Boolean? = null,
    override var isItinerant: Boolean? = null,
    override var operations: String? = null,
    override var city: String? = null,
    override var groupOperations: String? = null,
    override var personLid: String? = null,
    override var loclat: String? = null,
    override var loclng: String? = null,
    override var associateName: String? = null,
    override var street: String? = null,
    override var postalCode: String? = null,
    override var neighborhoodId: String? = null,
    override var cityId: String? = null,
    override var stateId: String? = null,
    override var country: String? = null,
    override var step: String? = null,
    override var neighborhood: String? = null,
    override var state: String? = null
) : AddAssociateProfileRequest
