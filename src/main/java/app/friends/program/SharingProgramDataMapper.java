package app.friends.program;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.OptionalValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless singleton that merges the optional program, the user's programs and the optional
 * signed-in user into one SharingProgramData.
 */
public final class SharingProgramDataMapper extends sh.k_2 implements rh.l_2 {
    public static final SharingProgramDataMapper INSTANCE = new SharingProgramDataMapper();

    @Override
    public final Object invoke(Object p1) {
        eh.l_2 data = (eh.l_2) p1;
        // The tuple order is fixed: the program option, then the list, then the user option.
        // Swapping them fails the casts.
        OptionalValue optionalUserProgram = (OptionalValue) data.v;
        Iterable allUserPrograms = (List) data.w;
        FirebaseUser firebaseUser = (FirebaseUser) ((OptionalValue) data.x).value;
        boolean isAlreadyLiked = false;
        // A null user counts as logged out. A user counts as logged in only when f0() is also
        // false.
        boolean currentUserLoggedIn = firebaseUser != null && !firebaseUser.f0();
        UserProgramFull userProgram = (UserProgramFull) optionalUserProgram.value;
        // With no program, isAlreadyLiked stays false whatever the list holds.
        if (userProgram != null) {
            ArrayList ids = new ArrayList<>(fh.h_2.j0(allUserPrograms));
            for (UserProgram program : (Iterable<UserProgram>) allUserPrograms) {
                ids.add(program.getId());
            }
            // Matching is by id only. An empty list gives false.
            isAlreadyLiked = ids.contains(userProgram.getId());
        }
        return new SharingProgramData((UserProgramFull) optionalUserProgram.value, isAlreadyLiked, currentUserLoggedIn);
    }

    public SharingProgramDataMapper() {
        super(1);
    }
}
