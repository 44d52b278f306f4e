package com.obderia.sdk.core_banking.domain

import com.google.gson.annotations.SerializedName

/**
 * Esta clase es la estructura que tendrá los atributos de las listas
 * @param claroId Identificador del usuario
 * @param msisdn Número del usuario
 * @param contacts Lista de contactos del usuario
 */
data class Data (
    @SerializedName("claroId")
    var claroId: String,

    @SerializedName("msisdn")
    var msisdn: String,

    @SerializedName("contacts")
    var contacts: List<ContactEntity>
)
