package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Inject;

/**
 * The video conference with an executive, over an OpenTok session: once connected, this device's camera is
 * published (VideoConferenceSessionListener, its publisher listener VideoConferencePublisherListener) and the executive's
 * stream is subscribed to and shown. The conference ends well when the executive's stream drops after it was
 * received, and with an error otherwise.
 */
public class VideoConferencePresenter {
    private final IncodeWelcomeRepository repository;
    private final VideoConferenceContract.View view;
    private Session session;
    private Publisher publisher;
    private Subscriber subscriber;
    private boolean executiveStreamReceived;

    @Inject
    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** Joins the session with its credentials; the session's listener does the rest. */
    public void connect(Context context, String apiKey, String sessionId, String token) {
        session = new Session.Builder(context, apiKey, sessionId).build();
        session.setSessionListener(new VideoConferenceSessionListener(this, context));
        session.connect(token);
    }

    public void onDestroy() {
        if (session != null) {
            session.disconnect();
        }
    }

    static IncodeWelcomeRepository repositoryOf(VideoConferencePresenter presenter) {
        return presenter.repository;
    }

    static VideoConferenceContract.View viewOf(VideoConferencePresenter presenter) {
        return presenter.view;
    }

    static Session sessionOf(VideoConferencePresenter presenter) {
        return presenter.session;
    }

    static Publisher publisherOf(VideoConferencePresenter presenter) {
        return presenter.publisher;
    }

    static void assignPublisher(VideoConferencePresenter presenter, Publisher publisher) {
        presenter.publisher = publisher;
    }

    static Subscriber subscriberOf(VideoConferencePresenter presenter) {
        return presenter.subscriber;
    }

    static void assignSubscriber(VideoConferencePresenter presenter, Subscriber subscriber) {
        presenter.subscriber = subscriber;
    }

    /** The executive's stream arrived. */
    static void markExecutiveStreamReceived(VideoConferencePresenter presenter) {
        presenter.executiveStreamReceived = true;
    }

    static boolean wasExecutiveStreamReceived(VideoConferencePresenter presenter) {
        return presenter.executiveStreamReceived;
    }
}
