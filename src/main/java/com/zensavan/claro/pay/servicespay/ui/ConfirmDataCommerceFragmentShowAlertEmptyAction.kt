/*
 * No-op action for alerts that need a callback that does nothing.
 */
package com.zensavan.claro.pay.servicespay.ui

private val ConfirmDataCommerceFragmentShowAlertEmptyAction: Function0<Unit> = { }
