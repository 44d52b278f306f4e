/*
 * Shows a single-choice dropdown: a read-only custom text field displays the current entry, and a
 * Material DropdownMenu lists every entry of the data list. Remembered state holds the selected
 * index, whether the menu is open and the field's measured size. Tapping the field or its arrow
 * icon toggles the menu. Picking an entry stores its index, reports it through the callback and
 * closes the menu. The menu's width follows the field's measured width.
 */
package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.zensavan.claro.pay.domiciliation.R

/**
 * Needs a non-empty data list and a defaultSelected within its bounds, or the lookup below throws
 * IndexOutOfBoundsException. onItemSelected runs only when the user picks an entry, not for the
 * initial default.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun DropdownUI(
    data: List<String>,
    onItemSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
    enableText: Boolean = true,
    defaultSelected: Int = 0
) {
    // remember has no keys, so defaultSelected is read only on first composition; later changes to
    // it are ignored, and if data later shrinks below the stored index the lookup throws.
    var selectedItemIndex by remember {
        mutableStateOf(defaultSelected)
    }
    var expanded by remember { mutableStateOf(false) }
    // Holds pixels, not dp, and stays Size.Zero until the field is first laid out; the menu
    // converts it with the current density.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    val density = LocalDensity.current

    Box(modifier = modifier) {
        // Read on every recomposition, so the field always shows the entry at the stored index.
        val selectedItem = data[selectedItemIndex]

        // The empty onValueChange leaves the text unchanged, so the field only displays the
        // selection; the clickable with a null indication toggles the menu without a ripple.
        TextFieldCustomUI(
            text = selectedItem,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth()
                // Track the field's size so the menu can match its width
                .onGloballyPositioned { coordinates ->
                    textFieldSize = coordinates.size.toSize()
                }
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { expanded = !expanded }
                ),
            enableText = enableText,
            enabled = true,
            style = TextStyle(fontFamily = fontRoboto, fontWeight = FontWeight.Normal, letterSpacing = 0.sp),
            textColor = colorLineTextField,
            trailingActionIcon = {
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .size(24.dp)
                ) {
                    // Rotating by 360 degrees looks the same as no rotation, so the arrow flips
                    // only while the menu is open.
                    Icon(
                        painterResource(R.drawable.ic_arrow_dropdown),
                        contentDescription = "Trailing icon for exposed dropdown menu",
                        modifier = Modifier.rotate(if (expanded) 180f else 360f)
                    )
                }
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = colorLineTextField,
                unfocusedIndicatorColor = colorLineTextField
            ),
            contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 8.dp
            )
        )

        // Converts the field width from pixels to dp and adds 24dp, e.g. 300px at density 2.0
        // gives 150dp + 24dp = 174dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(density) { textFieldSize.width.toDp() } + 24.dp)
        ) {
            // Order matters: the index is stored before the callback runs, so a recomposition
            // triggered by the callback already highlights the new entry; the menu closes last.
            data.forEachIndexed { index, s ->
                DropdownMenuItem(
                    onClick = {
                        selectedItemIndex = index
                        onItemSelected(index, s)
                        expanded = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = if (index == selectedItemIndex) colorBackgroundItemDropdown else Color.White)
                ) {
                    Text(text = s, fontSize = 14.sp, color = colorTextItemDropdown)
                }
            }
        }
    }
}

/**
 * Renders two entries with the first preselected and a no-op callback.
 */
@Preview
@Composable
fun DropdownUIPreview() {
    DropdownUI(listOf("Semanal", "Quincenal"), onItemSelected = { _, _ -> }, enableText = true)
}
