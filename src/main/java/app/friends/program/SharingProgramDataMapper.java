/*
 * Turns a Triple of (optional shared program, list of user programs, optional Firebase user) into
 * SharingProgramData. The program counts as already liked only when its id appears among the
 * list's ids. The user counts as logged in only when present and not anonymous. The mapper is a
 * stateless Function1, used through INSTANCE.
 */
package app.friends.program;

import com.google.firebase.auth.FirebaseUser;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.OptionalValue;

import java.util.ArrayList;
import java.util.List;

public final class SharingProgramDataMapper extends Lambda implements Function1 {
    public static final SharingProgramDataMapper INSTANCE = new SharingProgramDataMapper();

    @Override
    public final Object invoke(Object p1) {
        Triple data = (Triple) p1;
        OptionalValue optionalUserProgram = (OptionalValue) data.getFirst();
        Iterable allUserPrograms = (List) data.getSecond();
        FirebaseUser firebaseUser = (FirebaseUser) ((OptionalValue) data.getThird()).value;
        boolean isAlreadyLiked = false;
        // A null user counts as logged out. A user counts as logged in only when isAnonymous() is
        // also false.
        boolean currentUserLoggedIn = firebaseUser != null && !firebaseUser.isAnonymous();
        UserProgramFull userProgram = (UserProgramFull) optionalUserProgram.value;
        if (userProgram != null) {
            // Collects every id from the list, sizing the array to the list when it is a
            // Collection and to 10 otherwise. An empty list yields no ids, so isAlreadyLiked stays
            // false. For example, ids [a, b] and a shared id of b gives true.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allUserPrograms, 10));
            for (UserProgram program : (Iterable<UserProgram>) allUserPrograms) {
                ids.add(program.getId());
            }
            isAlreadyLiked = ids.contains(userProgram.getId());
        }
        // When the optional holds no program, null is passed through and isAlreadyLiked stays
        // false.
        return new SharingProgramData((UserProgramFull) optionalUserProgram.value, isAlreadyLiked, currentUserLoggedIn);
    }

    public SharingProgramDataMapper() {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
    }
}
