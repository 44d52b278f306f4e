package com.zensavan.claro.pay.servicespay.utils

/**
 * Formatter String to Cellphone number, as "(XX) XXXX XXXX".
 *
 * @return String formatted
 */
fun String.formatterCellphoneNumber(): String = "(" + this.take(2) + ") " + this.subSequence(
    2,
    6
) + " " + this.subSequence(6, 10)
