/*
 * Shows the performers list in one of three screen modes, with a tag filter row, a filter button
 * and an alphabetical fast scroller. The mode and initial tags come from the arguments set by
 * PerformersFragmentFactory, and lazily built members read them: the Koin view model gets both
 * values, and the controller gets the mode. onCreateView builds PerformersLayout. onViewCreated
 * then joins the repository streams into PerformersData, which DataRenderer pushes into both
 * controllers and the layout. The inner lambda classes supply click, tag removal, error and
 * fast-scroll behaviour.
 */
package cz.alrenex.a4e.screens.performers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.cards.ListHeadingModelBase;

import app.performers.PerformerModelBase;
import app.performers.PerformersData;
import app.performers.PerformersDataMapper;
import app.performers.PerformersFilter;
import app.performers.PerformersLayout;
import app.performers.PerformersViewModel;
import app.performers.TransformFunction;

import app.screen.BaseToolbarFragment;

import app.ui.DividerDecorations;
import app.ui.NotificationIconResources;

import com.airbnb.epoxy.EpoxyModel;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import io.reactivex.Observable;

import androidx.appcompat.app.ActionBar;

import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import org.koin.core.parameter.DefinitionParametersKt;
import io.reactivex.rxkotlin.DisposableKt;

import app.schedule.ScheduleStreamsKt;

import kotlin.collections.EmptyList;

import app.performers.PerformersCombiner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import performers.tags.PerformerTag;
import performers.tags.TagsFilterFragment;

import app.privolor.FunctionWrapper;

import com.reddit.indicatorfastscroll.FastScrollerView;
import com.reddit.indicatorfastscroll.FastScrollItemIndicator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Locale;

public final class PerformersFragment extends BaseToolbarFragment {

    /**
     * Built on first use with LazyThreadSafetyMode.NONE, which has no locking, so it must only be
     * read from one thread.
     */
    public final Lazy viewModel;

    /**
     * Read from the "screen_mode" argument on first access, so the arguments must be set before
     * then; the value is cached afterwards.
     */
    public final Lazy screenMode;

    /**
     * Created on first access from ControllerFactory, which reads screenMode, so it also needs the
     * arguments.
     */
    public final Lazy controller;
    public final TagsFilterController tagsFilterController;
    /**
     * Assigned in onCreateView; onViewCreated and the fast-scroll callbacks read it afterwards.
     */
    public PerformersLayout layout;

    public static final PerformersFragmentFactory factory = new PerformersFragmentFactory();

    @Override
    public final String getTitleText() {
        PerformersScreenMode mode = getScreenMode();
        String text;
        if (mode instanceof PerformersScreenMode.RegularMode) {
            text = getString(NotificationIconResources.performersMusicRes);
            Intrinsics.checkNotNullExpressionValue(text, "getString(EventLocalizer.performersTitleText)");
        } else if (mode instanceof PerformersScreenMode.OffscreenMode) {
            text = getString(R.string.navigation_offscreen);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.navigation_offscreen)");
        } else {
            if (!(mode instanceof PerformersScreenMode.GroupMode)) {
                throw new NoWhenBranchMatchedException();
            }
            text = ((PerformersScreenMode.GroupMode) mode).groupName;
        }

        return text;
    }

    @Override
    public final void onToolbarReady(ActionBar toolbarHost, Toolbar toolbar) {
        // Screens outside the main menu, such as the group screens GroupClickHandler opens, get
        // back navigation.
        if (!this.getScreenMode().isInMainMenu()) {
            this.setupBackNavigation(toolbarHost);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        PerformersController controller = this.getController();
        TagsFilterController tagsFilterController = this.tagsFilterController;
        RecyclerViewDivider dividerDecoration = DividerDecorations.createConfigurableDivider(this, this.getController(), 0, 0, 14);
        // The bottom navigation bar is looked up only when the host is MainActivity; under any
        // other host the layout receives null.
        androidx.fragment.app.FragmentActivity hostActivity = this.getActivity();
        MainActivity activity;
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }
        BottomNavigationView bottomNavBar = activity != null ? activity.getBottomNavigationView() : null;

        // The filter button's action opens TagsFilterFragment for the current mode.
        Function0 openTagsScreen = new PerformersFragment.ScreenModeDetailOpener();
        this.layout = new PerformersLayout(context, controller, bottomNavBar, dividerDecoration, tagsFilterController, openTagsScreen);
        return this.layout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PerformersLayout layout = this.layout;
        // The subscription made below is added to these subscriptions instead of being kept on its
        // own.
        CompositeDisposable subscriptions = this.getSubscriptions();

        PerformersViewModel performersViewModel = (PerformersViewModel) this.viewModel.getValue();
        Observable collection = performersViewModel.performersRepository.observeCollection();
        PerformersFilter filter = new PerformersFilter(performersViewModel);
        // The full collection is narrowed by the view model's filter before it is combined.
        Observable performers = collection.map(new FunctionWrapper(filter, 2));
        Observable allTags = performersViewModel.tagsRepository.observeAllTags(performersViewModel.mode);
        Observable filterTags = performersViewModel.tagsRepository.observeFilterTags(performersViewModel.mode);
        Observable groups;
        // A group screen lists no groups of its own, but it still needs a source that emits once.
        // combineLatest emits nothing until every source has emitted.
        if (performersViewModel.mode instanceof PerformersScreenMode.GroupMode) {
            groups = Observable.just(EmptyList.INSTANCE);
        } else {
            groups = performersViewModel.groupsRepository.observePerformerGroups();
        }
        // Each new value from any of the four sources produces a combined value from their latest
        // values, which the mapper then turns into PerformersData.
        Observable combined = Observable.combineLatest(performers, allTags, filterTags, groups, new PerformersCombiner());
        PerformersDataMapper mapper = new PerformersDataMapper(performersViewModel);
        Observable performersData = combined.map(new TransformFunction(mapper, 0));
        Observable scheduled = ScheduleStreamsKt.applySchedulers(performersData);

        // Data goes to DataRenderer, and errors go to ErrorReporter, which hands them to
        // showError.
        Disposable subscription = scheduled.subscribe(new MainScreenConsumer(new PerformersFragment.DataRenderer(layout), 10), new FunctionWrapper(new ErrorReporter(), 4));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat…       })\n        }\n    }");
        DisposableKt.plusAssign(subscriptions, subscription);

        // Default scrolling is off, so IndicatorSelectedListener does the scrolling itself.
        layout.getFastScrollerView().setUseDefaultScroller(false);
        layout.getFastScrollerView().getItemIndicatorSelectedCallbacks().add(new IndicatorSelectedListener(layout));
        // IndexLetterHeaderMapper tells the scroller which letter each adapter position belongs
        // to.
        layout.getFastScrollerView().setupWithRecyclerView(layout.getListLayout().getRecyclerView(), new IndexLetterHeaderMapper());
    }

    public final PerformersController getController() {
        return (PerformersController) this.controller.getValue();
    }

    public final PerformersScreenMode getScreenMode() {
        return (PerformersScreenMode) this.screenMode.getValue();
    }

    public PerformersFragment() {
        PerformersFragment.TagArgsProvider tagArgs = new PerformersFragment.TagArgsProvider();
        ViewModelOwnerInit ownerInit = new ViewModelOwnerInit(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenViewModelInit(this, ownerInit, tagArgs));
        this.screenMode = LazyKt.lazy(new PerformersFragment.ScreenModeArgProvider());
        this.controller = LazyKt.lazy(new PerformersFragment.ControllerFactory());
        this.tagsFilterController = new TagsFilterController(new PerformersFragment.TagRemovedHandler(), true);
    }

    /**
     * newInstance stores the mode under "screen_mode" and the tags as a String array under "tags".
     * ScreenModeArgProvider, TagArgsProvider and ScreenModeDetailOpener read those same keys, so
     * renaming a key means changing both sides. For example, a group click passes a GroupMode and
     * an empty list, which leaves an empty array under "tags".
     */
    public static final class PerformersFragmentFactory {
        public final PerformersFragment newInstance(PerformersScreenMode mode, List<String> tags) {
            Intrinsics.checkNotNullParameter(tags, "tags");
            PerformersFragment fragment = new PerformersFragment();
            Pair[] args = new Pair[]{new Pair<>("screen_mode", mode), new Pair<>("tags", tags.toArray(new String[0]))};
            fragment.setArguments(BundleKt.bundleOf(args));
            return fragment;
        }

    }

    /**
     * Supplies screenMode; the argument must be present, since a missing one fails the not-null
     * check.
     */
    final class ScreenModeArgProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            Parcelable getter = PerformersFragment.this.requireArguments().getParcelable("screen_mode");
            Intrinsics.checkNotNull(getter);
            return (PerformersScreenMode) getter;
        }

        ScreenModeArgProvider() {
            super(0);
        }
    }

    final class ControllerFactory extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            // The third argument is true for every mode except OffscreenMode; both click handlers
            // are bound to this fragment.
            return new PerformersController(new PerformerClickHandler(PerformersFragment.this), new GroupClickHandler(PerformersFragment.this), !(PerformersFragment.this.getScreenMode() instanceof PerformersScreenMode.OffscreenMode));
        }

        public ControllerFactory() {
            super(0);
        }
    }

    /**
     * Given to TagsFilterController; it removes the tag it is called with from this mode's filter
     * tags in the tags repository.
     */
    final class TagRemovedHandler extends Lambda implements Function1 {

        @Override
        public final Object invoke(Object o) {
            PerformerTag it = (PerformerTag) o;
            Intrinsics.checkNotNullParameter(it, "it");
            PerformersViewModel performersViewModel = (PerformersViewModel) PerformersFragment.this.viewModel.getValue();
            String tag = it.tag;
            Intrinsics.checkNotNullParameter(tag, "tag");
            performersViewModel.tagsRepository.removeFilterTag(performersViewModel.mode, tag);
            return Unit.INSTANCE;
        }

        public TagRemovedHandler() {
            super(1);
        }
    }

    /**
     * Builds the Koin definition parameters for the view model: the screen mode first, then the
     * "tags" array, in that order.
     */
    final class TagArgsProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            Object[] parameters = new Object[2];
            parameters[0] = PerformersFragment.this.getScreenMode();
            parameters[1] = PerformersFragment.this.requireArguments().getStringArray("tags");
            return DefinitionParametersKt.parametersOf(parameters);
        }

        public TagArgsProvider() {
            super(0);
        }
    }

    /**
     * Opens TagsFilterFragment with this screen's mode in its "screen_mode" argument; without a
     * host activity it does nothing.
     */
    final class ScreenModeDetailOpener extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            FragmentActivity activity = PerformersFragment.this.getFragmentActivity();
            if (activity != null) {
                PerformersScreenMode mode = PerformersFragment.this.getScreenMode();
                Intrinsics.checkNotNullExpressionValue(mode, "screenMode");
                TagsFilterFragment tagsFilterFragment = new TagsFilterFragment();
                tagsFilterFragment.setArguments(BundleKt.bundleOf(new Pair<>("screen_mode", mode)));
                activity.showFragment(tagsFilterFragment, null);
            }

            return Unit.INSTANCE;
        }

        ScreenModeDetailOpener() {
            super(0);
        }
    }

    final class ErrorReporter extends Lambda implements Function1 {

        @Override
        public final Object invoke(Object o) {
            Throwable it = (Throwable) o;
            PerformersFragment fragment = PerformersFragment.this;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            fragment.showError(it);
            return Unit.INSTANCE;
        }

        ErrorReporter() {
            super(1);
        }
    }

    /**
     * Pushes each PerformersData into the screen. The list controller gets all of it, and the tag
     * controller gets only the filter tags.
     */
    final class DataRenderer extends Lambda implements Function1 {

        private final PerformersLayout screenLayout;

        @Override
        public final Object invoke(Object o) {
            PerformersData data = (PerformersData) o;
            PerformersFragment.this.getController().setData(data);
            PerformersFragment.this.tagsFilterController.setTags(data.filterTags);
            View listTags = this.screenLayout.recyclerView;
            int hiddenVisibility = 8;
            // 0 is View.VISIBLE and 8 is View.GONE. The tag row shows only while at least one
            // filter tag is set, and the filter button follows showFilterButton.
            listTags.setVisibility(!data.filterTags.isEmpty() ? 0 : 8);
            View btnFilter = this.screenLayout.filterButton;
            btnFilter.setVisibility(data.showFilterButton ? 0 : hiddenVisibility);
            return Unit.INSTANCE;
        }

        DataRenderer(PerformersLayout screenLayout) {
            super(1);
            this.screenLayout = screenLayout;
        }
    }

    /**
     * Maps an adapter position to a fast-scroll letter. Headings use their title and performer
     * rows use the performer's name, both through headerFor; other model types or a null text give
     * null.
     */
    final class IndexLetterHeaderMapper extends Lambda implements Function1 {

        @Override
        public final Object invoke(Object o) {
            int position = ((Number) o).intValue();
            // The position comes from the scroller and is looked up in the controller's adapter,
            // so it follows the order buildModels produced.
            EpoxyModel model = PerformersFragment.this.getController().getAdapter().getModelAtPosition(position);
            FastScrollItemIndicator.Text label = null;
            if (model instanceof ListHeadingModelBase) {
                String text = ((ListHeadingModelBase) model).text;
                if (text != null) {
                    label = headerFor(text);
                }
            } else if (model instanceof PerformerModelBase) {
                String name = ((PerformerModelBase) model).getPerformer().getName();
                if (name != null) {
                    label = headerFor(name);
                }
            }

            return label;
        }

        // Uppercase first letter of the text, or "#" when it does not start with a letter
        private final FastScrollItemIndicator.Text headerFor(String text) {
            String label;
            Character firstCharacter = StringsKt.firstOrNull(text);
            char letter;
            if (firstCharacter != null && Character.isLetter(letter = firstCharacter.charValue())) {
                String letterText = String.valueOf(letter);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Uppercasing with the default locale makes a lowercase bucket such as "b" show as
                // "B"; an empty text has no first character and falls to "#".
                label = letterText.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(locale)");
            } else {
                label = "#";
            }

            return new FastScrollItemIndicator.Text(label);
        }

        IndexLetterHeaderMapper() {
            super(1);
        }
    }
}
