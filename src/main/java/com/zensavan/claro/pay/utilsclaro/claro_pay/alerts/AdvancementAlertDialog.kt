/*
 * Shows a non-cancelable advance-payment summary dialog: logo, titles, amount, commission, tax,
 * total, period count, optional next pay date and a contract line whose <u><b> segment becomes a
 * tappable styled span. The two extension functions at the end pack the values into the fragment's
 * arguments and show it, and onViewCreated reads them back into the bound views before listeners()
 * wires the buttons. Callers register click callbacks on the returned instance through the
 * handleClick setters. The binding exists only between onCreateView and onDestroyView.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.alerts

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogAdvancementCpBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSafeIntAmountWithoutDecimals
import com.obderia.sdk.utils.setHtml
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class AdvancementAlertDialog: DialogFragment() {

    private var mBinding: DialogAdvancementCpBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read before onCreateView or after
     * onDestroyView, so every binding use must stay inside the view lifetime.
     */
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null
    /**
     * The callbacks live only in these fields, not in arguments, so after the fragment is
     * recreated they are null and the buttons just dismiss.
     */
    private var clickBtnMain: (()->Unit)? = null
    private var clickBtnSecondary: (()->Unit)? = null
    private var clickBtnContract: (()->Unit)? = null
    private var clickBtnClose: (()->Unit)? = null

    /**
     * The extension functions below write these keys as string literals; note CONTRACTTEXT maps to
     * "CONTRACT_TEXT", so a key change must be made in both places.
     */
    companion object {
        const val LOGO = "LOGO"
        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val SUBTITLETEXT = "SUBTITLETEXT"
        const val CONTRACTTEXT = "CONTRACT_TEXT"
        const val NEXTPAYDATE = "NEXTPAYDATE"
        const val BUTTONTEXTMAIN = "BUTTONTEXTMAIN"
        const val BUTTONTEXTSECONDARY = "BUTTONTEXTSECONDARY"
        const val AMOUNTPERIOD = "AMOUNTPERIOD"
        const val NUMBERPERIOD = "NUMBERPERIOD"
        const val PAYCOMISSION = "PAYCOMISSION"
        const val PAYIVA = "PAYIVA"
        const val TOTALPAY = "TOTALPAY"
        const val CLOSEBUTTON = "CLOSEBUTTON"
        const val TEXTUNDERLINE = "TEXTUNDERLINE"
        const val FULLTEXT= "FULLTEXT"
        const val TYPE_LAYOUT= "TYPE_LAYOUT"
        const val BASIC_MAIN= "BASIC_MAIN"
        const val BASIC_SECONDARY= "BASIC_SECONDARY"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the platform title bar; the look comes from the DialogAdvancement
        // theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogAdvancement)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         val view = inflater.inflate(R.layout.dialog_advancement_cp, container, false)
        mBinding = DialogAdvancementCpBinding.bind(view)
        return view
    }

    /**
     * Each setter replaces any earlier callback; the click listeners read the field at tap time,
     * so registering after show() still takes effect.
     */
    fun handleClickBtnMain(fn: (()->Unit)){
        clickBtnMain = fn
    }

    fun handleClickBtnSecondary(fn: (()->Unit)){
        clickBtnSecondary = fn
    }

    fun handleClickBtnClose(fn: (()->Unit)){
        clickBtnClose = fn
    }

    fun handleClickContract(fn: (()->Unit)){
        clickBtnContract = fn
    }

    // Returns the text wrapped in <u><b>...</b></u>, or "" when there is none
    private fun validateTextStyle(input: String): String{
        // The lazy group stops at the first closing pair and only the first match is used, e.g.
        // "Accept <u><b>terms</b></u>" gives "terms"; the tags must appear in exactly this order.
        val regex = Regex("<u><b>(.*?)</b></u>")
       val result = regex.find(input)
        return result?.groupValues?.get(1) ?: ""
    }

    private fun textStyleUnderline(textFull:String, textUnderline: String){
        // Spans are placed on the tag-free text, so indices are taken after stripping: "Accept
        // <u><b>terms</b></u>" becomes "Accept terms", start 7, end 12.
        val textWithoutTags = textFull.replace("<u>", "").replace("<b>", "").replace("</u>", "").replace("</b>", "")
       val spanText = SpannableString(textWithoutTags)

       // indexOf picks the first occurrence, so identical earlier text gets styled instead; an
       // empty textUnderline gives start 0 and end 0, an empty range.
       val start = textWithoutTags.indexOf(textUnderline)
        val end = start + textUnderline.length

         // Only colours the text black; the visible underline comes from ClickableSpan's default
         // drawing in super.updateDrawState.
         val underlineSpan = ForegroundColorSpan(Color.BLACK)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Resetting the selection clears the highlight LinkMovementMethod leaves on the
                // tapped span before the contract callback runs.
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                clickBtnContract?.invoke()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLACK
                ds.linkColor = Color.BLUE
                ds.bgColor = Color.TRANSPARENT
                ds.underlineColor = Color.RED
            }
        }


        // These checks look for the tags anywhere in the original text, not only around the
        // extracted segment.
        if(textFull.contains("<b>")){
            spanText.setSpan(boldSpan, start, end, 0)
        }

        if(textFull.contains("<u>")){
            spanText.setSpan(underlineSpan,start,end,0)
            spanText.setSpan(clickSpan,start,end, 0)
        }
        binding.tvPrivacity.text = spanText
        // Without LinkMovementMethod the ClickableSpan never receives touches.
        binding.tvPrivacity.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picasso runs only for a non-blank URL; fit() waits until the image view has been
        // measured.
        if (!arguments?.getString(LOGO).isNullOrBlank()) Picasso.get().load(arguments?.getString(LOGO)).fit().into(binding.imgIcon)
        binding.tvTitleDialogMain.setHtml(arguments?.getString(TITLE) ?: "")
        binding.tvSubtitleDialogMain.setHtml(arguments?.getString(SUBTITLETEXT) ?: "")
        // SUBTITLE is used twice: formatted here and parsed into an amount below.
        binding.tvTitleDialogSecond.setHtml(getString(R.string.pay_subtitle, arguments?.getString(SUBTITLE)))
        // The next-pay container is made visible only when a date was passed; otherwise it keeps
        // the layout's visibility.
        arguments?.getString(NEXTPAYDATE)?.let {
            val nextPay = it
            binding.containerNextPayDateAdvancement.visibility = View.VISIBLE
            binding.tvValueNextPay.text = nextPay
        }

        binding.btnContinue.text = arguments?.getString(BUTTONTEXTMAIN)

        binding.tvAmountAdvancement.text = getString(R.string.pay_fortnight_label, arguments?.getString(SUBTITLE)?.getSafeIntAmountWithoutDecimals())
        binding.tvValueComisionPayAdvancement.text = getString(R.string.pay_comission_label, arguments?.getString(PAYCOMISSION))

        // A value like ".5" is prefixed to "0.5" and formatted as "0.50" using the default
        // locale's decimal separator; a non-numeric remainder throws NumberFormatException.
        if(arguments?.getString(PAYIVA)?.startsWith(".") == true){
            val amountIva = "0${arguments?.getString(PAYIVA)}"
            val formatAmount = String.format("%.2f", amountIva.toDouble())
            binding.tvValueIvacomisionPayAdvancement.setHtml(
                getString(
                    R.string.pay_iva_label,
                    formatAmount
                )
            )
        }else{
            binding.tvValueIvacomisionPayAdvancement.setHtml(getString(R.string.pay_iva_label, arguments?.getString(PAYIVA)))
        }

        // toString() on a missing value yields the text "null", which is then shown.
        binding.tvValueTotalPayAdvancement.setHtml(getString(R.string.pay_iva_label, arguments?.getString(TOTALPAY).toString()))
        binding.tvValueNumberPayAdvancement.text = getString(R.string.pay_iva_label, arguments?.getString(AMOUNTPERIOD).toString())
        // A missing value falls back to 1; a non-integer such as "2.0" throws
        // NumberFormatException. Exactly 1 selects the singular pay_number string, anything else
        // the plural.
        val numPeriod = arguments?.getString(NUMBERPERIOD)?.toInt() ?: 1

        if(numPeriod == 1){
            binding.tvNumberPayAdvancement.setHtml(getString(R.string.pay_number, arguments?.getString(NUMBERPERIOD)))
        }else{
            binding.tvNumberPayAdvancement.setHtml(getString(R.string.pay_numbers, arguments?.getString(NUMBERPERIOD)))
        }
        // getBoolean defaults to false, so the close button is hidden unless explicitly requested.
        binding.btnClose.visibility = if (arguments?.getBoolean(CLOSEBUTTON) == true) View.VISIBLE else View.GONE

           // Text containing "<" is treated as HTML and styles itself, so the separate underline
           // view is hidden; plain text gets the underline view instead.
           if(arguments?.getString(BUTTONTEXTSECONDARY)?.contains("<") == true){
               binding.btnSecondary.setHtml(arguments?.getString(BUTTONTEXTSECONDARY) ?: "")
               binding.vwUnderline.visibility = View.GONE
           }else{
               binding.btnSecondary.text = arguments?.getString(BUTTONTEXTSECONDARY)
               binding.vwUnderline.visibility = View.VISIBLE
           }


      // The same contract text is passed both whole and as its extracted segment; when no segment
      // exists only the stripped text is shown.
      textStyleUnderline(arguments?.getString(CONTRACTTEXT) ?: "", validateTextStyle(arguments?.getString(CONTRACTTEXT) ?: ""))

        // BASIC_MAIN and unknown values both show the main title; BASIC_SECONDARY only hides the
        // second title container and leaves the main one at its layout default.
        when(arguments?.getString(TYPE_LAYOUT) ?: ""){
            BASIC_MAIN -> {
                binding.containerMainTitle.visibility = View.VISIBLE
            }
            BASIC_SECONDARY -> {
                binding.containerSecondTitle.visibility = View.GONE
            }
            else -> {
                binding.containerMainTitle.visibility = View.VISIBLE
            }
        }
        // Listeners are wired last, after all content is bound.
        listeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        mBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onStart() {
        super.onStart()
    }


    private fun listeners(){
        with(binding){
            // Each button dismisses first and then runs its optional callback, so a null callback
            // still closes the dialog.
            btnClose.setOnClickListener {
                dismiss()
                clickBtnClose?.invoke()
            }

            btnContinue.setOnClickListener {
                dismiss()
                clickBtnMain?.invoke()
            }

            btnSecondary.setOnClickListener {
                dismiss()
                clickBtnSecondary?.invoke()
            }

            // Pushes the checkbox state into the layout's isActivate binding variable so layout
            // expressions can react to it.
            checkAcceptContract.setOnCheckedChangeListener { _, isChecked ->
               binding.setIsActivate(isChecked)
            }
        }
    }
}


inline fun AppCompatActivity.showMessageDialogFragment(
    logo: String,
    title: String,
    subTitle: String,
    subTitleText: String,
    textButtonMain: String,
    textButtonSecondary: String,
    contractText: String,
    typeLayout: String,
    numberPeriod: String,
    amountPeriod: String,
    payComission: String,
    payIva: String,
    totalPay: String,
    isCloseButton: Boolean = false,
    nextPayDate: String?
): AdvancementAlertDialog {

    val advancementAlertDialog: AdvancementAlertDialog = AdvancementAlertDialog().apply {
        // Keys are literals matching the companion constants; a null nextPayDate is stored as null
        // and so skips the next-pay section.
        arguments = bundleOf(
            "LOGO" to logo,
            "TITLE" to title,
            "SUBTITLE" to subTitle,
            "SUBTITLETEXT" to subTitleText,
            "BUTTONTEXTMAIN" to textButtonMain,
            "BUTTONTEXTSECONDARY" to textButtonSecondary,
            "NUMBERPERIOD" to numberPeriod,
            "AMOUNTPERIOD" to amountPeriod,
            "PAYCOMISSION" to payComission,
            "PAYIVA" to payIva,
            "TOTALPAY" to totalPay,
            "CONTRACT_TEXT" to contractText,
            "TYPE_LAYOUT" to typeLayout,
            "CLOSEBUTTON" to isCloseButton,
            "NEXTPAYDATE" to nextPayDate,
        )
    }
    // Not cancelable, so back presses and outside touches do not close it; only the buttons do.
    advancementAlertDialog.isCancelable = false
    // show() commits the transaction asynchronously with an empty tag; the instance is returned so
    // the caller can register callbacks.
    advancementAlertDialog.show(this.supportFragmentManager, "")
    return advancementAlertDialog
}

/**
 * Same as the activity version but shown through childFragmentManager, tying the dialog to this
 * fragment's lifecycle.
 */
inline fun Fragment.showMessageDialogFragmentFrag(
    logo: String,
    title: String,
    subTitle: String,
    subTitleText: String,
    textButtonMain: String,
    textButtonSecondary: String,
    contractText: String,
    typeLayout: String,
    numberPeriod: String,
    amountPeriod: String,
    payComission: String,
    payIva: String,
    totalPay: String,
    isCloseButton: Boolean = false,
    nextPayDate: String?
): AdvancementAlertDialog {
    val advancementAlertDialog: AdvancementAlertDialog = AdvancementAlertDialog().apply {
        arguments = bundleOf(
            "LOGO" to logo,
            "TITLE" to title,
            "SUBTITLE" to subTitle,
            "SUBTITLETEXT" to subTitleText,
            "BUTTONTEXTMAIN" to textButtonMain,
            "BUTTONTEXTSECONDARY" to textButtonSecondary,
            "NUMBERPERIOD" to numberPeriod,
            "AMOUNTPERIOD" to amountPeriod,
            "PAYCOMISSION" to payComission,
            "PAYIVA" to payIva,
            "TOTALPAY" to totalPay,
            "CONTRACT_TEXT" to contractText,
            "TYPE_LAYOUT" to typeLayout,
            "CLOSEBUTTON" to isCloseButton,
            "NEXTPAYDATE" to nextPayDate,
        )
    }
    advancementAlertDialog.isCancelable = false
    advancementAlertDialog.show(this.childFragmentManager, "")
    return advancementAlertDialog
}
