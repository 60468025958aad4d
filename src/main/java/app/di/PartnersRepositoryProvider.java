package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PartnersRepositoryImpl;

import d7.Intrinsics;
import rh.Function2;
import sh.Lambda;
import sh.Reflection;
import tj.ParametersHolder;
import wj.Scope;

public final class PartnersRepositoryProvider extends Lambda implements Function2 {
   public static final PartnersRepositoryProvider INSTANCE = new PartnersRepositoryProvider();

   public PartnersRepositoryProvider() {
      super(2);
   }

   @Override
   public final Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      ParametersHolder it = (ParametersHolder) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both FirebaseFirestore and ChosenLanguageRepository are resolved by type alone, so both
      // must be registered before partners are first requested.
      return new PartnersRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
   }
}
