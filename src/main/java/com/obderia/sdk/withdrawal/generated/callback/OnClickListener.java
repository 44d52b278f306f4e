package com.obderia.sdk.withdrawal.generated.callback;

/**
 * Forwards a click to its listener with a fixed source id, so one listener can serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }


    @Override
    public void onClick(android.view.View arg0) {
        this.mListener._internalCallbackOnClick(
            mSourceId , arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
