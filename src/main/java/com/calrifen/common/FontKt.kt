/*
 * Builds robotoFamily from one font resource registered at Normal weight; JvmName sets the class
 * name.
 */
@file:JvmName("FontKt")

package com.calrifen.common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val robotoFamily = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal)
)
