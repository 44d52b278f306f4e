package com.zensavan.claro.pay.clarification_claro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradelor.microapps.SDKClaroApi
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationFragmentBinding
import com.zensavan.claro.pay.clarification_claro.presentation.ClarificationAdapter
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Clarifications from the wallet: the main screen's Help opens WalletActivity, which routes actionClarifications (the
 * help's clarifications row). A clarification of one of her movements, sent from its form (as the movement's detail
 * opens it over the shown screen), reaches the stand-in's store with the movement's authorization; the help's
 * clarifications then list it (appinfo/v1/getClarifications) and a row opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its session data process-wide).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.clarification_claro"])
class ClarificationsFromHelpTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aSentClarificationOfHerMovementIsListedInHelp() {
        val store = server.store()
        val phone = "5511110271"
        val customer = store.register(phone)
        val sent = store.transfer(customer, store.register("5511110272"), null, 80_00, "Comida", "7002")
        try {
            // her account's clarifications ask for her bank session (N2)
            val main = server.signedInBankWallet(phone)
            main.findViewById<View>(com.zensavan.claro.pay.R.id.actionHelp).performClick()
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = { wallet.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) }
            // the device's id, which every device has and Robolectric leaves unset (the request's externalId)
            android.provider.Settings.Secure.putString(wallet.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")

            // none yet: the help's clarifications show the empty list's title, then its message
            wallet.findViewById<View>(com.zensavan.claro.pay.help.R.id.ctlClarifications).performClick()
            idleUntil { (shown() as? ClarificationHelpFragment)?.view?.findViewById<ViewSwitcher>(R.id.view_switcher)?.displayedChild == 1 }
            val empty = shown()!!.requireView().findViewById<ViewGroup>(R.id.emptyList).getChildAt(0) as ViewGroup
            assertEquals(listOf("Aclaraciones", "Aquí verás las aclaraciones que solicites."),
                empty.children.filterIsInstance<TextView>().map { it.text.toString() }.toList())
            wallet.supportFragmentManager.popBackStackImmediate()

            // the movement detail's clarification button: the form over the shown screen, with the movement's data
            wallet.supportFragmentManager.beginTransaction().add(com.zensavan.claro.pay.R.id.fragmentHost, ClarificationFragment().apply {
                arguments = bundleOf("AMOUNT" to "$80.00", "AUTH_NUMBER" to sent.movement.id, "CONCEPT_CLARIFICATION" to "Comida")
            }).addToBackStack(null).commit()
            idleUntil { shown().let { it is ClarificationFragment && it.view != null } }
            val form = DataBindingUtil.getBinding<ClarificationFragmentBinding>(shown()!!.requireView())!!
            val text = "No reconozco este cargo hecho desde mi cuenta"
            form.etEmailClarification.setText("ana@example.com")
            form.etClarification.setText(text)
            form.btnAcceptClarification.performClick()
            idleUntil { customer.clarifications.isNotEmpty() }
            assertEquals(1, customer.clarifications.size)
            assertEquals(sent.movement.id, customer.clarifications[0]["authorizationNumber"].asString)
            assertEquals(text, customer.clarifications[0]["comments"].asString)

            // the help's clarifications row (the help screen under the form)
            wallet.supportFragmentManager.popBackStackImmediate()
            wallet.findViewById<View>(com.zensavan.claro.pay.help.R.id.ctlClarifications).performClick()
            idleUntil { shown() is ClarificationHelpFragment }
            assertTrue(shown() is ClarificationHelpFragment)
            var list: RecyclerView? = null
            idleUntil {
                list = (shown() as? ClarificationHelpFragment)?.view?.findViewById(R.id.rvClarifications)
                (list?.adapter?.itemCount ?: 0) > 1
            }
            val adapter = list!!.adapter as ClarificationAdapter
            assertEquals(2, adapter.itemCount) // its header and her one clarification
            // her clarification's row, as the list binds it
            val row = adapter.createViewHolder(list!!, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
            assertEquals(sent.movement.id, row.findViewById<TextView>(R.id.tvNumberAuthorization).text.toString())
            assertEquals("Comida", row.findViewById<TextView>(R.id.tvCommerce).text.toString())
            row.performClick()
            idleUntil { shown().let { it is ClarificationDetailFragment && it.view != null } }
            assertEquals(text, shown()!!.requireView().findViewById<TextView>(R.id.tvYourMessageClarification).text.toString())
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
