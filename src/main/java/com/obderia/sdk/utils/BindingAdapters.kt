/*
 * Data-binding adapters for images and text fields. Images load through Picasso, and the
 * placeholder is shown when no URL is given. Text fields can be marked when they contain
 * characters other than letters, digits, whitespace and hyphens. A font resource can be applied to
 * text views, edit texts, buttons and input layouts.
 */
package com.obderia.sdk.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

@BindingAdapter("imgUrl", "placeholder", "onlyPlaceHolder")
fun ImageView.loadUrl(imgUrl: String?, placeHolder: Drawable, onlyPlaceHolder: Boolean = false) {
    // A null or empty URL, or onlyPlaceHolder, shows the placeholder without starting a load. A
    // failed load also ends on the placeholder through error().
    if (imgUrl.isNullOrEmpty() || onlyPlaceHolder) {
        setImageDrawable(placeHolder)
        return
    }
    try {
        Picasso.get()
            .load(imgUrl)
            .error(placeHolder)
            .into(this)
    } catch (e: Exception) {
        // Exceptions thrown while the request is built are only printed.
        e.printStackTrace()
    }
}

@BindingAdapter("validateCharacters", "conceptValue")
fun AppCompatEditText.validateCharacters(
    isError: MutableLiveData<Boolean>,
    concept: MutableLiveData<String>
) {
    // The hyphen after "a-z" is literal. Example: "Pago 1-2" matches, but "Pago#1" does not.
    val pattern = "[\\sA-Za-z-0-9]*".toRegex()
    this.onTextChange { charSequence, _, _, _ ->
        charSequence?.let {
            // postValue hands the text to the LiveData asynchronously, so observers see it after
            // this callback returns.
            concept.postValue(charSequence.toString())
            // Blank text counts as valid. Invalid text switches the font to bold and sets the
            // error flag.
            if (charSequence.isBlank() || charSequence.matches(pattern)) {
                this.typeface = ResourcesCompat.getFont(this.context, R.font.roboto_regular)
                isError.postValue(false)
            } else {
                this.typeface = ResourcesCompat.getFont(this.context, R.font.roboto_bold)
                isError.postValue(true)
            }
        } ?: isError.postValue(false)
    }
}

@BindingAdapter("setFont")
fun AppCompatTextView.setFont(font: Int) {
    // font is a font resource id resolved through ResourcesCompat.
    this.typeface = ResourcesCompat.getFont(this.context, font)
}

@BindingAdapter("setFont")
fun AppCompatEditText.setFont(font: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, font)
}

@BindingAdapter("setFont")
fun AppCompatButton.setFont(font: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, font)
}

@BindingAdapter("setFont")
fun TextInputLayout.setFont(font: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, font)
}
