/*
 * Data-binding adapters that let layouts set a button's start or end drawable and wrap a view's
 * click listener in OnSingleClickListener, which throttles repeated taps.
 */
package com.obderia.sdk.charge

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableStart")
fun AppCompatButton.setDrawableLeft(drawable: Drawable){
    setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
}

@BindingAdapter("drawableEnd")
fun AppCompatButton.setDrawableRigth(drawable: Drawable){
    setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
}

@BindingAdapter("onSingleClick")
fun android.view.View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        // With the default interval, taps within one second of an accepted tap are dropped.
        setOnClickListener(OnSingleClickListener(clickListener))
    } else {
        // A null listener removes any earlier listener, including a wrapped one.
        setOnClickListener(null)
    }
}
