package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.VenueCategoriesRepositoryImpl;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class VenueCategoriesRepositoryDefinition extends k_2 implements p {

	public static final VenueCategoriesRepositoryDefinition INSTANCE = new VenueCategoriesRepositoryDefinition();

	public VenueCategoriesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// Each call builds a new VenueCategoriesRepositoryImpl. FirebaseFirestore comes first,
		// then ChosenLanguageRepository, both from the scope. The second argument is not read.
		return new VenueCategoriesRepositoryImpl((FirebaseFirestore) scope.a(u_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.a(u_2.a(ChosenLanguageRepository.class), null, null));
	}
}
