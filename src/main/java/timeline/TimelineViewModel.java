package timeline;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ScheduleRepository;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the schedule screen: the days come from the schedule repository, and displayType says
 * which page (the timeline or the session list) is shown. The page order is the tab order of the
 * fragment navigation that TimelineFragment builds from ScheduleFragmentsProvider.
 */
public final class TimelineViewModel extends ViewModel {
    public final ScheduleRepository dataRepository;
    public final BehaviorSubject<Page> displayType;

    public TimelineViewModel(ScheduleRepository dataRepository) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.dataRepository = dataRepository;
        this.displayType = BehaviorSubject.createDefault(Page.TIMELINE);
    }

    /**
     * Moves to the next page, wrapping round after the last one.
     */
    public final void toggleDisplayType() {
        Page current = displayType.getValue();
        Page[] pages = Page.values();
        int next = current == null ? 0 : (current.ordinal() + 1) % pages.length;
        displayType.onNext(pages[next]);
    }

    /**
     * How the schedule is shown; the DI module provides the default mode.
     */
    public enum Mode {
        TIMELINE,
        LIST
    }

    /**
     * One page of the schedule screen. icon is the button image shown while the page is visible,
     * and fragmentFactory creates the page's root fragment.
     */
    public enum Page {
        TIMELINE(com.greencopper.coloursofostrava.R.drawable.btn_timeline_list, new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return new app.schedule.ScheduleFragment();
            }
        }),
        LIST(com.greencopper.coloursofostrava.R.drawable.ic_nav_schedule, new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return new app.schedule2.ScheduleFragment();
            }
        });

        public final int icon;
        public final Function0<Fragment> fragmentFactory;

        Page(int icon, Function0<Fragment> fragmentFactory) {
            this.icon = icon;
            this.fragmentFactory = fragmentFactory;
        }
    }
}
