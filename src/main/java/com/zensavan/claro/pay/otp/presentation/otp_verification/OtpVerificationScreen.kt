/*
 * Renders the OTP verification screen from one OtpVerificationState and reports user actions
 * through callbacks, holding no state of its own. OtpVerificationScreen stacks a header, a six-box
 * code field, the verify button and the resend button in a column, and each reads one part of the
 * state. Typed code leaves through onOtpChange and returns as state.otp on the next recomposition,
 * so the caller must store it. The header picks masked contact text from the user's OTP method.
 * The preview wires the screen with fixed sample state and no-op callbacks.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavan.claro.pay.otp.domain.emailMask
import com.zensavan.claro.pay.otp.domain.phoneNumberMask
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.presentation.components.LoadingButtonCpay
import com.zensavan.claro.pay.otp.presentation.components.OtpTextField
import com.zensavan.claro.pay.otp.presentation.otp_verification.components.ResendOtpButton
import com.zensavan.claro.pay.otp.presentation.otp_verification.components.ResendOtpButtonState
import com.zensavan.claro.pay.otp.presentation.theme.nunitoBold
import com.zensavan.claro.pay.otp.presentation.theme.robotoRegular

/**
 * Preview sample: a partly typed code, the verify button disabled and a 30-second resend
 * countdown.
 */
@Preview
@Composable
fun OtpVerificationScreenPreview() {
    val user = UserOtpMethod(type = OtpMethodType.SMS,"5550001234")
    val retryButtonState = ResendOtpButtonState(secondsToRetry = 30)
    OtpVerificationScreen(
        state = OtpVerificationState(
            otpMethod = user,
            resendOtpButtonState = retryButtonState,
            otp = "123",
            loading = false,
            enableVerificationBtn = false
        ),
        onOtpChange = {},
        onVerificationClick = { },
        onRetryClick = { }
    )
}


@Composable
fun OtpVerificationHeader(
    otpMethod: UserOtpMethod?
) {
    // With no method or no type the header emits nothing and returns early, while the field and
    // buttons below still render.
    otpMethod ?: return
    val type = otpMethod.type ?: return
    // Each branch yields three strings, destructured in order as title, masked contact and
    // instruction. SMS and WHATSAPP share the SMS wording, and the contact value is masked with
    // asterisks before display.
    val (title, desc, desc2) = when (type) {
        is OtpMethodType.SMS,
        OtpMethodType.WHATSAPP -> listOf(
            "Enviamos el código de verificación al número celular:",
            phoneNumberMask(otpMethod.value, "*"),
            "Ingresa aquí el código que te llegó por SMS"
        )

        is OtpMethodType.EMAIL -> listOf(
            "Enviamos el código de verificación al correo:",
            emailMask(otpMethod.value, "*"),
            "Ingresa aquí el código que te llegó por correo"
        )
    }

    // All three texts fill the width and center their text, because the parent column aligns its
    // children to the start.
    Text(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth(),
        text = title,
        fontSize = 24.sp,
        fontFamily = nunitoBold,
        lineHeight = 32.sp,
        textAlign = TextAlign.Center,
    )
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        text = desc,
        fontSize = 16.sp,
        fontFamily = robotoRegular,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    )

    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        text = desc2,
        fontSize = 16.sp,
        fontFamily = robotoRegular,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
    )
}


@Composable
fun OtpVerificationScreen(
    state: OtpVerificationState,
    onOtpChange: (String) -> Unit,
    onVerificationClick: () -> Unit,
    onRetryClick: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OtpVerificationHeader(state.otpMethod)

        val otp = state.otp
        // Edits with non-digit characters are dropped before they reach onOtpChange. The field
        // shows state.otp, so a rejected keystroke leaves the displayed code unchanged.
        // PasswordVisualTransformation hides the entered digits.
        OtpTextField(
            value = otp,
            onValueChange = { if(android.text.TextUtils.isDigitsOnly(it)) onOtpChange(it) },
            length = 6,
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
            visualTransformation = PasswordVisualTransformation()
        )


        // The enabled flag and the progress indicator come straight from state, and nothing here
        // checks the code length before verification.
        LoadingButtonCpay(
            title = "Verificar",
            loading = state.loading,
            onClick = onVerificationClick,
            modifier = Modifier.padding(top = 48.dp).focusTarget(),
            enableVerificationBtn = state.enableVerificationBtn
        )

        // align overrides the column's start alignment for this button only, which centers it
        // horizontally.
        ResendOtpButton(
            state = state.resendOtpButtonState,
            onClick = onRetryClick,
            Modifier
                .padding(horizontal = 10.dp, vertical = 42.dp)
                .height(45.dp)
                .align(Alignment.CenterHorizontally)
        )
    }

}
