package com.zensavan.claro.pay.otp.utils

import androidx.fragment.app.Fragment

/**
 * Extension function to simplify the creation of an ArgumentsDelegate.
 */
fun <T> Fragment.arguments(key: String, defaultValue: T) = ArgumentsDelegate(key, defaultValue)
