package com.telrofen.welcome_sdk.ui.video_conference;

/** Who wrote a chat message; ChatAdapter takes the ordinal as the view type (0: interviewer, 1: user). */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
