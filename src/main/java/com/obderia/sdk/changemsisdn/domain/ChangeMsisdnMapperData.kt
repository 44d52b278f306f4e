/*
 * Pairs a new and an old number, each defaulting to an empty string.
 */
package com.obderia.sdk.changemsisdn.domain

data class ChangeMsisdnMapperData(
    val newmsisdn: String = DEFAULT,
    val oldmsisdn: String = DEFAULT,
) {
    companion object {
        const val DEFAULT = ""
    }
}
