/*
 * Shows a frameless dialog that the user cannot cancel. It pages through tutorial layouts in a
 * CustomViewPager with swiping turned off, so a page only advances when the adapter's next
 * callback runs onNext. onViewCreated sets things up in a fixed order: the adapter first, then the
 * skip label's text, then the listeners. Tapping the skip label broadcasts an analytics event,
 * stores false under SHOW_TUTORIAL_CONTACT in the SharedPreferences file named after the package,
 * and dismisses the dialog. The dialog closes through hideDialog in two cases: when the skip label
 * is tapped and when onNext finds the last page.
 */
package com.obderia.sdk.sendmoney.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.ui.adapters.SendMoneyTutorialAdapter
import com.obderia.sdk.sendmoney.widgets.CustomViewPager

class SendMoneyTutorialDialog : AppCompatDialogFragment() {

    private lateinit var prefs: SharedPreferences
    val SHOW_TUTORIAL_CONTACT = "SHOW_TUTORIAL_CONTACT"
    /**
     * Lazy, so requireContext is not called before the fragment is attached; it is first read
     * inside the skip click handler.
     */
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SendMoneyTutorialDialog)
        // Back presses and outside taps do not close the dialog, so the skip label and the last
        // page's next action are its only exits.
        isCancelable = false
        // Set in onCreate, which runs before onViewCreated, so setupListeners always finds prefs
        // initialised.
        prefs = requireActivity().getSharedPreferences(
            requireContext().packageName,
            Context.MODE_PRIVATE
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_send_money_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // The string resource is parsed as HTML in legacy mode, so any markup in it shows as
        // styled text rather than raw tags.
        requireView().findViewById<AppCompatTextView>(R.id.skipTutorial).text = HtmlCompat.fromHtml(getString(R.string.do_not_show_again_label), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<CustomViewPager>(R.id.viewPager).adapter = null
    }

    private fun setAdapter() {
        // A single layout gives a one-page pager, so the first next callback finds isLastItem true
        // and dismisses straight away.
        val tutorialLayouts = listOf(
            R.layout.send_money_tutorial,
        )
        requireView().findViewById<CustomViewPager>(R.id.viewPager).adapter = SendMoneyTutorialAdapter(requireContext(), tutorialLayouts) {
            onNext()
        }
    }

    private fun setupListeners() {
        val editor = prefs.edit()
        // With swiping off, onNext is the only thing that moves the page, which keeps the skip
        // label's visibility in step with the current page.
        requireView().findViewById<CustomViewPager>(R.id.viewPager).setSwipePagingEnabled(false)
        requireView().findViewById<AppCompatTextView>(R.id.skipTutorial).setOnClickListener {
            // The mdn value goes through transferEncrypt before it is put in the bundle, while
            // claroID is sent as it is.
            sendAnalitycsEvent(
                SendMoneyTutorialDialog.SEND_MONEY_NAME_EVENT,
                bundleOf(
                    SendMoneyTutorialDialog.CLARO_ID_PARAMETER_EVENT to preferences.claroID,
                    SendMoneyTutorialDialog.MSISDN_PARAMETER_EVENT to preferences.mdn.transferEncrypt(),
                    SendMoneyTutorialDialog.STEP_PARAMETER_EVENT to SendMoneyTutorialDialog.STEP_FORM_SUBMISSION,
                    SendMoneyTutorialDialog.ACTION_PARAMETER_EVENT to SendMoneyTutorialDialog.ACTION_CLICK
                )
            )
            // The editor is created once in setupListeners and reused by the click; apply writes
            // to disk in the background before hideDialog dismisses.
            editor.putBoolean(SHOW_TUTORIAL_CONTACT, false)
            editor.apply()
            hideDialog()
        }
    }

    private fun onNext() {
        // Example with three pages: at index 1 the pager moves to 2, which is the last page, so
        // the skip label is hidden; the next call at index 2 dismisses.
        if (requireView().findViewById<CustomViewPager>(R.id.viewPager).isLastItem()) {
            hideDialog()
        } else {
            requireView().findViewById<CustomViewPager>(R.id.viewPager).currentItem = requireView().findViewById<CustomViewPager>(R.id.viewPager).currentItem + 1
            if (requireView().findViewById<CustomViewPager>(R.id.viewPager).isLastItem()) {
                requireView().findViewById<AppCompatTextView>(R.id.skipTutorial).visibility = View.GONE
            }
        }
    }

    private fun hideDialog() {
        dismiss()
    }

    /**
     * A null adapter counts as the last page, so onNext dismisses instead of advancing; with count
     * 1 and currentItem 0 this also returns true.
     */
    private fun ViewPager.isLastItem() = adapter == null || currentItem == adapter!!.count - 1

    // Forwards the event to the host app's analytics receiver via broadcast
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        val context = requireContext()
        // setPackage limits delivery to receivers in this app's own package.
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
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
        private const val ACTION_CLICK = "Click No volver a mostrar"
    }
}
