/*
 * Lets layout XML bind `app:visibility` to a Boolean through data binding.
 */
package com.zensavan.claro.pay.credit_onboarding.utils

import android.view.View
import androidx.databinding.BindingAdapter

object BindingUtils {
    @BindingAdapter("app:visibility")
    @JvmStatic
    fun updateVisibility(view: View, value: Boolean){
        // False uses GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
