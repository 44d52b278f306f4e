/*
 * Captures ConfirmUserPasswordlessDataChild as a type argument by subclassing Ktor's TypeBase.
 */
package com.bradelor.microapps.login.periphery.service

import com.bradelor.microapps.login.model.ConfirmUserPasswordlessDataChild

import io.ktor.client.call.TypeBase

class ConfirmUserPasswordlessTypeToken : TypeBase<ConfirmUserPasswordlessDataChild>() {
}
