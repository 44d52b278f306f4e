/*
 * Shows account details and a QR code for the AccountInfo passed in the fragment arguments, and
 * lets the user share the QR area as an image. onCreateView binds the layout to a ClaroIdViewModel
 * scoped to the host activity. onActivityCreated then registers observers, wires the share button
 * and loads the argument data, in that order. The view model reports loader state, one-shot errors
 * and the current bank back through LiveData. A host that implements NavInteraction receives
 * loader visibility and the close navigation; any other host gets neither.
 */
package com.zensavan.claro.pay.claroid.claro_pay.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AccountInfo
import com.zensavan.claro.pay.claroid.R
import com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel
import com.zensavan.claro.pay.claroid.databinding.FragmentAccountDataBinding
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.ui.showMessageDialogFragment

internal class AccountDataFragment : Fragment() {

    /**
     * Stays null when the host activity does not implement NavInteraction, so every ?. call on it
     * does nothing.
     */
    private var navInteraction: NavInteraction? = null
    private lateinit var binding: FragmentAccountDataBinding
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the factory
     * lambda runs only when none exists yet. First use is in onCreateView, where the activity is
     * attached.
     */
    private val viewModel by lazy {
        val model = ViewModelProviders.of(
                requireActivity(),
                BaseViewModelFactory { ClaroIdViewModel.newInstance(requireContext()) }
        ).get(ClaroIdViewModel::class.java)
        model
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            navInteraction = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentAccountDataBinding.inflate(inflater)
        // Ties LiveData-bound views to the view lifecycle, so a destroyed view stops receiving
        // updates.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered before loadData, so the error or bitmap that createQR posts
        // already has a listener.
        setUpViewModelObservers()
        setUpView()
        loadData()
    }

    private fun setUpView() {
        binding.shareCode.setOnClickListener {
            requireActivity().saveAndShare(getBitmapFromView(binding.qrCodeContainer))
        }
    }

    private fun setUpViewModelObservers() {

        viewModel.showLoader.observe(viewLifecycleOwner, Observer { visibility -> navInteraction?.showLoader(visibility) })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<AppError> { error ->
            val title = error.title ?: getString(R.string.dialog_error_title)
            showMessageDialogFragment(error.type, title, error.message)
        })

        // Chooses between two message strings: a bankId of "002" selects the _bx variant and any
        // other value the default one.
        viewModel.bankData.observe(viewLifecycleOwner, Observer { bank ->
            binding.appCompatTextView6.text = getString(
                    if (bank.bankId == "002") R.string.account_data_msj_3_bx else R.string.account_data_msj_3
            )
        })

        // If no current bank is configured, nothing is posted and the observer above never runs.
        viewModel.getBank()
    }

    private fun loadData() {
        // Missing arguments or a missing "ACCOUNT_INFO" entry give null; clabe and MDN then fall
        // back to "", and createQR posts its generic error.
        val dataObj: AccountInfo? = arguments?.getParcelable("ACCOUNT_INFO")
        viewModel.apply {
            accountClabe.set(dataObj?.clabe ?: "")
            // Unlike the two fields around it, this one has no "" fallback and receives whatever
            // numberAccount holds.
            accountNumber.set(dataObj?.numberAccount)
            accountMdn.set(dataObj?.msisdn ?: "")
            createQR(dataObj)
        }
    }

    override fun onCreateOptionsMenu(
            menu: Menu,
            inflater: MenuInflater
    ) {
        // Removes items other menu providers added, so only this fragment's menu is shown.
        menu.clear()
        inflater.inflate(R.menu.claro_id_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here; it sends the host to actionHome, and every other
        // item falls through to the default handling.
        if (item.itemId == R.id.action_menu_close) {
            navInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
