package com.obderia.sdk.sendmoney.ui.alerts

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.sendmoney.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The send money's dialog that saves her friend's account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveContactDialogTest {

    /** It comes back, with the account, when the screen is recreated (a turn). */
    @Test
    fun theSaveContactDialogComesBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SaveContactDialog.newInstance("CLABE", "646180157000000004", tag = "SAVE", inter = object : SaveContactInterface {
            override fun sendAlias(alias: String) {}
        }).show(screen.get().supportFragmentManager, "SAVE")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("SAVE")!!
        assertEquals("646180157000000004", dialog.requireView().findViewById<TextView>(R.id.tvAccountNumber).text.toString())
    }
}
