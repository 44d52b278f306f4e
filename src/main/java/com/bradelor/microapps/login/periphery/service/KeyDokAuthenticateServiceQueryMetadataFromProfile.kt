/*
 * Subclassing TypeBase<String> gives a Ktor type token that carries String's type.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

class KeyDokAuthenticateServiceQueryMetadataFromProfile : TypeBase<String>()
