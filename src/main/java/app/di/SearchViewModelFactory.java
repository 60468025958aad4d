package app.di;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepository;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import a0.ListUtils;
import search.SearchViewModel;
import d7.Intrinsics;
import hd.DesignSpec;
import rh.Function2;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import wj.Scope;

import java.util.List;

public final class SearchViewModelFactory extends Lambda implements Function2 {
   public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

   public SearchViewModelFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // All five entries must implement SearchableRepository, or the cast fails when the screen is
      // created. The list order is performers, venues, news, info, tags, and SearchViewModel
      // receives it as given.
      List repositories = ListUtils.listOf(new SearchableRepository[]{(SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null)});
      DesignSpec designSpec = DesignSpec.instance;
      return new SearchViewModel(repositories);
   }
}
