/*
 * Gathers five repositories from the scope into one list of SearchableRepository and passes it to
 * SearchViewModel, ignoring definition parameters.
 */
package app.di;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.SearchInfoRepository;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.collections.CollectionsKt;
import search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.List;

public final class SearchViewModelFactory extends Lambda implements Function2 {
   public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

   public SearchViewModelFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters it = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // List order is performers, venues, news, info, tags. Each resolved object must implement
      // SearchableRepository or the cast throws ClassCastException. Any unregistered type makes
      // its lookup throw, so the list is built whole or not at all, and adding a search source
      // means adding an entry here.
      List repositories = CollectionsKt.listOf(new SearchableRepository[]{(SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchInfoRepository.class), null, null), (SearchableRepository) scope.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null)});
      return new SearchViewModel(repositories);
   }
}
