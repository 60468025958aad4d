package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.ScheduleCombiner
import common.disposeSafely
import eg.n_2
import hg.b_2
import app.screen.BaseToolbarFragment
import venuedetail.VenueDetailFragment

class ScheduleFragment : BaseToolbarFragment() {

    private lateinit var layout: NowTimelineView
    private var subscription: b_2? = null

    /**
     * Read only from lifecycle callbacks on the main thread, so no locking is used.
     */
    private val viewModel: ProgramViewModel by lazy(LazyThreadSafetyMode.NONE) {
        d3.g_2.C(this, { ij.a_2.c.a(this, this) }, ProgramViewModel::class, null)
    }

    override fun makeStatusBarTransparent() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = NowTimelineView(requireContext())
        return layout.view
    }

    override fun onPause() {
        // Cleared while paused so the now-line drawing cannot update the now button. onResume sets
        // it again with fresh data.
        layout.timeline.setOnNowLineDrawListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription.disposeSafely()
    }

    override fun onResume() {
        super.onResume()
        // The local copy keeps the subscriber working on this view instance.
        val layout = layout

        // combineLatest emits only after all four sources have emitted once, then again whenever
        // any of them changes.
        val schedulePublisher = n_2.combineLatest(
            viewModel.scheduleRepository.observeDays().bind(),
            viewModel.scheduleRepository.observeCurrentDay().bind(),
            viewModel.venuesRepository.observeCollection().bind(),
            viewModel.sessionDataProvider.observeSessionData(viewModel.programRepository).bind(),
            ScheduleCombiner()
        ).applySchedulers()

        subscription = schedulePublisher
            .subscribe({
                layout.timeline.setData(it)
                // Replaced on every emission so the listener always holds the latest schedule.
                layout.timeline.setOnNowLineDrawListener(NowButtonVisibilityListener(layout, it))
            }, { showError(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = layout

        // Each change of the current day redraws the timeline.
        subscriptions.add(
            viewModel.scheduleRepository.observeCurrentDay().bind().bind()
                .applySchedulers().subscribe({
                    layout.timeline.refresh()
                }, {
                    showError(it)
                })
        )

        layout.layoutBtnNow.bindClick {
            viewModel.scheduleRepository.selectCurrentDay()
        }

        layout.timeline.onVenueClick = {
            fragmentActivity?.showFragment(VenueDetailFragment.FACTORY.create(it.id))
        }

        layout.timeline.onSessionClick = {
            fragmentActivity?.showFragment(it.detailFragment)
        }
    }

    companion object {
        const val EMPTY_INDEX = 0
    }
}
