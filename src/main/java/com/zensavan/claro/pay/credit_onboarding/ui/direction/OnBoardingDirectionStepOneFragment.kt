/*
 * Collects the first part of an address during credit onboarding: the user types a zip code, picks
 * a neighborhood from a dropdown filled by the district lookup, and continues. The fragment shares
 * CreditOnBoardingViewModel with its activity. It sends input to it: zip code text, the chosen
 * neighborhood and continue clicks. It renders the view model's LiveData as helper errors, button
 * state, dropdown options, confirmation rows, a loader modal and navigation. The step count read
 * from the arguments in onCreate sets the reported step and is passed on to the next destination.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.direction

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingDirectionStepOneBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnBoardingDirectionStepOneFragment : Hilt_OnBoardingDirectionStepOneFragment() {
    /**
     * Null only when the fragment has no arguments; a bundle without the key yields 0.
     */
    private var numberOfSteps: Int? = null
    private lateinit var binding: FragmentOnBoardingDirectionStepOneBinding
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * Replaced by each non-null district response, so neighborhood clicks always confirm against
     * the latest lookup.
     */
    private var districtResponse = DistrictResponse()
    /**
     * Replaced by each non-null emission and handed to the confirmation card's list.
     */
    private var directionConfirmList: List<CustomConfirmData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnBoardingDirectionStepOneBinding.inflate(layoutInflater)
        setupViewModel()
        // The request starts before onViewCreated attaches the observers; LiveData still delivers
        // the latest value once they observe.
        viewModel.getDirectionOneStepData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        setupListeners()
        // Runs last, after every observer and listener exists, so whatever it triggers is
        // rendered.
        viewModel.onShowDirectionStepOne()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not an OnBoardingProgressBarHandler leaves this null, and progress
        // updates are then skipped.
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        binding.run {
            // Needed so binding expressions that read LiveData refresh with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            onBoardingViewModel = viewModel
        }
    }

    private fun setupView() {
        binding.run {
            viewModel.directionConfirmListLiveData.observe(viewLifecycleOwner) { response ->
                response?.let {
                    directionConfirmList = it
                    cvDirectionData.setupRecyclerView(directionConfirmList)
                }
            }
        }
    }

    private fun setupObservers() {
        binding.run {
            viewModel.run {
                // Reports the position from setCurrentStep; a missing step count is sent as 0.
                increaseStep(setCurrentStep(), numberOfSteps ?: 0)

                errorInformation.observe(viewLifecycleOwner) {
                    tvZipCode.showHelperTextError(it.zipCode)
                }
                directionStepOneCompleted.observe(viewLifecycleOwner) { enabled ->
                    btnContinue.enableOrDisableButton(enabled)
                }

                // Each non-null response rebuilds the dropdown from its neighborhood list, using
                // an empty list when the address list is absent, and only then enables the field.
                districtResponseLiveData.observe(viewLifecycleOwner) { response ->
                    response?.let {
                        districtResponse = it
                        val neighborhoods =
                            it.addressList?.neighborhoodList ?: emptyList()
                        tvSpnNeighborhood.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                neighborhoods,
                            ),
                        )
                        tvSpnNeighborhood.isEnabled = true
                    }
                }

                showLoader.observe(viewLifecycleOwner) { load ->
                    if (load) showLoaderModal() else hideLoaderModal()
                }

                // Action navigates, NextStep moves the host's progress bar, Behaviour only reads
                // its flag, and any other navigation type throws.
                eventNavigator.observe(viewLifecycleOwner, EventObserver { navigationAction ->
                    when (navigationAction) {
                        is CreditOnBoardingNavigation.Action -> navigateToNext(navigationAction.actionId)
                        is CreditOnBoardingNavigation.Behaviour -> navigationAction.isEnabled
                        is CreditOnBoardingNavigation.NextStep -> setupProgressbar(navigationAction.valueStep)
                        else -> throw IllegalStateException("Default action exception")
                    }
                })
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            // The button's enabled state comes from directionStepOneCompleted.
            btnContinue.setOnClickListener {
                viewModel.directionStepOneClickListener()
            }
            // The position indexes the adapter's rows as shown, which its filter may have narrowed
            // (the field shows the chosen name), so the tapped row is read from the adapter.
            tvSpnNeighborhood.setOnItemClickListener { _, _, position, _ ->
                districtResponse.addressList?.let { addressList ->
                    val name = tvSpnNeighborhood.adapter.getItem(position).toString()
                    // The name goes both to the view model field and, with the stored district
                    // response, to the confirmation data.
                    viewModel.setNeighborhood(name)
                    viewModel.setConfirmData(
                        districtResponse,
                        name,
                    )
                    requireActivity().hideKeyboard()
                }
            }
            // With no key listener the field cannot be typed into, so its text only comes from
            // picking a dropdown row.
            tvSpnNeighborhood.keyListener = null
            // Stays disabled until the first district response fills the adapter.
            tvSpnNeighborhood.isEnabled = false
            tvZipCode.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // Every edit sends the whole current text to the view model and refreshes the
                // field's tag.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.setZipCode(editable.toString())
                    tvZipCode.enableTag()
                }
            })
        }
    }

    private fun setCurrentStep(): Int =
        when (numberOfSteps) {
            8 -> 4
            4 -> 1
            7 -> 3
            else -> 4
        }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(actionId: Int) {
        Bundle().apply {
            // Uses the same key onCreate reads, so the next screen gets the same step count, with
            // null sent as 0.
            putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        }.also { bundle ->
            findNavController().navigate(actionId, bundle)
        }
    }
}
