/*
 * Lets the user type and confirm a six-digit PIN, then passes it to an activity-scoped
 * PinSettingsViewModel whose loader, error and navigation events drive a modal loader and message
 * dialogs. onViewCreated wires the screen: dot masking, a reveal toggle per field,
 * Enter-to-submit, jumping focus to the second field, and a LenghtValidator on both fields that
 * enables the button and shows mismatch styling. Navigation goes through the host context, kept in
 * onAttach only when it implements NavInteraction. Dismissing the success dialog comes back
 * through onActivityResult with that dialog's request code.
 */
package com.obderia.sdk.pindialog.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ChangePinFragment  : Hilt_ChangePinFragment() {

    /**
     * Reveal state for each field, flipped on each press of its eye view; false matches the masked
     * state set near the end of onViewCreated.
     */
    private var isPasswordShow = false
    private var isPasswordConfirmShow = false
    /**
     * Stays null when the host is not a NavInteraction, and every navigation call uses ?. so it
     * then does nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var notificationManager: ErrorNotificationManager
    /**
     * Scoped to the activity, so fragments of the same activity get one shared instance; the
     * factory runs only when none exists yet, and lazy delays this until first use in
     * onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(),
            BaseViewModelFactory {
                PinSettingsViewModel.newInstance(requireActivity() as ComponentActivity)
            }).get(PinSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        notificationManager = ErrorNotificationManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_change_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val newPinView = view.findViewById<AppCompatEditText>(R.id.newPinView)
        val confirmPinView = view.findViewById<AppCompatEditText>(R.id.confirmPinView)
        val confirmButton = view.findViewById<AppCompatButton>(R.id.confirmButton)
        showKeyboard(newPinView, requireContext())
        confirmButton.setOnClickListener {
            val pin = newPinView.text.toString()
            // Only the first field is sent: the button is enabled only while both fields hold the
            // same six characters. The focused view's token lets changePin hide the keyboard.
            changePin(pin, requireView().findFocus().windowToken)
        }
        // Toggles only on ACTION_DOWN, so one press flips once, not again on move or up; returning
        // true consumes every touch on the eye view.
        view.findViewById<View>(R.id.seeNewPinView).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isPasswordShow) {
                    newPinView.transformationMethod = HideReturnsTransformationMethod()
                    // Swapping the transformation method moves the caret, so it is put back at the
                    // end; null text gives position 0.
                    newPinView.setSelection(newPinView.text?.length ?: 0)
                    isPasswordShow = true
                } else {
                    newPinView.transformationMethod = PasswordMaskTransformationMethod()
                    newPinView.setSelection(newPinView.text?.length ?: 0)
                    isPasswordShow = false
                }
            }
            true
        }

        view.findViewById<View>(R.id.seeConfirmPinView).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isPasswordConfirmShow) {
                    confirmPinView.transformationMethod = HideReturnsTransformationMethod()
                    confirmPinView.setSelection(confirmPinView.text?.length ?: 0)
                    isPasswordConfirmShow = true
                } else {
                    confirmPinView.transformationMethod = PasswordMaskTransformationMethod()
                    confirmPinView.setSelection(confirmPinView.text?.length ?: 0)
                    isPasswordConfirmShow = false
                }
            }
            true
        }

        // Both fields start masked, which the false initial reveal flags assume.
        newPinView.transformationMethod = PasswordMaskTransformationMethod()
        confirmPinView.transformationMethod = PasswordMaskTransformationMethod()

        // Enter submits only when the button is enabled, but it is consumed either way; other keys
        // and ACTION_UP pass on.
        confirmPinView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (confirmButton.isEnabled) {
                    confirmButton.performClick()
                }
                true
            } else {
                false
            }
        }

        // Two separate instances, and each rereads both fields, so an edit in either one refreshes
        // the button and error state.
        newPinView.addTextChangedListener(LenghtValidator())
        confirmPinView.addTextChangedListener(LenghtValidator())
        // Auto-advance: after the sixth character of the new PIN, focus moves to the confirmation
        // field, but only while that field is still empty, so later edits don't pull focus away.
        newPinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (confirmPinView.text.toString().isEmpty() && s != null) {
                    if (s.length == 6) {
                        confirmPinView.requestFocus()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) showLoaderModal() else hideLoaderModal()
        }

        // The title is lowercased then capitalized, e.g. "ERROR DE PIN" becomes "Error de pin"; a
        // null title becomes "".
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(
                type = it.type,
                title = it.title?.toLowerCase()?.capitalize() ?: "",
                message = it.message
            )
        })
        // Only the success destination is handled; its requestCode is what onActivityResult later
        // matches to leave the screen.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { navEvent ->
            if (navEvent.destId == R.id.actionChangePinSuccess) {
                showMessageDialogFragment(
                    type = 0,
                    title = getString(R.string.dialog_change_pin_success_title),
                    message = getString(R.string.dialog_change_pin_success_message),
                    requestCode = R.id.actionChangePinSuccess,
                    buttonText = "Ok"
                )
            }
        })

        // Suggesstion SDK
        notificationManager.findTypeErrorByFlow("CP0001", "CreacionNIP")?.let { result ->
            view.findViewById<AppCompatTextView>(R.id.tvSuggestionNip).let { textView ->
                textView.setHtml(result.message)
            }
            Picasso.get().load(result.icon).into(view.findViewById(R.id.imgSecutiryNip) as AppCompatImageView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means only services_menu items remain, whatever the menu already held.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close sends the user home; other items go to the default handling.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Enables the button and toggles the mismatch styling from both fields together, whichever
     * field changed.
     */
    inner class LenghtValidator : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val pin = requireView().findViewById<AppCompatEditText>(R.id.newPinView).text.toString()
            val confirmationPin = requireView().findViewById<AppCompatEditText>(R.id.confirmPinView).text.toString()
            // Example: "123456" and "123456" enable it; "123456" and "123457" disable it; "12345"
            // with anything disables it.
            requireView().findViewById<AppCompatButton>(R.id.confirmButton).isEnabled =
                pin.length == 6 && confirmationPin.length == 6 && pin == confirmationPin
            // The error shows only when both fields are full and differ, so a half-typed
            // confirmation like "123" never looks wrong.
            if (pin != confirmationPin && pin.length == 6 && confirmationPin.length == 6) {
                showMatchError()
            } else {
                hideMatchError()
            }
        }

    }

    /**
     * Sets the error lock icon with a shake animation, red text in both fields and the mismatch
     * message; hideMatchError undoes each of these.
     */
    private fun showMatchError() {
        requireView().findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_error)
        requireView().findViewById<AppCompatImageView>(R.id.lockIcon).startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        )
        requireView().findViewById<AppCompatEditText>(R.id.newPinView).setTextColor(
            requireContext().getCompatColor(
                R.color.rojo
            )
        )
        requireView().findViewById<AppCompatEditText>(R.id.confirmPinView).setTextColor(
            requireContext().getCompatColor(
                R.color.rojo
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.match_error).visibility = View.VISIBLE
    }

    private fun hideMatchError() {
        requireView().findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_locked)
        requireView().findViewById<AppCompatEditText>(R.id.newPinView).setTextColor(
            requireContext().getCompatColor(
                R.color.pin_text_color_normal
            )
        )
        requireView().findViewById<AppCompatEditText>(R.id.confirmPinView).setTextColor(
            requireContext().getCompatColor(
                R.color.pin_text_color_normal
            )
        )
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift as
        // the error toggles.
        requireView().findViewById<AppCompatTextView>(R.id.match_error).visibility = View.INVISIBLE
    }

    /**
     * Hides the soft keyboard before the request starts, so it does not cover the loader or result
     * dialog.
     */
    private fun changePin(pin: String, windowToken: IBinder) {
        val inputManager = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            windowToken,
            0)
        viewModel.changePin(pin)
    }

    /**
     * Masks every character as the same large dot instead of the platform's default mask.
     */
    class PasswordMaskTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            return PasswordCharSequence(source)
        }

        /**
         * Length mirrors the source so caret and selection positions still match the real text;
         * null source gives length 0.
         */
        class PasswordCharSequence(val source: CharSequence?) : CharSequence {
            override val length: Int
                get() = source?.length ?: 0
            /**
             * Every index returns the dot, so the real digits are never exposed through this
             * sequence.
             */
            override fun get(index: Int): Char = '\u2B24'
            /**
             * Sub-sequences are masked too, so any caller that copies a range gets dots rather
             * than the real digits.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                PasswordCharSequence(source?.subSequence(startIndex, endIndex) ?: "")
        }
    }

    /**
     * Dismissing the success dialog lands here with its request code and moves the user to PIN
     * settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == R.id.actionChangePinSuccess) {
            mNavInteraction?.onNavigationEvent(R.id.actionPinSettings)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that isn't a NavInteraction leaves mNavInteraction null, so close and success
        // navigation do nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

}
