/*
 * Device registration request that, unlike the parameters of createDevice, also includes keyDokId.
 */
package com.bradelor.microapps.login.core.domain

interface CreateDeviceData {

    val deviceId: String
    val model: String
    val type: String
    val keyDokId: String
    val active: Boolean
}
