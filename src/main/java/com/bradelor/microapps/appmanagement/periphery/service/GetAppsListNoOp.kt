/*
 * A do-nothing action that fills a () -> Unit slot.
 */
package com.bradelor.microapps.appmanagement.periphery.service

private object GetAppsListNoOp : () -> Unit {
    override fun invoke() {}
}
