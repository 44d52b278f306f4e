/*
 * Serializable data holder pairing an approval string with a list of profile strings.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInformationImpl(
    override var requiredApproval: String = "",
    override var profileInformation: List<String> = mutableListOf(),
)  : ProfileInformation
