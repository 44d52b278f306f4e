/*
 * Shows a PIN entry dialog and reports the entered PIN to a target fragment or, when there is
 * none, to an OnResult host. onAttach picks the OnResult listener and onCreate reads the request
 * code from the arguments. onViewCreated wires the buttons and the text watcher. Between onResume
 * and onPause a receiver lets other code dismiss the dialog, show a match error or hide the
 * keyboard by broadcast. showMatchError and hideMatchError share deleteFlag with the text watcher,
 * and partner styling applies only when isClaroPartner matches the host activity.
 */
package com.obderia.sdk.pindialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.obderia.sdk.pindialog.view.PinView
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class PinModalFragment : DialogFragment() {

    /**
     * Set by showMatchError and reset by hideMatchError; the text watcher reads it to decide
     * whether deleting one digit wipes the whole PIN.
     */
    internal var deleteFlag = false

    /**
     * Holds Int.MIN_VALUE when the arguments lack the key; used only when there is no target
     * fragment.
     */
    protected var requestCode = 0

    /**
     * Stays null unless the target fragment or the host context implements OnResult, and then
     * results without a target fragment go nowhere.
     */
    protected var onResult: OnResult? = null

    companion object {
        const val PIN_BLOCKED = 700

        val PIN_MATCH_ERRORS = arrayOf(4084, 501)

        const val FRAGMENT_TAG = "com.obderia.sdk.pindialog.PinModalFragment"

        const val ACTION_DISMISS = "$FRAGMENT_TAG.ACTION_DISMISS"

        const val ACTION_MATCH_ERROR = "$FRAGMENT_TAG.ACTION_MATCH_ERROR"

        const val ACTION_BLOCKED = "$FRAGMENT_TAG.ACTION_BLOCKED"
    }

    /**
     * Whenever a target fragment is set it gets a fixed request code 111 with an OTP_EVENT_TAG
     * extra, also after sendResult or onForgotPin have already called it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val intent = Intent()
        intent.putExtra("OTP_EVENT_TAG", true)
        targetFragment?.onActivityResult(111, Activity.RESULT_OK, intent)
        super.onDismiss(dialog)
    }

    /**
     * Registered only while resumed, so broadcasts sent while paused are missed; the keyboard
     * branch needs the view to exist because of view!!.
     */
    private val modalControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                when (action) {
                    ACTION_DISMISS -> dismiss()
                    ACTION_MATCH_ERROR -> showMatchError()
                    "com.obderia.sdk.ACTION_HIDE_KEYBOARD" -> requireActivity().hideKeyboard(view!!.findViewById<PinView>(R.id.pinView))
                }
            }
        }
    }

    /**
     * Disables the confirm button until the watcher sees a full-length PIN again; the error icon
     * is skipped in partner mode, but the shake runs either way.
     */
    protected fun showMatchError() {
        dialog?.apply {
            deleteFlag = true
            if(!isClaroPartner()) findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_error)
            requireView().findViewById<AppCompatImageView>(R.id.lockIcon).startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
            findViewById<PinView>(R.id.pinView).setTextColor(requireContext().getCompatColor(R.color.rojo))
            findViewById<View>(R.id.match_error).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.confirmButton).isEnabled = false
        }
    }

    /**
     * Runs on every text change, so any keystroke clears the error state; INVISIBLE keeps the
     * error view's space so the layout does not jump.
     */
    internal fun hideMatchError() {
        dialog?.apply { 
            deleteFlag = false
            if(!isClaroPartner()) findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_locked)
            findViewById<PinView>(R.id.pinView).setTextColor(requireContext().getCompatColor(R.color.pin_text_color_normal))
            findViewById<View>(R.id.match_error).visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do nothing, leaving the close button, the forgot-PIN
        // link and the ACTION_DISMISS broadcast to end the dialog.
        isCancelable = false
        arguments?.apply {
            requestCode = getInt("om.transfer.sdk.pindialog.OnResult.REQUEST_CODE", Int.MIN_VALUE)
        }
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(requireContext(), modalControlReceiver, IntentFilter().apply {
            addAction(ACTION_DISMISS)
            addAction(ACTION_MATCH_ERROR)
            addAction("com.obderia.sdk.ACTION_HIDE_KEYBOARD")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireContext().unregisterReceiver(modalControlReceiver)
        requireActivity().hideKeyboard(view!!.findViewById<PinView>(R.id.pinView))
    }

    private fun showKeyboard() {
        // The 200 ms wait lets the focus requested in onViewCreated settle; GlobalScope is not
        // tied to the fragment, so a null context means it detached and the toggle is skipped.
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            val keyboard = (context ?: return@launch).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pin_modal_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pinView = view.findViewById<PinView>(R.id.pinView)
        view.findViewById<View>(R.id.closeBtn).setOnClickListener {
            requireActivity().hideKeyboard(pinView)
            abort()
        }
        val signIn = view.findViewById<AppCompatButton>(R.id.confirmButton)
        if(isClaroPartner()) signIn.setBackgroundColor(resources.getColor(R.color.blue_partner))
        signIn.setOnClickListener {
            // The dialog stays open after submitting; it closes only when a dismiss broadcast
            // arrives, while a match error keeps it showing.
            sendResult(pinView.text.toString(), pinView.windowToken)
            sendSaveUserInfo(pinView.text.toString())
            pinView.clearFocus()
            requireActivity().hideKeyboard(pinView)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNipModal).setOnClickListener {
            requireActivity().hideKeyboard(pinView)
            onForgotPin()
        }
        view.findViewById<View>(R.id.seePassword).setOnClickListener {
            // Flips whether the PIN digits are shown or masked.
            when(pinView.showInput){
                true -> pinView.showInput = false
                false -> pinView.showInput = true
            }
        }
        if(isClaroPartner()) requireView().findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pandlock_close)
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Enabled only at exactly itemCount characters: with itemCount 4, "123" disables
                // and "1234" enables.
                signIn.isEnabled = (!(editable == null || editable.length != pinView.itemCount))
                // After a match error, deleting one digit clears the whole PIN
                if (editable?.length == pinView.itemCount - 1 && deleteFlag){
                    // With itemCount 4 after an error, going from "1234" to "123" clears the text;
                    // clear() fires this watcher again with length 0, which just resets the error
                    // state.
                    pinView.text?.clear()
                }
                hideMatchError()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        pinView.requestFocus()
        showKeyboard()
        // The string resource holds HTML markup, rendered in legacy mode.
        requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNipModal).text = HtmlCompat.fromHtml(getString(R.string.forgotten_pin), HtmlCompat.FROM_HTML_MODE_LEGACY)
        if(isClaroPartner()){
            view.findViewById<AppCompatTextView>(R.id.tvTitlePinModal).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            view.findViewById<AppCompatTextView>(R.id.tvForgotMyNipModal).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            signIn.typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            pinView.typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            view.findViewById<AppCompatTextView>(R.id.match_error).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A transparent window background leaves only the layout's own drawing visible.
                setBackgroundDrawable(ColorDrawable(requireContext().getCompatColor(R.color.transparent)))
            }
        }
    }

    /**
     * Open so subclasses can change delivery; the elvis falls through to onResult only when
     * targetFragment is null, since onActivityResult returns Unit.
     */
    protected open fun sendResult(pin: String, windowToken: IBinder) {
        val intent = Intent()
        intent.putExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN", pin)
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent) ?: onResult?.onResult(requestCode, Activity.RESULT_OK, intent)
    }

    private fun sendSaveUserInfo(pin: String) {
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.SAVE_USER_INFO")
        intent.putExtra("USER_INFO_PIN", pin)
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(requireActivity().packageName)
        requireActivity().sendBroadcast(intent)
    }

    private fun onForgotPin() {
        val intent = Intent()
        // Uses the actionCallCenter id as the result code instead of RESULT_OK, letting receivers
        // tell this from a submitted PIN by resultCode.
        targetFragment?.onActivityResult(targetRequestCode, R.id.actionCallCenter, intent) ?: onResult?.onResult(requestCode, R.id.actionCallCenter, intent)
        dismiss()
    }

    private fun abort() {
        dismiss()
    }

    /**
     * True only when the host activity's class name equals the partner activity name exactly;
     * false when there is no activity.
     */
    fun isClaroPartner() : Boolean {
        val componentName: ComponentName? = activity?.componentName
        return (componentName?.className ?: "") == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment takes precedence over the host context as the OnResult listener.
        if (targetFragment == null) {
            (context as? OnResult)?.let { onResult = it }
        } else {
            (targetFragment as? OnResult)?.let { onResult = it }
        }
    }

}
