/*
 * Shows a full-screen, non-cancelable catalog of stores that the shared PayViewModel loads from
 * its database, split into physical and virtual stores by two tabs. onCreate requests the load and
 * registers the observers. Each emission is cached in storesResponse and rendered as the physical
 * set. Tab changes re-filter that cached list. chunkDataList splits a list into pages of nine for
 * a horizontal recycler that snaps one page at a time, and an empty result switches the view to
 * the empty-state container.
 */
package com.zensavan.claro.pay.pay.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zensavan.claro.pay.pay.R
import com.zensavan.claro.pay.pay.databinding.CommercesCatalogDialogFragmentBinding
import com.zensavan.claro.pay.pay.domain.model.ListStores
import com.zensavan.claro.pay.pay.ui.adapter.CommercesAdapter
import com.zensavan.claro.pay.pay.ui.adapter.StoresAdapter
import com.zensavan.claro.pay.pay.utils.DotsIndicatorDecoration
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core.domain.Stores
import com.obderia.sdk.core.domain.toListStoreByType
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class CommercesCatalogDialogFragment : Hilt_CommercesCatalogDialogFragment() {

    private var mBinding: CommercesCatalogDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where mBinding is set and cleared; any
     * access outside that window throws.
     */
    private val binding get() = mBinding!!
    private val commerceCategoriesAdapter = CommercesAdapter()
    private val viewModel: PayViewModel by activityViewModels()
    private val radius by lazy { resources.getDimensionPixelSize(R.dimen.radius4dp) }
    private val dotsHeight by lazy { resources.getDimensionPixelSize(R.dimen.radius4dp) }
    /**
     * Lazy, so it is resolved on first use in setupRecycler, when an activity is attached; without
     * one the !! throws.
     */
    private val colorActive by lazy {
        ContextCompat.getColor(
            activity?.applicationContext!!, R.color.gris_forms
        )
    }
    private val colorInactive by lazy {
        ContextCompat.getColor(
            activity?.applicationContext!!, R.color.gris_form_alpha
        )
    }
    private var mNavInteraction: NavInteraction? = null
    /**
     * Null until the first database emission, so a tab selected before then shows the empty state.
     */
    private var storesResponse: List<StorePayCommerceEntity>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
        isCancelable = false
        // The load is requested before the observer is registered, but LiveData hands the latest
        // value to an observer once it becomes active, so the result is not lost.
        viewModel.getCommerceStoresFromDb()
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.commerces_catalog_dialog_fragment, container, false)
        mBinding = CommercesCatalogDialogFragmentBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOkCatalogBusiness.setOnClickListener {
            dismiss()
        }

        setupTabLayout()
        setupRecycler()
        // Starts with the list container visible; the first emission decides whether the empty
        // state replaces it.
        hideMsjEmpty(true)
    }

    private fun setupTabLayout() {

        // Draw a divider line between tab items.
        val customTabItemLineDrawable = GradientDrawable()
        // The code checks whether the TabLayout's first child is a LinearLayout holding the tab
        // views, and only then draws dividers between them.
        val first = binding.tabCategories.getChildAt(0)

        if (first is LinearLayout) {
            first.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            customTabItemLineDrawable.let {
                it.setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gris_tab_layout_lines
                    )
                )
                // The divider is 4 px wide and 1 px tall.
                it.setSize(4, 1)
            }
            first.dividerPadding = 0
            first.dividerDrawable = customTabItemLineDrawable
        }

        binding.tabCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                storesResponse?.let { response ->
                    tab?.position?.let {
                        // Position 0 filters for "physical" and position 1 for "virtual". Any
                        // other position leaves the list and description unchanged.
                        when (it) {
                            0 -> {
                                chunkDataList(response.toListStoreByType("physical"))
                                binding.tvDescriptionCatalogBusiness.text =
                                    getString(R.string.description_business_catalog)
                            }

                            1 -> {
                                chunkDataList(response.toListStoreByType("virtual"))
                                binding.tvDescriptionCatalogBusiness.text =
                                    getString(R.string.description_online_stores_catalog)
                            }
                        }
                    }

                } ?: run {
                    // Reached only when no database result has arrived yet.
                    hideMsjEmpty(false)
                }

            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }


    /**
     * For example, 20 stores become pages of 9, 9 and 2. Each page gets its own StoresAdapter, and
     * the outer adapter receives the three pages.
     */
    private fun chunkDataList(listStores: List<Stores>?) {
        if (listStores.isNullOrEmpty()) {
            hideMsjEmpty(false)
            return
        }
        hideMsjEmpty(true)
        // Nine stores per page
        val listChunked = listStores.toMutableList().chunked(9)
        val map = listChunked.map { ListStores(StoresAdapter(it.toMutableList())) }
        commerceCategoriesAdapter.setList(map)
    }

    /**
     * True shows the list and hides the empty state; false does the reverse.
     */
    fun hideMsjEmpty(isShowList: Boolean) {
        if (isShowList) {
            binding.clEmptyList.visibility = View.GONE
            binding.clShowList.visibility = View.VISIBLE
        } else {
            binding.clEmptyList.visibility = View.VISIBLE
            binding.clShowList.visibility = View.GONE
        }

    }

    /**
     * These values match the tab positions handled in the tab listener.
     */
    companion object {
        const val STORES_TYPE = 0
        const val ONLINE_STORES_TYPE = 1
    }

    /**
     * The dialog window exists by onStart. The window is dimmed behind at 0.9 with a transparent
     * background, and reassigning attributes applies the changed parameters.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.let {
                it.dimAmount = 0.9f
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes = it
            }
        }
    }

    private fun setupRecycler() {
        val listProfile = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // onFlingListener, so it is cleared first.
        binding.rvBusiness.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(binding.rvBusiness)

        with(binding.rvBusiness) {
            layoutManager = listProfile
            adapter = commerceCategoriesAdapter
            // Each dot is twice the radius in size. The same dimension also sets the dot height.
            addItemDecoration(
                DotsIndicatorDecoration(
                    radius = radius,
                    dotsSize = radius.times(2),
                    dotsHeight = dotsHeight,
                    colorInactive = colorInactive,
                    colorActive = colorActive
                )
            )
        }
    }

    private fun setupObservers() {
        // Every emission renders the physical stores, whichever tab is currently selected.
        viewModel.storesListDb.observe(this) {
            this.storesResponse = it
            chunkDataList(it.toListStoreByType("physical"))
        }

        viewModel.showLoader.observe(this) { showLoader ->
            mNavInteraction?.showLoader(showLoader)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, loader updates are dropped.
        if (context is NavInteraction) mNavInteraction = context
    }

}
