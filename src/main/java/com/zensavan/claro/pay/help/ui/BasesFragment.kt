package com.zensavan.claro.pay.help.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.help.databinding.BasesWebViewBinding
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel

/**
 * Shows the promotions' terms ("bases") page, at the address HelpViewModel resolves for the
 * current bank.
 */
class BasesFragment : Fragment() {

    private var mBinding: BasesWebViewBinding? = null
    private val binding get() = checkNotNull(mBinding)

    private val viewModel: HelpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BasesWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wvBases.webViewClient = WebViewClient()
        viewModel.urlBaseResponse.observe(viewLifecycleOwner) { url -> binding.wvBases.loadUrl(url) }
        viewModel.getBasesURL()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
