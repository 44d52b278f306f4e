/*
 * Shows a form for filing a clarification on a transaction. The amount and authorization number
 * come from the fragment arguments, the phone and email are filled from user events of the view
 * model, and the user types the description. The view model is asked for user info when the view
 * is created, and its LiveData drive the loader, the prefilled fields and the result dialogs.
 * Accepting passes every field's text to the view model. A non-alert result dialog carries request
 * code GO_BACK, which onActivityResult matches to leave the screen.
 */
package com.zensavan.claro.pay.clarification_claro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationFragmentBinding
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatDrawable
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ClarificationFragment : Fragment() {
    private var mBinding: ClarificationFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because mBinding is null.
     */
    private val binding get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity; the
     * factory runs only when no instance exists yet.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            ClarificationViewModel.newInstance(requireContext())
        }).get(ClarificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Starts loading before the view exists; the results reach the form through userTransfer
        // and userClaro, observed in onViewCreated.
        viewModel.getInfoUser()
        mBinding = ClarificationFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // True only for an exact match of the host class name; onCreateOptionsMenu uses the same
        // check to choose the black close menu.
        binding.isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        // Bound LiveData stops updating once the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAmountClarification.text = arguments?.getString(AMOUNT)
        binding.tvAuthorizationClarification.text = arguments?.getString(AUTH_NUMBER)

        // Flags the field on any focus change, gained or lost, when it holds fewer than 25
        // characters; null text counts as 0. This listener never clears the flag; only the text
        // watcher does.
        binding.etClarification.setOnFocusChangeListener{ _, _ ->
            if (binding.etClarification.text?.length ?: 0 < 25)
            {
                binding.etClarification.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error_clarification_edit)
                binding.lblAlertClarification.visibility = View.VISIBLE
            }
        }

        binding.etClarification.addTextChangedListener(ClarificationTextWatcher())

        // Has no effect when the host does not implement NavInteraction.
        viewModel.showLoader.observe(viewLifecycleOwner) { value -> mNavInteraction?.showLoader(value) }

        viewModel.userTransfer.observe(viewLifecycleOwner, EventObserver<User>()
        {
            binding.etNumberPhoneClarification.setText(it.mdn)
        })

        viewModel.userClaro.observe(viewLifecycleOwner, EventObserver<ClaroIdUser>()
        {
            binding.etEmailClarification.setText(it.claroProfileTelecomEmail)
        })

        // Returns false so the touch is not consumed; the keyboard hides on ACTION_DOWN only.
        binding.clContainerClarification.setOnTouchListener { _, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN && activity != null)
                activity!!.hideKeyboard(binding.etClarification)
            false
        }

        viewModel.getAlertEvent().observe(viewLifecycleOwner, EventObserver<AppError>()
        {
            // Type 2 shows the generic alert. Any other type shows the success dialog with the
            // error's message formatted into its description.
            if (it.type == 2)
                showMessageDialogFragment(it.type, getString(R.string.alert_title), getString(R.string.alert_description))
            else
                showMessageDialogFragment(it.type, getString(R.string.success_clarification_title), String.format(getString(R.string.success_clarification_description),it.message),
                        requestCode = GO_BACK, buttonText = "Ok")
        })

        binding.btnCancelClarification.setOnClickListener { activity?.onBackPressed() }

        binding.btnAcceptClarification.setOnClickListener {
            // Order: authorization, email, description, phone, concept. The concept defaults to
            // "Aclaración" when the argument is absent, and no length check runs here.
            viewModel.sendClarification(binding.tvAuthorizationClarification.text.toString(),binding.etEmailClarification.text.toString(),
                                            binding.etClarification.text.toString(),binding.etNumberPhoneClarification.text.toString(),arguments?.getString(CONCEPT_CLARIFICATION) ?: "Aclaración")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request or result code is ignored.
        if (requestCode == GO_BACK && resultCode == Activity.RESULT_OK)
            activity?.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or earlier fragments so only one close icon shows.
        menu.clear()
        menu.clear()
        when (activity?.componentName?.className)
        {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            else -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity != null)
            activity!!.hideKeyboard(binding.etClarification)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId)
        {
            // Both close ids navigate home and report the item handled, even when no
            // NavInteraction is attached.
            R.id.actionClose,R.id.actionCloseBlack ->
            {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Keeps the error look while the text is under 30 characters. For example, 29 characters keep
     * the error drawable and alert, and 30 remove the background entirely and hide the alert.
     */
    inner class ClarificationTextWatcher: TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                if (it.length < 30)
                {
                    binding.etClarification.background = requireContext().getCompatDrawable(R.drawable.background_rounded_error_clarification_edit)
                    binding.lblAlertClarification.visibility = View.VISIBLE
                }
                 else
                {
                    binding.etClarification.setBackgroundResource(0)
                    binding.lblAlertClarification.visibility = View.GONE
                }
            }
        }
        override fun afterTextChanged(s: Editable?) { }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the context does not implement NavInteraction, mNavInteraction stays null and every
        // call through it is skipped.
        if (context is NavInteraction)
            mNavInteraction = context
    }

    companion object
    {
        // Request code that onActivityResult matches; the string constants are argument keys read
        // in onViewCreated.
        const val GO_BACK = 700
        const val AUTH_NUMBER = "AUTH_NUMBER"
        const val AMOUNT = "AMOUNT"
        const val CONCEPT_CLARIFICATION = "CONCEPT_CLARIFICATION"
    }
}
