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

    static IncodeWelcomeRepository access$21800(VideoConferencePresenter presenter) {
        return presenter.repository;
    }

    static IncodeWelcomeRepository getScreen(VideoConferencePresenter presenter) {
        return presenter.repository;
    }

    static VideoConferenceContract.View viewOf(VideoConferencePresenter presenter) {
        return presenter.view;
    }

    static VideoConferenceContract.View getListener(VideoConferencePresenter presenter) {
        return presenter.view;
    }

    static Session access$25000(VideoConferencePresenter presenter) {
        return presenter.session;
    }

    static Publisher access$35200(VideoConferencePresenter presenter) {
        return presenter.publisher;
    }

    static void assignPublisher(VideoConferencePresenter presenter, Publisher publisher) {
        presenter.publisher = publisher;
    }

    static Subscriber access$23200(VideoConferencePresenter presenter) {
        return presenter.subscriber;
    }

    static void access$32400(VideoConferencePresenter presenter, Subscriber subscriber) {
        presenter.subscriber = subscriber;
    }

    /** The executive's stream arrived. */
    static void access$34400(VideoConferencePresenter presenter) {
        presenter.executiveStreamReceived = true;
    }

    static boolean access$30800(VideoConferencePresenter presenter) {
        return presenter.executiveStreamReceived;
    }
}
