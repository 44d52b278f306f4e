/*
 * Converts between ChargeResponse and ChargeDto by copying fields in positional order.
 */
package com.obderia.sdk.core_banking.features.charge.model

import com.calrifen.sdk.zaldedex.features.charge.model.ChargeResponse

/**
 * captureLine is always set to an empty string and is not taken from the response.
 */
fun ChargeResponse.toChargeDto()=ChargeDto(responseCode, responseMessage, responseSubject, timeStamp, externalId, transId, messageType, paymentChannel, paymentInfo, codeError, "")

/**
 * captureLine is not passed on, so it is lost in a round trip.
 */
fun ChargeDto.toChargeResponse()=ChargeResponse(responseCode, responseMessage, responseSubject, timeStamp, externalId, transId, messageType, paymentChannel, paymentInfo, codeError)
