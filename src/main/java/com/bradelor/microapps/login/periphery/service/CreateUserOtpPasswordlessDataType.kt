/*
 * Declares a Ktor TypeBase subclass with CreateUserOtpPasswordlessDataChild as its type argument.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.CreateUserOtpPasswordlessDataChild

import io.ktor.client.call.TypeBase

class CreateUserOtpPasswordlessDataType: TypeBase<CreateUserOtpPasswordlessDataChild>()
