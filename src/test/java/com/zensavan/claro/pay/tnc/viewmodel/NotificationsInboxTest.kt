package com.zensavan.claro.pay.tnc.viewmodel

import android.app.Application
import android.os.Looper
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepositoryImpl
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notifications inbox (TransactionsFragment / NotificationDetailFragment on TncViewModel): the items fetched are
 * kept in the local store, listed by kind (hidden ones left out), and opening one marks it read, which lowers the
 * unread count of the home's bell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsInboxTest {

    private fun <T> await(call: (Callback<T>) -> Unit): T = StandInBank.await { call(it) }

    private fun item(id: String, type: Int, visible: Boolean) =
        TncItem(id, System.currentTimeMillis(), "Mensaje $id", "Asunto $id", type, 0, 0, false, visible, null, null)

    @Test
    fun noticesAreListedAndReadingOneLowersTheUnreadCount() {
        val bank = StandInBank()
        // The manifest's host of the notifications service, here the stand-in (as the manifest has it).
        bank.context.applicationInfo.metaData.putString("com.obderia.sdk.core.network.host_pg_url", bank.server().url())
        val repository = TncDataRepository(bank.context, TncRepositoryImpl(bank.preferences, bank.context,
            AppConfigurationProvider.getInstance(bank.context)), AppConfigurationProvider.getInstance(bank.context))
        await<List<Long>> { repository.insert(listOf(item("n1", 1, true), item("n2", 1, true), item("t1", 0, true), item("n3", 1, false)), it) }

        val notices = await<ArrayList<TncItem>> { repository.getNotices(it) }
        assertEquals(setOf("n1", "n2"), notices.map { it.tncId }.toSet())
        assertEquals("Asunto n1", notices.first { it.tncId == "n1" }.subject)
        assertEquals(3, await<Int> { repository.getDbUnreadCount(it) })

        val viewModel = TncViewModel(bank.context, repository)
        viewModel.showDetailTransaction(notices.first { it.tncId == "n1" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("n1", viewModel.getDetailItem().value!!.consume()!!.tncId)
        val until = System.currentTimeMillis() + 60000
        var unread = await<Int> { repository.getDbUnreadCount(it) }
        while (unread != 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            unread = await<Int> { repository.getDbUnreadCount(it) }
        }
        assertEquals(2, unread)
    }
}
