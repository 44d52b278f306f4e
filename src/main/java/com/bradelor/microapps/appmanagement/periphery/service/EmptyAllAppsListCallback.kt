/*
 * A single shared callback whose invoke does nothing, for any place that needs a () -> Unit.
 */
package com.bradelor.microapps.appmanagement.periphery.service

internal object EmptyAllAppsListCallback : () -> Unit {
    override fun invoke() {
    }
}
