/*
 * Shows an `ErrorType` as a card inside a dialog anchored to the bottom of the screen. The card
 * holds an icon loaded from `type.icon`, the subject, the message and, if `buttons` has entries,
 * one button. Both the dialog's dismiss request and that button call the same `onDismiss`, so the
 * caller decides when the dialog goes away. The preview at the end builds a sample `ErrorType`
 * with one button.
 */
package com.zensavan.claro.pay.domiciliation.ui

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zensavan.claro.pay.domiciliation.ui.components.colorButtonBlack
import com.zensavan.claro.pay.domiciliation.ui.components.colorTextAlert
import com.zensavan.claro.pay.notification.dto.ErrorType

@Composable
fun AlertAmountMaxScreen(error:ErrorType, onDismiss: () -> Unit) {

    // Setting `usePlatformDefaultWidth` to false drops the platform's narrower default dialog
    // width. The card can then span the screen, less its own 16dp side padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Inside a `Dialog`, the parent of the composition's view is the dialog window provider.
        // Called outside a `Dialog`, this cast would throw. Setting `BOTTOM` gravity pins the card
        // to the lower edge, and this runs again on each recomposition of the lambda.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window.setGravity(Gravity.BOTTOM)

        AlertAmountMaxContent(error,onDismiss)
    }
}

@Composable
private fun AlertAmountMaxContent(type: ErrorType, onDismiss: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)

    // The first padding leaves a 20dp gap between the card and the bottom edge. The second leaves
    // 16dp on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .padding(horizontal = 16.dp),
        shape = shape
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val context = LocalContext.current
            // `type.icon` is passed as the Coil data, for example the URL string used in the
            // preview. Crossfade fades the image in once it loads. The request is rebuilt on each
            // recomposition.
            val request = ImageRequest.Builder(context)
                .data(type.icon)
                .crossfade(true)
                .build()

            // The image box is a fixed 64 by 64dp with 32dp padding on every side, so the icon
            // takes a 128dp square. `Crop` fills the box and trims edges when the aspect ratio
            // differs.
            AsyncImage(
                model = request,
                contentDescription = "Icon Alert",
                modifier = Modifier
                    .padding(32.dp)
                    .width(64.dp)
                    .height(64.dp),
                contentScale = ContentScale.Crop,
            )

            Text(
                text = type.subject,
                modifier = Modifier.padding(horizontal =  24.dp),
                color = colorTextAlert,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = TextStyle(letterSpacing = 0.sp)
            )

            Text(
                text = type.message,
                modifier = Modifier
                    .padding(horizontal =  24.dp)
                    .padding(top = 16.dp),
                color = colorTextAlert,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
                style = TextStyle(letterSpacing = 0.sp)
            )

            // Only `buttons[0]` is shown and any further entries are ignored. With an empty list
            // there is no button, and the dialog closes only through `onDismissRequest`.
            if(type.buttons.isNotEmpty()){
                Button(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 59.dp, vertical = 32.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorButtonBlack,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    Text(
                        text = type.buttons[0],
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(letterSpacing = 0.sp)
                    )
                }
            }

        }
    }
}


@Preview
@Composable
fun AlertAmountMaxScreenPreview() {
    // The empty trailing lambda is `onDismiss`, so dismissing the preview does nothing. `type` and
    // `code` are empty because this screen reads neither.
    AlertAmountMaxScreen(ErrorType(buttons = listOf("Entendido"),
        icon = "https://images.example/icono_monto_m_ximo.png",
        message = "Es el monto máximo de transacción que nos autorizas por cada cargo.\n"+
                "Por ejemplo, si estableces un límite de 200 pesos y tu factura es de 300, no podremos procesar el cargo.",
        subject = "Monto máximo excedido",type ="",code = ""),) {}
}
