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

import app.appbar.ToolbarConfig;
import garleza.CallbackConsumer;
import app.consumers.FunctionConsumer;
import app.screen.BaseToolbarFragment;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.map.MapMarkersFilterController;

import d7.s8_2;

import java.util.Collection;
import java.util.Set;

/**
 * Lets the user pick map categories. Toggles edit the working set filteredCategories. Apply copies
 * that set into appliedFilters, and each emission of appliedFilters returns the ids as the
 * activity result and finishes the activity.
 */
public final class MapFiltersFragment extends BaseToolbarFragment {

   public static final MapFiltersFragment.Companion Companion = new MapFiltersFragment.Companion();
   public MapFiltersLayout layout;
   public final eh.e_2 viewModelLazy;
   public final eh.k_2 mapMarkersFilterController;

   public MapFiltersFragment() {
      // supplies the preselected category ids as view model parameters
      final class ParametersSupplier extends sh.k_2 implements rh.a_2 {
         @Override
         public final Object b() {
            Object[] parameters = new Object[1];
            String[] categories = MapFiltersFragment.this.n0().getStringArray("categories_ids");
            // Without a categories_ids array, the preselection falls back to fh.q_2.v, the same
            // value that reset and Apply use.
            parameters[0] = categories != null ? fh.f_2.Z(categories) : fh.q_2.v;
            return f3.m_2.u(parameters);
         }

         public ParametersSupplier() {
            super(0);
         }
      }
      ParametersSupplier parametersSupplier = new ParametersSupplier();
      ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(this);
      viewModelLazy = f3.m_2.p(eh.f_2.NONE, new ViewModelSupplier(this, ownerSupplier, parametersSupplier));
      // The controller reports category toggles through CategoryToggleCallback, which holds this
      // fragment.
      final class ControllerSupplier extends sh.k_2 implements rh.a_2 {
         public ControllerSupplier() {
            super(0);
         }

         @Override
         public final Object b() {
            return new MapMarkersFilterController(new CategoryToggleCallback(MapFiltersFragment.this));
         }
      }
      mapMarkersFilterController = (eh.k_2) f3.m_2.q(new ControllerSupplier());
   }

   @Override
   public final void L(Bundle savedInstanceState) {
      super.L(savedInstanceState);
      this.setupLayout();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // layout is assigned here. onViewCreated runs after this method and reads it back.
      return (this.layout = new MapFiltersLayout(this.o0(), (MapMarkersFilterController) this.mapMarkersFilterController.getValue())).getRoot();
   }

   @Override
   public final boolean V(MenuItem item) {
      boolean isHandled;
      if (item.getItemId() == R.id.menu_map_filters_reset) {
         // Reset clears only the working set. appliedFilters is left untouched, so nothing is
         // returned until Apply is pressed.
         this.getViewModel().filteredCategories.onNext(fh.q_2.v);
         isHandled = true;
      } else {
         isHandled = false;
      }

      // Returns true only for the reset item.
      return isHandled;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      hg.a_2 subscriptions = this.subscriptions;
      MapVenuesFilterViewModel viewModel = this.getViewModel();
      eg.n_2 venues = viewModel.venues.observeCollection();
      dh.a_2 filteredCategories = viewModel.filteredCategories;
      FilterListCombiner combiner = FilterListCombiner.INSTANCE;
      // The venue list and the current selection are combined, so the category list is rebuilt
      // when either of them changes.
      eg.n_2 combined = eg.n_2.combineLatest(venues, filteredCategories, new CombineFunction(combiner));
      eg.n_2 categoryLists = d3.g_2.S(d3.g_2.j0(combined));
      final class ShowCategories extends sh.k_2 implements rh.l_2 {
         @Override
         public final Object invoke(Object value) {
            MapCategoryList markers = (MapCategoryList) value;
            ((MapMarkersFilterController) MapFiltersFragment.this.mapMarkersFilterController.getValue()).setData(markers);
            return eh.o_2.a;
         }

         public ShowCategories() {
            super(1);
         }
      }
      ShowCategories showCategories = new ShowCategories();
      hg.b_2 categoriesSubscription = categoryLists.subscribe(new FunctionConsumer(showCategories, 5));
      f3.f_2.j(subscriptions, categoriesSubscription);

      hg.a_2 subscriptions2 = this.subscriptions;
      eg.n_2 appliedFilters = d3.g_2.S(this.getViewModel().appliedFilters);
      final class ReturnAppliedFilters extends sh.k_2 implements rh.l_2 {
         @Override
         public final Object invoke(Object value) {
            Collection collection = (Set) value;
            Activity activity = MapFiltersFragment.this.getFragmentActivity();
            if (activity != null) {
               Intent intent = new Intent();
               eh.h_2[] extras = new eh.h_2[1];
               // An empty selection gives an empty array rather than a missing extra, so the
               // caller still receives an explicit result.
               Object[] categoryIds = collection.toArray(new String[0]);
               // Uses the same key as the incoming argument, so the caller can pass the result
               // straight back when it reopens this screen.
               extras[0] = new eh.h_2<>("categories_ids", categoryIds);
               // -1 is Activity.RESULT_OK.
               activity.setResult(-1, intent.putExtras(k0.d_2.a(extras)));
            }

            Activity activity2 = MapFiltersFragment.this.getFragmentActivity();
            if (activity2 != null) {
               activity2.finish();
            }
            return eh.o_2.a;
         }

         public ReturnAppliedFilters() {
            super(1);
         }
      }
      ReturnAppliedFilters returnAppliedFilters = new ReturnAppliedFilters();
      hg.b_2 appliedSubscription = appliedFilters.subscribe(new CallbackConsumer(returnAppliedFilters, 6));
      f3.f_2.j(subscriptions2, appliedSubscription);

      MapFiltersLayout layout = this.layout;
      if (layout == null) {
         s8_2.s("layout");
         throw null;
      }
      Button btnApply = layout.btnApply;
      if (btnApply == null) {
         s8_2.s("btnApply");
         throw null;
      }
      final class ApplyFiltersClick extends sh.k_2 implements rh.l_2 {
         @Override
         public final Object invoke(Object value) {
            MapFiltersFragment fragment = MapFiltersFragment.this;
            MapFiltersFragment.Companion companion = MapFiltersFragment.Companion;
            MapVenuesFilterViewModel viewModel = fragment.getViewModel();
            dh.b_2 applied = viewModel.appliedFilters;
            // When the working set has no value yet, Apply commits fh.q_2.v instead of null.
            Set<String> selected = viewModel.filteredCategories.e();
            applied.onNext(selected == null ? fh.q_2.v : selected);
            return eh.o_2.a;
         }

         public ApplyFiltersClick() {
            super(1);
         }
      }
      sh.w_2.f(btnApply, new ApplyFiltersClick());
   }

   @Override
   public final String getTitleText() {
      String title = this.getString(R.string.general_filter);
      return title;
   }

   @Override
   public final void onToolbarReady(ToolbarConfig toolbarConfig, Toolbar toolbar) {
      this.setupBackNavigation(toolbarConfig);
   }

   public final MapVenuesFilterViewModel getViewModel() {
      return (MapVenuesFilterViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.menu_map_filters, menu);
   }

   public static final class Companion {
   }

   public static final class ViewModelOwnerSupplier extends sh.k_2 implements rh.a_2 {
      public final Fragment fragment;

      public ViewModelOwnerSupplier(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object b() {
         ij.a_2.a_3 owners = ij.a_2.c;
         Fragment fragment = this.fragment;
         return owners.a(fragment, fragment);
      }
   }

   public static final class ViewModelSupplier extends sh.k_2 implements rh.a_2 {
      public final Fragment fragment;
      public final rh.a_2 ownerSupplier;
      public final rh.a_2 parametersSupplier;

      @Override
      public final Object b() {
         Fragment fragment = this.fragment;
         rh.a_2 ownerSupplier = this.ownerSupplier;
         rh.a_2 parametersSupplier = this.parametersSupplier;
         return d3.g_2.C(fragment, ownerSupplier, sh.u_2.a(MapVenuesFilterViewModel.class), parametersSupplier);
      }

      public ViewModelSupplier(Fragment fragment, rh.a_2 ownerSupplier, rh.a_2 parametersSupplier) {
         super(0);
         this.fragment = fragment;
         this.ownerSupplier = ownerSupplier;
         this.parametersSupplier = parametersSupplier;
      }
   }
}
