/*
 * Screen that lets the user choose which tags filter the performers list for one screen mode. The
 * constructor only sets up two lazies. onCreateView builds the TagsFilterController and
 * TagsFilterLayout that onViewCreated relies on. The view model's selectedTags holds the working
 * selection: tag clicks and Reset change it, each change is combined with the repository's tags
 * and pushed to the controller, and only Apply writes it back to the repository. onDestroyView
 * ends the tag subscription.
 */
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import org.jetbrains.anko.Sdk25ListenersKt;

public final class TagsFilterFragment extends BaseToolbarFragment {

    public static final TagsFilterFragment.Companion companion = new TagsFilterFragment.Companion();

    /**
     * Screen mode taken from the fragment arguments on first read; it decides which tags are
     * loaded and where Apply saves the selection.
     */
    public final kotlin.Lazy screenMode;
    /**
     * Built in onCreateView; onViewCreated throws if it is still null.
     */
    public TagsFilterLayout layout;
    /**
     * Shared by the layout, which displays it, and by the tags subscription, which feeds it new
     * sets.
     */
    public TagsFilterController filterController;
    /**
     * Resolved through Koin on first read, by getViewModel or by onViewCreated.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Subscription made in onViewCreated; null before it and after onDestroyView.
     */
    private Disposable tagsDisposable;


    public static final class Companion {
    }

    public TagsFilterFragment() {
        // Wraps the screen mode as Koin parameters so the view model is created for that mode.
        final class ScreenModeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                Object value = TagsFilterFragment.this.screenMode.getValue();
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf((PerformersScreenMode) value);
            }

            public ScreenModeProvider() {
                super(0);
            }
        }

        ScreenModeProvider parametersProvider = new ScreenModeProvider();
        // Makes the fragment itself the view-model owner.
        ViewModelInitializer ownerProvider = new ViewModelInitializer(this);

        // NONE means no locking, so the view model must first be read from one thread; every read
        // here comes from fragment callbacks and click handlers.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        ViewModelProviderInitializer provider = new ViewModelProviderInitializer(this, ownerProvider, parametersProvider);
        // parametersProvider reads screenMode only when its invoke() runs. screenMode must
        // therefore be assigned before the view model is first created.
        this.viewModel = LazyKt.lazy(lazyMode, provider);

        final class ScreenModeArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // requireArguments throws when the fragment has no arguments, and checkNotNull
                // throws when screen_mode is missing from them.
                Parcelable parcelableExtra = TagsFilterFragment.this.requireArguments().getParcelable("screen_mode");
                Intrinsics.checkNotNull(parcelableExtra);
                return (PerformersScreenMode) parcelableExtra;
            }

            public ScreenModeArgument() {
                super(0);
            }
        }

        // This single-argument lazy uses Kotlin's default synchronized mode.
        this.screenMode = LazyKt.lazy(new ScreenModeArgument());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Toggles one tag in the working selection when its chip is clicked.
        final class TagSelectionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object obj) {
                PerformerTag performerTag = (PerformerTag) obj;
                Intrinsics.checkNotNullParameter(performerTag, "it");
                TagSelectionViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                Objects.requireNonNull(viewModel);
                // checkNotNull throws if selectedTags holds no value yet.
                Object current = viewModel.selectedTags.getValue();
                Intrinsics.checkNotNull(current);
                Set tags = (Set) current;
                // A selected tag is removed by name and an unselected one is added. With {rock},
                // clicking unselected jazz gives {rock, jazz}, and then clicking selected rock
                // gives {jazz}.
                Set updatedTags = performerTag.selected ? SetsKt.minus(tags, performerTag.tag) : SetsKt.plus(tags, performerTag.tag);
                // Pushing the new set makes the combined stream in onViewCreated emit again with
                // it.
                viewModel.selectedTags.onNext(updatedTags);
                return Unit.INSTANCE;
            }

            public TagSelectionListener() {
                super(1);
            }
        }

        // The controller must exist before TagsFilterLayout, which receives it. The tags
        // subscription in onViewCreated also reads it.
        this.filterController = new TagsFilterController(new TagSelectionListener(), false);
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        TagsFilterController tagsFilterController = this.filterController;
        if (tagsFilterController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;

        } else {
            this.layout = new TagsFilterLayout(context, tagsFilterController);
            TagsFilterLayout tagFilterLayout = this.layout;
            // The layout's view becomes the fragment's root view.
            View returnValue = tagFilterLayout.getView();
            return returnValue;
        }
    }

    /**
     * Runs after onCreateView has created the layout and throws if it has not. Wires Close, Apply
     * and Reset, then subscribes the tag list.
     */
    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, bundle);
        TagsFilterLayout tagFilterLayout = this.layout;
        if (tagFilterLayout != null) {


            // Click listeners
            ImageView btnClose = tagFilterLayout.closeButton;
            if (btnClose == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                throw null;
            }

            final class CloseClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    // getActivity is null once the fragment is detached, and the click then does
                    // nothing.
                    ComponentActivity activity = TagsFilterFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }

                    return Unit.INSTANCE;
                }

                public CloseClickListener() {
                    super(1);
                }


            }

            Sdk25ListenersKt.onClick(btnClose, new CloseClickListener());
            TextView btnApply = tagFilterLayout.applyButton;
            if (btnApply == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnApply");
                throw null;
            }

            final class ApplyClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    TagSelectionViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                    TagsRepository tagsRepository = viewModel.repository;
                    PerformersScreenMode screenMode = viewModel.screenMode;
                    Object selectedTags = viewModel.selectedTags.getValue();
                    Intrinsics.checkNotNull(selectedTags);
                    // Only here does the working selection reach the repository, stored for this
                    // screen mode; Close leaves the repository unchanged.
                    tagsRepository.setFilterTags(screenMode, (Set) selectedTags);
                    ComponentActivity activity = TagsFilterFragment.this.getActivity();
                    if (activity != null) {
                        // Apply then leaves the screen the same way Close does.
                        activity.onBackPressed();
                    }

                    return Unit.INSTANCE;
                }

                public ApplyClickListener() {
                    super(1);
                }


            }

            Sdk25ListenersKt.onClick(btnApply, new ApplyClickListener());
            TextView btnReset = tagFilterLayout.resetButton;
            if (btnReset == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }

            final class ResetClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    TagSelectionViewModel viewModel = TagsFilterFragment.getViewModel(TagsFilterFragment.this);
                    // Reset only empties the working selection; the repository keeps its tags
                    // until Apply is pressed.
                    viewModel.selectedTags.onNext(EmptySet.INSTANCE);
                    return Unit.INSTANCE;
                }

                public ResetClickListener() {
                    super(1);
                }


            }

            Sdk25ListenersKt.onClick(btnReset, new ResetClickListener());
            // Creates the view model here if it does not exist yet, using the screen mode from the
            // arguments.
            TagSelectionViewModel viewModelObject = (TagSelectionViewModel) this.viewModel.getValue();
            // combineLatest waits until both sources have emitted, then re-emits the latest pair
            // whenever either changes, whether from a new tag list in the repository or a new
            // selection.
            Observable combinedObservable = io.reactivex.rxkotlin.Observables.INSTANCE.combineLatest(viewModelObject.repository.observeAllTags(viewModelObject.screenMode), viewModelObject.selectedTags);

            TagSorter instance = TagSorter.instance;

            // RxFunction, wrapping TagSorter, turns each pair into the SortedSet that TagsListener
            // receives.
            Observable sortedTagsObservable = combinedObservable.map(new RxFunction(instance));
            Intrinsics.checkNotNullExpressionValue(sortedTagsObservable, "Observables.combineLates\u2026eBy { it.tag })\n        }");
            // The work is subscribed on the io scheduler, and results arrive on the main thread,
            // where the controller is updated.
            Observable mainObservable = sortedTagsObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


            final class TagsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    SortedSet tags = (SortedSet) obj;
                    TagsFilterController filterController = TagsFilterFragment.this.filterController;
                    if (filterController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(tags, "tags");
                    // Each emitted set replaces the controller's tags.
                    filterController.setTags(tags);
                    return Unit.INSTANCE;
                }

                public TagsListener() {
                    super(1);
                }

            }

            TagsListener callbacks = new TagsListener();
            CallbackConsumer tagsConsumer = new CallbackConsumer(callbacks, 8);

            ErrorHandler errorCallback = ErrorHandler.instance;

            // The disposable is kept so onDestroyView can end the subscription; without it the
            // stream would keep feeding a controller whose view is gone.
            this.tagsDisposable = mainObservable.subscribe(tagsConsumer, new garleza.CallbackConsumer(errorCallback, 8));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops the updates, and clearing the field makes a
        // second call do nothing.
        if (this.tagsDisposable != null) {
            this.tagsDisposable.dispose();
            this.tagsDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Static accessor used by the click listeners; the first call creates the view model.
     */
    public static final TagSelectionViewModel getViewModel(TagsFilterFragment fragment) {
        Object returnValue = fragment.viewModel.getValue();
        return (TagSelectionViewModel) returnValue;
    }
}
