package performers.tags;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.screen.BaseToolbarFragment;

import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;

import d3.ServiceLocator;

import d7.s8_2;

import eg.n_2;

import eh.o_2;

import f3.m_2;

import fh.q_2;
import fh.w_2;

import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import sh.ViewClicks;

/**
 * Tag chooser screen. The working selection lives in the view model's selectedTags and reaches
 * TagsRepository only when Apply is pressed. Close leaves the repository unchanged.
 */
public final class TagsFilterFragment extends BaseToolbarFragment {

    public static final TagsFilterFragment.Companion companion = new TagsFilterFragment.Companion();

    public final eh.k_2 screenMode;
    public TagsFilterLayout layout;
    public TagsFilterController filterController;
    public final eh.e_2 viewModel;


    public static final class Companion {
    }

    public TagsFilterFragment() {
        // Supplies the view model's parameters from the screen mode taken from the arguments.
        final class ScreenModeProvider extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                Object value = TagsFilterFragment.this.screenMode.getValue();
                return m_2.u((PerformersScreenMode) value);
            }

            public ScreenModeProvider() {
                super(0);
            }
        }

        ScreenModeProvider parametersProvider = new ScreenModeProvider();
        ViewModelInitializer ownerProvider = new ViewModelInitializer(this);

        eh.f_2 lazyMode = eh.f_2.NONE;
        ViewModelProviderInitializer provider = new ViewModelProviderInitializer(this, ownerProvider, parametersProvider);
        // parametersProvider reads screenMode only when its b() runs. screenMode must therefore be
        // assigned before the view model is first created.
        this.viewModel = m_2.p(lazyMode, (rh.a_2) provider);

        final class ScreenModeArgument extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                // Needs a PerformersScreenMode stored under "screen_mode" in the fragment
                // arguments; any other type fails the cast.
                Parcelable parcelableExtra = TagsFilterFragment.this.n0().getParcelable("screen_mode");
                s8_2.e(parcelableExtra);
                return (PerformersScreenMode) parcelableExtra;
            }

            public ScreenModeArgument() {
                super(0);
            }
        }

        this.screenMode = (eh.k_2) m_2.q((rh.a_2) (new ScreenModeArgument()));
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");

        // Turns a chip click into a new selection and emits it on selectedTags.
        final class TagSelectionListener extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                PerformerTag performerTag = (PerformerTag) obj;
                s8_2.h(performerTag, "it");
                TagsFilterViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                Objects.requireNonNull(viewModel);
                Object current = viewModel.selectedTags.e();
                s8_2.e(current);
                Set tags = (Set) current;
                // The selected flag is the chip's state from its last bind, which is the state
                // before this click.
                Set updatedTags = performerTag.selected ? w_2.I0(tags, performerTag.tag) : w_2.J0(tags, performerTag.tag);
                viewModel.selectedTags.onNext(updatedTags);
                return o_2.a;
            }

            public TagSelectionListener() {
                super(1);
            }
        }

        // The controller must exist before TagsFilterLayout, which receives it. The tags
        // subscription in c0 also reads it.
        this.filterController = new TagsFilterController(new TagSelectionListener(), false);
        Context context = o0();
        TagsFilterController tagsFilterController = this.filterController;
        if (tagsFilterController == null) {
            s8_2.s("controller");
            throw null;

        } else {
            this.layout = new TagsFilterLayout(context, tagsFilterController);
            TagsFilterLayout tagFilterLayout = this.layout;
            View returnValue = tagFilterLayout.getView();
            return returnValue;
        }
    }

    /**
     * Runs after N has created the layout and throws if it has not. Wires Close, Apply and Reset,
     * then subscribes the tag list.
     */
    @Override
    public final void c0(View v, Bundle bundle) {
        s8_2.h(v, "view");
        super.c0(v, bundle);
        TagsFilterLayout tagFilterLayout = this.layout;
        if (tagFilterLayout != null) {


            // Click listeners
            ImageView btnClose = tagFilterLayout.closeButton;
            if (btnClose == null) {
                s8_2.s("btnClose");
                throw null;
            }

            final class CloseClickListener extends sh.k_2 implements rh.l_2 {
                @Override
                public final Object invoke(Object obj) {
                    s8_2.h((View) obj, "it");
                    // A null activity is skipped, so a click after the fragment detaches does
                    // nothing.
                    ComponentActivity activity = TagsFilterFragment.this.j();
                    if (activity != null) {
                        activity.onBackPressed();
                    }

                    return o_2.a;
                }

                public CloseClickListener() {
                    super(1);
                }


            }

            ViewClicks.f((View) btnClose, (rh.l_2) (new CloseClickListener()));
            TextView btnApply = tagFilterLayout.applyButton;
            if (btnApply == null) {
                s8_2.s("btnApply");
                throw null;
            }

            final class ApplyClickListener extends sh.k_2 implements rh.l_2 {
                @Override
                public final Object invoke(Object obj) {
                    s8_2.h((View) obj, "it");
                    TagsFilterViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                    TagsRepository tagsRepository = viewModel.repository;
                    PerformersScreenMode screenMode = viewModel.screenMode;
                    Object selectedTags = viewModel.selectedTags.e();
                    s8_2.e(selectedTags);
                    // The only place the selection is saved, and it is saved for this screen mode
                    // only.
                    tagsRepository.setFilterTags(screenMode, (Set) selectedTags);
                    ComponentActivity activity = TagsFilterFragment.this.j();
                    if (activity != null) {
                        activity.onBackPressed();
                    }

                    return o_2.a;
                }

                public ApplyClickListener() {
                    super(1);
                }


            }

            ViewClicks.f(btnApply, (rh.l_2) (new ApplyClickListener()));
            TextView btnReset = tagFilterLayout.resetButton;
            if (btnReset == null) {
                s8_2.s("btnReset");
                throw null;
            }

            final class ResetClickListener extends sh.k_2 implements rh.l_2 {
                @Override
                public final Object invoke(Object obj) {
                    s8_2.h((View) obj, "it");
                    TagsFilterViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                    // Reset replaces only the working selection; nothing reaches the repository
                    // until Apply.
                    viewModel.selectedTags.onNext(q_2.v);
                    return o_2.a;
                }

                public ResetClickListener() {
                    super(1);
                }


            }

            ViewClicks.f(btnReset, (rh.l_2) (new ResetClickListener()));
            TagsFilterViewModel viewModelObject = (TagsFilterViewModel) this.viewModel.getValue();
            // Combines the repository's tags for this mode with the current selection, so the list
            // is redrawn when either one changes.
            n_2 combinedObservable = bh.a_2.a(viewModelObject.repository.observeAllTags(viewModelObject.screenMode), viewModelObject.selectedTags);

            TagSorter instance = TagSorter.instance;

            // TagSorter turns each combined value into the SortedSet that TagsListener hands to
            // the controller.
            n_2 sortedTagsObservable = combinedObservable.map(new RxFunction(instance));
            s8_2.g(sortedTagsObservable, "Observables.combineLates\u2026eBy { it.tag })\n        }");
            n_2 mainObservable = ServiceLocator.S(ServiceLocator.j0(sortedTagsObservable));


            final class TagsListener extends sh.k_2 implements rh.l_2 {
                @Override
                public final Object invoke(Object obj) {
                    SortedSet tags = (SortedSet) obj;
                    TagsFilterController filterController = TagsFilterFragment.this.filterController;
                    if (filterController == null) {
                        s8_2.s("controller");
                        throw null;
                    }
                    s8_2.g(tags, "tags");
                    filterController.setTags(tags);
                    return o_2.a;
                }

                public TagsListener() {
                    super(1);
                }

            }

            TagsListener callbacks = new TagsListener();
            CallbackConsumer tagsConsumer = new CallbackConsumer(callbacks, 8);

            ErrorHandler errorCallback = ErrorHandler.instance;

            // Errors go to ErrorHandler, which drops them, so the list keeps showing its last
            // tags.
            mainObservable.subscribe(tagsConsumer, new garleza.CallbackConsumer(errorCallback, 8));
        } else {
            s8_2.s("layout");
            throw null;
        }
    }

    /**
     * Shared accessor that lets the inner listeners reach the view model.
     */
    public static final TagsFilterViewModel getViewModel(TagsFilterFragment fragment) {
        Object returnValue = fragment.viewModel.getValue();
        return (TagsFilterViewModel) returnValue;
    }
}
