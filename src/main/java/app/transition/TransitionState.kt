package app.transition

import android.view.View

/** The state of a transition running on a view. */
class TransitionState(
    val view: View,
) {
    /**
     * Starts true, so a new state counts as running until it is cleared.
     */
    var active = true
    var pending: Any? = null
}
