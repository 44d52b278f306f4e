/*
 * Captures the generic type TokenDataChild as a Ktor TypeBase token.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.TokenDataChild

import io.ktor.client.call.TypeBase

class KeyDokAuthenticateServiceLoginTypeBase : TypeBase<TokenDataChild>()
