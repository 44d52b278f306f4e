/*
 * Data-binding adapters that set one compound drawable on an AppCompatButton from layout XML.
 */
package com.obderia.sdk.withdrawal

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableStart")
fun AppCompatButton.setDrawableLeft(drawable: Drawable){
    // Each call replaces all four drawables, so any drawable on another side is cleared.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("drawableEnd")
fun AppCompatButton.setDrawableRigth(drawable: Drawable){
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}
