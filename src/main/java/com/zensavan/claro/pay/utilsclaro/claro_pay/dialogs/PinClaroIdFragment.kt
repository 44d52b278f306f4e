/*
 * Runs a full-screen dialog where the user types a six-digit PIN twice and then confirms it.
 * Callers open it through show(), which stores the request code and an id in the arguments and
 * makes the calling fragment the target. Two text watchers keep the continue button disabled until
 * both fields hold equal six-character text. Pressing continue passes the first field's text to
 * SDKClaroApiDelegate.createNipClaro. On success the dialog reports RESULT_OK, dismisses itself
 * and stores "true" for the id through claroStorage. The binding is set in onCreateView and read
 * from onActivityCreated on, so that order must hold.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.utilsclaro.OnResult
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.CreatePinClaroBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class PinClaroIdFragment : DialogFragment() {
    companion object {
        val TAG: String = PinClaroIdFragment::class.java.name
        const val CLARO_ID = "CLARO_ID"

        /**
         * Puts the request code under the OnResult key and claro_id (empty by default) under
         * CLARO_ID. It targets the caller with the same code and shows the dialog on the caller's
         * fragment manager under TAG.
         */
        fun show(fragment: Fragment, requestcodeParam: Int, claro_id: String = "") =
            PinClaroIdFragment()
                .apply {
                    arguments = bundleOf(
                        "com.zensavan.claro.pay.utilsclaro.OnResult.REQUEST_CODE" to requestcodeParam,
                        CLARO_ID to claro_id
                    )
                    setTargetFragment(fragment, requestcodeParam)
                }.show(fragment.requireFragmentManager(), TAG)
    }

    private var onResult: OnResult? = null
    /**
     * Stays Int.MIN_VALUE when no request code was passed in; only the onResult path in sendResult
     * reads it.
     */
    private var requestCode: Int = Int.MIN_VALUE

    private var mBinding: CreatePinClaroBinding? = null
    /**
     * Throws if read before onCreateView assigns mBinding.
     */
    private val binding: CreatePinClaroBinding
        get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null
    private var resultOk: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)

        arguments?.let {
            requestCode = it.getInt("com.zensavan.claro.pay.utilsclaro.OnResult.REQUEST_CODE", Int.MIN_VALUE)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.create_pin_claro, container, false)
        mBinding = CreatePinClaroBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Sets the logo from the theme attribute first; setNavBar may then replace it with the
        // current bank's remote logo.
        binding.appLogo.setImageResource(getAppLogoValue())
        setNavBar()
        // Stays disabled until a watcher finds matching six-character entries.
        binding.btnContinue.isEnabled = false

        binding.btnContinue.setOnClickListener {
            // The callback gets a Boolean that reports whether the PIN was created.
            SDKClaroApiDelegate.createNipClaro(binding.etInsertNip.text.toString()) {
                if (it) {
                    this.showMessageDialogFragment(0, getString(R.string.success_nip_label), "")
                    // sendResult dismisses the dialog, and claroStorage runs after it with the
                    // CLARO_ID argument, or an empty string when that key is missing.
                    sendResult()
                    arguments?.let { it1 ->
                        SDKClaroApiDelegate.claroStorage(
                            it1.getString(CLARO_ID) ?: "",
                            "true"
                        )

                    }
                } else if (!it) {
                    this.showMessageDialogFragment(
                        1,
                        getString(R.string.error_create_desc_nip_label),
                        ""
                    )
                }

            }
        }

        binding.etConfirmNip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // The two texts must be equal, so a length of 6 here means both fields have 6
                // characters. For example, "123456" and "123455" fail and leave the button
                // disabled.
                if (p0?.length == 6 && binding.etInsertNip.text.toString() == binding.etConfirmNip.text.toString()) {
                    binding.btnContinue.isEnabled = true
                    binding.etInsertNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.black_two
                        )
                    )
                    binding.etConfirmNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.black_two
                        )
                    )
                    // Only this watcher swaps the lock icon to closed or red; the first field's
                    // watcher changes just the colours, the error label and the button.
                    binding.ivHeadNip.setImageDrawable(resources.getDrawable(R.drawable.ic_icono_candado_cerrado))
                    binding.lblErrorNip.visibility = View.GONE
                } else {
                    binding.etInsertNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.colorAccent
                        )
                    )
                    binding.etConfirmNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.colorAccent
                        )
                    )
                    binding.ivHeadNip.setImageDrawable(resources.getDrawable(R.drawable.ic_candado_rojo))
                    binding.lblErrorNip.visibility = View.VISIBLE
                    binding.btnContinue.isEnabled = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.etInsertNip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Repeats the same rule from the first field's side, so an edit in either field
                // checks the match again.
                val valLenght = p0?.length == 6

                if (valLenght  && binding.etInsertNip.text.toString() == binding.etConfirmNip.text.toString()) {
                    binding.btnContinue.isEnabled = true
                    binding.etInsertNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.black_two
                        )
                    )
                    binding.etConfirmNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.black_two
                        )
                    )
                    binding.lblErrorNip.visibility = View.GONE
                } else {
                    // Logs the length check result at error level each time the entries stop
                    // matching.
                    TLog.e("VAL LENGHT", "${valLenght}")
                    binding.etInsertNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.colorAccent
                        )
                    )
                    binding.etConfirmNip.setTextColor(
                        this@PinClaroIdFragment.getCompatColor(
                            R.color.colorAccent
                        )
                    )
                    binding.btnContinue.isEnabled = false
                    binding.lblErrorNip.visibility = View.VISIBLE
                }

            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.arrowBackBtn.setOnClickListener {
            dismiss()
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setNavBar() {
        // Changes nothing when getCurrentBank returns null, so the theme logo stays. Otherwise
        // Picasso loads navBarLogo, shows the fallback drawable if loading fails, and uses the
        // root view's appLogo or else the binding's.
        getCurrentBank()
            ?.let { bank ->
                Picasso.get()
                    .load(bank.properties.navBarLogo)
                    .error(R.drawable.ic_new_white_logo_signin)
                    .into(view?.findViewById<ImageView>(R.id.appLogo) ?: binding.appLogo)
            }
    }

    internal fun sendResult() {
        // Prefers the target fragment and delivers its targetRequestCode; onResult is called only
        // when there is no target. Both paths send null data.
        targetFragment?.apply {
            onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        } ?: onResult?.let {
            it.onResult(requestCode, Activity.RESULT_OK, null)
        }
        dismiss()
    }

    /**
     * Reads the appBarLogo attribute from the theme and returns its resource id.
     */
    private fun getAppLogoValue(): Int {
        val value = TypedValue()
        val typedArray = requireContext().obtainStyledAttributes(
            value.data,
            intArrayOf(com.obderia.sdk.pindialog.R.attr.appBarLogo)
        )
        // Returns 0 when the attribute does not resolve to a resource, so the setImageResource
        // call then has no image to set.
        val resourceId = typedArray.getResourceId(0, 0)
        // Releases the TypedArray after the single value is read and before the method returns.
        typedArray.recycle()
        return resourceId
    }

}
