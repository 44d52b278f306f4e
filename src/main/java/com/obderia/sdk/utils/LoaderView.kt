/*
 * A self-inflating overlay that covers its area with a translucent background and plays a local
 * HTML loader in a WebView. It takes every touch and focus while it is shown.
 */
package com.obderia.sdk.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.loader_view, this, true);

        setBackgroundColor(Color.parseColor("#80000000"));  // Set the color with 50% transparency
        // Being clickable and focusable makes the overlay take touches and focus, so the views
        // beneath it cannot be used while it is visible.
        isFocusable = true
        isClickable = true
        isFocusableInTouchMode = true

        findViewById<WebView>(R.id.webView).apply {
            loadUrl("file:///android_asset/loader.html")
            // A 0 color is fully transparent, so the overlay's background shows behind the page.
            setBackgroundColor(0)
        }


    }
}
