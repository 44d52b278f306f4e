/*
 * Wraps text as either a literal string or a string resource with format arguments. Neither
 * becomes a String until Resources are supplied.
 */
package com.zensavan.claro.pay.utilsclaro.model

import android.content.res.Resources

sealed class Text {
    data class StringVal(val value: String) : Text()
    data class StringRes(
        @androidx.annotation.StringRes val resId: Int,
        val params: Array<Any?> = arrayOf()
    ) : Text()

    @Deprecated("Use the toString(resources) method", ReplaceWith("toString(context.resources)"))
    override fun toString(): String {
        return super.toString()
    }

    /**
     * For StringRes, params are spread into getString as its format arguments.
     */
    fun toString(resources: Resources) = when (this) {
        is StringVal -> value
        is StringRes -> resources.getString(resId, *params)
    }
}
