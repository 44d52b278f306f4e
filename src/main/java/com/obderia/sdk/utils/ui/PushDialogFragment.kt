/*
 * Shows a full-screen dialog that the user cannot cancel, which displays a push message: a title,
 * an optional amount and date, and a list of label/value rows built from one flat list of strings.
 * Callers open it through the companion show overloads, which pack everything into the fragment
 * arguments. onActivityCreated later reads those arguments back to fill the views and set up the
 * buttons. The continue, close and back buttons each broadcast the configured action within the
 * app's own package, with the pressed button id and every argument attached, and then dismiss the
 * dialog. Two snapshot buttons capture the container as a bitmap to share it or save it to the
 * gallery; on older API levels the save goes through a storage permission check.
 */
package com.obderia.sdk.utils.ui

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.XPreferences
import com.obderia.sdk.utils.decimals
import com.obderia.sdk.utils.dp
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.MessageDialogFragment.OnMessageDialogResult

/**
 * Implements OnGoToGallery so the snapshot-saved dialog can call back into this fragment.
 */
class PushDialogFragment : DialogFragment(), SnapshotSavedDialogFragment.OnGoToGallery {

    companion object {
        /**
         * These keys are used for both the arguments and the broadcast extras. The whole arguments
         * bundle is copied into each intent, so receivers of the action see these same keys.
         */
        const val REQUEST_CODE = "REQUEST_CODE"
        const val DATA = "DATA"
        const val ACTION = "ACTION"
        const val SUBJECT = "SUBJECT"
        const val AMOUNT_TITLE = "AMOUNT_TITLE"
        const val DATE_TITLE = "DATE_TITLE"
        const val BUTTON = "BUTTON"
        const val HAS_CURRENCY = "HAS_CURRENCY"

        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult; any other
         * request code goes to the superclass.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400

        val TAG = PushDialogFragment::class.java.name

        /**
         * The first string in DATA becomes the title and the rest are read as label/value pairs.
         * For example, listOf("Paid", "Ref", "123", "To", "Shop") gives the title Paid and the
         * rows Ref/123 and To/Shop.
         */
        fun show(
            activity: AppCompatActivity,
            data: List<String>,
            requestCode: Int,
            action: String? = "",
            subject: String = "",
            amount: String? = null,
            date: String? = null,
            bundle: Bundle? = null,
            hasCurrency: Boolean? = false
        ) {
            val d = PushDialogFragment()
            val args = bundleOf(
                REQUEST_CODE to requestCode,
                DATA to ArrayList(data),
                ACTION to action,
                SUBJECT to subject,
                AMOUNT_TITLE to amount,
                DATE_TITLE to date,
                HAS_CURRENCY to hasCurrency
            )

            // When the caller passes a bundle, the dialog keys are copied into it, overwriting
            // entries with the same name. That caller-owned bundle then becomes the arguments, so
            // its extra keys also travel in every broadcast.
            bundle?.putAll(args)

            d.arguments = bundle ?: args
            d.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Works like the activity overload but does not set HAS_CURRENCY, so getBoolean later
         * reads false and the amount is always reformatted.
         */
        fun show(
            fragment: Fragment,
            data: List<String>,
            requestCode: Int,
            action: String? = "",
            subject: String = "",
            amount: String? = null,
            date: String? = null,
            bundle: Bundle? = null
        ) {
            val d = PushDialogFragment()
            val args = bundleOf(
                REQUEST_CODE to requestCode,
                DATA to ArrayList(data),
                ACTION to action,
                SUBJECT to subject,
                AMOUNT_TITLE to amount,
                DATE_TITLE to date
            )

            bundle?.putAll(args)

            d.arguments = bundle ?: args
            d.show(fragment.requireFragmentManager(), TAG)
        }
    }

    /**
     * Forwards the snapshot-saved dialog's callback to openGallery.
     */
    override fun onGoToGallery() {
        this.openGallery()
    }

    /**
     * Set in onAttach; onDismiss uses it only when there is no target fragment.
     */
    private var onMessageDialogResult: OnMessageDialogResult? = null
    /**
     * Read in onDismiss; while it is false, a cancel result is reported.
     */
    private var resultOk = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // Back presses and outside touches do not dismiss the dialog; only the three buttons close
        // it, and each of them ends in onDismiss.
        isCancelable = false
    }

    /**
     * Uses commitAllowingStateLoss so that showing the dialog after the host has saved its state
     * does not throw IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A target fragment that implements the listener takes priority over the host context; if
        // neither implements it, the field stays null.
        if (targetFragment != null && targetFragment is OnMessageDialogResult) {
            onMessageDialogResult = targetFragment as OnMessageDialogResult
        } else if (context is OnMessageDialogResult) {
            onMessageDialogResult = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_push, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs here, before onActivityCreated fills in texts and listeners, so the
        // typefaces set here apply to text assigned later.
        setClaroPartner()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the action is missing or empty, the buttons only dismiss the dialog and send no
        // broadcast.
        val action = arguments?.getString(ACTION) ?: ""

        // setPackage limits delivery to receivers in this app. putExtras then adds every argument,
        // including DATA and REQUEST_CODE, while BUTTON tells the three buttons apart.
        requireView().findViewById<AppCompatButton>(R.id.continueBtn).setOnClickListener {
            if (action.isNotEmpty()) {
                val intent = Intent(action)
                intent.putExtra(SUBJECT, arguments?.getString(SUBJECT))
                intent.putExtra(BUTTON, R.id.continueBtn)
                intent.setPackage(requireContext().packageName)
                arguments?.let {
                    intent.putExtras(it)
                }
                requireContext().sendBroadcast(intent)
            }
            // dismiss runs whether or not a broadcast was sent, and it leads into onDismiss.
            dismiss()
        }
        requireView().findViewById<ImageButton>(R.id.closeBtn).setOnClickListener {
            if (action.isNotEmpty()) {
                val intent = Intent(action)
                intent.putExtra(SUBJECT, arguments?.getString(SUBJECT))
                intent.putExtra(BUTTON, R.id.closeBtn)
                intent.setPackage(requireContext().packageName)
                arguments?.let {
                    intent.putExtras(it)
                }
                requireContext().sendBroadcast(intent)
            }
            dismiss()
        }
        requireView().findViewById<ImageButton>(R.id.arrowBackBtn).setOnClickListener {
            if (action.isNotEmpty()) {
                val intent = Intent(action)
                intent.putExtra(SUBJECT, arguments?.getString(SUBJECT))
                intent.putExtra(BUTTON, R.id.arrowBackBtn)
                intent.setPackage(requireContext().packageName)
                arguments?.let {
                    intent.putExtras(it)
                }
                requireContext().sendBroadcast(intent)
            }
            dismiss()
        }
        requireView().findViewById<View>(R.id.shareSnapshot)?.setOnClickListener {
                // The continue button is hidden while the bitmap is taken so it stays out of the
                // snapshot, then shown again within the same click.
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.GONE
                val bmp = getBitmapFromView(requireView().findViewById<ConstraintLayout>(R.id.container))
                requireContext().saveAndShare(bmp)
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.VISIBLE
             }
        requireView().findViewById<View>(R.id.downloadSnapshot)?.setOnClickListener {
            // If the permission has to be requested, this lambda is dropped;
            // onRequestPermissionsResult repeats the same capture steps after a grant.
            checkForWritePermission {
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.GONE
                val bmp = getBitmapFromView(requireView().findViewById<ConstraintLayout>(R.id.container))
                requireContext().saveIntoGallery(bmp)
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.VISIBLE
                this.showSnapshotSavedDialog()
            }
        }

        // The listeners above are set before this early return, so with no data the buttons still
        // work but the texts and the list keep their layout defaults.
        val data = arguments?.getStringArrayList(DATA) ?: arrayListOf()
        if (data.isEmpty()) return

        requireView().findViewById<AppCompatTextView>(R.id.title).text = data[0]
        requireView().findViewById<AppCompatTextView>(R.id.tvAmountTitle).also { tv ->
            tv.visibility = if (arguments?.getString(AMOUNT_TITLE) != null) View.VISIBLE else View.GONE
            val currencyFlag = arguments?.let {
                it.getBoolean(HAS_CURRENCY)
            }
            tv.text = if (arguments?.getString(AMOUNT_TITLE).isNullOrEmpty()) "$0"
            else {
                // With HAS_CURRENCY true, the amount is shown as given. Otherwise commas and
                // dollar signs are stripped and the rest must parse as a float; for example,
                // "$1,234.50" becomes 1234.5f before decimals() formats it, and text such as "N/A"
                // makes toFloat throw.
                if (currencyFlag == true) {
                    arguments?.getString(AMOUNT_TITLE)
                } else {
                    arguments?.getString(AMOUNT_TITLE)?.replace(",", "")?.replace("$", "")?.toFloat()?.let {
                        it.decimals()
                    }
                }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvDateTitle).also { tv ->
            tv.visibility = if (arguments?.getString(DATE_TITLE) != null) View.VISIBLE else View.GONE
            tv.text = arguments?.getString(DATE_TITLE) ?: ""
        }

        // Set the adapter
        requireView().findViewById<RecyclerView>(R.id.fieldList).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.fieldList).addItemDecoration(ListItemDecor())
        // Skips the title at index 0; the adapter pairs up the remaining strings.
        requireView().findViewById<RecyclerView>(R.id.fieldList).adapter = FieldListAdapter(data.subList(1, data.size))
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        requireView().findViewById<RecyclerView>(R.id.fieldList).isNestedScrollingEnabled = false
    }


    private fun checkForWritePermission(callback: () -> Unit) {
        // From API 33 the callback runs without any check. Below that, it runs only if the
        // permission is already granted; otherwise a request is made and the callback is not
        // called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback()
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
            } else {
                callback()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Acts only when both the request code and the first permission match. A denial does
        // nothing, and other requests go to the superclass.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && permissions.firstOrNull() == WRITE_EXTERNAL_STORAGE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.GONE
                val bmp = getBitmapFromView(requireView().findViewById<ConstraintLayout>(R.id.container))
                requireContext().saveIntoGallery(bmp)
                requireView().findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.VISIBLE
                this.showSnapshotSavedDialog()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Partner host activity gets its own logo, icons and fonts; otherwise the themed logo and nav bar are used
    private fun setClaroPartner(){
        // This is an exact comparison with the host activity's fully qualified class name. A
        // subclass, any other activity or a null activity takes the themed branch.
        if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"){
            requireView().findViewById<ImageView>(R.id.appLogo).setImageResource(R.drawable.ic_partner_logo)
            requireView().findViewById<ImageButton>(R.id.arrowBackBtn).setImageResource(R.drawable.ic_back_black_arrow)
            requireView().findViewById<ImageButton>(R.id.closeBtn).setImageResource(R.drawable.ic_menu_close_black)
            requireView().findViewById<ConstraintLayout>(R.id.toolbar).background = resources.getDrawable(R.drawable.background_white_toolbar, null)
            val fontAXPBold = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val fontAXPRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            requireView().findViewById<AppCompatTextView>(R.id.title).typeface = fontAXPBold
            requireView().findViewById<AppCompatTextView>(R.id.tvAmountTitle).typeface = fontAXPBold
            requireView().findViewById<AppCompatTextView>(R.id.tvDateTitle).typeface = fontAXPRegular
            requireView().findViewById<AppCompatTextView>(R.id.lblDownload).typeface = fontAXPRegular
            requireView().findViewById<AppCompatTextView>(R.id.lblShared).typeface = fontAXPRegular
            requireView().findViewById<AppCompatButton>(R.id.continueBtn).typeface = fontAXPBold

        } else {
            // getResourceId returns 0 when the attribute does not resolve, and the TypedArray has
            // to be recycled after use.
            val ta = requireContext().obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.appBarLogo))
            val imgView = ta.getResourceId(0, 0)
            ta.recycle()
            // setNavBar then replaces this themed logo with the remote image or the bundled one.
            requireView().findViewById<ImageView>(R.id.appLogo).setImageResource(imgView)
            setNavBar()
        }
    }

    private fun setNavBar() {
        val logo = XPreferences(requireContext())

        // The subject "fondeo" picks a separate stored logo key; any other or missing subject uses
        // the default key.
        val logoImgNavBar = if (arguments?.getString(SUBJECT, "") == "fondeo"){
            logo.get("X_PREFERENCE_NAV_BAR_LOGO_ADD_MONEY")
        } else {
            logo.get("X_PREFERENCE_NAV_BAR_LOGO")
        }

        // If the stored logo is missing or fails to load, the bundled drawable is shown instead.
        val logoView = view?.findViewById<ImageView>(R.id.appLogo) ?: requireView().findViewById<ImageView>(R.id.appLogo)
        // isNullOrBlank also sends values that contain only whitespace to the bundled drawable,
        // without starting a Picasso request.
        if (logoImgNavBar.isNullOrBlank()) logoView.setImageResource(R.drawable.ic_new_white_logo_x)
        else Picasso.get()
            .load(logoImgNavBar)
            .error(R.drawable.ic_new_white_logo_x)
            .into(logoView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With resultOk false, a target fragment receives onActivityResult with RESULT_CANCELED.
        // Because that call yields Unit, the elvis branch runs only when there is no target
        // fragment; it passes the listener REQUEST_CODE (or 1 when there are no arguments) and a
        // result chosen from resultOk.
        if (!resultOk) targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED,
                null) ?: onMessageDialogResult?.onMessageDialogResult(arguments?.getInt(
                REQUEST_CODE
            ) ?: 1,
                if (resultOk) Activity.RESULT_OK
                 else Activity.RESULT_CANCELED
                , null)
        super.onDismiss(dialog)
    }

    /**
     * push_field_item must contain the framework ids text1 and text2 as AppCompatTextViews.
     */
    inner class FieldItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text1: AppCompatTextView = itemView.findViewById(android.R.id.text1)
        val text2: AppCompatTextView = itemView.findViewById(android.R.id.text2)
    }

    inner class FieldListAdapter(inputList: List<String>): RecyclerView.Adapter<FieldItem>() {

        private val data: List<Pair<String, String>>

        init {
            val newList = ArrayList<Pair<String, String>>()
            // Walks the list two entries at a time, and a trailing label without a partner gets an
            // empty value. For example, [a, 1, b] gives (a, 1) and (b, "").
            for (i in inputList.indices step 2) {
                newList.add(Pair(inputList[i], if (i + 1 < inputList.size) inputList[i+1] else ""))
            }
            data = newList.toList()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldItem {
            return FieldItem(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.push_field_item, parent, false)
            )
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: FieldItem, position: Int) {
            holder.text1.text = data[position].first
            holder.text2.text = data[position].second
        }
    }

    /**
     * Pads each row and draws a dashed divider beneath it.
     */
    inner class ListItemDecor : RecyclerView.ItemDecoration() {

        private val margin = 20.dp.toInt()
        private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.dp
            color = requireContext().getCompatColor(R.color.divisorgris)
            // The dash pattern alternates 6dp drawn and 6dp gap, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(6.dp, 6.dp), 0f)
        }


        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are applied to each item, so neighbouring rows sit 27dp apart (13dp below
            // one row plus 14dp above the next), and the divider 12dp below a row falls inside
            // that gap.
            outRect.top = 14.dp.toInt()
            outRect.left = margin
            outRect.right = margin
            outRect.bottom = 13.dp.toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // onDraw paints beneath the item views, once for each attached child.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                c.drawPath(
                    Path().apply {
                        // The control point has the same y as both end points, so the curve
                        // renders as a straight horizontal line from the child's left edge to its
                        // right edge, 12dp below its bottom.
                        moveTo(child.left.toFloat(), (child.bottom + 12.dp))
                        quadTo((child.right.toFloat() - child.right.toFloat() / 2), (child.bottom + 12.dp), child.right.toFloat(), (child.bottom + 12.dp))
                           },
                    dividerPaint
                )
            }
        }
    }
}
