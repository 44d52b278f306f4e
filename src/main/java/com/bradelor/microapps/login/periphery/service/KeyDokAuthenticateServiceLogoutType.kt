/*
 * Declares a TypeBase subclass that captures String as a Ktor type token.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

class KeyDokAuthenticateServiceLogoutType : TypeBase<String>()
