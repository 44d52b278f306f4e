package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import io.ktor.client.call.TypeBase

/**
 * Type token for receiving a list of [AppImpl]
 */
class AllAppsListTypeToken : TypeBase<List<AppImpl>>()
