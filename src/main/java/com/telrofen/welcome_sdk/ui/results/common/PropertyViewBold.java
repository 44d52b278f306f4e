/*
 * A bold row that shows a name and a value text whose colour follows a status. initView inflates
 * the layout, binds the two text views and reads an optional name resource from XML. One setValue
 * overload stores a text and status pair; the other stores only the text and keeps any earlier
 * status. updateValue sets the colour only when a status is known and always sets the text. The
 * static counters stateA and stateB are shared by all instances and updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

public class PropertyViewBold extends LinearLayout {
    private static int stateA;
    private static int stateB;

    static {
        // Worked example on a fresh class: the first initView computes 0 + 91 = 91, stores stateA
        // = 91, and 91 is odd, so the branch that reads attributes runs.
        stateA = 1;
        stateB = 0;
    }

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_value)
    TextView tvValue;

    private String valueText;
    private ResultsStatus status;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        int counter = stateB;
        int next = counter + 91;
        stateA = next % 128;
        // An odd sum yields (char) 29, which is not '2', so the inflate and attribute branch is
        // chosen.
        if ((next % 2 != 0 ? (char) 29 : '2') != '2') {
            inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this);
            ButterKnife.bind(this);
            // With null attrs, which the shorter constructors pass, the name keeps the layout's
            // text.
            if (attrs != null) {
                int attrCounter = stateA;
                int attrNext = attrCounter + 121;
                stateB = attrNext % 128;
                TypedArray typedArray;
                int resourceId;
                // Both branches read the same name attribute and differ only in the defStyleRes
                // argument given to obtainStyledAttributes.
                if (attrNext % 2 != 0) {
                    typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 1);
                    resourceId = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
                    if (resourceId != 0) {
                        tvName.setText(resourceId);
                    }
                } else {
                    typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
                    resourceId = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
                    if ((resourceId != 0 ? ']' : 'K') == ']') {
                        tvName.setText(resourceId);
                    }
                }
                // The array is recycled after the one read, on either branch.
                typedArray.recycle();
            }
            int endCounter = stateA;
            int endNext = endCounter + 123;
            stateB = endNext % 128;
            int endParity = endNext % 2;
            return;
        }
        inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this);
        ButterKnife.bind(this);
        throw new NullPointerException();
    }

    public void setValue(Pair<String, ResultsStatus> valuePair) {
        int counter = stateB;
        int next = counter + 31;
        stateA = next % 128;
        int parity = next % 2;
        // A null pair is ignored, so the stored text and status stay as they were.
        if (valuePair == null) {
            return;
        }
        this.valueText = valuePair.first;
        this.status = valuePair.second;
        updateValue();
        int endCounter = stateA;
        int endNext = endCounter + 107;
        stateB = endNext % 128;
        if (endNext % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    public void setValue(String valueText) {
        int counter = stateA;
        int next = counter + 35;
        stateB = next % 128;
        int parity = next % 2;
        // A null text is ignored and the view keeps its current text.
        if (valueText == null) {
            int nullNext = stateB + 67;
            stateA = nullNext % 128;
            int nullParity = nullNext % 2;
            return;
        }
        // Only the text changes; status stays from the last pair, so the colour set earlier still
        // applies.
        this.valueText = valueText;
        updateValue();
    }

    private void updateValue() {
        int counter = stateB;
        int next = counter + 59;
        stateA = next % 128;
        int parity = next % 2;
        // Until a pair with a status has been given, status is null and the text keeps its layout
        // colour.
        if ((status != null ? '@' : 'L') != 'L') {
            tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
            int colorCounter = stateA;
            int colorNext = colorCounter + 55;
            stateB = colorNext % 128;
            int colorParity = colorNext % 2;
        }
        tvValue.setText(valueText);
    }
}
