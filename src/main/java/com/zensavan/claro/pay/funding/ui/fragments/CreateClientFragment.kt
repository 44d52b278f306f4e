/*
 * Runs a screen where the user enters an email, passing two boolean flow flags from the fragment
 * arguments forward to the card-creation screen once the view model reports success. Observers are
 * registered in onCreate with the fragment as owner, so their updates arrive only once the
 * fragment is started, after onCreateView has assigned binding. Validation results restyle the
 * email field, errors become a dialog, and loader and close events go to the host activity through
 * NavInteraction.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.CreateClientEmailFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.setCustomError
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard

class CreateClientFragment : Fragment() {
    private lateinit var binding: CreateClientEmailFragmentBinding

    /**
     * Set only when the host activity implements NavInteraction; while null, loader changes and
     * the close action do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Read from arguments in setupExtras and forwarded unchanged when navigating on success.
     */
    private var isFunding = false
    private var isInvitation = false

    /**
     * Built on first use in onCreate; the factory gives the view model the fragment's context.
     */
    private val createClientViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            CreateClientViewModel(requireContext())
        })
            .get(CreateClientViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupExtras()
        setupObservers()
        // Called after setupObservers so the observers are already registered when results are
        // posted.
        createClientViewModel.loadEmail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateClientEmailFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = createClientViewModel
        // True only when the host activity class name matches exactly; onCreateOptionsMenu uses
        // the same check to choose the black or white close menu.
        binding.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        // Required so layout expressions bound to LiveData refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    private fun setupExtras() {
        arguments?.let {
            // Missing keys default to false, and with no arguments both flags stay false.
            isFunding = it.getBoolean("ADD_CALLBACK_NAV", false)
            isInvitation = it.getBoolean("INVITATION_CALLBACK_NAV", false)
        }

        // The back override exists only in these two flows; it is tied to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        if (isFunding || isInvitation) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The invitation flow tells the view model to switch to the add-card flow
                        // before leaving.
                        if (isInvitation) {
                            createClientViewModel.setAddCardFlow()
                        }
                        findNavController().navigateUp()
                    }
                })
        }
    }

    private fun setupObservers() {
        // Null values are ignored. Error text is shown only for an invalid, non-empty field; for
        // example an empty invalid field gets no message but still takes the error color.
        createClientViewModel.isValidEmail().observe(this, Observer {
            it?.let { isValid ->
                binding.email1layout.setCustomError(
                    if (!isValid && binding.email1.text.toString().isNotEmpty()) {
                        getString(R.string.funding_lbl_email_error)
                    } else {
                        null
                    }
                )
                // Both color helpers also change the font, and the error path also tints the field
                // background, so this line restyles more than the text color.
                binding.email1.setTextColor(if (!isValid) getTextErrorColor() else getTextNormalColor())
            }
        })

        createClientViewModel.error.observe(this, Observer { error ->
            error?.let {
                // Only types 8 and 412 get local titles; any other type keeps the title and
                // message it arrived with.
                when (error.type) {
                    // no internet connection
                    8 -> {
                        error.title = getString(R.string.dialog_error_internet)
                        error.message = getString(R.string.error_internet_message)
                    }
                    // email already in use
                    412 -> {
                        error.title = getString(R.string.error_same_email)
                    }
                }

                // Fallback when neither title nor message is set, so the dialog is never blank.
                if (error.title.isEmpty() && error.message.isEmpty()) error.title =
                    getString(R.string.funding_something_wrong)

                val dialog =
                    CustomDialogAlert.newInstance(error.title, error.message, error.type, tag = "BASIC_ALERT")

                dialog.setDialogListener(okText = "Ok")

                dialog.show(childFragmentManager, "BASIC_ALERT")
            }
        })

        createClientViewModel.successEmail().observe(this, Observer {
            // Only an explicit true navigates; false and null are ignored.
            if (it == true) {
                hideKeyboard(requireActivity())
                findNavController().navigate(
                    R.id.openCreateCards, bundleOf(
                        "ADD_CALLBACK_NAV" to isFunding,
                        "INVITATION_CALLBACK_NAV" to isInvitation
                    )
                )
            }
        })

        // Without a NavInteraction host the loader state is dropped.
        createClientViewModel.showLoader.observe(this, Observer { isShow ->
            mNavInteraction?.showLoader(isShow)
        })
    }

    /**
     * Besides returning the error color, picks a bold font for non-empty text and a regular font
     * otherwise, and always sets the hint-colored background tint.
     */
    private fun getTextErrorColor(): Int {
        val error =
            ContextCompat.getColor(
                requireContext(),
                R.color.funding_color_error
            )

        if (binding.email1.text.toString().isNotEmpty()) {
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_bold))
        } else {
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
        }

        binding.email1.supportBackgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.funding_color_hint
            )
        )

        return error
    }

    /**
     * Resets the font to regular but leaves the background tint set by getTextErrorColor in place.
     */
    private fun getTextNormalColor(): Int {
        val hint =
            ContextCompat.getColor(requireContext(), R.color.funding_color_email_box_title)
        changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
        return hint
    }

    /**
     * A font that fails to load comes back null and leaves the current typeface unchanged.
     */
    private fun changeFontFamily(typeFace: Typeface?) {
        typeFace?.let {
            binding.email1.typeface = it

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        TLog.i("CreateClientFragment", "onCreateOptionsMenu")
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu so only this screen's close action is shown.
        menu.clear()

        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> inflater.inflate(
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black,
                menu
            )

            else -> inflater.inflate(
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white,
                menu
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TLog.i("CreateClientFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both close ids, from either menu variant, send the host to the home destination.
            R.id.actionClose,
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        TLog.i("CreateClientFragment", "onAttach")
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDetach() {
        TLog.i("CreateClientFragment", "onDetach")
        super.onDetach()
        mNavInteraction = null
    }
}
