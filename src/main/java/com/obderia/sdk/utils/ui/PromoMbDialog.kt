/*
 * Shows a non-cancelable promotional popup whose image and share text come from the promo data
 * held by PromoMbManager, chosen by the PromoFromType passed in the fragment arguments. The
 * companion show helpers copy the type, amount, service id and an optional broadcast action into
 * those arguments. onActivityCreated reads them, fills imgLoad and textShared, switches the omit
 * button or the "don't show again" label on, and wires the four controls. Each control may log an
 * analytics event as an app-local broadcast, rebroadcasts the caller's action when one was given,
 * and then dismisses. onResume stretches the window to nearly the full screen.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.squareup.picasso.Picasso
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.PromoFromType
import com.obderia.sdk.utils.PromoMbManager
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.share

class PromoMbDialog : DialogFragment() {

    companion object {
        val TAG: String = PromoMbDialog::class.java.name

        /**
         * These keys are read from the caller's bundle in show and then from this fragment's own
         * arguments, so callers must store their values under exactly these names.
         */
        const val PROMO_TYPE_KEY = "PROMO_TYPE_KEY"
        const val PROMO_AMOUNT_KEY = "PROMO_AMOUNT_KEY"
        const val PROMO_SERVICE_NAME_KEY = "PROMO_SERVICE_NAME_KEY"
        /**
         * Holds the caller's broadcast action; an empty string means no action is sent when a
         * control is tapped.
         */
        private const val ACTION = "ACTION"

        /**
         * Compared against the service id string in getServiceBrand; any id not among these five
         * constants maps to "Other".
         */
        private const val TELCEL = "143"
        private const val TELMEX = "116"
        private const val MOVISTAR = "147"
        private const val ATT = "148"
        private const val VIRGIN = "149"

        /**
         * Written with false when the user taps the "don't show again" label.
         */
        private const val SHOW_PROMO_MB_KEY = "SHOW_PROMO_MB_KEY"

        private const val ACTION_VIEW_EVENT = "View"

        private const val ANUNCIO_PROMO_NAME_EVENT = "anuncio_promo"

        private const val RECARGA_PROMO_NAME_EVENT = "recarga_promo"

        private const val ORIGIN_SERVICES_PAY_EVENT = "Pagar servicio"
        private const val ACTION_CLICK_CLOSE_EVENT = "Click Cerrar"
        private const val ACTION_CLICK_OMIT_EVENT = "Click Omitir"
        private const val ACTION_CLICK_SHARE_EVENT = "Click Compartir"

        private const val ACTION_CLICK_DONT_SHOW_AGAIN_EVENT = "Click No volver a mostrar"

        /**
         * Parameter names used as keys inside every analytics bundle built below.
         */
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val ORIGIN_PARAMETER_EVENT = "origin"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val AMOUNT_PARAMETER_EVENT = "amount"
        private const val COMPANY_PARAMETER_EVENT = "company"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"

        /**
         * Only the three promo keys and the action are copied, and other extras in the caller's
         * bundle are dropped; a key the caller left out becomes a null entry.
         */
        fun show(fragmentManager: FragmentManager, bundle: Bundle, action: String = "") {
            val promoMbDialog = PromoMbDialog()
            promoMbDialog.arguments = bundleOf(
                PROMO_TYPE_KEY to bundle[PROMO_TYPE_KEY],
                PROMO_AMOUNT_KEY to bundle[PROMO_AMOUNT_KEY],
                PROMO_SERVICE_NAME_KEY to bundle[PROMO_SERVICE_NAME_KEY],
                ACTION to action
            )
            promoMbDialog.show(fragmentManager, PushServicesDialog.TAG)
        }

        /**
         * Same as the FragmentManager overload, using the activity's supportFragmentManager.
         */
        fun show(activity: AppCompatActivity, bundle: Bundle, action: String = "") {
            val promoMbDialog = PromoMbDialog()
            promoMbDialog.arguments = bundleOf(
                PROMO_TYPE_KEY to bundle[PROMO_TYPE_KEY],
                PROMO_AMOUNT_KEY to bundle[PROMO_AMOUNT_KEY],
                PROMO_SERVICE_NAME_KEY to bundle[PROMO_SERVICE_NAME_KEY],
                ACTION to action
            )
            promoMbDialog.show(activity.supportFragmentManager, PushServicesDialog.TAG)
        }
    }

    /**
     * Lazy, because requireContext only works once the fragment is attached; the first access
     * happens in onActivityCreated.
     */
    val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Set once in onActivityCreated and read again in the close and share listeners to pick which
     * analytics event to send.
     */
    var promoType: PromoFromType? = null

    /**
     * Stays null when no promo entry matches, in which case no image is loaded.
     */
    var imgLoad: String? = null
    var textShared: String = ""
    var serviceName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mb_promotion, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps no longer dismiss, so the dialog closes only through one
        // of its four controls.
        isCancelable = false
        val claroID = preferences.claroID
        val mdn = preferences.mdn
        val promoMb = PromoMbManager.getInstance(requireContext()).getPromoMb()
        promoType = arguments?.getSerializable(PROMO_TYPE_KEY) as PromoFromType
        // getInt falls back to 0 when the key is absent; amount is null only when arguments itself
        // is null.
        val amount = arguments?.getInt(PROMO_AMOUNT_KEY, 0)
        // An unknown or missing id yields "Other", so serviceName is never null after this line.
        serviceName = getServiceBrand(arguments?.getString(PROMO_SERVICE_NAME_KEY, ""))
        val action = arguments?.getString(ACTION) ?: ""

        when(promoType) {
            PromoFromType.FROM_50_80 -> {
                // Ticket-type promos offer the omit button and hide the "don't show again" label;
                // the services-payment branch does the reverse.
                requireView().findViewById<AppCompatButton>(R.id.omittBtn).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.lblNotShowAgain).visibility = View.GONE
                // Every entry with amount 20 overwrites the previous match, so if several match,
                // the last one in the list wins; if none match, imgLoad stays null and textShared
                // stays empty.
                promoMb?.ticketsBanner?.let { listType ->
                    listType.forEach { promo->
                        if(promo.amount == 20) {
                            imgLoad = promo.imgPopUp
                            textShared = promo.texto + " \n" + promo.url
                        }
                    }
                }
            }
            PromoFromType.FROM_MORE_80 -> {
                requireView().findViewById<AppCompatButton>(R.id.omittBtn).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.lblNotShowAgain).visibility = View.GONE
                promoMb?.ticketsBanner?.let { listType ->
                    listType.forEach { promo->
                        if(promo.amount == 500) {
                            imgLoad = promo.imgPopUp
                            textShared = promo.texto + " \n" + promo.url
                        }
                    }
                }
            }
            PromoFromType.FROM_SERVICES_PAYMENT -> {
                requireView().findViewById<AppCompatButton>(R.id.omittBtn).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.lblNotShowAgain).visibility = View.VISIBLE
                imgLoad = promoMb?.payServices?.imgPopUp
                // With no payServices entry, textShared stays empty.
                textShared = promoMb?.payServices?.let { it.texto + " \n" + it.url } ?: ""
                // The view event is logged once, when the dialog is built, and only for this type
                // and FROM_TICKET.
                sendAnalitycsEvent(ANUNCIO_PROMO_NAME_EVENT, bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_VIEW_EVENT,
                    ORIGIN_PARAMETER_EVENT to ORIGIN_SERVICES_PAY_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                ))
            }
            PromoFromType.FROM_TICKET -> {
                requireView().findViewById<AppCompatButton>(R.id.omittBtn).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.lblNotShowAgain).visibility = View.GONE
                promoMb?.ticketsBanner?.let { listType ->
                    listType.forEach { promo ->
                        if (promo.amount == amount) {
                            imgLoad = promo.imgPopUp
                            textShared = promo.texto + " \n" + promo.url
                        }
                    }
                }
                sendAnalitycsEvent(RECARGA_PROMO_NAME_EVENT, bundleOf(
                    COMPANY_PARAMETER_EVENT to serviceName,
                    AMOUNT_PARAMETER_EVENT to amount,
                    ACTION_PARAMETER_EVENT to ACTION_VIEW_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                ))
            }
            else -> {}
        }

        imgLoad?.let {
            // Picasso loads the image asynchronously into iv_promo after the layout is already
            // visible.
            Picasso.get().load(it).into(requireView().findViewById<AppCompatImageView>(R.id.iv_promo))
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            // Only the services-payment and ticket types log a close event; the 50–80 and over-80
            // types close silently.
            when(promoType) {

                PromoFromType.FROM_SERVICES_PAYMENT -> {
                    sendAnalitycsEvent(ANUNCIO_PROMO_NAME_EVENT, bundleOf(
                        ACTION_PARAMETER_EVENT to ACTION_CLICK_CLOSE_EVENT,
                        ORIGIN_PARAMETER_EVENT to ORIGIN_SERVICES_PAY_EVENT,
                        CLARO_ID_PARAMETER_EVENT to claroID,
                        MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                    ))
                }

                PromoFromType.FROM_TICKET -> {
                    sendAnalitycsEvent(RECARGA_PROMO_NAME_EVENT, bundleOf(
                        COMPANY_PARAMETER_EVENT to serviceName,
                        AMOUNT_PARAMETER_EVENT to amount,
                        ACTION_PARAMETER_EVENT to ACTION_CLICK_CLOSE_EVENT,
                        CLARO_ID_PARAMETER_EVENT to claroID,
                        MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                    ))
                }

                else -> {}
            }
            // Every control ends the same way: broadcast the caller's action if one was given,
            // then dismiss.
            if (action.isNotEmpty()) {
                performAction(action)
            }
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.omittBtn).setOnClickListener {
            // Omit always logs a recharge event with company and amount, whatever the promo type,
            // since it is visible for all three ticket-style types.
            sendAnalitycsEvent(RECARGA_PROMO_NAME_EVENT, bundleOf(
                COMPANY_PARAMETER_EVENT to serviceName,
                AMOUNT_PARAMETER_EVENT to amount,
                ACTION_PARAMETER_EVENT to ACTION_CLICK_OMIT_EVENT,
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
            ))
            if (action.isNotEmpty()) {
                performAction(action)
            }
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.shareBtn).setOnClickListener {
            when(promoType) {

                PromoFromType.FROM_SERVICES_PAYMENT -> {
                    sendAnalitycsEvent(ANUNCIO_PROMO_NAME_EVENT, bundleOf(
                        ACTION_PARAMETER_EVENT to ACTION_CLICK_SHARE_EVENT,
                        ORIGIN_PARAMETER_EVENT to ORIGIN_SERVICES_PAY_EVENT,
                        CLARO_ID_PARAMETER_EVENT to claroID,
                        MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                    ))
                }

                PromoFromType.FROM_TICKET -> {
                    sendAnalitycsEvent(RECARGA_PROMO_NAME_EVENT, bundleOf(
                        COMPANY_PARAMETER_EVENT to serviceName,
                        AMOUNT_PARAMETER_EVENT to amount,
                        ACTION_PARAMETER_EVENT to ACTION_CLICK_SHARE_EVENT,
                        CLARO_ID_PARAMETER_EVENT to claroID,
                        MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                    ))
                }

                else -> {}
            }
            if (action.isNotEmpty()) {
                performAction(action)
            }
            // Shares textShared, which is an empty string when no promo entry matched.
            shareInfo()
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.lblNotShowAgain).setOnClickListener {
            // This label is visible only for FROM_SERVICES_PAYMENT, so the event always carries
            // the services-payment origin.
            sendAnalitycsEvent(ANUNCIO_PROMO_NAME_EVENT, bundleOf(
                ACTION_PARAMETER_EVENT to ACTION_CLICK_DONT_SHOW_AGAIN_EVENT,
                ORIGIN_PARAMETER_EVENT to ORIGIN_SERVICES_PAY_EVENT,
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
            ))
            AppPreferenceRepository.getInstance(requireContext())
                .setOrDeletePreference(false, SHOW_PROMO_MB_KEY)
            if (action.isNotEmpty()) {
                performAction(action)
            }
            dismiss()
        }

    }

    // Maps a carrier service id to its brand name
    private fun getServiceBrand(serviceId: String?): String {
        return when(serviceId){
            MOVISTAR -> "Movistar"
            TELMEX -> "Telmex"
            TELCEL -> "Telcel"
            ATT -> "AT&T"
            VIRGIN -> "Virgin"
            else -> "Other"
        }
    }

    private fun shareInfo() {
        requireContext().share(textShared)
    }

    private fun sendAnalitycsEvent(eventName: String, bundle: Bundle) {
        val context = requireContext()
        // setPackage restricts the broadcast to receivers inside this app's own package; the event
        // name and bundle travel as the two extras.
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        intent.setPackage(context.packageName)
        intent.putExtra("ANALYTICS_EVENT_NAME", eventName)
        intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)

        context.sendBroadcast(intent)
    }

    override fun onResume() {
        // The size is set before super.onResume and is reapplied each time the dialog resumes. For
        // example, a 1080×2340 display gives 1058×2246 (1058.4 and 2246.4, truncated by toInt).
        // dialog!! throws if no dialog exists.
        val display: Display?
        val window = dialog!!.window

        val size = Point()

        display = window?.windowManager?.defaultDisplay

        display?.getSize(size)

        window?.setLayout((size.x * 0.98).toInt(), (size.y * 0.96).toInt())
        window?.setGravity(Gravity.CENTER)
        super.onResume()
    }

    // Broadcasts the caller's action with the dialog arguments as extras
    private fun performAction(action: String) {
        val intent = Intent(action).apply {
            // All argument entries go along as extras, including type, amount, service id and the
            // action itself.
            arguments?.let { putExtras(it) }
        }
        requireContext().sendBroadcast(intent)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw IllegalStateException; a dialog added this way
        // may not survive state restoration.
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
