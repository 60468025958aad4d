/*
 * Stores and observes, in Firestore, the current user's program of liked sessions and the programs
 * that user follows, and joins both with session data into reactive streams. The constructor
 * subscribes to the current user at once. Each change goes to the merger, and when no user is
 * present an anonymous sign-in is started. The observe methods build on observeDocument, and
 * switchMap drops an old document listener whenever the user, the program or the followed id list
 * changes. Writes go through requireUid and merge-set single fields, which leaves the document's
 * other fields in place. Following runs in a transaction, so the id list is read and rewritten
 * together.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;

import cz.alrenex.a4e.model.CollectionNames;
import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.OptionalValue;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import program.ProgramDataSource;

/**
 * Firestore-backed {@link ProgramRepository}. The current user's program is the document
 * userPrograms/{uid} ({@link UserProgram}); the programs the user follows are listed in
 * userData/{uid} ({@link UserData#FOLLOWED_PROGRAMS}). Every user is signed in, anonymously at
 * first, so that likes can be stored before a real login; {@link AnonymousUserDataMerger} moves
 * them over when the user upgrades.
 */
public final class ProgramRepositoryImpl implements ProgramRepository {

    private final FirebaseAuth auth;
    private final ProgramDataSource programDataSource;
    private final UserRepository userRepository;
    private final SessionsRepository sessionsRepository;
    private final SessionDataProvider sessionDataProvider;
    private final SettingsRepository settingsRepository;
    final FirebaseFirestore firestore;
    private final AnonymousUserDataMerger anonymousUserDataMerger;

    /**
     * Keeps the user listener of init alive for the lifetime of the repository (a Koin single).
     */
    private final Disposable currentUserDisposable;

    public ProgramRepositoryImpl(FirebaseAuth auth,
                                 ProgramDataSource programDataSource,
                                 UserRepository userRepository,
                                 SessionsRepository sessionsRepository,
                                 SessionDataProvider sessionDataProvider,
                                 SettingsRepository settingsRepository,
                                 FirebaseFirestore firestore,
                                 AnonymousUserDataMerger anonymousUserDataMerger) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sessionsRepository, "sessionsRepository");
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(anonymousUserDataMerger, "anonymousUserDataMerger");
        this.auth = auth;
        this.programDataSource = programDataSource;
        this.userRepository = userRepository;
        this.sessionsRepository = sessionsRepository;
        this.sessionDataProvider = sessionDataProvider;
        this.settingsRepository = settingsRepository;
        this.firestore = firestore;
        this.anonymousUserDataMerger = anonymousUserDataMerger;
        // init runs last, after every field is assigned, because the first user value can be
        // delivered during subscribe and the callback uses auth, the merger and userRepository.
        this.currentUserDisposable = init();
    }

    /**
     * Every change of the signed-in user goes to the merger first; with no user at all an
     * anonymous one is signed in, so the program documents always have an owner.
     */
    private Disposable init() {
        // The merger sees every value, including the empty one, before the anonymous sign-in is
        // started. The sign-in's task is not observed here.
        Function1<OptionalValue<FirebaseUser>, Unit> onUser = user -> {
            anonymousUserDataMerger.onUserChanged(user.value);
            if (!user.isPresent()) {
                auth.signInAnonymously();
            }
            return Unit.INSTANCE;
        };
        // A failure of the user stream is passed to the login-error stream; under Rx rules the
        // subscription ends with that error.
        Function1<Throwable, Unit> onError = error -> {
            userRepository.setLoginError(error);
            return Unit.INSTANCE;
        };
        return userRepository.observeCurrentUser()
                .subscribe(new ActionConsumerMapper(onUser, 1), new MainScreenConsumer(onError, 0));
    }

    /**
     * There is one document per user id. That is why another user's program is read from the same
     * path, given their id, in observeUserProgram and in the followed programs.
     */
    private DocumentReference userProgramDocument(String uid) {
        return firestore.collection(CollectionNames.USER_PROGRAMS).document(uid);
    }

    private DocumentReference userDataDocument(String uid) {
        return firestore.collection(CollectionNames.USER_DATA).document(uid);
    }

    /**
     * The signed-in user's id; writes without a user fail instead of going to a shared document.
     */
    private String requireUid() {
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            // In setUserProgramSharingEnabled and likeOrUnlikeSession this throws on the caller's
            // thread. Inside a Completable.create body, Rx catches it and turns it into onError.
            throw new IllegalStateException("No signed-in user");
        }
        return user.getUid();
    }

    /**
     * Emits the document decoded as type, or an empty value while the document does not exist.
     * The snapshot listener lives as long as the subscription.
     */
    private static <T> Observable<OptionalValue<T>> observeDocument(DocumentReference document, Class<T> type) {
        // Observable.create runs this body once per subscriber, so each subscription gets its own
        // Firestore snapshot listener.
        return Observable.create(emitter -> {
            ListenerRegistration registration = document.addSnapshotListener((DocumentSnapshot snapshot, com.google.firebase.firestore.FirebaseFirestoreException error) -> {
                // Unlike onError, tryOnError does not route the error to the global Rx handler
                // when the emitter is already disposed.
                if (error != null) {
                    emitter.tryOnError(error);
                    return;
                }
                // A missing or deleted document gives null, so subscribers get an empty
                // OptionalValue instead of no item at all.
                T value = snapshot != null && snapshot.exists() ? snapshot.toObject(type) : null;
                // The document id is not one of the fields, so it is copied onto entities after
                // decoding. A null value fails instanceof, which also means snapshot is non-null
                // inside this branch.
                if (value instanceof cz.alrenex.a4e.model.FirestoreEntity) {
                    ((cz.alrenex.a4e.model.FirestoreEntity) value).setId(snapshot.getId());
                }
                emitter.onNext(new OptionalValue<>(value));
            });
            emitter.setDisposable(Disposables.fromRunnable(new ListenerRemover(registration)));
        });
    }

    /**
     * A user without a program document yet has an empty program under their own id.
     */
    private static UserProgram programOrEmpty(OptionalValue<UserProgram> program, String uid) {
        if (program.value != null) {
            return program.value;
        }
        // This placeholder is not written to Firestore. It only gives subscribers a program
        // carrying the user's id until the document exists.
        UserProgram empty = new UserProgram();
        empty.setId(uid);
        return empty;
    }

    private Observable<UserProgramFull> toFull(UserProgram program) {
        // The liked ids are read once per program value. A like or unlike arrives as a new program
        // value, and the switchMap in observeMyProgramFull then starts a new session-data stream
        // with the new list.
        final List<String> liked = program.getLikedSessionsIds();
        Function1<List<SessionData>, UserProgramFull> toFull = program::toUserProgramFull;
        // The predicate is true for sessions whose id is in liked. For example, with liked [s1,
        // s3] and sessions s1, s2, s3 it answers true, false, true. contains is a linear scan of
        // the list.
        return sessionDataProvider
                .observeSessionData(this, session -> liked.contains(session.getId()))
                .map(new ProgramConsumerFunction(toFull, 0));
    }

    @Override
    public Observable<UserProgramFull> observeMyProgramFull() {
        Function1<UserProgram, Observable<UserProgramFull>> toFull = this::toFull;
        // switchMap disposes the session-data stream of the previous program value, so only the
        // newest liked ids are mapped into UserProgramFull.
        return observeMyProgram().switchMap(new ProgramConsumerFunction(toFull, 4));
    }

    @Override
    public Observable<UserProgram> observeMyProgram() {
        Function1<OptionalValue<FirebaseUser>, Observable<UserProgram>> programOfUser = user -> {
            // When signed out, a fresh empty program with no id is emitted at once instead of
            // waiting for a user.
            if (!user.isPresent()) {
                return Observable.just(new UserProgram());
            }
            // uid is captured so that the empty fallback in programOrEmpty carries this user's id.
            final String uid = user.value.getUid();
            Function1<OptionalValue<UserProgram>, UserProgram> orEmpty = program -> programOrEmpty(program, uid);
            return observeDocument(userProgramDocument(uid), UserProgram.class)
                    .map(new VenuesTagsMapper(orEmpty, 1));
        };
        // When the user changes, for example from the anonymous one to a real login, switchMap
        // removes the old user's document listener and listens to the new user's program.
        return userRepository.observeCurrentUser().switchMap(new ProgramMappingFunction(programOfUser, 3));
    }

    @Override
    public Observable<OptionalValue<UserProgramFull>> observeUserProgram(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Function1<OptionalValue<UserProgram>, Observable<OptionalValue<UserProgramFull>>> toOptionalFull = program -> {
            // A missing document gives an empty optional, and the switchMap drops the session
            // stream of the previous program value.
            if (!program.isPresent()) {
                return Observable.just(new OptionalValue<UserProgramFull>(null));
            }
            // Unlike observeMyProgram, no empty program is made up for a missing document, so
            // callers can tell that the program does not exist.
            return toFull(program.value).map(OptionalValue::new);
        };
        return observeDocument(userProgramDocument(userId), UserProgram.class)
                .switchMap(new ProgramMappingFunction(toOptionalFull, 0));
    }

    @Override
    public Observable<List<UserProgram>> observeFollowedUserPrograms() {
        // The followed ids come from userData/{uid}; each id is observed as its own program, and
        // programs whose document is gone are left out.
        Function1<List<String>, Observable<List<UserProgram>>> programsOfIds = ids -> {
            // combineLatest over an empty list completes without emitting, so the case of
            // following nobody emits an empty list explicitly.
            if (ids.isEmpty()) {
                return Observable.just(Collections.<UserProgram>emptyList());
            }
            List<Observable<OptionalValue<UserProgram>>> programs = new ArrayList<>();
            for (String id : ids) {
                programs.add(observeDocument(userProgramDocument(id), UserProgram.class));
            }
            // combineLatest emits only after every followed document has produced its first
            // snapshot, and then again on each change of any of them. Present programs keep the
            // order of their ids; for example, ids [a, b, c] with b missing give [a, c].
            return Observable.combineLatest(programs, values -> {
                List<UserProgram> present = new ArrayList<>();
                for (Object value : values) {
                    // The combiner receives untyped Objects, hence the two casts.
                    UserProgram program = (UserProgram) ((OptionalValue) value).value;
                    if (program != null) {
                        present.add(program);
                    }
                }
                return present;
            });
        };
        // A missing userData document and a document without the field both count as following
        // nobody.
        Function1<OptionalValue<UserData>, List<String>> followedIds = userData -> {
            List<String> ids = userData.value == null ? null : userData.value.getFollowedPrograms();
            return ids == null ? Collections.<String>emptyList() : ids;
        };
        Function1<OptionalValue<FirebaseUser>, Observable<List<UserProgram>>> followedOfUser = user -> {
            if (!user.isPresent()) {
                return Observable.just(Collections.<UserProgram>emptyList());
            }
            // distinctUntilChanged compares the id lists with equals. A userData change that
            // leaves followedPrograms equal therefore does not rebuild the listeners of every
            // followed program.
            return observeDocument(userDataDocument(user.value.getUid()), UserData.class)
                    .map(new VenuesTagsMapper(followedIds, 2))
                    .distinctUntilChanged()
                    .switchMap(new SelectingMapper(programsOfIds, 0));
        };
        // As in observeMyProgram, a change of user replaces the whole chain of listeners.
        return userRepository.observeCurrentUser().switchMap(new SelectingMapper(followedOfUser, 0));
    }

    @Override
    public Completable startFollowing(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Nothing is written until the Completable is subscribed, and Completable.create runs its
        // body again for each subscriber.
        return Completable.create(new FirestoreQueryCallback(this, userId));
    }

    @Override
    public Completable stopFollowing(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Removal needs no read. arrayRemove deletes every occurrence of userId on the server, and
        // the merge set creates userData if it does not exist yet.
        return Completable.create(emitter -> {
            Function1<Object, Unit> onStopped = ignored -> {
                emitter.onComplete();
                return Unit.INSTANCE;
            };
            Map<String, Object> update = new HashMap<>();
            update.put(UserData.FOLLOWED_PROGRAMS, FieldValue.arrayRemove(userId));
            userDataDocument(requireUid())
                    .set(update, SetOptions.merge())
                    .addOnSuccessListener(new FirebaseUserMapper(onStopped, 0))
                    .addOnFailureListener(new CallbackAdapter2(emitter));
        });
    }

    @Override
    public void setUserProgramSharingEnabled(boolean value) {
        Map<String, Object> update = new HashMap<>();
        update.put(UserProgram.IS_PUBLIC, value);
        // The write's task is not observed. The method returns before Firestore acknowledges the
        // change.
        userProgramDocument(requireUid()).set(update, SetOptions.merge());
    }

    /**
     * Makes the program public, stores the user's name and photo with it and emits the program's
     * deep link.
     */
    @Override
    public Single<String> shareProgramAndObtainLink() {
        return Single.create(emitter -> {
            FirebaseUser user = auth.getCurrentUser();
            // The missing user is reported through the emitter, so the Single fails instead of
            // throwing from the body.
            if (user == null) {
                emitter.onError(new IllegalStateException("No signed-in user"));
                return;
            }
            final String uid = user.getUid();
            Map<String, Object> update = new HashMap<>();
            update.put(UserProgram.IS_PUBLIC, true);
            // The display name and the photo URL may be null. They are then written as null fields
            // by the merge set.
            update.put(UserProgram.NAME, user.getDisplayName());
            update.put(UserProgram.IMAGE, user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString());
            userProgramDocument(uid)
                    .set(update, SetOptions.merge())
                    .addOnSuccessListener(ignored -> emitter.onSuccess(new DeepLink.ProgramLink(uid).getUrl()))
                    .addOnFailureListener(emitter::tryOnError);
        });
    }

    /**
     * A liked session is removed from the program, any other one added; the session's like count
     * follows.
     */
    @Override
    public void likeOrUnlikeSession(SessionData session) {
        Intrinsics.checkNotNullParameter(session, "session");
        String sessionId = session.getSession().getId();
        Map<String, Object> update = new HashMap<>();
        // The direction comes from isLiked of the given SessionData, not from the stored array.
        // arrayUnion and arrayRemove leave the array as it is when the id is already present or
        // already absent, while the like-count call is made in either case.
        if (session.isLiked()) {
            update.put(UserProgram.LIKED_SESSIONS_IDS, FieldValue.arrayRemove(sessionId));
            // The program write and the like-count change are separate calls, and neither of them
            // is awaited.
            userProgramDocument(requireUid()).set(update, SetOptions.merge());
            sessionsRepository.decrementLikeCount(sessionId);
        } else {
            update.put(UserProgram.LIKED_SESSIONS_IDS, FieldValue.arrayUnion(sessionId));
            userProgramDocument(requireUid()).set(update, SetOptions.merge());
            sessionsRepository.incrementLikeCount(sessionId);
        }
    }

    /**
     * Transaction body of startFollowing: adds userId to the followed programs of the user whose
     * userData document is given, once.
     */
    public static Object followProgramTransaction(DocumentReference userDataDocument, String userId, Transaction transaction)
            throws com.google.firebase.firestore.FirebaseFirestoreException {
        // Reading through the transaction makes Firestore run the body again if userData changes
        // before the commit, so two concurrent follows both end up in the list.
        DocumentSnapshot snapshot = transaction.get(userDataDocument);
        UserData userData = snapshot.exists() ? snapshot.toObject(UserData.class) : null;
        // The list is copied because it is changed below. A missing document or a missing field
        // starts from an empty list.
        List<String> followed = userData == null || userData.getFollowedPrograms() == null
                ? new ArrayList<>() : new ArrayList<>(userData.getFollowedPrograms());
        // Keeps the ids unique: for example, following u1 when the list is [u1] writes [u1] again.
        if (!followed.contains(userId)) {
            followed.add(userId);
        }
        Map<String, Object> update = new HashMap<>();
        update.put(UserData.FOLLOWED_PROGRAMS, followed);
        transaction.set(userDataDocument, update, SetOptions.merge());
        // runTransaction expects the function to return a value; no result is needed here.
        return null;
    }

    /**
     * Subscribe body of startFollowing: runs the transaction and completes or fails the emitter.
     */
    public static void startFollowingWithEmitter(ProgramRepositoryImpl impl, String userId, CompletableEmitter emitter) {
        Function1<Object, Unit> onFollowed = ignored -> {
            emitter.onComplete();
            return Unit.INSTANCE;
        };
        // The transaction gets FirestoreQueryCallback with the user's userData document and the
        // id, the same arguments that followProgramTransaction takes.
        impl.firestore
                .runTransaction(new FirestoreQueryCallback(impl.userDataDocument(impl.requireUid()), userId))
                .addOnSuccessListener(new ProgramSuccessPredicateListener(onFollowed))
                .addOnFailureListener(new CallbackAdapter(emitter));
    }

    public static void onEmitterFailure(CompletableEmitter emitter, Exception exception) {
        // tryOnError drops a failure that arrives after disposal instead of reporting it globally.
        emitter.tryOnError(exception);
    }

    public static void failStopFollowing(CompletableEmitter emitter, Exception exception) {
        // Same handling as onEmitterFailure, for the stopFollowing write.
        emitter.tryOnError(exception);
    }

    // Runs the given lambda on the value; the merged Rx and task adapters of this package call
    // these.

    public static Object invokeFollowedProgramsCallback(Function1 function, Object value) {
        // checkNotNullParameter reports the parameter under the name $tmp0 and throws before
        // invoke when function is null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeInitCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeInitCallbackSecond(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeLikeSessionCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeMyProgramCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeMyProgramFullCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeOptionalUserCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeProgramFullCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeProgramOptionalCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeShareLinkCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeShareProgramCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeSharingEnabledCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeStartFollowingCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object invokeStopFollowingCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * This is the last of these forwarders; each of them has the same body and differs only in its
     * name.
     */
    public static Object invokeUserProgramCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
