package com.zensavan.claro.pay.tnc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.tnc.databinding.TransactionsFragmentBinding
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.ui.showMessageDialogFragment

/**
 * The notification center: the user's transactions and notices, pull to refresh, the edit mode
 * that deletes the selected items after a confirmation, and the errors of the notices' fetch.
 */
class TransactionsFragment : Fragment() {

    private val viewModel: TncViewModel by activityViewModels()
    private var mBinding: TransactionsFragmentBinding? = null
    private val binding get() = checkNotNull(mBinding)

    private val isClaroPartner: Boolean
        get() = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TransactionsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.isClaroPartner = isClaroPartner
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TransactionListAdapter(viewModel, isClaroPartner)
        binding.recyclerView.adapter = adapter
        viewModel.getTransactions().observe(viewLifecycleOwner) { adapter.setItems(it.toMutableList()) }
        viewModel.getDetailItem().observe(viewLifecycleOwner, EventObserver<TncItem> { item ->
            val detail = NotificationDetailFragment().apply { this.item = item }
            parentFragmentManager.beginTransaction()
                .replace(id, detail)
                .addToBackStack(null)
                .commit()
        })
        viewModel.requestDeleteConfirmation().observe(viewLifecycleOwner, EventObserver<Int> { count ->
            if (count > 0) {
                DeleteDialogFragment.newInstance(getString(R.string.delete_notification_label)) {
                    viewModel.deleteTempItems()
                }.show(childFragmentManager, DeleteDialogFragment.TAG)
            }
        })
        viewModel.getErrorEvent().observe(viewLifecycleOwner, EventObserver<AppError> { error ->
            showMessageDialogFragment(error.type, error.title.orEmpty(), error.message, buttonText = error.btnOkTitle.orEmpty(), icon = error.icon)
        })
        viewModel.getTncTransactions(true)
    }

    override fun onDestroyView() {
        viewModel.resetEditMode()
        mBinding = null
        super.onDestroyView()
    }
}
