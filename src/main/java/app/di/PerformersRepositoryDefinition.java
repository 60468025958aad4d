package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PerformersRepositoryImpl;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class PerformersRepositoryDefinition extends k_2 implements p {

	public static final PerformersRepositoryDefinition INSTANCE = new PerformersRepositoryDefinition();

	public PerformersRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// Each call builds a new PerformersRepositoryImpl. Its arguments go in constructor order:
		// the scope's FirebaseFirestore first, then its ChosenLanguageRepository.
		return new PerformersRepositoryImpl((FirebaseFirestore) scope.a(u_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.a(u_2.a(ChosenLanguageRepository.class), null, null));
	}
}
