package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingRequest
import kotlinx.serialization.Serializable

@Serializable
class SaveOnbordingRequestChild(
    override var msisdn: String? = null,
    override var transactionId: String? = null,
    override var neighborhoodText: String? = null,
    override var name: String? = null,
    override var stateId: Int? = null,
    override var neighborhoodId: Int? = null,
    override var street: String? = null,
    override var stateTxt: String? = null,
    override var cityTxt: String? = null,
    override var municipality: String? = null,
    override var internalNumber: String? = null,
    override var country: String? = null,
    override var externalNumber: String? = null,
    override var zipCode: String? = null,
    override var birthStateTxt: String? = null,
    override var gender: String? = null,
    override var birthDate: String? = null,
    override var cityId: Int? = null,
    override var lastName: String? = null,
    override var secondLastName: String? = null,
    override var interviewId: String? = null,
    override var isReliable: Boolean? = null,
    override var curp: String? = null,
    override var provider: String? = null,
    override var apiKey: String? = null
) : SaveOnbordingRequest
