/*
 * Captures the String type argument as a runtime type token through TypeBase.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

class ChangePasswordStringType : TypeBase<String>()
