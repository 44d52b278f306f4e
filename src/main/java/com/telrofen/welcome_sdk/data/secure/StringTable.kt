package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException

/**
 * Accessor for [SecureStrings]. Call [load] once before any [lookup].
 */
object StringTable {
    private lateinit var strings: Array<String>

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, fileName: String) {
        strings = SecureStrings.loadStrings(context, fileName)
    }

    @JvmStatic
    fun lookup(index: Int): String {
        return this.strings.get(index)
    }
}
