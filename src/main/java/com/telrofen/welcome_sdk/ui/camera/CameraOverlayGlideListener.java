/*
 * Handles the outcome of a Glide image load for the camera overlay. A successful load posts the
 * supplied Runnable on the overlay view, delayed by the activity's hiding time plus its animation
 * duration. A failed load is only logged. The raw callback hands the typed resource to its
 * Drawable overload and steps two static counters shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.R;

import timber.log.Timber;

class CameraOverlayGlideListener implements RequestListener {
    private static int currentValue = 0;
    private static int nextValue = 1;
    private boolean val$flag;
    private CameraActivity activity;
    private Runnable hideOverlay;

    CameraOverlayGlideListener(CameraActivity activity, Runnable r) {

        this.activity = activity;
        this.hideOverlay = r;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // nextValue starts at 1 and each call adds 134 modulo 128 (net +6), so it stays odd: 1, 7,
        // 13, and so on. That keeps counter even and parity at 1.
        int counter = nextValue + 123;
        currentValue = counter % 128;
        int parity = counter % 2 != 0 ? 0 : 1;
        boolean ready = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        if (parity == 0) {
            // Odd counter values fail deliberately.
            int trap = 97 / 0;
        }
        int next = currentValue + 11;
        nextValue = next % 128;
        return ready;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Timber.e(e, "Glide.onLoadFailed", new Object[0]);
        // Returning false lets Glide go on with its default handling of the failure.
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Timber.d("Glide.onResourceReady", new Object[0]);
        // With an hiding time of 3000 and an animation of 300, the Runnable fires 3300 ms after
        // the image is ready.
        this.activity._$_findCachedViewById(R.id.layoutCoreCameraOverlay).postDelayed(this.hideOverlay, this.activity.overlayHidingTimeMillis + this.activity.overlayShowHideAnimationDuration);
        return false;
    }
}
