/*
 * Immutable value holding the shared program, which may be null, a flag for whether it is already
 * liked, and a flag for whether the current user is logged in. equals, hashCode and toString cover
 * all three fields.
 */
package app.friends.program;

import kotlin.jvm.internal.Intrinsics;
import cz.alrenex.a4e.model.UserProgramFull;

public final class SharingProgramData {
    public final UserProgramFull userProgram;
    public final boolean isAlreadyLiked;
    public final boolean currentUserLoggedIn;

    @Override
    public final String toString() {
        return "SharingProgramData(userProgram=" + this.userProgram + ", isAlreadyLiked=" + this.isAlreadyLiked + ", currentUserLoggedIn=" + this.currentUserLoggedIn + ")";
    }

    public SharingProgramData(UserProgramFull userProgram, boolean isAlreadyLiked, boolean currentUserLoggedIn) {
        this.userProgram = userProgram;
        this.isAlreadyLiked = isAlreadyLiked;
        this.currentUserLoggedIn = currentUserLoggedIn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharingProgramData)) {
            return false;
        }
        SharingProgramData other = (SharingProgramData) o;
        // Intrinsics.areEqual is null-safe, so two instances with a null userProgram compare equal
        // when both flags match.
        if (!Intrinsics.areEqual(userProgram, other.userProgram)) {
            return false;
        }
        if (isAlreadyLiked != other.isAlreadyLiked) {
            return false;
        }
        return currentUserLoggedIn == other.currentUserLoggedIn;
    }

    @Override
    public final int hashCode() {
        // A null userProgram hashes as 0. For example, null, true, false gives (0 + 1) * 31 + 0 =
        // 31.
        int result = (userProgram == null ? 0 : userProgram.hashCode()) * 31;
        result = (result + (isAlreadyLiked ? 1 : 0)) * 31;
        return result + (currentUserLoggedIn ? 1 : 0);
    }
}
