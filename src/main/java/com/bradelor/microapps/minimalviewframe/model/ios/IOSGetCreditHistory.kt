package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * IOSGetCreditHistory
 * @param claroId {@link String} Identificador del cliente
 * @param msisdn {@link String} Numero de la linea
 * @param productCode {@link String} Codigo del producto
 */
@Serializable
data class IOSGetCreditHistory(
    var claroId: String,
    var msisdn: String,
    var productCode: String = ""
)
