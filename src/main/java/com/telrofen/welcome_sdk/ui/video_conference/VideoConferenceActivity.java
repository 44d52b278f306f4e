package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.ui.BaseActivity;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The video conference screen (the call with an executive), which hosts VideoConferenceChatFragment. Here is what
 * the chat reads from it: the messages so far, the bus that announces a new one, and the bus the user's own messages
 * go out on. The call itself (its views and its presenter's OpenTok session) is not in these sources.
 */
public abstract class VideoConferenceActivity extends BaseActivity {
    private final List<VideoConferenceChatMessage> chatMessages = new ArrayList<>();
    private final PublishSubject<VideoConferenceChatMessage> newChatMessagePublishSubject = PublishSubject.create();
    private final PublishSubject<VideoConferenceChatMessage> userChatPublishSubject = PublishSubject.create();

    public List<VideoConferenceChatMessage> getChatMessages() {
        return chatMessages;
    }

    public PublishSubject<VideoConferenceChatMessage> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    public PublishSubject<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }
}
