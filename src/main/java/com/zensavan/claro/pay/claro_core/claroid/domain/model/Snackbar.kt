/*
 * Style fields decoded by Gson; asSnackbar keeps one only when showAs equals "SnackBar".
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

class Snackbar(val showAs: String,val fgColor: String,val bgColor: String,val duration: Long)
