package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

/**
 * The ID camera screen, which the ID tutorials start by default and DocumentValidationActivity specialises. Its
 * capture (the views of ValidationActivity_ViewBinding and their handling) is not in this tree.
 */
public abstract class ValidationActivity extends BaseValidationActivity {
}
