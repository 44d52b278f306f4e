/*
 * Looks up stored input rules for a text field and applies them to a TextInputLayout or a plain
 * EditText, then checks each edit against those rules. The overloads that take a code build an
 * InputPropertiesManager from the view's context and look the rules up by code alone or by code
 * and flow. If no rules are found they return without changing the view; otherwise they pass the
 * rules to the overload that takes InputProperties. That overload sets caps, input type and a
 * length filter. It also registers a watcher that checks text length first and then, for number
 * fields, the parsed value, and shows the matching error callback.
 */
package com.obderia.sdk.utils.properties

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.obderia.sdk.utils.data.InputProperties

internal fun TextInputLayout.applyInputProperties(inputPropertiesCode: String, flow: String,
                                                  onErrorMinLength: () -> String = { "" },
                                                  onErrorMaxLength: () -> String = { "" },
                                                  onErrorMinValue: () -> String = { "" },
                                                  onErrorMaxValue: () -> String = { "" }) {
    val inputPropertiesManager = InputPropertiesManager(context)
    // A null lookup result ends the call here, so the layout keeps its current settings and gets
    // no watcher.
    val inputProperties = inputPropertiesManager.findInputPropertiesByFlow(inputPropertiesCode, flow) ?: return

    applyInputProperties(inputProperties, onErrorMinLength, onErrorMaxLength, onErrorMinValue, onErrorMaxValue)
}

internal fun TextInputLayout.applyInputProperties(inputPropertiesCode: String,
                                                  onErrorMinLength: () -> String = { "" },
                                                  onErrorMaxLength: () -> String = { "" },
                                                  onErrorMinValue: () -> String = { "" },
                                                  onErrorMaxValue: () -> String = { "" }) {
    val inputPropertiesManager = InputPropertiesManager(context)
    // Same as the flow overload above, except that the lookup uses only the code.
    val inputProperties = inputPropertiesManager.findInputProperties(inputPropertiesCode) ?: return

    applyInputProperties(inputProperties, onErrorMinLength, onErrorMaxLength, onErrorMinValue, onErrorMaxValue)
}

internal fun TextInputLayout.applyInputProperties(inputProperties: InputProperties,
                                                  onErrorMinLength: () -> String = { "" },
                                                  onErrorMaxLength: () -> String = { "" },
                                                  onErrorMinValue: () -> String = { "" },
                                                  onErrorMaxValue: () -> String = { "" }) {
    // Every line here uses a safe call, so when the layout has no EditText nothing is set and no
    // watcher is added.
    editText?.isAllCaps = inputProperties.isUppercase
    editText?.inputType = inputProperties.getInputType()
    // Assigning a new array replaces any filters already on the field with this single length cap.
    editText?.filters = arrayOf(InputFilter.LengthFilter(inputProperties.maxLength))
    // Each call adds another watcher, and watchers added by earlier calls stay attached and also
    // run on every edit.
    editText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The branches are ordered, so only the first failing length check sets the error.
            // Example: with minLength 2 and maxLength 5, the text "abc" has length 3, passes both
            // checks and clears the error.
            when {
                s.toString().length < inputProperties.minLength -> {
                    isErrorEnabled = true
                    error = onErrorMinLength.invoke()
                }
                s.toString().length > inputProperties.maxLength -> {
                    isErrorEnabled = true
                    error = onErrorMaxLength.invoke()
                }
                else -> {
                    // isErrorEnabled is the only state passed on to the value check below, so
                    // clearing it here is what lets that check run.
                    isErrorEnabled = false
                    error = null
                }
            }
            // For "number" fields this check runs only when the length check passed, so a
            // length error is kept. Example: with minLength 3 and text "5" inside the value
            // range, the length error stays.
            if (inputProperties.type == "number" && !isErrorEnabled) {
                // Text that does not parse, including empty text, becomes 0.0 and is compared as
                // that value. Example: with minValue 10, the text "abc" gives 0.0, which raises
                // the min value error.
                val doubleValue = s.toString().toDoubleOrNull() ?: 0.0
                when {
                    doubleValue < inputProperties.minValue -> {
                        isErrorEnabled = true
                        error = onErrorMinValue.invoke()
                    }
                    doubleValue > inputProperties.maxValue -> {
                        isErrorEnabled = true
                        error = onErrorMaxValue.invoke()
                    }
                    else -> {
                        // Reaching this branch means both the length and value checks passed, so
                        // the error is cleared again.
                        isErrorEnabled = false
                        error = null
                    }
                }
            }
        }
    })
}

internal fun EditText.applyInputProperties(inputPropertiesCode: String, flow: String,
                                           onErrorMinLength: () -> String = { "" },
                                           onErrorMaxLength: () -> String = { "" },
                                           onErrorMinValue: () -> String = { "" },
                                           onErrorMaxValue: () -> String = { "" }) {
    val inputPropertiesManager = InputPropertiesManager(context)
    val inputProperties = inputPropertiesManager.findInputPropertiesByFlow(inputPropertiesCode, flow) ?: return

    applyInputProperties(inputProperties, onErrorMinLength, onErrorMaxLength, onErrorMinValue, onErrorMaxValue)
}

internal fun EditText.applyInputProperties(inputPropertiesCode: String,
                                           onErrorMinLength: () -> String = { "" },
                                           onErrorMaxLength: () -> String = { "" },
                                           onErrorMinValue: () -> String = { "" },
                                           onErrorMaxValue: () -> String = { "" }) {
    val inputPropertiesManager = InputPropertiesManager(context)
    // Returns without touching the field when no stored rules match the code.
    val inputProperties = inputPropertiesManager.findInputProperties(inputPropertiesCode) ?: return

    applyInputProperties(inputProperties, onErrorMinLength, onErrorMaxLength, onErrorMinValue, onErrorMaxValue)
}

internal fun EditText.applyInputProperties(inputProperties: InputProperties,
                                           onErrorMinLength: () -> String = { "" },
                                           onErrorMaxLength: () -> String = { "" },
                                           onErrorMinValue: () -> String = { "" },
                                           onErrorMaxValue: () -> String = { "" }) {
    // Unlike the TextInputLayout version, this one sets the EditText's own error, so the message
    // is shown on the field itself rather than in a surrounding layout.
    this.isAllCaps = inputProperties.isUppercase
    this.inputType = inputProperties.getInputType()
    this.filters = arrayOf(InputFilter.LengthFilter(inputProperties.maxLength))
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The error property is the state read by the value check below, and only the else
            // branch leaves it null.
            when {
                s.toString().length < inputProperties.minLength -> error = onErrorMinLength.invoke()
                s.toString().length > inputProperties.maxLength -> error = onErrorMaxLength.invoke()
                else -> error = null
            }
            // As in the TextInputLayout version, this value check runs only when the length
            // check passed. Unparsable text is treated as 0.0.
            if (inputProperties.type == "number" && error == null) {
                val doubleValue = s.toString().toDoubleOrNull() ?: 0.0
                when {
                    // Example: with minValue 1 and maxValue 100, the text "150" passes the length
                    // check, parses to 150.0 and sets the max value error.
                    doubleValue < inputProperties.minValue -> error = onErrorMinValue.invoke()
                    doubleValue > inputProperties.maxValue -> error = onErrorMaxValue.invoke()
                    else -> error = null
                }
            }
        }
    })
}
