/*
 * Shows a full-screen PIN entry dialog and reports the entered PIN, a cancel or a forgot-PIN
 * choice either to a target fragment or to an OnResult host picked in onAttach. Hosts open it
 * through the showPinDialogListener extensions, which also store one analytics listener shared by
 * every instance. After confirm, the dialog shows a loader and waits for app-local broadcasts that
 * clear the PIN, dismiss, show a match error or hide the keyboard. The receiver for those
 * broadcasts is only registered between onResume and onPause, so broadcasts sent while paused are
 * not seen.
 */
package com.obderia.sdk.pindialog

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.view.PinView
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PinDialogFragment : DialogFragment() {

    /**
     * Read from the arguments in onCreate, falling back to Int.MIN_VALUE when the key is absent;
     * it is only passed on when results go to onResult rather than to a target fragment.
     */
    private var requestCode: Int = 0
    /**
     * Set just before each delivery: RESULT_OK in sendResult, RESULT_CANCELED in abort, or
     * R.id.actionCallCenter for the forgot-PIN link.
     */
    private var resultCode: Int = 0
    /**
     * Set to true by showMatchError and back to false by hideMatchError; afterTextChanged reads it
     * before calling hideMatchError.
     */
    private var deleteFlag: Boolean = false
    /**
     * Filled in onAttach only when the target fragment or host context implements OnResult;
     * results are lost silently while it is null and there is no target fragment.
     */
    private var onResult: OnResult? = null
    /**
     * Stays -1 unless EXTRA_URL_HEADER is in the arguments; setNavBar treats any negative value as
     * the default logo.
     */
    private var urlHeader: Int = -1
    /**
     * Assigned in onViewCreated, so the receiver's hide-keyboard branch and onPause assume the
     * view was already created.
     */
    private lateinit var pinView: PinView

    companion object{
        /**
         * Static, so one listener serves every dialog instance and is replaced on each
         * showPinDialogListener call; every use is null-safe.
         */
        var interfaceAnalitycsEvent: InterfaceAnalitycsEvent? = null

        /**
         * The listener is stored before the dialog is shown so that onViewCreated's onInitView
         * call already reaches it.
         */
        fun Fragment.showPinDialogListener(requestCode: Int, interfaceEvent: InterfaceAnalitycsEvent){
            PinDialogFragment.interfaceAnalitycsEvent = interfaceEvent
            showPinDialogFragment(this, requestCode)
        }
         fun AppCompatActivity.showPinDialogListener(requestCode: Int, interfaceEvent: InterfaceAnalitycsEvent){
            PinDialogFragment.interfaceAnalitycsEvent = interfaceEvent
            showPinDialogFragment(this, requestCode)
        }
        const val FRAGMENT_TAG = "com.obderia.sdk.pindialog.PinDialogFragment"
        /**
         * The action strings must match exactly what the sender broadcasts; the receiver is
         * registered as not exported.
         */
        const val ACTION_CLEAR = "com.obderia.sdk.pindialog.PinModalFragment.ACTION_CLEAR"
        const val ACTION_DISMISS = "com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"
        const val ACTION_MATCH_ERROR = "com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"
        const val ACTION_BLOCKED = "com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"
        const val EXTRA_URL_HEADER = "URL_HEADER"
    }

    /**
     * Returns null and does nothing when no dialog exists; the keyboard opens after the delay in
     * showKeyboard.
     */
    private fun clearPin() = dialog?.run {
        val pinView = findViewById<PinView>(R.id.pinView)
        pinView.setText("")
        pinView.requestFocus()
        showKeyboard()
    }

    /**
     * Confirm stays disabled until the text watcher sees a full-length PIN again. The also block
     * runs even when dialog is null, so onErrorNip fires either way.
     */
    private fun showMatchError() = dialog?.run {
        deleteFlag = true
        val lockIcon = findViewById<AppCompatImageView>(R.id.lockIcon)
        lockIcon.setImageResource(R.drawable.ic_pin_error)
        lockIcon.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        findViewById<PinView>(R.id.pinView).setTextColor(getCompatColor(requireContext(), R.color.rojo))
        findViewById<View>(R.id.match_error).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.confirmButton).isEnabled = false
    }.also {
        interfaceAnalitycsEvent?.onErrorNip()
    }

    /**
     * Called on every text change; it does not re-enable confirm, which afterTextChanged handles
     * from the PIN length.
     */
    internal fun hideMatchError() = dialog?.run {
        deleteFlag = false
        findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_locked)
        findViewById<PinView>(R.id.pinView).setTextColor(getCompatColor(requireContext(), R.color.pin_text_color_normal))
        findViewById<View>(R.id.match_error).visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        arguments?.let {
            this.requestCode = it.getInt("om.transfer.sdk.pindialog.OnResult.REQUEST_CODE", Int.MIN_VALUE)
            this.urlHeader = it.getInt(EXTRA_URL_HEADER, -1)
        }
    }

    /**
     * Back press goes to abort with its default code, so the host gets RESULT_CANCELED and no
     * return-home broadcast is sent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() = abort()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterReceiver in onPause; each resume registers the same receiver
        // object again.
        ContextCompat.registerReceiver(requireContext(), modalControlReceiver, IntentFilter().apply {
            addAction(ACTION_CLEAR)
            addAction(ACTION_DISMISS)
            addAction(ACTION_MATCH_ERROR)
            addAction(ACTION_BLOCKED)
            addAction("com.obderia.sdk.ACTION_HIDE_KEYBOARD")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Every action except hide-keyboard first hides the loader that the confirm button showed,
     * then sets the next dialog state; ACTION_BLOCKED does nothing else.
     */
    private val modalControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                when (action) {
                    ACTION_CLEAR -> {
                        hideLoaderModal()
                        clearPin()
                    }
                    ACTION_DISMISS -> {
                        hideLoaderModal()
                        dismiss()
                    }
                    ACTION_BLOCKED -> {
                        hideLoaderModal()
                    }
                    ACTION_MATCH_ERROR -> {
                        hideLoaderModal()
                        showMatchError()
                    }
                    "com.obderia.sdk.ACTION_HIDE_KEYBOARD" -> requireActivity().hideKeyboard(pinView)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the receiver here keeps it from touching views while the fragment is not
        // resumed.
        requireContext().unregisterReceiver(modalControlReceiver)
        requireActivity().hideKeyboard(pinView)
    }

    /**
     * The 200 ms delay gives the focus request time to take effect before the soft input is
     * toggled; the isAdded check skips the toggle if the fragment was removed during the wait.
     */
    fun showKeyboard(){
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            if (isAdded && context != null) {
                val imm: InputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_pin, container, false)
    }

    /**
     * pinView must be assigned before setClaroPartner, because that method may set its typeface.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        interfaceAnalitycsEvent?.onInitView()
        pinView = view.findViewById(R.id.pinView)

        // The theme's logo is set first; setClaroPartner or setNavBar may then replace it.
        requireView().findViewById<ImageView>(R.id.appLogo).setImageResource(getAppLogoValue())
        setClaroPartner(view)

        // 10101 is the code abort compares against to also send the return-home broadcast.
        view.findViewById<View>(R.id.closeBtn).setOnClickListener { abort(10101) }

        view.findViewById<View>(R.id.arrowBackBtn).setOnClickListener {
            requireActivity().hideKeyboard(pinView)
            abort()
        }
        val confirmButton = view.findViewById<AppCompatButton>(R.id.confirmButton)
        // Confirm disables itself to block a second submit, delivers the PIN, then shows the
        // loader until a control broadcast arrives.
        confirmButton.setOnClickListener {
            interfaceAnalitycsEvent?.onClickConfirm()
            confirmButton.isEnabled = false
            sendResult(pinView.text.toString(), pinView.windowToken)
            showLoaderModal()
            pinView.clearFocus()
            requireActivity().hideKeyboard(pinView)
        }
        val tvForgotMyNip = requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNip)
        // Delivers R.id.actionCallCenter and dismisses directly instead of going through abort, so
        // no cancel result is sent.
        tvForgotMyNip.setOnClickListener {
            interfaceAnalitycsEvent?.onClickForgotNip()
            resultCode = R.id.actionCallCenter
            val intent = Intent()
            targetFragment.also {
                if (it == null) this.onResult?.onResult(requestCode, R.id.actionCallCenter, intent)
                else it.onActivityResult(targetRequestCode, R.id.actionCallCenter, intent)

            }
            this.dismiss()
        }
        view.findViewById<View>(R.id.seePassword).setOnClickListener {
            pinView.showInput = if(pinView.showInput.not()) true else false
        }

        pinView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Enabled only when the PIN is full, for example 4 characters when itemCount is 4.
                confirmButton.isEnabled =
                    editable?.length == pinView.itemCount
                // After a match error, the first deletion wipes the whole PIN
                val condition = editable?.length == pinView.itemCount -1
                // With itemCount 4 and an error shown on a full PIN, one backspace leaves length 3
                // and the whole text is cleared. clear() calls this watcher again with length 0,
                // which does not match, and that nested call runs hideMatchError.
                if(condition && deleteFlag) pinView.text?.clear()
                hideMatchError()
            }
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        pinView.requestFocus()
        showKeyboard()
        tvForgotMyNip.text = HtmlCompat.fromHtml(getString(R.string.forgotten_pin), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Does nothing when there is no current bank. A urlHeader of zero or more picks the logo for
     * that UrlHeaderType, and any unknown value uses navBarLogo. A null or empty URL loads the
     * local white logo with Glide; otherwise Picasso loads the URL and falls back to the same
     * drawable on error.
     */
    private fun setNavBar(view: View) {
        val currentBank = requireContext().getCurrentBank()
        var logoUrl: String? = ""
        if (currentBank != null) {
            if(urlHeader >= 0){
                when {
                    urlHeader == UrlHeaderType.SEND_MONEY.type -> logoUrl = currentBank.properties.navBarLogoSendMoney
                    urlHeader == UrlHeaderType.CARD.type -> logoUrl = currentBank.properties.navBarLogoCardCp
                    urlHeader == UrlHeaderType.MY_ACCOUNT.type -> logoUrl = currentBank.properties.navBarLogoMyAccount
                    urlHeader == UrlHeaderType.ADD_MONEY.type -> logoUrl = currentBank.properties.navBarLogoAddMoney
                    urlHeader == UrlHeaderType.WITHDRAWAL_MONEY.type -> logoUrl = currentBank.properties.navBarLogoWithdrawalMoney
                    else -> logoUrl = currentBank.properties.navBarLogo
                }
            }else{
                logoUrl = currentBank.properties.navBarLogo
            }
            if (TextUtils.isEmpty(logoUrl)) {
                Glide.with(this)
                    .load(R.drawable.ic_new_white_logo_x)
                    .into(view.findViewById<ImageView>(R.id.appLogo))
            } else {
                Picasso.get().load(logoUrl).error(R.drawable.ic_new_white_logo_x).into(view.findViewById<ImageView>(R.id.appLogo))
            }
        }
    }

    /**
     * Matches the host activity's class name exactly against one fixed name. A match restyles the
     * toolbar, icons and fonts; any other host gets setNavBar.
     */
    private fun setClaroPartner(view: View) {
        var className = this.activity?.componentName?.className
        if(className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"){
            requireView().findViewById<ImageView>(R.id.appLogo).setImageResource(com.obderia.sdk.utils.R.drawable.ic_partner_logo)
            requireView().findViewById<ImageButton>(R.id.arrowBackBtn).setImageResource(com.obderia.sdk.utils.R.drawable.ic_back_black_arrow)
            requireView().findViewById<ImageButton>(R.id.closeBtn).setImageResource(com.obderia.sdk.utils.R.drawable.ic_menu_close_black)
            requireView().findViewById<ConstraintLayout>(R.id.toolbar).background = resources.getDrawable(com.obderia.sdk.utils.R.drawable.background_white_toolbar, null)
            requireView().findViewById<AppCompatButton>(R.id.confirmButton).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            requireView().findViewById<AppCompatTextView>(R.id.message).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            requireView().findViewById<AppCompatTextView>(R.id.match_error).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNip).typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            pinView.typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
        }else{
            setNavBar(view)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the window already exists; the transparent background lets the layout
        // draw its own backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getCompatColor(R.color.transparent)))
    }

    /**
     * The PIN travels as an Intent extra. The keyboard is hidden by window token first. A target
     * fragment gets targetRequestCode, and otherwise onResult gets requestCode.
     */
    private fun sendResult(pin: String, windowToken: IBinder) {
        this.resultCode = Activity.RESULT_OK
        val intent = Intent()
        intent.putExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN", pin)

        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)

        targetFragment.also {
            if (it == null) this.onResult?.onResult(requestCode, resultCode, intent)
            else it.onActivityResult(targetRequestCode, resultCode, intent)
        }
    }

    private fun sendSaveUserInfo(pin: String){
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.SAVE_USER_INFO")
        // setPackage limits delivery of this broadcast to receivers in the host app's own package.
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("USER_INFO_PIN", pin)
        requireActivity().sendBroadcast(intent)
    }

    /**
     * code only decides whether the return-home broadcast is sent; the delivered result is always
     * RESULT_CANCELED with an empty Intent.
     */
    private fun abort(code: Int = targetRequestCode) {
        this.resultCode = Activity.RESULT_CANCELED
        val intent = Intent()
        targetFragment.also {
            if (it == null) this.onResult?.onResult(requestCode, resultCode, intent)
            else it.onActivityResult(targetRequestCode, resultCode, intent)
        }
        // 10101 (close button) also sends the user back to home
        if(code == 10101){
            val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME")
            requireContext().sendBroadcast(intent)
        }
        dismiss()
    }

    /**
     * Reads appBarLogo from the context's styled attributes and returns 0 when it is not set; the
     * TypedArray is recycled before returning.
     */
    private fun getAppLogoValue(): Int {
        val typedValue = TypedValue()
        val typedArray: TypedArray = requireContext().obtainStyledAttributes(
            typedValue.data, intArrayOf(
                R.attr.appBarLogo
            )
        )
        val appIcon: Int = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        return appIcon
    }


    /**
     * A target fragment takes precedence over the host context. If the chosen one does not
     * implement OnResult, the other is not tried.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = this.targetFragment

        if (parent == null) {
            if (context is OnResult) {
                this.onResult = context
            }
        } else {
            if (parent is OnResult) {
                this.onResult = parent
            }
        }
    }
}
