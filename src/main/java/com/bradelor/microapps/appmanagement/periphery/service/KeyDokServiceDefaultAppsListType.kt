/*
 * Subclasses Ktor's TypeBase so that the full List<AppImpl> type is captured.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import io.ktor.client.call.TypeBase

class KeyDokServiceDefaultAppsListType : TypeBase<List<AppImpl>>()
