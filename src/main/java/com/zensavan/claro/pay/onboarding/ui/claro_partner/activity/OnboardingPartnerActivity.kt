/*
 * Hosts the partner onboarding flow: it sets up the toolbar with a back arrow and a close action,
 * finds the step progress bar inside the app bar, and lets fragments drive that bar through the
 * ProgressBarHandler methods. Navigation requests from fragments arrive through onNavigationEvent
 * and either leave the flow for another activity, open the call center by deep link, or move the
 * NavController. A destination listener, attached only while the activity is resumed, hides or
 * shows the step bar as particular screens are reached.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityOnboardingPartnerBinding
import com.zensavan.claro.pay.utilsclaro.base.ProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.hide
import com.zensavan.claro.pay.utilsclaro.show
import com.zensavan.claro.pay.utilsclaro.showOrHide
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.AndroidEntryPoint
import com.zensavan.claro.pay.utilsclaro.R as resourcesUtilsClaro

@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingPartnerActivity : Hilt_OnboardingPartnerActivity(), ProgressBarHandler {

    private lateinit var binding: ActivityOnboardingPartnerBinding
    private lateinit var navController: NavController
    /**
     * Built once in onCreate and reused, so the very same instance can be added in onResume and
     * removed in onPause.
     */
    private lateinit var listenerNavigation: NavController.OnDestinationChangedListener
    /**
     * Assigned in setupUI; showProgressStep checks for that, while increaseStep and decreaseStep
     * read it directly.
     */
    private lateinit var stepBar: ProgressBar
    private lateinit var partnerToolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_partner)

        // The nav host must already exist in the inflated layout, so this lookup has to follow
        // setContentView.
        navController = findNavController(R.id.onboarding_nav_host_fragment)

        setupToolbar()
        setupUI()

        // Guarded so that recreating the activity does not initialize the Places SDK a second
        // time.
        if (!Places.isInitialized()){
            Places.initialize(this, "YOUR_PLACES_API_KEY")
        }

        // Must run in onCreate, before onResume registers listenerNavigation, or the lateinit
        // would be read unset.
        initListenerNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(resourcesUtilsClaro.menu.menu_close_black, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            resourcesUtilsClaro.id.actionCloseBlack ->   {
                changeToCalriFen()
            }

            android.R.id.home -> {
                onBackPressed()
            }
        }


        // Both handled items still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Routes an id sent by a fragment: some ids end the flow by starting another activity and
     * finishing this one, the call-center id leaves by deep link, and any other id goes to the
     * NavController as an action or destination.
     */
    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
        when (resId) {
            R.id.changeToCalriFen, R.id.actionHome -> {
                changeToCalriFen()
            }
            R.id.actionRegisterClaroPartnerSuccess -> {
                // The target class is loaded by name at runtime; Class.forName throws
                // ClassNotFoundException if it is not on the classpath.
                val intent = Intent(this, Class.forName("com.zensavan.claro.pay.ui.activities.PartnerMainActivity"))
                startActivity(intent)
                this.finish()
            }

            R.id.actionCallCenter -> {
                goCallCenter()
            }
            else -> {
                navController.navigate(resId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener only changes the step bar while this
        // activity is in the foreground.
        navController.addOnDestinationChangedListener(listenerNavigation)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listenerNavigation)
    }

    private fun setupToolbar() {
        partnerToolbar = this.findViewById(resourcesUtilsClaro.id.partnerToolbar)
        setSupportActionBar(partnerToolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(resourcesUtilsClaro.drawable.ic_back_black_arrow)
        }
    }

    private fun setupUI() {
        stepBar = binding.appBarPartner.root.findViewById(R.id.pbStep)
    }

    /**
     * Finishing after starting the main activity removes onboarding from the back stack, so back
     * does not return here.
     */
    private fun changeToCalriFen() {
        val intent = Intent(this, Class.forName("com.zensavan.claro.pay.ui.activities.MainActivity"))
        startActivity(intent)
        this.finish()
    }

    // Hides the step bar on the presentation screen and shows it again on the form screen
    private fun initListenerNavigation() {
        listenerNavigation =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.presentationOnboardingPartnerFragment -> {
                        stepBar.hide()
                    }
                    R.id.formNoBussinesOPFragment -> {
                        stepBar.show()
                    }
                }
            }
    }
    private fun goCallCenter() {
        stepBar.hide()

        // The URI comes from a string resource; NavController.navigate throws
        // IllegalArgumentException if no destination in the graph matches it.
        val uri = Uri.parse(getString(R.string.call_center_uri))
        navController.navigate(uri)
    }

    override fun increaseStep(valueStep: Int){
        // Adds to the current progress: progress 2 with valueStep 1 becomes 3, and ProgressBar
        // clamps the result to its min and max.
        stepBar.progress += valueStep
    }

    override fun decreaseStep(valueStep: Int){
        // ProgressBar clamps the result at its minimum, so repeated decreases stop there.
        stepBar.progress -= valueStep
    }

    override fun showProgressStep(isShow: Boolean){
        // Skips the call instead of throwing when setupUI has not yet assigned stepBar.
        if (::stepBar.isInitialized){
            stepBar.showOrHide(isShow)
        }
    }
}
