package app.view

import android.view.ViewTreeObserver

/** A pre-draw listener that carries the state it was registered for and lets drawing go on. */
class PreDrawListener(
    val state: Any?,
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning true lets the frame draw; returning false would cancel this frame.
     */
    override fun onPreDraw() = true
}
