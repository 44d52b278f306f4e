/*
 * Lets the user search for and pick one business category from a list passed in through the
 * fragment arguments, then returns the choice to the caller. newInstance stores the categories in
 * the arguments, setupRecycler reads them back and loads them sorted into the adapter, and the
 * search box feeds the adapter's filter on each change. Choosing a row stores its group and name
 * and turns on the continue flag in the binding. Continue hides the keyboard, sends that pair to
 * the callback from setDialogListener and closes the sheet.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.CategoryCommerceAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.zensavan.claro.pay.utilsclaro.databinding.DialogCategoryCommerceBinding
import com.zensavan.claro.pay.utilsclaro.expand
import com.zensavan.claro.pay.utilsclaro.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.utils.hideKeyboard

class CategoryCommercePartnerDialog : BottomSheetDialogFragment() {

    /**
     * Receives the chosen pair as (groupOperation, nameCategory); it is null until
     * setDialogListener is called, and in that case continue just closes the sheet.
     */
    private var listenerButtonContinue: ((Pair<String, String>) -> Unit)? = null
    private lateinit var binding: DialogCategoryCommerceBinding
    private lateinit var mCategoryAdapter: CategoryCommerceAdapter
    /**
     * Set only by the adapter's row callback, so continue must not run before a row is chosen, or
     * reading this field throws.
     */
    private lateinit var itemSelected: Pair<String, String>

    companion object {
        const val CATEGORIES_LIST = "CATEGORIES_LIST"
        fun newInstance(sourceCategories: List<CategoryCommerce>) =
            CategoryCommercePartnerDialog().apply {
                arguments = bundleOf(
                    CATEGORIES_LIST to sourceCategories
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so the same adapter and its selection
        // callback stay on this fragment instance; the callback writes to binding, which exists
        // only once the view is inflated.
        mCategoryAdapter = CategoryCommerceAdapter { categoryCommerce ->
            itemSelected = categoryCommerce.groupOperation to categoryCommerce.nameCategory
            binding.isButtonContinueEnabled = true
        }
        isCancelable = false
    }

    override fun getTheme() = R.style.BottomDialogAdjustResize

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCategoryCommerceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupListeners()
        dialog?.expand()
        binding.rvCategoryCommerce.isNestedScrollingEnabled = true
    }

    private fun setupRecycler(){
        // Missing arguments or a missing key give an empty list. Sorting uses String order, which
        // is case-sensitive: Ropa, abarrotes, Farmacia come out as Farmacia, Ropa, abarrotes.
        val listCategories = arguments?.getParcelableArrayList<CategoryCommerce>(CATEGORIES_LIST)?.toList() ?: emptyList()
        mCategoryAdapter.setList(listCategories.sortedBy {listCategory -> listCategory.nameCategory })
        binding.rvCategoryCommerce.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategoryCommerce.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.rvCategoryCommerce.adapter = mCategoryAdapter
    }

    fun setDialogListener(actionButton: (Pair<String, String>) -> Unit){
        listenerButtonContinue = actionButton
    }

    private fun setupListeners(){
        binding.etSearchCommerce.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null)
                // The whole current text goes to the adapter's Filter, which filters off the main
                // thread and publishes its results later; a null text is skipped.
                mCategoryAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSearchCommerce.setOnFocusChangeListener { _, isFocused ->
            if (isFocused){
                binding.etSearchCommerce.showKeyboard()
            }
        }

        binding.ivCloseDialog.setOnClickListener {
            requireActivity().hideKeyboard(binding.etSearchCommerce)
            dismiss()
        }

        binding.btnContinueDialogCategory.setOnClickListener {
            // The keyboard is hidden before the sheet closes; unlike the close icon, this path
            // reports itemSelected to the callback before dismissing.
            requireActivity().hideKeyboard(binding.etSearchCommerce)
            listenerButtonContinue?.invoke(itemSelected)
            dismiss()
        }

    }

}
