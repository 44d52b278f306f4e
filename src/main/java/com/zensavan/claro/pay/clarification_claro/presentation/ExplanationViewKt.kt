@file:JvmName("ExplanationViewKt")

package com.zensavan.claro.pay.clarification_claro.presentation

import android.graphics.Color
import com.zensavan.claro.pay.clarification_claro.domain.Explanation
import com.obderia.sdk.utils.convertDashDate

/**
 * Color.parseColor throws IllegalArgumentException if color is not a recognised colour string,
 * such as "#RRGGBB". An empty responseCalriFen is replaced by a fixed placeholder message.
 */
fun Explanation.toView(): ExplanationView = ExplanationView(
    authorizationNumber = authorizationNumber,
    concept = concept,
    creationDate = creationDate.convertDashDate(false),
    status = status,
    color = Color.parseColor(color),
    comments = comments,
    responseCalriFen = if (responseCalriFen.isEmpty()) "Aún no hay una respuesta" else responseCalriFen
)
