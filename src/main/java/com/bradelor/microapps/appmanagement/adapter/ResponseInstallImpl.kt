/*
 * Carries nine mutable, defaulted fields as a kotlinx serializable data class.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding, so absent strings stay empty and isDefault
 * stays false.
 */
@Serializable
data class ResponseInstallImpl(
    var error: String = "",
    var description: String = "",
    var lid: String = "",
    var keyDokId: String = "",
    var appId: String = "",
    var systemRoleId: String = "",
    var id: String = "",
    var isDefault: Boolean = false,
    var idKeyDok: String = ""
)
