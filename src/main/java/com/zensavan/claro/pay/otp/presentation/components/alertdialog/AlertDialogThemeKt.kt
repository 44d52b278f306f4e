/*
 * Shared Compose text styles for the dialog title, body and buttons. Title and body are centered,
 * while the button styles set only color, size and font. Each disabled variant is a copy of the
 * matching enabled style with only the color replaced.
 */
@file:JvmName("AlertDialogThemeKt")

package com.zensavan.claro.pay.otp.presentation.components.alertdialog

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zensavan.claro.pay.otp.presentation.theme.nunitoBold
import com.zensavan.claro.pay.otp.presentation.theme.robotoBold
import com.zensavan.claro.pay.otp.presentation.theme.robotoRegular

val dialogTitleTextStyle =
    TextStyle(
        color = Color(0xFF2E2E2E),
        fontSize = 24.sp,
        textAlign = TextAlign.Center,
        fontFamily = nunitoBold
    )

val dialogBodyTextStyle = TextStyle(
    color = Color(0xFF323232),
    lineHeight = 20.sp,
    textAlign = TextAlign.Center,
    fontSize = 16.sp,
    fontFamily = robotoRegular
)

val primaryButtonTextStyle = TextStyle(
    color = Color.White,
    fontSize = 16.sp,
    fontFamily = robotoBold
)

val secondaryButtonTextStyle = TextStyle(
    color = Color.Black,
    fontSize = 16.sp,
    fontFamily = robotoBold
)

val primaryButtonDisabledTextStyle = primaryButtonTextStyle.copy(
    color = Color(0xFF848484)
)

/**
 * Uses the same grey as the disabled primary style but a lower alpha byte, so it renders fainter.
 */
val secondaryButtonDisabledTextStyle = secondaryButtonTextStyle.copy(
    color = Color(0x77848484)
)
