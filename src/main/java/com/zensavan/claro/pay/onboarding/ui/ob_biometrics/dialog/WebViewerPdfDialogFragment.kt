/*
 * Shows a titleless dialog with a WebView that loads the "data" argument as a URL, with an
 * optional header image. Once the view exists, the reload counter is restored from saved state,
 * the WebView is set up and loaded, and the close button is wired. A chrome client reloads a page
 * that finished with zero content height, one second later, until the counter reaches its limit.
 * The counter is saved with instance state, so recreation does not reset the reload budget. The
 * WebView follows the fragment's pause and resume, and is detached and destroyed with the view.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentWebviewPdfBinding

class WebViewerPdfDialogFragment : DialogFragment() {

    private lateinit var binding : FragmentWebviewPdfBinding

    /**
     * Counts reloads already scheduled, not reloads finished, and is compared against RELOAD_ALLOW
     * (6).
     */
    private var reloadCount = 0
    val mimeType: String by lazy { arguments?.getString("mimeType","text/html") ?: "text/html" }
    val encoding: String by lazy { arguments?.getString("encoding","UTF-8") ?: "UTF-8" }
    private var isHtml: Boolean = false
    private var data: String = ""
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewPdfBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            reloadCount = savedInstanceState.getInt(RELOAD_COUNT)
        }

        setUpWebView()
        initListeners()
    }

    private fun initListeners() = with(binding){
        imgClose.setOnClickListener {
            // An IllegalStateException thrown while dismissing is swallowed, so that exception
            // cannot crash the close tap.
            try {
                dismissAllowingStateLoss()
            } catch (ignored: IllegalStateException) {
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        arguments?.run {
            // Each argument is applied only when its key is present, so a missing key keeps the
            // field default or the layout's header visibility.
            if (this.containsKey("data"))
                data = this.getString("data") ?: ""
            if (this.containsKey("isHtml"))
                isHtml = this.getBoolean("isHtml")
            if (this.containsKey("showHeader"))
                binding.imgWebViewHeader.visibility = if (this.getBoolean("showHeader")) View.VISIBLE else View.GONE
        }

        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.settings.setSupportZoom(true)
        binding.mWebView.settings.builtInZoomControls = true
        binding.mWebView.settings.displayZoomControls = false
        binding.mWebView.settings.useWideViewPort = false
        binding.mWebView.settings.loadWithOverviewMode = false

        // Reload a page that finished loading with empty content, up to RELOAD_ALLOW times
        val refreshWebView = object : DefaultWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Example: progress 100, contentHeight 0 and reloadCount 2 make the count 3 and
                // schedule one reload; once the count is 6, nothing more is scheduled.
                if (view != null && view.contentHeight == 0 && newProgress == 100 && reloadCount < RELOAD_ALLOW) {
                    reloadCount++
                    Handler(Looper.getMainLooper()).postDelayed( {
                        view.reload()
                    }, 1000)

                }
            }
        }

        binding.mWebView.webChromeClient = refreshWebView

        // The "data" argument is used as a URL to load, not as inline markup.
        binding.mWebView.loadUrl("$data")
        Log.d("LOG_TAG", "Loading URL: $data")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The counter is written into the same bundle that onViewCreated reads back.
        outState.putInt(RELOAD_COUNT, reloadCount)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Forwarding onResume and onPause keeps the WebView's own paused state in step with the
        // fragment.
        binding.mWebView.onResume()
    }
    override fun onPause() {
        super.onPause()
        binding.mWebView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding.mWebView != null) {
            // The WebView is taken out of its parent and emptied before destroy(), so a destroyed
            // WebView is not left in the view tree.
            val parent = binding.mWebView.parent as ViewGroup
            parent.removeView(binding.mWebView)
            binding.mWebView.removeAllViews()
            binding.mWebView.destroy()
        }

    }

    fun onBackPressed(): Boolean {
        // Returns true when the back press moved back in the WebView history, and false to tell
        // the caller it was not handled.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
            return true
        }
        return false
    }

    open class DefaultWebChromeClient : WebChromeClient()

    open class DefaultWebViewClient : WebViewClient() {
        /**
         * Returning true marks every link navigation as handled by the host, so a WebView using
         * this client does not load the link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }

    companion object {

        const val KEY_URL = "key_url"
        private const val TAG = "WebViewerPdfDialogFragment"
        private const val PDF_VIEWER_URL = ""
        private const val RELOAD_ALLOW = 6
        private const val RELOAD_COUNT = "reload_count"

        /**
         * No arguments are set here; the caller supplies "data", "isHtml" and "showHeader" before
         * showing the dialog.
         */
        fun newInstance(): WebViewerPdfDialogFragment {
            return WebViewerPdfDialogFragment()
        }
    }
}
