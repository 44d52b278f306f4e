package com.obderia.sdk.signin.generated.callback;

/**
 * Forwards onTextChanged and all its arguments to its listener, tagging them with the source id
 * given at construction.
 */
public final class OnTextChanged implements  androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener; final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }



    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        this.mListener._internalCallbackOnTextChanged(
            mSourceId , arg0, arg1, arg2, arg3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
