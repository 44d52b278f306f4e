/*
 * Shows the selfie capture tutorial and reports the user's choice on the selfie tips bus. onCreate
 * inflates the layout and sends a tutorial-shown event. It then reveals the continue button either
 * at once or when the Lottie animation ends, depending on internal configuration. Continue
 * publishes true, while back goes through handleExit and publishes false; both then finish the
 * activity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.TutorialSelfieBinding
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialSelfieActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.SELFIE_CAPTURE_TUTORIAL
    override val module: Modules = Modules.SELFIE
    private lateinit var binding: TutorialSelfieBinding
    private lateinit var slideUpAnimation: Animation

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repoInstance, this@TutorialSelfieActivity)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        val waitForSelfieTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForSelfieTutorials
        // When waiting is configured, the button is revealed only once the Lottie animation end
        // listener fires.
        if (waitForSelfieTutorials) {
            binding.lottieAnimationView.setOnLottieAnimationEndListener(::showContinueButton)
        } else {
            showContinueButton()
        }
        binding.btnContinue.setOnClickListener { onContinue() }
    }

    private fun showContinueButton() {
        // This guard stops the slide-up animation from replaying if the button is already visible.
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun onContinue() {
        // Disabling the button first prevents a second tap from sending another continue event and
        // publishing twice.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this@TutorialSelfieActivity)
        finishWithResult(true)
    }

    override fun onBackPressed() {
        // The callback's two arguments are ignored; whenever handleExit invokes it, false is
        // published and the activity finishes.
        handleExit { _, _ -> finishWithResult(false) }
    }

    private fun finishWithResult(isSelected: Boolean) {
        IncodeWelcome.getInstance().selfieTipsBus.onNext(isSelected)
        finish()
    }
}
