/*
 * Subclasses Ktor's TypeBase so that the ResponseInstallImpl type is captured as a type value.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.ResponseInstallImpl
import io.ktor.client.call.TypeBase

class KeyDokServiceInstallApplicationType : TypeBase<ResponseInstallImpl>()
