package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SessionsRepositoryImpl;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class SessionsRepositoryDefinition extends k_2 implements p {

	public static final SessionsRepositoryDefinition INSTANCE = new SessionsRepositoryDefinition();

	public SessionsRepositoryDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// Three dependencies in constructor order: FirebaseFirestore, LanguagesRepository,
		// ChosenLanguageRepository. Unlike the other Firestore repositories here, this one also
		// takes the LanguagesRepository.
		return new SessionsRepositoryImpl((FirebaseFirestore) scope.a(u_2.a(FirebaseFirestore.class), null, null), (LanguagesRepository) scope.a(u_2.a(LanguagesRepository.class), null, null), (ChosenLanguageRepository) scope.a(u_2.a(ChosenLanguageRepository.class), null, null));
	}
}
