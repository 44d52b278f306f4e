package com.obderia.sdk.core_banking.domain

import java.io.Serializable

/**
 * Esta clase es la estructura que tendrá la petición del servicio de contactos
 * @param claroId Identificador del usuario
 * @param contacts Lista de contactos del usuario
 * @param msisdn Número del usuario
 */
data class ContactRequest (
    val claroId: String,
    val contacts: List<ContactEntity>,
    val msisdn: String
) : Serializable
