/*
 * Shows a user's daily and monthly limits for two categories, CARGOS and ABONOS, as amounts,
 * transaction counts and progress bars drawn from a LimitForData that the view model delivers.
 * onViewCreated sends a view analytics event, wires the switch and tooltip buttons, asks the view
 * model for limits and observes both its data and error streams. Invalid data or an error sets
 * isError and shows an error panel whose texts come from the notification manager or a default.
 * typeGlobal is the shared state: showData draws one type and sets typeGlobal to the other, so
 * each tap on the switch alternates the view. Tooltips open a sheet dialog whose button restarts
 * the main activity, and each analytics event is sent as a broadcast restricted to the app's own
 * package.
 */
package com.calrifen.sdk.limits

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calrifen.sdk.limits.databinding.FragmentLimitsBinding
import com.calrifen.sdk.limits.utils.LimitsUtils
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.obderia.sdk.core_banking.features.limits.model.LimitForData
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.getSafeIntAmountWithoutDecimals
import dagger.hilt.android.AndroidEntryPoint

/**
 * Relies on the fragment lifecycle order: onAttach captures the navigation host, onCreate reads
 * claroID and mdn from preferences, onCreateView inflates binding, and onViewCreated starts
 * loading, so binding and the lateinit fields are ready before any listener or observer uses them.
 */
@AndroidEntryPoint(Fragment::class)
internal class LimitsFragment : Hilt_LimitsFragment() {

    /**
     * Analytics event keys and values, plus the codes looked up in the notification manager under
     * LIMITS_FLOW: CP_LIMITS_ERROR fills the error panel, and CP_CHARGE_TOOLTIP and
     * CP_DEPOSIT_TOOLTIP fill the two tooltips.
     */
    companion object {
        const val ERROR_MESSAGE = "Error consulta límites"
        const val LIMITS_NAME_EVENT = "limits"
        const val ACTION_PARAMETER_EVENT = "action"
        const val ACTION_VIEW = "View"
        const val MSISDN_PARAMETER_EVENT = "msisdn"
        const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        const val STEP_PARAMETER_EVENT = "step"
        const val STEP_MAIN_SCREEN = "Pantalla principal"
        const val ID_MESSAGE_PARAMETER_EVENT = "id_message"
        const val ACTION_CLICK_SEE_CHARGE_LIMIT = "Click Ver Límites por Cargos"
        const val ACTION_CLICK_SEE_DEPOSIT_LIMIT = "Click Ver Límites por Abonos"
        const val ACTION_VIEW_MESSAGE = "View message"
        const val LIMITS_FLOW = "limits"
        const val CP_LIMITS_ERROR = "CP0001"
        const val CP_CHARGE_TOOLTIP = "CP0002"
        const val CP_DEPOSIT_TOOLTIP = "CP0003"
        val TAG: String = LimitsFragment::class.java.name
    }

    /**
     * The two limit categories the screen switches between; each has its own set of progress bars,
     * colours, titles and tooltip.
     */
    enum class Type { ABONOS, CARGOS }

    private val viewModel: LimitsViewModel by viewModels()
    /**
     * Stays null when the host activity does not implement NavInteraction, in which case the close
     * menu item navigates nowhere.
     */
    private var mNavInteraction: NavInteraction? = null
    private lateinit var binding: FragmentLimitsBinding
    /**
     * Once data has been drawn this holds the type the next switch tap will show, not the type on
     * screen; it starts as CARGOS so the first draw shows charges.
     */
    private var typeGlobal = Type.CARGOS
    /**
     * Set in onCreate and read by showErroLyt and showData for their analytics events, so neither
     * may run before onCreate.
     */
    private lateinit var claroID: String
    private lateinit var mdn: String
    /**
     * Set by invalid data or by the error stream; nothing here sets it back to false, so
     * afterwards the switch and tooltips stay in their no-data behaviour.
     */
    private var isError = false
    /**
     * Holds the latest value from the view model even when it failed validation; the isInitialized
     * checks in initView and nextType tell whether any response has arrived yet.
     */
    private lateinit var limit: LimitForData
    /**
     * Lazy because requireContext only works once the fragment is attached; its first read is in
     * onCreate, which runs after onAttach.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext().applicationContext)
    }
    private val notificationManager by lazy {
        ErrorNotificationManager(requireContext().applicationContext)
    }

    /**
     * The first pair gives the colour for the amount texts, the second the colour for the
     * transaction total texts; the Int in each pair is a drawable resource id.
     */
    var colorAbono: Pair<Pair<String, Int>, Pair<String, Int>> = Pair(
        Pair("#9dce5b", R.drawable.circle_bar_abono),
        Pair("#38b0d1", R.drawable.rectangule_bar_abono)
    )

    var colorCargo: Pair<Pair<String, Int>, Pair<String, Int>> = Pair(
        Pair("#7ea549", R.drawable.circle_bar_cargo),
        Pair("#277b92", R.drawable.rectangule_bar_cargo)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLimitsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        claroID = preferences.claroID
        mdn = preferences.mdn
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already in the menu, so only the entries from limit_menu
        // are shown.
        menu.clear()
        inflater.inflate(R.menu.limit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true even when mNavInteraction is null, so the tap is consumed either way.
            R.id.action_menu_close -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These locals re-read the same preferences that onCreate already copied into the fields,
        // and they shadow those fields within this method.
        val claroID = preferences.claroID
        val mdn = preferences.mdn
        sendAnalitycsEvent(
            LIMITS_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_MAIN_SCREEN,
                ACTION_PARAMETER_EVENT to ACTION_VIEW
            )
        )
        this.initView()
        // Shows the charge header before any data arrives, matching typeGlobal's starting value.
        this.changeTitles(typeGlobal)
        viewModel.getLimits()
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and a recreated
        // view registers a fresh observer.
        viewModel.limitForData.observe(viewLifecycleOwner) {
            TLog.i(TAG, it.toString())
            // Stored before validation so the switch listener sees limit as initialised; isError
            // then routes taps to the header-only branch.
            limit = it
            // Only data that passes isValidData reaches showData, which guarantees every total
            // used as a divisor there is above zero.
            if (isValidData(it)) {
                showData(typeGlobal, it)
            } else {
                isError = true
                showErroLyt()
                TLog.i(TAG, "Some data for limits are invalid")
            }
        }

        // Any value on the error stream shows the same error panel; the value itself only goes to
        // the log.
        viewModel.errorForData.observe(viewLifecycleOwner) {
            isError = true
            TLog.i(TAG, "Error obtaining limits: $it")
            showErroLyt()
        }
    }

    /**
     * Makes the error panel visible, fills it from the CP_LIMITS_ERROR entry for LIMITS_FLOW or
     * the default error when the lookup returns null, and logs a view message analytics event.
     */
    private fun showErroLyt() {
        binding.errorLyt.isVisible = true
        val error = notificationManager.findTypeErrorByFlow(CP_LIMITS_ERROR, LIMITS_FLOW)
            ?: LimitsUtils.getDefaultError(requireContext())
        binding.errorSubjectTxt.text = error.subject
        binding.errorMessageTxt.text = error.message
        sendAnalitycsEvent(
            LIMITS_NAME_EVENT,
            bundleOf(
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                STEP_PARAMETER_EVENT to STEP_MAIN_SCREEN,
                ACTION_PARAMETER_EVENT to ACTION_VIEW_MESSAGE,
                ID_MESSAGE_PARAMETER_EVENT to ERROR_MESSAGE
            )
        )
    }

    /**
     * Draws one type: swaps which progress bars are visible, updates the header, flips typeGlobal,
     * then fills the shared text views from limit. With a null limit only the bar visibility,
     * header and typeGlobal change.
     */
    private fun showData(type: Type, limit: LimitForData?) {
        when (type) {
            Type.CARGOS -> {
                showProgressCargo()
                changeTitles(type)
                // The next tap on the switch button shows the other type
                typeGlobal = Type.ABONOS

                limit?.let {
                    val consumoCargo =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoCargo)
                    val totalCargo =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalCargo)
                    // Integer percent of the daily charge amount used, e.g. 250 of 1000 gives
                    // 25000 / 1000 = 25; the division truncates, so 333 of 1000 gives 33.
                    val porcentajeDiario = (consumoCargo * 100) / totalCargo

                    binding.tvDiarioRestante.text = this.getString(
                        R.string.amount_format,
                        consumoCargo
                    )
                    binding.tvDiarioTotal.text = this.getString(
                        R.string.amount_format,
                        totalCargo
                    )

                    val consumoCargoMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoCargo)
                    val totalCargoMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalCargo)
                    val porcentajeMonth = (consumoCargoMonth * 100) / totalCargoMonth

                    binding.tvMensualRestante.text = this.getString(
                        R.string.amount_format,
                        consumoCargoMonth
                    )
                    binding.tvMensualTotal.text = this.getString(
                        R.string.amount_format,
                        totalCargoMonth
                    )

                    // The same percent calculation applied to daily transaction counts instead of
                    // amounts; limitDaily and limitTotal feed only the vertical progress bar.
                    val limitDaily =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionCargo)
                    val limitTotal =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalTransaccionCargo)
                    val limitProcess = (limitDaily * 100) / limitTotal

                    binding.tvDiarioRestanteTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionCargo)
                    )
                    binding.tvDiarioTotalTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalTransaccionCargo)
                    )

                    val limitDailyMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionCargo)
                    val limitTotalMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalTransaccionCargo)
                    val limitProcessMonth = (limitDailyMonth * 100) / limitTotalMonth

                    binding.tvMensualRestanteTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionCargo)
                    )
                    binding.tvMensualTotalTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalTransaccionCargo)
                    )

                    resources.getDrawable(colorCargo.second.second, null)

                    // Sets the charge colours first so the zero-consumption checks below can
                    // override them; reversing this order would make those overrides disappear.
                    binding.tvDiarioRestante.setTextColor(Color.parseColor(colorCargo.first.first))
                    binding.tvMensualRestante.setTextColor(Color.parseColor(colorCargo.first.first))
                    binding.tvDiarioTotalTransaccion.setTextColor(Color.parseColor(colorCargo.second.first))
                    binding.tvMensualTotalTransaccion.setTextColor(Color.parseColor(colorCargo.second.first))

                    binding.progressVerticalTransaccionCargosDiario.progress = limitProcess
                    binding.progressVerticalTransaccionCargosMensual.progress =
                        limitProcessMonth

                    // A month with zero consumed charge transactions gets a fixed colour on the
                    // monthly transaction total in place of the charge colour.
                    if (getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionCargo) == 0) {
                        binding.tvMensualTotalTransaccion.setTextColor(
                            Color.parseColor("#af272f")
                        )
                    }

                    if (getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionCargo) == 0) {
                        binding.tvDiarioTotalTransaccion.setTextColor(
                            Color.parseColor("#af272f")
                        )
                    }

                    // A zero consumed amount gets a fixed colour on the amount text in place of
                    // the charge colour set above; the monthly check below works the same way.
                    if (consumoCargo == 0) {
                        binding.tvDiarioRestante.setTextColor(
                            Color.parseColor("#848484")
                        )
                    }

                    if (consumoCargoMonth == 0) {
                        binding.tvMensualRestante.setTextColor(
                            Color.parseColor("#848484")
                        )
                    }
                    // Only the charge bars receive these values; the deposit bars keep their last
                    // values but were hidden by showProgressCargo.
                    binding.progressCargoDiario.progress = porcentajeDiario
                    binding.progressCargoMensual.progress = porcentajeMonth
                    TLog.i(
                        TAG,
                        "Cargos - Transacciones diarias: $limitProcess%"
                    )
                    TLog.i(
                        TAG,
                        "Cargos - Transacciones mensuales: $limitProcessMonth%"
                    )

                    TLog.i(TAG, "Cargos - Monto diario: $porcentajeDiario%")
                    TLog.i(TAG, "Cargos - Monto mensual: $porcentajeMonth%")
                    // Sent on every draw of charges, including the automatic first draw when data
                    // arrives, not only after a switch tap.
                    sendAnalitycsEvent(
                        LIMITS_NAME_EVENT,
                        bundleOf(
                            CLARO_ID_PARAMETER_EVENT to claroID,
                            MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                            STEP_PARAMETER_EVENT to STEP_MAIN_SCREEN,
                            ACTION_PARAMETER_EVENT to ACTION_CLICK_SEE_CHARGE_LIMIT
                        )
                    )
                }
            }

            // Mirrors the charge branch using the deposit fields, the deposit bars and colorAbono,
            // then sets typeGlobal back to CARGOS.
            Type.ABONOS -> {
                showProgressAbono()
                changeTitles(type)
                typeGlobal = Type.CARGOS
                limit?.let {
                    val consumoAbono =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoAbono)
                    val totalAbono =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalAbono)
                    // Same truncating percent as for charges, e.g. 40 of 160 gives 4000 / 160 =
                    // 25.
                    val porcentajeDiario = (consumoAbono * 100) / totalAbono

                    binding.tvDiarioRestante.text = this.getString(
                        R.string.amount_format,
                        consumoAbono
                    )
                    binding.tvDiarioTotal.text = this.getString(
                        R.string.amount_format,
                        totalAbono
                    )

                    val consumoAbonoMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoAbono)
                    val totalAbonoMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalAbono)
                    val porcentajeMonth = (consumoAbonoMonth * 100) / totalAbonoMonth

                    binding.tvMensualRestante.text = this.getString(
                        R.string.amount_format,
                        consumoAbonoMonth
                    )
                    binding.tvMensualTotal.text = this.getString(
                        R.string.amount_format,
                        totalAbonoMonth
                    )

                    val limitDaily =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionAbono)
                    val limitTotal =
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalTransaccionAbono)
                    val limitProcess = (limitDaily * 100) / limitTotal

                    binding.tvDiarioRestanteTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionAbono)
                    )
                    binding.tvDiarioTotalTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForDay.totalTransaccionAbono)
                    )

                    val limitDailyMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionAbono)
                    val limitTotalMonth =
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalTransaccionAbono)
                    val limitProcessMonth = (limitDailyMonth * 100) / limitTotalMonth

                    binding.tvMensualRestanteTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionAbono)
                    )
                    binding.tvMensualTotalTransaccion.text = this.getString(
                        R.string.transactions_format,
                        getSafeIntAmountWithoutDecimals(limit.limitForMonth.totalTransaccionAbono)
                    )

                    // Deposit colours go on before the zero checks below, which may replace them.
                    binding.tvDiarioRestante.setTextColor(Color.parseColor(colorAbono.first.first))
                    binding.tvMensualRestante.setTextColor(Color.parseColor(colorAbono.first.first))
                    binding.tvDiarioTotalTransaccion.setTextColor(Color.parseColor(colorAbono.second.first))
                    binding.tvMensualTotalTransaccion.setTextColor(Color.parseColor(colorAbono.second.first))

                    binding.progressVerticalTransaccionAbonosMensual.progress =
                        limitProcessMonth
                    binding.progressVerticalTransaccionAbonosDiario.progress = limitProcess

                    // As for charges, zero consumed transactions in the month or day give the
                    // matching total a fixed colour instead of the deposit colour.
                    if (getSafeIntAmountWithoutDecimals(limit.limitForMonth.consumoTransaccionAbono) == 0) {
                        binding.tvMensualTotalTransaccion.setTextColor(
                            Color.parseColor("#af272f")
                        )
                    }

                    if (getSafeIntAmountWithoutDecimals(limit.limitForDay.consumoTransaccionAbono) == 0) {
                        binding.tvDiarioTotalTransaccion.setTextColor(
                            Color.parseColor("#af272f")
                        )
                    }

                    if (consumoAbono == 0) {
                        binding.tvDiarioRestante.setTextColor(
                            Color.parseColor("#848484")
                        )
                    }

                    if (consumoAbonoMonth == 0) {
                        binding.tvMensualRestante.setTextColor(
                            Color.parseColor("#848484")
                        )
                    }

                    TLog.i(TAG, "Abonos - Transacciones diarias: $limitProcess%")
                    TLog.i(
                        TAG,
                        "Abonos - Transacciones mensuales: $limitProcessMonth%"
                    )
                    TLog.i(TAG, "Abonos - Monto diario: $porcentajeDiario%")
                    TLog.i(TAG, "Abonos - Monto mensual: $porcentajeMonth%")

                    // Only the deposit bars are updated here; showProgressAbono has already hidden
                    // the charge bars.
                    binding.progressAbonoDiario.progress = porcentajeDiario
                    binding.progressAbonoMensual.progress = porcentajeMonth
                    sendAnalitycsEvent(
                        LIMITS_NAME_EVENT,
                        bundleOf(
                            CLARO_ID_PARAMETER_EVENT to claroID,
                            MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                            STEP_PARAMETER_EVENT to STEP_MAIN_SCREEN,
                            ACTION_PARAMETER_EVENT to ACTION_CLICK_SEE_DEPOSIT_LIMIT
                        )
                    )
                }
            }
        }
    }

    /**
     * Wires the type switch and both tooltip buttons; the tooltip choice depends on nextType, so
     * it follows whatever the switch last did.
     */
    fun initView() {
        // With valid data shown, a tap redraws with the other type because showData already left
        // typeGlobal pointing at it.
        binding.imgCambioTipo.setOnClickListener {
            if (isError || !::limit.isInitialized) {
                // With no data to draw, the switch only flips typeGlobal and the header text, so
                // typeGlobal keeps naming the type whose header is on screen.
                typeGlobal =
                    if (typeGlobal == Type.ABONOS) Type.CARGOS else Type.ABONOS
                changeTitles(typeGlobal)
            } else {
                // limit is initialised here and isError stays false until a valid response
                // has been shown.
                showData(typeGlobal, limit)
            }
        }

        binding.imgToolTip.setOnClickListener {
            when (nextType()) {
                // Because nextType() points at the next type, CARGOS here means deposits
                // are on screen, so the deposit tooltip is the right one.
                Type.CARGOS -> {
                    getMessagesForToolTip(CP_DEPOSIT_TOOLTIP)
                }

                Type.ABONOS -> {
                    getMessagesForToolTip(CP_CHARGE_TOOLTIP)
                }
            }
        }

        binding.imgTransToolTip.setOnClickListener {
            // The transaction tooltip uses the same mapping as the amount tooltip above, so both
            // buttons always open the same message.
            when (nextType()) {
                Type.CARGOS -> {
                    getMessagesForToolTip(CP_DEPOSIT_TOOLTIP)
                }

                Type.ABONOS -> {
                    getMessagesForToolTip(CP_CHARGE_TOOLTIP)
                }
            }
        }
    }

    /**
     * Returns the type that is not on screen. Example: after charges are drawn, typeGlobal is
     * ABONOS and is returned, giving the charge tooltip. In the no-data state with typeGlobal
     * CARGOS and the charge header showing, ABONOS is returned, giving the charge tooltip too.
     */
    private fun nextType(): Type =
        if (isError || !::limit.isInitialized) {
            if (typeGlobal == Type.ABONOS) Type.CARGOS else Type.ABONOS
        } else {
            typeGlobal
        }

    /**
     * Shows the four deposit bars and hides the four charge bars; the text views are shared by
     * both types and are rewritten by showData.
     */
    private fun showProgressAbono() {
        binding.progressAbonoDiario.isVisible = true
        binding.progressAbonoMensual.isVisible = true
        binding.progressVerticalTransaccionAbonosMensual.isVisible = true
        binding.progressVerticalTransaccionAbonosDiario.isVisible = true

        binding.progressCargoDiario.isVisible = false
        binding.progressCargoMensual.isVisible = false
        binding.progressVerticalTransaccionCargosMensual.isVisible = false
        binding.progressVerticalTransaccionCargosDiario.isVisible = false
    }

    private fun showProgressCargo() {
        binding.progressCargoDiario.isVisible = true
        binding.progressCargoMensual.isVisible = true
        binding.progressVerticalTransaccionCargosMensual.isVisible = true
        binding.progressVerticalTransaccionCargosDiario.isVisible = true

        binding.progressAbonoDiario.isVisible = false
        binding.progressAbonoMensual.isVisible = false
        binding.progressVerticalTransaccionAbonosMensual.isVisible = false
        binding.progressVerticalTransaccionAbonosDiario.isVisible = false
    }

    /**
     * Looks up the message for the code under LIMITS_FLOW, falls back to the matching default, and
     * opens it with its first button label; any other code does nothing. The message must have at
     * least one entry in buttons.
     */
    private fun getMessagesForToolTip(cpCode: String) {
        if (cpCode == CP_CHARGE_TOOLTIP) {
            val error = notificationManager.findTypeErrorByFlow(CP_CHARGE_TOOLTIP, LIMITS_FLOW)
                ?: LimitsUtils.getDefaultChargeTooltipMessage(requireContext())
            showToolTip(error.subject, error.message, error.buttons[0], error.icon)
        } else if (cpCode == CP_DEPOSIT_TOOLTIP) {
            val error = notificationManager.findTypeErrorByFlow(CP_DEPOSIT_TOOLTIP, LIMITS_FLOW)
                ?: LimitsUtils.getDefaultDepositTooltipMessage(requireContext())
            showToolTip(error.subject, error.message, error.buttons[0], error.icon)
        }
    }

    /**
     * The dialog's listener sends the user back to the main activity through backToMainActivity.
     */
    private fun showToolTip(title: String, message: String, btn: String, icon: String) {
        val limitSheetDialog = LimitSheetDialog.newInstance(title, message, btnOkTitle = btn, icon = icon)
        limitSheetDialog.show(parentFragmentManager, "onCreateLimitsSheets")
        limitSheetDialog.setListenerDialog({
            backToMainActivity()
        })
    }

    /**
     * Starts the app's main activity by its class name in a new, cleared task, then finishes the
     * current task. If that activity cannot be found, the exception message is shown in a toast
     * and the current activity stays open.
     */
    private fun backToMainActivity() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(requireActivity().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(
                requireActivity().applicationContext,
                "com.zensavan.claro.pay.ui.activities.MainActivity"
            )
            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity().applicationContext,
                e.message.toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sends the event as a broadcast limited to this app's package, carrying the event name and
     * parameter bundle as extras for a receiver that listens for this action.
     */
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        val activity = requireActivity()
        val intent =
            Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
        intent.setPackage(activity.packageName)
        intent.putExtra("ANALYTICS_EVENT_NAME", name)
        intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        activity.sendBroadcast(intent)
    }

    /**
     * Requires both periods to be present and all eight totals to parse to a positive amount,
     * which keeps every divisor in showData non-zero; consumption values are not checked.
     */
    private fun isValidData(data: LimitForData?): Boolean {
        return data != null && data.limitForDay != null && data.limitForMonth != null &&
                isValidIntForLimits(data.limitForDay.totalAbono) &&
                isValidIntForLimits(data.limitForDay.totalCargo) &&
                isValidIntForLimits(data.limitForDay.totalTransaccionAbono) &&
                isValidIntForLimits(data.limitForDay.totalTransaccionCargo) &&
                isValidIntForLimits(data.limitForMonth.totalAbono) &&
                isValidIntForLimits(data.limitForMonth.totalCargo) &&
                isValidIntForLimits(data.limitForMonth.totalTransaccionAbono) &&
                isValidIntForLimits(data.limitForMonth.totalTransaccionCargo)
    }

    /**
     * A null string is invalid; otherwise the value must come out above zero after
     * getSafeIntAmountWithoutDecimals, so a zero total fails.
     */
    private fun isValidIntForLimits(s: String?): Boolean {
        TLog.i(TAG, "Validating $s for limits")
        if (s == null) return false
        TLog.i(TAG, "IntAmount for $s -> ${getSafeIntAmountWithoutDecimals(s)}")
        return getSafeIntAmountWithoutDecimals(s) > 0
    }

    /**
     * Sets the header title and subtitle for the given type; the initial charge strings are always
     * overwritten by one of the two branches.
     */
    private fun changeTitles(type: Type) {
        var tituloTipo = this.getString(R.string.charge_title)
        var mensaje = this.getString(R.string.charge_subtitle)
        when (type) {
            Type.CARGOS -> {
                tituloTipo = this.getString(R.string.charge_title)
                mensaje = this.getString(R.string.charge_subtitle)
            }

            Type.ABONOS -> {
                tituloTipo = this.getString(R.string.deposit_title)
                mensaje = this.getString(R.string.deposit_subtitle)
            }
        }
        binding.tvTituloTipo.text = tituloTipo
        binding.tvMensaje.text = mensaje
    }
}
