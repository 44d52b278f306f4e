package com.zensavan.claro.pay.domiciliation.ui.components

import androidx.compose.ui.graphics.Color

// Colours of the direct-debit screens.

val colorTitle = Color(0xFF1A1A1A)
val colorTitleSection = Color(0xFF1A1A1A)
val colorTitleItem = Color(0xFF333333)
val colorTitleDetail = Color(0xFF333333)
val colorLabelItem = Color(0xFF757575)
val colorLabelDetail = Color(0xFF757575)
val colorValueItem = Color(0xFF333333)
val colorValueDetail = Color(0xFF333333)
val colorSecondary = Color(0xFF616161)
val colorTooltip = Color(0xFFDA291C)
val colorLineTextField = Color(0xFF9E9E9E)
val colorButtonBlack = Color(0xFF1A1A1A)
val colorButtonDisable = Color(0xFFE0E0E0)
val colorTextDisable = Color(0xFF9E9E9E)
val colorTextAlert = Color(0xFF1A1A1A)
val colorTextMessageAlert = Color(0xFF616161)
val colorBackgroundItemDropdown = Color(0xFFF2F2F2)
val colorTextItemDropdown = Color(0xFF333333)
