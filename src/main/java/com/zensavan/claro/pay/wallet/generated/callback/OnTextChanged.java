/*
 * Forwards text change events to a shared Listener together with a fixed source id, so that one
 * listener can serve several views.
 */
package com.zensavan.claro.pay.wallet.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int count, int after) {

        // The arguments pass through unchanged, in the order they were received.
        mListener._internalCallbackOnTextChanged(mSourceId, s, start, count, after);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence text1, int text2, int text3, int text4);
    }
}
