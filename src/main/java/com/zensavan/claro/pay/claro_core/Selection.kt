/*
 * Payload that tells a bound holder whether it is now selected.
 */
package com.zensavan.claro.pay.claro_core

data class Selection(val value: Boolean)
