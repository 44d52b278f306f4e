package com.galnenex.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.galnenex.sdk.TrackingTag;
import com.galnenex.sdk.apidatacollector.R;

/**
 * This class is a custom AppCompatEditText class used to make easy the tracker of EditText
 * fields. This EditText has a TrackingTag field that identifies its typing session. When the view
 * is attached to the window, a TextWatcher is added that will be called whenever a change on the
 * EditText occurs, and an onTouchListener is configured to count every click on the field.
 *
 * @see #numberOfClicks This is used to track every time a user clicks on this EditText.
 *
 * @see #trackingTag This is how the typing session is identified.
 */
public class TrackingEditText extends AppCompatEditText {

    private TrackingTag trackingTag;
    private TypedArray attributes;
    private VestaTextWatcher textWatcher;
    /**
     * Counts touch presses since creation or the last setNumberOfClicks call; it is not reset on
     * detach.
     */
    private int numberOfClicks;

    public TrackingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingEditText, 0, 0);
    }

    public TrackingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrackingEditText, defStyle, 0);
    }

    public TrackingEditText(Context context, TrackingTag trackingTag) {
        super(context);
        this.trackingTag = trackingTag;
        attributes = context.getTheme().obtainStyledAttributes(R.styleable.TrackingEditText);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike the other widgets, the tag is resolved even in edit mode, so a preview without
        // the attribute fails at values()[-1].
        initByAttributes();
    }

    private void initByAttributes() {
        if (trackingTag == null) {
            // A missing tracking_tag attribute yields -1, which makes the array lookup throw.
            trackingTag = TrackingTag.values()[attributes.getInt(R.styleable.TrackingEditText_tracking_tag, -1)];
        }
        if (!isInEditMode() && textWatcher == null) {
            // The watcher is added only once, so a view that is detached and attached again
            // keeps a single watcher.
            textWatcher = new VestaTextWatcher(getContext(), this);
            addTextChangedListener(textWatcher);
        }
        setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                numberOfClicks = numberOfClicks + 1;
            }
            // Not consuming the touch keeps focus, cursor placement and the keyboard working.
            return false;
        });
    }

    public TrackingTag getTrackingTag() {
        return trackingTag;
    }

    public void setTrackingTag(TrackingTag trackingTag) {
        this.trackingTag = trackingTag;
    }

    public int getNumberOfClicks() {
        return numberOfClicks;
    }

    public void setNumberOfClicks(int numberOfClicks) {
        this.numberOfClicks = numberOfClicks;
    }
}
