package app.highlights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.alrenex.a4e.model.Highlights;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Full-screen stories of one highlight. The host activity creates it by class name and passes the
 * id to open under "selected_highlight_id". Swiping left, or reaching the end of a story, moves on
 * to the next highlight; swiping right goes back one; swiping down (or the close button) closes
 * the screen, as does running past the last highlight.
 */
public final class StoriesFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public final Lazy viewModel;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public HighlightsStoryView storyView;

    public static final class Companion {
        /**
         * A stories screen that opens on the highlight with the given id.
         */
        public final StoriesFragment newInstance(String selectedHighlightId) {
            StoriesFragment fragment = new StoriesFragment();
            Bundle arguments = new Bundle();
            arguments.putString("selected_highlight_id", selectedHighlightId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public StoriesFragment() {
        // The view model is keyed to this fragment and gets the selected id as its parameter.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(this, null, null,
                () -> ViewModelOwner.Companion.from(this, this), Reflection.getOrCreateKotlinClass(HighlightsViewModel.class),
                () -> DefinitionParametersKt.parametersOf(requireArguments().getString("selected_highlight_id"))));
    }

    public final HighlightsViewModel getViewModel() {
        return (HighlightsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        HighlightsStoryView view = new HighlightsStoryView(requireContext());
        view.setHighlightsListener(new HighlightsStoryView.HighlightsStoryListener() {
            @Override
            public void onFinished() {
                showNext();
            }

            @Override
            public void onSwipeDown() {
                close();
            }

            @Override
            public void onSwipeLeft() {
                showNext();
            }

            @Override
            public void onSwipeRight() {
                showPrevious();
            }
        });
        this.storyView = view;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each selected highlight starts again from its first image.
        Disposable disposable = getViewModel().highlightSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(highlights -> {
            HighlightsStoryView storyView = this.storyView;
            if (storyView != null) {
                storyView.setHighlights(highlights);
                storyView.currentIndex = 0;
                List images = highlights.getImages();
                if (images != null && !images.isEmpty()) {
                    storyView.showCurrentImage();
                }
            }
        });
        DisposableKt.plusAssign(this.subscriptions, disposable);
    }

    @Override
    public final void onDestroyView() {
        this.subscriptions.clear();
        this.storyView = null;
        super.onDestroyView();
    }

    public final void showNext() {
        HighlightsViewModel viewModel = getViewModel();
        List<Highlights> highlights = viewModel.highlights;
        if (highlights == null || viewModel.selectedIndex + 1 >= highlights.size()) {
            close();
            return;
        }
        viewModel.selectedIndex++;
        viewModel.highlightSubject.onNext(highlights.get(viewModel.selectedIndex));
    }

    public final void showPrevious() {
        HighlightsViewModel viewModel = getViewModel();
        List<Highlights> highlights = viewModel.highlights;
        if (highlights == null || highlights.isEmpty()) {
            return;
        }
        // On the first highlight a swipe back plays it again from the start.
        viewModel.selectedIndex = Math.max(viewModel.selectedIndex - 1, 0);
        viewModel.highlightSubject.onNext(highlights.get(viewModel.selectedIndex));
    }

    public final void close() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
