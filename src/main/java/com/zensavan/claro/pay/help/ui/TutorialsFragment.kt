/*
 * Shows a web page inside a WebView, taking its address from the bank data in HelpViewModel, and
 * lets the host activity handle back navigation and closing. onViewCreated observes bankData and
 * then calls getBank. Each emission stores the address in urlService and loads it through
 * showWebView. The host must implement NavigateInWebView or onAttach throws, and it may also
 * implement NavInteraction to handle the close action. ChromeClient places full-screen custom
 * views over the activity's decor view and restores the saved orientation and system UI when they
 * are hidden.
 */
package com.zensavan.claro.pay.help.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.utils.interfaces.NavigateInWebView
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialsFragment : Hilt_TutorialsFragment() {
    /**
     * Assigned in onAttach only when the host implements NavInteraction. If it stays null, the
     * close action just returns true and nothing navigates.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Start address from the latest bankData emission. goBackInBrowserPressed compares the
     * WebView's current URL against it.
     */
    private var urlService = ""

    private val viewModel: HelpViewModel by viewModels()

    /**
     * Host callback assigned in onAttach; it is told when back navigation reaches urlService.
     */
    private var goBackBrowser: NavigateInWebView? = null

    private var mBinding: WebViewFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because mBinding is null.
     */
    private val binding get() = mBinding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear() // Clear any existing options in the menu
        inflater.inflate(R.menu.services_menu, menu) // Inflate the new options menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actionClose -> {
            // Closing sends the host a navigation event to the home destination.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // The observer is tied to viewLifecycleOwner, so it stops before onDestroyView nulls the
        // binding that showWebView uses.
        viewModel.bankData.observe(viewLifecycleOwner) {
            urlService = "${it.properties.tutoUrl}"
            showWebView(urlService)
        }

        viewModel.getBank()
    }

    private fun showWebView(url: String) {
        binding.webViewFrame.loadUrl(url)

        with(binding.webViewFrame.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // LOAD_NO_CACHE makes each load go to the network; onDestroyView also clears the
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        binding.webViewFrame.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                (view?.requireActivity() as? AppCompatActivity)?.hideLoaderModal()
            }
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Every link is loaded in this same WebView rather than in an outside app.
                // Returning true tells the WebView the app has handled the request.
                view.loadUrl(url!!)
                return true
            }
        }

        binding.webViewFrame.webChromeClient = ChromeClient()
    }

    /**
     * goBack runs before the URL check. For example, with history urlService then A, a press on A
     * goes back to urlService, the URLs match, and the host is told.
     */
    fun goBackInBrowserPressed() {
        binding.webViewFrame.goBack()
        if (binding.webViewFrame.url == urlService) {
            goBackBrowser?.goBackInBrowser()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement NavigateInWebView; any other context makes attaching fail with a
        // RuntimeException.
        if (context is NavigateInWebView) {
            goBackBrowser = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before mBinding is cleared, because the WebView is reached through the binding. The
        // true argument also removes disk-cached files.
        binding.webViewFrame.clearCache(true)
        mBinding = null
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * The fields below hold the state captured in onShowCustomView and restored in
         * onHideCustomView.
         */
        private var mOriginalOrientation: Int = 0

        private var mOriginalSystemUiVisibility: Int = 0

        private var mCustomView: View? = null

        private var mCustomViewCallback: CustomViewCallback? = null

        /**
         * A blank 10x10 ARGB bitmap is supplied as the video poster.
         */
        override fun getDefaultVideoPoster(): Bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

        /**
         * Reverses onShowCustomView: it removes the view, restores the saved UI visibility and
         * orientation, then notifies the WebView. It expects a callback stored by an earlier show.
         */
        override fun onHideCustomView() {
            (requireActivity().window.decorView as FrameLayout).removeView(this.mCustomView)
            this.mCustomView = null
            requireActivity().window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility
            requireActivity().requestedOrientation = this.mOriginalOrientation
            this.mCustomViewCallback!!.onCustomViewHidden()
            this.mCustomViewCallback = null
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            // If a custom view is already showing, a second request hides it and returns instead
            // of showing the new view.
            if (this.mCustomView != null) {
                onHideCustomView()
                return
            }
            this.mCustomView = view
            this.mOriginalSystemUiVisibility = requireActivity().window.decorView.systemUiVisibility
            this.mOriginalOrientation = requireActivity().requestedOrientation
            this.mCustomViewCallback = callback
            (requireActivity().window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
            requireActivity().window.decorView.systemUiVisibility = 4102
            // While the custom view is shown, the orientation follows the user's rotation setting.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }
}
