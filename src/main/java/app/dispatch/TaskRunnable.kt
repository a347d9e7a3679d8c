/*
 * Runs one of several small jobs chosen by the integer type, casting target and payload to
 * whatever that job needs. A caller must pair each type with a matching target and payload, or the
 * cast throws ClassCastException when run() is called. The jobs are: evaluating the next queued
 * script, dispatching a plugin call, ending a view transition, bringing a view to the front before
 * reporting a result, running a task under a guard, removing a pre-draw listener once a state is
 * complete, and applying a typeface.
 */
package app.dispatch

import app.plugin.PluginCall
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.activity.c0_2
import androidx.activity.g
import androidx.biometric.y_2
import androidx.fragment.app.w_2
import app.errors.EventDispatcher
import com.getcapacitor.cordova.MockCordovaWebViewImpl
import app.view.PreDrawListener
import app.scope.ScopeGuard
import app.bridge.JsPayload
import app.text.TypefaceConsumer
import app.fragment.FragmentHolder
import app.transition.ResultCallback
import app.transition.StateFlags
import app.transition.TransitionState

class TaskRunnable(
    val type: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val bridgeMode = target as MockCordovaWebViewImpl.CapacitorEvalBridgeMode
                val script = (payload as JsPayload)
                    .nextScript()
                // When nextScript yields null, nothing is evaluated and the branch does nothing.
                if (script != null) {
                    bridgeMode
                        .a
                        .evaluateJavascript(
                            script,
                            null,
                        )
                }
            }
            // The payload cast is nullable, so a null payload reaches dispatch as null instead of
            // failing the cast.
            1 -> (target as EventDispatcher).dispatch(payload as PluginCall?)
            2 -> {
                with(target as w_2) {
                    c.a(
                        g(payload as c0_2?, target),
                    )
                }
            }
            3 -> {
                (target as ViewGroup).endViewTransition(null)
                // This branch never completes normally.
                throw NullPointerException()
            }
            4 -> {
                val holder = target as FragmentHolder
                val callback = payload as ResultCallback
                ((holder.host as y_2)
                    .y())
                    .bringToFront()

                // The callback runs only after the host's view has been brought to the front.
                callback.onResult(holder)
            }
            5 -> {
                with(target as ScopeGuard) {
                    val task = payload as Runnable
                    // The finally block calls release even when the task throws, and the exception
                    // still propagates.
                    try {
                        task.run()
                    } finally {
                        release()
                    }
                }
            }
            6 -> {
                val observer = target as PreDrawListener

                // Only a completed state removes the listener; otherwise it stays registered and
                // state is left unchanged.
                if ((payload as StateFlags).completed) {
                    val state = observer.state as TransitionState
                    state.active = false
                    state.pending = null
                    // The listener is removed from the observer of the view stored in the state.
                    state.view.viewTreeObserver.removeOnPreDrawListener(observer)
                }
            }
            else -> (target as TypefaceConsumer).applyTypeface(payload as Typeface?)
        }
    }
}
