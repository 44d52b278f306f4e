/*
 * Supplies ViewPager pages by inflating one layout resource per entry in layouts, and each
 * inflated View is also the key object that isViewFromObject compares against. Only position 0
 * gets setup: its nextBtn broadcasts an analytics event and then calls the host's next callback.
 * The container adds each page when it is created and removes it when it is destroyed.
 */
package com.obderia.sdk.sendmoney.ui.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.sendmoney.R

class SendMoneyTutorialAdapter(private val context: Context, private val layouts: List<Int>, private val next: () -> Unit) : PagerAdapter() {

    /**
     * Lazy, so the preference repository is only fetched the first time the button is clicked.
     */
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(context) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The pager only asks for positions below getCount, which is layouts.size, so this index
        // stays in range.
        val resId = layouts[position]
        val view = LayoutInflater.from(container.context).inflate(resId, container, false)
        return setPage(view, position).also {
            container.addView(it)
        }
    }

    private fun setPage(v: View, position: Int) = v.apply {
        when (position) {
            // Any exception while wiring page 0 is printed and swallowed, so the page is still
            // added, just without its listener.
            0 -> try {
                setupSendMoneyContacts(v)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            else -> {
            }
        }
    }

    private fun setupSendMoneyContacts(v: View) {
        v.findViewById<AppCompatButton>(R.id.nextBtn).setOnClickListener {
            // The event is broadcast before next runs, so it goes out even when next dismisses the
            // host dialog.
            sendAnalitycsEvent(
                SEND_MONEY_NAME_EVENT,
                bundleOf(
                    CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                    MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_FORM_SUBMISSION,
                    ACTION_PARAMETER_EVENT to ACTION_CLICK
                )
            )
            next()
        }
    }

    /**
     * Works because instantiateItem returns the page View itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun getCount(): Int = layouts.size
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Forwards the event to the host app's analytics receiver via broadcast
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.packageName)
        intent.putExtra("ANALYTICS_EVENT_NAME", name)
        intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        context.sendBroadcast(intent)
    }

    companion object {
        private const val SEND_MONEY_NAME_EVENT = "send_money"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val STEP_FORM_SUBMISSION = "Tooltip Contactos guardados"
        private const val ACTION_PARAMETER_EVENT = "action"
        /**
         * Shares its step value with the dialog's skip event, but this action label is different,
         * so the two clicks can be told apart.
         */
        private const val ACTION_CLICK = "Click Entendido"
    }
}
