package app.launcher

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** A message for the drawer's message line, given by its string resource. */
class ErrorMessage private constructor(val resId: Int) {
    /** The message's text, read through the shared app context. */
    val text: String
        get() = Strings.formatString(resId)

    companion object {
        fun of(resId: Int): ErrorMessage = ErrorMessage(resId)
    }
}

/**
 * Shows message: the text is set, the flag raised and the counter bumped, so the pending reset
 * (DelayedReset) starts over.
 */
internal fun showError(shown: MutableState<Boolean>, text: MutableState<String>, counter: MutableIntState, message: ErrorMessage) {
    text.value = message.text
    shown.value = true
    counter.intValue += 1
}

/** What a card opens: the key of the target's link (an app's key, a file's path, a contact's lookup key). */
internal val LinkTarget2.target: String
    get() = link.key
