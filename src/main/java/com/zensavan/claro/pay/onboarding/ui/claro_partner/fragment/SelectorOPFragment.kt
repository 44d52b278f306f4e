/*
 * Screen where the user chooses between merchant and non-merchant before filling in the data form.
 * The adapter's click callback stores the chosen option id and enables continue. Continue maps id
 * 0 to the business form and id 1 to the non-business form, passing IS_COMMERCE along. The adapter
 * is built in onCreateView because setupRecycler in onViewCreated needs it.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentSelectorOpBinding
import com.zensavan.claro.pay.onboarding.domain.model.OptionChooser
import com.zensavan.claro.pay.onboarding.ui.claro_partner.adapter.OptionsChooserAdapter
import com.zensavan.claro.pay.utilsclaro.base.ProgressBarHandler
import com.obderia.sdk.utils.hideKeyboardFragmenet

class SelectorOPFragment : Fragment() {

    private lateinit var binding: FragmentSelectorOpBinding
    private lateinit var mOptionAdapter: OptionsChooserAdapter
    /**
     * -1 means no option has been picked; the valid ids 0 and 1 come from setupRecycler.
     */
    private var optionSelected: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectorOpBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before setupRecycler, or the lateinit adapter access there throws
        // UninitializedPropertyAccessException.
        setupOptionsAdapter()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupListeners()
        setupUI()
    }

    /**
     * Holds the host activity only if it implements ProgressBarHandler; otherwise setupUI changes
     * nothing.
     */
    private var stepProgress: ProgressBarHandler? = null

    override fun onResume() {
        super.onResume()
        hideKeyboardFragmenet(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupOptionsAdapter() {
        mOptionAdapter = OptionsChooserAdapter {
            // The callback receives the picked option's id; continue is enabled only after a pick.
            binding.setIsButtonEnabled(true)
            optionSelected = it
        }
    }

    private fun setupUI() {
        stepProgress?.let {
            it.showProgressStep(false)
            it.decreaseStep(30)
        }
    }

    private fun setupRecycler() {
        // These ids are the values that setupListeners compares against when choosing the
        // destination.
        val options = listOf<OptionChooser>(
            OptionChooser(
                id = 0,
                description = getString(R.string.merchant_chooser_label),
                drawableId = R.drawable.ic_store_merchant,
            ),
            OptionChooser(
                id = 1,
                description = getString(R.string.not_merchant_chooser_label),
                drawableId = R.drawable.ic_not_store_merchant,
            ),
        )
        mOptionAdapter.setList(options)
        binding.rvOptionsChooser.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mOptionAdapter
        }
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            // For example, option 0 gives IS_COMMERCE true and option 1 gives false.
            val bundle = bundleOf("IS_COMMERCE" to (optionSelected == 0))
            // With optionSelected still -1 no branch matches, so the tap does nothing.
            when (optionSelected) {
                0 -> {
                    findNavController().navigate(R.id.action_selectorOnboarding_to_dataFormOP, bundle)
                }
                1 -> {
                    findNavController().navigate(R.id.action_selectorOnboarding_to_formNoBussines , bundle)
                }
            }
        }
    }

}
