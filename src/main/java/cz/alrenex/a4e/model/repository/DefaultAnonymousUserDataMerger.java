package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.UserProgram;

import d7.s8_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import na.b_2;

import xa.g_2;

import y2.c_2;

/**
 * Implementation of {@link AnonymousUserDataMerger} which listens for changes in user object
 * and writes liked sessions from anonymous user's document into upgraded user's document
 * in userPrograms collection in Firestore.
 */
public final class DefaultAnonymousUserDataMerger implements AnonymousUserDataMerger {

    private final FirebaseFirestore firestore;
    private AnonymousUserDataMerger.PreviousUser previousUser;

    public DefaultAnonymousUserDataMerger(FirebaseFirestore firestore) {
        s8_2.h(firestore, "firestore");
        this.firestore = firestore;
    }

    @Override
    public void onUserChanged(FirebaseUser newUser) {
        // The stored previous user is read before it is replaced at the end of this method, so the
        // merge condition compares against the user from the last call.
        PreviousUser previousUser = this.previousUser;
        boolean upgradingFromAnonymousToRegistered = previousUser != null && previousUser.isAnonymous();
        // The merge runs only when the previous user was anonymous and the new user is non-null
        // and passes the f0() check.
        if (upgradingFromAnonymousToRegistered && newUser != null && !newUser.f0()) {
            final b_2 sessionsCollection = firestore.a("userPrograms");
            final AnonymousUserDataMerger.PreviousUser previousUser2 = this.previousUser;
            s8_2.e(previousUser2);
            // The liked sessions are read from the previous user's document, keyed by its stored
            // uid.
            final a_2 oldUserDocument = sessionsCollection.i(previousUser2.getUid());

            final u7.j_2 taskCompletionSource = new u7.j_2();
            final u7.j_2 isListenerRegisteredTask = new u7.j_2();
            final qa.l_2.a_2 listenerOptions = new qa.l_2.a_2();
            listenerOptions.a = true;
            listenerOptions.b = true;
            listenerOptions.c = true;
            isListenerRegisteredTask.b(oldUserDocument.b(g_2.b, listenerOptions, new na.e_2(taskCompletionSource, isListenerRegisteredTask)));
            u7.z_2 lazySnapshots = taskCompletionSource.a;
            rh.l_2 sessionWriter = new rh.l_2<na.f_2, eh.o_2>() {
                @Override
                public eh.o_2 invoke(na.f_2 snapshot) {
                    UserProgram userProgram = snapshot.d(UserProgram.class);
                    Collection oldUserLikedSessions = userProgram != null ? userProgram.getLikedSessionsIds() : null;
                    // A missing program or liked list falls back to fh.o_2.v, so the write still
                    // runs.
                    if (oldUserLikedSessions == null) {
                        oldUserLikedSessions = fh.o_2.v;
                    }

                    na.j_2.b_2 updateLikedSessions = new na.j_2.b_2(Arrays.asList(oldUserLikedSessions.toArray(new String[0])));
                    Map mergedLikedSessionsUpdate = c_2.q(
                            new eh.h_2<String, Object>("likedSessionsIds", updateLikedSessions)
                    );

                    // The liked sessions are written to the new user's document in the same
                    // userPrograms collection.
                    firestore.a("userPrograms").i(newUser.e0()).d(mergedLikedSessionsUpdate, na.t_2.c);
                    return eh.o_2.a;
                }
            };
            // The write runs only from DefaultMergerSuccessListener once lazySnapshots delivers a
            // result.
            lazySnapshots.g(new DefaultMergerSuccessListener(sessionWriter));
        }

        // A null user clears the stored one, so the next non-null user never triggers a merge.
        this.previousUser = newUser == null
                ? null
                : new AnonymousUserDataMerger.PreviousUser(newUser.e0(), newUser.f0());
    }
}
