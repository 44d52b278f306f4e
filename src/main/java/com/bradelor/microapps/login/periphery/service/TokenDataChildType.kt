/*
 * Subclassing TypeBase keeps TokenDataChild available as the generic type argument at runtime.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.TokenDataChild
import io.ktor.client.call.TypeBase

internal class TokenDataChildType : TypeBase<TokenDataChild>()
