/*
 * Shows the detail of one domiciliated payment in one of two layouts, chosen by DetailScreenType,
 * and drives the alert dialogs that follow from the view model's errorType and stateScreen flows.
 * Each layout collects its sections flow plus domiciliationCurrent and asks the view model to load
 * its sections once on entry. It draws a slot only when a section with level 1 and the matching
 * index and type exists. User actions edit the current domiciliation object in place, then hand it
 * to action objects that are built and invoked in one expression. DetailScreen reacts to the
 * resulting stateScreen and errorType by showing the matching alert, whose buttons move
 * stateScreen back to INITIAL or on to HOME_DOMICILIATION.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.zensavan.claro.pay.domiciliation.R
import com.zensavan.claro.pay.domiciliation.ui.AlertAmountMaxScreen
import com.zensavan.claro.pay.domiciliation.ui.AlertGenericScreen
import com.zensavan.claro.pay.domiciliation.ui.components.colorButtonBlack
import com.zensavan.claro.pay.domiciliation.ui.components.colorButtonDisable
import com.zensavan.claro.pay.domiciliation.ui.components.colorLabelDetail
import com.zensavan.claro.pay.domiciliation.ui.components.colorLineTextField
import com.zensavan.claro.pay.domiciliation.ui.components.colorTextDisable
import com.zensavan.claro.pay.domiciliation.ui.components.colorTitle
import com.zensavan.claro.pay.domiciliation.ui.components.colorTitleDetail
import com.zensavan.claro.pay.domiciliation.ui.components.colorValueDetail
import com.zensavan.claro.pay.domiciliation.ui.components.DropdownUI
import com.zensavan.claro.pay.domiciliation.ui.components.fontRoboto
import com.zensavan.claro.pay.domiciliation.ui.components.fontRobotoBold
import com.zensavan.claro.pay.domiciliation.ui.components.fontRobotoMedium
import com.zensavan.claro.pay.domiciliation.ui.components.TextFieldCustomUI
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel
import com.zensavan.claro.pay.domiciliation.utils.toDateString

/**
 * Picks the layout and owns the dialogs. The layouts get their own model through viewModel(), so
 * they share state with this one only when the model here is the instance viewModel() returns for
 * the same owner. With the defaults it draws the PAQ_REC layout.
 */
@Composable
fun DetailScreen(type: DomiciliationHomeViewModel.DetailScreenType = DomiciliationHomeViewModel.DetailScreenType.PAQ_REC,
                    model: DomiciliationHomeViewModel = viewModel()){
    // Only the AMIGO_PAGUITOS help icon sets this, and dismissing the amount alert clears it.
    // remember keeps it across recompositions but not after this screen leaves the composition.
    val showDialog = remember {
        mutableStateOf(false)
    }
    // errorType holds the content every alert below shows. A null value hides all of them,
    // whatever stateScreen or showDialog holds.
    val error = model.errorType.collectAsState()
    val stateScreen = model.stateScreen.collectAsState()
    val domiciliationCurrent = model.domiciliationCurrent.collectAsState()

    when (type) {
        DomiciliationHomeViewModel.DetailScreenType.PAQ_REC -> DetailPaqRecScreen()
        // The help click first asks the model for the error with code "CP0004" and then raises
        // showDialog, so the amount alert appears once errorType carries a non-null value.
        DomiciliationHomeViewModel.DetailScreenType.AMIGO_PAGUITOS -> DetailAmigoPaguitosScreen(clickHelp = {model.loadErrorType("CP0004")
            showDialog.value = true})
        else -> null
    }

    // Both conditions are required because the same errorType also feeds the stateScreen alerts
    // below. A non-null error while stateScreen is one of those states draws this alert and a
    // state alert together.
    if(showDialog.value && error.value != null){
        AlertAmountMaxScreen(error.value!!, onDismiss = {
            showDialog.value = false
        })
    }

    if(error.value != null){
        // Only four states get an alert. Any other state, INITIAL included, draws nothing here
        // even when an error is present.
        when(stateScreen.value){
            // This is the delete confirmation. The positive button asks the model for the pin
            // dialog with action DELETE and logs the click. Negative and dismiss both return to
            // INITIAL, but only negative logs. The logged service_id and product_id come from the
            // current domiciliation and go into the bundle as null when it is absent.
            DomiciliationHomeViewModel.StateScreen.CONFIRM_DELETE ->
                AlertGenericScreen(error.value!!, onDismiss = {
                    model.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
                }, onPositiveClick = {
                    model.showPinDialog(DomiciliationHomeViewModel.ActionType.DELETE)
                    model.sendAnalyticsEvent(properties = bundleOf(Pair("step", "Detalles de tu pago"),
                                                                Pair("action", "Click Eliminar"),
                                                                Pair("alert_id", "Confirmación eliminar pago domiciliado"),
                                                                Pair("service_id", domiciliationCurrent.value?.serviceId),
                                                                Pair("product_id",domiciliationCurrent.value?.productId)))
                }, onNegativeClick = {
                    model.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
                    model.sendAnalyticsEvent(properties = bundleOf(Pair("step", "Detalles de tu pago"),
                                                                Pair("action", "Click Cancelar"),
                                                                Pair("alert_id", "Confirmación eliminar pago domiciliado"),
                                                                Pair("service_id", domiciliationCurrent.value?.serviceId),
                                                                Pair("product_id",domiciliationCurrent.value?.productId)))
                })
            // Both failure states share one alert. Its dismiss and positive button both return to
            // INITIAL, and no analytics event is sent.
            DomiciliationHomeViewModel.StateScreen.ERROR_DELETE,DomiciliationHomeViewModel.StateScreen.ERROR_SAVE ->
                AlertGenericScreen(error.value!!, onDismiss = {
                    model.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
                },  onPositiveClick = {
                    model.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
                })
            // The positive button always goes to HOME_DOMICILIATION. Dismiss reads stateScreen
            // live at the moment of dismissal, not the collected snapshot used by the when above.
            DomiciliationHomeViewModel.StateScreen.SUCCESS_SAVE ->
                AlertGenericScreen(error.value !!, onDismiss = {
                    if(model.stateScreen.value != DomiciliationHomeViewModel.StateScreen.HOME_DOMICILIATION){
                        // Taken when the state at dismiss time is anything other than
                        // HOME_DOMICILIATION, for example still SUCCESS_SAVE.
                        model.changeScreen(DomiciliationHomeViewModel.StateScreen.HOME_DOMICILIATION)
                    } else{
                        // Taken only if stateScreen already became HOME_DOMICILIATION between
                        // composition and dismissal.
                        model.changeScreen(DomiciliationHomeViewModel.StateScreen .INITIAL)
                    }
                },  onPositiveClick = {
                    model.changeScreen(DomiciliationHomeViewModel.StateScreen.HOME_DOMICILIATION)
                })
            else -> null
        }
    }
}

/**
 * This is the PAQ_REC layout: product name, msisdn and expiration date, a periodicity picker, a
 * save button and a delete link. The save button stays disabled until a pick differs from the
 * periodicity held before the first pick.
 */
@Composable
private fun DetailPaqRecScreen(model: DomiciliationHomeViewModel = viewModel()) {
    val domiciliationCurrent = model.domiciliationCurrent.collectAsState()
    val sectionsDetail = model.screenPaqRec.collectAsState()
    // Stays null until the dropdown first fires. From then on it keeps that first value for as
    // long as this composable stays composed.
    val storedPeriodicity = remember { mutableStateOf<String?>(null) }
    // Starts false, so the save button is disabled on entry.
    val isEnableButton = remember {
        mutableStateOf(false)
    }
    // Unlike the AMIGO_PAGUITOS layout, this one waits for both flows. While either is null the
    // screen is empty and only the load effect below runs.
    if(sectionsDetail.value != null && domiciliationCurrent.value != null) {
        Column(Modifier
            .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = sectionsDetail.value?.text ?: "",
                modifier = Modifier.padding(25.dp),
                color = colorTitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(letterSpacing = 0.sp)
            )
            Card(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(5.dp),
                elevation = 5.dp
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Sections act as switches here. The logo is drawn only when a level 1,
                        // index 2 section of type IMAGE exists, and that section's own text is not
                        // used.
                        if(sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 2 && it.type == "IMAGE"} != null){
                            AsyncImage(
                                model = domiciliationCurrent.value?.logo,
                                contentDescription = "icon",
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .height(72.dp)
                                    .width(72.dp)
                            )
                        }
                        Column(Modifier.padding(start = 12.dp)) {
                            Text(text = domiciliationCurrent.value?.productName ?: "", color = colorTitleDetail,
                                fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp)
                            Row(
                                Modifier
                                    .padding(top = 4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // The index 1 TEXT section supplies the label. Without it neither
                                // the label nor the msisdn is drawn, and a null msisdn shows as
                                // empty text.
                                sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 1 && it.type == "TEXT"}?.let {
                                    Text(
                                        text = it.text, modifier = Modifier.padding(end = 5.dp), color = colorLabelDetail,
                                        fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp
                                    )
                                    Text(text = domiciliationCurrent.value?.msisdn ?: "", color = colorValueDetail,
                                        fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
                                }
                            }
                            Row(Modifier.padding(top = 2.dp), verticalAlignment = Alignment.Top) {
                                // The expiration row follows the same rule: the index 3 TEXT
                                // section supplies the label and also gates the formatted date.
                                sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 3 && it.type == "TEXT"}?.let {
                                    Text(text = it.text, modifier = Modifier
                                        .padding(end = 5.dp), color = colorLabelDetail,
                                        fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
                                    Text(
                                        text = domiciliationCurrent.value?.expirationDate.toDateString(),
                                        color = colorValueDetail, fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp
                                    )
                                }
                            }
                        }
                    }
                    // The index 5 OPTION section holds the picker caption. Without it no
                    // periodicity can be picked, so the save button can never become enabled.
                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 5 && it.type == "OPTION"}?.let {
                        Text(text = it.text, modifier = Modifier
                            .padding(top = 24.dp), color = colorValueDetail, fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold, letterSpacing =  0.sp)
                        // Names fill the dropdown in list order, so a picked index maps straight
                        // back into periodicityList for both the id and the name.
                        val items = domiciliationCurrent.value?.periodicityList?.map { item -> item.name } ?: listOf()
                        DropdownUI(items, { index, _ ->
                            val value = domiciliationCurrent.value?.periodicityList?.get(index)?.id?.toString() ?: ""
                            // The new id is compared with the periodicity held before the first
                            // pick, which is kept aside because the next line overwrites it.
                            if (storedPeriodicity.value == null) storedPeriodicity.value = domiciliationCurrent.value?.periodicity
                            // Example: the list holds A with id 1 and B with id 2, and the current
                            // periodicity is A. Picking B compares "1" with "2" and enables the
                            // button; picking A again compares "1" with "1" and disables it. If no
                            // entry's name equals the stored periodicity, the left side becomes
                            // the string "null", so any pick enables the button.
                            isEnableButton.value = domiciliationCurrent.value?.periodicityList?.firstOrNull { p -> p.name == storedPeriodicity.value }?.id.toString() != value
                            // Writes the picked name into the object held by the flow. Changing a
                            // property does not emit a new flow value. The save action later reads
                            // the object in this changed state.
                            domiciliationCurrent.value?.periodicity = domiciliationCurrent.value?.periodicityList?.get(index)?.name ?: ""
                        }, Modifier.fillMaxWidth(), isEnableButton.value, domiciliationCurrent.value?.periodicityIndex ?: 0)
                    }
                    // The index 6 BTN section supplies the save label and gates the whole button.
                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 6 && it.type == "BTN"}?.let {
                        Button(
                            onClick = {
                                domiciliationCurrent.value?.apply {
                                    // Copies the expiration date into lastDate just before the
                                    // save action is built, so the action sees both fields already
                                    // set.
                                    lastDate = expirationDate
                                }
                                DetailPaqRecSaveAction(model, domiciliationCurrent)()
                            }, modifier = Modifier.fillMaxWidth().padding(horizontal = 11.dp, vertical = 32.dp),
                            enabled = isEnableButton.value, shape = RoundedCornerShape(50.dp), colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorButtonBlack, contentColor = Color.White,
                                disabledBackgroundColor = colorButtonDisable, disabledContentColor = colorTextDisable),
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp)
                        ) {
                            // Only the font family follows the enabled state; weight, size and
                            // spacing stay the same.
                            val style = if (isEnableButton.value) TextStyle(fontFamily = fontRobotoBold,
                                    fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.sp) else TextStyle(
                                fontFamily = fontRobotoMedium, fontWeight = FontWeight.Bold, fontSize = 14.sp, letterSpacing = 0.sp)
                            Text(text = it.text, style = style)
                        }
                    }
                    // The index 7 LNK section supplies the delete link text and gates the link.
                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 7 && it.type == "LNK"}?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 22.dp), contentAlignment = Alignment.Center) {
                            Text(text = it.text, modifier = Modifier.clickable {
                                // On each tap, the delete action is built with the model and the
                                // collected state and invoked at once.
                                DetailPaqRecDeleteAction(model, domiciliationCurrent)()
                            }, fontSize = 16.sp,
                                fontWeight = FontWeight.Bold, letterSpacing = 0.sp, textDecoration = TextDecoration.Underline
                            )
                        }
                    }
                }
            }
        }
    }
    // A constant key means the load runs once when this layout enters composition and is not
    // repeated on recomposition. If the flows are still null, the first frames stay empty until
    // the load fills them.
    LaunchedEffect(key1 = null) {
        model.loadScreenPaqRec()
    }
}

/**
 * This is the AMIGO_PAGUITOS layout: reference, details and expiration date, an editable maximum
 * amount with a help icon, a save button and a delete link. The amount field is locked until the
 * pencil icon is tapped. Edits go through AmountChangeHandler, which receives the state holders
 * for the field text, button, error flag and message.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun DetailAmigoPaguitosScreen(model: DomiciliationHomeViewModel = viewModel(), clickHelp: () -> Unit) {
    var domiciliationCurrent = model.domiciliationCurrent.collectAsState()
    val sectionsDetail = model.screenAmigoPaguitos.collectAsState()
    val isEnableButton = remember {
        mutableStateOf(false)
    }
    // The field starts locked, and the pencil icon toggles it.
    val isEnableField = remember {
        mutableStateOf(false)
    }
    // Computed once. With maximumAmount 200.5 the field starts as "$200.5"; when the domiciliation
    // or its maximumAmount is null, it starts as "$150.00". remember has no key here, so a later
    // change to domiciliationCurrent does not reset the text.
    val textValue = remember {
        mutableStateOf(TextFieldValue("$" + (domiciliationCurrent.value?.maximumAmount ?: "150.00")))
    }
    // The field's error flag and message are passed to AmountChangeHandler on each edit.
    val isErrorAmount = remember { mutableStateOf(false) }
    val textAmountError = remember { mutableStateOf("") }
    // Only the sections are required here. A null domiciliation still draws the card, with empty
    // texts and a null logo model.
    if(sectionsDetail.value != null) {
        Column(Modifier
            .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = sectionsDetail.value?.text ?: "", modifier = Modifier
                .padding(25.dp), color = colorTitle, fontSize = 16.sp, fontWeight =FontWeight.Bold, style = TextStyle(letterSpacing = 0.sp)
            )
            Card(Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(5.dp), elevation = 5.dp
            ) {
                Column(Modifier
                    .fillMaxWidth()
                    .padding(20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if(sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 2 && it.type == "IMAGE"} != null){
                            AsyncImage(
                                model = domiciliationCurrent.value?.logo,
                                contentDescription = "icon",
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .height(72.dp)
                                    .width(72.dp)
                            )
                        }

                        Column(Modifier.padding(start = 12.dp)) {
                            // The index 1 TEXT section prefixes the reference on one bold line.
                            // Without that section the reference is not shown at all.
                            sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 1 && it.type == "TEXT"}?.let {
                                Text("${it.text} ${domiciliationCurrent.value?.reference ?: ""}", color = colorTitleDetail,
                                    fontSize = 14.sp, fontWeight = FontWeight.Bold,
                                    letterSpacing = 0.sp
                                )
                            }
                            // details is drawn regardless of sections, unlike the section-driven
                            // rows.
                            Text(
                                text = domiciliationCurrent.value?.details ?: "", modifier = Modifier
                                    .padding(top = 4.dp, end = 5.dp), color = colorLabelDetail,
                                fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp
                            )
                            // The expiration date shows even without the index 3 section; only its
                            // label depends on the section.
                            Row(Modifier.padding(top = 2.dp), verticalAlignment = Alignment.Top) {
                                sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 3 && it.type == "TEXT"}?.let {
                                    Text(text = it.text, modifier = Modifier
                                        .padding(end = 5.dp), color = colorLabelDetail,
                                        fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
                                }
                                Text(
                                    text = domiciliationCurrent.value?.expirationDate.toDateString(),
                                    color = colorValueDetail,
                                    fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp
                                )
                            }
                        }
                    }
                    Row(Modifier
                        .padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The index 4 TEXT section captions the amount row; the help icon next to
                        // it is drawn either way.
                        sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 4 && it.type == "TEXT"}?.let {
                            Text(
                                text = it.text, color = colorValueDetail, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.sp
                            )
                        }
                        // The help tap is passed up to DetailScreen, which loads the error content
                        // and raises the amount alert.
                        IconButton(onClick = {
                            clickHelp()
                        }, modifier = Modifier
                            .padding(start = 8.dp)
                            .size(18.dp)) {
                            // Stacks three layers in an 18 dp box: the info icon, a small white
                            // ring at the bottom-end corner, and the close drawable shifted 4 dp
                            // past that corner.
                            Box(modifier = Modifier
                                .size(18.dp)) {
                                Icon(Icons.Filled.Info, contentDescription = "info", tint = colorTextDisable)
                                Box(modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .offset((-3).dp, 3.dp)
                                    .width(6.dp)
                                    .height(6.dp)
                                    .border(
                                        width = 1.dp, brush = SolidColor(Color.White),
                                        shape = CircleShape
                                    )
                                )
                                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "close", modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .offset(4.dp, 4.dp), tint = colorTextDisable
                                )
                            }
                        }
                    }
                    // The amount field exists only with the index 5 INPUT section. Without it the
                    // save button can still appear, but the amount cannot be edited.
                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 5 && it.type == "INPUT"}?.let {
                        // Every change builds a new handler with the model and state holders,
                        // wraps the raw string in a TextFieldValue and invokes the handler with
                        // it.
                        TextFieldCustomUI(textValue.value.text, onValueChange = { amount -> AmountChangeHandler(model, textValue, isEnableButton,
                            domiciliationCurrent, isErrorAmount, textAmountError)(TextFieldValue(amount))
                        }, Modifier.fillMaxWidth(), enabled = isEnableField.value, isPassword = false, style = TextStyle(
                            fontWeight = FontWeight.Normal, fontFamily = fontRoboto, letterSpacing = 0.sp),
                            trailingIcon = {
                                IconButton(onClick = {
                                    isEnableField.value = !isEnableField.value
                                }, modifier = Modifier.size(14.dp)) {
                                    // The tint mirrors isEnableField, so the pencil shows whether
                                    // the field is unlocked.
                                    Icon(painter = painterResource(R.drawable.ic_pencil), contentDescription = "icon",
                                        tint = if(isEnableField.value) colorValueDetail else colorButtonDisable)
                                }
                            }, isError = isErrorAmount.value, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.White,
                                cursorColor = Color.DarkGray, focusedIndicatorColor = colorLineTextField, unfocusedIndicatorColor = colorLineTextField),
                            colorIndicator = colorLineTextField, padding = TextFieldDefaults.textFieldWithoutLabelPadding(0.dp,8.dp,0.dp, 8.dp),
                            messageError = textAmountError.value)
                    }

                    // The index 6 BTN section supplies the save label and gates the button, whose
                    // enabled state comes from isEnableButton.
                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 6 && it.type == "BTN"}?.let {
                        Button(onClick = {
                            domiciliationCurrent.value?.apply {
                                // Example: "$180.50" becomes "180.50" and then 180.5. Text that
                                // does not parse, such as an empty field, keeps the previous
                                // maximumAmount.
                                this.maximumAmount = textValue.value.text.replace("$", "").toDoubleOrNull() ?: this.maximumAmount
                                // lastDate is set before SaveAction is built, as in the PAQ_REC
                                // layout. SaveAction also receives the text state.
                                this.lastDate = this.expirationDate
                            }; SaveAction(model, domiciliationCurrent, textValue)()
                        }, modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 11.dp, vertical = 32.dp),
                            enabled = isEnableButton.value, shape = RoundedCornerShape(50.dp), colors = ButtonDefaults
                                .buttonColors(backgroundColor = colorButtonBlack,
                                    contentColor = Color.White,disabledBackgroundColor = colorButtonDisable,
                                    disabledContentColor = colorTextDisable),
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp)
                        ) {
                            // Weight and size stay fixed; only the font family follows the enabled
                            // state.
                            Text(
                                text = it.text, style =TextStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 14.sp,
                                    fontFamily = if(isEnableButton.value) fontRobotoBold else fontRobotoMedium,
                                    letterSpacing = 0.sp,
                                )
                            )
                        }
                    }

                    sectionsDetail.value?.sections?.firstOrNull { it.level == 1 && it.index == 7 && it.type == "LNK"}?.let {
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 22.dp), contentAlignment = Alignment.Center) {
                            Text(
                                text = it.text, modifier = Modifier.clickable {
                                    // On each tap the delete action is built and invoked at once,
                                    // as in the PAQ_REC layout.
                                    DeleteAction(model, domiciliationCurrent)() }, fontSize = 16.sp,
                                fontWeight = FontWeight.Bold, letterSpacing = 0.sp, textDecoration = TextDecoration.Underline
                            )
                        }
                    }
                }
            }
        }
    }
    // Runs once per entry into composition and loads the sections that the null check above waits
    // for.
    LaunchedEffect(key1 = null) {
        model.loadScreenAmigoPaguitos()
    }
}

/**
 * Previews the default PAQ_REC layout, using the model that viewModel() provides.
 */
@Preview
@Composable
fun DetailScreenPreview() {
    DetailScreen()
}
