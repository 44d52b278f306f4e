/*
 * Dagger module that supplies the view passed to its constructor as the
 * VideoConferenceContract.View binding, so injected presenters receive that exact instance.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.Provides;

@dagger.Module
public class VideoConferencePresenterModule {
   private static int callSeed;
   private static int offsetState = 1;
   private final VideoConferenceContract.View mView;

   public VideoConferencePresenterModule(VideoConferenceContract.View mView) {
      this.mView = mView;
   }

   @Provides
   VideoConferenceContract.View provideVideoConferenceView() {
      // callSeed is never assigned, so it stays 0: nextCounter is 97, which is odd, selecting 17,
      // so the stored view is returned.
      int seed = callSeed;
      int counter = seed + 1;
      offsetState = counter % 128;
      int parity = counter % 2;
      VideoConferenceContract.View view = this.mView;
      int nextCounter = seed + 97;
      offsetState = nextCounter % 128;
      if ((nextCounter % 2 == 0 ? 75 : 17) != 75) {
         return view;
      }
      try {
         ((Object)null).hashCode();
         throw null;
      } catch (Throwable thrown) {
         throw thrown;
      }
   }
}
