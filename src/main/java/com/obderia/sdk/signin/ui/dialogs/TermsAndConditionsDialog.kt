/*
 * Shows a full-screen, non-cancelable dialog that loads a URL from its arguments into a WebView.
 * newInstance stores the URL, and onViewCreated reads it back through getUrl, which wraps PDF
 * links in an embedded document viewer. configView then sets up the close button, a WebViewClient
 * and the settings before loading the page. The client keeps navigation on the given URL, toggles
 * the host's loader through NavInteraction, removes header and footer elements by script, and
 * reloads once if a page renders empty.
 */
package com.obderia.sdk.signin.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.TermsAndConditionsDialogBinding
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog

class TermsAndConditionsDialog : DialogFragment() {

    private lateinit var binding: TermsAndConditionsDialogBinding

    /**
     * Set only in onAttach when the host context implements NavInteraction; otherwise it stays
     * null and every loader call is skipped.
     */
    private var mNavInteraction: NavInteraction? = null

    companion object {

        /**
         * Argument key under which newInstance stores the URL and getUrl reads it back.
         */
        private const val URL = "URL"
        /**
         * Prefix for PDF links; getUrl appends the raw URL after it without escaping.
         */
        private const val URL_DRIVE = "https://drive.google.com/viewerng/viewer?embedded=true&url="

        val TAG: String = TermsAndConditionsDialog::class.java.name

        /**
         * The URL goes into fragment arguments, which survive fragment recreation, rather than
         * into a constructor.
         */
        fun newInstance(url: String) : TermsAndConditionsDialog {
            return TermsAndConditionsDialog().apply {
                arguments = bundleOf(URL to url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Back presses and outside touches do not close the dialog; only the close button set up
        // in configView calls dismiss.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = TermsAndConditionsDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the URL is missing or blank, the callback never runs, so the WebView stays empty and
        // the close button gets no listener.
        getUrl { urlInfo ->
            configView(urlInfo)
        }
    }

    private fun configView(urlInfo: String) {

        TLog.d(TAG, "LOAD URL -> :$urlInfo")

        binding.appCompatImageButton.setOnClickListener {
            dismiss()
        }

        val webView = binding.wvTermsAndConditions
        // Together with LOAD_NO_CACHE in setWebViewSetting, this makes each opening fetch the page
        // fresh.
        webView.clearCache(true)
        webView.isVerticalScrollBarEnabled = false
        webView.webViewClient = object : WebViewClient() {
            // Per-client flag that limits the empty-content reload in onPageFinished to a single
            // attempt.
            private var reloadedOnce = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mNavInteraction?.showLoader(true)
                TLog.d(TAG, " -> pageStarted: $url")
            }
            //Load url in current view
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A navigation to urlInfo itself returns false and proceeds in the WebView. Any
                // other URL, or a null one, loads urlInfo instead and returns true to cancel the
                // requested navigation, so links never leave the given page.
                if (url != null && url == urlInfo) {

                } else {
                    view?.loadUrl(urlInfo)
                }
                TLog.d(TAG, " -> shouldOverUrl: $url")
                return url != urlInfo
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mNavInteraction?.showLoader(false)
                TLog.i(TAG, "pageFinished: $url - ${view?.contentHeight}")
                // Wrapped PDFs still end with the PDF name, for example a viewer URL ending in
                // terms.pdf, so the script runs only for ordinary pages.
                if ( url != null && !url.endsWith(".pdf")) {
                    applyJsHidesHeaderFooter(view)
                }
                // Reload once when the page rendered no content
                if (view != null && view.contentHeight == 0 && !reloadedOnce) {
                    // Without this flag, a page that keeps a zero content height would reload
                    // endlessly.
                    reloadedOnce = true
                    view.reload()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                mNavInteraction?.showLoader(false)
                // WebResourceError.getDescription exists only from API 23, so older devices log
                // nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TLog.d(TAG, " -> receivedError:" + error?.description)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                TLog.d(TAG, " -> receivedSslError: ${error?.primaryError}")
                mNavInteraction?.showLoader(false)
            }
        }
        // Settings are applied before the first loadUrl, so JavaScript is already on when the
        // header and footer script is injected after the page finishes.
        setWebViewSetting()
        binding.wvTermsAndConditions.loadUrl(urlInfo)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSetting(){
        val webSettings = binding.wvTermsAndConditions.settings
        webSettings.javaScriptEnabled = true
        // Wide viewport plus overview mode fit the page width to the screen, with pinch zoom but
        // no on-screen zoom buttons.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setAppCacheEnabled(false)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    private fun applyJsHidesHeaderFooter(view: WebView?) {
        // Removes five elements by id inside one function, in order; if an id is absent,
        // getElementById yields null, that call throws, and the later removals are not reached.
        view?.loadUrl(
            "javascript: (function(){" +
                    "document.getElementById('destacado').remove();" +
                    "document.getElementById('menuConoce').remove();" +
                    "document.getElementById('color_back').remove();" +
                    "document.getElementById('main-footer').remove();" +
                    "document.getElementById('main-header').remove();" +
                    "}) ()")
    }

    private fun getUrl(callback: (String) -> Unit) {
        arguments?.getString(URL, "")?.let {
            if (it.isNotBlank()) {
                // This uses contains rather than endsWith: a.pdf?x=1 is also wrapped as URL_DRIVE
                // followed by that text, while page.html passes unchanged.
                val validUrl = when (it.contains(".pdf")) {
                    true -> "$URL_DRIVE$it"
                    false -> it
                }
                callback.invoke(validUrl)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement NavInteraction still show the dialog, just without the
        // loader.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
