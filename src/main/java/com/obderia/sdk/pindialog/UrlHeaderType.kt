/*
 * Maps five URL header kinds to integer codes 0 through 4.
 */
package com.obderia.sdk.pindialog

enum class UrlHeaderType(val type: Int){
    SEND_MONEY(0),
    CARD(1),
    MY_ACCOUNT(2),
    ADD_MONEY(3),
    WITHDRAWAL_MONEY(4)
}
