/*
 * Type token for String, for use where Ktor expects a TypeBase.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

internal class ConfirmForgotPasswordType: TypeBase<String>()
