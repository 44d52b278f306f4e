/*
 * Shared constants for the credit feature: one permission request code and two string keys.
 */
package com.zensavan.claro.pay.credit.constants

class Constants {
    companion object {
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 600
        const val IS_DO_NOT_SHOW_AGAIN_PRESSED = "IS_DONT_SHOW_AGAIN_PRESSED"
        const val CREDIT_PAY = "CREDIT_PAY"
    }
}
