/*
 * Holds one bank's id, name, logo, contact lists, properties, toggles and onboarding URL as a
 * kotlinx.serialization model; no field has a default, so decoding needs all eight.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Bank(
    val contacts: List<Contact>,
    val idBank: String,
    val logo: String,
    val name: String,
    val nipContacts: List<NipContact>,
    val properties: Properties,
    val toggles: Toggles,
    val urlOnboarding: String
)
