/*
 * Holds the fields of AcceptCreditRequest as mutable, serializable properties, so a request can be
 * decoded from serialized data or filled in field by field.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any field is missing from the input.
 */
@Serializable
class AcceptCreditRequestChild(
    override var codigoAsesor1: Long? = null,
    override var codigoEjecutivo: Long? = null,
    override var cuentaCargo: String? = null,
    override var cuentaCheques: String? = null,
    override var cveCliente: Long? = null,
    override var cveLineaIndividual: Long? = null,
    override var domiciliado: Long? = null,
    override var fechaInicioCredito: String? = null,
    override var folioTys: String? = null,
    override var id: Long? = null,
    override var montoCredito: Double? = null,
    override var origen: String? = null,
    override var referenciaExterna: String? = null
) : AcceptCreditRequest
