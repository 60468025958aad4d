/*
 * Adapts an Android Handler into a coroutine dispatcher: dispatch posts blocks to the handler, and
 * delays and timeouts become delayed posts that are removed again on cancellation or disposal.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util.handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on the handler's thread. With invokeImmediately, work already on that thread
 * runs at once instead of being posted.
 */
class ChoreographerCallback(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : AbstractFrameCallback() {

    /**
     * The immediate variant keeps the same handler and name; a dispatcher that already runs
     * immediately returns itself rather than a new wrapper.
     */
    override val immediate: MainCoroutineDispatcher =
        if (invokeImmediately) this else ChoreographerCallback(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The runnable already runs on the handler's thread, so the continuation resumes there
        // without a second dispatch.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    override fun toString(): String = toStringInternalImpl() ?: (name ?: handler.toString())

    private companion object {
        // Half of Long.MAX_VALUE, so postDelayed adding the delay to the current uptime stays
        // below Long.MAX_VALUE.
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
