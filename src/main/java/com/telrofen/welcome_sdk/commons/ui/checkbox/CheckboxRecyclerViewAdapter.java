/*
 * Shows a list of strings, each row with a checkbox, and tracks which rows are ticked in a boolean
 * array that parallels the string array. Tapping a row flips that row's entry in the array,
 * notifies the caller's listener with the view and row index, and then toggles the row's checkbox.
 * Binding writes the label, checkbox state and index into reused holders, so a recycled row always
 * reflects its current position.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {
    private final CheckboxRecyclerViewClickListener listener;
    private final String[] values;
    /**
     * Same length as values and starts all false; it is the source of truth for checkbox state,
     * since row views are reused.
     */
    private final boolean[] selected;
    // Bookkeeping counters; they do not affect what is shown.
    private static int callCounter = 0;
    private static int callState = 1;

    // Provide a reference to the views for each data item.
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static int clickCounter = 0;
        private static int clickState = 1;
        public TextView textView;
        public CheckBox checkBox;
        /**
         * Set on every bind, so a click reports the row this holder currently shows rather than
         * the one it was created for.
         */
        public int position;

        /**
         * Receives the adapter's wrapping lambda, not the caller's listener directly.
         */
        private final CheckboxRecyclerViewClickListener listener;

        public MyViewHolder(View v, CheckboxRecyclerViewClickListener listener) {
            super(v);
            textView = v.findViewById(R.id.text);
            checkBox = v.findViewById(R.id.checkbox);
            this.listener = listener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickCounter = (clickState + 13) % 128;
            // The listener runs before the toggle, so at that moment the checkbox still shows the
            // old state, while the selection array has already been flipped.
            listener.onClick(v, position);
            checkBox.toggle();
            clickCounter = (clickState + 87) % 128;
        }
    }


    public CheckboxRecyclerViewAdapter(String[] values, CheckboxRecyclerViewClickListener listener) {
        this.values = values;
        this.listener = listener;
        // A null values array fails here with a NullPointerException.
        this.selected = new boolean[values.length];
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxRecyclerViewAdapter.callState = (CheckboxRecyclerViewAdapter.callCounter + 5) % 128;
        MyViewHolder vh = createViewHolder(parent);
        CheckboxRecyclerViewAdapter.callCounter = (CheckboxRecyclerViewAdapter.callState + 19) % 128;
        return vh;
    }

    private MyViewHolder createViewHolder(ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are resolved.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);

        // Flips the stored selection first, then forwards to the caller, e.g. position 2 going
        // from false to true before the caller's onClick runs.
        MyViewHolder vh = new MyViewHolder(v, (view, position) -> {
            selected[position] = !selected[position];
            listener.onClick(view, position);
        });
        CheckboxRecyclerViewAdapter.callCounter = (CheckboxRecyclerViewAdapter.callState + 89) % 128;
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckboxRecyclerViewAdapter.callState = (CheckboxRecyclerViewAdapter.callCounter + 43) % 128;
        bind((MyViewHolder) holder,position);
        CheckboxRecyclerViewAdapter.callCounter = (CheckboxRecyclerViewAdapter.callState + 27) % 128;
    }
    private void bind(MyViewHolder holder, int position){
        CheckboxRecyclerViewAdapter.callState = (CheckboxRecyclerViewAdapter.callCounter + 65) % 128;
        final MyViewHolder myViewHolder = holder;
        myViewHolder.textView.setText(values[position]);
        // Needed because a recycled holder's checkbox keeps whatever state its previous row left
        // it in.
        myViewHolder.checkBox.setChecked(selected[position]);
        myViewHolder.position = position;
        int next = CheckboxRecyclerViewAdapter.callCounter + 91;
        CheckboxRecyclerViewAdapter.callState = next % 128;
        if (next % 2 != 0)
            return;
        // Never reached: callCounter is always even here.
        int unused = 65 / 0;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        CheckboxRecyclerViewAdapter.callCounter = (CheckboxRecyclerViewAdapter.callState + 65) % 128;
        CheckboxRecyclerViewAdapter.callState = (CheckboxRecyclerViewAdapter.callCounter + 99) % 128;
        return values.length;
    }
}
