/*
 * Shows the help menu screen, where each row sends the user to a help destination through the host
 * activity's NavInteraction. Rows for tutorials, chatbot and commissions are shown or hidden from
 * the current bank's configuration. onCreateView asks the view model for sections only when none
 * are loaded yet, and onViewCreated then creates the error notification manager and wires the rows
 * and the view model observers. The view model's events drive the loader, the sign-in launch,
 * error dialogs and navigation. A broadcast receiver, active only between onResume and onPause,
 * shows a chatbot warning dialog and logs an analytics event.
 */
package com.zensavan.claro.pay.help.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.HelpFragmentBinding
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utilsclaro.sectionTitleConfig.SectionTitlesConfig
import com.zensavan.claro.pay.utilsclaro.visible
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
public class HelpFragment : Hilt_HelpFragment() {
    private lateinit var binding: HelpFragmentBinding

    /**
     * Set in onAttach only when the host activity implements NavInteraction; otherwise it stays
     * null and every navigation and loader call is skipped without error.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Assigned in onViewCreated; the receiver can read it because onResume, where the receiver is
     * registered, runs after onViewCreated.
     */
    lateinit var notificationManager: ErrorNotificationManager

    @Inject
    lateinit var section: SectionTitlesConfig

    // Shows the chatbot warning dialog when the chatbot flow broadcasts a request
    private val broadCastChatBot = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // If no entry matches this code and flow, type is null and the dialog falls back to an
            // empty title and message with the default button text.
            val type = notificationManager.findTypeErrorByFlow(
                "CP0001",
                "Chatbot"
            )
            showMessageDialogFragment(
                Toast.LENGTH_LONG,
                type?.subject ?: "",
                type?.message ?: "",
                buttonText = type?.buttons?.getOrNull(0) ?: "Entendido",
                icon = "warning"
            )
            sendMetricShowPopup()
        }
    }

    /**
     * Lazy, so requireContext is only called on first use, once the fragment is attached.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    private val viewModel: HelpViewModel by viewModels()

    /**
     * A missing arguments bundle or key gives false, so the close button navigates home instead of
     * finishing the activity.
     */
    private val shouldCloseOnNavigateBack: Boolean by lazy {
        arguments?.getBoolean("CLOSE_ON_NAVIGATE_BACK") ?: false
    }

    /**
     * The menu is cleared before inflating so items added by the activity or earlier screens don't
     * stack, and the up arrow is hidden on this top-level screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the close click; every other item is left to the default
        // handling.
        return if (item.itemId == R.id.actionClose) {
            if (shouldCloseOnNavigateBack) {
                requireActivity().finish()
            } else {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model outlives the view, so when the view is recreated with data already
        // present, the sections are not requested again.
        if (viewModel.helpData.value == null) {
            viewModel.getSections()
        }
        binding = HelpFragmentBinding.inflate(inflater, container, false)
        // Compares the host activity's class name as a string, so renaming that activity would
        // silently make this false.
        binding.isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        return binding.apply {
            // Using the view lifecycle stops the binding's observers when the view is destroyed,
            // even though the fragment itself may live on.
            lifecycleOwner = this@HelpFragment.viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)

        val bank = BankConfiguration(requireContext()).currentBank
        // A null bank or toggles counts as off, hiding both the tutorial row and its divider.
        val visibleTutorialConfig = bank?.toggles?.homeTutorials ?: false
        binding.tutorialCL.visibility = if (visibleTutorialConfig) View.VISIBLE else View.GONE
        binding.tutorialDivider.visibility = if (visibleTutorialConfig) View.VISIBLE else View.GONE

        notificationManager = ErrorNotificationManager(requireContext())
        visibilityChatBot()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner, { mNavInteraction?.showLoader(it) })
        viewModel.startSignIn.observe(
            viewLifecycleOwner,
            EventObserver { requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java)) }
        )
        // After the error dialog is shown, the screen is popped with onBackPressed.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(
                Toast.LENGTH_LONG,
                title = it.title ?: getString(R.string.dialog_error_title),
                message = it.message
            )
            requireActivity().onBackPressed()
        })
        // Turns the up arrow on before navigating, matching what navigation() does for the direct
        // rows.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            mNavInteraction?.onNavigationEvent(it.destId)
        })
    }

    private fun setupListeners() {
        binding.ctlAboutOf.setOnClickListener {
            navigation(action = R.id.actionAboutOf)
        }
        binding.contactCL.setOnClickListener {
            navigation(action = R.id.actionContactHelp)
        }
        binding.tutorialCL.setOnClickListener {
            navigation(action = R.id.actionTutoriales)
        }
        binding.FAQCL.setOnClickListener {
            navigation(action = R.id.actionFrequentQuestions)
        }
        // This row does not navigate directly; any follow-up arrives through the view model events
        // observed in setupObservers.
        binding.ctlClarifications.setOnClickListener {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            viewModel.attemptClarification()
        }

        binding.chatBotCL.setOnClickListener {
            sendMetricItemChatBot()
            // The destination id comes from the SDK's resources, not this module's.
            navigation(action = com.obderia.sdk.utils.R.id.actionChatBotCalriFen)
        }

        // The commissions row is made visible and clickable only for bank id "002"; for other
        // banks it keeps its layout visibility and gets no listener.
        if (getCurrentBank(this)?.bankId == "002") {
            binding.llCommissions.visible()
            binding.clCommissions.setOnClickListener {
                navigation(R.id.actionCommissions)
            }
        }
    }

    /**
     * Each row enables the up arrow first so the destination screen offers a way back.
     */
    private fun navigation(action: Int) {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        mNavInteraction?.onNavigationEvent(action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun visibilityChatBot(){
        val currentBank: AwsBank? = BankConfiguration(requireContext()).currentBank

        // The chatbot row title comes from the injected section config entry "chatbot".
        val chatBot = section.find("chatbot")
        binding.chatBotLbl.text = chatBot.title

        // The base divider is hidden whether or not the chatbot row is shown.
        binding.dividerHelpBase.visibility = View.GONE

        // The toggle must be exactly true; a null bank, null toggles or null flag all hide the row
        // and its divider.
        binding.chatBotCL.visibility = if (currentBank?.toggles?.appChatBot == true) View.VISIBLE else View.GONE
        binding.dividerChatBotCL.visibility = if (currentBank?.toggles?.appChatBot == true) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the receiver is only active while
        // the screen is in the foreground.
        ContextCompat.registerReceiver(requireContext(), broadCastChatBot, IntentFilter("intent_chat_bot_dialog"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so that each resume registers the receiver once
        // and each pause removes it.
        requireContext().unregisterReceiver(broadCastChatBot)
    }

    private fun sendMetricShowPopup() {
        // Logged when the warning dialog is shown; the msisdn is passed through transferEncrypt
        // before logging while claro_id is sent as stored.
        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent(
                "ayuda",
                bundleOf(
                    "claro_id" to preferences.claroID,
                    "msisdn" to preferences.mdn.transferEncrypt(),
                    "step" to "Ayuda",
                    "alert_id" to "Solicitud no completada",
                    "action" to "View alert",
                )
            )
        )
    }

    /**
     * Logged on the chatbot row click, just before navigating to the chatbot.
     */
    private fun sendMetricItemChatBot() {
        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent(
                "ayuda",
                bundleOf(
                    "claro_id" to preferences.claroID,
                    "msisdn" to preferences.mdn.transferEncrypt(),
                    "action" to "Click Chat Claro Pay",
                )
            )
        )
    }
}
