package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.ProfileInformation
import kotlinx.serialization.Serializable

/**
 * The profile data an app asks for, as the app-management service sends it; missing fields keep
 * their defaults (no approval required, no profile fields).
 */
@Serializable
data class ProfileInformationImpl(
    @Serializable(with = BooleanRequiredSerializer::class)
    override var requiredApproval: Boolean = false,
    override var profileInformation: List<String> = ArrayList(),
) : ProfileInformation
