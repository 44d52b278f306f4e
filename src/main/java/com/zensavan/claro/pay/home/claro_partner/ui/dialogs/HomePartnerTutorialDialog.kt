/*
 * Shows a frameless dialog that can't be cancelled. Its layout and tutorial URL come from the
 * arguments set by newInstance. onCreate reads these arguments before onCreateView inflates the
 * layout, and onViewCreated then finds the two buttons and wires their clicks. The agree button
 * runs the callback from setListenerDialog and then closes the dialog. The tutorial link opens the
 * URL as a video and is hidden when the URL is empty.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.utilsclaro.setFormatHtml
import com.zensavan.claro.pay.utilsclaro.showOrHide

class HomePartnerTutorialDialog: DialogFragment() {
    //region Class statement
    private var layoutId = -1
    /**
     * When this is empty there is no tutorial, and setupUI hides the watch link.
     */
    private var urlTutorial = ""
    /**
     * This is kept only in memory, not in the arguments, so a fragment recreated by the system
     * starts with it null and agreeing then only dismisses.
     */
    private var actionAgreed: (() -> Unit )? = null
    //endregion

    //region Views statement
    private var buttonAgreed: AppCompatButton? = null
    private var buttonAction: AppCompatTextView? = null
    //endregion

    //region System life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.HomeTutorialDialog)
        // Back press and outside taps don't close it; dismiss is called only from the agree
        // button.
        isCancelable = false
        retrieveArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(view)
        initListeners()
    }

    //region Private methods
    private fun retrieveArguments() {
        // If there are no arguments, layoutId keeps -1 and urlTutorial stays empty.
        arguments?.let { args ->
            layoutId = args.getInt("RES_ID")
            urlTutorial = args.getString("URL_TUTORIAL", "")
        }
    }

    private fun setupUI(view: View){
        // The inflated layout must hold these ids; a missing one leaves the field null and its
        // listener is skipped.
        buttonAgreed = view.findViewById(R.id.btnAgreedTooltip)
        buttonAction = view.findViewById(R.id.lblWatchTutorial)
        buttonAction?.let { button ->
            button.showOrHide(urlTutorial.isNotEmpty())
            button.setFormatHtml(getString(R.string.watch_videotutorial_label))
        }
    }

    private fun initListeners(){
        buttonAgreed?.setOnClickListener {
            actionAgreed?.invoke()
            dismiss()
        }
        buttonAction?.setOnClickListener { openVideo(urlTutorial) }
    }

    fun setListenerDialog(action: () -> Unit){
        this.actionAgreed = action
    }

    private fun openVideo(url: String){
        val videoIntent = Intent(Intent.ACTION_VIEW)
        // Setting the video/mp4 type limits the apps that can match to those accepting that type
        // for this URI.
        videoIntent.setDataAndType(Uri.parse(url), "video/mp4")
        // With no installed app to play video/mp4 from this URL, that is caught and printed, so
        // the tap does nothing.
        try {
            requireContext().startActivity(videoIntent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
    //endregion

    companion object {

        /**
         * Stores the layout and URL in the arguments so they are kept across recreation and read
         * back in onCreate.
         */
        fun newInstance(
            @LayoutRes resId: Int,
            url: String
        ): HomePartnerTutorialDialog {
            return HomePartnerTutorialDialog().apply {
                arguments = bundleOf(
                    "RES_ID" to resId,
                    "URL_TUTORIAL" to url
                )
            }
        }
    }
}
