/*
 * A labelled single-line account field that switches between a read-only display state and an edit
 * state, showing an add button or an options button to match. The text, `editMode` and focus drive
 * each other: gaining focus calls `setEditMode(true)`, and the IME done action saves and calls
 * `setEditMode(false)`. `setEndView` and `setEdition` then recompute the buttons and focusability.
 * The options button logs an analytics broadcast before opening an edit/delete popup.
 */
package com.obderia.sdk.contacts.ui.custom

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import com.obderia.sdk.contacts.R
import com.obderia.sdk.contacts.databinding.AccountEditTextBinding
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.requireActivity

class AccountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: AccountEditTextBinding
    /**
     * Resource id of the start icon; -1 means the attribute was absent and the icon is left as in
     * the layout.
     */
    private var startIcon: Int = -1
    /**
     * Mirrors whether the inner field is being edited; the focus listener keeps it in step with
     * focus.
     */
    private var editMode: Boolean = false
    private var accountType: Int = -1
    /**
     * Human-readable account kind set by `setAccountType`; sent only in the analytics bundle and
     * left empty for an unknown type.
     */
    private var typeAccount = ""
    private var contactName = ""
    private var onAccountClick: (() -> Unit)? = null
    private var saveListener: (() -> Unit)? = null
    /**
     * When true, the options button shows and the add button hides, whatever the text or mode.
     */
    private var endIconFixed = false
    /**
     * Lazy, so the activity is looked up at the first options tap rather than during construction.
     */
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireActivity()) }

    init {
        if (!isInEditMode) {
            binding = AccountEditTextBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.account_edit_text, this, true)
            )
        }

        // Type, listeners, icon and focus handling are installed only when attributes are
        // supplied, as when inflated from XML.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.AccountEditText)
            val label = ta.getString(R.styleable.AccountEditText_label)
            startIcon = ta.getResourceId(R.styleable.AccountEditText_startIcon, -1)
            endIconFixed = ta.getBoolean(R.styleable.AccountEditText_endIconFixed, false)
            // Compared against `AccountType` ordinals, so the XML values must follow the enum's
            // declaration order starting at 0.
            accountType = ta.getInt(R.styleable.AccountEditText_accountType, -1)

            binding.txtLabel.text = label
            setAccountType(accountType)
            setEditListener()
            setStartIcon()
            onFocus()
            ta.recycle()
        }
    }

    fun getText(): String {
        return binding.eTxtAccount.text.toString()
    }

    fun setText(text: String) {
        binding.eTxtAccount.setText(text)
        // Buttons and focusability are recomputed from the new text, so setting a non-blank value
        // outside edit mode turns the field into a tappable display.
        setEndView(text)
        setEdition(text)
    }

    fun getEditMode(): Boolean {
        return editMode
    }

    fun setEditMode(enable: Boolean) {
        editMode = enable
        binding.eTxtAccount.isEnabled = enable

        setEndView(getText())
        setEdition(getText())

        // Leaving edit mode routes taps on the row and field to `onAccountClick`; entering edit
        // mode removes those handlers so taps reach the text editor.
        if (!enable) {
            binding.llAccount.setOnClickListener { onAccountClick?.invoke() }
            binding.eTxtAccount.setOnClickListener { onAccountClick?.invoke() }
            binding.eTxtAccount.clearFocus()
        } else {
            binding.llAccount.setOnClickListener(null)
            binding.eTxtAccount.setOnClickListener(null)
            // This fires the focus listener, but `editMode` already equals the new focus, so the
            // guard there stops a second call.
            binding.eTxtAccount.requestFocus()
            // Places the cursor after the existing text.
            binding.eTxtAccount.setSelection(binding.eTxtAccount.text?.length ?: 0)
            showKeyboard()
        }
    }

    /**
     * Focus requests on the layout go to the inner field. The result is false when `setEdition`
     * has made the field non-focusable (non-blank text, not editing).
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        binding.eTxtAccount.requestFocus()
        return binding.eTxtAccount.hasFocus()
    }

    fun setAccountType(accountType: Int) {
        // Each branch replaces all filters and sets a numeric keyboard with a maximum length; for
        // example, CLABE allows at most 18 characters, so a 19th keystroke is dropped.
        if (accountType == AccountType.CLARO_PAY.ordinal) {
            typeAccount = "Número tarjeta"
            binding.eTxtAccount.inputType = InputType.TYPE_CLASS_NUMBER
            binding.eTxtAccount.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(CLARO_PAY_LENGTH))
        } else if (accountType == AccountType.CLABE.ordinal) {
            typeAccount = "CLABE"
            binding.eTxtAccount.inputType = InputType.TYPE_CLASS_NUMBER
            binding.eTxtAccount.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(CLABE_LENGTH))
        } else if (accountType == AccountType.PHONE.ordinal) {
            typeAccount = "Celular"
            binding.eTxtAccount.inputType = InputType.TYPE_CLASS_NUMBER
            binding.eTxtAccount.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(PHONE_LENGTH))
        } else if (accountType == AccountType.PHONE_11.ordinal) {
            typeAccount = "Celular"
            binding.eTxtAccount.inputType = InputType.TYPE_CLASS_NUMBER
            binding.eTxtAccount.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(PHONE_LENGTH_11))
        }
    }

    private fun setEditListener() {
        // Focusing the field triggers the focus listener, which enters edit mode and shows the
        // keyboard.
        binding.btnAdd.setOnClickListener {
            binding.eTxtAccount.requestFocus()
        }

        // Returns true for every IME action, so actions other than done are consumed without
        // effect.
        binding.eTxtAccount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The save callback runs while `editMode` is still true, before the field returns
                // to display state.
                saveListener?.invoke()
                requireActivity().hideKeyboard(binding.eTxtAccount)
                setEditMode(false)
            }
            true
        }
    }

    fun setSaveListener(listener: () -> Unit) {
        this.saveListener = listener
    }

    private fun setStartIcon() {
        if (startIcon != -1)
            binding.imgIcon.setImageDrawable(AppCompatResources.getDrawable(context, startIcon))
    }

    fun setLabel(label: String) {
        binding.txtLabel.text = label
    }

    /**
     * Unlike the private overload, this does not check for -1.
     */
    fun setStartIcon(startIcon: Int) {
        binding.imgIcon.setImageDrawable(AppCompatResources.getDrawable(context, startIcon))
    }

    private fun onFocus() {
        binding.eTxtAccount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (editMode != hasFocus) setEditMode(hasFocus)
        }
    }

    private fun setEndView(text: String) {
        // `&&` binds tighter than `||`. For example, "5512345678" outside edit mode shows options,
        // blank text shows add, and a true `endIconFixed` shows options in every case.
        if (text.isNotBlank() && !editMode || endIconFixed) {
            binding.btnAdd.visibility = View.GONE
            binding.btnOptions.visibility = View.VISIBLE
        } else {
            binding.btnAdd.visibility = View.VISIBLE
            binding.btnOptions.visibility = View.GONE
        }
    }

    private fun setEdition(text: String) {
        // A filled field outside edit mode cannot take focus or show a cursor, so a tap goes to
        // its click listener instead of opening the keyboard.
        if (text.isNotBlank() && !editMode) {
            binding.eTxtAccount.isFocusable = false
            binding.eTxtAccount.isFocusableInTouchMode = false
            binding.eTxtAccount.isCursorVisible = false
        } else {
            binding.eTxtAccount.isFocusable = true
            binding.eTxtAccount.isFocusableInTouchMode = true
            binding.eTxtAccount.isCursorVisible = true
        }
    }

    fun setAccountListener(onAccountClick: () -> Unit) {
        this.onAccountClick = onAccountClick
        // These handlers are installed at once; `setEditMode` later removes them while editing and
        // restores them afterwards.
        binding.llAccount.setOnClickListener { onAccountClick() }
        binding.eTxtAccount.setOnClickListener { onAccountClick() }
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // `toggleSoftInput` flips the keyboard's current state rather than only showing it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun setOptionsListener(onEdit: () -> Unit, onDelete: () -> Unit) {
        // Each tap sends the analytics event before showing the menu. The contact name and account
        // type are whatever was set earlier, empty by default.
        binding.btnOptions.setOnClickListener {
            val msisnd = preferences.getMdn()
            val bundle = bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.getClaroID(),
                MSISDN_PARAMETER_EVENT to msisnd.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_CONTACT,
                ACTION_PARAMETER_EVENT to ACTION_POINTS,
                CONTACT_NAME to this.contactName,
                ACCOUNT_TYPE to this.typeAccount)
            sendAnalitycsEvent(SEND_MONEY_NAME_EVENT, bundle)
            PopupMenu(context, binding.btnOptions).apply {
                inflate(R.menu.contact_detail_menu)
                // Menu items other than edit and delete are ignored but still reported as handled.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.actionEdit -> onEdit()
                        R.id.actionDelete -> onDelete()
                    }
                    true
                }
                show()
            }
        }
    }

    fun setContactName(label: String) {
        this.contactName = label
    }

    // Analytics events are forwarded to the host app through a broadcast
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        val activity = requireActivity()
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        // Limits delivery to receivers in the activity's own package; the receiver reads the two
        // extra keys below.
        intent.setPackage(activity.packageName)
        intent.putExtra("ANALYTICS_EVENT_NAME", name)
        intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        activity.sendBroadcast(intent)
    }

    companion object {
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val SEND_MONEY_NAME_EVENT = "send_money"
        private const val ACTION_POINTS = "Click puntos"
        private const val STEP_CONTACT = "Contacto"
        private const val CONTACT_NAME = "contact_name"
        private const val ACCOUNT_TYPE = "account_type"
        /**
         * These public maximum lengths feed the `LengthFilter`s in `setAccountType`.
         */
        const val CLABE_LENGTH = 18
        const val PHONE_LENGTH = 10
        const val PHONE_LENGTH_11 = 11
        const val CLARO_PAY_LENGTH = 16
    }

    /**
     * Only the ordinals are used, matched against the `accountType` attribute, so reordering
     * constants changes which XML value selects which type.
     */
    enum class AccountType {
        CLARO_PAY,
        CLABE,
        PHONE,
        PHONE_11
    }
}
