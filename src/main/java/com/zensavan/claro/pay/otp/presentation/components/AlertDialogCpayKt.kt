/*
 * Renders an alert dialog from an AlertDialogState as a white rounded card. A 60dp header image
 * sits centered across the card's top edge, an optional close icon sits at the top right, and the
 * buttons follow the state's buttonsLayout. The file also holds a shared generic-error state,
 * sample previews, and IconHeaderLayout, a custom layout that places a header icon overlapping the
 * top of a body. AlertDialog does not track whether it is open, so the caller shows or hides it by
 * composing it or not.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.AlertDialogState
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.ButtonsLayout
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.DialogButtonState
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.dialogBodyTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.dialogTitleTextStyle
import com.zensavan.claro.pay.utilsclaro.model.Image

/**
 * Ready-made state for a generic failure, with a single button whose click handler does nothing
 * and no secondary button, so in the Default layout paddingIf insets that lone button by 16dp on
 * each side.
 */
val genericErrorDialog: AlertDialogState = AlertDialogState(
    icon = Image.DrawableRes(R.drawable.ic_warning),
    title = "¡Uy, algo pasó!",
    message = "Tenemos un pequeño problema.\nPor favor, regresa más tarde.",
    primaryButton = DialogButtonState(text = "Ok", onClick = { })
)

/**
 * Sample with both buttons that leaves buttonsLayout at the state's default.
 */
@Composable
private fun AlertDialogPreview() {
    AlertDialog(
        AlertDialogState(
            icon = Image.DrawableRes(R.drawable.ic_warning),
            title = "¿Estás seguro?",
            message = "Esta acción es definitiva y\nno podras recuperar tu información",
            primaryButton = DialogButtonState("Continue", onClick = { }),
            secondaryButton = DialogButtonState("Cancelar", onClick = { })
        )
    )
}

/**
 * Sample of the vertical layout, with the secondary action shown as text and the close icon
 * enabled.
 */
@Composable
fun AlertDialogVerticalButtonsPreview() {
    AlertDialog(
        AlertDialogState(
            icon = Image.DrawableRes(R.drawable.ic_warning),
            title = "¿Estás seguro?",
            message = "Esta acción es definitiva y\nno podras recuperar tu información",
            primaryButton = DialogButtonState("Continue", onClick = { }),
            secondaryButton = DialogButtonState("Cancelar", onClick = { }),
            closeButtonEnabled = true,
            buttonsLayout = ButtonsLayout.VerticalWithSecondaryAsText
        )
    )
}

@Composable
fun AlertDialog(
    state: AlertDialogState
) {
    // A back press or an outside tap calls state.onDismissRequest, and the dialog stays on screen
    // until the caller stops composing it.
    Dialog(
        onDismissRequest = state.onDismissRequest,
    ) {
        // A full-size box centers the card inside the dialog window.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val dialogShape = RoundedCornerShape(8.dp)
            // The card is the first child, so the close icon and header image, added later, draw
            // on top of it and place themselves with align.
            Box(contentAlignment = Alignment.TopStart) {
                // Modifier order matters here: the 30dp top padding lies outside the white
                // background, leaving a 30dp strip above the card where half of the 60dp header
                // image hangs, while the inner 54dp top padding clears the other 30dp of the image
                // plus a 24dp gap before the title.
                Column(
                    Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth()
                        .background(Color.White, dialogShape)
                        .padding(start = 16.dp, top = 54.dp, end = 16.dp, bottom = 32.dp),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    Text(state.title, Modifier.fillMaxWidth(), style = dialogTitleTextStyle)
                    // The spacer is added only with a message, so a title-only dialog has no empty
                    // 12dp gap.
                    if (state.message != null) {
                        Spacer(Modifier.height(12.dp))
                        Text(state.message, Modifier.fillMaxWidth(), style = dialogBodyTextStyle)
                    }
                    Spacer(Modifier.height(24.dp))
                    // Buttons are drawn only for the two layouts tested below, and these checks
                    // are independent ifs rather than an if-else.
                    if (state.buttonsLayout is ButtonsLayout.Default) {
                        Row(
                            Modifier.fillMaxWidth(),
                            Arrangement.SpaceAround,
                            Alignment.Top
                        ) {
                            // The secondary button goes on the left and the primary on the right,
                            // each at weight 1f, so they share the row width equally after the
                            // 16dp spacer.
                            if (state.secondaryButton != null) {
                                SecondaryButton(
                                    state.secondaryButton.text,
                                    Modifier.weight(1f),
                                    onClick = state.secondaryButton.onClick
                                )
                                Spacer(Modifier.width(16.dp))
                            }
                            // paddingIf is enabled only when the primary button is alone, giving
                            // the single full-width button 16dp of horizontal inset.
                            PrimaryButton(
                                state.primaryButton.text,
                                Modifier
                                    .weight(1f)
                                    .paddingIf(16.dp, state.secondaryButton == null),
                                onClick = state.primaryButton.onClick
                            )
                        }
                    }
                    // In this layout the primary button sits on top and the optional secondary
                    // action appears below it as a TextButton, both centered at their natural
                    // width.
                    if (state.buttonsLayout is ButtonsLayout.VerticalWithSecondaryAsText) {
                        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
                            PrimaryButton(
                                state.primaryButton.text,
                                Modifier,
                                onClick = state.primaryButton.onClick
                            )
                            if (state.secondaryButton != null) {
                                TextButton(
                                    state.secondaryButton.text,
                                    Modifier,
                                    onClick = state.secondaryButton.onClick
                                )
                            }
                        }
                    }
                }
                if (state.closeButtonEnabled) {
                    // A remembered interaction source with a null indication makes the close icon
                    // clickable without showing a ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Padding is applied after align, so the 46dp top offset equals the card's
                    // 30dp offset plus 16dp inside the card, lining up with the card's 16dp end
                    // padding.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close button",
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = state.onCloseButtonRequest
                            )
                            .align(Alignment.TopEnd)
                            .padding(top = 46.dp, end = 16.dp)
                            .size(24.dp)
                    )
                }
                // The image spans 0 to 60dp from the top of the box and the card starts at 30dp,
                // so exactly half of the image overlaps the card.
                Image(
                    painter = painterResource(id = R.drawable.ic_warning),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(60.dp)
                )
            }
        }
    }
}

/**
 * Returns the receiver unchanged when disabled, so it can sit inside a modifier chain without
 * adding anything.
 */
fun Modifier.paddingIf(horizontal: Dp, enabled: Boolean): Modifier =
    if (enabled) padding(horizontal = horizontal) else this


/**
 * Sample that opens IconHeaderLayout inside a dialog; once dismissed, nothing in it reopens the
 * dialog.
 */
@Composable
private fun IconHeaderLayoutExample() {
    // State tracking whether the dialog is open.
    val opendialog = remember { mutableStateOf(true) }

    if (opendialog.value) {
        // The lambda is remembered with the state object as its key, so the same instance is
        // reused across recompositions.
        val onDismissRequest = remember(opendialog) { { opendialog.value = false } }
        Dialog(onDismissRequest = onDismissRequest) {
            Surface(
                shape = RoundedCornerShape(8.dp)
            ) {
                IconHeaderLayout(
                    modifier = Modifier.padding(20.dp)
                ) {
                    Column {
                        Text("Are you sure you want to leave the page?")
                        Button(onClick = { }) {
                            Text("Leave page")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The dialog starts open, a dismiss closes it, and the button below reopens it by setting the same
 * state back to true.
 */
@Preview
@Composable
private fun RawAlertDialogExample() {
    // State tracking whether the dialog is open.
    val dialogOpen = remember { mutableStateOf(true) }

    if (dialogOpen.value) {
        val onDismissRequest = remember(dialogOpen) { { dialogOpen.value = false } }
        Dialog(onDismissRequest = onDismissRequest) {
            Surface(
                shape = RoundedCornerShape(8.dp)
            ) {
                Text("Are you sure you want to leave the page?", Modifier.padding(20.dp))
            }
        }
    }

    val onClick = remember(dialogOpen) { { dialogOpen.value = true } }
    Button(
        onClick = onClick,
    ) {
        Text("Show dialog")
    }
}

/**
 * Wraps icon and body into one content lambda, icon first, because the inner layout treats its
 * first child as the icon; by default the icon is a 24dp circle with 4dp padding.
 */
@Composable
fun IconHeaderLayout(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {
        Surface(
            shape = CircleShape,
            modifier = Modifier
                .size(24.dp)
                .padding(4.dp)
        ) { }
    },
    body: @Composable () -> Unit
) {
    IconHeaderLayout(modifier = modifier, content = {
        icon()
        body()
    })
}

/**
 * Expects exactly two children in order, the icon and then the body, and lets the icon overlap the
 * body's top by half the icon's height.
 */
@Composable
fun IconHeaderLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        val (iconPlaceable, bodyPlaceable) = measurables.map { measurable ->
            measurable.measure(constraints)
        }

        // For example, with a 24x24 icon and a 200x100 body, the layout is 200 wide with a top
        // padding of 12 and a height of 112, and the icon goes at x = (200 - 24) / 2 = 88.
        val layoutWidth = maxOf(iconPlaceable.width, bodyPlaceable.width)
        val layoutTopPadding = (iconPlaceable.height * .5).toInt()
        val layoutHeight = layoutTopPadding + bodyPlaceable.height

        layout(layoutWidth, layoutHeight) {
            // The body is placed first so the icon draws over the strip where they overlap.
            bodyPlaceable.place(0, layoutTopPadding)
            iconPlaceable.place(((layoutWidth - iconPlaceable.width) * .5).toInt(), 0)
        }
    }
}
