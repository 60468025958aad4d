package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import java.util.List;

import app.ui.OptionalValue;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Programs of the current user and of the users they follow, plus sharing, following and session
 * likes.
 */
public interface ProgramRepository {

    /**
     * Observes current user program.
     */
    Observable<UserProgramFull> observeMyProgramFull();

    /**
     * Like observeMyProgramFull, but emits UserProgram rather than UserProgramFull.
     */
    Observable<UserProgram> observeMyProgram();

    /**
     * Observes program for specified user.
     *
     * @param userId User ID for which program should be observed.
     */
    Observable<OptionalValue<UserProgramFull>> observeUserProgram(String userId);

    /**
     * Observes followed user programs.
     */
    Observable<List<UserProgram>> observeFollowedUserPrograms();

    /**
     * Starts following user program.
     *
     * @param userId User ID for which program should be followed.
     */
    Completable startFollowing(String userId);

    /**
     * Stops following the given user's program. This is the counterpart of startFollowing.
     */
    Completable stopFollowing(String userId);

    /**
     * Enables or disables sharing for current user program.
     */
    void setUserProgramSharingEnabled(boolean value);

    /**
     * @return The program share link.
     */
    Single<String> shareProgramAndObtainLink();

    /**
     * User likes or unlikes a session.
     *
     * @param session user favorite/unfavorite session
     */
    void likeOrUnlikeSession(SessionData session);
}
