package com.zensavan.claro.pay.funding.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Forwards the text-change event to a shared listener, tagged with the source id so one listener
 * can serve several bound views.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener; final int mSourceId ;
    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public  void afterTextChanged(Editable editable) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId , editable);
    }
    /**
     * Implemented by the binding class; sourceId tells which view raised the event.
     */
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0);
    }
}
