/*
 * Shows a full-screen PIN entry dialog and hands the typed PIN and "forgotten PIN" taps back to
 * the caller through callbacks set before use. The view is built in onViewCreated: setupView fills
 * the forgotten-PIN text, the back arrow and the bank logo, and configureDialogListeners wires the
 * PIN field and buttons. showMatchError and hideMatchError switch the lock icon, PIN colour and
 * error label, and the isErrorPinVisible flag they share lets the text watcher clear a rejected
 * PIN once the user edits it.
 */
package com.obderia.sdk.pindialog.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.databinding.PinFullScreenDialogBinding
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.setHtml

class PinFullScreenDialog : DialogFragment() {

    private var mBinding: PinFullScreenDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has nulled mBinding, so showMatchError
     * and hideMatchError only work while the view exists.
     */
    private val binding: PinFullScreenDialogBinding
        get() = mBinding!!
    /**
     * Both callbacks stay null until the setters are called, and a null callback makes the
     * matching click do nothing.
     */
    private var onForgottenPinClick: (() -> Unit)? = null
    private var onConfirmBtnClick: ((String) -> Unit)? = null
    internal var isErrorPinVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    fun setForgottenPinListener(onForgottenPinListener: () -> Unit) {
        this.onForgottenPinClick = onForgottenPinListener
    }

    fun setConfirmListener(onConfirmListener: (String) -> Unit) {
        this.onConfirmBtnClick = onConfirmListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PinFullScreenDialogBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        configureDialogListeners()
    }

    private fun setupView() {

        binding.tvForgotMyNip.setHtml(resources.getString(R.string.forgotten_pin))
        binding.arrowBackBtn.setOnClickListener { dismiss() }

        //Set logo
        TLog.i("logotype", requireContext().getCurrentBank()?.properties?.logoCalriFenZaldedexHome ?: "Empty logo")
        // With no current bank, no properties or no logo value, the bundled drawable is shown;
        // otherwise Picasso loads the value and falls back to the same drawable if loading fails.
        val logo = requireContext().getCurrentBank()?.properties?.logoCalriFenZaldedexHome
        val logoView = binding.toolbar.findViewById<ImageView>(R.id.appLogo)
        if (logo == null) logoView.setImageResource(R.drawable.ic_new_white_logo_x)
        else Picasso.get()
                .load(logo)
                .error(R.drawable.ic_new_white_logo_x)
                .into(logoView)
    }

    fun showMatchError(error: String? = null) {
        isErrorPinVisible = true
        binding.lockIcon.apply {
            setImageResource(R.drawable.ic_pin_error)
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
        }
        // A null error keeps whatever text matchError already holds, so only the label's
        // visibility changes.
        error?.let {
            binding.matchError.text = it
        }
        binding.pinView.setTextColor(requireContext().getCompatColor(R.color.rojo))
        binding.matchError.visibility = View.VISIBLE
        // Disabling here holds until the text watcher runs again and re-evaluates the button from
        // the PIN length.
        binding.confirmButton.isEnabled = false
    }

    internal fun hideMatchError() {
        isErrorPinVisible = false
        binding.lockIcon.setImageResource(R.drawable.ic_pin_locked)
        binding.pinView.setTextColor(requireContext().getCompatColor(R.color.pin_text_color_normal))
        // INVISIBLE keeps the label's space in the layout, so the dialog does not shift when the
        // error toggles.
        binding.matchError.visibility = View.INVISIBLE
    }

    private fun configureDialogListeners() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Enabled only at exactly six characters, e.g. five digits leave it disabled and
                // the sixth enables it.
                binding.confirmButton.isEnabled = text != null && text.length == 6
                // Only the clear depends on this condition; when an error is showing and the text
                // drops to one less than the view's item count, the whole entry is wiped.
                // hideMatchError below runs after every change, and clearing re-enters this
                // watcher with empty text.
                if (text != null && text.length == (binding.pinView.itemCount - 1) && isErrorPinVisible)
                    binding.pinView.text?.clear()
                hideMatchError()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.confirmButton.setOnClickListener {
            onConfirmBtnClick?.invoke(binding.pinView.text.toString())
        }
        binding.tvForgotMyNip.setOnClickListener {
            onForgottenPinClick?.invoke()
        }
        binding.seePassword.setOnClickListener {
            binding.pinView.apply {
                // Flips showInput on each tap, switching the PIN between visible and hidden
                // characters.
                if (showInput) showInput = false else showInput = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
