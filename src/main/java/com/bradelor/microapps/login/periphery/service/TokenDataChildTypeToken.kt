/*
 * Captures the TokenDataChild type as a reusable Ktor type token.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.TokenDataChild

import io.ktor.client.call.TypeBase

class TokenDataChildTypeToken : TypeBase<TokenDataChild>()
