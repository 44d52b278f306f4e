package com.zensavan.claro.pay.otp.utils

import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for reading arguments from the Fragment's bundle by key,
 * falling back to the default value when the key is absent.
 */
class ArgumentsDelegate<T>(
    private val key: String,
    private val defaultValue: T
) : ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Arguments are read on every access and never cached. A missing bundle, an absent key, or
        // a null stored value all yield defaultValue.
        return (thisRef.arguments?.get(key) as? T) ?: defaultValue
    }
}
