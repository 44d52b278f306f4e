/*
 * Shows an error alert in a full-width dialog, built entirely from the fields of an ErrorType: a
 * subject, an optional message, up to two button labels and an icon loaded by Coil.
 * AlertGenericScreen opens the Dialog and passes its callbacks to the private AlertGenericContent,
 * which draws a rounded card with a smaller round icon card lying over its top edge. Nothing is
 * remembered between recompositions, so what the dialog shows depends only on the ErrorType passed
 * in.
 */
package com.zensavan.claro.pay.domiciliation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.zensavan.claro.pay.domiciliation.ui.components.colorButtonBlack
import com.zensavan.claro.pay.domiciliation.ui.components.colorTextAlert
import com.zensavan.claro.pay.domiciliation.ui.components.colorTextMessageAlert
import com.zensavan.claro.pay.domiciliation.ui.components.fontNunito
import com.zensavan.claro.pay.notification.dto.ErrorType

/**
 * onDismiss fires only through the Dialog's dismiss request. The positive, negative and close
 * callbacks only run the lambdas they are given and never close the dialog, so the caller must
 * stop showing it.
 */
@Composable
fun AlertGenericScreen(
    error: ErrorType,
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null
) {
    // Turning off the platform default width lets the content span the whole window. The card's
    // own 16dp horizontal padding then sets the side margins.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        AlertGenericContent(
            type = error,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            onCloseClick = onCloseClick
        )
    }
}

/**
 * The buttons list sets the controls. An empty list shows no buttons, the first label becomes the
 * filled positive button, and the second becomes underlined negative text. Any labels after the
 * second are ignored.
 */
@Composable
private fun AlertGenericContent(
    type: ErrorType,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null
) {
    Box(modifier = Modifier
        .background(Color.Transparent)
        .fillMaxWidth()) {

        // The 32dp top padding moves the card below the top of the Box. The 65dp icon card is
        // aligned TopCenter, so its lower 33dp sits over the card's upper edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()) {
                // The IconButton is added only when a close callback is given, and it is pinned to
                // the card's top-end corner.
                if (onCloseClick != null) {
                    IconButton(
                        onClick = { onCloseClick() },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ){}
                }

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 57dp top padding is measured from the card's top, which is 32dp below
                    // the Box. The subject therefore starts at 89dp, 24dp below the icon's 65dp
                    // bottom edge.
                    Text(
                        text = type.subject,
                        modifier = Modifier.padding(horizontal = 24.dp).padding(top = 57.dp),
                        color = colorTextAlert,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontNunito,
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                        style = TextStyle(
                            letterSpacing = 0.sp,
                        ),

                    )


                    // An empty message leaves out the whole Text, including its 20dp top gap, so
                    // the button sits right under the subject.
                    if(type.message.isNotEmpty()){
                        Text(
                            text = type.message,
                            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 20.dp),
                            color = colorTextMessageAlert,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = TextStyle(
                                letterSpacing = 0.sp,
                            ),

                            )
                    }

                    // The isNotEmpty check makes the get(0) below valid. If the list is empty, the
                    // column ends with the subject and message, without the 30dp bottom padding
                    // the button would add.
                    if (type.buttons.isNotEmpty()){
                        Button(
                            onClick = { onPositiveClick() },
                            modifier = Modifier.padding(top = 32.dp, bottom= 30.dp),
                            shape = RoundedCornerShape(50.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = colorButtonBlack, contentColor = Color.White),
                            contentPadding = PaddingValues(vertical = 10.dp)
                        ) {
                            Text(
                                text = type.buttons.get(0),
                                modifier = Modifier.padding(horizontal = 63.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                style = TextStyle(
                                    letterSpacing = 0.sp,
                                )
                            )
                        }
                        // get(1) is read only when at least two labels exist.
                        if (type.buttons.size>1){
                            // padding comes before clickable, so the tap area covers only the text
                            // and not its padding. No color is set, so the label uses the Card's
                            // ambient content color.
                            Text(
                                text = type.buttons.get(1),
                                modifier = Modifier.padding(horizontal = 63.dp).padding(bottom = 32.dp).clickable(onClick = { onNegativeClick() }),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline,
                                style = TextStyle(
                                    letterSpacing = 0.sp,
                                )
                            )
                        }

                    }
                }
                
            }
        }

        // Round icon card laid over the top edge of the content card
        Card (
            modifier = Modifier.align(Alignment.TopCenter),
            shape = RoundedCornerShape(50.dp),
        ){
            // type.icon is passed as Coil data and crossfades in when it loads. Crop fills the
            // 65dp square, and the 50dp corner radius is more than half its side, so the card
            // clips the image to a circle.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(type.icon)
                    .crossfade(true)
                    .build(),
                contentDescription = "Icon Alert",
                modifier = Modifier.width(65.dp).height(65.dp),
                contentScale = ContentScale.Crop
            )
        }

        }
}

@Preview(showBackground = true)
@Composable
fun AlertGenericScreenPreview() {
    // Both labels are given and the message is empty, so the preview shows the subject, the
    // positive button and the underlined negative text.
    AlertGenericScreen(
        error = ErrorType(
            buttons = listOf("Entendido","cancelar"),
            icon = "https://images.example/icono_monto_m_ximo.png",
            type = "",
            subject = "Monto máximo excedido",
            message = "",
            code = ""
        ),
        onDismiss = {},
    )
}
