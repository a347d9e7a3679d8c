/*
 * Checks that ThrowableHandler, given a RequestContext and false, answers true from handle and
 * logs the throwable exactly once at error level with the context's string in the message, as
 * captured by Robolectric's ShadowLog.
 */
package app.errors

import android.util.Log
import app.core.RequestContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ThrowableHandlerTest {
    @Test
    fun handleReportsWithContextAndAnswersTrue() {
        val context = RequestContext()
        val error = IllegalStateException("boom")
        assertTrue(ThrowableHandler(context, false).handle(error))
        val logged = ShadowLog.getLogs().single { it.throwable === error }
        assertEquals(Log.ERROR, logged.type)
        assertTrue(logged.msg.contains(context.toString()))
    }
}
