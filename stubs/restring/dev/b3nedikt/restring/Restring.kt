// Stand-in for Restring (dev.b3nedikt.restring:restring), which the Maven registry does not serve.
// Keeps the app's chosen locale; wrapContext gives a context whose resources (strings included) are those of
// that locale, so a screen whose base context is wrapped shows its texts in the chosen language.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object Restring {
    /** The locale that wrapped contexts use; starts as the device's default locale. */
    @Volatile
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun wrapContext(context: Context): Context {
        val wanted = locale
        val current = context.resources.configuration.locales
        if (!current.isEmpty && current.get(0) == wanted) {
            return context
        }
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(wanted))
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
