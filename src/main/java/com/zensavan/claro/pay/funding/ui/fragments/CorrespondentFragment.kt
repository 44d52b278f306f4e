package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.data.entities.Error
import com.zensavan.claro.pay.funding.databinding.FragmentCorrespondentBinding
import com.zensavan.claro.pay.funding.ui.adapters.CorrespondentAdapter
import com.zensavan.claro.pay.funding.utils.alerts.CorrespondentAlert
import com.zensavan.claro.pay.funding.viewModel.CorrespondentViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.Correspondent
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

/**
 * The correspondents (stores) where cash can be added to the account: the list of the bank's
 * correspondents; a tap opens the store's instructions, commission and schedule.
 */
@AndroidEntryPoint(Fragment::class)
class CorrespondentFragment : Hilt_CorrespondentFragment() {

    private var mBinding: FragmentCorrespondentBinding? = null
    private val binding
        get() = checkNotNull(mBinding)

    private val viewModel: CorrespondentViewModel by viewModels()
    private var mNavInteraction: NavInteraction? = null
    private var selected: Correspondent? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCorrespondentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        binding.rvCorrespondents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCorrespondents.adapter = CorrespondentAdapter(isClaroPartner) { correspondent ->
            selected = correspondent
            viewModel.getVisualElementData(correspondent.id)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.correspondents.observe(viewLifecycleOwner) { list ->
            (binding.rvCorrespondents.adapter as CorrespondentAdapter).setItems(list.orEmpty())
        }
        // An empty visual element (the request failed) falls back to the tapped correspondent's own data.
        viewModel.visualElement.observe(viewLifecycleOwner) { element ->
            val alert = if (element.data.isNotEmpty()) CorrespondentAlert.newInstance(element)
            else selected?.let { CorrespondentAlert.newInstance(it) }
            alert?.show(childFragmentManager, TAG)
        }
        viewModel.error.observe(viewLifecycleOwner) { error -> error?.let { showErrorAlert(it) } }
        viewModel.accountInfo(AppPreferenceRepository.getInstance(requireContext()))
    }

    private fun showErrorAlert(error: Error) {
        if (error.type == 8) {
            error.title = getString(R.string.dialog_error_internet)
            error.message = getString(R.string.error_internet_message)
        }
        if (error.title.isEmpty() && error.message.isEmpty()) {
            error.title = getString(R.string.funding_something_wrong)
        }
        val alert = CustomDialogAlert.newInstance(
            title = error.title,
            message = error.message,
            resourceId = error.type,
            tag = "BASIC_ALERT"
        )
        alert.setDialogListener({ findNavController().navigateUp() }, "Ok", onDismissListener = { findNavController().navigateUp() })
        alert.show(childFragmentManager, "BASIC_ALERT")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        private const val TAG = "CorrespondentFragment"
    }
}
