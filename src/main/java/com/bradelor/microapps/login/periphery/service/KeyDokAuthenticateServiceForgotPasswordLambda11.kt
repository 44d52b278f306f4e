/*
 * Subclasses TypeBase with String, so the String type argument is kept in the superclass
 * signature.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

class KeyDokAuthenticateServiceForgotPasswordLambda11 : TypeBase<String>() {}
