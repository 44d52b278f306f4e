/*
 * Declares font families built from bundled font resources, each pairing a file with the weight it
 * serves, plus the typography that makes Roboto the app's default family.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.zensavan.claro.pay.domiciliation.R

val fontNunito = FontFamily(
    Font(R.font.nunito_regular, FontWeight.Normal),
    Font(R.font.nunito_bold, FontWeight.Bold),
)

val fontRoboto = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

val fontRobotoBold = FontFamily(Font(R.font.roboto_bold, FontWeight.Bold))

/** No medium file is bundled: the regular file stands for the medium weight. */
val fontRobotoMedium = FontFamily(Font(R.font.roboto_regular, FontWeight.Medium))

/**
 * Only defaultFontFamily is set, so every Material text style keeps its default size and weight
 * but renders in Roboto.
 */
val typographyDomiciliation = Typography(
    defaultFontFamily = fontRoboto
)
