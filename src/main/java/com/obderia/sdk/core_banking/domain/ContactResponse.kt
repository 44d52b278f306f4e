package com.obderia.sdk.core_banking.domain

import com.google.gson.annotations.SerializedName

/**
 * Esta clase es la estructura que tendrá la respuesta del servicio de contactos
 * @param responseStatus Estructura del estatus de respuesta del servicio
 * @param data Lista de contactos del usuario en respuesta del servicio
 */
data class ContactResponse(
    @SerializedName("responseStatus")
    val responseStatus: ResponseStatus,
    @SerializedName("data")
    val data: List<ContactEntity>

)
