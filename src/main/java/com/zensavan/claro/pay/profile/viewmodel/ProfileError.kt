/*
 * Closed set of profile screen errors, each carrying a numeric type plus string resources for a
 * title and a message.
 */
package com.zensavan.claro.pay.profile.viewmodel

import androidx.annotation.StringRes
import com.zensavan.claro.pay.profile.R

sealed class ProfileError private constructor(val type: Int, @StringRes val title: Int, @StringRes val message: Int) {

    /**
     * Posted by the view model when consumer data comes back null or its request fails.
     */
    object GetConsumerData : ProfileError(
        type = 1,
        title = R.string.device_error_msg_title,
        message = R.string.device_error_msg_propuesta
    )
}
