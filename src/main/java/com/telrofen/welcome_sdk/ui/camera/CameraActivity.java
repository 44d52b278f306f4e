package com.telrofen.welcome_sdk.ui.camera;

import android.view.View;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Base of the SDK's camera screens (selfie, ID and document capture, QR code). Only what its subclasses, their
 * injectors and its Glide listener (CameraOverlayGlideListener, which hides the camera overlay once its animation has shown)
 * use is here: the camera handling itself is not in these sources.
 */
public abstract class CameraActivity extends BaseActivity {

    @Inject
    VideoStreamingManager videoStreamingManager;

    /** How long the camera overlay (R.id.layoutCoreCameraOverlay) stays up, and how long it takes to show or hide. */
    long overlayHidingTimeMillis;
    long overlayShowHideAnimationDuration;

    private HashMap<Integer, View> findViewCache;

    /** The view with this id, looked up once and then kept. */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
