package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * IOSGetContacts
 * @param claroId {@link String} Identificaci√≥n del cliente
 */
@Serializable
data class IOSGetContacts(
    var claroId: String
)
