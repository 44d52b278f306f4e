/*
 * Lists banks for a phone number passed in the arguments, lets the user pick one, then moves on to
 * InputMethodFragment with that number and bank. In onViewCreated the number is read, the list and
 * adapter are wired, the view model's banks LiveData is observed into the adapter, and only then
 * are banks loaded. The adapter's selection callback turns the Continue button on or off. Back
 * presses pop the activity's back stack, and the close menu item finishes the activity with
 * RESULT_OK.
 */
package com.obderia.sdk.signin.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentSelectBankBinding
import com.obderia.sdk.signin.ui.adapters.BanksAdapter
import com.obderia.sdk.signin.viewmodel.SelectBankViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setupToolbar

class SelectBankFragment : Fragment() {

    companion object {
        private const val MSISDN = "MSISDN"

        /**
         * The number is stored in the arguments under MSISDN so it survives fragment recreation;
         * setupVar reads it back.
         */
        fun newInstance(msisdn: String) = SelectBankFragment().apply {
            arguments =
                bundleOf(MSISDN to msisdn)
        }
    }

    // region - Binding
    lateinit var binding: FragmentSelectBankBinding
    // endregion

    // region - Instances
    private val selectBankViewModel: SelectBankViewModel by lazy {
        // Scoped to this fragment; the factory runs only when the fragment's store has no instance
        // yet, and lazy defers requireContext until first use after attach.
        ViewModelProviders.of(this, BaseViewModelFactory { SelectBankViewModel(requireContext()) })
            .get(SelectBankViewModel::class.java)
    }
    private val banksAdapter: BanksAdapter by lazy {
        BanksAdapter {
            // Any non-negative value enables Continue, e.g. 0 enables it and -1 disables it;
            // binding is read here, so the callback must fire only after onCreateView.
            binding.btnContinue.isEnabled = it >= 0
        }
    }
    // endregion

    // region - Navigation
    private val callback = object : OnBackPressedCallback(true) {
        // Pops the activity's fragment back stack, returning to whatever screen added this one.
        override fun handleOnBackPressed() = requireActivity().supportFragmentManager.popBackStack()
    }
    private var mNavInteraction: NavInteraction? = null
    // endregion

    // region - Variables
    private var msisdn: String = ""
    // endregion

    // region - LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reference is kept only if the host implements NavInteraction; otherwise it stays
        // null.
        if (context is NavInteraction) mNavInteraction = context
        // Registering with this fragment as owner ties the callback to its lifecycle, so it is
        // active only while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_bank, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupVar must run before the Continue listener can read msisdn, and the observer must
        // exist before loadBanks so the result reaches the adapter.
        setupVar()
        setupUI()
        setupObservers()
        setupListeners()
        selectBankViewModel.loadBanks()
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.show()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is restyled only if the background drawable resolves.
        AppCompatResources.getDrawable(requireContext(), R.drawable.background_white_toolbar)?.let {
            getSupportActionBar()?.setupToolbar(
                it,
                R.drawable.ic_arrow_back_claro
            )
        }
    }

    private fun setupVar() {
        arguments?.apply {
            // A missing argument leaves msisdn as an empty string.
            msisdn = getString(MSISDN)
                .orEmpty()
        }
    }
    // endregion

    // region - Options Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the host or other fragments, so only sign_top_menu's
        // items show.
        menu.clear()
        inflater.inflate(R.menu.sign_top_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.actionClose -> {
                // Ends the whole activity with RESULT_OK; other items fall through to default
                // handling.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    // endregion

    // region - Setup UI
    private fun setupUI() {
        binding.banksRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = banksAdapter
        }
        // The lazy adapter lives as long as the fragment, so a selection kept across a view
        // rebuild re-enables Continue here.
        binding.btnContinue.isEnabled = banksAdapter.selectedBank != null
    }
    // endregion

    // region - Setup Observers
    private fun setupObservers() {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed.
        selectBankViewModel.banks.observe(viewLifecycleOwner) {
            banksAdapter.banks = it
        }
    }
    // endregion

    // region - Setup Listeners
    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            // Does nothing if no bank is selected.
            banksAdapter.selectedBank?.let { bank ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentHost, InputMethodFragment.newInstance(msisdn, bank))
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
    // endregion
}
