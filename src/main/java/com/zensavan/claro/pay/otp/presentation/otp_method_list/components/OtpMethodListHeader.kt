/*
 * Draws the header of the OTP method list: an optional logo above a title line. The logo comes
 * either from a Base64 string or from a URL loaded by Coil, and the HeaderImage subtype decides
 * which. Both kinds render at 32dp height with 16dp padding, and the title always follows.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zensavan.claro.pay.otp.presentation.components.Base64Image
import com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListState
import com.zensavan.claro.pay.otp.presentation.theme.robotoRegular

@Composable
internal fun OtpMethodListHeader(
  image: OtpMethodListState.HeaderImage?,
  title: String,
) {
  // A null image, or any subtype other than these two, falls to the else branch and draws no logo.
  when(image) {
    is OtpMethodListState.HeaderImage.Base64 -> {
      Base64Image(
        base64Image = image.value,
        contentDescription = null,
        modifier = Modifier
          .padding(16.dp)
          .height(32.dp),
      )
    }
    is OtpMethodListState.HeaderImage.Url -> {
      // Unlike the Base64 branch, this image is given the full width before padding is applied.
      AsyncImage(
        model = image.value,
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp)
          .height(32.dp),
      )
    }
    else -> Unit
  }
  // The 8dp gap is drawn even when no logo is shown.
  Spacer(modifier = Modifier.height(8.dp))
  Text(
    text = title,
    modifier = Modifier.fillMaxWidth(),
    color = Color(0xFF323232),
    fontSize = 13.sp,
    fontFamily = robotoRegular,
  )
}
