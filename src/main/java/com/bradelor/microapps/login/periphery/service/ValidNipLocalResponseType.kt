/*
 * Subclassing ktor's TypeBase captures ValidNipLocalResponse as a generic type token for typed
 * response receiving.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.ValidNipLocalResponse

import io.ktor.client.call.TypeBase

internal class ValidNipLocalResponseType : TypeBase<ValidNipLocalResponse>()
