/*
 * Presents a picker of registration methods during onboarding and routes the user to manual entry,
 * CURP or biometric registration. newInstance packs the phone number, bank, toolbar mode, a
 * preselected method and a reliability flag into the arguments. onCreateView inflates one of two
 * layouts based on the current flow, reads those arguments through setupVar, then starts the
 * preselected method once. Manual and CURP replace the activity's fragmentHost container with
 * BankRegisterFragment on the back stack, while biometrics and analytics leave this screen as
 * broadcasts. Closing from the menu or the back callback sets OnBoardingObservable.isLogOut and
 * finishes the hosting activity.
 */
package com.obderia.sdk.signin.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getAnonymousUserBank
import com.obderia.sdk.core.getBanks
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentInputMethodOneLayoutBinding
import com.obderia.sdk.signin.databinding.FragmentInputMethodTwoLayoutBinding
import com.obderia.sdk.signin.ui.config.getCurrentFlow
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable
import com.obderia.sdk.signin.viewmodel.InputMethodViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setupToolbar

class InputMethodFragment : Fragment() {

    companion object {

        private const val MSISDN = "msisdn"
        private const val BANK_SELECTED = "bankSelected"
        private const val TAG = "InputMethodFragment"
        private const val TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        private const val CLARO_ID_KEY = "claro_id"
        private const val MSISDN_KEY = "msisdn"
        private const val NAME_EVENT_OB = "create_N2"
        const val ACTION_KEY = "action"
        const val STEP_KEY = "step"
        private const val REGISTER_METHOD_KEY = "register_method"
        const val ACTION_VIEW = "View"
        private const val REGISTER_METHOD_MANUAL_EVENT_MESSAGE = "Ingreso manual"
        private const val REGISTER_METHOD_CURP_EVENT_MESSAGE = "CURP"
        const val ACTION_MESSAGE_BIOMETRICS = "Click Método de registro"
        const val STEP_MESSAGE_BIOMETRICS = "Métodos de registro"
        private const val OB_TYPE = "OB_TYPE"
        const val INIT_OB_BIOMETRICS = "INIT_OB_BIOMETRICS"
        const val INIT_OB_MANUAL = "INIT_OB_MANUAL"
        const val INIT_OB_CURP = "INIT_OB_CURP"
        const val INIT_OB_INE = "INIT_OB_INE"

        /**
         * With the default obType of "", goToSelectedOB matches no branch, so the picker stays on
         * screen; putParcelable requires the bank to be Parcelable.
         */
        fun newInstance(
            mdn: String,
            bank: AwsBank,
            obType: String = "",
            toolbarVisibility: Int = 0,
            ignoreReliability: Boolean = false
        ): InputMethodFragment {
            val inputMethodFragment = InputMethodFragment()
            val bundle = Bundle().apply {
                putString(MSISDN, mdn)
                putParcelable(BANK_SELECTED, bank)
                putInt(TOOLBAR_VISIBILITY, toolbarVisibility)
                putString(OB_TYPE, obType)
                // This literal key is not a companion constant, so it must match the literal read
                // by ignoreReliability by hand.
                putBoolean("IGNORE_RELIABILITY", ignoreReliability)
            }
            inputMethodFragment.arguments = bundle
            return inputMethodFragment
        }
    }

    /**
     * Each onCreateView assigns only one of the two bindings, chosen by flow version; the returned
     * root is taken from bindingOne first, then bindingTwo.
     */
    private var bindingOne: FragmentInputMethodOneLayoutBinding? = null

    private var bindingTwo: FragmentInputMethodTwoLayoutBinding? = null
    /**
     * Assigned only inside setupVar's arguments block, so if the fragment has no arguments,
     * manuallyFlow or curpFlow throws UninitializedPropertyAccessException when it reads this.
     */
    private lateinit var msisdn: String
    private var bank: AwsBank? = null
    private var toolbarVisibility: Int = 0
    /**
     * Read once on first access; missing arguments give false.
     */
    private val ignoreReliability: Boolean by lazy {
        arguments?.getBoolean("IGNORE_RELIABILITY") ?: false
    }
    private var obType: String = ""

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the factory
     * lambda runs only when none exists yet.
     */
    val viewModel: InputMethodViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            InputMethodViewModel.newInstance(requireContext())
        }).get(InputMethodViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back closes the flow only with a single onboarding bank or an anonymous user bank
        val bankOptionList = requireContext().getBanks().orEmpty().filter { it.optionOnboarding == true }
        // Example: two onboarding banks and a blank anonymous bank register no callback, so back
        // is left to the default handling; the callback is tied to this fragment's lifecycle and
        // is removed when the fragment is destroyed.
        if (bankOptionList.size == 1 || !requireContext().getAnonymousUserBank().isNullOrBlank()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also re-applied in onResume, so the toolbar is set up again each time this fragment
        // returns to the foreground.
        showToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val currentFlow = getCurrentFlow()
        // Version "A" picks the layout with a single manual-entry link; any other version, or a
        // null flow, picks the three-option layout.
        if (currentFlow?.version == "A") {
            bindingOne = DataBindingUtil.inflate<FragmentInputMethodOneLayoutBinding>(
                    inflater,
                    R.layout.fragment_input_method_one_layout,
                    container,
                    false)?.apply {
                lifecycleOwner = viewLifecycleOwner
                viewmodel = viewModel
                flow = getCurrentFlow()
                linkToRegister.setOnClickListener { manuallyFlow() }
            }
        } else {
            bindingTwo = DataBindingUtil.inflate<FragmentInputMethodTwoLayoutBinding>(
                    inflater,
                    R.layout.fragment_input_method_two_layout,
                    container,
                    false)?.apply {
                lifecycleOwner = viewLifecycleOwner
                viewmodel = viewModel
                flow = getCurrentFlow()
                manuallyWrapper.setOnClickListener { manuallyFlow() }
                curpWrapper.setOnClickListener { curpFlow() }
                biometricsWrapper.setOnClickListener { biometricsFlow() }
            }
        }

        // Must run before goToSelectedOB, which branches on the obType that setupVar loads.
        setupVar()

        activity?.window?.setBackgroundDrawableResource(R.color.white)

        // Without this call, onCreateOptionsMenu is never invoked and the close action does not
        // appear.
        setHasOptionsMenu(true)

        // The chosen flow starts only on the first view creation; obType is then cleared in the
        // arguments so returning to this fragment shows the picker. An empty or unknown obType
        // matches no branch and leaves the picker on screen.
        goToSelectedOB()
        arguments?.putString(OB_TYPE, "")

        return bindingOne?.root ?: bindingTwo?.root
    }

    private fun setupVar() {
        arguments?.let { bundle ->
            msisdn = bundle.getString(MSISDN) ?: ""
            bank = bundle.getParcelable(BANK_SELECTED)
            toolbarVisibility = bundle.getInt(TOOLBAR_VISIBILITY)
            // The two-argument getString returns "" when the key is absent; after the clearing in
            // onCreateView, later calls also read "".
            obType = bundle.getString(OB_TYPE, "")
        }
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
        // Fires on every resume, including when the user returns from BankRegisterFragment through
        // the back stack.
        sendAnalitycsEvent(NAME_EVENT_OB, bundleOf(ACTION_KEY to ACTION_VIEW,
                STEP_KEY to STEP_MESSAGE_BIOMETRICS))
    }

    private fun showToolbar() {
        getSupportActionBar()?.show()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        AppCompatResources.getDrawable(requireContext(), R.drawable.background_white_toolbar)?.let { backgroundToolbar ->
            getSupportActionBar()?.let { supportActionBar ->
                supportActionBar.setupToolbar(backgroundToolbar, R.drawable.ic_arrow_back_claro)
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }

    private fun manuallyFlow() {
        sendAnalitycsEvent(NAME_EVENT_OB, bundleOf(ACTION_KEY to ACTION_MESSAGE_BIOMETRICS,
                STEP_KEY to STEP_MESSAGE_BIOMETRICS,
                REGISTER_METHOD_KEY to REGISTER_METHOD_MANUAL_EVENT_MESSAGE))
        // addToBackStack lets back return to this picker; the replace targets the activity's
        // fragment manager, so fragmentHost must exist in the activity layout.
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentHost, BankRegisterFragment.newInstance(msisdn, bank, 1, toolbarVisibility))
                .addToBackStack(null).commit()
    }

    private fun curpFlow() {
        sendAnalitycsEvent(NAME_EVENT_OB, bundleOf(ACTION_KEY to ACTION_MESSAGE_BIOMETRICS,
                STEP_KEY to STEP_MESSAGE_BIOMETRICS,
                REGISTER_METHOD_KEY to REGISTER_METHOD_CURP_EVENT_MESSAGE), false)
        // Unlike manuallyFlow, no toolbarVisibility is passed here.
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentHost, BankRegisterFragment.newInstance(msisdn, bank, 3))
                .addToBackStack(null).commit()
    }

    private fun biometricsFlow() {
        // Does not navigate and sends no analytics event; it broadcasts an action for a receiver
        // elsewhere and forwards the ignoreReliability flag.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS").apply {
            putExtra("IGNORE_RELIABILITY", ignoreReliability)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only sign_top_menu's items are
        // shown.
        menu.clear()
        inflater.inflate(R.menu.sign_top_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every call site in this class passes false, so closing never flags a logout.
            R.id.actionClose -> {
                backAndGoToLogin(false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingOne = null
        bindingTwo = null
    }

    /**
     * Created enabled, so once it is registered in onAttach it intercepts every back press until
     * the fragment is destroyed.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backAndGoToLogin(false)
        }
    }

    private val splashCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backAndGoToLogin(false)
        }
    }

    private fun backAndGoToLogin(logOut: Boolean) {
        Log.d(TAG," VALUE EVALUATE BACK LOG OUT :$logOut")
        // Set before finish so that code reading the observable after the activity closes sees the
        // value.
        OnBoardingObservable.isLogOut = logOut
        requireActivity().finish()
    }

    fun sendAnalitycsEvent(name: String, bundle: Bundle, isSingular: Boolean = false) {
        // The event name, bundle and singular flag travel as extras of this broadcast; isSingular
        // defaults to false.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            putExtra("ANALYTICS_EVENT_NAME", name)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
            putExtra("ANALYTICS_EVENT_SINGULAR", isSingular)
        })
    }

    fun goToSelectedOB() {
        // Matches obType against three of the INIT_OB constants; the existing comment in
        // onCreateView covers empty and unknown values.
        when(obType){
            INIT_OB_BIOMETRICS -> {
                biometricsFlow()
            }
            INIT_OB_CURP -> {
                curpFlow()
            }
            INIT_OB_MANUAL -> {
                manuallyFlow()
            }
        }
    }

}
