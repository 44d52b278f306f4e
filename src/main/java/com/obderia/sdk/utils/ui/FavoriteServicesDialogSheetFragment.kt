/*
 * Shows a bottom sheet where the user gives an alias to a payment number and saves it as a
 * favorite. Callers build it through newInstance, and initView reads the icon and the number back
 * from those arguments. onCreate sets the style, and onCreateDialog pins the sheet fully open
 * before it appears. Pressing save dismisses the sheet and then sends two broadcasts, both limited
 * to the app's own package: first an analytics event, then a "saveFavorite" intent that carries
 * the alias.
 */
package com.obderia.sdk.utils.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.databinding.FavoriteServicesBottomSheetBinding

class FavoriteServicesDialogSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; initView and every listener read it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: com.obderia.sdk.utils.databinding.FavoriteServicesBottomSheetBinding
    /**
     * Lazy, so requireContext is called only on first use, from the save click, while the fragment
     * is attached.
     */
    val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }
    companion object {
        /**
         * Every argument defaults to an empty string and is stored under a fixed upper-case key;
         * initView reads ICON and NUMBERPAYMENT back by those same keys.
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            type: String = "",
            btnOkTitle: String = "",
            btnCancelTitle: String = "",
            icon: String = "",
            numberPayment: String = ""
        ): FavoriteServicesDialogSheetFragment =
            FavoriteServicesDialogSheetFragment().apply {
                arguments = bundleOf(
                    "TITLE" to title,
                    "MESSAGE" to message,
                    "TYPE" to type,
                    "BTNOKTITLE" to btnOkTitle,
                    "BTNCANCELTITLE" to btnCancelTitle,
                    "ICON" to icon,
                    "NUMBERPAYMENT" to numberPayment
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate before initView, because initView wires views on this binding.
        binding = com.obderia.sdk.utils.databinding.FavoriteServicesBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, which is where the style is applied, so the sheet gets this
        // style.
        setStyle(STYLE_NORMAL, com.obderia.sdk.utils.R.style.BottomSheetDialogStyle)
    }

    private fun initView() {
        val icon = arguments?.getString("ICON") ?: ""
        // ICON must contain a comma: the text after the first comma, up to any second one, is
        // Base64-decoded; with no comma there is no index 1 and this throws.
        val decodedString: ByteArray = Base64.decode(icon.split(",").toTypedArray()[1], Base64.DEFAULT)
        val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        binding.imgIcon.setImageBitmap(decodedByte)
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // Filters run in order: the 30-character cap applies first, then emoji are removed from
        // what remains.
        binding.editTextAlias.filters = arrayOf(InputFilter.LengthFilter(30), emojiFilter)
        binding.editTextAlias.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes true once the alias has text, false when it is cleared, and null only if
                // the Editable is null.
                binding.setIsActive(s?.toString()?.isNotEmpty())
            }

        })
        binding.editTextPhoneNumber.text = arguments?.getString("NUMBERPAYMENT") ?: ""
        binding.btnSaveFavorite.setOnClickListener {
            // The sheet is dismissed first, then the analytics event is sent, and only after that
            // the save broadcast.
            dismiss()
            alertInputFavoriteTapMetric()
            val intent = Intent("saveFavorite")
            // Restricted to this app's package; the alias, already passed through both filters,
            // travels under the aliasFavorite extra.
            intent.setPackage(requireContext().packageName)
            intent.putExtra("aliasFavorite", binding.editTextAlias.editableText.toString())
            requireContext().sendBroadcast(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val sl = dialogInterface as BottomSheetDialog
            // The container is looked up by Material's own id; if it is missing, behavior stays
            // null and every call below is skipped.
            val bottomSheet = sl.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let {
                BottomSheetBehavior.from(it)
            }
            // Opens fully expanded and not draggable, so it cannot be pulled to a half or hidden
            // state.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Fallback: if a drag still starts, the state is forced back to expanded and
                    // dragging is switched off again.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return dialog
    }

    // Drops surrogate and other-symbol characters (emoji) from the input
    private val emojiFilter =
        InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
            source.filter{
                // Example: typing "a" followed by a face emoji yields "a", because both UTF-16
                // halves of the emoji are SURROGATE; a BMP sign such as U+263A is OTHER_SYMBOL and
                // is dropped too. The filtered text replaces the input. This property is set at
                // construction, before initView uses it.
                Character.getType(it) != Character.SURROGATE.toInt() &&
                Character.getType(it) != Character.OTHER_SYMBOL.toInt()
            }
        }

    private fun alertInputFavoriteTapMetric() {
        // The msisdn is passed through transferEncrypt before it goes into the bundle; service is
        // read from PushServicesDialog.servicetg at click time.
        sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "step" to "Formulario de referencia",
                "action" to "Click Guardar",
                "service" to PushServicesDialog.servicetg
            )
        )
    }

    private fun sendAnalitycsEvent(name:String, bundle: Bundle) {
        // Nothing is logged here: the event name and bundle are broadcast within this app's
        // package under fixed extra keys, for a receiver of this action.
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        intent.setPackage(requireContext().packageName)
        intent.putExtra("ANALYTICS_EVENT_NAME", name)
        intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        requireContext().sendBroadcast(intent)
    }
}
