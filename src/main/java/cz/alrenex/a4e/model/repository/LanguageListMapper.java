package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import na.q_2;
import na.r_2;

/**
 * Turns each snapshot document into a Language, keeping snapshot order. An empty snapshot yields
 * an empty list.
 */
public final class LanguageListMapper extends sh.k_2<List<? extends Language>> implements rh.l_2<r_2, List<? extends Language>> {
    public static final LanguageListMapper INSTANCE = new LanguageListMapper();

    @Override
    public final List<Language> invoke(r_2 querySnapshot) {
        List<Language> languages = new ArrayList<>(fh.h_2.j0(querySnapshot));
        Iterator<q_2> iterator = querySnapshot.iterator();
        while (true) {
            // The cast relies on the snapshot iterator being r_2.a_2. Any other iterator type
            // throws ClassCastException.
            r_2.a_2 documents = (r_2.a_2) iterator;
            if (!documents.hasNext()) {
                return languages;
            }
            final q_2 doc = (q_2) documents.next();
            // the entity takes the id of the document it was read from
            Language language = doc.d(Language.class);
            language.setId(doc.c());
            languages.add(language);
        }
    }

    public LanguageListMapper() {
        super(1);
    }
}
