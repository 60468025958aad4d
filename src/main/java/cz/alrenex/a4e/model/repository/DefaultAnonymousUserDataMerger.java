package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import com.google.firebase.firestore.CollectionReference;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;

import kotlin.collections.MapsKt;

/**
 * Implementation of {@link AnonymousUserDataMerger} which listens for changes in user object
 * and writes liked sessions from anonymous user's document into upgraded user's document
 * in userPrograms collection in Firestore.
 */
public final class DefaultAnonymousUserDataMerger implements AnonymousUserDataMerger {

    private final FirebaseFirestore firestore;
    private AnonymousUserDataMerger.PreviousUser previousUser;

    public DefaultAnonymousUserDataMerger(FirebaseFirestore firestore) {
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        this.firestore = firestore;
    }

    @Override
    public void onUserChanged(FirebaseUser newUser) {
        // The stored previous user is read before it is replaced at the end of this method, so the
        // merge condition compares against the user from the last call.
        PreviousUser previousUser = this.previousUser;
        boolean upgradingFromAnonymousToRegistered = previousUser != null && previousUser.isAnonymous();
        // The merge runs only when the previous user was anonymous and the new user is non-null
        // and passes the isAnonymous() check.
        if (upgradingFromAnonymousToRegistered && newUser != null && !newUser.isAnonymous()) {
            final CollectionReference sessionsCollection = firestore.collection("userPrograms");
            final AnonymousUserDataMerger.PreviousUser previousUser2 = this.previousUser;
            Intrinsics.checkNotNull(previousUser2);
            // The liked sessions are read from the previous user's document, keyed by its stored
            // uid.
            final DocumentReference oldUserDocument = sessionsCollection.document(previousUser2.getUid());

            com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> lazySnapshots = oldUserDocument.get();
            kotlin.jvm.functions.Function1 sessionWriter = new kotlin.jvm.functions.Function1<com.google.firebase.firestore.DocumentSnapshot, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(com.google.firebase.firestore.DocumentSnapshot snapshot) {
                    UserProgram userProgram = snapshot.toObject(UserProgram.class);
                    Collection oldUserLikedSessions = userProgram != null ? userProgram.getLikedSessionsIds() : null;
                    // A missing program or liked list falls back to kotlin.collections.EmptyList.INSTANCE, so the write still
                    // runs.
                    if (oldUserLikedSessions == null) {
                        oldUserLikedSessions = kotlin.collections.EmptyList.INSTANCE;
                    }

                    FieldValue updateLikedSessions = FieldValue.arrayUnion(oldUserLikedSessions.toArray(new String[0]));
                    Map mergedLikedSessionsUpdate = MapsKt.mapOf(
                            new kotlin.Pair<String, Object>("likedSessionsIds", updateLikedSessions)
                    );

                    // The liked sessions are written to the new user's document in the same
                    // userPrograms collection.
                    firestore.collection("userPrograms").document(newUser.getUid()).set(mergedLikedSessionsUpdate, SetOptions.merge());
                    return kotlin.Unit.INSTANCE;
                }
            };
            // The write runs only from DefaultMergerSuccessListener once lazySnapshots delivers a
            // result.
            lazySnapshots.addOnSuccessListener(new DefaultMergerSuccessListener(sessionWriter));
        }

        // A null user clears the stored one, so the next non-null user never triggers a merge.
        this.previousUser = newUser == null
                ? null
                : new AnonymousUserDataMerger.PreviousUser(newUser.getUid(), newUser.isAnonymous());
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object callOnUserChanged(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
