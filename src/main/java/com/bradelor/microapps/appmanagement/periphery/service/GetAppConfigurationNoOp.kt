/*
 * A do-nothing action that fills a () -> Unit slot.
 */
package com.bradelor.microapps.appmanagement.periphery.service

private object GetAppConfigurationNoOp : () -> Unit {
    override fun invoke() {}
}
