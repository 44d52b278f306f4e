/*
 * Asks the user for coarse and fine location and, once a location fix arrives, moves on to either
 * the onboarding flow or BirthDateActivity. onCreate reads the launch extras, registers the
 * observer for the onboarding URL before listeners() asks the view model to fetch it, and wires
 * the continue and decline actions. The permission result is routed by request code: the default
 * code leads onward, while LOCATION_PERMISSION_NO_ACTION only returns RESULT_OK to the caller.
 * Onboarding either hands off to SDKClaroApiDelegate or starts sign-in for a result, whose outcome
 * finishes this screen, and the menu items reset the app to its main activity.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityLocationPermissionsBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.alerts.base.BaseCustomDialog
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getLocation

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LocationPermissionsActivity : Hilt_LocationPermissionsActivity() {

    private lateinit var binding: ActivityLocationPermissionsBinding
    private val viewModel: OnboardingViewmodel by viewModels()
    private lateinit var imageHeader: AppCompatImageView
    private lateinit var partnerToolbar: Toolbar
    /**
     * Fully qualified name that backToMainActivity uses to build an explicit intent inside this
     * app's package.
     */
    private val className: String = "com.zensavan.claro.pay.ui.activities.MainActivity"
    /**
     * Created once on first use, so the extras added in openOnbording accumulate on this same
     * instance.
     */
    private val signInIntent: Intent by lazy {
        val signInIntent = Intent(applicationContext, SignInActivity::class.java)
        signInIntent.putExtra("INIT_ON_BOARDING", true)
        signInIntent.putExtra("IS_WHITE_TOOLBAR",true)
        signInIntent
    }
    private val birthDateIntent: Intent by lazy {
        Intent(this, BirthDateActivity::class.java)
    }
    /**
     * close() forwards to this only when it is non-null; otherwise close() does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private var urlOnbording: String = ""
    /**
     * Assigned only in openOnbording, which is also the only place REQUEST_SIGNIN is started, so
     * onActivityResult can rely on it being initialised for that code.
     */
    private lateinit var preferences: AppPreferenceRepository
    private var open_onbording: Boolean = false
    /**
     * Request code for every location request from this screen, and onRequestPermissionsResult
     * routes on it: 987 leads onward, 811919 only returns RESULT_OK, and any other value falls
     * through to super.
     */
    private var REQUEST_CODE_ORIGIN = 987

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_location_permissions
        );

        // A missing extra leaves the field as an empty string until the fetched URL arrives.
        urlOnbording = intent.getStringExtra("URL_ONBOARDING") ?: ""
        // A caller can pass LOCATION_PERMISSION_NO_ACTION here to get the return-only behaviour;
        // when the extra is absent the default 987 is kept.
        REQUEST_CODE_ORIGIN =
            intent.getIntExtra("LOCATION_PERMISSION_NO_ACTION", REQUEST_CODE_ORIGIN)
        // Observers go first so that the URL fetched in listeners() is already being watched when
        // it arrives.
        this.setupObservers()
        this.setupToolbar()
        this.listeners()

    }

    private fun setupToolbar() {

        partnerToolbar = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.partnerToolbar)

        imageHeader = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.imgToolbarLogo)

        val image =
            AppCompatResources.getDrawable(applicationContext, R.drawable.ic_logo_header)
        imageHeader.setImageDrawable(image)

        this.setSupportActionBar(partnerToolbar)
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_black_arrow)
        }

    }

    private fun listeners() {
        // Starts the fetch whose result the observer from setupObservers copies into urlOnbording.
        viewModel.getOnBordingURL()

        open_onbording = this.intent.getBooleanExtra("OPEN_ONBORDING", false)

        binding.btnContinue.setOnClickListener {
            // Below API 23 no request is made, so tapping continue has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), REQUEST_CODE_ORIGIN
                )
            }
        }
        binding.lblAnotherTime.setOnClickListener {
            this.showNoCoverageAlert()
        }
    }

    private fun setupObservers() {
        viewModel.getUrlOnbordingResponse().observe(this) { response ->
            response?.let {
                urlOnbording = it
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            987 -> {
                // Only the first result is checked, and it belongs to coarse location, so for
                // example coarse granted with fine denied still proceeds.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    System.out.println("Se va a ejecutar getLocation")

                    // The activity is finished from the callback, except when sign-in is started
                    // for a result.
                    getLocation { latitude, longitude ->

                        System.out.println("latitude:" + latitude)
                        System.out.println("longitude:" + longitude)

                        // The OPEN_ONBORDING extra read in listeners() decides whether onboarding
                        // or the birth-date screen follows.
                        if (open_onbording) {
                            this.openOnbording()
                        } else {
                            startActivity(birthDateIntent)
                            finishAndRemoveTask()
                        }
                    }
                }
            }

            LOCATION_PERMISSION_NO_ACTION -> {
                // Whether or not permission is granted, the caller receives RESULT_OK and this
                // screen finishes; a location lookup is started only when the first permission was
                // granted.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    getLocation { _, _ ->

                    }
                setResult(Activity.RESULT_OK)
                finishAndRemoveTask()
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }


    }

    private fun backToMainActivity() {
        try {
            // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK makes the main activity the root of a fresh
            // task and drops the activities stacked above it.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            // If the class cannot be resolved, the exception message is shown in a toast and this
            // screen stays open.
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack,
            R.id.actionClarificationDetail,
            R.id.actionChargeCode -> {
                backToMainActivity()
            }
            android.R.id.home -> {
                backToMainActivity()
            }

        }
        // The handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflate = menuInflater
        inflate.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        return true
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    companion object {

        const val REQUEST_SIGNIN = 1111
        const val LOCATION_PERMISSION_NO_ACTION = 811919


    }

    private fun showNoCoverageAlert() {
        // Shown from the decline link: its first action re-issues the same permission request with
        // REQUEST_CODE_ORIGIN, and the exit action returns to the main activity.
        val alert: BaseCustomDialog = CustomDialogAlert.newInstance(
            "Sin el permiso para\nacceder a la ubicación, no\npuedes usar todas las\nfunciones de Claro Pay",
            "",
            com.zensavan.claro.pay.physicalcard.R.drawable.ic_svg_message_warning,
            false,
            false,
            "ANOTHER_ALERT"
        )
        val buttoAcceptText: String = getString(R.string.permitir_location)
        alert.setDialogListener(
            null,
            "",
            null,
            "",
            null,
            "",
            null,
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), REQUEST_CODE_ORIGIN
                    )
                }
            },
            buttoAcceptText,
            {
                backToMainActivity()
            },
            "Salir",
        )
        alert.show(
            supportFragmentManager,
            "BASIC_CANCEL_ACCEPT"
        )

    }

    private fun openOnbording() {
        preferences = AppPreferenceRepository.getInstance(applicationContext)
        val isNewONBoarding = preferences.dataPreferences.getBoolean("NEW_ONBOARDING", false)

        if(isNewONBoarding){

            // Requires a configured current bank; the non-null assertion throws if there is none.
            val bankConfiguration: AwsBank = BankConfiguration(this).currentBank!!
            val bankId = bankConfiguration.bankId
            // A missing logo is passed as an empty string.
            val navBarLogo64 = bankConfiguration.properties.navBarLogo64 ?: ""

            // Passes whatever onboarding URL is stored at this moment, from either the intent
            // extra or the observed response.
            SDKClaroApiDelegate.showOnboarding(this@LocationPermissionsActivity, null, bankId.toString(), navBarLogo64, urlOnbording)
            finishAndRemoveTask()

        }else{
            // Mutates the lazily built sign-in intent, which already carries the onboarding and
            // white-toolbar flags.
            signInIntent.putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", preferences.mdn)
            signInIntent.putExtra("SIGN_IN_TYPE", 2)

            startActivityForResult(signInIntent, REQUEST_SIGNIN)
        }

    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == RESULT_OK) {
            // A successful sign-in started from openOnbording resets the header and finishes this
            // screen; any other result of that sign-in finishes it too.
            if(requestCode == REQUEST_SIGNIN){
                preferences.setIsOnBoardingWhiteHeader(false)
                this.close()
                finishAndRemoveTask()
            }

        } else if (requestCode == REQUEST_SIGNIN) {
            finishAndRemoveTask()
        }

    }

    fun close(){
        if (mNavInteraction != null) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }

}
