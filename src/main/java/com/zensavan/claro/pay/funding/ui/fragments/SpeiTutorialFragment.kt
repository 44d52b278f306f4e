/*
 * Shows a step-by-step guide for funding the account by SPEI transfer. It fills in the CLABE
 * fetched through SpeiTutorialViewModel and lets the user copy it. Observers are registered in
 * onCreate. Then setupView calls accountInfo on the view model, whose showLoader, accountInfo and
 * error LiveData flow back into the screen. The host activity is kept from onAttach to onDetach
 * when it implements NavInteraction, and it receives loader and close-to-home requests. The menu
 * icon and fonts switch when the host is the partner activity.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FragmentSpeiTutorialBinding
import com.zensavan.claro.pay.funding.viewModel.SpeiTutorialViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SpeiTutorialFragment : Hilt_SpeiTutorialFragment() {

    /**
     * Set in onCreateView, and every other method and observer reads it, so none of them may touch
     * it before the view is inflated.
     */
    private lateinit var binding: FragmentSpeiTutorialBinding

    private val viewModel: SpeiTutorialViewModel by viewModels()
    /**
     * Nullable, so each call through it does nothing when the host does not implement
     * NavInteraction or after onDetach.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpeiTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance, not once per view.
        setupObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the activity or earlier fragments, leaving only this
        // screen's close item.
        menu.clear()
        val clazName = activity?.componentName?.className
        // Only the partner activity gets the black close icon, and every other host gets the white
        // one.
        if (clazName == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
            inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        else
            inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Either close id asks the host to go home and consumes the tap. Without a
            // NavInteraction host, the tap is still consumed but nothing happens.
            R.id.actionClose,
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting the options menu makes the host call onCreateOptionsMenu, which picks the
        // close icon.
        setHasOptionsMenu(true)
        setupView()
        setupListeners()
        val clazName = activity?.componentName?.className
        // Inside the partner activity, each header, step title and the CLABE get the bold font,
        // and each body text gets the regular one. Other hosts keep the layout's fonts.
        if (clazName == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            val fontBold = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val fontregular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            binding.tvHeader.typeface = fontBold
            binding.tvDescription.typeface = fontregular
            binding.step1.typeface = fontBold
            binding.stepText1.typeface = fontregular
            binding.step2.typeface = fontBold
            binding.stepText2.typeface = fontregular
            binding.step3.typeface = fontBold
            binding.textStep3.typeface = fontregular
            binding.step4.typeface = fontBold
            binding.stepText4.typeface = fontregular
            binding.clabe.typeface = fontBold
            binding.copyText.typeface = fontregular
            binding.step5.typeface = fontBold
            binding.stepText5.typeface = fontregular
            binding.step6.typeface = fontBold
            binding.stepText6.typeface = fontregular
            binding.step7.typeface = fontBold
            binding.stepText7.typeface = fontregular
        }
    }

    private fun setupView() {
        // The step 3 string gets one argument, the bank name. Bank id "036" gives zaldedex_name,
        // and any other id or no current bank gives banamex_short_name. Legacy HTML mode turns the
        // markup into styled spans.
        binding.textStep3.text = HtmlCompat.fromHtml(
            getString(
                R.string.funding_tutorial_step_3, getString(
                    if (requireContext().getCurrentBank()?.bankId == "036") {
                        R.string.zaldedex_name
                    } else R.string.banamex_short_name
                )
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.copyText.text = HtmlCompat.fromHtml(
            getString(R.string.funding_copy),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Starts the CLABE lookup. The result arrives later through the accountInfo observer, not
        // as a return value.
        viewModel.accountInfo(
            AppPreferenceRepository.getInstance(
                requireContext()
            )
        )
        // Only "002" gets the _bx description. "036", any other id and a missing bank all use the
        // default text.
        binding.tvDescription.text = when (BankConfiguration(requireContext()).getCurrentBank()?.bankId) {
            "036" -> getString(R.string.funding_tutorial_description)
            "002" -> getString(R.string.funding_tutorial_description_bx)
            else -> getString(R.string.funding_tutorial_description)
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            showLoader.observe(this@SpeiTutorialFragment) {
                mNavInteraction?.showLoader(it)
            }
            accountInfo.observe(
                this@SpeiTutorialFragment
            ) { clabe ->
                clabe?.let {
                    binding.clabe.text = it
                }
            }
            error.observe(this@SpeiTutorialFragment) {
                it?.let { error ->
                    // Type 8 is a connectivity error
                    if (error.type == 8) {
                        error.title = getString(R.string.dialog_error_internet)
                        error.message = getString(R.string.error_internet_message)
                    }
                    // The fallback title is used only when both fields are empty. A message with
                    // an empty title is shown as is.
                    if (error.title.isEmpty() && error.message.isEmpty()) {
                        error.title = getString(R.string.funding_something_wrong)
                    }
                    val customAlert =
                        CustomDialogAlert.newInstance(error.title, error.message, error.type, false, false, "BASIC_ALERT")
                    // The alert is shown through childFragmentManager, so it belongs to this
                    // fragment. Its one button is labelled Ok and has no listener.
                    customAlert.let { alert ->
                        alert.setDialogListener(null, "Ok")
                        alert.show(childFragmentManager, "BASIC_ALERT")
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.copyText.setOnClickListener {
            // The clipboard gets the shown CLABE with every space removed, so "0123 4567" becomes
            // "01234567".
            binding.clabe.text?.let { clabeNumber ->
                val clipboard: ClipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Clabe",
                        clabeNumber.toString().replace(" ", "")
                    )
                )
                Toast.makeText(requireContext(), "Copiado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // The callback is tied to this fragment's lifecycle, so it goes away when the fragment is
        // destroyed. Back pops the stack up to and including this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.speiTutorialFragment, true)
                }
            }
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later loader and navigation calls do not reach a detached activity.
        mNavInteraction = null
    }
}
