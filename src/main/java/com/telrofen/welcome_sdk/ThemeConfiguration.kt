package com.telrofen.welcome_sdk

/** Style resources that replace the SDK's own view styles; -1 keeps the SDK's style. */
data class ThemeConfiguration(
    val buttonPrimaryBigStyle: Int = -1,
    val buttonPrimaryBigAltStyle: Int = -1,
    val buttonPrimaryMediumStyle: Int = -1,
    val buttonPrimarySmallStyle: Int = -1,
    val buttonSecondaryBigStyle: Int = -1,
    val buttonSecondaryMediumStyle: Int = -1,
    val buttonSecondarySmallStyle: Int = -1,
    val buttonTextBigStyle: Int = -1,
    val buttonTextMediumStyle: Int = -1,
    val buttonTextSmallStyle: Int = -1,
    val buttonNeedHelpStyle: Int = -1,
    val buttonNeedHelpManualCaptureStyle: Int = -1,
    val inputSpecialStyle: Int = -1,
    val inputBigStyle: Int = -1,
    val inputSmallStyle: Int = -1,
    val inputEditTextStyle: Int = -1,
    val inputEditTextErrorStyle: Int = -1,
    val inputSpinnerStyle: Int = -1,
    val spinnerStyle: Int = -1,
    val dividerStyle: Int = -1,
    val countdownAnimationBackgroundStyle: Int = -1
)
