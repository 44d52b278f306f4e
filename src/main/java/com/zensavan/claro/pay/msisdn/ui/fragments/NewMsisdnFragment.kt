/*
 * Shows the screen where a new phone number is entered to replace an old one passed in the
 * arguments, binding its layout to a NewMsisdnViewModel that is shared across the hosting
 * activity. onAttach captures the host as NavInteraction, and onCreateView inflates the binding.
 * onActivityCreated then subscribes to the view model's navigation, loader, command and alert
 * streams and resets the input. Those streams drive the host's navigation, the loader, a
 * confirmation dialog and error dialogs. The view model and the host both outlive this view, so
 * the binding is dropped in onDestroyView.
 */
package com.zensavan.claro.pay.msisdn.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnNewBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdn
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdnCommand
import com.zensavan.claro.pay.msisdn.utils.OldMsisdn
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewMsisdnFragment : Hilt_NewMsisdnFragment() , MessageDialogFragment.OnMessageDialogResult {

    /**
     * Non-null only between onCreateView and onDestroyView, which sets it back to null.
     */
    private var mBinding: FragmentMsisdnNewBinding? = null
    /**
     * Stays null when the host context does not implement NavInteraction; every call uses ?. so
     * navigation and loader requests are then silently skipped.
     */
    private var mNavInteraction : NavInteraction? = null

    /**
     * Read from the arguments on first access; a missing argument yields OldMsisdn with an empty
     * value.
     */
    val oldMsisdn: OldMsisdn by lazy {
        OldMsisdn(arguments?.getString(ARG_OLDMSISDN) as String? ?: "")
    }

    /**
     * Scoped to the activity, so the factory lambda runs only if the activity has no
     * NewMsisdnViewModel yet. A later fragment reuses the existing instance and its original
     * oldMsisdn, launchedFrom and step. A missing LAUNCHED_FROM falls back to "FROM_SETTINGS",
     * matching newInstance's default.
     */
    private val viewModel: NewMsisdnViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                NewMsisdnViewModel.newInstance(
                    requireActivity(),
                    oldMsisdn,
                    launchedFrom = arguments?.getString("LAUNCHED_FROM") ?: "FROM_SETTINGS",
                    step = ChangeMsisdn.ChangeMsisdnStep.InputMsisdn
                )
            }
        ).get(NewMsisdnViewModel::class.java)
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding : FragmentMsisdnNewBinding
        get() = mBinding!!

    companion object {
        const val ARG_OLDMSISDN = "OLDMSISDN"
        /**
         * Request code passed with the fallback error dialog and matched in onMessageDialogResult
         * to leave the screen.
         */
        const val GO_BACK = 801

        /**
         * For example, newInstance(old) stores old.value under "OLDMSISDN" and "FROM_SETTINGS"
         * under "LAUNCHED_FROM", the two keys the lazy properties read back.
         */
        fun newInstance(oldMsisdn: OldMsisdn, launchedFrom: String = "FROM_SETTINGS"): NewMsisdnFragment {
            val fragment = NewMsisdnFragment()
            val args = bundleOf(
                ARG_OLDMSISDN to oldMsisdn.value,
                "LAUNCHED_FROM" to launchedFrom
            )
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        mBinding = FragmentMsisdnNewBinding.inflate(inflater)
        // Lets data-binding expressions on viewModel LiveData follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered here, after onCreateView, because they are tied to
        // viewLifecycleOwner.
        setupObservable()
        // Clears the entered number through postValue, so the empty value arrives on a later
        // main-thread pass rather than immediately.
        viewModel.newmsisdn.postValue("")
        viewModel.getOldMsisdn()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is NavInteraction){
            mNavInteraction = context
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // A positive result for request code 126 moves on to the pay reference screen.
            126 ->{
                if(resultCode == Activity.RESULT_OK){
                    mNavInteraction?.onNavigationEvent(R.id.actionPayReference)
                }
            }
            // GO_BACK returns to the previous screen once the error dialog is closed.
            GO_BACK ->{
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupObservable(){
        // Only the OTP validation and in-process destinations are acted on; any other destId is
        // ignored. After forwarding, the keyboard is hidden and mNavegation is reset to
        // NavEvent(0).
        viewModel.navegation.observe(viewLifecycleOwner, Observer {
            when(it.destId){
                R.id.cl_validate_otp -> {
                    requireActivity().hideKeyboard()
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    viewModel.mNavegation.postValue(NavEvent(0))
                }
                R.id.change_msisdn_in_process -> {
                    requireActivity().hideKeyboard()
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    viewModel.mNavegation.postValue(NavEvent(0))
                }
            }
        })

        // The boolean is forwarded unchanged to the host, which shows or hides the loader.
        viewModel.showLoader.observe(viewLifecycleOwner) { b ->
            mNavInteraction?.showLoader(b)
        }

        viewModel.changeMsisdnCommand.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only ProcessStartConfirmation is handled; other commands are ignored here.
                when(it) {
                    is ChangeMsisdnCommand.ProcessStartConfirmation -> {
                        changeMsisdnProccesStartConfirmation(onConfirm = it.onConfirm)
                    }
                    else -> {}
                }
            }
        )

        viewModel.alertBehavior.observe(
            viewLifecycleOwner,
            EventObserver {
                // Maps alert types to dialogs: 1 shows a connection error, 8 a no-internet error,
                // 10 the alert's own text, and 11 and 12 an already-registered message. Any other
                // type shows the alert's message with GO_BACK, so closing it returns to the
                // previous screen.
                when (it.type) {
                    1 -> {
                        val title = getString(R.string.message_error_title)
                        val message = getString(com.obderia.sdk.signin.R.string.error_connection_message)
                        showMessageDialogFragment(
                            1,
                            title,
                            message
                        )
                    }
                    8 -> {
                        val title = getString(R.string.dialog_error_internet)
                        val message = getString(R.string.error_internet_message)
                        showMessageDialogFragment(
                            2,
                            title,
                            message
                        )
                    }
                    10 -> {
                        // An empty title or message falls back to a generic string. For example,
                        // title "" with message "Timeout" shows the generic error title over
                        // "Timeout".
                        val title = if (it.title.isEmpty()) getString(R.string.message_error_title) else it.title
                        val message = if (it.message.isEmpty()) getString(R.string.error_general) else it.message
                        showMessageDialogFragment(
                            2,
                            title,
                            message
                        )
                    }
                    11,
                    12->{
                        val title = getString(R.string.message_ups)
                        val message = getString(R.string.number_already_register_in_cpay)
                        showMessageDialogFragment(
                            2,
                            title,
                            message
                        )
                    }
                    else ->{
                        val title = getString(R.string.message_error_title)
                        showMessageDialogFragment(
                            1,
                            title,
                            it.message,
                            GO_BACK
                        )
                    }
                }
            }
        )
    }

    /**
     * The yes/no dialog calls onConfirm only from the positive button; the listener has no other
     * handler, so choosing No runs nothing from the view model.
     */
    fun changeMsisdnProccesStartConfirmation(onConfirm: () -> Unit){
        val message = getString(R.string.change_msdn_may_take_a_while_do_you_wish_to_continue)
        val noText = getString(R.string.no)
        val yesText = getString(R.string.yes)
        val listener = object: InterfaceButtonClicMessage {
            override fun onClicPositiveButton(){
                onConfirm()
            }
        }
        showOptionsMessageDialogFragmentInterface(
            2,
            null,
            message,
            101,
            null,
            noText,
            yesText,
            null,
            false,
            listener,
            false
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only this screen's menu is shown.
        menu.clear()
        inflater.inflate(R.menu.changemsisdn_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action goes straight to the home destination instead of back; other items fall
        // through to the default handling.
        if (item.itemId == R.id.actionClose){
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers of the other streams are removed automatically when the view lifecycle ends;
        // after mBinding is nulled the binding getter throws.
        viewModel.navegation.removeObservers(viewLifecycleOwner)
        mBinding = null
    }

}
