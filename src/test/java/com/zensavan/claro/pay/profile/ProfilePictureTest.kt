package com.zensavan.claro.pay.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.profile.databinding.FragmentProfilePictureBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile's picture (job 20): her profile's picture opens the picture screen, a picture from the gallery
 * comes back to her profile, and Save stores it on her ClaroID profile (claroID/profile).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (see ProfileDetailTest): the stored session must not reach other classes' starts.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.profile.ui.fragments"])
class ProfilePictureTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true)
    }

    @After
    fun signOut() = SDKClaroApi.removeToken()

    @Test
    fun aPictureFromTheGalleryIsSavedOnHerProfile() {
        val phone = "5512340025"
        val customer = server.store().register(phone)
        val main = server.signedInWallet(phone, StandInBank.NIP)
        val host = main.openProfileHome()
        host.profileHome().ivProfileImage.performClick()

        idleUntil { host.navController.currentDestination?.id == R.id.profilePictureFragment }
        host.childFragmentManager.executePendingTransactions()
        FragmentProfilePictureBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView()).cardOpenGallery.performClick()
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val picture = File(main.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        idleUntil { host.navController.currentDestination?.id == R.id.profileHomeFragment }
        host.childFragmentManager.executePendingTransactions()
        val home = host.profileHome()
        idleUntil { home.btnContinue.isEnabled }
        home.btnContinue.performClick()

        val saved = { host.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull() }
        idleUntil { saved() != null && customer.photo.isNotEmpty() }
        assertEquals(host.getString(R.string.profile_home_success_save), saved()!!.requireArguments().getString(MessageDialogFragment.TITLE))
        assertTrue(customer.photo.isNotEmpty())
    }
}
