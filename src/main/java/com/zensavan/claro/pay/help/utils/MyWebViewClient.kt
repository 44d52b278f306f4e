/*
 * Drives a WebView: it hides the loader modal when a page finishes, opens mailto: links through an
 * ACTION_SEND e-mail intent and keeps every other link loading inside the same WebView. When built
 * by newInstance with isChatBot set, it broadcasts the action "intent_chat_bot" on main-frame load
 * errors and on requests whose URL contains "error".
 */
package com.zensavan.claro.pay.help.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity

class MyWebViewClient: WebViewClient() {

    /**
     * Set only through newInstance; the plain constructor leaves it false, which disables both
     * broadcasts.
     */
    private var isChatBot: Boolean = false

    companion object {
        fun newInstance(isChatBot: Boolean = false): MyWebViewClient {
            val fragment = MyWebViewClient()
            fragment.isChatBot = isChatBot
            return fragment
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val activity = view?.requireActivity()
        if (activity is AppCompatActivity) {
            activity.hideLoaderModal()
        }
    }


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.startsWith("mailto:")) {
            // Only the to part of the parsed mailto: URL reaches the intent; subject and body are
            // dropped.
            val mt = MailTo.parse(url)
            val i = newEmailIntent(mt.to)
            try {
                view.requireActivity().startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles mail.
            }
            view.reload()
            true
        } else {
             // Returning true after loadUrl keeps the navigation in this WebView instead of
             // handing it to another app.
             view.loadUrl(url)
             true
        }
    }
    private fun newEmailIntent(address: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        // The message/rfc822 type narrows the choice to apps that handle e-mail messages.
        intent.type = "message/rfc822"
        return intent
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The error code and isForMainFrame need API 23, so older releases skip the broadcast
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val errorCode = error?.errorCode
            val activity = view?.requireActivity()
            if (activity is AppCompatActivity && isChatBot && request?.isForMainFrame == true) {
                val intent = Intent()
                intent.action = "intent_chat_bot"
                activity.sendBroadcast(intent)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Plain substring match: "error" anywhere in the URL, whether in the host, path or query,
        // counts.
        val errorCode = request?.url?.toString()?.contains("error")
        if (errorCode == true) {
            val activity = view?.requireActivity()
            if (activity is AppCompatActivity && isChatBot) {
                val intent = Intent()
                intent.action = "intent_chat_bot"
                activity.sendBroadcast(intent)
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

}
