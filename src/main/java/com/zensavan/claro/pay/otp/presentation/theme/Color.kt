/*
 * Defines an opaque black Color for the OTP presentation theme.
 */
package com.zensavan.claro.pay.otp.presentation.theme

import androidx.compose.ui.graphics.Color

val black = Color(0xFF000000)
