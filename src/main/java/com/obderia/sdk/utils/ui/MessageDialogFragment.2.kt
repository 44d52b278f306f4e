package com.obderia.sdk.utils.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obderia.sdk.utils.R

/**
 * Builds and immediately shows a single-message dialog from this fragment and returns it. DETAILS
 * is always false here, and no HAS_OPTIONS key is written, so the dialog reads whatever default it
 * uses for that key.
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
    requestKey: String? = null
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
        handler?.let {
            // Runs after the fixed keys are written, so any key the handler's Bundle shares with
            // them (for example TITLE or REQUEST_CODE) replaces the value set above; the handler
            // is called once, at build time, not when the dialog is shown.
            arguments?.putAll(handler() )
        }
    }.also {
        // Back press and outside taps cannot dismiss the dialog, so it closes only through its own
        // buttons (or the close button when HAS_CLOSE_BUTTON is true).
        it.isCancelable = false
        // The target fragment and request code let the dialog report its result to this fragment;
        // requestCode defaults to 0, so callers showing several dialogs need distinct codes to
        // tell results apart.
        it.setTargetFragment(this@showMessageDialogFragment, requestCode)
        it.show(this@showMessageDialogFragment.requireFragmentManager(), null)
    }
}

/**
 * Activity variant of the single-message dialog. Unlike the fragment variant it also writes ACTION
 * and SUBJECT, and sets no target fragment, so results cannot come back through a target.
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
    requestKey: String? = null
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
        it.isCancelable = false
        // Shown with the activity's supportFragmentManager and a null tag, so each call adds a new
        // dialog; nothing here prevents duplicates on repeated calls.
        it.show(this@showMessageDialogFragment.supportFragmentManager, null)
    }
}

/**
 * Three-button dialog: cancel, accept and a third button whose label may be styled text
 * (CharSequence). Clicks are delivered through interfaceButton, which is set on the fragment
 * before it is shown.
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
        // Set after arguments but before show(); the listener lives only on this instance, not in
        // the arguments Bundle.
        setInterfaceButtonClic(interfaceButton)
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        // requestCode is nullable here, so a target fragment is set only when a code is given;
        // with null, results are not routed back to this fragment by target and only the
        // InterfaceButtonClicMessage callback sees the click.
        requestCode?.let {
            it1 -> it.setTargetFragment(this@showThreeOptionsMessageDialogFragmen, it1)
        }
        it.show(this@showThreeOptionsMessageDialogFragmen.requireFragmentManager(), null)
    }
}

/**
 * Two-button variant: accept plus the third button, with no CANCEL_TEXT key. DETAILS and
 * HAS_OPTIONS are always true, unlike the single-message builders.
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
            LOWBALANCEADVANCEMENT to lowBalanceAdvancement
        )
        setInterfaceButtonClic(interfaceButton)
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
 * Cancel/accept dialog with a click callback; DETAILS is taken from typeDetails and DETAILS_TEXT
 * from typeDetailsText, both defaulting to off and empty.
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
            LOWBALANCEADVANCEMENT to lowBalanceAdvancement
        )
        setInterfaceButtonClic(interfaceButton)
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
 * Same as the cancel/accept variant but writes only ACCEPT_TEXT, so no cancel label is passed.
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
            LOWBALANCEADVANCEMENT to lowBalanceAdvancement
        )
        setInterfaceButtonClic(interfaceButton)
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
 * Activity variant with a callback; HAS_OPTIONS is caller-controlled (default true), DETAILS is
 * always false, and no target fragment is set.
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
        setInterfaceButtonClic(interfaceButton)
        handler?.let {
            arguments?.putAll(handler())
        }
    }.also {
        it.isCancelable = false
        it.show(this@showOptionsMessageDialogFragmentInterface.supportFragmentManager, null)
    }
}


/**
 * Cancel/accept dialog without a callback; results come back only through the target fragment with
 * requestCode.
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
        // Only shows while this fragment is attached: requireFragmentManager() throws when it is
        // not, so a call from a detached fragment builds the dialog and returns it unshown instead
        // of crashing.
        if (this@showOptionsMessageDialogFragment.isAdded) {
            it.setTargetFragment(this@showOptionsMessageDialogFragment, requestCode)
            it.show(this@showOptionsMessageDialogFragment.requireFragmentManager(), null)
        }

    }
}

/**
 * Activity variant of the cancel/accept dialog; with no callback and no target fragment, the
 * result cannot reach this activity through either path set up here.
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
