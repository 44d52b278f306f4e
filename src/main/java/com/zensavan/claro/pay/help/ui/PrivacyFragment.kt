/*
 * Shows the privacy page for the bank published by an activity-scoped HelpViewModel, with a string
 * resource as the fallback when no privacy address is set. An address ending in .pdf is handed to
 * an external viewer, and the fragment then pops itself from the back stack. Any other address is
 * loaded into a WebView whose client keeps every link inside the view, hides the activity's loader
 * when a page finishes and asks for confirmation on certificate errors. The loaded address is kept
 * in urlService. goBackInBrowserPressed compares against it to decide when the host activity,
 * which must implement NavigateInWebView, takes over back navigation.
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
import androidx.fragment.app.activityViewModels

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

import java.util.Locale

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PrivacyFragment: Hilt_PrivacyFragment(), MessageDialogFragment.OnMessageDialogResult {
    private var goBackBrowser: NavigateInWebView? = null
    /**
     * Set on each bank emission and empty until the first one arrives; goBackInBrowserPressed
     * compares the WebView address against it.
     */
    var urlService: String = ""
    private var handler: SslErrorHandler? = null
    private var mBinding: WebViewFragmentBinding? = null
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null
    /**
     * Compared against the lowercased address, so the match ignores case.
     */
    private val pdfExtension = ".pdf"

    /**
     * Shared with other fragments of the same activity through activityViewModels(), so they all
     * observe the same bank data.
     */
    private val viewModel: HelpViewModel by activityViewModels()

    /**
     * These public accessors let other code replace the host callback, but onAttach overwrites it
     * on every attach.
     */
    fun getGoBackBrowser(): NavigateInWebView? {
        return goBackBrowser
    }

    fun setGoBackBrowser(goBackBrowser: NavigateInWebView?) {
        this.goBackBrowser = goBackBrowser
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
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
    ): View {
        val view = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Every emission reloads the page; a null bank, properties or privacyUrl falls back to
        // def_priv_url.
        viewModel.bankData.observe(viewLifecycleOwner){ bank ->
            val url = bank?.properties?.privacyUrl ?: getString(R.string.def_priv_url)
            urlService = url
            showWebViewWithUrl(url)
        }
        viewModel.getBank()
    }

    private fun showWebViewWithUrl(url: String) {
        // The address is lowercased with the default locale first, so Terms.PDF becomes terms.pdf
        // and is treated as a PDF.
        if (url.lowercase(Locale.getDefault()).endsWith(pdfExtension)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            // If no installed app can show PDFs, the exception is swallowed and the fragment still
            // closes below.
            try {
                requireActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app available to open the PDF
            }
            // Here view is the fragment's root view, and it is null once the view is gone, so the
            // loader is then left as it is.
            val activity = view?.requireActivity()
            if (activity is AppCompatActivity){
                activity.hideLoaderModal()
            }
            // Removes this fragment from the back stack whether or not a viewer opened, because
            // the WebView shows nothing in this branch.
            parentFragmentManager.popBackStack()
        } else {
            // Pages are always fetched from the network; JavaScript is left at the WebView
            // default, which is off.
            binding.webViewFrame.settings.cacheMode = WebSettings.LOAD_NO_CACHE

            binding.webViewFrame.loadUrl(url)
            binding.webViewFrame.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    val activity = view?.requireActivity()
                    if (activity is AppCompatActivity){
                        activity.hideLoaderModal()
                    }
                }
                // Every link, whatever its scheme, is loaded into this same WebView and reported
                // as handled.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url!!)
                    return true
                }

                // Keeps the handler for onMessageDialogResult and shows an options dialog with
                // inline text, tagged with request code 191.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    this@PrivacyFragment.handler = handler
                    showOptionsMessageDialogFragment(this@PrivacyFragment,
                        2,
                        "Sitio no seguro",
                        "El sitio al que intentas acceder no es seguro, ¿Deseas continuar?",
                        191
                    )
                }
            }
        }
    }

    /**
     * Steps the WebView back one entry, then lets the host handle back navigation when the current
     * address equals urlService or is null.
     */
    fun goBackInBrowserPressed() {
        binding.webViewFrame.goBack()
        val urlWebView = binding.webViewFrame.url
        if (urlWebView != null) {
            if (urlWebView == urlService) {
                goBackBrowser?.goBackInBrowser()
            }
        } else {
            goBackBrowser?.goBackInBrowser()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment fails with a RuntimeException unless the host implements NavigateInWebView;
        // NavInteraction is optional, and without it the close item does nothing.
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
        // Only the answer to the certificate dialog, tagged 191, reaches the stored handler.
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
        // Runs before mBinding is nulled, because binding throws afterwards; passing true also
        // clears the cache files on disk.
        binding.webViewFrame.clearCache(true)
        mBinding = null
    }
}
