/*
 * Shows a bottom sheet listing card payment options taken from the fragment arguments, and passes
 * the tapped card to a listener set by the caller. newInstance packs the list and a preselected
 * index into the arguments, and the lazy properties read them back. onCreateView builds the
 * adapter, fills it and applies the selection once the list has been posted. The adapter exists
 * only between onCreateView and onDestroyView: reading adapter outside that window throws, while
 * submitOptionsList does nothing.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.databinding.BottomSheetFragmentPaymentMethodsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PaymentMethodsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Nullable backing field, cleared in onDestroyView so the adapter does not outlive the view it
     * is attached to.
     */
    private var mAdapter: PaymenMethodsAdapter? = null

    /**
     * Non-null view of mAdapter; throws NullPointerException if read before onCreateView or after
     * onDestroyView.
     */
    val adapter: PaymenMethodsAdapter
        get() = mAdapter!!

    /**
     * Read once from the arguments; missing arguments or a missing key give an empty list.
     */
    val paymentOptions : List<CardItem> by lazy {
        arguments?.getParcelableArrayList<CardItem>(ARG_PAYMENT_OPTIONS)?.map{ it }?: emptyList()
    }

    /**
     * Falls back to -1 when there are no arguments or no such key.
     */
    val selectedItem : Int by lazy {
        arguments?.getInt(ARG_SELECTED_ITEM, -1) ?: -1
    }


    private var onSelectListener: ((CardItem) -> Unit)? = null

    fun setOnSelectListener(listener: (CardItem) -> Unit) {
        this.onSelectListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog fragment's style has to be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : BottomSheetFragmentPaymentMethodsBinding =
            BottomSheetFragmentPaymentMethodsBinding.inflate(
                inflater,
                container,
                false
            )

        // The adapter's first callback argument is ignored, and the listener is looked up at tap
        // time, so a tap made before any listener is set is dropped.
        mAdapter = PaymenMethodsAdapter { _, cardItem ->
            onSelectListener?.invoke(cardItem)
        }

        binding.methodsList.setAdapter(adapter)

        binding.methodsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        adapter.submitList(paymentOptions)

        // Runs on a later pass of the main thread, after the list has been attached and filled
        // above.
        binding.methodsList.post {
            adapter.selectedItem = selectedItem

        }


        binding.btnClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing keeps the adapter once the view is destroyed.
        mAdapter = null
        super.onDestroyView()
    }


    /**
     * Only replaces what is shown: paymentOptions keeps the argument list, so a recreated view
     * shows the original options again.
     */
    fun submitOptionsList(paymentOptions:List<CardItem> ) {
        mAdapter?.submitList(paymentOptions)
    }


    companion object {

        private const val ARG_PAYMENT_OPTIONS = "PAYMENT_OPTIONS"
        private const val ARG_SELECTED_ITEM = "SELECTED_ITEM"
        /**
         * selectedItem is the index handed to the adapter; callers use -1 for no selection,
         * matching the fallback above.
         */
        fun newInstance(paymentOptions: List<CardItem>, selectedItem : Int) =
            PaymentMethodsBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_PAYMENT_OPTIONS to paymentOptions,
                    ARG_SELECTED_ITEM to selectedItem
                )
            }

    }




}
