/*
 * Shows the terms-and-conditions or privacy-policy page in a WebView, chosen by the "SCREEN_HELP"
 * argument. For terms, it asks the shared view model for bank data and loads that data's terms
 * URL, falling back to the help content when the URL is empty. For privacy, it reads the help
 * content at once. Back presses walk the WebView history before leaving the screen. The binding
 * lives only between onCreateView and onDestroyView, so every WebView call goes through the
 * nullable binding.
 */
package com.zensavan.claro.pay.help.ui.claro_partner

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
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.utils.MyWebViewClient
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class TermsAndPoliciesFragment: Hilt_TermsAndPoliciesFragment() {

    /**
     * Set only when the host activity implements NavInteraction; otherwise the close and
     * PDF-failure actions do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Scoped to the activity, so helpData and bankData are shared with other screens of that
     * activity and can already hold values when this fragment opens.
     */
    private val viewModel: HelpViewModel by activityViewModels()
    private var mBinding: WebViewFragmentBinding? = null
    /**
     * Holds the handler from the most recent SSL error.
     */
    private var handler: SslErrorHandler? = null
    /**
     * Holds the last URL chosen by either loading path, including the bank terms URL or a
     * help-content URI.
     */
    private var urlService:String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no binding, such as after the view is destroyed, back presses are
                    // consumed and do nothing.
                    mBinding?.webViewFrame?.let { webViewFrame ->
                        if(webViewFrame.canGoBack()){
                            webViewFrame.goBack()
                        } else{
                            // Leaves the screen only when the WebView has no earlier page to
                            // return to.
                            findNavController().navigateUp()
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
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
        mBinding?.webViewFrame?.webViewClient = setupWebClient()
        // A missing argument becomes "", which matches neither branch, so nothing is loaded.
        val screenHelp = arguments?.getString("SCREEN_HELP") ?: ""
        when(screenHelp){
            "TERMS_CONDITIONS" ->{
                // The observer must be registered before the bank request, so the result is
                // delivered to this screen.
                setUpObservers()
                viewModel.getBank()
            }
            "PRIVACY_POLICIES" -> loadPrivacyPolicies()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items that other menu sources already added, so the close icon is the only
        // action shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            android.R.id.home -> {
                // Sends the up arrow through the activity's back dispatcher, which reaches the
                // callback registered in onAttach.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Reads the same argument as onViewCreated, so the client always matches the content that will
     * be loaded.
     */
    private fun setupWebClient() = when(arguments?.getString("SCREEN_HELP") ?: ""){
        "TERMS_CONDITIONS" ->{
            MyWebViewClient()
        }
        else ->{
            object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (view?.requireActivity() as? AppCompatActivity)?.hideLoaderModal()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    // Loads every link inside this same WebView instead of handing it to another
                    // app.
                    view?.loadUrl(url)
                    return true
                }

                override  fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                    // The page load stays paused until the dialog cancels the handler; both the OK
                    // button and closing the dialog cancel it.
                    handler = sslErrorHandler
                    val dialog = CustomDialogPartner.newInstance(
                        getString(R.string.unsafe_site_title),
                        getString(R.string.unsafe_site_message),
                        alertId = 1,
                        type = "BASIC_ALERT"
                    )
                    dialog.setDialogListener(
                        onOk = {
                            sslErrorHandler?.cancel()
                        },
                        okText = getString(R.string.agreed_label)
                    )
                    dialog.setCloseListener {
                        sslErrorHandler?.cancel()
                    }
                    dialog.show(childFragmentManager, "BASIC_ALERT")
                }
            }
        }
    }

    private fun setUpObservers(){
        viewModel.bankData.observe(viewLifecycleOwner) {
            // The value is built by string interpolation, so whatever termsUrl holds is converted
            // to text.
            urlService = "${it.properties.termsUrl}"
            TLog.i("Terms", "urlService: $urlService")
            // Reads as "is empty": an empty terms URL falls back to the help content; any other
            // value goes to showWebViewWithUrl.
            if (urlService.isNotEmpty().not()){
                loadTermsAndConditions()
            } else {
                showWebViewWithUrl(urlService)
            }
        }
    }

    // Section 2 holds the legal entries: index 1 is terms and conditions, index 2 privacy policies.
    private fun loadTermsAndConditions() {
        // If helpData has no value yet, nothing is loaded and urlService keeps its previous value.
        viewModel.helpData.value?.let {
            urlService = it.data[0].section.sections[2].sections[1].uri.resource
            when (it.data[0].section.sections[2].sections[1].aboutUs.body.length > 0) {
                true -> {
                    loadPage(it.data[0].section.sections[2].sections[1].aboutUs.body)
                }
                false -> {
                    loadPageWithUrl(urlService)
                }
            }
        }
    }

    /**
     * Uses the URI when URLUtil accepts it as a valid URL; otherwise it renders the entry's HTML
     * body.
     */
    private fun loadPrivacyPolicies(){
        viewModel.helpData.value?.let {
            urlService = it.data[0].section.sections[2].sections[2].uri.resource
            when (URLUtil.isValidUrl(urlService)) {
                true -> {
                    loadPageWithUrl(urlService)
                }
                false -> {
                    loadPage(it.data[0].section.sections[2].sections[2].aboutUs.body)
                }
            }
        }
    }

    /**
     * Renders raw HTML with no base URL, with JavaScript enabled and the cache bypassed.
     */
    private fun loadPage(body: String) {
        mBinding?.webViewFrame?.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mBinding?.webViewFrame?.loadDataWithBaseURL(null, body, "text/html", "utf-8", null)
    }

    /**
     * The parameter holds a URL despite its name.
     */
    private fun loadPageWithUrl(body: String) {
        mBinding?.webViewFrame?.loadUrl(
            body
        )
        mBinding?.webViewFrame?.settings?.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing true also clears the cached files on disk, not only those in memory.
        mBinding?.webViewFrame?.clearCache(true)
        // The observer is removed here, before the binding is cleared on the next line.
        viewModel.bankData.removeObservers(viewLifecycleOwner)
        // After this, any late callback that goes through mBinding finds null and does nothing.
        mBinding = null
    }

    private fun showWebViewWithUrl(url: String) {
        if (url.lowercase().endsWith(".pdf")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            try {
                requireActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Shown when no installed app can handle application/pdf; OK navigates home.
                val alert = CustomDialogAlert.newInstance(
                    message = resources.getString(R.string.pdf_app_failed),
                    resourceId = 2,
                    tag = "BASIC_ALERT"
                )
                alert.setDialogListener(
                    onOk = {
                        mNavInteraction?.onNavigationEvent(R.id.actionHome)
                    },
                    okText = "Aceptar"
                )
                alert.show(parentFragmentManager, "BASIC_ALERT")
            }
            (view?.requireActivity() as? AppCompatActivity)?.hideLoaderModal()
            // Runs whether or not a viewer opened, so this screen leaves the back stack after any
            // PDF attempt.
            parentFragmentManager.popBackStack()
        } else {
            loadPageWithUrl(url)
        }
    }
}
