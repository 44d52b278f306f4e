/*
 * Hosts the credit onboarding navigation graph, reads the user and credit data from its launching
 * intent, loads them into the view model and navigates to the first screen the view model
 * resolves. onCreate restores a flag and sets up the nav controller, toolbar, step bar and
 * listener, then setupObservers starts loading countries, states and occupations. When the states
 * list arrives, the intent extras are parsed and the view model resolves a destination map. The
 * mainDestination observer fills the view model according to the origin and navigates once, and
 * navigationResult drives later navigation. Closing from the menu, or going back from the cancel
 * or success screens, clears the task and starts the main activity.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.credit_onboarding.R
import com.zensavan.claro.pay.credit_onboarding.databinding.ActivityCreditOnBoardingBinding
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditCancelFragment
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditSuccessFragment
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Of the OnBoardingProgressBarHandler callbacks, only setProgressBarValue has an effect here.
 */
@AndroidEntryPoint(BaseActivity::class)
class CreditOnBoardingActivity : Hilt_CreditOnBoardingActivity(),
    OnBoardingProgressBarHandler {

    /**
     * Class that backToMainActivity launches inside this app's own package.
     */
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"

    private lateinit var onBoardingToolbar: androidx.appcompat.widget.Toolbar

    private lateinit var stepBar: ProgressBar

    private val viewModel: CreditOnBoardingViewModel by viewModels()

    /**
     * Step count from the latest mainDestination emission, put into the bundle of every later
     * navigation.
     */
    var numberOfSteps = 1

    private lateinit var listenerNavigation: NavController.OnDestinationChangedListener

    private lateinit var navController: NavController

    /**
     * Assigned only when statesList emits a non-null value, and setDataFromOrigin and
     * setClaroIdMsisdnAndEmail read it, so neither may run before that.
     */
    private lateinit var claroIdUser: ClaroIdUser

    /**
     * Becomes true after the first navigation from mainDestination and is saved in
     * onSaveInstanceState, so that navigation happens once per flow.
     */
    private var destinationHandled = false

    private val binding:ActivityCreditOnBoardingBinding by lazy {
        ActivityCreditOnBoardingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before setupObservers attaches observers, so a value replayed to the new
        // observer is already guarded.
        destinationHandled = savedInstanceState?.getBoolean("destinationHandled", false) ?: false
        setContentView(binding.root)
        // The cast throws if the container is not a NavHostFragment, and the controller must exist
        // before the listener and observers use it.
        navController =
            (supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment).navController
        setupToolbar()
        setupUI()
        initListenerNavigation()
        setupObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("destinationHandled", destinationHandled)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // All three ids leave the flow: each clears the task and opens the main activity.
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack, com.zensavan.claro.pay.credit_onboarding.R.id.actionClarificationDetail, com.zensavan.claro.pay.credit_onboarding.R.id.actionChargeCode -> {
                backToMainActivity()
            }
            // The toolbar up arrow runs the same back handling, including the cancel and success
            // screen check.
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        // The base class still gets every item, and its result is what is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed, because onPause removes it.
        navController.addOnDestinationChangedListener(listenerNavigation)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listenerNavigation)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent ?: Intent(), requestCode)
    }

    override fun onBackPressed() {
        // Runs before the default back handling: on the cancel or success screen it starts the
        // main activity and finishes this task, and super still runs afterwards.
        onBackPressedTo()
        super.onBackPressed()
    }

    private fun onBackPressedTo(){
        val frag: Fragment? = supportFragmentManager.findFragmentById(R.id.activity_host_fragment)
        // Number of fragments inside the nav host, or 0 when the host is missing, so index 0 below
        // is read only when there is at least one child.
        val childyOfFragment = frag?.childFragmentManager?.fragments?.size?:0
        if(frag!=null && childyOfFragment>0){
            val subFrag = frag.childFragmentManager.fragments[0]
            if(subFrag is InvitationCreditCancelFragment || subFrag is InvitationCreditSuccessFragment){
                backToMainActivity()
            }
        }
    }

    private fun setupObservers(){

        // All three loads start on every onCreate, but only statesList is observed here, so the
        // arrival of the states is what starts the flow.
        viewModel.getCountries()
        viewModel.getStates()
        viewModel.loadJobOccupationList()

        viewModel.statesList.observe(this) { response ->
            if(response!=null){

                // toString turns a missing extra into the text "null", which is what then goes to
                // getDestination.
                val onBoardingDestination = intent.getStringExtra("onBoardingDestination").toString()
                // The onBoardingData extra holds the user as JSON; it is parsed again on each
                // non-null states emission.
                val dataFromIntent = Gson().fromJson(
                    intent.getStringExtra("onBoardingData").toString(),
                    ClaroIdUser::class.java
                )
                claroIdUser = dataFromIntent
                // The amount defaults to 0.0 and the image URL to empty text when their extras are
                // absent.
                val onBoardingCreditAuthorizedAmount = intent.getDoubleExtra("onBoardingCreditAmount", 0.0)
                val onBoardingCreditImageURL = intent.getStringExtra("onBoardingCreditImageURL")?:""

                viewModel.setAuthorizedValue(onBoardingCreditAuthorizedAmount)
                viewModel.setOnBoardingInfographic(onBoardingCreditImageURL)

                // Called last, so the user, amount and image are already set in the view model
                // when the destination is requested.
                viewModel.getDestination(onBoardingDestination)
            }
        }

        viewModel.mainDestination.observe(this){
            if (it != null){
                val bundle = Bundle()
                // The map must hold these three keys with these types: getValue throws on a
                // missing key and each cast throws on another type.
                val origin = it.getValue("onBoardingOrigin") as String
                val destination = it.getValue("onBoardingDestination") as Int
                // Stored on the activity so navigationResult navigations reuse it.
                this.numberOfSteps = it.getValue("onBoardingNumberOfSteps") as Int
                // Navigation happens only when the callback reports false; the "confirm
                // automatically" origin sets the automatic response and stays on the current
                // screen. It happens once: a recreated activity gets the destination again, and its
                // restored navigation stack already holds it.
                setDataFromOrigin(origin) {
                        automatically ->
                        if (!automatically && !destinationHandled){
                            destinationHandled = true
                            bundle.putInt("onBoardingNumberOfSteps", this.numberOfSteps)
                            bundle.putString("onBoardingOrigin", origin)
                            navigateTo(destination, bundle)
                        }
                }
            }
        }

        // Forwards the step count taken from the last mainDestination emission; it stays 1 if none
        // has arrived yet. A recreated activity gets the result it has already navigated to again,
        // which is skipped.
        val navigatedResult = viewModel.navigationResult.value
        viewModel.navigationResult.observe(this){destination->
            if (destination == navigatedResult) return@observe
            val bundle = Bundle()
            bundle.putInt("onBoardingNumberOfSteps", numberOfSteps)
            navigateTo(destination, bundle)
        }
    }

    /**
     * Fills the view model according to the origin text, then reports through the callback whether
     * the credit response is automatic. An origin that matches no branch fills nothing and never
     * calls the callback, so nothing navigates. For example, "confirm with-data" sets
     * confirmation, copies personal and address data from claroIdUser and reports false.
     */
    private fun setDataFromOrigin(origin: String, isCreditResponseAutomatically: (Boolean) -> Unit){
        when(origin){
            "manual without-data", "curp" -> {
                setClaroIdMsisdnAndEmail()
                isCreditResponseAutomatically( false)
            }
            "confirm automatically" -> {
                viewModel.setCreditResponseAutomatically()
                setClaroIdMsisdnAndEmail()
                isCreditResponseAutomatically(true)
            }
            "manual with-data", "confirm with-data" -> {
                // Both with-data origins copy personal and address data, and only the confirm
                // origin flags confirmation first.
                if (origin == "confirm with-data") {
                    viewModel.setIsConfirmInformation()
                }
                viewModel.setPersonalInformationByConfirm(claroIdUser)
                viewModel.setDirectionInformationByConfirm(claroIdUser)
                setClaroIdMsisdnAndEmail()
                isCreditResponseAutomatically( false)
            }
        }
    }

    private fun setClaroIdMsisdnAndEmail(){
        // Reading the lateinit field throws if the states observer has not assigned it yet.
        val claroIdUser = claroIdUser
        viewModel.setClaroId(claroIdUser.username)
        viewModel.setClaroIdPhoneNumber(claroIdUser.phoneNumber)
        // A missing telecom email is sent as empty text, and the phone number feeds both the phone
        // and msisdn setters.
        viewModel.setEmail(claroIdUser.claroProfileTelecomEmail?:"", true)
        viewModel.setMsisdn(claroIdUser.phoneNumber)
    }

    /**
     * No effect: navigation in this activity goes through navigateTo.
     */
    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
    }

    /**
     * Navigates with the host's controller; public so other code holding this activity can use it.
     */
    fun navigateTo(destination: Int, bundle: Bundle?){
        navController.navigate(destination, bundle)
    }


    private fun setupToolbar() {
        onBoardingToolbar = binding.abOnBoarding.abMain.findViewById(R.id.tb_claro_pay)
        setSupportActionBar(onBoardingToolbar)
        if (supportActionBar != null) {
            // Hides the title and shows the up arrow with the black back icon; pressing the arrow
            // arrives in onOptionsItemSelected as android.R.id.home.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            val customDrawable =
                com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_black_arrow

           supportActionBar!!.setHomeAsUpIndicator(customDrawable)
        }
    }

    private fun setupUI(){
        // Must be assigned before any setProgressBarValue call, or reading the lateinit field
        // throws.
        stepBar = binding.abOnBoarding.pbStep
    }

    private fun initListenerNavigation() {
        // Only logs each destination reached.
        this.listenerNavigation =
            NavController.OnDestinationChangedListener { _, navDestination, _ ->
                Log.d("initListenerNavigation", navDestination.toString())
            }
    }

    override fun setProgressBarValue(valueStep: Int) {
        // valueStep is written directly to progress, and ProgressBar clamps it to its range.
        stepBar.progress = valueStep
    }

    private fun backToMainActivity() {
        try {
            // Starts the main activity by explicit class name in a new, cleared task, then removes
            // this task. If the class is not found, a toast shows the error message and this
            // activity stays open.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
