/*
 * Holds named Compose color constants, shared through a singleton object.
 */
package com.calrifen.common

import androidx.compose.ui.graphics.Color

object CalriFenColors {

    val red = Color(0xFFB00020)
    val gray600 = Color(0xFF50626C)
    val gray900 = Color(0xFF161717)
}
