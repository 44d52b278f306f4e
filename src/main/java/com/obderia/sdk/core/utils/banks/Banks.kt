/*
 * Fixed three-character bank id strings for comparing against stored ids.
 */
package com.obderia.sdk.core.utils.banks

object Banks {
    const val DEFAULT_ID = "000"
    const val ZALDEDEX_ID = "036"
    const val BANAMEX_ID = "002"
}
