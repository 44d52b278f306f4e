/*
 * Dagger module that keeps the review-photo view given at construction and supplies it wherever
 * the graph needs that view.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewPhotoPresenterModule {

    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        mView = view;
    }

    @Provides
    ReviewPhotoContract.View provideIdValidationView() {
        return mView;
    }
}
