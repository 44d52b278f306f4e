package com.zensavan.claro.pay.settings

import android.graphics.Rect
import android.os.Looper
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
import org.robolectric.annotation.GraphicsMode

/**
 * The texts that the layouts give: the home and the settings show no view whose text is its own id in
 * words (the layouts' placeholders, "Change nip lbl", "Title recover"), nor a label or button without words
 * (the log-out entry, the balance tile before her NIP), and the settings' labels read in Spanish. Drawn as a phone
 * shows them, neither shows a row that listens to taps but has no size (the settings' "Cerrar sesión",
 * the balance tile's "Consultar saldo": 0 dp high, her tap on their words reached nothing) nor shown texts drawn on
 * each other.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own, as a fresh process (see ClaroIdAccountDataTest); a phone's screen.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.zensavan.claro.pay.settings"])
class ScreenTextsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theHomeAndTheSettingsShowTheirWordsApartAndTappable() {
        val main = server.signedInWallet("5511110237", StandInBank.NIP)
        try {
            assertEquals(emptyList<String>(), placeholders(main.window.decorView))
            idleUntil { blanks(main.window.decorView).isEmpty() } // the values that come from the stand-in
            assertEquals(emptyList<String>(), blanks(main.window.decorView))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), untappable(main.window.decorView))
            assertEquals(emptyList<String>(), overlapping(main.window.decorView))
            main.navigateTo(R.id.actionSettings)
            val settings = main.screen("SettingsFragment").requireView()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), placeholders(main.window.decorView))
            idleUntil { blanks(main.window.decorView).isEmpty() }
            assertEquals(emptyList<String>(), blanks(main.window.decorView))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), untappable(main.window.decorView))
            assertEquals(emptyList<String>(), overlapping(main.window.decorView))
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

    /** The shown views that listen to taps but have no size (0 px wide or high): her tap can't reach them. */
    private fun untappable(view: View): List<String> {
        val found = mutableListOf<String>()
        if (!view.isShown) return found
        if (view.hasOnClickListeners() && (view.width == 0 || view.height == 0)) found += "${name(view)} ${view.width}x${view.height}"
        if (view is ViewGroup) for (i in 0 until view.childCount) found += untappable(view.getChildAt(i))
        return found
    }

    /** The pairs of shown texts (labels, buttons, fields with words or a hint) whose places on the screen overlap. */
    private fun overlapping(root: View): List<String> {
        val texts = mutableListOf<Pair<TextView, Rect>>()
        fun walk(view: View) {
            if (!view.isShown || view.alpha == 0f) return
            if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) && view.width > 0 && view.height > 0) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                texts += view to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        val found = mutableListOf<String>()
        for (i in texts.indices) for (j in i + 1 until texts.size) {
            val both = Rect(texts[i].second)
            if (both.intersect(texts[j].second) && both.width() > 2 && both.height() > 2) {
                found += "${name(texts[i].first)}('${texts[i].first.text.take(20)}') / ${name(texts[j].first)}('${texts[j].first.text.take(20)}')"
            }
        }
        return found
    }

    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName
}
