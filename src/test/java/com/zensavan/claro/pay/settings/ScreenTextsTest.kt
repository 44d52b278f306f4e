package com.zensavan.claro.pay.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The texts that the layouts give (issue 36): the home and the settings show no view whose text is its own id in
 * words (the layouts' placeholders, "Change nip lbl", "Title recover"), nor a label or button without words (issue 40:
 * the log-out entry, the balance tile before her NIP), and the settings' labels read in Spanish.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see ClaroIdAccountDataTest).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.settings"])
class ScreenTextsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theHomeAndTheSettingsShowNoPlaceholderText() {
        val main = server.signedInWallet("5511110237", StandInBank.NIP)
        try {
            assertEquals(emptyList<String>(), placeholders(main.window.decorView))
            idleUntil { blanks(main.window.decorView).isEmpty() } // the values that come from the stand-in
            assertEquals(emptyList<String>(), blanks(main.window.decorView))
            main.navigateTo(R.id.actionSettings)
            val settings = main.screen("SettingsFragment").requireView()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), placeholders(main.window.decorView))
            idleUntil { blanks(main.window.decorView).isEmpty() }
            assertEquals(emptyList<String>(), blanks(main.window.decorView))
            assertEquals("Notificaciones", settings.findViewById<TextView>(R.id.notificationsLbl).text.toString())
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * The shown texts that are their view's id in words (two words or more, the first capitalized), whole or without
     * its first word ("tv", "lbl", "txt").
     */
    private fun placeholders(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView && view.isShown && view.id != View.NO_ID && view.text.isNotEmpty()) {
            val id = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
            if (id != null) {
                val words = id.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ').trim().lowercase().split(" ")
                val inWords = listOf(words, words.drop(1)).filter { it.size > 1 }
                    .map { it.joinToString(" ").replaceFirstChar(Char::uppercase) }
                if (view.text.toString() in inWords) found += "$id: ${view.text}"
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += placeholders(view.getChildAt(i))
        return found
    }

    /** The shown labels and buttons without words (a field's own text is hers to type: fields are left out). */
    private fun blanks(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView && view !is EditText && view.isShown && view.text.isBlank()) {
            val name = { v: Any? -> runCatching { view.resources.getResourceEntryName((v as View).id) }.getOrNull() }
            found += name(view) ?: "${view.javaClass.simpleName} in ${name(view.parent)}"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += blanks(view.getChildAt(i))
        return found
    }
}
