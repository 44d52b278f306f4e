/*
 * Button that works out its tracking action when it is attached and then sends one user event per
 * press. The action comes from a constructor argument, or from the layout or theme attributes if
 * none was given. The view model is fetched from InjectorUtils at attach time, and the touch
 * listener is installed only then, so no event is sent before onAttachedToWindow runs. The session
 * key is read from VestaDataCollector at the moment of each press.
 */
package com.galnenex.sdk.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.galnenex.sdk.ButtonTrackingAction;
import com.galnenex.sdk.VestaDataCollector;
import com.galnenex.sdk.apidatacollector.R;
import com.galnenex.sdk.di.InjectorUtils;
import com.galnenex.sdk.viewmodel.DataCollectorViewModel;

/**
 * This class is a custom AppCompatButton class used to make easy the button click events
 * tracker. This class sets an onTouch listener that records a user event with the button's
 * tracking action whenever the button is pressed.
 *
 * @see ButtonTrackingAction The action used as the button identification.
 */
public class TrackingButton extends AppCompatButton {

    private ButtonTrackingAction buttonTrackingAction;
    /**
     * Read in each constructor and kept until attach, so the tracking action is resolved there
     * rather than at construction.
     */
    private TypedArray attributes;

    private DataCollectorViewModel dataCollectorViewModel;

    public TrackingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingButton, 0, 0);
    }

    public TrackingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingButton, defStyle, 0);
    }

    public TrackingButton(Context context, ButtonTrackingAction buttonTrackingAction) {
        super(context);
        this.buttonTrackingAction = buttonTrackingAction;
        attributes = context.getTheme().obtainStyledAttributes(R.styleable.TrackingButton);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Skipped when isInEditMode is true, so a layout preview fetches no view model and
            // sets no touch listener.
            dataCollectorViewModel = InjectorUtils.provideDataCollectorViewModel((Application) getContext().getApplicationContext());
            initByAttributes();
        }
    }

    private void initByAttributes() {
        if (buttonTrackingAction == null) {
            // An action passed to the constructor or to the setter takes precedence. Otherwise the
            // integer attribute is used as the enum ordinal, so a value of 2 selects values()[2].
            buttonTrackingAction = ButtonTrackingAction.values()[attributes.getInt(R.styleable.TrackingButton_tracking_action, -1)];
        }
        setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String sessionId = VestaDataCollector.sessionKey;
                // The event carries the action's enum name and a duration of 0; its result is
                // observed with an empty observer and otherwise ignored.
                dataCollectorViewModel.insertUserEvents(sessionId, getButtonTrackingAction().name(), 0L).observeForever(result -> {});
            }
            // Returning false leaves the touch unconsumed, so the usual press handling and click
            // listeners still run.
            return false;
        });
    }

    public ButtonTrackingAction getButtonTrackingAction() {
        return buttonTrackingAction;
    }

    public void setButtonTrackingAction(ButtonTrackingAction buttonTrackingAction) {
        this.buttonTrackingAction = buttonTrackingAction;
    }
}
