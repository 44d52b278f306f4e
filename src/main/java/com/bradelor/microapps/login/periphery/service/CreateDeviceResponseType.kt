/*
 * Captures CreateDeviceResponseChild as a generic type token by subclassing TypeBase.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.CreateDeviceResponseChild
import io.ktor.client.call.TypeBase

class CreateDeviceResponseType : TypeBase<CreateDeviceResponseChild>()
