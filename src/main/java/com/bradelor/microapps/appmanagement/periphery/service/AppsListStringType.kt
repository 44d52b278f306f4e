/*
 * A private Ktor TypeBase subclass whose type argument is fixed to String.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import io.ktor.client.call.TypeBase

private class AppsListStringType: TypeBase<String>()
