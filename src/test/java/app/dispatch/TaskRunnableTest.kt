/*
 * Runs TaskRunnable with type numbers 0 through 7 under Robolectric, each with its own kind of
 * target and argument, and checks the effect on that target: scripts evaluated, a call dispatched,
 * an entry registered, a view raised, a guard released, a pre-draw listener removed, a typeface
 * passed on.
 */
package app.dispatch

import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.c0_2
import androidx.biometric.y_2
import androidx.fragment.app.w_2
import app.bridge.JsPayload
import app.errors.EventDispatcher
import app.fragment.FragmentHolder
import app.plugin.PluginCall
import app.scope.ScopeGuard
import app.text.TypefaceConsumer
import app.transition.ResultCallback
import app.transition.StateFlags
import app.transition.TransitionState
import app.view.PreDrawListener
import com.getcapacitor.cordova.MockCordovaWebViewImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun evaluatesQueuedScriptsOnTheBridgesWebView() {
        val webView = WebView(context)
        val bridge = MockCordovaWebViewImpl.CapacitorEvalBridgeMode(webView)
        val payload = JsPayload("first()", "second()")
        // One payload is shared by all three runnables; after one run the first script is the last
        // evaluated, after three the second.
        TaskRunnable(0, bridge, payload).run()
        assertEquals("first()", shadowOf(webView).lastEvaluatedJavascript)
        TaskRunnable(0, bridge, payload).run()
        TaskRunnable(0, bridge, payload).run()
        assertEquals("second()", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun dispatchesAndRegistersThePayload() {
        val call = PluginCall()
        var dispatched: PluginCall? = null
        // Type 1 should hand the very same call object to the dispatcher.
        TaskRunnable(1, EventDispatcher { dispatched = it }, call).run()
        assertSame(call, dispatched)

        val owner = w_2(c0_2())
        val list = c0_2()
        // Type 2 should add one entry to the owner's list, holding the passed list in a and the
        // owner in b.
        TaskRunnable(2, owner, list).run()
        val item = owner.c.items.single()
        assertSame(list, item.a)
        assertSame(owner, item.b)
    }

    @Test
    fun branchThreeThrows() {
        // Type 3 is expected to throw when its argument is null.
        assertThrows(NullPointerException::class.java) { TaskRunnable(3, FrameLayout(context), null).run() }
    }

    @Test
    fun bringsTheHostViewToFrontBeforeTheCallback() {
        val parent = FrameLayout(context)
        val view = View(context)
        parent.addView(view)
        // The host view starts at index 0 with a sibling at index 1; raising it to the front makes
        // it the last child, index 1, which the callback checks.
        parent.addView(View(context))
        val holder = FragmentHolder(y_2(view))
        var frontAtCallback = false
        TaskRunnable(4, holder, ResultCallback { frontAtCallback = it === holder && parent.getChildAt(1) === view }).run()
        assertTrue(frontAtCallback)
    }

    @Test
    fun releasesTheGuardAlsoWhenTheTaskThrows() {
        var released = 0
        val guard = ScopeGuard { released++ }
        var ran = false
        TaskRunnable(5, guard, Runnable { ran = true }).run()
        assertThrows(IllegalStateException::class.java) { TaskRunnable(5, guard, Runnable { throw IllegalStateException() }).run() }
        assertTrue(ran)
        // Two releases mean the guard is let go after a normal run and after a throwing one, and
        // the exception still reaches the caller.
        assertEquals(2, released)
    }

    @Test
    fun cleansUpTheTransitionOnlyWhenCompleted() {
        val view = View(context)
        val state = TransitionState(view).apply { pending = Any() }
        val listener = PreDrawListener(state)
        view.viewTreeObserver.addOnPreDrawListener(listener)
        // ViewTreeObserver keeps pre-draw listeners in this internal list, read by reflection to
        // count registrations.
        val listeners = ReflectionHelpers.getField<Any>(view.viewTreeObserver, "mOnPreDrawListeners")
        fun count() = ReflectionHelpers.callInstanceMethod<Int>(listeners, "size")

        // With the flag false the transition stays active and the listener stays registered.
        TaskRunnable(6, listener, StateFlags(false)).run()
        assertTrue(state.active)
        assertEquals(1, count())

        // With the flag true the state is cleared and the listener removed from the observer.
        TaskRunnable(6, listener, StateFlags(true)).run()
        assertFalse(state.active)
        assertNull(state.pending)
        assertEquals(0, count())
    }

    @Test
    fun otherTypesApplyTheTypeface() {
        var applied: Typeface? = null
        TaskRunnable(7, TypefaceConsumer { applied = it }, Typeface.MONOSPACE).run()
        assertSame(Typeface.MONOSPACE, applied)
    }
}
