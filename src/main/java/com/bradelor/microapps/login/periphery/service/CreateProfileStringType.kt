/*
 * Ktor TypeBase subclass that fixes the type argument to String.
 */
package com.bradelor.microapps.login.periphery.service

import io.ktor.client.call.TypeBase

@Suppress("RemoveCurlyBracesFromTemplate", "RemoveExplicitSuper")
internal class CreateProfileStringType : TypeBase<String>()
