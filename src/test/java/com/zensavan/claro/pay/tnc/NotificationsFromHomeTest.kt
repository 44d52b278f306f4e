package com.zensavan.claro.pay.tnc

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.repository.TncRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notifications inbox from the home's bell: the notices the stand-in keeps for her are fetched and listed, and the
 * one opened shows its detail and is marked read, which lowers the bell's unread count.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the start's remote configuration stays in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.tnc"])
class NotificationsFromHomeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theBellListsHerNoticesAndOpeningOneMarksItRead() {
        val phone = "5511110251"
        val customer = server.store().register(phone)
        synchronized(server.store()) {
            customer.operationTerms.add(arrayOf("Tu tarjeta va en camino", "Llega en 5 dias habiles", "${System.currentTimeMillis()}"))
        }
        try {
            val main = server.signedInBankWallet(phone)
            var unread = -1
            TncRepository.getInstance(main).getDbUnreadCount(object : Callback<Int> {
                override fun onResult(result: Int) { unread = result }
                override fun onError(throwable: Throwable) = throw throwable
            })
            // the bell's action (HomeViewModel.navigateToNotification), which the home hands to the activity
            ViewModelProvider(main)[HomeViewModel::class.java].navigateToNotification()
            val list = main.screen("TransactionsFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil { list.adapter?.itemCount == 1 }
            idleUntil { unread == 1 }
            assertEquals(1, unread)

            @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val row = adapter.createViewHolder(list, 1).also { adapter.bindViewHolder(it, 0) }.itemView
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
            row.findViewById<android.view.View>(R.id.cardView).performClick()

            val detail = main.screen("NotificationDetailFragment").requireView()
            idleUntil { detail.findViewsWithText("Llega en 5 dias habiles") }
            idleUntil { unread == 0 }
            assertEquals(0, unread)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }

    private fun android.view.View.findViewsWithText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findViewsWithText(text) }
        else -> false
    }
}
