/*
 * Subclasses TypeBase with a fixed type argument, so CreateUserOtpPasswordlessDataChild stays
 * readable at runtime despite erasure.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.CreateUserOtpPasswordlessDataChild
import io.ktor.client.call.TypeBase

class CreateUserOtpPasswordlessDataTypeToken : TypeBase<CreateUserOtpPasswordlessDataChild>()
