/*
 * Shows the programme as a timeline in a toolbar fragment. onCreateView builds the view and
 * onViewCreated wires taps and the now button. Each onResume combines days, current day, venues
 * and session data through ScheduleCombiner, pushing every result into the timeline. onPause
 * removes the now-line listener that those results install.
 */
package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.schedule.ScheduleCombiner
import app.schedule.disposeSafely
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.screen.BaseToolbarFragment
import venuedetail.VenueDetailFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.jetbrains.anko.onClick

class ScheduleFragment : BaseToolbarFragment() {

    private lateinit var layout: NowTimelineView
    private var subscription: Disposable? = null

    /**
     * Resolved through Koin on first access; NONE skips locking, so it should only be read from
     * the main thread.
     */
    private val viewModel: ProgramViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, null, { ViewModelOwner.from(this, this) }, ProgramViewModel::class, null)
    }

    override fun makeStatusBarTransparent() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = NowTimelineView(requireContext())
        return layout.view
    }

    override fun onPause() {
        // Stops the timeline calling back into the view holder while paused; onResume installs a
        // new one.
        layout.timeline.setOnNowLineDrawListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription.disposeSafely()
    }

    override fun onResume() {
        super.onResume()
        // Local copy lets the lambdas below capture the view holder directly.
        val layout = layout

        // combineLatest emits only once all four sources have emitted, then again whenever any of
        // them changes.
        val schedulePublisher = Observable.combineLatest(
            viewModel.scheduleRepository.observeDays().bind(),
            viewModel.scheduleRepository.observeCurrentDay().bind(),
            viewModel.venuesRepository.observeCollection().bind(),
            viewModel.sessionDataProvider.observeSessionData(viewModel.programRepository).bind(),
            ScheduleCombiner()
        ).applySchedulers()

        subscription = schedulePublisher
            .subscribe({
                layout.timeline.setData(it)
                // Rebuilt with each emission so the listener sees the latest combined data.
                layout.timeline.setOnNowLineDrawListener(NowButtonVisibilityListener(layout, it))
            }, { showError(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = layout

        // Kept in subscriptions, separate from the subscription field; a current-day change only
        // redraws the timeline.
        subscriptions.add(
            viewModel.scheduleRepository.observeCurrentDay().bind().bind()
                .applySchedulers().subscribe({
                    layout.timeline.refresh()
                }, {
                    showError(it)
                })
        )

        layout.nowButtonLayout.onClick {
            viewModel.scheduleRepository.selectCurrentDay()
        }

        layout.timeline.onVenueTapListener = {
            getFragmentActivity()?.showFragment(VenueDetailFragment.FACTORY.newInstance(it.id))
        }

        layout.timeline.onSessionTapListener = {
            getFragmentActivity()?.showFragment(it.detailFragment)
        }
    }
}
