package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * PrimaryButton that shows the dots animation instead while loading; clicks are only taken when
 * the button is enabled and not loading.
 */
@Composable
fun LoadingButtonCpay(
    title: String,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enableVerificationBtn: Boolean = true
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (loading) {
            CircularLoadingDotsAnimation(size = 48.dp, dotSize = 8.dp, dotCount = 8, durationMillis = 1200)
        } else {
            PrimaryButton(text = title, enabled = enableVerificationBtn, onClick = onClick)
        }
    }
}
