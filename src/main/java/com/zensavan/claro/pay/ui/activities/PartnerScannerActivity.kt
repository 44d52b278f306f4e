/*
 * Hosts a scanner dialog fragment and hands the code it produces back to the calling activity. On
 * first creation it reads an optional "help" JSON extra for an info text and a maxLenght limit,
 * and passes both to ServicesScannerPartnerDialog as arguments. The dialog is added only when
 * Google Play services report success. The fragment reports back through onNavigationEvent: ids 50
 * and 100 return the "code" argument as RESULT_OK, and any other id just closes the screen.
 */
package com.zensavan.claro.pay.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.charge.ui.fragments.ServicesScannerPartnerDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obderia.sdk.utils.NavInteraction
import org.json.JSONObject

class PartnerScannerActivity: AppCompatActivity(), NavInteraction {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scanner_partner_main)

        val bundleExtras: Bundle? = intent.extras
        var info = ""
        // Defaults hold when the extra or its keys are missing, e.g. {"info":"Scan"} yields info
        // "Scan" and maxLenght 30.
        var maxLenght = 30
        if (bundleExtras != null && bundleExtras.containsKey("help")) {
            val json = JSONObject(bundleExtras.getString("help",""))
            if (json.has("info")) {
                info = json.getString("info")
            }
            if (json.has("maxLenght")) {
                maxLenght = json.getInt("maxLenght")
            }
        }
        // After recreation the fragment manager restores the existing dialog, so adding it again
        // would stack a second copy; without Play services nothing is added and only the bare
        // layout shows.
        if (savedInstanceState == null) {
            val hasContainsGooglePlay = containsGooglePlayServices(this)
            if (hasContainsGooglePlay) {
                val servicesDialog = ServicesScannerPartnerDialog()
                val fragmentArguments = bundleOf("info" to info, "maxLenght" to maxLenght)
                servicesDialog.arguments = fragmentArguments
                showNormalFragment(servicesDialog)
            }
        }
    }


    override fun onNavigationEvent(
        resId: Int,
        bundle: Bundle?,
        addBackNavigation: Boolean
    ) {
        navigateTo(resId,bundle)
    }

    /**
     * Ids 50 and 100 need non-null arguments because of the !!; any other id finishes without
     * setResult, so the caller gets RESULT_CANCELED. The Boolean result and addBackNavigation go
     * unused.
     */
    private fun navigateTo(idNavigation: Int,arguments: Bundle?): Boolean {
        when (idNavigation) {
            50 -> {
                getResultCode(arguments!!.getString("code"))
            }
            100 -> {
                getResultCode(arguments!!.getString("code"))
            }
            else -> finish()
        }
        return false
    }

    /**
     * A null code is still put as the extra, and the result is still RESULT_OK.
     */
    private fun getResultCode(code: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("code", code)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    private fun showNormalFragment(fragment: Fragment, tag: String? = null) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.apply {
            isAddToBackStackAllowed
            // The fragment replaces whatever is in the container and goes on the back stack under
            // the given tag, null by default.
            replace(com.zensavan.claro.pay.R.id.container, fragment)
            addToBackStack(tag)
            commit()
        }
    }

    private fun containsGooglePlayServices(context: Context): Boolean {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Only SUCCESS counts; statuses such as missing, outdated or disabled all give false.
        return if (status != ConnectionResult.SUCCESS) {
            false
        } else {
            true
        }
    }

    /**
     * This closes the activity at once instead of popping the fragment back stack, so no result is
     * set.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
