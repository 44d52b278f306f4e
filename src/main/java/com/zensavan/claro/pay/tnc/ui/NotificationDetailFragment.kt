package com.zensavan.claro.pay.tnc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.tnc.databinding.NotificationDetailFragmentBinding
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core.EventObserver

/**
 * One notification of the notification center, opened from TransactionsFragment; back and delete
 * go through the shared TncViewModel.
 */
class NotificationDetailFragment : Fragment() {

    private val viewModel: TncViewModel by activityViewModels()
    /** The item shown, set by TransactionsFragment when it opens the detail. */
    var item: TncItem? = null

    private var mBinding: NotificationDetailFragmentBinding? = null
    private val binding get() = checkNotNull(mBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = NotificationDetailFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = item
        viewModel.getNavigateBack().observe(viewLifecycleOwner, EventObserver<Boolean> {
            parentFragmentManager.popBackStack()
        })
        viewModel.requestDeleteConfirmation().observe(viewLifecycleOwner, EventObserver<Int> {
            viewModel.deleteTempItems()
            parentFragmentManager.popBackStack()
        })
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
