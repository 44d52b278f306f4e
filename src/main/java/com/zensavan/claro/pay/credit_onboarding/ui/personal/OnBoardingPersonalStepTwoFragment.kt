/*
 * Collects the second personal-data step of credit onboarding: a birth date from a Compose date
 * field, a state and a born country from filterable dropdowns, and gender and nationality from
 * radio groups. Every input goes to the activity-scoped CreditOnBoardingViewModel, which gates the
 * continue button through personalStepTwoCompleted and answers through eventNavigator with either
 * a navigation action or a progress value. onCreate reads the step count from the arguments and
 * onCreateView inflates and binds the layout. onViewCreated then wires observers, spinners and
 * listeners before telling the view model the step is shown.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.personal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calrifen.common.CalriFenTextField
import com.zensavan.claro.pay.credit_onboarding.R
import com.zensavan.claro.pay.credit_onboarding.data.model.Country
import com.zensavan.claro.pay.credit_onboarding.data.model.State
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingPersonalStepTwoBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnBoardingPersonalStepTwoFragment : Hilt_OnBoardingPersonalStepTwoFragment() {

    private lateinit var binding: FragmentOnBoardingPersonalStepTwoBinding
    /**
     * Scoped to the activity, so the same instance and its personalInformation are shared with the
     * other onboarding fragments of that activity.
     */
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    /**
     * Null when the fragment has no arguments; every use falls back to 0.
     */
    private var numberOfSteps: Int? = null
    /**
     * Stays null when the attaching context does not implement the handler, so progress updates
     * are then skipped.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null
    private var statesList: List<State> = arrayListOf()
    private var countriesList: List<Country> = arrayListOf()
    /**
     * One fixed confirmation row, shown in cvData by setupRecyclerView.
     */
    private val mConfirmDataList: List<CustomConfirmData> = listOf(
        CustomConfirmData(
            image = R.drawable.ic_nationality,
            title = "Nacionalidad",
            description = "Mexicana"
        )
    )
    /**
     * Latest raw text from the date field; it stays "" until the user types, which keeps the
     * continue button disabled.
     */
    var localDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields 0 when arguments exist but lack the key, and null only when there are no
        // arguments.
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is returned unattached for the fragment to add.
        binding = FragmentOnBoardingPersonalStepTwoBinding.inflate(layoutInflater)
        // Must run after inflation, because setupViewModel writes into the binding.
        setupViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupView()
        setupListeners()
        // Called last, after observers and listeners are registered.
        viewModel.onShowPersonalStepTwo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        binding.apply {
            // The view lifecycle is the binding's lifecycle owner, so bound LiveData stops with
            // the view while the fragment waits on the back stack.
            lifecycleOwner = viewLifecycleOwner
            // Exposes the shared view model to the layout's binding expressions.
            onBoardingViewModel = viewModel
        }
    }

    private fun setupView() {
        setupSpinners()
        setupRecyclerView()
    }

    private fun setupSpinners() {
        // Each emitted list replaces statesList and gets a new adapter; typing filters the adapter, so
        // a tapped row is read from the adapter, not from the whole list.
        viewModel.statesList.observe(viewLifecycleOwner) { statesResponseList ->
            statesResponseList?.let { response ->
                statesList = response
                // ArrayAdapter shows each item's toString() in the dropdown rows.
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    statesList
                )
                binding.tvDistrictEntity.setAdapter(adapter)
            }
        }

        viewModel.countriesList.observe(viewLifecycleOwner) { countryResponseList ->
            countryResponseList?.let { response ->
                countriesList = response
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    countriesList
                )
                binding.tvBornCountry.setAdapter(adapter)
            }
        }
    }

    private fun setupRecyclerView() {
        // cvData receives the single-row list defined in mConfirmDataList.
        binding.cvData.setupRecyclerView(mConfirmDataList)
    }

    private fun setupObservers() = with(binding) {
        // Runs on every view creation, including a return from the back stack; with no arguments
        // this passes step 2 of 0.
        viewModel.increaseStep(setCurrentStep(), numberOfSteps ?: 0)

        viewModel.run {
            personalStepTwoCompleted.observe(viewLifecycleOwner) { allFieldsAreValid ->
                // The button stays disabled until a full date (10 characters) was entered
                if (localDate.length < 10) {
                    btnContinue.enableOrDisableButton(false)
                } else {
                    // Reached only when localDate has 10 or more characters; the view model's
                    // validity flag then decides, e.g. 10 characters and true enable the button.
                    btnContinue.enableOrDisableButton(
                        allFieldsAreValid
                    )
                }
            }

            eventNavigator.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    event.also {
                        // Action navigates, NextStep updates the host progress bar, and any other
                        // navigation type throws IllegalStateException.
                        when (it) {
                            is CreditOnBoardingNavigation.Action -> navigateToNext(it.actionId)
                            is CreditOnBoardingNavigation.NextStep -> setupProgressbar(it.valueStep)
                            else -> throw IllegalStateException("Default action exception")
                        }
                    }
                }
            )
        }
    }

    private fun setupListeners() = with(binding) {
        //Date
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Column(
                modifier = Modifier.height(100.dp)
            ) {
                // Prefills the field from a born date already held by the shared view model.
                val initialText = checkIfEmptyOrNotDateValue()
                val invalidDateError = viewModel.invalidDateError
                val incompleteDateError = viewModel.incompleteDateError

                CalriFenTextField.DateText(
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = {
                        localDate = it
                        if (localDate.length == 10) {
                            // Only a 10-character entry reaches the view model; shorter text
                            // disables the button here without a view-model call.
                            viewModel.setValidDate(localDate)
                        } else {
                            btnContinue.enableOrDisableButton(false)
                        }
                    },
                    text = initialText,
                    invalidDateErrorMessage = invalidDateError,
                    incompleteDateErrorMessage = incompleteDateError
                )
            }
        }

        //Spinner
        tvDistrictEntity.setOnItemClickListener { adapterView, _, i, _ ->
            val state = tvDistrictEntity.adapter.getItem(i) as State
            // The chosen state name is stored as the state and also handed to
            // setNationalityAndBornCountryOnChange.
            viewModel.setValidState(state = state.name)
            viewModel.setNationalityAndBornCountryOnChange(state.name)
            hideKeyboard(requireActivity())
        }

        tvBornCountry.setOnItemClickListener { adapterView, _, i, _ ->
            viewModel.setValidBornCountry(bornCountry = (tvBornCountry.adapter.getItem(i) as Country).name)
            hideKeyboard(requireActivity())
        }

        //RadioButton
        rgGender.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The codes "M" and "H" are passed to the view model exactly as written.
                rbFemale.id -> viewModel.setValidGender(gender = "M")
                rbMale.id -> viewModel.setValidGender(gender = "H")
            }
        }

        rgNationality.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The codes "MEX" and "EXT" are passed to the view model exactly as written.
                rbYes.id -> viewModel.setValidNationality(nationality = "MEX")
                rbNo.id -> viewModel.setValidNationality(nationality = "EXT")
            }
        }

        //Button
        btnContinue.setOnClickListener {
            // The view model decides what follows; any navigation returns through the
            // eventNavigator observer.
            viewModel.personalStepTwoCompletedClickListener()
        }
    }

    // Returns the stored born date without separators, or "" when it has none
    private fun checkIfEmptyOrNotDateValue(): String {
        var dateValue = ""
        // For example "01/02/2000" becomes "01022000"; a null date or one without "/" leaves "".
        if (viewModel.personalInformation.value?.bornDate?.contains("/") == true) {
            dateValue = viewModel.personalInformation.value?.bornDate?.replace("/", "").toString()
        }
        return dateValue
    }

    private fun navigateToNext(actionId: Int) {
        val args = Bundle()
        // Forwards the step count under the same key this fragment reads in onCreate.
        args.putInt(
            "onBoardingNumberOfSteps",
            numberOfSteps ?: 0
        )
        findNavController().navigate(actionId, args)
    }

    private fun setCurrentStep(): Int {
        // Fixed position of this screen in the onboarding flow, passed to increaseStep.
        return 2
    }

    private fun setupProgressbar(valueStep: Int) {
        // Does nothing when no handler was captured in onAttach.
        stepProgress?.setProgressBarValue(valueStep)
    }
}
