package com.obderia.sdk.core.database

import android.app.Application
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** The consumer key and secret that the transfer and balance requests send are kept in the Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataItemStoreTest {

    @Test
    fun consumerKeys_areStoredReplacedAndClearedOnSignOut() {
        val dao = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).dataItemDao()
        val data = DataRepository(dao)

        data["consumer"] = "c-1"
        data["secret"] = "s-1"
        data["secret"] = "s-2"
        assertEquals("c-1", data["consumer"])
        assertEquals("s-2", data["secret"])

        DataRepositoryImpl(dao).deleteConsumerKeys()
        assertNull(data.getIfAny("secret"))
        assertEquals("", data["secret"])
        assertEquals("c-1", data["consumer"])
    }
}
