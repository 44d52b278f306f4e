/*
 * Shows a vertical list of telephone companies supplied by ServicesPayViewModel and, when a row is
 * tapped, opens that company's micro-frontend through SDKClaroApiDelegate. The adapter is created
 * once in onCreate, attached to the RecyclerView in onViewCreated, and refilled whenever
 * telephoneServices emits a Success state, after two entries are dropped by id. The close menu
 * item sends a navigation event to the host, but only if the host implements NavInteraction. The
 * view model is built by a factory around ClaroIdRepository, which needs a Context.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.servicespay.claro_partner.ui.adapter.CompanyAdapter
import com.zensavan.claro.pay.servicespay.claro_partner.ui.viewmodels.ServicesPayViewModel
import com.zensavan.claro.pay.servicespay.databinding.FragmentCompanyRechargerTaPartnerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction

class CompanyRechargeTAFragment : Fragment() {

    private lateinit var binding: FragmentCompanyRechargerTaPartnerBinding
    private lateinit var mCompanyAdapter: CompanyAdapter
    private var mNavInteraction: NavInteraction? = null
    /**
     * The factory runs lazily on first access, which happens in onViewCreated after attach, so
     * requireContext() has a context by then.
     */
    private val viewModel: ServicesPayViewModel by viewModels {
        BaseViewModelFactory {
            ServicesPayViewModel(ClaroIdRepository.getInstance(requireContext()))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, mNavInteraction stays null and the close
        // item does nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // The adapter lives in onCreate, so it outlives view recreation; the lambda ignores its
        // second argument and passes the URL to openMicroFront along with true.
        mCompanyAdapter = CompanyAdapter { urlMicroFron, _ ->
            SDKClaroApiDelegate.openMicroFront(
                requireActivity(),
                urlMicroFron,
                true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompanyRechargerTaPartnerBinding.inflate(
            inflater, container, false
        )
        // Using viewLifecycleOwner stops binding updates when the view is destroyed, even if the
        // fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numberStep = 1
        initUI()
        setupOberservers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items contributed by the host or other fragments, so only the close
        // action remains.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionCloseBlack) {
            // True is returned even when there is no listener, so the event is consumed either
            // way.
            mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.servicespay.R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUI() {

        with(binding.rvTelephoneCompanies) {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = mCompanyAdapter
        }

    }

    private fun setupOberservers() {
        // Loading emissions are skipped, so the previous list stays visible until a Success or
        // Error state arrives.
        viewModel.telephoneServices.observe(viewLifecycleOwner) { state ->
            if (state != StateUI.Loading) {
                if (state is StateUI.Success) {

                    // Telcel internet and Telcel prepaid are not listed here
                    mCompanyAdapter.setList(state.data.filter { it.id != "telcelInternetAmigoPS" && it.id != "serviciopagotelcelprepago" } as MutableList<MicroAppItem>)
                    binding.rvTelephoneCompanies.adapter = mCompanyAdapter

                    TLog.i("DATA", "setupOberservers: " + state.data)
                } else if (state is StateUI.Error) {

                }
            }
        }
    }


    /**
     * Passes a fixed bundle: grid amount type, telephone reference, no concept, and a drawable
     * resource id for the logo.
     */
    private fun goAmountService() {
        findNavController().navigate(
            com.zensavan.claro.pay.servicespay.R.id.action_companyRechargeTAFragment_to_amountServicesFragment,
            bundleOf(
                "TYPE_AMOUNT" to "GRID_AMOUNT",
                "TYPE_REFERENCE" to "TELEPHONE",
                "IS_HAS_CONCEPT" to false,
                "LOGO_SERVICE" to com.zensavan.claro.pay.servicespay.R.drawable.logo_telcel
            )
        )
    }
}
