/*
 * Wraps three bundled font resources, Roboto bold, Roboto regular and Nunito bold, each in its own
 * single-font FontFamily.
 */
package com.zensavan.claro.pay.otp.presentation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.zensavan.claro.pay.otp.R

val robotoBold = FontFamily(Font(R.font.roboto_bold))
val robotoRegular = FontFamily(Font(R.font.roboto_regular))
val nunitoBold = FontFamily(Font(R.font.nunito_bold))
