/*
 * Holds two composable lambdas that draw drawable resources, a help image and a pencil icon, for
 * reuse as slots.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zensavan.claro.pay.domiciliation.R

internal val helpIcon: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_help_dom), "iconHelp", Modifier)
}

/**
 * Unlike the help Image, Material Icon tints the pencil with the current content color by default.
 */
internal val editIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_pencil), "Edit TextField")
}
