/*
 * Shows a pill-shaped outlined resend button that stays disabled with a grey countdown label, then
 * enables with dark text once the countdown reaches zero. The countdown is local state seeded from
 * the state's seconds and rerun by a coroutine keyed on the state's uuid, so callers pass a fresh
 * uuid to restart it.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensavan.claro.pay.otp.presentation.theme.robotoBold

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

@Composable
fun ResendOtpButton(
    state:ResendOtpButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
){

    // remember has no key, so a changed secondsToRetry alone does not reset this value; only the
    // effect below does.
    var timeRemaining by remember {
        mutableStateOf(state.secondsToRetry)
    }
    // One colour drives both border and label.
    val textColor = if(timeRemaining<=0){ Color(0xFF1E1E1E) }else{ Color(0xFFBCBCBC) }
    // Restarts the countdown whenever a new state uuid arrives
    LaunchedEffect(key1 = state.uuid) {
        timeRemaining = state.secondsToRetry
        // With secondsToRetry 3, the label shows 3, 2, 1, then 0 after three seconds; zero or
        // negative skips the loop.
        for (i in 0 until state.secondsToRetry){
            delay(1.toDuration(DurationUnit.SECONDS))
            timeRemaining--
        }
    }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = timeRemaining<=0,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, color = textColor),
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 10.dp)
    ) {
        Text(
            text = if(timeRemaining<=0){ "Reenviar c\u00f3digo" }else{ "Reenviar c\u00f3digo en ${timeRemaining}s" },
            color = textColor,
            fontSize = 14.sp,
            fontFamily = robotoBold
        )
    }
}
