package com.zensavan.claro.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * GetBankIdActivity, the micro-apps' native helper, in the real application App: it answers the current bank's id
 * and logo (the bank that the sign-in names, from the catalog of appsync/init), and encrypts the data it is given
 * for the backend (BankIdViewModel, ZaldedexSecurity), which the backend opens.
 */
@RunWith(RobolectricTestRunner::class)
class GetBankIdActivityTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Runs the activity as the micro-app's bridge starts it and gives its result. */
    private fun result(intent: Intent): Pair<Int, Intent?> {
        val activity = Robolectric.buildActivity(GetBankIdActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 60000
        while (!activity.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shadowOf(activity).resultCode to shadowOf(activity).resultIntent
    }

    @Test
    fun answersTheCurrentBankIdAndLogo() {
        StandInBank.asOnDevice()
        // What the start and the sign-in leave: the banks of appsync/init, and the bank named by register/getConsumerData.
        val synced = LinkedBlockingQueue<Any>()
        AwsAppSyncRepository.getInstance(context).getAppSync(true) { synced.add(it ?: "none") }
        var answer: Any? = null
        val until = System.currentTimeMillis() + 60000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            answer = synced.poll(10, TimeUnit.MILLISECONDS)
        }
        assertTrue("$answer", answer is com.obderia.sdk.core.domain.AwsAppSyncResponse)
        AppPreferenceRepository.getInstance(context).setBankId("036")

        val (code, data) = result(Intent(context, GetBankIdActivity::class.java))

        assertEquals(Activity.RESULT_OK, code)
        assertEquals("036", data!!.getStringExtra("bankId"))
        assertTrue(data.hasExtra("logo"))
        assertEquals(context.packageName, data.getStringExtra("packageName"))
    }

    @Test
    fun encryptsTheGivenDataSoThatTheBackendOpensIt() {
        val (code, data) = result(Intent(context, GetBankIdActivity::class.java)
            .putExtra(GetBankIdActivity.EXTRA_IS_ENCRYPT, true)
            .putExtra(GetBankIdActivity.EXTRA_DATA, "{\"data\":\"5511110091\"}"))

        assertEquals(Activity.RESULT_OK, code)
        val sealed = data!!.getStringExtra(GetBankIdActivity.EXTRA_DATA_ENCRYPTED)!!
        assertEquals("5511110091", server.nipScheme().openData(sealed))
    }
}
