/*
 * Decodes a Base64 string into a bitmap and shows it as an image filling the available space.
 */
package com.zensavan.claro.pay.otp.presentation.components

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

@Composable
fun Base64Image(base64Image: String, contentDescription: String?, modifier: Modifier = Modifier) {
    // Decoding runs on first composition and again only when the string changes, so recompositions
    // reuse the same bitmap.
    val image = remember(base64Image) {
        // Only the part after the last comma is decoded, which drops a data URI prefix if present
        val imageBytes = Base64.decode(base64Image.split(",").last(), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size).asImageBitmap()
    }
    // fillMaxSize is chained after the caller's modifier, so the image fills whatever bounds that
    // modifier leaves.
    Image(
        modifier = modifier.fillMaxSize(),
        bitmap = image,
        contentDescription = contentDescription
    )
}
