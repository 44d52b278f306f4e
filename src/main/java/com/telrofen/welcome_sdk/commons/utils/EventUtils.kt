package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.analytics.interview.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventPayloadKey
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.HashMap

/**
 * The SDK's analytics events: each one is posted to the listener's event bus and sent, with its module and screen,
 * to the interview's event log on the server (fire and forget: a failed send is only logged).
 */
object EventUtils {
    @JvmField
    val KEY_SCREEN_NAME = EventPayloadKey.SCREEN_NAME.key()
    const val KEY_ID_CATEGORY = "idCategory"
    const val KEY_ANSWER = "answer"
    const val KEY_QUESTION_INDEX = "questionIndex"
    const val KEY_STATES = "states"

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?) {
        sendEvent(repository, event, module, null)
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, payload: Map<String, Any?>?) {
        val values = HashMap<String, Any>()
        payload?.forEach { (key, value) -> if (value != null) values[key] = value }
        repository.onEvent(event, values)
        repository.sendEvent(InterviewEvent(event.name, module?.name, values[KEY_SCREEN_NAME] as? String, values))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity, idCategory: IdCategory? = null) {
        sendEvent(repository, Event.TUTORIAL_SHOWN, activity.module,
            mapOf(KEY_SCREEN_NAME to activity.screenName.name, KEY_ID_CATEGORY to idCategory?.toString()))
    }

    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        sendEvent(repository, Event.CONTINUE, activity.module, mapOf(KEY_SCREEN_NAME to activity.screenName.name))
    }

    @JvmStatic
    fun sendExitPromptEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?) {
        sendEvent(repository, Event.EXIT_PROMPT, module, mapOf(KEY_SCREEN_NAME to screenName))
    }

    @JvmStatic
    fun sendExitConfirmedEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?, answer: String) {
        sendEvent(repository, Event.EXIT_CONFIRMED, module, mapOf(KEY_SCREEN_NAME to screenName, KEY_ANSWER to answer))
    }

    @JvmStatic
    fun sendVideoSelfieQuestionAnsweredEvent(repository: IncodeWelcomeRepository, questionIndex: Int) {
        sendEvent(repository, Event.VIDEO_SELFIE_QUESTION_ANSWERED, Modules.VIDEO_ONBOARDING,
            mapOf(KEY_QUESTION_INDEX to questionIndex))
    }

    @JvmStatic
    fun sendVideoSelfieProcessingEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, states: List<String>) {
        sendEvent(repository, event, module, mapOf(KEY_STATES to ArrayList(states)))
    }
}
