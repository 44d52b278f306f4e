/*
 * Spinner that measures how long its dropdown stays open and reports that time as a typing event.
 * performClick records the open time and sets a flag. When the window later regains focus with the
 * flag set, performClosedEvent clears the flag, notifies the optional listener and sends an
 * activity-stream event whose duration is the open time in milliseconds. The tracking tag and the
 * view model are resolved in onAttachedToWindow, so both must be in place before a close is
 * reported.
 */
package com.galnenex.sdk.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import com.galnenex.sdk.TrackingTag;
import com.galnenex.sdk.VestaDataCollector;
import com.galnenex.sdk.apidatacollector.R;
import com.galnenex.sdk.di.InjectorUtils;
import com.galnenex.sdk.model.TypingEvent;
import com.galnenex.sdk.utils.Constants;
import com.galnenex.sdk.utils.Utils;
import com.galnenex.sdk.viewmodel.DataCollectorViewModel;

import java.util.Date;

public class TrackingSpinner extends AppCompatSpinner {
    /**
     * Optional callback for the open and close moments detected by performClick and
     * onWindowFocusChanged.
     */
    public interface OnSpinnerEventsListener {

        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);

    }

    /**
     * Time of the most recent performClick; performClosedEvent subtracts it from the current time.
     */
    private Date startDate;

    // Listener
    private OnSpinnerEventsListener mListener;

    // Flags
    private boolean mOpenInitiated = false;
    /**
     * Loaded from the theme only by the (Context, int) constructor; initByAttributes reads it
     * unless a tag was set before attach.
     */
    private TypedArray attributes;

    private TrackingTag trackingTag;

    private DataCollectorViewModel dataCollectorViewModel;

    public TrackingSpinner(Context context) {
        super(context);
        attributes = context.getTheme().obtainStyledAttributes(R.styleable.TrackingSpinner);
    }

    /**
     * This constructor loads only theme attributes, so trackingTag must come from the theme or be
     * set before the view is attached.
     */
    public TrackingSpinner(Context context, int mode) {
        super(context, mode);
        attributes = context.getTheme().obtainStyledAttributes(R.styleable.TrackingSpinner);
    }

    public TrackingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingSpinner, 0, 0);
    }

    public TrackingSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingSpinner, defStyle, 0);
    }

    public TrackingSpinner(Context context, TrackingTag trackingTag) {
        super(context);
        this.trackingTag = trackingTag;
        attributes = context.getTheme().obtainStyledAttributes(R.styleable.TrackingSpinner);
    }

    public TrackingTag getTrackingTag() {
        return trackingTag;
    }

    public void setTrackingTag(TrackingTag trackingTag) {
        this.trackingTag = trackingTag;
    }

    public void setSpinnerEventsListener(
            OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    @Override
    public boolean performClick() {

        startDate = new Date();
        // register that the Spinner was opened so the close can be detected
        // when the window regains focus
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }

        return super.performClick();
    }

    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }

        // For example, a start at 1000 ms and a close at 3500 ms give 2500, which is sent below as
        // 2500.0.
        Long duration = new Date().getTime() - startDate.getTime();

        String sessionId = VestaDataCollector.sessionKey;
        // Only the duration and the tag vary between events. Clicks, KPM, keystrokes and the first
        // and last actions come from Constants.Defaults, and the timestamp is the current UTC time
        // from Utils.
        TypingEvent typingEvent = new TypingEvent(Constants.Defaults.CLICKS, Constants.Defaults.KPM, Constants.Defaults.KEYSTROKES, duration.doubleValue(), trackingTag.name(), Constants.Defaults.FIRST_ACTION, Constants.Defaults.LAST_ACTION, Utils.getUtcDateTime());
        dataCollectorViewModel.insertActivityStream(sessionId, typingEvent).observeForever(result -> {
        });
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // A focus gain counts as a close only after performClick has set the flag.
        // performClosedEvent clears the flag, so a later focus change does not report the same
        // close again.
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In edit mode no view model is fetched and the tag is not resolved.
        if (!isInEditMode()) {
            dataCollectorViewModel = InjectorUtils.provideDataCollectorViewModel((Application) getContext().getApplicationContext());
            initByAttributes();
        }
    }

    private void initByAttributes() {
        if (trackingTag == null) {
            // A tag passed to the constructor or to the setter takes precedence. Otherwise the
            // tracking_tag2 attribute is used as the enum ordinal.
            trackingTag = TrackingTag.values()[attributes.getInt(R.styleable.TrackingSpinner_tracking_tag2, -1)];
        }
    }
}
