/*
 * Hosts the MSISDN change flow as a single fragment container and picks the first screen from the
 * intent extras. That first screen is a PIN or OTP recovery screen, the in-process dialog, OTP
 * validation or number entry. Fragments drive the later steps through onNavigationEvent, which
 * passes to navigateTo. navigateTo either swaps the fragment in R.id.container or finishes the
 * activity, sometimes with an "action" extra that tells the caller what to do next. The lazy
 * values read from the intent (launchedFrom, msisdn, newMsisdn and the flags) are computed once
 * and passed into each fragment it creates.
 */
package com.zensavan.claro.pay.msisdn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.msisdn.databinding.ChangeMsisdnActivityBinding
import com.zensavan.claro.pay.msisdn.ui.fragments.NewMsisdnFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpMsisdnFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpRecoverFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.PinMsisdnFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.PinRecoverFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.RPinMsisdnFragment
import com.zensavan.claro.pay.msisdn.utils.NewMsisdn
import com.zensavan.claro.pay.msisdn.utils.OldMsisdn
import com.squareup.picasso.Picasso
import com.obderia.sdk.changemsisdn.presentation.ui.ChangeMsisdnInProcessDialog
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ChangeMsisdnActivity : Hilt_ChangeMsisdnActivity(), NavInteraction {

    private lateinit var binding: ChangeMsisdnActivityBinding
    @Inject
    lateinit var appConfiguration: AppConfiguration

    companion object {
        const val ARG_MSISDN = "msisdn"
        const val ARG_NEWMSISDN = "newmsisdn"
        const val ARG_ONBOARDING = "onboarding"
        const val CLOSE_RECOVERY_NIP = "CLOSE_RECOVERY_NIP"
        const val RESULT_COMPLETE = Activity.RESULT_FIRST_USER
    }
    /**
     * Derived only from which extras are present: msisdn plus newmsisdn gives FROM_ONBOARDING, and
     * msisdn alone gives FROM_LOGIN. Without msisdn it gives FROM_SETTINGS, even if newmsisdn is
     * set.
     */
    val launchedFrom by lazy {
        if(intent.hasExtra(ARG_MSISDN)) {
            if(intent.hasExtra(ARG_NEWMSISDN)) "FROM_ONBOARDING" else "FROM_LOGIN"
        } else "FROM_SETTINGS"
    }

    val showBlackAppBar by lazy {
        launchedFrom == "FROM_SETTINGS"
    }

    /**
     * A missing extra becomes an empty value rather than null, so the fragments always receive an
     * instance.
     */
    val msisdn by lazy {
        OldMsisdn(intent.getStringExtra(ARG_MSISDN) ?: "")
    }

    val newMsisdn by lazy {
        NewMsisdn(intent.getStringExtra(ARG_NEWMSISDN) ?: "")
    }

    val waitingmsisdn by lazy {
        intent.getBooleanExtra("waitingmsisdn", false)
    }

    val isRecoverNip by lazy {
        intent.getBooleanExtra("recoverNip", false)
    }

    val birthDay by lazy {
        intent.getStringExtra("dateofbirth") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChangeMsisdnActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The close image notifies CLOSE_RECOVERY_NIP listeners and then runs the same handling as
        // the system back key.
        binding.imageView.setOnClickListener{
            sendBroadcast(Intent(CLOSE_RECOVERY_NIP))
            onBackPressed()
        }
        // The black bar with a support toolbar shows only when opened from settings with no
        // pending change; every other case uses the white bar.
        if(showBlackAppBar && !waitingmsisdn) {
            binding.appBarBlack.visibility = View.VISIBLE
            binding.appBarWhite.visibility = View.GONE
            showActionBar()
        } else {
            binding.appBarBlack.visibility = View.GONE
            binding.appBarWhite.visibility = View.VISIBLE
        }

        // A pending change wins even after recreation; otherwise a first screen is chosen only
        // when the container is empty, so a restored fragment stays.
        if(waitingmsisdn) navigateTo(R.id.change_msisdn_in_process)
        else if (savedInstanceState == null || currentFragment == null) {
            if (isRecoverNip) {
                // Must run after the bar visibility is set above, because it picks which logo view
                // to fill from that visibility.
                changeNavBarLogo()
                // birthDay may carry "date|token"
                val info = birthDay.split("|")
                var bday = ""
                var token = ""
                // For example "date|abc" gives bday "date" and token "abc". A value without a bar
                // is used whole with an empty token. An empty extra splits into one empty part and
                // leads to the OTP branch.
                if(info.size > 1) {
                    bday = info[0]
                    token = info[1]
                } else {
                    bday = birthDay
                }
                if(bday != "") {
                    showNormalFragment(PinRecoverFragment().apply {
                        arguments = bundleOf(
                            "dateOfBirth" to bday,
                            "token" to token
                        )
                    })
                } else {
                    showNormalFragment(OtpRecoverFragment().apply {
                        arguments = bundleOf(
                            "MSISDN" to msisdn.value,
                            "RECOVER" to true
                        )
                    })
                }
            } else {
                // Onboarding already carries the new number, so it starts at OTP validation; login
                // and settings start at number entry.
                if(launchedFrom == "FROM_ONBOARDING") navigateTo(R.id.cl_validate_otp)
                else navigateTo(R.id.cl_msisdn_number)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops what super saved, so after recreation no fragment is
        // restored, currentFragment is null and onCreate chooses the first screen again.
        outState.clear()
    }

    override fun onNavigationEvent(
        resId: Int,
        bundle: Bundle?,
        addBackNavigation: Boolean
    ) {
        // addBackNavigation is ignored; back stack handling depends only on the target id.
        navigateTo(resId, bundle)
    }

    /**
     * Returns true when it shows a fragment or hands off to PIN recovery. Returns false for ids
     * that finish the activity: with a result for go_recover_nip and actionSignout, without one
     * for unknown ids.
     */
    private fun navigateTo(resId: Int,bundle: Bundle? = null): Boolean {
        when(resId) {
            R.id.cl_msisdn_number -> {
                // Number entry is committed synchronously and without a back stack entry, unlike
                // screens shown through showNormalFragment.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, NewMsisdnFragment.newInstance(msisdn, launchedFrom))
                    .commitNow()
                return true
            }
            R.id.cl_validate_otp -> {
                showNormalFragment(OtpMsisdnFragment.newInstance(
                    bundle = bundle,
                    oldMsisdn = msisdn,
                    newMsisdn = newMsisdn,
                    launchedFrom = launchedFrom
                ))
                return true
            }
            R.id.cl_msisdn_nip -> {
                showNormalFragment(
                    PinMsisdnFragment.newInstance(
                        bundle = bundle,
                        msisdn = msisdn,
                        newMsisdn = newMsisdn,
                        from = launchedFrom
                    ))
                return true
            }
            R.id.cl_msisdn_callcenter -> {
                showNormalFragment(RPinMsisdnFragment())
                return true

            }
            R.id.go_recover_nip -> {
                // Ends the flow with action "recoverNip" for the caller; this branch returns
                // false.
                finishWithResult(Activity.RESULT_OK, "recoverNip")
            }
            R.id.go_tonip -> {
                // Opens PIN recovery at the configured change-NIP base URL with the
                // CAN_SEND_RECOVER_TOKEN flag, then closes this activity.
                SDKClaroApiDelegate.showRecoverPin(this, appConfiguration.changeNipUrl.baseUrl + "?flags=CAN_SEND_RECOVER_TOKEN")
                finish()
                return true
            }
            R.id.change_msisdn_in_process -> {
                // Hiding the action bar and close image removes those exits from the in-process
                // screen; onBackPressed blocks the back key for it.
                supportActionBar?.hide()
                binding.imageView.visibility = View.INVISIBLE
                showNormalFragment(ChangeMsisdnInProcessDialog.newInstance(false))
                return true
            }
            R.id.actionSignout -> finishWithResult(Activity.RESULT_OK, "signout")

            else -> finish()
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through onBackPressed so the recovery and in-process rules apply; super still
        // receives the item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoader(showLoader: Boolean) {
        if(showLoader) showLoaderModal() else hideLoaderModal()
    }

    /**
     * Each call adds a back stack entry, unnamed by default, and commits asynchronously, so
     * currentFragment may lag until the transaction runs.
     */
    private fun showNormalFragment(fragment: Fragment, backStack: String? = null) {
        supportFragmentManager.beginTransaction().apply {
            isAddToBackStackAllowed
            replace(R.id.container, fragment)
                .addToBackStack(backStack)
                .commit()
        }
    }

    private fun showActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
    }

    fun close(view: View) {
        finish()
    }

    override fun onBackPressed() {
        // Back does nothing while the in-process dialog shows. In recovery mode it notifies
        // CLOSE_RECOVERY_NIP listeners and closes the activity instead of popping fragments.
        if(currentFragment !is ChangeMsisdnInProcessDialog) {
            if (isRecoverNip) {
                sendBroadcast(Intent(CLOSE_RECOVERY_NIP))
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun finishWithResult(resultCode: Int, action: String? = null) {
        // let returns Unit here, so the elvis branch runs only when action is null, giving a
        // result with no data.
        action?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("action", it)
            setResult(resultCode, resultIntent)
        } ?: setResult(resultCode)
        finish()
    }

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.container)

    private fun changeNavBarLogo() {
        // The black bar gets the security NIP logo in appLogo, the white bar the recover NIP logo
        // in imageView3. A null or empty URL leaves the image unchanged.
        if(binding.appBarBlack.visibility == View.VISIBLE) {
            val logoUrl = getCurrentBank()?.properties?.navBarLogoSecurityNip
            if(!logoUrl.isNullOrEmpty()) {
                Picasso.get().load(logoUrl).into(binding.appLogo)
            }
        } else {
            val logoUrl = getCurrentBank()?.properties?.navBarLogoRecoverNip
            if(!logoUrl.isNullOrEmpty()) {
                Picasso.get().load(logoUrl).into(binding.imageView3)
            }
        }
    }

}
