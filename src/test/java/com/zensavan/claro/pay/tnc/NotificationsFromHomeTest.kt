package com.zensavan.claro.pay.tnc

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notifications inbox from the main screen's bell: the notices the stand-in keeps for her are fetched and listed,
 * counted on the bell as unread, and the one opened shows its detail and is marked read, which lowers the bell's count.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the start's remote configuration stays in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.tnc"])
class NotificationsFromHomeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theBellCountsHerUnreadNoticesAndOpeningOneLowersIt() {
        val phone = "5511110251"
        val customer = server.store().register(phone)
        synchronized(server.store()) {
            customer.operationTerms.add(arrayOf("Tu tarjeta va en camino", "Llega en 5 dias habiles", "${System.currentTimeMillis()}"))
            customer.operationTerms.add(arrayOf("Recibiste dinero", "Te enviaron $50.00", "${System.currentTimeMillis() - 60_000}"))
        }
        try {
            val main = server.signedInBankWallet(phone)
            idleUntil { main.mainBinding.appBarMain.toolbar.findViewById<TextView>(R.id.count) != null }
            val badge = main.mainBinding.appBarMain.toolbar.findViewById<TextView>(R.id.count)
            assertEquals(View.GONE, badge.visibility)
            // the bell (the toolbar's notifications item) opens the inbox, which fetches her notices
            (badge.parent as View).performClick()
            val list = main.screen("TransactionsFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil { list.adapter?.itemCount == 2 }
            idleUntil { badge.text.toString() == "2" }
            assertEquals(View.VISIBLE, badge.visibility)

            @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val row = adapter.createViewHolder(list, 1).also { adapter.bindViewHolder(it, 0) }.itemView
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
            row.findViewById<View>(R.id.cardView).performClick()

            val detail = main.screen("NotificationDetailFragment").requireView()
            idleUntil { detail.findViewsWithText("Llega en 5 dias habiles") }
            idleUntil { badge.text.toString() == "1" }
            assertEquals(View.VISIBLE, badge.visibility)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }

    /** The notification center refusing her notices (a non-zero code): the inbox shows its message. */
    @Test
    fun aRefusedFetchShowsItsMessage() {
        val phone = "5511110252"
        server.store().register(phone).noticesRefused = "Por ahora no podemos mostrar tus avisos"
        try {
            val main = server.signedInBankWallet(phone)
            idleUntil { main.mainBinding.appBarMain.toolbar.findViewById<TextView>(R.id.count) != null }
            (main.mainBinding.appBarMain.toolbar.findViewById<TextView>(R.id.count).parent as View).performClick()
            main.screen("TransactionsFragment")
            fun shown() = main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>()
                .any { it.arguments?.getString(MessageDialogFragment.MESSAGE) == "Por ahora no podemos mostrar tus avisos" }
            idleUntil { shown() }
            assertTrue("no dialog shows the refusal", shown())
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }

    private fun View.findViewsWithText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findViewsWithText(text) }
        else -> false
    }
}
