package com.obderia.sdk.core_banking.features.customer.model

/**
 * Copies the local response into the same-named type of the calrifen package, field by field; both
 * types share the same fields.
 */
fun SaveCustomerResponse.toSaveCustomerResponse() = com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerResponse(
    codigo = this.codigo, mensaje = this.mensaje
)

fun com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerResponse.toSaveCustomerDto() = SaveCustomerResponse(
    codigo = this.codigo, mensaje = this.mensaje
)

/**
 * Keeps the nullable fields as they are, so a missing CLABE or MSISDN stays null.
 */
fun com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerResponse.toRegisterCustomerDto() = RegisterCustomerResponse(
    returnCode = this.returnCode, errorDescription = this.errorDescription,
    svaAccountNumber = this.svaAccountNumber, msisdnReception = this.msisdnReception,
    msisdn = this.msisdn, msisdnVigente = this.msisdnVigente, clabe = this.clabe)
