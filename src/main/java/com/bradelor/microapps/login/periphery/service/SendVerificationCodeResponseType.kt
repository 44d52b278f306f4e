/*
 * Supplies a Ktor type token so responses decode as SendVerificationCodeDataResponseChild.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.SendVerificationCodeDataResponseChild

import io.ktor.client.call.TypeBase

class SendVerificationCodeResponseType : TypeBase<SendVerificationCodeDataResponseChild>()
