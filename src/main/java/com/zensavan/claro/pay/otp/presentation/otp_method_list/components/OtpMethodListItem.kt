/*
 * Renders one selectable OTP delivery method as a clickable card: an icon, a bold label naming the
 * channel, and the method's value partly masked. The method's type picks all three pieces through
 * parallel when expressions. Tapping anywhere on the card calls onClick, which the caller
 * supplies.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavan.claro.pay.otp.R
import com.zensavan.claro.pay.otp.domain.emailMask
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.phoneNumberMask
import com.zensavan.claro.pay.otp.presentation.theme.robotoBold
import com.zensavan.claro.pay.otp.presentation.theme.robotoRegular

@Composable
internal fun OtpMethodListItem(
  otpMethod: UserOtpMethod,
  onClick: () -> Unit,
) {
  // The clickable modifier is on the Card itself, so the tap target is the whole card and not just
  // its inner row.
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(onClick = onClick),
    elevation = 4.dp,
  ) {
    Row(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // These when expressions have no else branch, so each OtpMethodType needs its own case in
      // all three. The icon, label and masked value must stay in step.
      val icon = when (otpMethod.type) {
        is OtpMethodType.EMAIL -> R.drawable.ic_arroba
        is OtpMethodType.SMS -> R.drawable.ic_smartphone
        is OtpMethodType.WHATSAPP -> R.drawable.ic_whatsapp
      }
      val label = when (otpMethod.type) {
        is OtpMethodType.EMAIL -> stringResource(R.string.label_email_otp_method)
        is OtpMethodType.SMS -> stringResource(R.string.label_sms_otp_method)
        is OtpMethodType.WHATSAPP -> stringResource(R.string.label_whatsapp_otp_method)
      }
      // SMS and WhatsApp both hold phone numbers and share phoneNumberMask, while email uses
      // emailMask. Each call is passed "*" as the mask string.
      val masked = when (otpMethod.type) {
        is OtpMethodType.EMAIL -> emailMask(email = otpMethod.value, mask = "*")
        is OtpMethodType.SMS -> phoneNumberMask(phoneNumber = otpMethod.value, mask = "*")
        is OtpMethodType.WHATSAPP -> phoneNumberMask(phoneNumber = otpMethod.value, mask = "*")
      }
      // The icon is fixed at 32dp, and the 24dp spacer after it sets where the text column begins.
      Image(
        modifier = Modifier.size(32.dp),
        painter = painterResource(id = icon),
        contentDescription = "",
      )
      Spacer(
        modifier = Modifier.width(24.dp)
      )
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The label and the masked value share colour and line height. Only the font and size tell
        // them apart: 15sp bold against 14sp regular.
        Text(
          text = label,
          color = Color(0xFF50626C),
          fontSize = 15.sp,
          fontFamily = robotoBold,
          lineHeight = 23.sp,
        )
        Spacer(
          modifier = Modifier.height(4.dp)
        )
        Text(
          text = masked,
          color = Color(0xFF50626C),
          fontSize = 14.sp,
          fontFamily = robotoRegular,
          lineHeight = 23.sp,
        )
      }
    }
  }
}
