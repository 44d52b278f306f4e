/*
 * Supplies a Ktor TypeBase that captures CheckSdnEncryptDataChild as a generic type argument.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.CheckSdnEncryptDataChild

import io.ktor.client.call.TypeBase

class CheckSdnEncryptDataChildType : TypeBase<CheckSdnEncryptDataChild>()
