package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A screen step shown inside a BaseFragmentActivity; it reports to its activity through the
 * listener interface T, which the activity implements.
 */
abstract class BaseFragment<T> : Fragment() {

    var listener: T? = null
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as T
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** The window's soft input mode while this step shows; 0 keeps the activity's own. */
    open fun getSoftInputMode(): Int = 0

    /** Handles back; true when the step consumed it. */
    open fun onBackPressed(): Boolean = false
}
