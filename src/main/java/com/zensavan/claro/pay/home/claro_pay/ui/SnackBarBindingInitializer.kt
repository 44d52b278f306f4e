/*
 * Fills a general snackbar binding with HTML title text, an optional HTML sub-message, and colors
 * given as strings for the text, close icon tint and container background.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.zensavan.claro.pay.snackbar.databinding.GeneralSnackbarBinding
import com.obderia.sdk.funding.setTextFromHtml

internal class SnackBarBindingInitializer(private val title: String, private val fgColor: String, private val message: String, private val bgColor: String) : (GeneralSnackbarBinding) -> Unit {
    override fun invoke(binding: GeneralSnackbarBinding) {
        binding.txtMessage.setTextFromHtml(title)
        // Color.parseColor throws IllegalArgumentException on an unrecognized string: "#FFFFFF"
        // and "white" both parse, but "ffffff" without the # does not.
        binding.txtMessage.setTextColor(Color.parseColor(fgColor))
        ImageViewCompat.setImageTintList(binding.closeAction, ColorStateList.valueOf(Color.parseColor(fgColor)))

        // A blank message leaves subMessage at its layout visibility.
        if (message.isNotBlank()) {
            binding.subMessage.setTextFromHtml(message)
            binding.subMessage.setTextColor(Color.parseColor(fgColor))
            binding.subMessage.visibility = View.VISIBLE
        }

        ViewCompat.setBackgroundTintList(binding.snackBarContainer, ColorStateList.valueOf(Color.parseColor(bgColor)))
    }
}
