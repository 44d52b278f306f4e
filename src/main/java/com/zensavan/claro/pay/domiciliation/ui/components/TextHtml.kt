/*
 * Shows an HTML string in a platform TextView embedded in Compose, parsed in compact mode, and
 * copies Compose-style text parameters onto that view. The factory creates the view once, while
 * update reruns on recomposition and applies the text and styles again. Unspecified color, size,
 * spacing and line height leave the view's current value untouched.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@Composable
fun TextHtml(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified, // Recomendado usar sp
) {
    // Raw unit values are handed to the view, so 14.sp becomes textSize 14 in sp, and lineHeight
    // is added as extra pixels between lines rather than used as total line height.
    AndroidView(
        factory = { context ->
            TextView(context)
        },
        modifier = modifier,
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            if (color != Color.Unspecified) textView.setTextColor(color.toArgb())
            if (fontSize != TextUnit.Unspecified) textView.textSize = fontSize.value

            textView.setTypeface(
                textView.typeface,
                when (fontWeight) {
                    // Bold, ExtraBold and SemiBold all map to BOLD, and any other weight, null
                    // included, resets the typeface to NORMAL.
                    FontWeight.Bold, FontWeight.ExtraBold -> Typeface.BOLD
                    FontWeight.SemiBold -> Typeface.BOLD // o BOLD también es válido
                    else -> Typeface.NORMAL
                }
            )

            textView.maxLines = maxLines
            if (letterSpacing != TextUnit.Unspecified) textView.letterSpacing = letterSpacing.value // en em

            textView.textAlignment = when (textAlign) {
                // A null alignment, or one not listed here such as Justify, falls back to centered
                // text.
                TextAlign.Center -> TextView.TEXT_ALIGNMENT_CENTER
                TextAlign.Start -> TextView.TEXT_ALIGNMENT_TEXT_START
                TextAlign.End -> TextView.TEXT_ALIGNMENT_TEXT_END
                else -> TextView.TEXT_ALIGNMENT_CENTER
            }

            // Para interlineado
            if (lineHeight != TextUnit.Unspecified) textView.setLineSpacing(lineHeight.value, 1f)
        }
    )
}
