package com.zensavan.claro.pay.ticket.core

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketLocalStorageImplTest {

    @Test
    fun editOptionShowsUntilTurnedOffAndStaysOff() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = StorageModule().createStorageModule(context)
        assertTrue(storage.showEditOption)

        storage.showEditOption = false

        assertFalse(StorageModule().createStorageModule(context).showEditOption)
    }
}
