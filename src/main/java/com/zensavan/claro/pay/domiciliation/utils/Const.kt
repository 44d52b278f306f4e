/*
 * Names the string codes for delete confirmation, amount limit, and save or delete results.
 */
package com.zensavan.claro.pay.domiciliation.utils

const val CP_CONFIRM_DELETE = "CP0001"
const val CP_AMOUNT_MAX = "CP0004"
const val CP_SUCCESS_SAVE = "CP0009"
const val CP_FAILURE_SAVE = "CP0007"
const val CP_FAILURE_DELETE = "CP0008"
