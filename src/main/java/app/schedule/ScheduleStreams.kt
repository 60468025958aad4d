package app.schedule

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Lets a schedule stream through only when its value changes, so an equal re-emission (the same
 * day, the same list) does not redraw the timeline.
 */
fun <T> Observable<T>.bind(): Observable<T> = distinctUntilChanged()

/**
 * Does the work on the IO scheduler and delivers the results on the main thread, where the
 * timeline is drawn.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Disposes the subscription unless it is missing or already disposed.
 */
fun Disposable?.disposeSafely() {
    if (this != null && !isDisposed) dispose()
}
