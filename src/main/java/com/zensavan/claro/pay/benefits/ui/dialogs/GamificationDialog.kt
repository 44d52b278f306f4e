/*
 * Shows a popup built from a push payload: the payload and an int type come in through the
 * arguments, each extended item becomes a view, and items sharing a pos are grouped into one
 * horizontal row. Rows are then added to llContentGamification in ascending pos order. Every tap
 * goes through clickItem, which dismisses the dialog, passes deep links to actionClick, or opens a
 * share chooser. Analytics events go out only when type maps to a known message id and the
 * delegate has been set. Only the arguments survive when the framework recreates the fragment, so
 * actionClick and mAnalytics must be set through newInstance on each creation.
 */
package com.zensavan.claro.pay.benefits.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.zensavan.claro.pay.benefits.R
import com.zensavan.claro.pay.benefits.databinding.ButtonBlackGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.ButtonBorderGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.ButtonCloseGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.DialogGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.ImageGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.TextDescriptionGamificationBinding
import com.zensavan.claro.pay.benefits.databinding.TextTitleGamificationBinding
import com.zensavan.claro.pay.benefits.domain.DataGamificationPush
import com.zensavan.claro.pay.utilsclaro.loadImageWithUrl
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.encryption.extensions.transferEncrypt

/**
 * Dialog para mostrar la gamificacion generada por notificaciones push. Es necesario enviar el parametro "type" por bundle para enviar el analitcs correcto.
 */
class GamificationDialog : DialogFragment() {

    /**
     * Lateinit because it is set after construction; sendAnalytics checks isInitialized, so a
     * missing delegate skips events instead of throwing.
     */
    private lateinit var mAnalytics: AnalyticsDelegate
    private var type: Int = 0
    /**
     * Defaults to a no-op, so deep link taps do nothing until newInstance supplies a callback.
     */
    private var actionClick: (DataGamificationPush.Extended) -> Unit = {}
    private val preferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }
    /**
     * An empty value means sendAnalytics sends nothing for this dialog.
     */
    private var idMessage: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builderAlert = AlertDialog.Builder(requireContext())
        val binding = DialogGamificationBinding.inflate(requireActivity().layoutInflater)

        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        val gamificationPush: DataGamificationPush? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(GAMIFICATION_PUSH, DataGamificationPush::class.java)
        } else {
            arguments?.getParcelable(GAMIFICATION_PUSH)
        }

        type = arguments?.getInt(TYPE) ?: 0

        // Picks the analytics message id from ranges of type, for example 705 gives MEGAS, while
        // 700 or 710 give an empty id and turn analytics off.
        idMessage = when (type) {
            in 701..704 -> CASHBACK_FIX
            in 705..707 -> MEGAS
            in 708..709 -> CASHBACK_PERCENT
            else -> ""
        }
        // A null savedInstanceState means first creation, so the view event is not sent again
        // after a configuration change restores the dialog.
        if (savedInstanceState == null) sendAnalytics(VIEW_MESSAGE)

        // Maps each pos to the row that collects every item sharing that pos.
        val listLayouts: HashMap<Int, LinearLayout> = hashMapOf()

        gamificationPush?.extended?.forEach { extended ->
            when (extended.type) {
                DataGamificationPush.Extended.Type.IMAGE -> {
                    val bindingView = ImageGamificationBinding.inflate(requireActivity().layoutInflater)
                    bindingView.ivGamification.loadImageWithUrl(extended.value)
                    bindingView.ivGamification.setOnClickListener {
                        clickItem(extended)
                    }
                    // addView returns the existing row for this pos when there is one, so storing
                    // it back keeps a single row per pos.
                    val layout = addView(bindingView.root, extended.pos, listLayouts)
                    listLayouts[extended.pos] = layout
                }

                DataGamificationPush.Extended.Type.TITLE -> {
                    val bindingView = TextTitleGamificationBinding.inflate(requireActivity().layoutInflater)
                    // The payload carries a backslash followed by n as two literal characters;
                    // they are turned into real line breaks.
                    bindingView.tvTitleGamification.text = extended.value.replace("\\n", "\n")
                    bindingView.tvTitleGamification.setOnClickListener {
                        clickItem(extended)
                    }
                    val layout = addView(bindingView.root, extended.pos, listLayouts)
                    listLayouts[extended.pos] = layout
                }

                DataGamificationPush.Extended.Type.TEXT -> {
                    val bindingView = TextDescriptionGamificationBinding.inflate(requireActivity().layoutInflater)
                    bindingView.tvDescGamification.text = extended.value.replace("\\n", "\n")
                    bindingView.tvDescGamification.setOnClickListener {
                        clickItem(extended)
                    }
                    val layout = addView(bindingView.root, extended.pos, listLayouts)
                    listLayouts[extended.pos] = layout
                }

                DataGamificationPush.Extended.Type.BUTTON_BLACK -> {
                    val bindingView = ButtonBlackGamificationBinding.inflate(requireActivity().layoutInflater)
                    bindingView.btnBlackGamification.text = extended.value
                    bindingView.btnBlackGamification.setOnClickListener {
                        // The analytics action is the click label, a space and the button text.
                        sendAnalytics(CLICK_MESSAGE + " " + extended.value)
                        clickItem(extended)
                    }
                    // Buttons get 16dp side margins and start 200dp wide; they switch to equal
                    // weights once their row holds more than one view.
                    val layout = addView(bindingView.root, extended.pos, listLayouts, true, 200)
                    listLayouts[extended.pos] = layout
                }

                DataGamificationPush.Extended.Type.BUTTON_WHITE -> {
                    val bindingView = ButtonBorderGamificationBinding.inflate(requireActivity().layoutInflater)
                    bindingView.btnBorderGamification.text = extended.value
                    bindingView.btnBorderGamification.setOnClickListener {
                        sendAnalytics(CLICK_MESSAGE + " " + extended.value)
                        clickItem(extended)
                    }
                    val layout = addView(bindingView.root, extended.pos, listLayouts, true, 200)
                    listLayouts[extended.pos] = layout
                }

                DataGamificationPush.Extended.Type.BUTTON_CLOSE -> {
                    val bindingView = ButtonCloseGamificationBinding.inflate(requireActivity().layoutInflater)
                    bindingView.ivCloseGamification.setOnClickListener {
                        sendAnalytics(CLICK_MESSAGE + " " + TACHE)
                        clickItem(extended)
                    }
                    val layout = addView(bindingView.root, extended.pos, listLayouts)
                    listLayouts[extended.pos] = layout
                }

                else -> {}
            }
        }
        // Walks every pos from 0 up to the highest, so gaps are skipped, negative pos rows are
        // never shown, and an empty or null list adds nothing.
        gamificationPush?.extended?.maxByOrNull { it.pos }?.pos?.let { maxItems ->
            (0..maxItems).forEach {
                listLayouts[it]?.let { layout ->
                    binding.llContentGamification.addView(layout)
                }
            }
        }

        builderAlert.setView(binding.root)
        return builderAlert.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun addView(
        view: ViewGroup,
        pos: Int,
        allViews: HashMap<Int, LinearLayout>,
        isMarginHorizontal: Boolean = false,
        widthDefault: Int? = null
    ): LinearLayout {
        // A new row is created only when this pos has none yet; gravity and orientation are simply
        // set again on reused rows.
        val listLayout = allViews[pos] ?: LinearLayout(requireContext())
        listLayout.gravity = Gravity.CENTER
        listLayout.orientation = LinearLayout.HORIZONTAL
        val params = LinearLayout.LayoutParams(
            widthDefault.dpToPx() ?: 0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With an existing child, every view in the row switches to width 0 and weight 1 so they
        // share the width equally: a second 200dp button at the same pos turns both into
        // half-width buttons.
        if (listLayout.childCount > 0) {
            params.width = 0
            listLayout.children.forEach { childView ->
                (childView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    weight = 1f
                    childView.layoutParams = this
                }
            }
        }
        // Covers both the shared-row case and a lone view with no widthDefault, whose width is 0
        // from dpToPx returning null, so it fills the row by weight.
        if (params.width == 0) params.weight = 1f
        if (isMarginHorizontal) {
            params.marginEnd = 16.dpToPx() ?: 0
            params.marginStart = 16.dpToPx() ?: 0
        }
        view.layoutParams = params
        listLayout.addView(view)
        return listLayout
    }

    private fun clickItem(data: DataGamificationPush.Extended) {
        // "close" only dismisses; a calrifen deep link dismisses before handing the item to
        // actionClick; any other non-null action is shared as plain text through the system
        // chooser; null does nothing.
        if (data.action == "close") dismiss()
        else {
            // Only actions starting with this scheme prefix count as deep links; the dialog is
            // dismissed before the callback gets the item.
            if (data.action?.startsWith("calrifen://deeplinkaction") == true) {
                dismiss()
                actionClick(data)
            } else if (data.action != null) {
                // Any other action string is offered as plain text to share.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, data.action)
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_with)))
            }
        }
    }

    /**
     * Uses the system display density rather than the context's; null stays null, and 16 at
     * density 2.0 gives 32.
     */
    private fun Int?.dpToPx(): Int? {
        return (this?.let { (it * Resources.getSystem().displayMetrics.density).toInt() })
    }

    private fun sendAnalytics(action: String) {
        // Returns silently when the type had no message id or the delegate was never set.
        if (idMessage.isEmpty() || !::mAnalytics.isInitialized) return

        // Every event is named benefits, and the msisdn is passed through transferEncrypt before
        // it goes into the bundle.
        mAnalytics.setEvent(
            "benefits", bundleOf(
                "claro_id" to preferenceRepository.claroID,
                "msisdn" to preferenceRepository.mdn.transferEncrypt(),
                "action" to action,
                "id_message" to idMessage
            )
        )
    }

    /**
     * Stores the delegate; the view event is sent from onCreateDialog once idMessage is set.
     */
    fun setAnalyticsDelegate(mAnalyticsDelegate: AnalyticsDelegate) {
        mAnalytics = mAnalyticsDelegate
    }

    companion object {

        private const val CASHBACK_FIX = "Cback fijo"
        private const val MEGAS = "Megas"
        private const val CASHBACK_PERCENT = "Cback por porcentaje"
        private const val TACHE = "Tache"
        private const val CLICK_MESSAGE = "Click message"
        private const val VIEW_MESSAGE = "View message"
        val TAG: String = "GamificationDialog"

        private const val BENEFITS = "benefits"
        /**
         * Bundle keys shared by newInstance and onCreateDialog.
         */
        private const val GAMIFICATION_PUSH = "gamificationPush"
        private const val TYPE = "Type"

        /**
         * The payload and type go into arguments so they survive recreation, while the callback
         * and delegate are plain fields set on this new instance only.
         */
        fun newInstance(gamificationPush: DataGamificationPush, type: Int, mAnalytics: AnalyticsDelegate, action: (DataGamificationPush.Extended) -> Unit) =
            GamificationDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(GAMIFICATION_PUSH, gamificationPush)
                    putInt(TYPE, type)
                }
                actionClick = action
                setAnalyticsDelegate(mAnalytics)
            }
    }
}
