package com.zensavan.claro.pay.ticket.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zensavan.claro.pay.ticket.databinding.WebFragmentDialogBinding

/**
 * Shows a link of the ticket: a URL, or an HTML text loaded as data. Arguments: data, showHeader,
 * isHtml, mimeType, encoding.
 */
class WebViewerDialogFragment : DialogFragment() {

    private lateinit var binding: WebFragmentDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebFragmentDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val data = args.getString("data").orEmpty()
        binding.imgWebViewHeader.isVisible = args.getBoolean("showHeader", false)
        binding.imgClose.setOnClickListener { dismiss() }
        if (args.getBoolean("isHtml", false)) {
            binding.mWebView.loadData(data, args.getString("mimeType"), args.getString("encoding"))
        } else {
            binding.mWebView.loadUrl(data)
        }
    }

    companion object {
        fun newInstance() = WebViewerDialogFragment()
    }
}
