/*
 * Shows a full-screen message dialog whose whole configuration travels in its arguments Bundle.
 * The builder extensions at the end write that Bundle, and onViewCreated reads it back. Each
 * builder fills the Bundle with keys from the companion object, lets an optional handler's Bundle
 * override them, and shows the dialog through a fragment or activity FragmentManager. Buttons
 * either call InterfaceButtonClicMessage callbacks or set resultOk through confirm() and abort()
 * before dismissing. onDismiss then reports that flag, in order, to the target fragment, to an
 * OnMessageDialogResult listener, by broadcast when ACTION is set, and as a fragment result when
 * REQUEST_KEY is set.
 */
package com.obderia.sdk.utils.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import com.squareup.picasso.Picasso
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.sizeInDp
import com.obderia.sdk.utils.UtilsPref
import com.obderia.sdk.utils.data.AppPreferenceRepository
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.TITLE
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.SUBJECT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.MESSAGE
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.TYPE_MESSAGE
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.REQUEST_CODE
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.REQUEST_KEY
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.ACTION
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.HTML_ENABLED
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.BUTTON_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.DETAILS
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.THIRD_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.DETAILS_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.OK_RESULT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.ICON
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.CANCEL_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.ACCEPT_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.HAS_OPTIONS
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.HAS_CLOSE_BUTTON
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.UNDERLINE_TEXT
import com.obderia.sdk.utils.ui.MessageDialogFragment.Companion.LOW_BALANCE_ADVANCEMENT

/**
 * Everything that shapes the view is read from arguments, while resultOk and the listeners live
 * only on this instance, so the Bundle keys written by the builders and the ones read here must
 * stay identical.
 */
class MessageDialogFragment : DialogFragment() {

    /**
     * Set to true only by confirm() and to false by abort(); any other dismissal leaves it as it
     * was, so closing through the close icon, the details button or an ACTION_DISMISS broadcast
     * reports RESULT_CANCELED unless confirm() already ran.
     */
    private var resultOk = false
    /**
     * Chosen in onAttach; stays null when neither the target fragment nor the host context
     * implements the interface, and that channel of onDismiss is then skipped.
     */
    private var onMessageDialogResult: OnMessageDialogResult? = null
    /**
     * Runs near the end of onDismiss, after every result channel has fired; the default does
     * nothing.
     */
    var onDismissListener: ((DialogInterface) -> Unit) = {}
    /**
     * Runs before the OK button's confirm or dismiss, so it sees the dialog still open.
     */
    private var btnOkListener: (() -> Unit)? = null
    /**
     * When set, cancel, accept, close and details route to its callbacks. It is a plain field, not
     * part of arguments, so a fragment the system recreates starts with it null, and cancel and
     * accept then fall back to abort() and confirm().
     */
    var interfaceButtonClic: InterfaceButtonClicMessage? = null

    /**
     * Used only by the 999511 branch, which treats a null repository as an empty sdk string.
     */
    private var appPreferenceRepository: AppPreferenceRepository? = null

    /**
     * Read with getCharSequence, which accepts both the CharSequence stored by
     * showThreeOptionsMessageDialogFragmen and the String stored by
     * showTwoOptionsMessageDialogFragmen; evaluated once, on first use in onViewCreated.
     */
    private val thirdText by lazy {
        arguments?.getCharSequence(THIRD_TEXT)
    }

    init {
        // Cancelling is off unless a builder turns it on. With it off, back and outside taps do
        // nothing. The dialog closes only through its buttons, the icon or an ACTION_DISMISS broadcast.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for FullScreenDialogStyle to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        context?.let {appPreferenceRepository = AppPreferenceRepository.getInstance(it)}

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment puts the returned view into its dialog
        // itself.
        return inflater.inflate(R.layout.message_dialog_layout, container, false)
    }

    /**
     * Builds the view in a fixed order where later steps override earlier ones: per-type tweaks,
     * then the ICON key, then the -1 check, then low-balance styling and BUTTON_TEXT. For example,
     * type 301 labels btn_ok with done_label, but a non-empty BUTTON_TEXT replaces it afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty but non-null TITLE keeps the title visible with blank text; only a missing or
        // null value hides it.
        view.findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                if (arguments?.getString(TITLE) == null) View.GONE else View.VISIBLE

            view.findViewById<AppCompatTextView>(R.id.tv_title).text = arguments?.getString(TITLE)

            // The message shows only when it is non-null and non-empty, and HTML_ENABLED picks
            // setHtml over plain text. Type 999511 and LOW_BALANCE_ADVANCEMENT may rewrite this
            // text further down.
            if(arguments?.getString(MESSAGE) != null){
                if (arguments?.getString(MESSAGE)?.isNotEmpty() == true) {
                    view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.VISIBLE
                    if (arguments?.getBoolean(HTML_ENABLED) == true) {
                        view.findViewById<AppCompatTextView>(R.id.tv_message).setHtml(arguments?.getString(MESSAGE).orEmpty())

                    } else
                        view.findViewById<AppCompatTextView>(R.id.tv_message).text = arguments?.getString(MESSAGE)

                } else {
                    view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
                }
            }else{
                view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
            }


        // HAS_OPTIONS swaps the single btn_ok for the container of optional buttons; the two are
        // never visible together.
        val hasOptions = arguments?.getBoolean(HAS_OPTIONS, false) ?: false

        view.findViewById<LinearLayout>(R.id.containerOptionalButtons).visibility = if (hasOptions) View.VISIBLE else View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_ok).visibility = if (!hasOptions) View.VISIBLE else View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_cancel).text = arguments?.getString(CANCEL_TEXT)
        // Cancel shows only when CANCEL_TEXT is non-empty, so builders that store none, such as
        // the two-options and single-option ones, show accept without cancel.
        view.findViewById<AppCompatButton>(R.id.btn_cancel).visibility = if ((arguments?.getString(CANCEL_TEXT)).isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing ACCEPT_TEXT sets null text, leaving the accept button blank.
        view.findViewById<AppCompatButton>(R.id.btn_okTwo).text = arguments?.getString(ACCEPT_TEXT)

        val hasCloseButton = arguments?.getBoolean(HAS_CLOSE_BUTTON) == true

        // The close icon dismisses without touching resultOk, so onDismiss reports RESULT_CANCELED
        // unless confirm() ran before.
        view.findViewById<AppCompatImageView>(R.id.btnClose).visibility = if (hasCloseButton) View.VISIBLE else View.GONE
        view.findViewById<AppCompatImageView>(R.id.btnClose).setOnClickListener {
            interfaceButtonClic?.onClicCloseButton()
            dismiss()
        }
        val iconRes: Int

        // When TYPE_MESSAGE is missing, getInt yields 0, which is the success branch. Only null
        // arguments reach else. In every branch except 3, 4 and 981, tapping the icon confirms
        // when there is a single OK button, and branch 999511 does so only when useZaldedex(sdk) is
        // false.
        when (arguments?.getInt(TYPE_MESSAGE)) {
            0 -> {
                iconRes = R.drawable.ic_svg_message_success
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            1 -> {
                iconRes = R.drawable.ic_svg_message_error
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            2 -> {
                iconRes = R.drawable.ic_svg_message_warning
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            3 -> {
                iconRes = R.drawable.ic_svg_message_procesing
            }
            4 -> {
                iconRes = R.drawable.ic_account_cpay

            }
            // Hides the icon and gives the title a top margin of sizeInDp(10). A non-empty ICON
            // later makes the icon visible again, because validateIfHasValueAndSet sets VISIBLE.
            981 -> {
                iconRes = R.drawable.ic_svg_message_error
                view.findViewById<AppCompatImageView>(R.id.iv_icon_type).visibility = View.GONE
                val params = view.findViewById<AppCompatTextView>(R.id.tv_title).layoutParams as ViewGroup.
                MarginLayoutParams
                params.topMargin = requireContext().sizeInDp(10)
                view.findViewById<AppCompatTextView>(R.id.tv_title).layoutParams = params
            }
            // The showMessageDialogFragment builders default buttonText to "", so done_label stays
            // unless a caller passes its own text.
            301 -> {
                iconRes = R.drawable.ic_svg_message_warning
                view.findViewById<AppCompatButton>(R.id.btn_ok).text = getString(R.string.done_label)
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            302 -> {
                iconRes = R.drawable.ic_svg_message_error
                view.findViewById<AppCompatButton>(R.id.btn_ok).text = getString(R.string.done_label)
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            // Replaces the TITLE text with important_title, but visibility was decided above, so
            // with a null TITLE the title stays hidden.
            911 -> {
                iconRes = R.drawable.ic_svg_message_warning
                view.findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.important_title)
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            400 -> {
                iconRes = R.drawable.ic_svg_message_error
                view.findViewById<AppCompatTextView>(R.id.tv_message).setTextColor(Color.parseColor("#838383"))
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            // setPadding takes pixels, so 70 and 20 are not scaled by screen density, unlike the
            // margin in type 981.
            35 -> {
                iconRes = R.drawable.ic_svg_message_warning
                view.findViewById<AppCompatTextView>(R.id.tv_message).setTextColor(Color.parseColor("#838383"))
                view.findViewById<AppCompatTextView>(R.id.tv_message).setPadding(0, 70, 0, 20)
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            20 -> {
                iconRes = R.drawable.ic_svg_message_tae
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
            // sdk falls back to "" when the repository is null. When useZaldedex(sdk) is true, the
            // message is set again as plain text, replacing any HTML formatting applied above.
            999511 ->{
                val sdk = appPreferenceRepository?.getSdk ?: ""
                if(UtilsPref.useZaldedex(sdk)){
                    iconRes = R.drawable.ic_svg_message_error
                    val message = arguments?.getString(MESSAGE)
                    if(message != null){
                        view.findViewById<AppCompatTextView>(R.id.tv_message).text =  message
                    }
                }else{
                    iconRes = R.drawable.ic_svg_message_error
                    if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                        confirm()
                    }
                }
            }
            else -> {
                iconRes = R.drawable.ic_svg_message_error
                if (!hasOptions) view.findViewById<AppCompatImageView>(R.id.iv_icon_type).setOnClickListener {
                    confirm()
                }
            }
        }

        // A null or empty ICON hides the icon whatever TYPE_MESSAGE chose, which also removes the
        // tap-to-confirm target set above.
        if(arguments?.getString(ICON).isNullOrEmpty()){
            view.findViewById<AppCompatImageView>(R.id.iv_icon_type).visibility = View.GONE
        }else{
            view.findViewById<AppCompatImageView>(R.id.iv_icon_type).validateIfHasValueAndSet(ICON)
        }
        // Elevation is applied even when the icon is hidden.
        ViewCompat.setElevation(view.findViewById<AppCompatImageView>(R.id.iv_icon_type), resources.getDimension(R.dimen.message_dialog_icon_elevation))


        // -1 has no branch of its own and goes through else, so its icon tap listener is set and
        // then the icon is hidden here regardless of ICON.
        if (arguments?.getInt(TYPE_MESSAGE) == -1)
            view.findViewById<AppCompatImageView>(R.id.iv_icon_type).visibility = View.GONE

        //Button to view for the embossed part

        view.findViewById<TextView>(R.id.btn_details).visibility = if (arguments?.getBoolean(DETAILS) == true) View.VISIBLE else View.GONE

        // The label comes from a non-empty DETAILS_TEXT, else from thirdText when it is non-null,
        // else from the layout's own text. The button fires onClicThirdButton and dismisses
        // without touching resultOk, so onDismiss reports RESULT_CANCELED.
        if (arguments?.getBoolean(DETAILS) == true){
            if (!arguments?.getString(DETAILS_TEXT).isNullOrEmpty()){
                view.findViewById<TextView>(R.id.btn_details).text = arguments?.getString(DETAILS_TEXT)
            } else if (thirdText != null){
                view.findViewById<TextView>(R.id.btn_details).text = thirdText

            }
            view.findViewById<TextView>(R.id.btn_details).setOnClickListener {
                interfaceButtonClic?.onClicThirdButton()
                dismiss()
            }
        }

//      value is activated when we want to underline the text
        val modalUnderLine = arguments?.getBoolean(UNDERLINE_TEXT)

        // Restyles the title, the message and the accept button. The message is set through
        // setHtml whatever HTML_ENABLED says, and its visibility is not changed, so an empty
        // MESSAGE stays hidden.
        if (arguments?.getBoolean(LOW_BALANCE_ADVANCEMENT) == true){
            view.findViewById<AppCompatButton>(R.id.btn_okTwo).background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_blue_advancement
            )
            view.findViewById<AppCompatTextView>(R.id.tv_title).setTextColor(Color.BLACK)
            view.findViewById<AppCompatTextView>(R.id.tv_title).textSize = 24f
            view.findViewById<AppCompatTextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_txt))
            view.findViewById<AppCompatTextView>(R.id.tv_message).textSize = 12f
            view.findViewById<AppCompatTextView>(R.id.tv_message).setHtml(arguments?.getString(MESSAGE) ?: "")
            view.findViewById<AppCompatTextView>(R.id.tv_message).setLineSpacing(2f, 1f)
        }

        //assign the value then saved in a variable is for underlined text embossed

        var stringButton = ""
        // Here a DETAILS_TEXT that is present, even if empty, takes precedence over THIRD_TEXT.
        // For example, showOptionsMessageDialogFragmentInterface always stores DETAILS_TEXT, so
        // its underlined label always comes from typeDetailsText.
        if (arguments?.getString(DETAILS_TEXT) != null){
            stringButton = arguments?.getString(DETAILS_TEXT) ?: ""
        }else{
            stringButton = arguments?.getString(THIRD_TEXT) ?: ""
        }
        // When UNDERLINE_TEXT is true, this replaces the label chosen above with stringButton
        // parsed as HTML and turns off all caps. It does so even when DETAILS is false and the
        // button itself is hidden.
        if (modalUnderLine == true){
            view.findViewById<View>(R.id.vw_underline).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_details).isAllCaps = false
            view.findViewById<TextView>(R.id.btn_details).text = 	HtmlCompat.fromHtml(stringButton, HtmlCompat.FROM_HTML_MODE_LEGACY)

        }

        // The empty listeners make the full-screen container and the card clickable, so taps on
        // them are consumed and do nothing.
        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener { }
        view.findViewById<CardView>(R.id.dialogBody).setOnClickListener { }

        val okText = arguments?.getString(BUTTON_TEXT)
        if ((okText != null) && okText.isNotEmpty()) {
            view.findViewById<AppCompatButton>(R.id.btn_ok).text = okText
        }

        // btnOkListener runs first, then OK_RESULT decides the result: true confirms, while false
        // or missing only dismisses and reports RESULT_CANCELED. The activity
        // showOptionsMessageDialogFragmentInterface with hasOptions false shows btn_ok without
        // storing OK_RESULT, so its OK reports RESULT_CANCELED.
        view.findViewById<AppCompatButton>(R.id.btn_ok)
                .setOnClickListener {
                    btnOkListener?.invoke()
                    if (arguments?.getBoolean(OK_RESULT) == true)
                        confirm()
                    else
                        dismiss()
                }
        // With an interface set, onClicNegativeButton runs before dismiss(); without one, abort()
        // runs. Either way the result is RESULT_CANCELED unless confirm() ran earlier.
        view.findViewById<AppCompatButton>(R.id.btn_cancel)
            .setOnClickListener {
                if (interfaceButtonClic != null) {
                    interfaceButtonClic?.onClicNegativeButton()
                    dismiss()
                } else {
                    abort()
                }
            }

        // With an interface set, onClicPositiveButton runs and dismissAllowingStateLoss closes the
        // dialog with resultOk unchanged, so the other channels get RESULT_CANCELED. Without an
        // interface, confirm() makes them get RESULT_OK.
        view.findViewById<AppCompatButton>(R.id.btn_okTwo)
                .setOnClickListener {
                    if(interfaceButtonClic != null){
                        interfaceButtonClic?.onClicPositiveButton()
                        dismissAllowingStateLoss()
                    }else {
                        confirm()
                    }
                }
    }

    /**
     * Can be called after show(), because the listener is read when the button is tapped, not when
     * the view is built.
     */
    fun setBtnOkListener(listener: () -> Unit) {
        btnOkListener = listener
    }

    /**
     * An IllegalStateException from dismiss() is printed and swallowed, so the flag is still set
     * even if the dialog stays open.
     */
    private fun abort() {
        resultOk = false
        try {
            dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the flag that onDismiss turns into RESULT_OK; like abort(), it swallows an
     * IllegalStateException from dismiss().
     */
    private fun confirm() {
        resultOk = true
        try {
            dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Every channel sees the same result: RESULT_OK (-1) when resultOk is true, else
     * RESULT_CANCELED (0). The Intent carries all arguments as extras, so receivers can read back
     * any key, including REQUEST_CODE.
     */
    override fun onDismiss(dialog: DialogInterface) {

        val action = arguments?.getString(ACTION) ?: ""

        val intent = Intent().apply {
            arguments?.let { putExtras(it) }
        }

        // A fragment set with setTargetFragment gets onActivityResult with the request code given
        // at show time. If that fragment also implements OnMessageDialogResult, onAttach made it
        // the listener as well, so it is notified on both lines.
        targetFragment?.onActivityResult(targetRequestCode, if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        // The request code comes from the REQUEST_CODE extra. A missing or null value, as when the
        // three-options builder gets a null requestCode, yields 0.
        onMessageDialogResult?.onMessageDialogResult(intent.getIntExtra(REQUEST_CODE, 0), if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)

        // The activity showMessageDialogFragment builder defaults action to "", so nothing is sent
        // unless a caller or handler supplies ACTION. The broadcast carries SUBJECT, BUTTON set to
        // R.id.btn_ok whichever control closed the dialog, and all arguments, but no result code.
        if (action.isNotEmpty()) {
            requireContext().sendBroadcast(Intent(action).apply {
                putExtra(SUBJECT, arguments?.getString(SUBJECT))
                putExtra(BUTTON, R.id.btn_ok)
                arguments?.let { putExtras(it) }
            })
        }

        // The fragment result is posted under REQUEST_KEY with a single "resultCode" int. A
        // listener must be registered on this dialog's parent FragmentManager with the same key.
        arguments?.getString(REQUEST_KEY)?.let {
            setFragmentResult(it, Bundle().apply {
                putInt("resultCode", if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            })
        }

        // Runs before super.onDismiss, while the fragment is still attached.
        onDismissListener.invoke(dialog)
        super.onDismiss(dialog)
    }

    /**
     * Lazy, so the same receiver object is registered in onResume and unregistered in onPause; a
     * new object on each call would not match the registered one.
     */
    private val modalControlReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.apply {
                    when (action) {
                        // hideLoaderModal() runs before dismiss(). resultOk is left as it is, so
                        // this dismissal reports RESULT_CANCELED unless confirm() already ran.
                        ACTION_DISMISS -> {
                            hideLoaderModal()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume and is undone on pause, so ACTION_DISMISS closes
        // the dialog only while it is resumed.
        ContextCompat.registerReceiver(requireContext(), modalControlReceiver, IntentFilter().apply {
            addAction(ACTION_DISMISS)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        // This pairs with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(modalControlReceiver)
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // targetFragment is checked first, so a target that implements the interface wins over a
        // host activity that does too. The activity builders set no target, so for them the
        // activity is used.
        when {
            targetFragment is OnMessageDialogResult -> onMessageDialogResult = targetFragment as OnMessageDialogResult
            context is OnMessageDialogResult -> onMessageDialogResult = context
        }
    }

    interface OnMessageDialogResult {
        /**
         * Called from onDismiss with resultCode set to Activity.RESULT_OK or RESULT_CANCELED and
         * data holding all arguments.
         */
        fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    companion object {
        /**
         * Action handled by modalControlReceiver. The receiver is registered as not exported, so
         * only this app's own broadcasts reach it.
         */
        const val ACTION_DISMISS = "com.obderia.sdk.utils.ui.MessageDialogFragment.ACTION_DISMISS"

        /**
         * These Bundle keys are shared by the builders, onViewCreated and onDismiss.
         * LOW_BALANCE_ADVANCEMENT's value differs from its name, so code should use the constant
         * rather than a literal.
         */
        const val TITLE = "TITLE"
        const val SUBJECT = "SUBJECT"
        const val MESSAGE = "MESSAGE"
        const val TYPE_MESSAGE = "TYPE_MESSAGE"
        const val REQUEST_CODE = "REQUEST_CODE"
        const val REQUEST_KEY = "REQUEST_KEY"
        const val ACTION = "ACTION"
        const val HTML_ENABLED = "HTML_ENABLED"
        const val BUTTON_TEXT = "BUTTON_TEXT"
        const val DETAILS = "DETAILS"
        const val THIRD_TEXT = "THIRD_TEXT"
        const val DETAILS_TEXT = "DETAILS_TEXT"
        const val BUTTON = "BUTTON"
        const val OK_RESULT = "OK_RESULT"
        const val ICON = "ICON"
        const val CANCEL_TEXT = "CANCEL_TEXT"
        const val ACCEPT_TEXT = "ACCEPT_TEXT"
        const val HAS_OPTIONS = "HAS_OPTIONS"
        const val HAS_CLOSE_BUTTON = "HAS_CLOSE_BUTTON"
        const val UNDERLINE_TEXT = "UNDERLINE_TEXT"
        const val LOW_BALANCE_ADVANCEMENT = "LOWBALANCEADVANCEMENT"
    }

    /**
     * Looks up the key in arguments and hides the view when the value is null or empty. Text views
     * get the string as text, and image views load it with Picasso. Nothing happens when arguments
     * are null.
     */
    fun View.validateIfHasValueAndSet(value: String) {
        arguments?.apply {
            visibility = if(getString(value).isNullOrEmpty()){
                View.GONE
            }else
                View.VISIBLE
            when(this@validateIfHasValueAndSet) {
                is TextView -> {
                    text = getString(value)
                }
                is Button -> {
                    text = getString(value)
                }
                is ImageView -> {
                    // The value is both the load source and a selector: exactly "warning" picks
                    // the warning drawable to show if loading fails, and any other value picks the
                    // error drawable.
                    if (getString(value) == "warning"){
                        Picasso.
                            get().
                            load(getString(value)).
                            error(R.drawable.ic_svg_message_warning).into(this@validateIfHasValueAndSet)
                    }else{
                        Picasso.
                            get().
                            load(getString(value)).
                            error(R.drawable.ic_svg_message_error).into(this@validateIfHasValueAndSet)
                    }
                }
            }
        }
    }
}

/**
 * Shows a single-button dialog with this fragment as its target under requestCode, so the result
 * arrives through its onActivityResult. handler's Bundle is merged last and overwrites matching
 * keys; for example, a handler returning DETAILS true turns on the details button. Returns the
 * dialog after show(), so callers can still set listeners before the user taps.
 */
fun Fragment.showMessageDialogFragment(
    type: Int,
    title: String,
    message: String,
    requestCode: Int = 0,
    isHtmlEnabled: Boolean = false,
    handler: (() -> Bundle)? = null,
    buttonText: String = "",
    icon: String? = "",
    okResult: Boolean = true,
    displayCloseButton: Boolean = false,
    requestKey: String? = null,
    cancelable: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to false,
            REQUEST_CODE to requestCode,
            HTML_ENABLED to isHtmlEnabled,
            BUTTON_TEXT to buttonText,
            OK_RESULT to okResult,
            HAS_CLOSE_BUTTON to displayCloseButton,
            ICON to icon,
            REQUEST_KEY to requestKey
        )
        // putAll runs after bundleOf, so keys from handler override the defaults above.
        handler?.let {
            arguments?.putAll(handler() )
        }
    }.also {
        // Unless cancelable is true, back press and outside taps cannot dismiss the dialog, so it closes
        // only through its own buttons (or the close button when HAS_CLOSE_BUTTON is true).
        it.isCancelable = cancelable
        it.setTargetFragment(this@showMessageDialogFragment, requestCode)
        it.show(this@showMessageDialogFragment.requireFragmentManager(), null)
    }
}

/**
 * Activity version of the single-button dialog. No target fragment is set, so results reach the
 * activity only if it implements OnMessageDialogResult, plus the broadcast when action is
 * non-empty and the fragment result when requestKey is set.
 */
fun AppCompatActivity.showMessageDialogFragment(
    type: Int,
    title: String,
    message: String,
    requestCode: Int = 0,
    isHtmlEnabled: Boolean = false,
    action: String? = "",
    subject: String? = "",
    handler: (() -> Bundle)? = null,
    buttonText: String = "",
    icon: String? = "",
    okResult: Boolean = true,
    displayCloseButton: Boolean = false,
    requestKey: String? = null,
    cancelable: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to false,
            REQUEST_CODE to requestCode,
            HTML_ENABLED to isHtmlEnabled,
            BUTTON_TEXT to buttonText,
            ACTION to action,
            SUBJECT to subject,
            OK_RESULT to okResult,
            HAS_CLOSE_BUTTON to displayCloseButton,
            ICON to icon,
            REQUEST_KEY to requestKey
        )
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = cancelable
        // Shown on supportFragmentManager, so a REQUEST_KEY result listener must be registered
        // there.
        it.show(this@showMessageDialogFragment.supportFragmentManager, null)
    }
}

/**
 * Three-button dialog: cancel, accept and a details button labelled btnthird, all routed to
 * interfaceButton. btncancel and btnaccept default to strings read through this fragment, so it
 * must be attached when called. The target fragment is set only when requestCode is non-null.
 */
fun Fragment.showThreeOptionsMessageDialogFragmen(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int? = null,
    handler: (() -> Bundle)? = null,
    btncancel: String? = getString(R.string.message_cancel),
    btnaccept: String? = getString(R.string.message_accept),
    btnthird: CharSequence,
    isHtmlEnabled: Boolean = false,
    interfaceButton: InterfaceButtonClicMessage,
    displayCloseButton: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to true,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            CANCEL_TEXT to btncancel,
            ACCEPT_TEXT to btnaccept,
            THIRD_TEXT to btnthird,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton

        )
        // Assigned on the instance, not stored in arguments.
        interfaceButtonClic = interfaceButton
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        requestCode?.let {
            it1 -> it.setTargetFragment(this@showThreeOptionsMessageDialogFragmen, it1)
        }
        it.show(this@showThreeOptionsMessageDialogFragmen.requireFragmentManager(), null)
    }
}

/**
 * Accept plus the btnthird button, without cancel because no CANCEL_TEXT is stored. It also
 * supports an ICON image, underlineText and lowBalanceAdvancement styling.
 */
fun Fragment.showTwoOptionsMessageDialogFragmen(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int? = null,
    handler: (() -> Bundle)? = null,
    btnaccept: String? = getString(R.string.message_accept),
    btnthird: String,
    icon: String?,
    isHtmlEnabled: Boolean = false,
    interfaceButton: InterfaceButtonClicMessage,
    underlineText: Boolean = false,
    lowBalanceAdvancement:Boolean = false,
    displayCloseButton: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to true,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            ACCEPT_TEXT to btnaccept,
            THIRD_TEXT to btnthird,
            ICON to icon,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton,
            UNDERLINE_TEXT to underlineText,
            LOW_BALANCE_ADVANCEMENT to lowBalanceAdvancement
        )
        interfaceButtonClic = interfaceButton
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        requestCode?.let {
            it1 -> it.setTargetFragment(this@showTwoOptionsMessageDialogFragmen, it1)
        }
        it.show(this@showTwoOptionsMessageDialogFragmen.requireFragmentManager(), null)
    }
}

/**
 * Cancel and accept are routed to interfaceButton. The details button appears only when
 * typeDetails is true, labelled with typeDetailsText when that is non-empty. The target fragment
 * is always set, with requestCode defaulting to 0.
 */
fun Fragment.showOptionsMessageDialogFragmentInterface(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btncancel: String? = getString(R.string.message_cancel),
    btnaccept: String? = getString(R.string.message_accept),
    icon: String? = "",
    isHtmlEnabled: Boolean = false,
    interfaceButton: InterfaceButtonClicMessage,
    displayCloseButton: Boolean = false,
    typeDetails:Boolean = false,
    typeDetailsText : String = "",
    underlineText: Boolean = false,
    lowBalanceAdvancement:Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to typeDetails,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            CANCEL_TEXT to btncancel,
            ACCEPT_TEXT to btnaccept,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton,
            ICON to icon,
            DETAILS_TEXT to typeDetailsText,
            UNDERLINE_TEXT to underlineText,
            LOW_BALANCE_ADVANCEMENT to lowBalanceAdvancement
        )
        interfaceButtonClic = interfaceButton
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        it.setTargetFragment(this@showOptionsMessageDialogFragmentInterface, requestCode)
        it.show(this@showOptionsMessageDialogFragmentInterface.requireFragmentManager(), null)
    }
}



/**
 * Same as showOptionsMessageDialogFragmentInterface but without CANCEL_TEXT, so only accept and an
 * optional details button show.
 */
fun Fragment.showOptionMessageDialogFragmentInterface(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btnaccept: String? = getString(R.string.message_accept),
    icon: String? = "",
    isHtmlEnabled: Boolean = false,
    interfaceButton: InterfaceButtonClicMessage,
    displayCloseButton: Boolean = false,
    typeDetails:Boolean = false,
    typeDetailsText : String = "",
    underlineText: Boolean = false,
    lowBalanceAdvancement:Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to typeDetails,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            ACCEPT_TEXT to btnaccept,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton,
            ICON to icon,
            DETAILS_TEXT to typeDetailsText,
            UNDERLINE_TEXT to underlineText,
            LOW_BALANCE_ADVANCEMENT to lowBalanceAdvancement
        )
        interfaceButtonClic = interfaceButton
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        it.setTargetFragment(this@showOptionMessageDialogFragmentInterface, requestCode)
        it.show(this@showOptionMessageDialogFragmentInterface.requireFragmentManager(), null)
    }
}

/**
 * Activity version with cancel and accept. With hasOptions false it shows the single btn_ok
 * instead, which only dismisses because OK_RESULT is not stored. No target fragment is set.
 */
fun AppCompatActivity.showOptionsMessageDialogFragmentInterface(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btncancel: String? = getString(R.string.message_cancel),
    btnaccept: String? = getString(R.string.message_accept),
    isHtmlEnabled: Boolean = false,
    interfaceButton: InterfaceButtonClicMessage,
    displayCloseButton: Boolean = false,
    hasOptions : Boolean = true,
    icon: String? = ""
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to false,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to hasOptions,
            CANCEL_TEXT to btncancel,
            ACCEPT_TEXT to btnaccept,
            HTML_ENABLED to isHtmlEnabled,
            ICON to icon,
            HAS_CLOSE_BUTTON to displayCloseButton
        )
        interfaceButtonClic = interfaceButton
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        it.show(this@showOptionsMessageDialogFragmentInterface.supportFragmentManager, null)
    }
}


/**
 * Cancel and accept without an interface: cancel calls abort() and accept calls confirm(), so the
 * target fragment gets RESULT_CANCELED or RESULT_OK with requestCode. When this fragment is not
 * added, the dialog is returned without being shown.
 */
fun Fragment.showOptionsMessageDialogFragment(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btncancel: String? = getString(R.string.message_cancel),
    btnaccept: String? = getString(R.string.message_accept),
    isHtmlEnabled: Boolean = false,
    displayCloseButton: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to false,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            CANCEL_TEXT to btncancel,
            ACCEPT_TEXT to btnaccept,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton
        )
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        // isAdded guards requireFragmentManager, which throws when the fragment is not attached to
        // a manager.
        if (this@showOptionsMessageDialogFragment.isAdded) {
            it.setTargetFragment(this@showOptionsMessageDialogFragment, requestCode)
            it.show(this@showOptionsMessageDialogFragment.requireFragmentManager(), null)
        }

    }
}

/** The same cancel/accept dialog, called with the fragment that receives the result as first argument. */
fun showOptionsMessageDialogFragment(fragment: Fragment, type: Int, title: String?, message: String, requestCode: Int = 0) =
    fragment.showOptionsMessageDialogFragment(type, title, message, requestCode)

/**
 * Activity version of the cancel/accept dialog. With no interface and no target fragment, results
 * reach the activity only through OnMessageDialogResult, or through an ACTION or REQUEST_KEY
 * supplied by handler.
 */
fun AppCompatActivity.showOptionsMessageDialogFragment(
    type: Int,
    title: String?,
    message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btncancel: String? = getString(R.string.message_cancel),
    btnaccept: String? = getString(R.string.message_accept),
    isHtmlEnabled: Boolean = false,
    displayCloseButton: Boolean = false
): MessageDialogFragment {
    return MessageDialogFragment().apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            TYPE_MESSAGE to type,
            DETAILS to false,
            REQUEST_CODE to requestCode,
            HAS_OPTIONS to true,
            CANCEL_TEXT to btncancel,
            ACCEPT_TEXT to btnaccept,
            HTML_ENABLED to isHtmlEnabled,
            HAS_CLOSE_BUTTON to displayCloseButton
        )
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        it.show(this@showOptionsMessageDialogFragment.supportFragmentManager, null)

    }
}
