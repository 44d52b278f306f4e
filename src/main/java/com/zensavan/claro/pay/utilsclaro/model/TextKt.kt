/*
 * Shortcut builders that wrap a resource id or a literal string in the matching Text case.
 */
@file:JvmName("TextKt")

package com.zensavan.claro.pay.utilsclaro.model

import androidx.annotation.StringRes

fun textOf(@StringRes stringResId: Int) = Text.StringRes(stringResId)
fun textOf(stringValue: String) = Text.StringVal(stringValue)
