package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Partners;

import d7.s8_2;

import eg.s_2;

/**
 * Serves the partners document for whichever language is currently chosen.
 */
public final class PartnersRepositoryImpl implements PartnersRepository {
    private final FirebaseFirestore firestore;
    private final ChosenLanguageRepository chosenLanguageRepository;

    public PartnersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.chosenLanguageRepository = chosenLanguageRepository;
    }

    @Override
    public eg.n_2<Partners> getPartners() {
        // Observes the document languages/{language}/eventProperties/partners
        final class PartnersForLanguage extends sh.k_2<s_2<? extends Partners>>
                implements rh.l_2<String, s_2<? extends Partners>> {
            PartnersForLanguage() {
                super(1);
            }

            @Override
            public final s_2<? extends Partners> invoke(String language) {
                s8_2.h(language, "language");
                a_2 partnersDocument = firestore.a("languages").i(language).c("eventProperties").i("partners");
                eg.n_2 partners = eg.n_2.create(new PartnersSubscribe<>(partnersDocument));
                s8_2.g(partners, "reified T : FirestoreEnt\u2026tration.remove() })\n    }");
                return partners;
            }
        }
        // Absent languages are dropped before unwrapping. switchMap replaces the listener for the
        // previous language, so only the current language's partners are emitted.
        return chosenLanguageRepository.observeChosenLanguage()
                .filter(IsLanguagePresent.INSTANCE::invoke)
                .map(LanguageValueSelector.INSTANCE::invoke)
                .switchMap(new PartnersForLanguage()::invoke);
    }
}
