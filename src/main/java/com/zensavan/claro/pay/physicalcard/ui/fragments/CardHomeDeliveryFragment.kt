/*
 * Shows a list of shipping options and, when the confirm button is tapped, opens the request
 * confirmation screen. onViewCreated creates the adapter first, then attaches and fills the list,
 * then wires the button. The host activity gets close-menu events only if it implements
 * NavInteraction, and that reference is kept only from onAttach to onDetach. Every screen change
 * replaces the fragmentHost container in the activity's fragment manager and adds to the back
 * stack.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentCardHomeDeliveryBinding
import com.zensavan.claro.pay.physicalcard.ui.adapters.ShippingTypeAdapter
import com.zensavan.claro.pay.utilsclaro.alerts.CustomDialogAlert
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar

class CardHomeDeliveryFragment : Fragment() {

    private lateinit var binding: FragmentCardHomeDeliveryBinding
    private lateinit var mAdapter: ShippingTypeAdapter
    /**
     * Stays null when the host does not implement NavInteraction, so close events are then
     * dropped.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            this.mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        binding = FragmentCardHomeDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters because setupView reads the lateinit mAdapter, which throws if
        // setupAdapter has not run first.
        setupAdapter()
        setupView()
        setupListeners()
    }

    private fun setupAdapter() {
        mAdapter = ShippingTypeAdapter()
    }

    private fun setupListeners() {
        binding.confirmBtn.setOnClickListener {
            // The chosen type is only logged and is not passed to the next screen. With no
            // selection the log is skipped, but navigation still happens.
            mAdapter.getTypeSelected()?.let { shippingType -> Log.d("ShippingTypeAdapter", shippingType) }
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentHost, ConfirmRequestCardFragment())
                .addToBackStack(null).commit()
        }
    }

    private fun setupView() {
        binding.recyclerShippingType.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            setHasFixedSize(true)
            itemAnimator = null
        }

        // The prices are fixed text inside the labels, not separate values.
        mAdapter.setItems(
            mutableListOf(
                "Express (menos de 2 horas) $91.64",
                "Día siguiente (dentro de 24 horas) $52.20",
                "Normal (3-5 días hábiles) $34.80"
            )
        )
    }

    /**
     * Accept only shows a toast, while cancel switches to store pickup.
     */
    private fun showNoCoverageAlert() {
        CustomDialogAlert.newInstance(
            title = getString(R.string.no_coverage_title),
            message = getString(R.string.no_coverage_message),
            resourceId = R.drawable.ic_svg_message_warning,
            isCancelable = true,
            tag = "BASIC_CANCEL_ACCEPT"
        ).apply { setDialogListener(onAccept = {
                Toast.makeText(requireContext(), "Add Address", Toast.LENGTH_SHORT).show()
            }, acceptText = getString(R.string.no_coverage_ok),
            onCancel = { navigateStoreCollect() },
            cancelText = getString(R.string.no_coverage_cancel)) }
            .show(childFragmentManager, "BASIC_CANCEL_ACCEPT")
    }

    private fun navigateStoreCollect() {
        // The factory must be set before the transaction, because the fragment is given by class
        // and the manager's factory builds it.
        requireActivity().supportFragmentManager.fragmentFactory = StoreCollectCardFragmentFactory(null)
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentHost, StoreCollectCardFragment::class.java, null)
            .addToBackStack(null)
            .commit()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference drops the activity once this fragment is detached.
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes items added by the activity or other fragments, so only
        // services_menu shows.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Returns true even when there is no listener, so the close item is treated as
                // handled either way.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
