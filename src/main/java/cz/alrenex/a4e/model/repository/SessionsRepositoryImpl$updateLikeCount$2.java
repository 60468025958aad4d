package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Language;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Updates the "likes" field of the session document in the sessions collection of every language.
final class SessionsRepositoryImpl$updateLikeCount$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $increment;
    public final SessionsRepositoryImpl this$0;
    public final String $sessionId;

    @Override
    public Object invoke(Object languages) {
        invoke((List) languages);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List<Language> languages) {
        Intrinsics.checkNotNullExpressionValue(languages, "languages");
        // All ids are collected first; then each language gets its own update of the same session.
        ArrayList languageIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator<Language> languageIterator = languages.iterator();
        while (languageIterator.hasNext()) {
            languageIds.add(languageIterator.next().getId());
        }
        boolean increment = $increment;
        SessionsRepositoryImpl repository = this$0;
        String sessionId = $sessionId;
        for (String languageId : (ArrayList<String>) languageIds) {
            com.google.firebase.firestore.FieldValue likesChange = increment ? com.google.firebase.firestore.FieldValue.increment(1L) : com.google.firebase.firestore.FieldValue.increment(-1L);
            // Path is languages/{languageId}/sessions/{sessionId}; the session id is the same in
            // every language.
            DocumentReference sessionDocument = repository.firestore.collection("languages").document(languageId).collection("sessions").document(sessionId);
            // One single-mutation write per language; the loop does not wait for a write to finish
            // before starting the next.
            sessionDocument.update("likes", likesChange);
        }
    }

    public SessionsRepositoryImpl$updateLikeCount$2(boolean increment, SessionsRepositoryImpl repository, String sessionId) {
        super(1);
        $increment = increment;
        this$0 = repository;
        $sessionId = sessionId;
    }
}
