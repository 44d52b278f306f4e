/*
 * Subclasses ktor's TypeBase so the String type argument is kept at runtime.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

class UserInfoStringTypeToken : TypeBase<String>()
