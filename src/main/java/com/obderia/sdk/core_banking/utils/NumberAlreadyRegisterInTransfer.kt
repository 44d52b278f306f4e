/*
 * Throwable carrying an mdn, with no message or cause.
 */
package com.obderia.sdk.core_banking.utils

class NumberAlreadyRegisterInTransfer(
    val mdn: String
) : Throwable(
)
