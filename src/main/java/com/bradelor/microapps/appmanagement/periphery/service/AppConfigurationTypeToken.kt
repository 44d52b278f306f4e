package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.DataConfiguration
import io.ktor.client.call.TypeBase

/**
 * Type token for receiving a [DataConfiguration]
 */
class AppConfigurationTypeToken : TypeBase<DataConfiguration>()
