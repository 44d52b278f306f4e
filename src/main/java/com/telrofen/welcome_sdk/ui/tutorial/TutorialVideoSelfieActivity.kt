/*
 * Shows the video selfie tutorial and publishes the user's choice on the SDK's video selfie tips
 * bus before closing. The continue button slides in either at once or, when the internal config
 * asks to wait, after the Lottie animation ends. Pressing continue publishes true, and going back
 * through handleExit publishes false.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.VideoSelfieTutorialBinding
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: VideoSelfieTutorialBinding
    private lateinit var slideUpAnimation: Animation

    override val screenName = ScreenName.VIDEO_SELFIE_TUTORIAL
    override val module = Modules.VIDEO_ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoSelfieTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repoInstance, this)
        // Loaded once here and reused by showContinueButton, so it must exist before either branch
        // below can call it.
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // When configured, the continue button appears only after the tutorial animation ends
        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            binding.animationView.setOnLottieAnimationEndListener {
                showContinueButton()
            }
        } else {
            showContinueButton()
        }

        binding.continueButton.setOnClickListener {
            continueClicked()
        }
    }

    private fun showContinueButton() {
        // This guard keeps the slide-up from replaying if the button is already visible.
        if (binding.continueButton.visibility != View.VISIBLE) {
            binding.continueButton.startAnimation(slideUpAnimation)
            binding.continueButton.visibility = View.VISIBLE
        }
    }

    private fun continueClicked() {
        // Disabled first so a second tap can't send another continue event or publish a second
        // result.
        binding.continueButton.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this)
        finishWith(true)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Both callback arguments are ignored, and this path always reports a decline.
        handleExit { _, _ ->
            finishWith(false)
        }
    }

    private fun finishWith(accepted: Boolean) {
        // Subscribers receive the result before the activity finishes.
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(accepted)
        finish()
    }
}
