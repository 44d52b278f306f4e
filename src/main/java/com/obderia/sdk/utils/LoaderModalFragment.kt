/*
 * A full-screen, non-cancelable dialog that shows a loading animation and, if given, a message and
 * a background color. The companion's newInstance functions put the text and the color resource id
 * into the arguments Bundle. onCreate reads them back into fields, and onViewCreated applies them
 * to the inflated layout. Because the fields are rebuilt from the arguments, the text and color
 * come back when the fragment is recreated.
 */
package com.obderia.sdk.utils

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

internal class LoaderModalFragment : DialogFragment() {

    private var text: String? = ""
    private var bgColor: Int? = null

    companion object {
        const val FRAGMENT_TAG = "com.obderia.sdk.utils.LoaderModalFragment"
        private const val MESSAGE = "message"
        private const val BGCOLOR = "bgColor"

        fun newInstance(): LoaderModalFragment {
            return LoaderModalFragment()
        }

        /**
         * The color is a color resource id, not a color value. Passing null leaves the key out,
         * and the default background is kept.
         */
        fun newInstance(text: String, color: Int? = R.color.white): LoaderModalFragment {
            val dialog = LoaderModalFragment()
            val args = Bundle().also {
                it.putString(MESSAGE, text)
                color?.let { color ->
                    it.putInt(BGCOLOR, color)
                }
            }
            dialog.arguments = args
            return dialog
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Back presses and outside touches do not dismiss the loader. Only the hideLoaderModal
        // functions remove it.
        this.setCancelable(false)
        arguments?.let {
            text = it.getString(MESSAGE)
            // containsKey tells an absent color apart from a stored 0, since getInt returns 0 when
            // the key is missing.
            bgColor = if (it.containsKey(BGCOLOR)) it.getInt(BGCOLOR) else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.progress_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null or empty text leaves the label's visibility as the layout sets it.
        text?.takeIf {
            it.isNotEmpty()
        }?.let {
            requireView().findViewById<AppCompatTextView>(R.id.bankLabel).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.bankLabel).text = it
        }
        // When a background color is given, the label is also set to 16sp white text. The value is
        // resolved with ContextCompat.getColor, which throws Resources.NotFoundException for an id
        // that is not a resource.
        bgColor?.let {
            Log.e("TAG", "color $it")
            requireView().findViewById<AppCompatTextView>(R.id.bankLabel).textSize = 16f
            requireView().findViewById<AppCompatTextView>(R.id.bankLabel).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<ConstraintLayout>(R.id.container_progress_dialog).setBackgroundColor(ContextCompat.getColor(requireContext(), it))
        }
        // Glide with this fragment ties the load to the fragment's lifecycle.
        Glide
            .with(this@LoaderModalFragment)
            .load("file:///android_asset/CalriFenLoading2.gif")
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivLoaderImage))
    }

}
