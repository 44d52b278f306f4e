/*
 * Hosts the PIN entry flow: when launched with the isOpenValidateNip extra it opens the PIN dialog
 * and receives the outcome in onResult, where MainViewModel.validatePinAMP checks the PIN. On
 * success it returns the encoded PIN as a JSON local broadcast tagged with the launching intent's
 * requestId and closes. On a mismatch or block it sends app broadcasts to the dialog instead. View
 * model navigation events go through navigateTo. The call-center route asks the AppSync
 * configuration whether the stored bank allows NIP recovery, then opens either
 * ChangeMsisdnActivity or CallCenterFragment.
 */
package com.zensavan.claro.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.pindialog.OnResult
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.ui.CallCenterFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.isFragmentExist
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class PinActivity : Hilt_PinActivity(), NavInteraction, OnResult {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Supplies the stored bankId and mdn that openRecoveryOrCallCenter uses to pick the bank entry
     * and fill the recovery intent.
     */
    private val preferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(applicationContext)
    }


    /**
     * Passed to the PIN dialog; onResult takes any request code other than 600 as a PIN
     * submission, so 888 goes down the validation branch.
     */
    private val REQUEST_CODE = 888
    private var backPressedOnce: Boolean = false

    /**
     * Closes the activity and removes its task when a CLOSE_RECOVERY_NIP broadcast arrives, for
     * example from a recovery screen.
     */
    private val closeRecovery = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finishAndRemoveTask()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras this is null, and with the key absent it is false; in both cases no
        // dialog is shown.
        val isOpenValidateNip = intent.extras?.getBoolean("isOpenValidateNip", false)

        isOpenValidateNip?.let { isOpen ->
            if (isOpen) {
                showPinDialogFragment(this@PinActivity, REQUEST_CODE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("CLOSE_RECOVERY_NIP")
        }
        // Registered as not exported, so other apps cannot send CLOSE_RECOVERY_NIP to this
        // receiver.
        ContextCompat.registerReceiver(this, closeRecovery, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // onResume can run many times, so earlier observers are removed first to keep one
        // navigation handler per resume.
        viewModel.navEvent.removeObservers(this)
        viewModel.navEvent.observe(this, EventObserver {
            this.onNavigationEvent(it.destId, it.bundle)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(closeRecovery)
    }

    override fun showLoader(showLoader: Boolean) {
        super.showLoader(showLoader)
    }


    /**
     * addBackNavigation is ignored; every event goes to navigateTo with only the id and bundle.
     */
    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {

        navigateTo(resId, bundle)
    }

    private fun navigateTo(resId: Int, bundle: Bundle? = null): Boolean {

        return when (resId) {
            R.id.actionCallCenter -> {
                openRecoveryOrCallCenter()
                true
            }

            // Replaces the fragment host with RecoverNipFragment for the user_mdn from the event
            // bundle. The back stack entry lets back return to the previous fragment.
            R.id.actionRecoverNip -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentHost,
                        RecoverNipFragment.newInstance(
                            bundle?.getString("user_mdn")
                        )
                    )
                    .addToBackStack(null)
                    .commit()

                true
            }

            else -> {
                true
            }

        }
    }

    /**
     * The switch is on resultCode, so a resultCode equal to R.id.actionCallCenter is handled as
     * its own case alongside RESULT_OK and RESULT_CANCELED.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {

                if (requestCode == 600) {
                    viewModel.checkRestorePinAvailability()
                    val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS")
                    this@PinActivity.sendBroadcast(intent)
                    finish()
                } else {
                    // A missing PIN extra is passed to validation as an empty string.
                    val payload: String? =
                        data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                    // Read from the activity's launching intent, not from the dialog result. If it
                    // is absent, toString() below yields the text "null".
                    val requestId = intent.getStringExtra("requestId");
                    // Success needs both a non-empty encoded PIN and status 0; for example, status
                    // 0 with an empty pin falls through to the error checks.
                    viewModel.validatePinAMP(payload ?: "") { encodedPin, statusCode ->
                        if (encodedPin.isNotEmpty() && statusCode == 0) {
                            val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS")
                            this@PinActivity.sendBroadcast(intent)

                            // Produces JSON such as
                            // {"encodedPin":"…","requestId":"r1","data":"data"}, which goes out
                            // under EXTRA_RESPONSE_DATA together with the same request id.
                            val map = mapOf(
                                "encodedPin" to encodedPin,
                                "requestId" to requestId.toString(),
                                "data" to "data"
                            )

                            val jsonString = Gson().toJson(map)

                            val broadcastManager = LocalBroadcastManager.getInstance(this)
                            val responseIntent = Intent("SEND_NATIVE_RESPONSE_ACTION")

                            responseIntent.putExtra("EXTRA_REQUEST_ID", requestId.toString())
                            responseIntent.putExtra("EXTRA_RESPONSE_DATA", jsonString)
                            broadcastManager.sendBroadcast(responseIntent)

                            finish()

                        } else if (statusCode in PinModalFragment.PIN_MATCH_ERRORS) {
                            // A PIN mismatch leaves the activity open so the dialog can take
                            // another attempt.
                            val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR")
                            this@PinActivity.sendBroadcast(intent)
                        } else if (statusCode == 101){
                             // Status 101 tells the dialog the PIN is blocked. Any other failing
                             // status sends nothing and keeps the activity open.
                             val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED")
                             this@PinActivity.sendBroadcast(intent)
                        }
                    }
                }
            }
                // Cancelling the dialog closes the whole task, not just this activity.
                RESULT_CANCELED -> {
                    finishAndRemoveTask()
                }

                R.id.actionCallCenter -> {
                    viewModel.checkRestorePinAvailability()
                }

                else -> {
                    finish()
                }
            }
        }

    /**
     * Loads the AppSync configuration and picks the behaviour from the nipRecovery toggle of the
     * bank whose id matches the stored bankId. If no bank matches, nothing happens.
     */
    private fun openRecoveryOrCallCenter() {
            AwsAppSyncRepository.getInstance(this).awsAppSync(
                callback = object : Callback<AwsAppSyncResponse> {

                    override fun onError(throwable: Throwable) {
                        // On failure the call-center fragment is shown only when isFragmentExist
                        // reports the tag. commitAllowingStateLoss lets the commit run even after
                        // the activity state has been saved.
                        if (this@PinActivity.isFragmentExist("CALL_CENTER_FRAGMENT")) {
                            supportFragmentManager
                                .beginTransaction()
                                .replace(
                                    R.id.fragmentHost,
                                    CallCenterFragment(),
                                    "CALL_CENTER_FRAGMENT"
                                )
                                .addToBackStack(null)
                                .commitAllowingStateLoss()
                        }
                    }

                    override fun onResult(result: AwsAppSyncResponse) {
                        result.banks.firstOrNull { bank ->
                            bank.bankId == preferenceRepository.bankId
                        }?.let { bank ->
                            val isRecoveryEnabled = bank.toggles!!.nipRecovery

                            // With recovery enabled, the user is sent to ChangeMsisdnActivity in
                            // recovery mode with the stored number. Otherwise the call-center
                            // fragment is used.
                            if (isRecoveryEnabled) {
                                val activityToLaunch =
                                    Intent(this@PinActivity.baseContext, ChangeMsisdnActivity::class.java)
                                activityToLaunch.putExtra("msisdn", preferenceRepository.mdn)
                                activityToLaunch.putExtra("recoverNip", true)
                                this@PinActivity.startActivity(activityToLaunch)

                            } else {
                                // Same condition as the error path, but with a plain commit, which
                                // throws if the state has already been saved.
                                if (this@PinActivity.isFragmentExist("CALL_CENTER_FRAGMENT")) {
                                    this@PinActivity.supportFragmentManager
                                        .beginTransaction()
                                        .replace(
                                            R.id.fragmentHost,
                                            CallCenterFragment(),
                                            "CALL_CENTER_FRAGMENT"
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }
                            }
                        }

                    }
                }
            )
        }
    }
