/*
 * Reads the sessions of one language document as a live list sorted by timeFrom, and changes a
 * session's like count in every known language. For a like change, updateLikeCount waits for a
 * non-empty language list from LanguagesRepository, then LikeCountUpdate writes an atomic ±1 to
 * the "likes" field of languages/{languageId}/sessions/{sessionId} for each language id. The
 * firestore field is shared with LikeCountUpdate, which reads it through its repository reference
 * to build those paths. The static helpers run a Function1 on one value, and testPredicate also
 * unboxes the Boolean result.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.FirestoreEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import cz.alrenex.a4e.model.Language;

/**
 * Search behaviour comes from SearchableRepositoryImpl, which gets the same Firestore instance and
 * the chosen-language repository.
 */
public final class SessionsRepositoryImpl extends SearchableRepositoryImpl<Session> implements SessionsRepository {

    /**
     * Package-private so that LikeCountUpdate can build document paths from it through its
     * repository reference.
     */
    final FirebaseFirestore firestore;

    private final LanguagesRepository languagesRepository;

    /**
     * Java needs super(...) to run first, so a null argument reaches the superclass constructor
     * before checkNotNullParameter can throw.
     */
    public SessionsRepositoryImpl(FirebaseFirestore firestore, LanguagesRepository languagesRepository, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(languagesRepository, "languagesRepository");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.languagesRepository = languagesRepository;
    }

    // Waits for the first non-empty list of languages, then updates the likes in each of them; errors are ignored.
    private final void updateLikeCount(String sessionId, boolean add) {
        // firstOrError takes only the first list that gets past skipWhile and then ends the
        // subscription. If the stream ends with no such list, the NoSuchElementException goes to
        // the error consumer.
        languagesRepository.observeCollection()
                .skipWhile(new UserSuccessPredicateListener(NoLanguagesYet.INSTANCE))
                .firstOrError()
                .subscribe(new ProgramConsumerFunction(new LikeCountUpdate(add, this, sessionId), 4), new CollectionSessionConsumer(IgnoreLikeCountError.INSTANCE, 1));
    }

    @Override
    public void decrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        updateLikeCount(sessionId, false);
    }

    @Override
    public void incrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        updateLikeCount(sessionId, true);
    }

    @Override
    public io.reactivex.Observable<List<Session>> dependentCollectionObservable(DocumentReference document) {
        Intrinsics.checkNotNullParameter(document, "<this>");
        return io.reactivex.Observable.create(new app.ui.FirestoreObservable(document.collection("sessions").orderBy("timeFrom"), (kotlin.jvm.functions.Function1<com.google.firebase.firestore.QuerySnapshot, List<Session>>) querySnapshot -> {
                    Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
                    // The size is only a starting capacity. A QuerySnapshot is iterated rather
                    // than sized here, and the list grows as items are added.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
                    Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> it = querySnapshot.iterator();
                    while (it.hasNext()) {
                        Object obj = it.next();
                        com.google.firebase.firestore.QueryDocumentSnapshot snapshot = (com.google.firebase.firestore.QueryDocumentSnapshot) obj;
                        // Session must be a FirestoreEntity, or the cast below throws
                        // ClassCastException.
                        Object object = snapshot.toObject(Session.class);
                        FirestoreEntity firestoreEntity = (FirestoreEntity) object;
                        String c = snapshot.getId();
                        Intrinsics.checkNotNullExpressionValue(c, "it.id");
                        // The entity id is copied from the Firestore document id after mapping, so
                        // each Session carries the key of its document.
                        firestoreEntity.setId(c);
                        Intrinsics.checkNotNullExpressionValue(object, "it.toObject(T::class.java).apply { id = it.id }");
                        arrayList.add((FirestoreEntity) object);
                    }
                    return arrayList;
                }
        ));
    }


    public static void acceptError(kotlin.jvm.functions.Function1 function, Object value) {
        invokeAcceptError(function, value);
    }

    /**
     * A function that returns null makes the unboxing of the Boolean throw NullPointerException.
     */
    public static boolean testPredicate(kotlin.jvm.functions.Function1 function, Object value) {
        return invokeTestPredicate(function, value);
    }

    public static void acceptResult(kotlin.jvm.functions.Function1 function, Object value) {
        invokeAcceptResult(function, value);
    }

    /**
     * All three invoke helpers reject a null function before calling it. Only this one turns the
     * result into a primitive boolean.
     */
    private static final boolean invokeTestPredicate(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.invoke(value);
    }

    private static final void invokeAcceptResult(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final void invokeAcceptError(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * A stateless singleton predicate that returns true for an empty language list, so skipWhile
     * drops empty lists and lets the first non-empty one through.
     */
    private static final class NoLanguagesYet extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NoLanguagesYet INSTANCE = new NoLanguagesYet();

        public final Boolean invoke(List<Language> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.isEmpty();
        }

        /**
         * Generic bridge: any argument that is not a List throws ClassCastException.
         */
        @Override
        public Object invoke(Object languages) {
            return invoke((List) languages);
        }

        public NoLanguagesYet() {
            super(1);
        }
    }

    // Updates the "likes" field of the session document in the sessions collection of every language.
    private static final class LikeCountUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * These three fields hold the direction, the repository and the session id passed in at
         * construction. They stay fixed for the single list this instance handles.
         */
        public final boolean $increment;
        public final SessionsRepositoryImpl this$0;
        public final String $sessionId;

        @Override
        public Object invoke(Object languages) {
            invoke((List) languages);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Language ids are collected first and then written one by one. Each update is its own
         * write, not a batch, so one failing document does not stop the others.
         */
        public final void invoke(List<Language> languages) {
            Intrinsics.checkNotNullExpressionValue(languages, "languages");
            ArrayList languageIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));
            Iterator<Language> languageIterator = languages.iterator();
            while (languageIterator.hasNext()) {
                languageIds.add(languageIterator.next().getId());
            }
            boolean increment = $increment;
            SessionsRepositoryImpl repository = this$0;
            String sessionId = $sessionId;
            for (String languageId : (ArrayList<String>) languageIds) {
                // FieldValue.increment is applied on the server, so likes sent at the same time
                // from many devices add up and are not lost.
                com.google.firebase.firestore.FieldValue likesChange = increment ? com.google.firebase.firestore.FieldValue.increment(1L) : com.google.firebase.firestore.FieldValue.increment(-1L);
                DocumentReference sessionDocument = repository.firestore.collection("languages").document(languageId).collection("sessions").document(sessionId);
                // Firestore update fails when the document does not exist. The returned Task is
                // not observed here, so such failures go unreported.
                sessionDocument.update("likes", likesChange);
            }
        }

        public LikeCountUpdate(boolean increment, SessionsRepositoryImpl repository, String sessionId) {
            super(1);
            $increment = increment;
            this$0 = repository;
            $sessionId = sessionId;
        }
    }

    /**
     * Stateless singleton used as the error consumer in updateLikeCount.
     */
    private static final class IgnoreLikeCountError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final IgnoreLikeCountError INSTANCE = new IgnoreLikeCountError();

        public IgnoreLikeCountError() {
            super(1);
        }

        @Override
        public Object invoke(Object error) {
            invoke((Throwable) error);
            return kotlin.Unit.INSTANCE;
        }

        // Errors of the like count update are ignored.
        public final void invoke(Throwable e) {}
    }
}
