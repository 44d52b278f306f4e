/*
 * Shows a full-screen dialog that cannot be cancelled, listing detail rows built from the DATA
 * strings in its arguments, with dashed separators between rows. The companion show functions
 * build the arguments and add the fragment. onViewCreated fills the header and list and starts
 * observing the view model's loader, link and error streams. onActivityCreated then wires the
 * buttons: continue, close and back each send the ACTION broadcast with the pressed button's id
 * and then dismiss. If the dialog is dismissed while resultOk is false, a cancel result goes to
 * the target fragment or to the attached result listener.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.TypedArray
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
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.adapters.PushDialogAdapterData
import com.zensavan.claro.pay.utilsclaro.databinding.PushDialogCpBinding
import com.zensavan.claro.pay.utilsclaro.items.PushFieldItemCompleteData
import com.zensavan.claro.pay.utilsclaro.visible
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.getCurrentLogoUrlCardSendMoney
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.XPreferences
import com.obderia.sdk.utils.base64decode
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.getCompatColor
import com.zensavan.claro.pay.ticket.extensions.getDp
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.openURL
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class PushDialogCp : SnapshotSavedDialogFragment.OnGoToGallery, Hilt_PushDialogCp() {

    /**
     * Set in onCreateView, so any access before the view exists throws.
     */
    lateinit var binding: PushDialogCpBinding

    /**
     * Only ever read here, in onDismiss, so every dismissal takes the cancel path.
     */
    private var resultOk = false

    /**
     * Chosen in onAttach. The target fragment takes priority over the host activity.
     */
    private var onMessageDialogResult: MessageDialogFragment.OnMessageDialogResult? = null

    private var mNavInteraction: NavInteraction? = null

    /**
     * Lazy, so the first access must come after the fragment is attached to an activity.
     */
    private val prefs by lazy { requireActivity().getSharedPreferences(requireContext().packageName, AppCompatActivity.MODE_PRIVATE) }

    /**
     * Built from the activity on first use. It is used both while the view exists and in
     * onDestroy.
     */
    internal val viewmodel by lazy {
        PushDialogCpViewModel.newInstance(requireActivity())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent container. The root layout params therefore come from the
        // layout alone.
        binding = PushDialogCpBinding.inflate(inflater)
        // Ties the binding to the view lifecycle, so bound observers stop when the view is
        // destroyed while the dialog stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the header and list before the observers start. Any event already waiting finds
        // the rows in place.
        getAndSetData()
        startObservers()
    }

    private fun startObservers() {

        // Forwards loader visibility to the host, but only when the host implements
        // NavInteraction.
        viewmodel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            mNavInteraction?.showLoader(showLoader)
        }

        // An empty url is ignored. A non-empty one opens a confirmation dialog before anything is
        // browsed.
        viewmodel.urlCep.observe(
            viewLifecycleOwner,
            EventObserver { url ->
                if (url.isNotEmpty()) {
                    getCepSpeiAlert(url)
                }
            }
        )

        viewmodel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                when (error.type) {
                    // This error type is handled by its own fixed dialog and does not use the
                    // event's text.
                    R.id.actionErrorCep -> {
                        launchErrorCepDialog()
                    }
                    else -> {
                        // Type 1000 falls back to the default error title and to "Aceptar" for the
                        // button. Every other type gets an empty title when none is given, plus
                        // the dialog's own default button.
                        if (error.type == 1000) {
                            showMessageDialogFragment(
                                error.type,
                                error.title ?: getString(R.string.dialog_error_title),
                                error.message,
                                101,
                                buttonText = error.btnOkTitle ?: "Aceptar"
                            )
                        } else {
                            showMessageDialogFragment(
                                error.type,
                                error.title ?: "",
                                error.message,
                                101
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows a fixed error dialog with type 2 and request code 101, built from string resources
     * only.
     */
    internal fun launchErrorCepDialog() {
        showMessageDialogFragment(
            2,
            getString(R.string.sorry_label), getString(R.string.cep_not_available_message),
            101
        )
    }

    override fun onGoToGallery() {
        openGallery()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen style in onCreate, before the dialog window is created, so it
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Back presses and outside taps do not close the dialog. Only the buttons, which call
        // dismiss, do.
        isCancelable = false
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. In that case the dialog may be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@PushDialogCp, tag)
            commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        when {
            // targetFragment is checked first. An activity that also implements the listener is
            // used only when no target fragment does.
            targetFragment is MessageDialogFragment.OnMessageDialogResult -> {
                onMessageDialogResult = targetFragment as MessageDialogFragment.OnMessageDialogResult
            }
            context is MessageDialogFragment.OnMessageDialogResult -> {
                onMessageDialogResult = context
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the theme's logo first. setNavBar then loads the remote logo into the same view,
        // which replaces it once loaded.
        binding.appLogo.setImageResource(getAppLogoValue())

        setNavBar()

        // Read once when the buttons are wired. An empty action means a button only dismisses and
        // sends no broadcast.
        val actionBroadcast = arguments?.getString(ACTION).orEmpty()

        binding.continueBtn.setOnClickListener {
            if (actionBroadcast.isNotEmpty()) {
                requireContext().sendBroadcast(
                    Intent(actionBroadcast).apply {
                        // The arguments are copied after these extras. An argument with the same
                        // key, for example one passed in a caller's bundle, replaces the SUBJECT
                        // or BUTTON value set here.
                        putExtra(SUBJECT, arguments?.getString(SUBJECT))
                        putExtra(BUTTON, R.id.continueBtn)
                        arguments?.let { putExtras(it) }
                    }
                )
            }
            dismiss()
            // The event log is destroyed here on continue and again in onDestroy. Close and back
            // leave it to onDestroy.
            viewmodel.getEventLogP2P().destroy()
        }
        binding.closeBtn.setOnClickListener {
            if (actionBroadcast.isNotEmpty()) {
                requireContext().sendBroadcast(
                    Intent(actionBroadcast).apply {
                        putExtra(SUBJECT, arguments?.getString(SUBJECT))
                        putExtra(BUTTON, R.id.closeBtn)
                        arguments?.let { putExtras(it) }
                    }
                )
            }
            dismiss()
        }
        binding.arrowBackBtn.setOnClickListener {
            if (actionBroadcast.isNotEmpty()) {
                requireContext().sendBroadcast(
                    Intent(actionBroadcast).apply {
                        putExtra(SUBJECT, arguments?.getString(SUBJECT))
                        putExtra(BUTTON, R.id.arrowBackBtn)
                        arguments?.let { putExtras(it) }
                    }
                )
            }
            dismiss()
        }

        // Looked up by id and null-safe, so a layout without this view simply has no share action.
        requireView().findViewById<View>(R.id.shareSnapshot)?.setOnClickListener {
            requireActivity().getLocation(ShareLocationCallback(this))
            // Hides the continue button while the container is drawn to a bitmap, keeping it out
            // of the shared image, and then shows it again.
            binding.continueBtn.visibility = View.GONE
            requireContext().saveAndShare(getBitmapFromView(binding.container))
            binding.continueBtn.visibility = View.VISIBLE
        }

        requireView().findViewById<View>(R.id.downloadSnapshot)?.setOnClickListener {
            // The save itself runs through checkForWritePermission. On older APIs without the
            // permission, it runs later from onRequestPermissionsResult.
            requireActivity().getLocation(DownloadLocationCallback(this))
            checkForWritePermission(WritePermissionCallback(this))
        }
    }

    /**
     * List view setup
     */

    private fun getAndSetData() {

        // Without arguments, or with an empty DATA list, the header, footer and list all stay
        // unset.
        arguments ?: return

        val data = arguments?.getStringArrayList(DATA) ?: arrayListOf()

        if (data.isEmpty()) {
            return
        }

        binding.apply {
            tvTitle.text = arguments?.getString(TITLE, "")
            // The date line is shown only when DATE_TITLE is present. A present but empty string
            // still shows an empty line.
            tvDateTitle.visibility = if (arguments?.getString(DATE_TITLE) != null) View.VISIBLE else View.GONE
            tvDateTitle.text = arguments?.getString(DATE_TITLE) ?: ""
        }

        // The service code is a base64 JSON string. A missing key decodes an empty string, and any
        // decode or parse exception yields null rather than failing the dialog.
        val serviceCode = try {
            val serviceCodeB64 = arguments?.getString(SERVICE_CODE_KEY, "").orEmpty()
            val serviceCodeDecoded = serviceCodeB64.base64decode()

                serviceCodeDecoded?.let {
                    TLog.d(TAG, "serviceCode -> $it")

                    Gson().fromJson(it, ServiceCodeData::class.java)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Loaded into the footer image only when SHOW_RECHARGE_IMAGE is set. The first show
        // overload sets it from footerImage.
        arguments?.getString(SHOW_RECHARGE_IMAGE)?.let {
            Picasso.get().load(it).into(binding.ivLogoBottom)
        }

        configAndInitRecycler(data, serviceCode)
    }

    private fun configAndInitRecycler(data: ArrayList<String>, serviceCode: ServiceCodeData?) {

        // Drops the first DATA entry. For example, ["a","b","c"] becomes a view over ["b","c"]. A
        // one-element list gives an empty view.
        val data1 = data.subList(1, data.size)

        val msisdnMasked = viewmodel.msisdnMasked
        // Picks the logo: for bank id "002" the current send-money card logo is used. Otherwise
        // the pay-method preference is used, but only when the title equals the send-money success
        // string. In every other case the value is null.
        val imageB64 = when (getCurrentBank(this)?.bankId.orEmpty()) {
            "002" -> getCurrentLogoUrlCardSendMoney()
            else -> if (arguments?.getString(TITLE, "") == context?.getString(R.string.send_money_success_title)) {
                XPreferences(requireContext()).get("X_PREFERENCE_NAV_BAR_LOGO_PAY_METHOD")
            } else null
        }

        val url = getString(R.string.banxico_url)
        val message = getString(R.string.banxico_message)
        // A missing preference becomes the literal text "N/A", not null.
        val saveAliasConfirmation = prefs.getString(SAVE_ALIAS_CONFIRMATION, "N/A").toString()
        val trackingKey = arguments?.getString(TRACKING_KEY, "")
        val destAccountId = arguments?.getString(DEST_ACCOUNT_ID, "")
        val numericReference = arguments?.getString(NUMERIC_REFERENCE, "")
        val numericAuthorization = arguments?.getString(NUMERIC_AUTHORIZATION, "")

        // The rows are built asynchronously. The amount header, list and location request are set
        // up only when the callback delivers the list, amount text, account and bank code.
        PushFieldItemCompleteData.getBaseTransferPush(
            data1, msisdnMasked, imageB64, url, message, saveAliasConfirmation, serviceCode,
            trackingKey, destAccountId, numericReference, numericAuthorization
        ) { list, amountString, account, recBankCode ->
            binding.tvAmountTitle.text = amountString
            binding.tvAmountTitle.visible()
            binding.rvData.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                // Adds a new decoration on every call, so calling this twice would draw the
                // separators twice.
                it.addItemDecoration(ListItemDecor())
                it.isNestedScrollingEnabled = false
                it.adapter = PushDialogAdapterData(
                    list,
                    PushDialogCpAction(serviceCode, this, recBankCode, account)
                )
            }

            // The location request carries the amount text, so the callback can use it after the
            // list is shown.
            requireActivity().getLocation(PushDialogCpLocation(this, amountString))
        }
    }

    /**
     * Inner class, because it uses the fragment's context and dp conversion. It must be created
     * while the fragment is attached.
     */
    inner class ListItemDecor : RecyclerView.ItemDecoration() {

        private val margin = getDp(20).toInt()
        private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = getDp(1)
            color = getCompatColor(requireContext(), R.color.divisorgris)
            pathEffect = DashPathEffect(floatArrayOf(getDp(6), getDp(6)), 0f)
        }

        /**
         * Each row gets 14dp above, 13dp below and 20dp at each side. The separator drawn 12dp
         * under a row's bottom therefore falls inside that row's 13dp bottom gap.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = (getDp(14)).toInt()
            outRect.left = margin
            outRect.right = margin
            outRect.bottom = (getDp(13)).toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Runs once per attached child. With no children the range 0..-1 is empty and nothing
            // is drawn.
            for (index in 0..parent.childCount - 1) {
                val lastChildView = parent.getChildAt(index)

                val startX = lastChildView.left.toFloat()
                val endX = lastChildView.right.toFloat()
                val startY = lastChildView.bottom + getDp(12)

                val path = Path().apply {
                    moveTo(startX, startY)
                    // The control point lies at half of endX on the same y as both ends. For
                    // example, endX 1000 gives control (500, startY), so the curve is a straight
                    // dashed line from the row's left to its right edge.
                    quadTo(endX - endX / 2, startY, endX, startY)
                }
                c.drawPath(path, dividerPaint)
            }
        }
    }

    /**
     * Here the negative "no" button opens the url, while the positive "yes" button does nothing.
     */
    private fun getCepSpeiAlert(url: String) {
        showOptionsMessageDialogFragmentInterface(
            2, getString(R.string.cep_visit_banxico_title),
            getString(R.string.cep_visit_banxico_title_msj), 0, null,
            getString(R.string.yes_lbl), getString(R.string.no_lbl),
            null, false, object :
            InterfaceButtonClicMessage {
            override fun onClicPositiveButton() {
            }

            override fun onClicNegativeButton() {
                requireContext().openURL(url)
            }
        }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When resultOk is false, a target fragment gets RESULT_CANCELED with its request code.
        // Otherwise the listener gets the REQUEST_CODE argument: 1 only when there are no
        // arguments, and 0 when the key is absent from existing arguments.
        if (!resultOk) {
            val target = targetFragment
            if (target != null) {
                target.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            } else {
                onMessageDialogResult?.onMessageDialogResult(
                    arguments?.getInt(REQUEST_CODE) ?: 1,
                    if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    null
                )
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * The passed function runs only in the immediate cases. After a permission request it is not
     * kept, and it is not the code that runs once the permission is granted.
     */
    private fun checkForWritePermission(function: () -> Unit) {
        // From API 33 the write permission is not requested and the action runs at once. Below
        // that, it runs now only if the permission is already granted. Otherwise a request with
        // code 400 is made and onRequestPermissionsResult saves once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            function()
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
            } else {
                function()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The download that asked for the permission saves once it is granted; a denial saves
        // nothing.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                // A new callback is built here because the one passed to checkForWritePermission
                // was not stored.
                WritePermissionCallback(this).invoke()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setNavBar() {
        val xPreferences = XPreferences(requireContext())
        // The send-money logo key is used only when the title equals the send-money success
        // string. Any other title, or none, uses the general logo key.
        val navBarLogo = if (arguments?.getString(TITLE, "") == context?.getString(R.string.send_money_success_title)) {
            xPreferences.get("X_PREFERENCE_NAV_BAR_LOGO_SEND_MONEY")
        } else {
            xPreferences.get("X_PREFERENCE_NAV_BAR_LOGO")
        }

        // If the load fails, the built-in white logo is shown. The target is the view's appLogo
        // when it is found, and the bound one otherwise.
        Picasso.get().load(navBarLogo)
            .error(R.drawable.ic_new_white_logo_x).into(view?.findViewById<ImageView>(R.id.appLogo) ?: binding.appLogo)
    }

    private fun getAppLogoValue(): Int {
        val typedValue = TypedValue()
        // Reads the appBarLogo attribute. getResourceId returns 0 when it is unset, and the array
        // is recycled before returning.
        val typedArray: TypedArray = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.appBarLogo))
        val iconLogo = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        return iconLogo
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not just its view, so it also covers close,
        // back and dismissal by the system.
        viewmodel.getEventLogP2P().destroy()
        super.onDestroy()
    }

    companion object {

        /**
         * Used as the fragment tag when showing and as the log tag.
         */
        val TAG: String = PushDialogCp::class.java.name

        const val REQUEST_CODE = "REQUEST_CODE"
        const val DATA = "DATA"
        const val ACTION = "ACTION"
        const val BUTTON = "BUTTON"
        const val SUBJECT = "SUBJECT"
        const val DATE_TITLE = "DATE_TITLE"
        private const val IS_SYNC = "IS_SYNC"
        /**
         * Request code checked in onRequestPermissionsResult to recognise the storage request.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400
        private const val ACCOUNT_MSISDN = "ACCOUNT_MSISDN"
        private const val SHOW_RECHARGE_IMAGE = "SHOW_RECHARGE_IMAGE"
        const val SERVICE_CODE_KEY = "serviceCode"
        const val TITLE = "TITLE"
        const val SAVE_ALIAS_CONFIRMATION = "SAVE_ALIAS_CONFIRMATION"
        const val TRACKING_KEY = "trackingKey"
        const val DEST_ACCOUNT_ID = "destAccountId"
        const val NUMERIC_REFERENCE = "numericReference"
        const val NUMERIC_AUTHORIZATION = "numericAuthorization"

        fun show(
            activity: AppCompatActivity,
            data: List<String>,
            requestCode: Int,
            action: String? = "",
            subject: String = "",
            date: String? = null,
            bundle: Bundle? = null,
            title: String? = "",
            isSync: Boolean = false,
            accountMsisdn: String? = null,
            footerImage: String? = null
        ) {
            // When a caller bundle is given, the built arguments are written into that same
            // bundle, overwriting any keys they share, and it becomes the fragment's arguments.
            val actionDialog = PushDialogCp().apply {
                val args = bundleOf(
                    REQUEST_CODE to requestCode, DATA to ArrayList(data),
                    ACTION to action, SUBJECT to subject, DATE_TITLE to date,
                    TITLE to title, IS_SYNC to isSync, ACCOUNT_MSISDN to accountMsisdn, SHOW_RECHARGE_IMAGE to footerImage
                )
                bundle?.putAll(args)
                arguments = bundle ?: args
            }
            // Shown on the activity's fragment manager. The activity is then the onAttach context
            // for the listener and NavInteraction checks.
            actionDialog.show(activity.supportFragmentManager, TAG)
        }

        fun show(
            fragment: Fragment,
            data: List<String>,
            requestCode: Int,
            action: String? = "",
            subject: String = "",
            date: String? = null,
            bundle: Bundle? = null
        ) {
            val actionDialog = PushDialogCp().apply {
                // This overload sets no TITLE, IS_SYNC, ACCOUNT_MSISDN or footer image. Those come
                // only from the caller's bundle, if present.
                val args = bundleOf(REQUEST_CODE to requestCode, DATA to ArrayList(data), ACTION to action, SUBJECT to subject, DATE_TITLE to date)
                bundle?.putAll(args)
                arguments = bundle ?: args
            }
            // Uses the fragment's child manager. onAttach still receives the activity as its
            // context.
            actionDialog.show(fragment.childFragmentManager, TAG)
        }
    }
}
