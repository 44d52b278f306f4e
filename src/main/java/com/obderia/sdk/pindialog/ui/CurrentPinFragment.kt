/*
 * Collects a six-character PIN in a masked field and sends it to an activity-scoped
 * PinSettingsViewModel. It either validates the PIN or, when a title argument is present, makes an
 * account lock attempt. Results come back through three LiveData streams. showLoader toggles a
 * loader modal, and errorEvent shows either an inline match error or a message dialog. navEvent
 * clears the field and hands the destination to the host's NavInteraction, which onAttach captures
 * only if the host implements it. A text watcher enables confirm only at exactly six characters
 * and clears the inline error on every edit.
 */
package com.obderia.sdk.pindialog.ui

import android.app.Activity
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
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showKeyboard
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CurrentPinFragment : Hilt_CurrentPinFragment() {

    private lateinit var pinView: TextInputEditText
    private var mNavInteraction: NavInteraction? = null
    private var requestCode: Int = 0

    /**
     * Variable used to indicate if Pin/Password is visible or no
     */
    private var isPasswordShow = false

    /**
     * Built on first access in onViewCreated and scoped to the activity, so fragments of the same
     * activity share one instance; the factory only runs when the activity holds no
     * PinSettingsViewModel yet.
     */
    private val viewModel: PinSettingsViewModel by lazy {
        val activity = requireActivity()
        activity.let {
            val factory = BaseViewModelFactory { PinSettingsViewModel.newInstance(requireActivity() as ComponentActivity) }
            ViewModelProviders.of(activity, factory).get(PinSettingsViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_current_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pinView = view.findViewById(R.id.pinViewEditText)
        showKeyboard(pinView, requireContext())
        val confirmButton = view.findViewById<AppCompatButton>(R.id.confirmButton)
        confirmButton.setOnClickListener {
            // The text is read at click time, and the field's window token is passed so
            // validatePin can dismiss the keyboard before dispatching.
            validatePin(pinView.text.toString(), pinView.windowToken)
        }
        // Escribir título en el caso de que venga por parámetro
        arguments?.getString("TITLE_CURRENT_PIN")?.let { title ->
            requireView().findViewById<AppCompatTextView>(R.id.message).text = title
        }
        // Listener para el click en la pregunta de olvidó su PIN?
        requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNipModal).setOnClickListener {
            viewModel.checkRestorePinAvailability()
        }
        // Mostrar el password/pin escrito
        view.findViewById<View>(R.id.seePassword).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each ACTION_DOWN flips the state, so a tap toggles visibility rather than
                    // showing it only while pressed; the selection is reset to the end because
                    // swapping the transformation method would otherwise move the caret, and empty
                    // text gives position 0.
                    isPasswordShow = if (!isPasswordShow) {
                        pinView.transformationMethod = HideReturnsTransformationMethod()
                        pinView.setSelection(pinView.text?.length ?: 0)
                        true
                    } else {
                        pinView.transformationMethod =
                                PasswordMaskTransformationMethod()
                        pinView.setSelection(pinView.text?.length ?: 0)
                        false
                    }
                }
            }
            // Returning true consumes every touch event on the eye view, including ACTION_UP, so
            // its own click handling never runs.
            true
        }

        // Listener para realizar "clean-up" después de un error o hacer acciones cuando cambia el texto
        pinView.transformationMethod = PasswordMaskTransformationMethod()
        // The mask is applied before the watcher is attached, so the field starts hidden.
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                hideMatchError()
                // Only a length of exactly 6 enables confirm, and a null Editable counts as not 6.
                // Because showMatchError disables the button, confirm comes back only after the
                // next edit that leaves 6 characters.
                confirmButton.isEnabled = s?.length == 6
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }
        })

        // Identifica cuando el usuario hizo "Enter"
        pinView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter goes through the confirm button's click listener, so the keyboard path and
                // the button path share validatePin.
                confirmButton.performClick()
                true
            } else {
                false
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            if (show) {
                this.showLoaderModal()
            } else {
                this.hideLoaderModal()
            }
        }

        // Mostrar mensajes de error.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<AppError> { appError ->
            when {
                // Error types listed in PIN_MATCH_ERRORS are shown inline on the field instead of
                // in a dialog.
                PIN_MATCH_ERRORS.contains(appError.type) -> {
                    showMatchError()
                }
                appError.type == 0 -> {
                    // This dialog carries request code 200, the code onActivityResult matches with
                    // RESULT_OK to go back.
                    showMessageDialogFragment(
                            type = appError.type,
                            title = appError.title ?: "",
                            message = appError.message,
                            requestCode = 200,
                            cancelable = true,
                            buttonText = "Ok"
                    )
                }
                else -> {
                    // This dialog has no request code, so closing it never triggers the back
                    // navigation in onActivityResult.
                    showMessageDialogFragment(
                            type = appError.type,
                            title = appError.title ?: "",
                            message = appError.message,
                            buttonText = "Ok"
                    )
                }
            }
        })

        // Navegar al destino indicado cuando se valida el PIN.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver<NavEvent> {
            // Clearing the field runs the text watcher, which hides any match error and disables
            // confirm until 6 characters are typed again; it runs before navigating, as a host that
            // replaces this screen at once (MainActivity) has destroyed its view by then.
            pinView.setText(null)
            // With no NavInteraction host this call does nothing, but the field has still been
            // cleared.
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
        //Creación del TextView clickeable con la clase HtmlCompat
        requireView().findViewById<AppCompatTextView>(R.id.tvForgotMyNipModal).text = HtmlCompat.fromHtml(getString(R.string.forgotten_pin), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the host or other fragments, so only services_menu
        // is shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Close always goes to actionHome; returning true marks the item handled so super
                // is skipped.
                mNavInteraction?.onNavigationEvent(
                        R.id.actionHome
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only RESULT_OK with request code 200 goes back. Any other combination just falls
            // through to super.
            resultCode == Activity.RESULT_OK && requestCode == 200 -> {
                activity?.onBackPressed()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Mostrar el mensaje de error cuando el pin es inválido. Se usa también una animación
     * en la imagen del candado.
     */
    private fun showMatchError() {
        // Swaps the lock icon, shakes it, turns the PIN red, shows match_error and disables
        // confirm. hideMatchError undoes all of this except the button, which the text watcher
        // re-enables.
        requireView().apply {
            findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_error)
            findViewById<AppCompatImageView>(R.id.lockIcon)
                    .startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
            findViewById<AppCompatEditText>(R.id.pinViewEditText).setTextColor(getCompatColor(requireContext(), R.color.rojo))
            findViewById<View>(R.id.match_error).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.confirmButton).isEnabled = false
        }
    }

    /**
     * Runs on every text change, including the clear done before navigation. INVISIBLE keeps the
     * error's layout space, so the dialog does not jump when it toggles.
     */
    private fun hideMatchError() {
        requireView().apply {
            findViewById<AppCompatImageView>(R.id.lockIcon).setImageResource(R.drawable.ic_pin_locked)
            findViewById<TextInputEditText>(R.id.pinViewEditText).setTextColor(
                    getCompatColor(
                            requireContext(),
                            R.color.pin_text_color_normal
                    )
            )
            findViewById<View>(R.id.match_error).visibility = View.INVISIBLE
        }
    }

    /**
     * Mandar a validar el PIN y esconder el teclado.
     */
    private fun validatePin(pin: String, windowToken: IBinder) {

        // Esconder el teclado.
        val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no special hide behavior; the keyboard is hidden before the view model
        // call so it is gone when the loader or result appears.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

        // Si el argument viene diferente a nulo significa que es para dar de baja una cuenta
        // De lo contrario se valida el PIN
        arguments?.getString("TITLE_CURRENT_PIN")?.let { _ ->
            val argValue: String = arguments?.getString("CHANGE_STATUS_ACCOUNT") ?: ""
            viewModel.attempLockAccount(pin, argValue)
        } ?: kotlin.run {
            viewModel.validatePin(pin)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated, so view model state
        // is reset each time the screen comes back to the foreground.
        viewModel.reset()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NavInteraction leaves the field null, and every
        // navigation call here becomes a no-op.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    companion object {
        /**
         * appError.type values checked in the errorEvent observer; a match routes the error to
         * showMatchError.
         */
        val PIN_MATCH_ERRORS = arrayOf(
                4084,
                501
        )
    }

    /**
     * Shows every character of the source as one fixed glyph while keeping the source length, so
     * caret and selection positions still line up with the real text.
     */
    class PasswordMaskTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            return PasswordCharSequence(source)
        }

        class PasswordCharSequence(val source: CharSequence?) : CharSequence {
            override fun get(index: Int): Char {
                // The index is ignored, so every position maps to the same glyph.
                return '\u2b24'
            }

            override val length: Int
                get() = source?.length ?: 0

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                // A null source yields an empty sequence of length 0 instead of failing.
                return PasswordCharSequence(source?.subSequence(startIndex, endIndex) ?: "")
            }
        }
    }
}
