// Stand-in for ViewPump's WrapContext (dev.b3nedikt.viewpump:viewpump); the served viewpump 4.0.7 has no
// WrapContext, so only this interface is given here (do not add viewpump 4.0.7 as well).
// Something that wraps a Context, e.g. in attachBaseContext.
package dev.b3nedikt.viewpump

import android.content.Context

fun interface WrapContext {
    fun perform(context: Context): Context
}
