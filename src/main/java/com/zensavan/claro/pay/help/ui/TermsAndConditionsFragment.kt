/*
 * Shows a terms-and-conditions or chatbot information page, picking the URL only after
 * HelpViewModel's bank data arrives. On view creation it observes bankData and then requests it.
 * The emitted value (or, in chatbot mode, the stored bank configuration) supplies the URL, which
 * either loads in the WebView or, for PDFs, goes to an external viewer while the fragment pops
 * itself. The host activity must implement NavigateInWebView and may implement NavInteraction,
 * which handles close and home navigation. While resumed, an "intent_chat_bot" broadcast pops the
 * back stack and re-broadcasts "intent_chat_bot_dialog".
 */
package com.zensavan.claro.pay.help.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.utils.MyWebViewClient
import com.zensavan.claro.pay.help.utils.interfaces.NavigateInWebView
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    private var mBinding: WebViewFragmentBinding? = null
    private var mNavInteraction: NavInteraction? = null
    /**
     * Assigned in onAttach from the host activity and called by goBackInBrowserPressed.
     */
    var goBackBrowser: NavigateInWebView? = null
    private val binding get() = mBinding!!

    /**
     * Chooses the toolbar styling and the URL source. It is set only through newInstance and is
     * not kept in the fragment arguments, so it is false after the system recreates the fragment.
     */
    private var isChatBot = false
    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while this fragment is
     * in the foreground.
     */
    private val broadCastChatBot = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            requireActivity().supportFragmentManager.popBackStack()
            Intent().apply {
                action = "intent_chat_bot_dialog"
                requireActivity().sendBroadcast(this)
            }
        }

    }

    companion object {
        fun newInstance(isChatBot: Boolean) = TermsAndConditionsFragment().apply {
            this.isChatBot = isChatBot
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the host or other fragments, so only services_menu
        // entries are shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action sends the host to the home destination instead of popping this
        // fragment.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(root)
        return root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chatbot mode gives the action bar a black background, hides the title and sets an
        // account icon as the home indicator.
        if (isChatBot) {
            getSupportActionBar()?.apply {
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.black
                    )
                )
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_account_cpay)
                setDisplayHomeAsUpEnabled(false)
            }
        }
        setHasOptionsMenu(true)
        //LLAMA AL CONSUMO DEL VIEWMODEL getBank PARA RETORNAR EL VALOR DE LAS PROPERTIES, PARA PODER CARGAR LA URL DE LOS TERMINOS Y CONDICIONES INFURLCHATBOT
        viewModel.bankData.observe(viewLifecycleOwner) {
            val bank = BankConfiguration(requireContext()).currentBank
            // Falls back to def_terms_url when any link is null. For example, in chatbot mode with
            // no current bank, the default terms page loads.
            val url =
                (if (isChatBot) bank?.properties?.infUrlChatBot else it?.properties?.termsUrl)
                    ?: getString(R.string.def_terms_url)
            // Kept so goBackInBrowserPressed can compare the WebView's current URL with the first
            // page.
            urlService = url
            showWebViewWithUrl(url)
        }
        // Called after the observer is registered, so the emission that getBank triggers reaches
        // it.
        viewModel.getBank()

    }

    private fun showWebView(body: String, view: View) {

        binding.webViewFrame.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        binding.webViewFrame.loadDataWithBaseURL(
            null,
            body,
            "text/html",
            "utf-8",
            null
        )
    }

    private val pdfExtension = ".pdf"
    var urlService = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebViewWithUrl(url: String) {
        if (url.lowercase(Locale.getDefault()).endsWith(pdfExtension)) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.setDataAndType(uri, "application/pdf")
            try {
                requireActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val alert = CustomDialogAlert.newInstance(
                    message = resources.getString(R.string.pdf_app_failed),
                    resourceId = 2,
                    tag = "BASIC_ALERT"
                ).also {
                    it.setDialogListener({
                        mNavInteraction?.onNavigationEvent(R.id.actionHome)
                    }, "Aceptar")
                }
                alert.show(childFragmentManager, "BASIC_ALERT")
            }
            (view?.requireActivity() as? AppCompatActivity)?.hideLoaderModal()
            // Runs whether or not a viewer opened, because nothing is shown in this fragment's
            // WebView for a PDF.
            parentFragmentManager.popBackStack()
        } else {
            binding.webViewFrame.loadUrl(url)
            binding.webViewFrame.settings.apply {
                javaScriptEnabled = true
                cacheMode =
                    WebSettings.LOAD_NO_CACHE
            }
            // Page navigation inside the WebView is handled by MyWebViewClient instead of the
            // default client.
            binding.webViewFrame.webViewClient = MyWebViewClient.newInstance(true)
        }
    }

    /**
     * Steps the WebView back one page, then notifies the host through goBackInBrowser whatever URL
     * the WebView then reports.
     */
    fun goBackInBrowserPressed() {
        binding.webViewFrame.goBack()
        val currentUrlWeb = binding.webViewFrame.url
        currentUrlWeb?.let {
            if (it == urlService) {
                goBackBrowser?.goBackInBrowser()
            } else {
                goBackBrowser?.goBackInBrowser()
            }
        } ?: run {
            goBackBrowser?.goBackInBrowser()
        }
    }

    /**
     * Scoped to this fragment, so a recreated view observes the same HelpViewModel instance.
     */
    private val viewModel by viewModels<HelpViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws during attach when the host lacks NavigateInWebView.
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
        // Must run before mBinding is cleared, since the binding getter throws once it is null.
        binding.webViewFrame.clearCache(true)
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(requireContext(), broadCastChatBot, IntentFilter().apply {
            addAction("intent_chat_bot")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(broadCastChatBot)
    }


}
