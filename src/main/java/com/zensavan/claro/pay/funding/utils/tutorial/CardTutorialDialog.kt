/*
 * Shows a bottom sheet that explains a card, with the card picture and amount of text chosen by
 * arguments. newInstance stores the card type and full-text flag in the arguments bundle. The lazy
 * cardType and fullText read them once on first use, falling back to 1 and true. onCreateView sets
 * the binding, onViewCreated applies the arguments and close listener, and onDestroyView clears
 * it, so binding may only be read between those calls.
 */
package com.zensavan.claro.pay.funding.utils.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.DialogCardTutorialBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardTutorialDialog : BottomSheetDialogFragment() {

    companion object {
        private const val CARD_TYPE = "CARD_TYPE"
        private const val FULL_TEXT = "FULL_TEXT"

        /**
         * The values go into the arguments bundle so the framework keeps them when it recreates
         * the fragment.
         */
        fun newInstance(cardType: Int, fullText : Boolean = true) : CardTutorialDialog {
            val dialog = CardTutorialDialog()
            val bundle = Bundle()
            bundle.putInt(CARD_TYPE, cardType)
            bundle.putBoolean(FULL_TEXT, fullText)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var mBinding : DialogCardTutorialBinding? = null
    /**
     * Throws if read while mBinding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!
    private val cardType : Int by lazy {
        arguments?.getInt(CARD_TYPE, 1) ?: 1
    }

    private val fullText : Boolean by lazy {
        arguments?.getBoolean(FULL_TEXT, true) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_card_tutorial, container, false
        )
        mBinding = DialogCardTutorialBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only touches outside the sheet are affected by this call; they no longer close it, and
        // btnClose dismisses it instead.
        dialog?.setCanceledOnTouchOutside(false)
        initCard()
        setListeners()
    }

    private fun initCard() {
        // Type 1 shows amexContainer and 2 shows cardContainer. Any other value shows neither.
        // Nothing here hides the other container, so its visibility comes from the layout.
        when (cardType) {
            1 -> binding.amexContainer.visibility = View.VISIBLE
            2 -> binding.cardContainer.visibility = View.VISIBLE
        }
        if (fullText) {
            binding.cardLbl.visibility = View.VISIBLE
            binding.cardSubLbl.visibility = View.VISIBLE
        } else {
            binding.cardTitle.text = getString(R.string.funding_card_tutorial_short)
            // INVISIBLE keeps the space of cardLbl in the layout, while GONE removes the space of
            // cardSubLbl.
            binding.cardLbl.visibility = View.INVISIBLE
            binding.cardSubLbl.visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
