package com.calrifen.common

import androidx.compose.ui.graphics.Color

object CalriFenColors {

    /**
     * Colors are ARGB, with FF as full opacity.
     */
    val Red = Color(0xFFB00020)
    val Gray600 = Color(0xFF50626C)
    val Gray900 = Color(0xFF161717)
}
