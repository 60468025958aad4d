/*
 * Shows a screen where the user picks venue map categories and hands the chosen category ids back
 * to the hosting activity. The view model is resolved through Koin on first use, seeded with the
 * ids passed in the "categories_ids" argument, and holds two streams: the working selection and
 * the applied result. In onViewCreated the venue collection and the working selection are combined
 * into a MapMarkersFilterState that the shared controller renders. The reset menu item clears the
 * working selection, and the Apply button pushes it to the result stream, whose subscriber sets
 * the activity result and finishes the activity. onCreateView must run before onViewCreated
 * because it is what assigns the layout.
 */
package app.venuemap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import garleza.CallbackConsumer;
import app.screen.BaseToolbarFragment;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.map.MapMarkersFilterController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;
import androidx.core.os.BundleKt;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.parameter.DefinitionParametersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.jetbrains.anko.Sdk25ListenersKt;

public final class MapFiltersFragment extends BaseToolbarFragment {

   /**
    * Holds no members.
    */
   public static final MapFiltersFragment.Companion Companion = new MapFiltersFragment.Companion();
   /**
    * Assigned in onCreateView; onViewCreated throws if it is still null.
    */
   public MapFiltersLayout layout;
   /**
    * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must not race with
    * another thread; every read shown here happens in fragment callbacks.
    */
   public final Lazy viewModelLazy;
   /**
    * Default (synchronized) lazy; one controller instance is shared by the layout built in
    * onCreateView and by the ShowCategories subscriber.
    */
   public final Lazy mapMarkersFilterController;

   public MapFiltersFragment() {
      // supplies the preselected category ids as view model parameters
      final class ParametersSupplier extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            Object[] parameters = new Object[1];
            // requireArguments throws if the fragment was created without an arguments bundle.
            String[] categories = MapFiltersFragment.this.requireArguments().getStringArray("categories_ids");
            // Without a categories_ids array, the preselection falls back to EmptySet.INSTANCE, the same
            // value that reset and Apply use.
            parameters[0] = categories != null ? ArraysKt.toSet(categories) : EmptySet.INSTANCE;
            // Koin passes this single set to the MapVenuesFilterViewModel definition as its first
            // parameter.
            return DefinitionParametersKt.parametersOf(parameters);
         }

         public ParametersSupplier() {
            super(0);
         }
      }
      ParametersSupplier parametersSupplier = new ParametersSupplier();
      // Supplies the owner whose ViewModelStore keeps the view model, so it is tied to this
      // fragment.
      ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(this);
      // Nothing is resolved here; the owner and parameter suppliers run only on the first
      // getViewModel call, when the arguments are already attached.
      viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, ownerSupplier, parametersSupplier));
      final class ControllerSupplier extends Lambda implements Function0 {
         public ControllerSupplier() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The handler gets the fragment itself so category toggles from the controller can
            // reach this screen.
            return new MapMarkersFilterController(new CategoryToggleHandler(MapFiltersFragment.this));
         }
      }
      mapMarkersFilterController = LazyKt.lazy(new ControllerSupplier());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this flag the framework never calls onCreateOptionsMenu, so the reset item would
      // not be shown.
      this.setHasOptionsMenu(true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Reading the lazy here builds the controller before the layout needs it.
      return (this.layout = new MapFiltersLayout(this.requireContext(), (MapMarkersFilterController) this.mapMarkersFilterController.getValue())).getView();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      boolean isHandled;
      // Any other item returns false so it is left to other menu handlers.
      if (item.getItemId() == R.id.menu_map_filters_reset) {
         // Only the working selection is cleared; the combined stream re-emits with no categories
         // and nothing is returned until Apply is pressed.
         this.getViewModel().selectedCategoryIds.onNext(EmptySet.INSTANCE);
         isHandled = true;
      } else {
         isHandled = false;
      }

      return isHandled;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      CompositeDisposable subscriptions = this.getSubscriptions();
      MapVenuesFilterViewModel viewModel = this.getViewModel();
      Observable venues = viewModel.repository.observeCollection();
      BehaviorSubject filteredCategories = viewModel.selectedCategoryIds;
      FilterStateFactory combiner = FilterStateFactory.instance;
      // combineLatest emits only after both sources have emitted once; after that every new venue
      // collection or selection yields a fresh state.
      Observable combined = Observable.combineLatest(venues, filteredCategories, new FilterStateCombiner(combiner));
      // Combining runs on the io scheduler, while setData is delivered on the main thread because
      // it touches views.
      Observable categoryLists = combined.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      final class ShowCategories extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            MapMarkersFilterState markers = (MapMarkersFilterState) value;
            ((MapMarkersFilterController) MapFiltersFragment.this.mapMarkersFilterController.getValue()).setData(markers);
            return Unit.INSTANCE;
         }

         public ShowCategories() {
            super(1);
         }
      }
      ShowCategories showCategories = new ShowCategories();
      Disposable categoriesSubscription = categoryLists.subscribe(new cz.alrenex.a4e.model.repository.CallbackConsumer(showCategories, 5));
      // Adding the subscription to the base fragment's composite lets it be disposed with the
      // others.
      DisposableKt.plusAssign(subscriptions, categoriesSubscription);

      CompositeDisposable subscriptions2 = this.getSubscriptions();
      // selectionResult is a PublishSubject, so only values emitted after this subscription are
      // seen; the Apply listener is attached below, after it.
      Observable appliedFilters = this.getViewModel().selectionResult.observeOn(AndroidSchedulers.mainThread());
      final class ReturnAppliedFilters extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            Collection collection = (Set) value;
            Activity activity = MapFiltersFragment.this.getFragmentActivity();
            if (activity != null) {
               Intent intent = new Intent();
               Pair[] extras = new Pair[1];
               // Passing a String array makes bundleOf store the ids as a string array, the same
               // key and type the constructor reads its arguments with.
               Object[] categoryIds = collection.toArray(new String[0]);
               extras[0] = new Pair<>("categories_ids", categoryIds);
               // -1 is Activity.RESULT_OK.
               activity.setResult(-1, intent.putExtras(BundleKt.bundleOf(extras)));
            }

            // The activity is fetched again, and finish is skipped when the fragment is no longer
            // attached.
            Activity activity2 = MapFiltersFragment.this.getFragmentActivity();
            if (activity2 != null) {
               activity2.finish();
            }
            return Unit.INSTANCE;
         }

         public ReturnAppliedFilters() {
            super(1);
         }
      }
      ReturnAppliedFilters returnAppliedFilters = new ReturnAppliedFilters();
      Disposable appliedSubscription = appliedFilters.subscribe(new CallbackConsumer(returnAppliedFilters, 6));
      DisposableKt.plusAssign(subscriptions2, appliedSubscription);

      MapFiltersLayout layout = this.layout;
      // Null only if onCreateView has not assigned the layout.
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layout");
         throw null;
      }
      Button btnApply = layout.filtersButton;
      if (btnApply == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnApply");
         throw null;
      }
      final class ApplyFiltersClick extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            MapFiltersFragment fragment = MapFiltersFragment.this;
            MapVenuesFilterViewModel viewModel = fragment.getViewModel();
            PublishSubject applied = viewModel.selectionResult;
            // When the working set has no value yet, Apply commits EmptySet.INSTANCE instead of null.
            Set<String> selected = viewModel.selectedCategoryIds.getValue();
            applied.onNext(selected == null ? EmptySet.INSTANCE : selected);
            return Unit.INSTANCE;
         }

         public ApplyFiltersClick() {
            super(1);
         }
      }
      // Each click commits the current working selection; the result subscriber above then closes
      // the screen.
      Sdk25ListenersKt.onClick(btnApply, new ApplyFiltersClick());
   }

   @Override
   public final String getTitleText() {
      String title = this.getString(R.string.general_filter);
      return title;
   }

   @Override
   public final void onToolbarReady(ActionBar toolbarConfig, Toolbar toolbar) {
      this.setupBackNavigation(toolbarConfig);
   }

   /**
    * The first call triggers Koin resolution, including the argument lookup in ParametersSupplier.
    */
   public final MapVenuesFilterViewModel getViewModel() {
      return (MapVenuesFilterViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // This menu holds the reset item handled in onOptionsItemSelected.
      inflater.inflate(R.menu.menu_map_filters, menu);
   }

   public static final class Companion {
   }

   public static final class ViewModelOwnerSupplier extends Lambda implements Function0 {
      public final Fragment fragment;

      public ViewModelOwnerSupplier(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         ViewModelOwner.Companion owners = ViewModelOwner.Companion;
         Fragment fragment = this.fragment;
         // The fragment is passed as both the store owner and the state registry owner.
         return owners.from(fragment, fragment);
      }
   }

   public static final class ViewModelSupplier extends Lambda implements Function0 {
      public final Fragment fragment;
      public final Function0 ownerSupplier;
      public final Function0 parametersSupplier;

      @Override
      public final Object invoke() {
         Fragment fragment = this.fragment;
         Function0 ownerSupplier = this.ownerSupplier;
         Function0 parametersSupplier = this.parametersSupplier;
         // No qualifier and no saved-state bundle are given; the view model class is passed
         // explicitly along with the owner and parameter suppliers.
         return FragmentExtKt.getViewModel(fragment, null, null, ownerSupplier, Reflection.getOrCreateKotlinClass(MapVenuesFilterViewModel.class), parametersSupplier);
      }

      public ViewModelSupplier(Fragment fragment, Function0 ownerSupplier, Function0 parametersSupplier) {
         super(0);
         this.fragment = fragment;
         this.ownerSupplier = ownerSupplier;
         this.parametersSupplier = parametersSupplier;
      }
   }
}
