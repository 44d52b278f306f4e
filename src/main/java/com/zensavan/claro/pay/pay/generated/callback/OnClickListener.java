/*
 * Turns View clicks into calls on one Listener, passing a fixed source id so a single handler can
 * serve several views by switching on that id.
 */
package com.zensavan.claro.pay.pay.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the clicked view and this wrapper's source id to the shared listener.
        mListener._internalCallbackOnClick(mSourceId, arg0); 
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
