/*
 * Holds ready-made Compose content lambdas for alert dialogs: an icon, button labels and two
 * "¿Estás seguro?" cards with Cancelar and Continuar buttons. The lambdas are stored as values so
 * callers can pass them straight into content slots instead of calling functions.
 * whatsAppConfirmationLayout hands whatsAppIcon and confirmationCard to IconHeaderLayout.
 * warningConfirmationCard stacks its own warning image over the card's top edge inside a Box. The
 * lambdas read no shared mutable state, so they can be invoked in any order.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.dialogBodyTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.dialogTitleTextStyle
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.primaryButtonTextStyle

/**
 * Each member is a property holding a composable lambda, and the Suppress annotations let these
 * lambda properties keep lowercase names. RowScope lambdas fit the content parameter of Button and
 * OutlinedButton; plain lambdas fit other slots.
 */
internal object AlertDialogCpayComposables {

    /**
     * RoundedCornerShape(50) means 50 percent corners, which turns the 60dp square into a white
     * circle behind the green-tinted drawable. requiredSize forces 60dp even when the parent's
     * constraints are tighter or looser.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val whatsAppIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_whatsapp),
            contentDescription = "",
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(50))
                .requiredSize(60.dp),
            tint = Color.Green,
        )
    }

    /**
     * Cancelar label for confirmationCard. It copies the primary button style with black text so
     * the text shows on the outlined button's white background.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(text = "Cancelar", style = primaryButtonTextStyle.copy(
                color = Color.Black,
            ),
        )
    }

    /**
     * Uses primaryButtonTextStyle unchanged, so unlike cancelText its colour is not forced to
     * black. This fits the dark filled Continuar button.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val continueText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continuar",
            style = primaryButtonTextStyle,
        )
    }

    /**
     * Card content for whatsAppConfirmationLayout: title, body and a Cancelar/Continuar row on a
     * white card with 8dp rounded corners. Padding comes after background, so the 16dp inset is
     * inside the white area.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val confirmationCard: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp column padding is added to this spacer, so the title starts 48dp below the
            // card's top edge.
            Spacer(
                modifier = Modifier
                    .height(32.dp),
            )
            Text(
                text = "¿Estás seguro?",
                modifier = Modifier.fillMaxWidth(),
                style = dialogTitleTextStyle,
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp),
            )
            // The embedded newline always breaks the body after "definitiva y", whatever the
            // available width.
            Text(
                text = "Esta acción es definitiva y \nno podrás recuperar tu información.",
                modifier = Modifier.fillMaxWidth(),
                style = dialogBodyTextStyle,
            )
            Spacer(
                modifier = Modifier
                    .height(36.dp),
            )
            // Both buttons carry weight(1f), so they split the width left after the 16dp spacer
            // equally, and SpaceAround has no free space left to distribute. For example, a 328dp
            // row gives each button (328 - 16) / 2 = 156dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // 13dp of vertical content padding against 10dp on the filled button offsets the
                // 1dp border. This keeps the two buttons at similar heights, although their exact
                // heights also depend on the text style.
                OutlinedButton(
                    onClick = { },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color.Black,
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.White,
                    ),
                    contentPadding = PaddingValues(horizontal = 30.dp, vertical = 13.dp),
                    content = cancelText,
                )
                Spacer(modifier = Modifier.width(16.dp))
                // contentColor white becomes the local content colour for continueText, and its
                // style sets no colour of its own.
                Button(
                    onClick = { },
                    modifier = Modifier
                        .weight(1f),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF0E0E0E),
                        contentColor = Color.White,
                    ),
                    contentPadding = PaddingValues(horizontal = 30.dp, vertical = 10.dp),
                    content = continueText,
                )
            }
        }
    }

    /**
     * Passes the whatsapp icon and the confirmationCard to IconHeaderLayout as two separate slots.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val whatsAppConfirmationLayout: @Composable () -> Unit = {
        IconHeaderLayout(
            icon = whatsAppIcon,
            body = confirmationCard,
        )
    }

    /**
     * Draws nothing, for dialog slots that must be filled but should stay empty.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Same content as cancelText, used in warningConfirmationCard.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val warningCardCancelText: @Composable RowScope.() -> Unit = {
        Text(text = "Cancelar", style = primaryButtonTextStyle.copy(
            color = Color.Black,
        ),
        )
    }

    /**
     * Same content as continueText, used in warningConfirmationCard.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val warningCardContinueText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continuar",
            style = primaryButtonTextStyle,
        )
    }

    /**
     * The card sits in a Box with a 60dp warning image aligned top-centre. The Column's 30dp top
     * padding comes before its background, so the white card starts 30dp down. The image therefore
     * sticks out 30dp above the card and overlaps its top 30dp. Because the Image is declared
     * after the Column, it is drawn on top.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val warningConfirmationCard: @Composable () -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {

            // Modifier order matters here. The top padding lies outside the white background and
            // produces the overlap gap, while the start/end padding after background insets
            // content inside the white area. There is no vertical inner padding.
            Column(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The image's bottom edge is 30dp into the card, so a 54dp spacer leaves 54 - 30 =
                // 24dp between the image and the title. Shrinking this below 30dp would put the
                // title under the image.
                Spacer(
                    modifier = Modifier
                        .height(54.dp),
                )
                Text(
                    text = "¿Estás seguro?",
                    modifier = Modifier.fillMaxWidth(),
                    style = dialogTitleTextStyle,
                )
                // This matches the 24dp title-to-body gap in confirmationCard.
                Spacer(
                    modifier = Modifier
                        .height(24.dp),
                )
                Text(
                    text = "Esta acción es definitiva y \nno podrás recuperar tu información.",
                    modifier = Modifier.fillMaxWidth(),
                    style = dialogBodyTextStyle,
                )
                // This matches confirmationCard's 36dp gap between the body text and the buttons.
                Spacer(
                    modifier = Modifier
                        .height(36.dp),
                )
                // As in confirmationCard, the two weighted buttons share the width left after the
                // 16dp spacer equally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Same border, shape and padding as confirmationCard's Cancelar button, so
                    // both cards show an identical outlined button.
                    OutlinedButton(
                        onClick = { },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(
                            width = 1.dp,
                            color = Color.Black,
                        ),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color.White,
                        ),
                        contentPadding = PaddingValues(horizontal = 30.dp, vertical = 13.dp),
                        content = warningCardCancelText,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Same as the Continuar button in confirmationCard except for 20dp of
                    // horizontal content padding instead of 30dp.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .weight(1f),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF0E0E0E),
                            contentColor = Color.White,
                        ),
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
                        content = warningCardContinueText,
                    )
                }
                // Bottom spacing inside the card. Unlike confirmationCard, this column has no
                // vertical padding, so this is the only space below the buttons.
                Spacer(
                    modifier = Modifier
                        .height(40.dp),
                )
            }
            // Its 60dp size matches the card's 30dp offset twice over, so the image is centred on
            // the card's top edge. Changing one value without the other moves the image off that
            // edge.
            Image(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(60.dp),
            )
        }
    }

    /**
     * Uses the default text style, so its colour comes from the content colour set by whichever
     * button hosts it.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val openText: @Composable RowScope.() -> Unit = {
        Text(text = "Open")
    }
}
