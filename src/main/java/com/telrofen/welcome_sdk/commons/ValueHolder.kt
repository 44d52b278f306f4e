package com.telrofen.welcome_sdk.commons

/** The value last given to CryptoUtils.setValue, kept for the process. */
object ValueHolder {
    var value: String? = null
}
