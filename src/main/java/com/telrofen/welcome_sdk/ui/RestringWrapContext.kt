/*
 * Adapts Restring to viewpump's `WrapContext`, returning `Restring.wrapContext` for each context
 * it receives.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

private object RestringWrapContext : WrapContext {
    override fun perform(context: Context): Context = Restring.wrapContext(context)
}
