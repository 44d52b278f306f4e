/*
 * Data-binding adapters that render an AddressInformation into views; when the bound address is
 * null, neither adapter touches the view.
 */
package com.zensavan.claro.pay.onboarding.util

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation

@BindingAdapter("address")
internal fun AppCompatTextView.address(data: AddressInformation?) {
    data?.let {
        text = "${data.street} ${data.externalNumber},${data.neighborhood}, ${data.city},${data.state}"
    }
}

@BindingAdapter("checkAddress")
internal fun View.checkAddress(data: AddressInformation?) {
    data?.let {
        // The view is visible only when street, postal code and state are all non-empty; city and
        // neighborhood are not checked.
        visibility = if (!data.street.isNullOrEmpty() && !data.postalCode.isNullOrEmpty() && !data.state.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
