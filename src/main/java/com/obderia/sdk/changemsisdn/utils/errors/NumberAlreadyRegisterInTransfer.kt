/*
 * Throwable that carries an mdn string so whoever catches it can read the number.
 */
package com.obderia.sdk.changemsisdn.utils.errors

class NumberAlreadyRegisterInTransfer (
        val mdn: String
): Throwable()
