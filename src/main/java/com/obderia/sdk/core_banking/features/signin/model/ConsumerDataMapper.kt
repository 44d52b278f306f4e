/*
 * Converts consumer-data replies into ConsumerDataResponseDto through two overloads in a companion
 * object, so they are called on the class with no instance. One maps a ConsumerDataResponse field
 * by field and fills defaults for missing values. The other builds a new DTO from an existing one.
 */
package com.obderia.sdk.core_banking.features.signin.model

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse

internal class ConsumerDataMapper {
    companion object {
        /**
         * A null input returns null through the safe call. A null messageType becomes "2" and a
         * null otpLength becomes 0, because the DTO needs non-null values for both. The other
         * nullable fields pass through unchanged, and codeError goes on to PlainResponse.
         */
        fun transform(input: ConsumerDataResponse?): ConsumerDataResponseDto? {
            return input?.run {
                ConsumerDataResponseDto(
                    code = code,
                    message = message,
                    subject = subject,
                    timestamp = timestamp,
                    externalId = externalId,
                    transId = transId,
                    messageType = messageType ?: "2",
                    anonymousBank = anonymousBank,
                    bankId = bankId,
                    consumerKey = consumerKey,
                    registerFlow = registerFlow,
                    ivrPhoneNumber = ivrPhoneNumber,
                    otpLength = otpLength ?: 0,
                    otpTimer = otpTimer,
                    otp = otp,
                    pinIndicator = pinIndicator,
                    registerUrl = registerUrl,
                    clabe = clabe,
                    accountNumber = accountNumber,
                    cardNumber = cardNumber,
                    codeTr = codeTr,
                    codeError= codeError
                )
            }
        }

        /**
         * Returns a new instance whose constructor values are all read from inp, so the caller
         * gets a separate object with the same field values. No defaults are applied here, because
         * inp's types already match the constructor.
         */
        fun transform(inp: ConsumerDataResponseDto): ConsumerDataResponseDto {
            return inp.run {
                ConsumerDataResponseDto(
                    code = code,
                    message = message,
                    subject = subject,
                    timestamp = timestamp,
                    externalId = externalId,
                    transId = transId,
                    messageType = messageType,
                    anonymousBank = anonymousBank,
                    bankId = bankId,
                    consumerKey = consumerKey,
                    registerFlow = registerFlow,
                    ivrPhoneNumber = ivrPhoneNumber,
                    otpLength = otpLength,
                    otpTimer = otpTimer,
                    otp = otp,
                    pinIndicator = pinIndicator,
                    registerUrl = registerUrl,
                    clabe = clabe,
                    accountNumber = accountNumber,
                    cardNumber = cardNumber,
                    codeTr = codeTr,
                    codeError= codeError
                )
            }
        }
    }
}
