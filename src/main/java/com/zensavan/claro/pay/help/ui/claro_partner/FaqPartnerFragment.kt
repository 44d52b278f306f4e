/*
 * Shows a partner help FAQ page in a WebView, loading the address from the bank data that
 * HelpViewModel publishes once the view exists. onViewCreated subscribes to bankData and then
 * requests it, and each emission configures and loads the WebView. Back presses step through the
 * WebView history before leaving the screen, and the toolbar close item asks the host activity to
 * go home. An SSL error stores the WebView's handler in a field and shows an alert. Either that
 * alert's listeners or a message-dialog result with request code 191 then resolves the handler.
 */
package com.zensavan.claro.pay.help.ui.claro_partner

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity
import com.obderia.sdk.utils.ui.MessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FaqPartnerFragment() : Hilt_FaqPartnerFragment(), MessageDialogFragment.OnMessageDialogResult {

    private var mBinding: WebViewFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = mBinding!!

    private var mNavInteraction: NavInteraction? = null
    /**
     * Latest handler from onReceivedSslError, kept so onMessageDialogResult can later proceed or
     * cancel that pending load.
     */
    private var handler: SslErrorHandler? = null

    private val viewModel: HelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each bank emission reloads the WebView. The observer is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.bankData.observe(viewLifecycleOwner) { bank ->
            setupWebview(bank.properties.csFaqsUrl.toString())
        }
        viewModel.getBank()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is at least started. It reads binding at press time, which relies on the view existing.
        requireActivity().onBackPressedDispatcher.addCallback(this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webViewFrame.canGoBack()) {
                    binding.webViewFrame.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items that the activity or other fragments inflated, leaving only
        // the close item.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        handled = when (item.itemId) {
            R.id.actionCloseBlack -> {
                // If the host does not implement NavInteraction, nothing happens, but the click is
                // still reported as handled.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only request code 191 is acted on; other codes and results are ignored. Nothing
            // happens if no SSL error has stored a handler.
            requestCode == 191 && resultCode == Activity.RESULT_OK -> {
                handler?.proceed()
            }
            requestCode == 191 && resultCode == Activity.RESULT_CANCELED -> {
                handler?.cancel()
            }
        }
    }

    private fun setupWebview(faqsUrl: String) {
        // An empty address falls back to the fixed FAQ page.
        binding.webViewFrame.loadUrl(
            if (TextUtils.isEmpty(faqsUrl)) "https://www.wallet.example/pages/faqs_CS/index.html"
            else faqsUrl
        )
        with(binding) {
            val webSettings = webViewFrame.settings
            webSettings.javaScriptEnabled = true
            // Pages are always fetched from the network rather than from the WebView cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewFrame.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Hides the loader whenever any page finishes, including pages reached by
                    // navigating inside the WebView.
                    val activity: FragmentActivity? = view?.requireActivity()
                    if (activity is AppCompatActivity) {
                        activity.hideLoaderModal()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    TLog.d("URL--", url!!)
                    // Non-web links: mailto opens an external app, anything else stays in the WebView
                    return if (!url.startsWith("http") && !url.startsWith("https")) {
                        if (url.startsWith("mailto:")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Without an app to handle mail, the link is only logged and the
                            // current page stays.
                            try {
                                view!!.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                TLog.d("URL--", "No app to handle $url")
                            }
                        } else view!!.loadUrl(url)
                        true
                    } else false
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    this@FaqPartnerFragment.handler = handler
                    // Both the agree button and the close action cancel the handler, so this alert
                    // never lets the load continue.
                    CustomDialogPartner.newInstance(getString(R.string.unsafe_site_title), getString(R.string.unsafe_site_message), 1, type = "BASIC_ALERT").apply {
                                setDialogListener(
                                    { handler?.cancel() },
                                    getString(R.string.agreed_label)
                                )
                                setCloseListener { handler?.cancel() }
                            }.show(childFragmentManager, "BASIC_ALERT")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared before the binding is dropped, because binding throws once mBinding
        // is null.
        binding.webViewFrame.clearCache(true)
        mBinding = null
    }
}
