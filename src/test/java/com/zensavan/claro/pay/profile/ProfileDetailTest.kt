package com.zensavan.claro.pay.profile

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding
import com.zensavan.claro.pay.profile.databinding.FragmentProfileHomeBinding
import com.zensavan.claro.pay.profile.ui.fragments.ProfileDetailFragment
import com.zensavan.claro.pay.profile.ui.fragments.ProfileMainFragment
import com.zensavan.claro.pay.profile.viewmodel.ProfileViewModel
import com.zensavan.claro.pay.start.SplashStartTest
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.utilsclaro.model.Text
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * The profile from the wallet's main screen (job 20): the drawer header's "edit profile" opens ProfileMainFragment,
 * whose home leads to the personal data, read from the customer's ClaroID profile (bus getUserInfoComplete).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as SplashStartTest's: the stored session must not reach other classes' starts.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.profile"])
class ProfileDetailTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StandInServer(null)
            server.start(8089)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theDrawersProfileShowsTheCustomersData() {
        StandInBank.asOnDevice()
        val phone = "5512340020"
        val customer = server.store().register(phone)
        customer.name = "Lucia"
        server.store().setNip(customer, StandInBank.NIP, null)
        val answer = LinkedBlockingQueue<Any>()
        SDKClaroApi.login(phone, StandInBank.NIP, "4.114.115").subscribe(NextTerminalObserver<String>({ answer.add(it) }, { answer.add(it) }))
        assertTrue(answer.poll(20, TimeUnit.SECONDS) is String)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, SplashStartTest.nextScreen()).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            DataBindingUtil.getBinding<DrawerHeaderBinding>(main.mainBinding.navView.getHeaderView(0))!!.editProfile.performClick()
            idleUntil { main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) is ProfileMainFragment }
            val profile = main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as ProfileMainFragment
            val host = profile.childFragmentManager.findFragmentById(R.id.profile_host_fragment) as NavHostFragment
            idleUntil { host.navController.currentDestination?.id == R.id.profileHomeFragment }
            host.childFragmentManager.executePendingTransactions()
            val home = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            DataBindingUtil.getBinding<FragmentProfileHomeBinding>(home)!!.cardPersonalData.performClick()
            idleUntil { host.navController.currentDestination?.id == R.id.profileDetailFragment }
            host.childFragmentManager.executePendingTransactions()
            val detail = host.childFragmentManager.primaryNavigationFragment as ProfileDetailFragment
            val personal = ViewModelProvider(detail)[ProfileViewModel::class.java].customPersonalDataList
            idleUntil { personal.value != null }
            assertEquals("Lucia Prueba Local", (personal.value!!.first().value as Text.StringVal).value.trim())
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
