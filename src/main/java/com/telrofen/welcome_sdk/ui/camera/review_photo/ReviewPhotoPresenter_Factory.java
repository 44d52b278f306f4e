/*
 * Dagger factory that builds a ReviewPhotoPresenter from a repository provider and a view
 * provider. get() takes one value from each provider and passes both to newInstance, which calls
 * the presenter constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Factory<ReviewPhotoPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<ReviewPhotoContract.View> mViewProvider;

  public ReviewPhotoPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReviewPhotoContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReviewPhotoPresenter get() {
    // Every call runs the constructor, so each get() returns a new presenter; the repository is
    // fetched before the view, in the constructor's argument order.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
  }

  public static ReviewPhotoPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReviewPhotoContract.View> mViewProvider) {
    return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, with no providers involved.
   */
  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      ReviewPhotoContract.View mView) {
    return new ReviewPhotoPresenter(mIncodeWelcomeRepository, mView);
  }
}
