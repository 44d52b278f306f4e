/*
 * Adapts an after-text-changed event to a shared Listener and tags each call with the source id
 * fixed at construction, so one listener can tell which view fired.
 */
package com.zensavan.claro.pay.msisdn.generated.callback;

public final class AfterTextChanged implements  androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener; final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }



    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        this.mListener._internalCallbackAfterTextChanged(
            mSourceId , arg0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
