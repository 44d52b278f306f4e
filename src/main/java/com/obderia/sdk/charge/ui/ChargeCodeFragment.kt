/*
 * Shows a charge code: the JSON string passed in the arguments is drawn as a QR code and parsed to
 * fill the amount and code text views. The string is read lazily from Intent.EXTRA_RETURN_RESULT
 * in the bundle given to newInstance, with an empty string when it is absent. An options menu with
 * a close item sends the host activity, if it implements NavInteraction, to the home destination.
 */
package com.obderia.sdk.charge.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.obderia.sdk.accountinfo.encodeAsQrCode
import com.obderia.sdk.charge.R
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.parseDouble
import org.json.JSONArray
import org.json.JSONObject

class ChargeCodeFragment : Fragment() {

    private var mNavInteraction: NavInteraction? = null

    private val dOp: String by lazy {
        arguments?.getString(Intent.EXTRA_RETURN_RESULT).orEmpty()
    }

    companion object {
        fun newInstance(bundle: Bundle) = ChargeCodeFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.charge_code_fragment, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            if (it is NavInteraction) mNavInteraction = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posting the work makes it run after layout, so the bitmap is sized from the ImageView's
        // measured width and height.
        requireView().findViewById<ImageView>(R.id.codeImg).post {
            requireView().findViewById<ImageView>(R.id.codeImg).setImageBitmap(
                encodeAsQrCode(
                    this.dOp,
                    requireView().findViewById<ImageView>(R.id.codeImg).width,
                    requireView().findViewById<ImageView>(R.id.codeImg).height,
                    requireContext()
                )
            )
        }
        dOp.let {
            val jsonObject: JSONObject = JSONObject(it)
            // getJSONArray throws JSONException if the top-level object has no "dOp" key.
            val value: JSONArray = jsonObject.getJSONArray("dOp")
            value.length().let { count ->
                for (i in 0 until count) {
                    value.getJSONObject(i).let { internalObject ->
                        if (internalObject.has("amount")){
                            val amount = internalObject.getString("amount");
                            requireView().findViewById<AppCompatTextView>(R.id.amount).text = amount.parseDouble().formattedText()
                        } else if (internalObject.has("cl")){
                            val cl = internalObject.getString("cl")
                            requireView().findViewById<AppCompatTextView>(R.id.otpCode).text = cl
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items that the activity or other fragments added, so only
        // charge_menu shows.
        menu.clear()
        inflater.inflate(R.menu.charge_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_close -> {
                // When the host is not a NavInteraction this does nothing but still consumes the
                // click.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }
}
