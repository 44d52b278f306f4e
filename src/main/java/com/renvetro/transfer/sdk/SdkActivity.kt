/*
 * Hosts a set of SDK screens as fragments inside a layout chosen by the caller, reading the
 * layout, host, toolbar, drawer and loader view IDs from intent extras. The "SECTION_SCREEN" extra
 * picks the first screen. Later moves come from the view model's newDestination events and from
 * fragments through NavInteraction. Both paths go through onNavigationEvent into navigateTo, which
 * either swaps the fragment in the host or finishes with a "toScreen" result extra. onCreate must
 * store fragmentHostId before any navigation, because the transactions and getCurrentFragment
 * depend on it.
 */
package com.renvetro.transfer.sdk

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.renvetro.transfer.sdk.R
import com.squareup.picasso.Picasso
import com.obderia.sdk.charge.ui.ChargeCodeFragment
import com.obderia.sdk.charge.ui.ChargeFragmentSdk
import com.obderia.sdk.clarification.ClarificationFragment
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.OnResult
import com.obderia.sdk.pindialog.ui.ChangePinFragment
import com.obderia.sdk.pindialog.ui.CurrentPinFragment
import com.obderia.sdk.pindialog.ui.PinSettingsFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.signin.ui.fragment.NipFragment
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.LoaderView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalAmountFragment
import com.obderia.sdk.withdrawal.ui.WithdrawalChooserFragment
import com.obderia.sdk.withdrawal.ui.WithdrawalOtpFragment
import dagger.MembersInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SdkActivity : Hilt_SdkActivity(), NavInteraction, OnResult {
  companion object {
    const val PAY_OTP_FRAGMENT = "PAY_OTP_FRAGMENT"
    /**
     * The LAYOUT_ID through FRAGMENT_HOST_ID keys carry resource IDs as int extras, and 0 means
     * absent.
     */
    const val LAYOUT_ID = "com.renvetro.transfer.sdk.LAYOUT_ID"
    const val LOADER_ID = "com.renvetro.transfer.sdk.LOADER_ID"
    const val DRAWER_ID = "com.renvetro.transfer.sdk.DRAWER_ID"
    const val TOOLBAR_ID = "com.renvetro.transfer.sdk.TOOLBAR_ID"
    const val FRAGMENT_HOST_ID = "com.renvetro.transfer.sdk.FRAGMENT_HOST_ID"
    const val TAG_CALL_CENTER_FRAGMENT = "CALL_CENTER_FRAGMENT"
    const val AMOUNT_WITHDRAWAL = "AMOUNT_WITHDRAWAL"
    const val OTP_WITHDRAWAL = "OTP_WITHDRAWAL"
    /**
     * These back-stack names let navigateTo pop an earlier copy of a screen before adding it
     * again, so at most one entry with each name stays on the stack.
     */
    private const val BACK_STACK_HOME_TAG = "home_fragment"
    private const val BACK_STACK_PIN_SETTINGS_TAG = "pin_settings_fragment"
    private const val PIN_REQUEST_CODE_FUNDING = 733
    private const val TAG = "SdkActivity"
    /**
     * Compared against the request code in onResult, where an OK result triggers the restore-PIN
     * availability check.
     */
    const val PIN_BLOCKED = 600
  }

  /**
   * Stays 0 until onCreate reads FRAGMENT_HOST_ID, so no navigation or current-fragment lookup
   * should run before that.
   */
  private var fragmentHostId = 0
  // the view model is built by hand, not by Hilt: its AuthViewModel repositories (the bank sign-in's) come from here
  @Inject lateinit var authViewModelInjector: MembersInjector<AuthViewModel>
  /**
   * Built on first access, normally the ChargeSection branch or the first observe call in
   * onCreate. The provider keeps the instance, so the factory and its member injection run only
   * when no stored instance exists.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, BaseViewModelFactory { SdkTransferViewModel.newInstance(this).also(authViewModelInjector::injectMembers) })
        .get(SdkTransferViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Checked before setContentView so a missing layout never reaches setContentView as ID 0.
    if (!intent.hasExtra(LAYOUT_ID) || !intent.hasExtra(FRAGMENT_HOST_ID)) throw Throwable("Missing extras LAYOUT_ID and/or FRAGMENT_HOST_ID")

    setContentView(intent.getIntExtra(LAYOUT_ID, 0))

    // Runs after setContentView because it looks up R.id.appLogo in the inflated layout.
    setNavBar()

    fragmentHostId = intent.getIntExtra(FRAGMENT_HOST_ID, 0)

    initViews()

    // A null extras bundle or an unknown section places no fragment, and onResume then finishes
    // the activity.
    navigateFragmentTo(intent.extras)

    // A capture-code destination is redirected to the charge screen. The true flag passed for
    // other destinations is ignored by onNavigationEvent.
    viewModel.newDestination.observe(this, EventObserver { (destId, bundle) ->
      if (destId == R.id.actionCaptureCode) {
        onNavigationEvent(R.id.actionCharge, bundle)
      } else {
        onNavigationEvent(destId, bundle, true)
      }
    })

    viewModel.showLoader.observe(this) { showLoader(it) }

    viewModel.errorEvent.observe(this, EventObserver {
      showMessageDialogFragment(it.type, it.title.orEmpty(), it.message, requestCode = 102)
    })

    // The activity finishes first and then opens sign-in, so sign-in replaces it instead of
    // stacking above it.
    viewModel.startSignIn.observe(this, EventObserver {
      finish()
      startActivity(Intent(this, SignInActivity::class.java))
    })
  }

  private fun setNavBar() {
    // When no current bank is returned, the logo view is left as the layout set it. A failed image
    // load shows the bundled fallback drawable.
    getCurrentBank()?.let { bank ->
      Picasso.get()
          .load(bank.properties.navBarLogo)
          .error(R.drawable.ic_new_white_logo_x)
          .into(findViewById<ImageView>(R.id.appLogo))
    }
  }

  private fun initViews() {
    // With no TOOLBAR_ID extra, the lookup uses ID 0 and gets null, so the safe calls below skip
    // the listener.
    val toolbar = findViewById<Toolbar>(intent.getIntExtra(TOOLBAR_ID, 0))

    // The drawer is locked closed only when the caller supplies a nonzero DRAWER_ID.
    if (intent.getIntExtra(DRAWER_ID, 0) != 0) {
      val drawerLayout: DrawerLayout? = findViewById(intent.getIntExtra(DRAWER_ID, 0))
      drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    toolbar?.setNavigationOnClickListener {
      // A fresh View stands in when nothing has focus, so hideKeyboard always receives a non-null
      // view.
      this.hideKeyboard(currentFocus ?: View(this))
      onBackPressed()
    }
  }

  /**
   * With no LOADER_ID extra, the lookup uses 0, returns null, and the call does nothing.
   */
  override fun showLoader(showLoader: Boolean) {
    findViewById<LoaderView>(intent.getIntExtra(LOADER_ID, 0))?.visibility =
        if (showLoader) View.VISIBLE else View.GONE
  }

  override fun onBackPressed() {
    // Entry screens close the activity instead of popping. The amount and charge-code screens go
    // back to their parent screen explicitly. For example, ChargeCodeFragment is committed without
    // a back-stack entry, so the default back would not return to the charge form.
    when (getCurrentFragment()) {
      is WithdrawalChooserFragment,
      is ChargeFragmentSdk,
      is RecoverNipFragment,
      is ClarificationFragment -> finish()
      is WithdrawalAmountFragment -> navigateTo(R.id.actionWithdrawal)
      is ChargeCodeFragment -> navigateTo(R.id.actionCharge)
      else -> super.onBackPressed()
    }
  }

  private fun navigateFragmentTo(bundle: Bundle?) {
    // A null bundle or an unmatched value does nothing. In the ChargeSection branch, the bundle is
    // known to be non-null because getString produced the matched string from it.
    when (bundle?.getString("SECTION_SCREEN")) {
      "CLARIFICATIONS" -> navigateTo(R.id.actionClarifications)
      "WithDrawal" -> navigateTo(R.id.actionWithdrawal)
      "NotificationSection" -> navigateTo(R.id.actionNotifications)
      "FUNDING" -> navigateTo(R.id.actionFunding, bundle)
      "CONTACTS" -> navigateTo(R.id.actionContacts)
      "PIN_SETTINGS_SECTION" -> navigateTo(R.id.actionPinSettings)
      "PayChooser" -> navigateTo(R.id.actionPay, bundle)
      "FUNDING_NEW" -> navigateTo(R.id.actionFundingNew, bundle)
      "ChargeSection" -> viewModel.navigateToCharge(bundle!!)
      "CreateNipSection" -> navigateTo(R.id.actionCreateNipDummmy)
      "RecoverNipSection" -> navigateTo(R.id.actionRecoverNip)
      "History_Section" -> navigateTo(R.id.actionHistory)
      "RecoverCallCenterSection" -> navigateTo(R.id.actionCallCenter)
      "PaySection" -> navigateTo(R.id.actionSendMoney, bundle)
      "SendMoney" -> navigateTo(R.id.actionSendMoney, bundle)
      "CURRENT_PIN" -> navigateTo(R.id.actionChangePinValidation)
      else -> {
      }
    }
  }

  private fun loadFragment(fragmentParam: Fragment) {
    supportFragmentManager.beginTransaction().replace(fragmentHostId, fragmentParam).addToBackStack(null).commit()
  }

  /**
   * Returns true for handled destinations and false otherwise. Result branches set RESULT_OK with
   * a "toScreen" extra and finish, leaving the caller to open that screen.
   */
  private fun navigateTo(resId: Int, bundle: Bundle? = null): Boolean {
    when (resId) {
      R.id.actionMicroFronts -> {
        val returnIntent = Intent()
        returnIntent.putExtra("toScreen", "PayService")
        setResult(RESULT_OK, returnIntent)
        finish()
        return true
      }
      R.id.actionHome -> {
        val returnIntent = Intent()
        returnIntent.putExtra("toScreen", "Home")
        setResult(RESULT_OK, returnIntent)
        finish()
      }
      R.id.actionCallCenter -> {
        val returnIntent = Intent()
        returnIntent.putExtra("toScreen", "Recover")
        setResult(RESULT_OK, returnIntent)
        finish()
        return true
      }
      // "user_mdn" comes from the bundle and is null when no bundle is passed.
      R.id.actionRecoverNip -> {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentHost, RecoverNipFragment.newInstance(bundle?.getString("user_mdn"))
        ).addToBackStack(null).commit()
        return true
      }
      R.id.actionChangePinValidation -> {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentHost, CurrentPinFragment().apply { arguments = bundle }
        ).addToBackStack(null).commit()
        return true
      }
      R.id.actionCreateNipDummmy -> {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentHost, NipFragment()
        ).addToBackStack(null).commit()
        return true
      }
      // Committed without a back-stack entry, so back from here pops whatever entry was added
      // before.
      R.id.actionChangePinConfirmation -> {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentHost, ChangePinFragment()
        ).commit()
        return true
      }
      // The inclusive immediate pop removes the previous settings entry and everything above it.
      // For example, settings, then current PIN, then settings again leaves one settings entry.
      R.id.actionPinSettings -> {
        supportFragmentManager.popBackStackImmediate(
            BACK_STACK_PIN_SETTINGS_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentHost, PinSettingsFragment()
        ).addToBackStack(BACK_STACK_PIN_SETTINGS_TAG).commit()
        return true
      }
      R.id.actionWithdrawal -> {
        // The asynchronous pop is queued before the commit, and the fragment manager runs them in
        // that order, so only one chooser entry named home_fragment stays.
        supportFragmentManager.popBackStack(BACK_STACK_HOME_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(
            fragmentHostId, WithdrawalChooserFragment()
        ).addToBackStack(BACK_STACK_HOME_TAG).commit()
        return true
      }
      R.id.actionActiveOtp -> {
        supportFragmentManager.beginTransaction().replace(
            fragmentHostId, WithdrawalOtpFragment(), OTP_WITHDRAWAL
        ).addToBackStack(null).commit()
        return true
      }
      R.id.actionFunding -> {
        val returnIntent = Intent()
        returnIntent.putExtra("toScreen", "actionFunding")
        setResult(RESULT_OK, returnIntent)
        finish()
        return true
      }
      R.id.actionWithdrawalAmount -> {
        supportFragmentManager.beginTransaction().replace(
            fragmentHostId, WithdrawalAmountFragment(), AMOUNT_WITHDRAWAL
        ).addToBackStack(null).commit()
        return true
      }
      // Committed without a back-stack entry, and onBackPressed finishes the activity from this
      // screen.
      R.id.actionCharge -> {
        supportFragmentManager.beginTransaction().replace(
            fragmentHostId, ChargeFragmentSdk()
        ).commit()
        return true
      }
      R.id.actionChargeCode -> {
        // With a null bundle no screen is shown, yet true is still returned.
        bundle?.let {
          supportFragmentManager
              .beginTransaction()
              .replace(fragmentHostId, ChargeCodeFragment.newInstance(it))
              .commit()
        }


        return true
      }
      R.id.actionHistory -> {
        val returnIntent = Intent()
        returnIntent.putExtra("toScreen", "History")
        setResult(RESULT_OK, returnIntent)
        finish()
        return true
      }
      R.id.actionClarifications -> {
        supportFragmentManager.beginTransaction().replace(
            fragmentHostId, ClarificationFragment()
        ).addToBackStack(null).commit()
        return true
      }
    }

    return false
  }

  override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
    // These three destinations are ignored here. The addBackNavigation flag is not used for any
    // destination.
    when (resId) {
      R.id.actionCloseToMe,
      R.id.actionClaroId,
      R.id.actionBenefits -> return
    }

    navigateTo(resId, bundle)
  }

  override fun onResume() {
    super.onResume()

    // An empty host means nothing was placed, so the activity closes. ChargeSection is exempt
    // because its screen is not placed directly in onCreate. FUNDING is also exempt, since its
    // branch already finishes with a result.
    if (getCurrentFragment() == null) {
      if (intent.getStringExtra("SECTION_SCREEN") != "ChargeSection" &&
          intent.getStringExtra("SECTION_SCREEN") != "FUNDING") finish()
    }
  }

  private fun getCurrentFragment() = supportFragmentManager.findFragmentById(fragmentHostId)

  override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Logs the request and result codes on every call before any branch runs.
    TLog.i("onResultSDK", "requestCode -> ".plus(requestCode).plus(" ::..:: resultCode -> ").plus(resultCode))

    if (resultCode == RESULT_OK) {

      when (requestCode) {
        // Any other request code with an OK result is forwarded to the activity's
        // onActivityResult.
        PIN_BLOCKED -> {
          (viewModel as AuthViewModel).checkRestorePinAvailability()
        }
        else -> super.onActivityResult(requestCode, resultCode, data)
      }

    } else if (resultCode == RESULT_CANCELED) {
      // Any canceled result closes the whole activity, whatever the request code.
      finish()

    } else if (resultCode == R.id.actionCallCenter) {
      (viewModel as AuthViewModel).checkRestorePinAvailability()
    }

  }
}
