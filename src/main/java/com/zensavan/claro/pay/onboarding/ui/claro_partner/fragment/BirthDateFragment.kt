/*
 * Shows a birth-date entry screen whose date field is drawn with Compose inside a view-binding
 * layout. onCreateView must set binding before onViewCreated calls listeners(), which wires the
 * Compose content and the click handlers. The continue button opens CreateNIPNewActivity, while
 * the "another time" label and three menu actions show an alert sheet built from a stored error
 * definition. Confirming that sheet restarts the main activity as the root of a new task and
 * closes the current task.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calrifen.common.CalriFenTextField
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityBirthDateBinding
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.CreateNIPNewActivity
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.obderia.sdk.utils.NavInteraction

class BirthDateFragment: Fragment() {
    private lateinit var binding: ActivityBirthDateBinding
    /**
     * Set only when the host context implements NavInteraction; otherwise it stays null.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Class name that backToMainActivity resolves inside this app's own package.
     */
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the host's menu clicks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityBirthDateBinding.inflate(inflater, container, false).apply {
            // Ties the binding's observations to the view lifecycle, not the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }

    fun newInstance(): BirthDateFragment {
        val fragment = BirthDateFragment()
        val args = Bundle()
        return fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listeners()
    }

    private fun listeners() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                    Column(
                        modifier = Modifier
                            .height(100.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CalriFenTextField.DateText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                            onValueChange = {  },
                            text = ""
                        )
                    }
            }
        }
        binding.lblAnotherTime.setOnClickListener {
            showAlertSheet()
        }
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(requireContext(), CreateNIPNewActivity::class.java))
        }
    }

    private fun showAlertSheet() {
        // The !! throws if no definition exists for "CP0479", and the next line needs at least two
        // button labels.
        val error = ErrorNotificationManager(requireContext()).findTypeError("CP0479")!!
        val sheet = CustomAlertDialogSheetFragment.newInstance(error.subject, error.message, error.type, error.buttons[0], error.buttons[1], error.icon)
        sheet.show(requireActivity().supportFragmentManager, "onCreateNipSheet")
        // The listener is attached after show(); its callback leaves this flow for the main
        // activity.
        sheet.setListenerDialog({ backToMainActivity() })

    }

    private fun backToMainActivity() {
        try {
            val ref = Intent(Intent.ACTION_MAIN)
            ref.setPackage(requireActivity().packageName)
            // NEW_TASK with CLEAR_TASK clears any existing task for the target, so the main
            // activity starts as the root of a fresh task.
            ref.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ref.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ref.setClassName(requireContext(), className)
            startActivity(ref)
            // Removes this activity's whole task, so the user cannot navigate back into this flow.
            requireActivity().finishAndRemoveTask()
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // If the main activity cannot be resolved, only a toast with the exception message is
            // shown, and the current task stays open.
            Toast.makeText(requireContext(), activityNotFoundException.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // All three ids open the same sheet, and any other id is ignored here.
        when (item.itemId) {
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack-> showAlertSheet()
            R.id.actionClarificationDetail-> showAlertSheet()
            R.id.actionChargeCode-> showAlertSheet()
        }

        // Returns super's result even for the handled ids, so these clicks are not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun showAlertSheetErrorBirthDate() {
        val error = ErrorNotificationManager(requireContext()).findTypeError("CP0478")!!
        // Same as showAlertSheet but uses "CP0478" and passes an empty second button label, so
        // only the first label comes from the definition.
        val sheet = CustomAlertDialogSheetFragment.newInstance(error.subject, error.message, error.type, error.buttons[0], "", error.icon)
        sheet.show(requireActivity().supportFragmentManager, "onCreateNipSheet")
        sheet.setListenerDialog({ backToMainActivity() })
    }

}
