/*
 * Defines the view and presenter pair for email entry: the view reacts to the continue action, and
 * the presenter takes the typed email or publishes a final result.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class EmailAddressContract {

    interface View : BaseView {
        fun onClickContinue()
    }

    interface Presenter : BasePresenter {
        fun submitEmail(email: String)

        fun publishResult(emailAddressResult: EmailAddressResult)
    }

}
