/*
 * Shows a help page in a WebView. The page address comes from the bank data that HelpViewModel
 * publishes, with a string resource as the fallback when none is set. Each bank emission stores
 * the address through saveUrlService and loads it. The WebViewClient hides the activity's loader
 * when a page finishes, keeps http links in the view, sends mailto links to another app and raises
 * a dialog on certificate errors. The host activity must implement NavigateInWebView, which
 * goBackInBrowserPressed calls once the WebView is back at the stored address.
 */
package com.zensavan.claro.pay.help.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.utils.interfaces.NavigateInWebView
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class FAQFragment: Hilt_FAQFragment(), MessageDialogFragment.OnMessageDialogResult {
    /**
     * Scoped to this fragment through viewModels(), so its state is not shared with other
     * fragments of the activity.
     */
    private val viewModel: HelpViewModel by viewModels()
    /**
     * Host callback set in onAttach; called when back navigation reaches the stored start address.
     */
    private var goBackBrowser: NavigateInWebView? = null
    /**
     * Handler of the latest certificate error, kept until the dialog answer arrives in
     * onMessageDialogResult.
     */
    private var handler: SslErrorHandler? = null
    private var mBinding: WebViewFragmentBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView has
     * cleared mBinding.
     */
    private val binding get () = checkNotNull(mBinding)
    /**
     * Stays null if the host is not a NavInteraction; the close item then does nothing but is
     * still reported as handled.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already added by the activity or other fragments, so only services_menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // Runs on every bank emission while the view is alive and reloads the page each time; a
        // null bank, properties or faqUrl falls back to def_faq_url.
        viewModel.bankData.observe(viewLifecycleOwner){
            val url = it?.properties?.faqUrl?.toString() ?: getString(R.string.def_faq_url)
            // Stored in the ViewModel so goBackInBrowserPressed can compare the WebView's current
            // address with it.
            viewModel.saveUrlService(url)
            showWebView(url)
        }
        viewModel.getBank()
    }

    private fun showWebView(url: String) {
        binding.webViewFrame.loadUrl(url)
        val settings = binding.webViewFrame.settings
        settings.javaScriptEnabled = true
        // Pages are fetched from the network rather than from the local cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webViewFrame.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val activity = view?.requireActivity()
                if (activity is AppCompatActivity){
                    activity.hideLoaderModal()
                }
            }
            // Returning false lets the WebView load the link itself; returning true means the link
            // was handled here.
            override fun shouldOverrideUrlLoading(theView: WebView?, url: String?): Boolean {
                TLog.d("URL--", url!!)
                // Any address starting with http, which covers https too, stays inside the
                // WebView.
                return if (url.startsWith("http") || url.startsWith("https")) {
                    false
                } else {
                    // Email links are sent to an external app through ACTION_VIEW, and if no app
                    // accepts them the error is only logged; any other scheme is loaded into this
                    // same WebView.
                    when {
                        url.startsWith("mailto:") -> {
                            val context = theView!!.context
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                TLog.d("URL--", url)
                            }
                        }
                        else -> theView!!.loadUrl(url)
                    }
                    true
                }
            }

            // Keeps the handler so the dialog answer can act on it, and shows an options dialog
            // tagged with request code 191, the code that onMessageDialogResult matches.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                this@FAQFragment.handler = handler
                showOptionsMessageDialogFragment(this@FAQFragment,
                    2,
                    getString(R.string.unsafe_site_title),
                    getString(R.string.unsafe_site_message),
                    191
                )
            }
        }
    }

    /**
     * Steps the WebView back one entry, then hands back navigation to the host when the current
     * address equals the one saved through saveUrlService, or when the WebView reports no address
     * at all.
     */
    fun goBackInBrowserPressed() {
        binding.webViewFrame.goBack()
        val urlWebView = binding.webViewFrame.url
        val urlServices = viewModel.urlService.value
        if (urlWebView != null) {
            if (urlWebView == urlServices) {
                goBackBrowser?.goBackInBrowser()
            }
        } else {
            goBackBrowser?.goBackInBrowser()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement NavigateInWebView fails with a
        // RuntimeException, while NavInteraction is optional.
        goBackBrowser = context as? NavigateInWebView
            ?: throw RuntimeException("$context must implement OnFragmentInteractionListener")
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onMessageDialogResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only the answer to the certificate dialog, tagged 191, reaches the stored handler; other
        // request codes are ignored.
        if (requestCode == 191) {
            if (resultCode == Activity.RESULT_OK) {
                handler?.cancel()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handler?.cancel()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before mBinding is cleared, because binding throws once it is null; passing
        // true also deletes the cache files on disk.
        binding.webViewFrame.clearCache(true)
        mBinding = null
    }
}
