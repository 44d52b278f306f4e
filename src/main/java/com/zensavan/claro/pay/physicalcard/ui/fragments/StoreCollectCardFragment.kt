/*
 * Shows where a physical card can be collected: it reads a PhysicalStore from its arguments, puts
 * the card cost into a description, shows a price text kept in app preferences and lists the
 * stores in a three-column grid. Arguments must be set through instance(), since both onCreateView
 * and onViewCreated cast the bundle entry to a non-null PhysicalStore. When the host implements
 * NavInteraction, tapping the close menu item sends it a navigation to actionHome.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentStoreCollectCardBinding
import com.zensavan.claro.pay.physicalcard.ui.adapters.StoreCollectCardAdapter
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PhysicalStore
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setHtml

class StoreCollectCardFragment : Fragment() {

    /**
     * Set only if the host context implements NavInteraction and cleared in onDetach; while it is
     * null, the close action only consumes the event.
     */
    private var mNavInteraction: NavInteraction? = null
    private var mBinding: FragmentStoreCollectCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window mBinding is null and
     * the !! throws.
     */
    private val binding get() = mBinding!!
    private lateinit var mAdapter: StoreCollectCardAdapter
    private lateinit var physicalStores: PhysicalStore
    /**
     * Lazy because requireContext() needs an attached fragment; the first read happens in
     * setupView.
     */
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(
            requireContext()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true)
        mBinding = FragmentStoreCollectCardBinding.inflate(inflater, container, false)
        physicalStores = arguments?.getSerializable(PARAMETER) as PhysicalStore
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        physicalStores = arguments?.getSerializable(PARAMETER) as PhysicalStore
        setupAdapter()
        setupView()
    }

    private fun setupAdapter() {
        // The click callback receives a string and only writes it to the debug log.
        mAdapter = StoreCollectCardAdapter { codes ->
            Log.d("StoreCollectCardAdapter", codes)

        }
    }

    private fun setupView() {
        // The {COSTO} placeholder in the string resource is replaced with the cost before the text
        // is rendered as HTML, so a cardCost of 50 turns {COSTO} into 50.
        binding.txtDescription.setHtml(
            getString(R.string.get_card_description).replace(
                "{COSTO}",
                physicalStores.cardCost.toString()
            )
        )
        binding.containerInformationCard.tvCardInformationPrice
            .setHtml(preferences.copyDevTarjeta.toString())

        binding.recyclerShops.apply {
            this.layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mAdapter
            setHasFixedSize(true)
            // With no item animator, item updates redraw in place without change animations.
            this.itemAnimator = null
        }
        mAdapter.setItems(physicalStores.stores)
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by the host or other fragments, so only the
        // services_menu entries show.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            // Returns true even when no NavInteraction host is attached, so the event is consumed
            // either way.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else
            super.onOptionsItemSelected(item)
    }


    companion object {
        private const val PARAMETER = "PhysicalStore"

        fun instance(physicalStores: PhysicalStore): StoreCollectCardFragment {
            val bundle = Bundle()
            bundle.putSerializable(PARAMETER, physicalStores)

            val fragment = StoreCollectCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
