package com.zensavan.claro.pay.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.renvetro.transfer.sdk.nextLaunch
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.SplashStartTest
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.ui.activities.MainActivity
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
 * A push that came with no screen in front, tapped: NotificationReceiver's notification opens MainActivity with the
 * push's extras under the notification_filter action, which stores its message in her inbox (tnc/set) and clears the
 * notifications; the bell's inbox then lists it (tnc/get).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: no screen of another test may be in front when the push comes (each resumed one registers the
// app's one UserReceiver, which would take the push instead of the notification).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.fcm", "com.zensavan.claro.pay.tnc"])
class TappedPushTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aTappedPushOpensTheWalletAndItsMessageIsInHerInbox() {
        val phone = "5511110253"
        val customer = server.signIn(phone, StandInBank.NIP)
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "sender-1")
            putString("type", "2")
            putString("responseCode", "0")
            putString("subject", "RECIBISTE DINERO")
            putString("data1", "Monto: \$150.00")
        }))
        shadowOf(Looper.getMainLooper()).idle()
        val opens = shadowOf(notifications().single().contentIntent).savedIntent

        // the launcher's start (the remote configuration), her bank session stored (the inbox lists the notices of the
        // bank's signed user) as signedInBankWallet does, then the tap
        SplashStartTest.nextScreen()
        idleUntil { AppPreferenceRepository.getInstance(context).dataPreferences.contains("HOME_ACTIONS") }
        val token = server.store().issueToken(customer)
        StandInBank.await<Long> { UserRepository.getInstance(context).save(User(phone, token, token, null), it) }
        nextLaunch()
        val main = Robolectric.buildActivity(MainActivity::class.java, opens).setup().get()
        idleUntil { notifications().isEmpty() }
        assertTrue(notifications().isEmpty())
        idleUntil { synchronized(server.store()) { customer.operationTerms.isNotEmpty() } }
        assertEquals("RECIBISTE DINERO", synchronized(server.store()) { customer.operationTerms.single()[0] })

        idleUntil { main.mainBinding.appBarMain.toolbar.findViewById<View>(R.id.count) != null }
        (main.mainBinding.appBarMain.toolbar.findViewById<View>(R.id.count).parent as View).performClick()
        val list = main.screen("TransactionsFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, 1).also { adapter.bindViewHolder(it, 0) }.itemView
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
        assertEquals(listOf("RECIBISTE DINERO"), row.texts().filter { it == "RECIBISTE DINERO" })
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
