/*
 * Error that carries the phone number which already has a Claro ID.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain

class NumberAlreadyHasClaroID(val mdn: String) : Throwable()
