package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.FirestoreEntity;

import d7.s8_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sessions are stored under each language document, so one like change is written once per
 * language.
 */
public final class SessionsRepositoryImpl extends SearchableRepositoryImpl<Session> implements SessionsRepository {

    final FirebaseFirestore firestore;

    private final LanguagesRepository languagesRepository;

    public SessionsRepositoryImpl(FirebaseFirestore firestore, LanguagesRepository languagesRepository, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        s8_2.h(firestore, "firestore");
        s8_2.h(languagesRepository, "languagesRepository");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.languagesRepository = languagesRepository;
    }

    // Waits for the first non-empty list of languages, then updates the likes in each of them; errors are ignored.
    private final void updateLikeCount(String sessionId, boolean add) {
        // If the collection ends before any non-empty list, firstOrError fails and that error
        // reaches the no-op handler, so no like is written.
        languagesRepository.observeCollection()
                .skipWhile(new UserSuccessPredicateListener(SessionsRepositoryImpl$updateLikeCount$1.INSTANCE))
                .firstOrError()
                .g(new ProgramConsumerFunction(new SessionsRepositoryImpl$updateLikeCount$2(add, this, sessionId), 4), new CollectionSessionConsumer(SessionsRepositoryImpl$updateLikeCount$3.INSTANCE, 1));
    }

    /**
     * Passes false, so each language's copy of the session gets a change of -1.
     */
    @Override
    public void decrementLikeCount(String sessionId) {
        s8_2.h(sessionId, "sessionId");
        updateLikeCount(sessionId, false);
    }

    /**
     * Passes true, so each language's copy of the session gets a change of +1.
     */
    @Override
    public void incrementLikeCount(String sessionId) {
        s8_2.h(sessionId, "sessionId");
        updateLikeCount(sessionId, true);
    }

    @Override
    public eg.n_2<List<Session>> dependentCollectionObservable(a_2 document) {
        s8_2.h(document, "<this>");
        return a2.a_2.C(document.c("sessions").a("timeFrom"), (rh.l_2<na.r_2, List<Session>>) querySnapshot -> {
                    s8_2.h(querySnapshot, "querySnapshot");
                    ArrayList arrayList = new ArrayList(fh.h_2.j0(querySnapshot));
                    Iterator<na.q_2> it = querySnapshot.iterator();
                    while (((na.r_2.a_2) it).hasNext()) {
                        Object obj = it.next();
                        na.q_2 snapshot = (na.q_2) obj;
                        Object object = snapshot.d(Session.class);
                        FirestoreEntity firestoreEntity = (FirestoreEntity) object;
                        String c = snapshot.c();
                        s8_2.g(c, "it.id");
                        // The id is taken from the document, not from its fields, so it is set
                        // after mapping and before the entity is added.
                        firestoreEntity.setId(c);
                        s8_2.g(object, "it.toObject(T::class.java).apply { id = it.id }");
                        arrayList.add((FirestoreEntity) object);
                    }
                    return arrayList;
                }
        );
    }


    /**
     * Static forwarders that call a function object from a plain static method; the accept
     * variants drop the result.
     */
    public static void acceptError(rh.l_2 function, Object value) {
        invokeAcceptError(function, value);
    }

    public static boolean testPredicate(rh.l_2 function, Object value) {
        return invokeTestPredicate(function, value);
    }

    public static void acceptResult(rh.l_2 function, Object value) {
        invokeAcceptResult(function, value);
    }

    private static final boolean invokeTestPredicate(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
        return (Boolean) tmp0.invoke(value);
    }

    private static final void invokeAcceptResult(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void invokeAcceptError(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        tmp0.invoke(value);
    }
}
