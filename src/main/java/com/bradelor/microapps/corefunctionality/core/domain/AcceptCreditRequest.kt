/*
 * Describes the data for accepting a credit as mutable, nullable properties, so any field may be
 * left unset; identifiers are Long and the credit amount is a Double.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AcceptCreditRequest {
    var codigoAsesor1: Long?
    var codigoEjecutivo: Long?
    var cuentaCargo: String?
    var cuentaCheques: String?
    var cveCliente: Long?
    var cveLineaIndividual: Long?
    var domiciliado: Long?
    var fechaInicioCredito: String?
    var folioTys: String?
    var id: Long?
    var montoCredito: Double?
    var origen: String?
    var referenciaExterna: String?
}
