/*
 * Draws a ring of dots that spins without stopping: one infinite transition drives an angle from 0
 * to 360 degrees at constant speed, and each dot sits on a circle at that angle plus its own even
 * spacing.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.cos
import kotlin.math.sin

@Composable
fun CircularLoadingDotsAnimation(size: Dp, dotSize: Dp, dotCount: Int, durationMillis: Int) {
    val infiniteTransition = rememberInfiniteTransition()
    // Restart jumps from 360 back to 0, which looks seamless because both angles are the same
    // position.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Radius of the circle the dot centers follow, keeping dots inside the box; size 48dp and
    // dotSize 8dp give 20.
    val radius = ((size - dotSize).value / 2)

    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        for (i in 0 until dotCount) {
            // Spreads dots evenly: with 8 dots, dot 3 sits 135 degrees ahead of the rotating
            // angle.
            val angleOffset = (360.0 * i) / dotCount
            val offset = Offset(
                x = cos(Math.toRadians(angle + angleOffset)).toFloat() * radius,
                y = sin(Math.toRadians(angle + angleOffset)).toFloat() * radius
            )

            // Each dot starts centered by the box's alignment and is shifted by the computed x and
            // y, read as dp.
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .offset(x = offset.x.dp, y = offset.y.dp)
                    .background(Color(0xFFE64C2E), shape = CircleShape)
            )
        }
    }
}
