/*
 * Shows a frameless dialog that the user cannot cancel, filling its title, subtitle, image and
 * three action labels from the screen configuration held by the activity-scoped HomeViewModel.
 * Every view and button click is reported to analytics through that view model. Because the view
 * model is shared with the host activity, the dialog reads screens, mdn and email that the host
 * has already loaded. Each button dismisses the dialog first. The open-account button then asks
 * the view model for the customer status, and the add-card button sends a navigation event to the
 * host when the host implements NavInteraction.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.FragmentHomeTooltipOnboardingDialogBinding
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NavInteraction

class HomeTooltipOnboardingDialog : AppCompatDialogFragment() {

    private val viewModel: HomeViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeTooltipOnboardingDialogBinding
    private lateinit var msisdn: String
    private var urlOnbording: String = ""
    private var mNavInteraction: NavInteraction? = null
    companion object {
        const val SCREEN_KEY = "SCREEN-16"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.HomeTutorialDialogDark)
        // Back presses and outside touches cannot close the dialog, so only the three buttons
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeTooltipOnboardingDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val pactv = requireContext()
        // Starts the view model's onboarding URL request as soon as the view is inflated.
        viewModel.getOnBordingURL(pactv)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupView()
        viewModel.sendAnalyticsTooltipOnboarding("View tooltip")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing NavInteraction gets the add-card navigation; otherwise
        // mNavInteraction stays null and that click only dismisses and logs.
        if(context is NavInteraction) {
            mNavInteraction = context
        }
    }
    private fun setObserve() {
        viewModel.urlOnbordingResponse.observe(viewLifecycleOwner) { data ->

            if (data != null) {
                urlOnbording = data
            }
        }
    }
    private fun setListeners() {
        binding.exploreApp.setOnClickListener {
            dismiss()
            viewModel.sendAnalyticsTooltipOnboarding("Click tooltip Explora app")
        }
        binding.openAccount.setOnClickListener {
            dismiss()
            validateAccountType()
            viewModel.sendAnalyticsTooltipOnboarding("Click tooltip Abrir N2")
        }
        binding.addCard.setOnClickListener {
            dismiss()
            viewModel.sendAnalyticsTooltipOnboarding("Click tooltip Agrega tarjeta")
            // The bundle carries the user's email under REQUEST_ADD_CARD and the flag
            // ADD_CARD_MAIN set to true.
            mNavInteraction?.onNavigationEvent(R.id.actionNewCard,
                bundleOf("REQUEST_ADD_CARD" to viewModel.getEmail(requireContext()),
                    "ADD_CARD_MAIN" to true))

        }

    }
    private fun setupView() {
        val data = viewModel.screens
        data?.let {
            // Only the first bank's screens are searched, matching the code against SCREEN_KEY
            // without regard to case; if screens, banks or a match is missing, the views keep
            // their layout defaults.
            val section = data.banks?.getOrNull(0)?.screens?.find { elemento -> elemento.code.equals(SCREEN_KEY, ignoreCase = true) }
            section?.let {
                binding.title.text = section.text
                // Sections are mapped by position: 0 subtitle, 1 image source loaded by Glide, 2
                // open-account label, 3 add-card label, 4 explore label; entries past index 4 are
                // ignored, and a shorter list leaves the later views unchanged.
                for (item in 0 until section.sections.size){
                    when(item){
                        // Turns the two-character sequence backslash-n from the configuration into
                        // a real line break, so a text typed as A\nB shows on two lines.
                        0 -> binding.subtitle.text = section.sections[item].text.toString().replace("\\n", "\n")
                        1 -> binding.imgWelcomeOnboarding.let {
                            Glide.with(this)
                                .load(section.sections[item].text)
                                .centerInside()
                                .into(it)
                        }
                        2 -> binding.openAccount.text = section.sections[item].text
                        3 -> binding.addCard.text = section.sections[item].text
                        // Wrapping the text in u tags makes the HTML rendering underline the
                        // explore label.
                        4 -> binding.exploreApp.text = HtmlCompat.fromHtml("<u>${section.sections[item].text}</u>",HtmlCompat.FROM_HTML_MODE_LEGACY)

                    }
                }
            }

        }
    }

    private fun validateAccountType() {
        msisdn = viewModel.mdn
        // A successful lookup stores the returned Int as the account type through setAccountType;
        // errors are dropped.
        viewModel.getCustomerStatus(msisdn, object : Callback<Int> {
            override fun onResult(response: Int) {
                TLog.i("Invitation", "accountype: $response")
                viewModel.setAccountType(response)

            }

            override fun onError(throwable: Throwable) {
                //DO NOTHING
            }
        })
    }
}
