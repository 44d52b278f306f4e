package com.zensavan.claro.pay.ticket.ui.ticket

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.core.os.bundleOf
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.ticket.common_components.dto.Header
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.zensavan.claro.pay.ticket.common_components.dto.Ticket
import com.zensavan.claro.pay.ticket.extensions.REQUEST_WRITE_EXTERNAL_STORAGE
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zensavan.claro.pay.R as AppR

/**
 * The ticket screen (TicketFragment) in the wallet's host: nothing in the program opens it yet, so it is put there as a
 * caller would (FIELD_TICKET). Below Android 13 its download asks for the storage permission first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ticket.ui.ticket"])
class TicketFragmentTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    /** Her download asked for the storage permission (REQUEST_WRITE_EXTERNAL_STORAGE): granted, the ticket is saved. */
    @Test
    fun theTicketIsSavedOnceHerStoragePermissionIsGranted() {
        try {
            val main = server.signedInWallet("5511110881", StandInBank.NIP)
            val ticket = Ticket(Header("Pago exitoso", Image.DrawableRes(android.R.drawable.ic_menu_save)), emptyList())
            main.supportFragmentManager.beginTransaction().replace(AppR.id.fragmentHost,
                TicketFragment().apply { arguments = bundleOf(TicketFragment.FIELD_TICKET to ticket) }).commit()
            var screen: TicketFragment? = null
            idleUntil { screen = main.supportFragmentManager.findFragmentById(AppR.id.fragmentHost) as? TicketFragment; screen?.view != null }
            // laid out on a phone's screen: the snapshot is the ticket as drawn
            screen!!.requireView().run {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            screen!!.onRequestPermissionsResult(REQUEST_WRITE_EXTERNAL_STORAGE,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no saved-ticket dialog", main.supportFragmentManager.fragments.any { it is SnapshotSavedDialogFragment })
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
