package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * One question of the video selfie's interview as the server sends it; the questions step shows its text, getQuestion(),
 * one question at a time.
 */
public class QuestionBean {
    private final String question;

    public QuestionBean(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
