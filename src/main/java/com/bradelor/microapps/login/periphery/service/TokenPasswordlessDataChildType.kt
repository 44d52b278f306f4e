/*
 * A Ktor TypeBase subclass whose type argument is fixed to TokenPasswordlessDataChild.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.TokenPasswordlessDataChild

import io.ktor.client.call.TypeBase

class TokenPasswordlessDataChildType : TypeBase<TokenPasswordlessDataChild>()
