/*
 * Tests sign-in and the personal program through UserRepository and ProgramRepository taken from
 * Koin. The tests cover six cases: anonymous sign-in at start, likes kept in step with like
 * counts, following another program, lookup by id, sharing, and merging anonymous likes into a
 * registered user. They also check which logout and deletion use cases Koin binds. Before each
 * test, FirebaseAuth's static instance is saved and cleared by reflection, then signed out. After
 * each test, the saved instance is put back. Asynchronous results are waited for by idling the
 * main looper in loops, through ChosenLanguageTest.await and awaitTerminal.
 */
package cz.alrenex.a4e.model.repository;

import static cz.alrenex.a4e.model.repository.ChosenLanguageTest.await;
import static cz.alrenex.a4e.model.repository.ChosenLanguageTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ui.OptionalValue;

import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.usecase.Auth0DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.Auth0LogoutUseCase;
import cz.alrenex.a4e.model.usecase.DeleteUserUseCase;
import cz.alrenex.a4e.model.usecase.GetDeleteAccountTypeUseCase;
import cz.alrenex.a4e.model.usecase.LogoutUseCase;
import cz.alrenex.a4e.model.usecase.NavigateToWebGetDeleteAccountTypeUseCase;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAndProgramTest {

    private UserRepository users;
    private ProgramRepository programs;
    /**
     * FirebaseAuth's static instance from before the test, kept so stopKoin can restore it.
     */
    private Object signInServiceBefore;

    /** A first start of the app: nobody signed in, in a sign-in service that no earlier test touched. */
    @Before
    public void firstStart() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Saving before clearing matters: the value is read from the static field, so clearing
        // first would lose it.
        Field instance = signInService();
        signInServiceBefore = instance.get(null);
        instance.set(null, null);
        FirebaseAuth.getInstance().signOut();
        // The repositories are fetched only after the sign-out, so they start from nobody signed
        // in.
        users = get(UserRepository.class);
        programs = get(ProgramRepository.class);
    }

    /** The sign-in service goes back to what it was, for the tests that come after. */
    @After
    public void stopKoin() throws Exception {
        RxJavaPlugins.reset();
        GlobalContext.INSTANCE.stop();
        // Koin is stopped before the saved instance is restored.
        signInService().set(null, signInServiceBefore);
    }

    private static Field signInService() throws NoSuchFieldException {
        // The name must match FirebaseAuth's private static field. Otherwise getDeclaredField
        // throws NoSuchFieldException, and both setup and teardown fail.
        Field instance = FirebaseAuth.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    @Test
    public void anAnonymousUserIsSignedInAtStart() {
        FirebaseUser user = await(users.observeCurrentUser(), OptionalValue::isPresent).value;
        assertTrue(user.isAnonymous());
        // The anonymous user's uid is also the id of my program.
        assertEquals(user.getUid(), await(programs.observeMyProgram(), program -> true).getId());
    }

    @Test
    public void likeThenUnlikeChangesTheLikedIdsAndTheLikesCountTogether() {
        SessionsRepository sessions = get(SessionsRepository.class);
        SessionDataProvider sessionData = get(SessionDataProvider.class);
        // A null expectation takes the current count, whatever it is. This records the starting
        // counts before the like.
        int likes = likesOf(sessions, "s2", null);
        long czechLikes = czechLikesOfS2();

        // The filter passes only s2, so the list has one entry. In the fresh anonymous program it
        // is not liked yet.
        SessionData s2 = await(sessionData.observeSessionData(programs, session -> session.getId().equals("s2")), list -> list.size() == 1).get(0);
        assertFalse(s2.isLiked());
        programs.likeOrUnlikeSession(s2);
        await(programs.observeMyProgram(), program -> program.getLikedSessionsIds().equals(Arrays.asList("s2")));
        // The count must move in step with the liked ids. If s2 starts with 4 likes, likesOf waits
        // for 5, and the cs copy must rise by one as well.
        assertEquals(likes + 1, likesOf(sessions, "s2", likes + 1));
        assertEquals(czechLikes + 1, czechLikesOfS2());

        // The earlier SessionData was taken before the like, so it is read again, waiting until it
        // reports liked. That way the second call unlikes.
        s2 = await(sessionData.observeSessionData(programs, session -> session.getId().equals("s2")), list -> list.get(0).isLiked()).get(0);
        programs.likeOrUnlikeSession(s2);
        await(programs.observeMyProgram(), program -> program.getLikedSessionsIds().isEmpty());
        assertEquals(likes, likesOf(sessions, "s2", likes));
        assertEquals(czechLikes, czechLikesOfS2());
    }

    /** Every language's copy of a session counts its likes. */
    private static long czechLikesOfS2() {
        // Idling runs pending main-looper work first, so the task is complete when getResult is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        Object likes = FirebaseFirestore.getInstance().collection("languages").document("cs").collection("sessions")
                .document("s2").get().getResult().get("likes");
        // The stored count is read as any Number and widened to long.
        return ((Number) likes).longValue();
    }

    @Test
    public void followingAProgramStartsAndStops() {
        // Each call makes a new friend id, so tests do not share followed programs.
        String friend = friendProgram();
        awaitComplete(programs.startFollowing(friend));
        List<UserProgram> followed = await(programs.observeFollowedUserPrograms(), list -> !list.isEmpty());
        assertEquals(friend, followed.get(0).getId());
        assertEquals(Arrays.asList("s1"), followed.get(0).getLikedSessionsIds());

        awaitComplete(programs.stopFollowing(friend));
        // Waits until stopping has removed the friend from the followed list.
        await(programs.observeFollowedUserPrograms(), List::isEmpty);
    }

    @Test
    public void aProgramIsObservedByItsIdAndAnUnknownIdGivesNone() {
        UserProgramFull program = await(programs.observeUserProgram(friendProgram()), OptionalValue::isPresent).value;
        assertEquals("s1", program.getLikedSessions().get(0).getSession().getId());

        // A random id ensures no document exists under it.
        TestObserver<OptionalValue<UserProgramFull>> unknown = programs.observeUserProgram("unknown-" + UUID.randomUUID()).test();
        // The loop allows up to 100 idles with no sleeping. Either an error or a first value with
        // no program counts as "none".
        for (int i = 0; i < 100 && unknown.values().isEmpty() && unknown.errors().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!unknown.errors().isEmpty() || (unknown.values().size() > 0 && !unknown.values().get(0).isPresent()));
    }

    @Test
    public void sharingMyProgramMakesItPublicAndGivesItsLink() {
        FirebaseUser user = signInRegistered("share");
        TestObserver<String> link = programs.shareProgramAndObtainLink().test();
        // awaitTerminal returns on the first value, so the link is checked as soon as it is
        // emitted.
        awaitTerminal(link);
        link.assertNoErrors();
        assertTrue(link.values().get(0), link.values().get(0).endsWith("/programs/" + user.getUid()));
        // Sharing also marks my program, now under the registered uid, as public.
        await(programs.observeMyProgram(), program -> program.getId().equals(user.getUid()) && program.isPublic());
    }

    @Test
    public void theAnonymousUsersLikesAreMergedIntoTheRegisteredUserOnLogin() {
        SessionData s3 = await(get(SessionDataProvider.class).observeSessionData(programs, session -> session.getId().equals("s3")), list -> list.size() == 1).get(0);
        programs.likeOrUnlikeSession(s3);
        // s3 is liked while anonymous, and the anonymous program's id is kept to compare after
        // sign-in.
        String anonymous = await(programs.observeMyProgram(), program -> program.getLikedSessionsIds().contains("s3")).getId();

        FirebaseUser registered = signInRegistered("merge");
        assertNotEquals(anonymous, registered.getUid());
        // After sign-in, my program's id switches to the registered uid, and it still lists s3.
        await(programs.observeMyProgram(), program -> program.getId().equals(registered.getUid())
                && program.getLikedSessionsIds().contains("s3"));
        // The filter waits until s3 is liked, so this call unlikes it in the merged program.
        programs.likeOrUnlikeSession(await(get(SessionDataProvider.class).observeSessionData(programs, session -> session.getId().equals("s3")),
                list -> list.size() == 1 && list.get(0).isLiked()).get(0));
    }

    @Test
    public void logoutAndDeleteAccountGoThroughTheAuth0UseCasesThatKoinBinds() {
        LogoutUseCase logout = get(LogoutUseCase.class);
        DeleteUserUseCase delete = get(DeleteUserUseCase.class);
        // The check is on exact classes, so a subclass bound in Koin would fail it.
        assertEquals(Auth0LogoutUseCase.class, logout.getClass());
        assertEquals(Auth0DeleteUserUseCase.class, delete.getClass());
        assertEquals(NavigateToWebGetDeleteAccountTypeUseCase.class, get(GetDeleteAccountTypeUseCase.class).getClass());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On a device the Facebook SDK's own start-up provider has initialised it before any screen.
        FacebookSdk.setApplicationId("1234567890");
        FacebookSdk.setClientToken("token");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        FirebaseUser registered = signInRegistered("logout");
        logout.invoke(activity);
        // Logout ends with a new anonymous user whose uid differs from the registered one.
        FirebaseUser after = await(users.observeCurrentUser(), user -> user.isPresent() && user.value.isAnonymous()).value;
        assertNotEquals(registered.getUid(), after.getUid());

        // Without stored Auth0 credentials the deletion fails and the signed-in user stays.
        registered = signInRegistered("delete");
        TestObserver<Void> deletion = delete.invoke(activity).test();
        awaitTerminal(deletion);
        // Exactly one error is expected, with the current user unchanged afterwards.
        assertEquals(1, deletion.errors().size());
        assertEquals(registered.getUid(), FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    private FirebaseUser signInRegistered(String name) {
        // Waiting for a present user first lets the start-up anonymous sign-in finish before the
        // custom sign-in.
        await(users.observeCurrentUser(), OptionalValue::isPresent);
        // Each call passes a token with a fresh random suffix after the given name.
        FirebaseAuth.getInstance().signInWithCustomToken(name + "-" + UUID.randomUUID());
        // Returns once the current user is no longer anonymous.
        return await(users.observeCurrentUser(), user -> user.isPresent() && !user.value.isAnonymous()).value;
    }

    /** Another user's public program that likes s1, under a new id. */
    private static String friendProgram() {
        String id = "friend-" + UUID.randomUUID();
        Map<String, Object> program = new HashMap<>();
        // These keys are the ones the program is read by: liked session ids, the public flag and a
        // name.
        program.put("likedSessionsIds", Arrays.asList("s1"));
        program.put("isPublic", true);
        program.put("name", "Friend");
        FirebaseFirestore.getInstance().collection("userPrograms").document(id).set(program);
        // Idling lets the write apply before the id is handed to the repositories.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /**
     * With a null expected value, any count for the id passes. Otherwise the wait lasts until the
     * session's likes equal the expected value, which covers writes that land late.
     */
    private static int likesOf(SessionsRepository sessions, String id, Integer expected) {
        List<Session> list = await(sessions.observeCollection(), all -> {
            for (Session session : all) {
                if (session.getId().equals(id)) {
                    return expected == null || expected.equals(session.getLikes());
                }
            }
            return false;
        });
        for (Session session : list) {
            if (session.getId().equals(id)) {
                return session.getLikes();
            }
        }
        throw new AssertionError(id);
    }

    private static void awaitComplete(io.reactivex.Completable completable) {
        // Subscribing starts the Completable; assertComplete fails if it ended in an error.
        TestObserver<Void> observer = completable.test();
        awaitTerminal(observer);
        observer.assertComplete();
    }

    private static void awaitTerminal(TestObserver<?> observer) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Any value, error or completion ends the wait. Up to 300 tries are made, each idling
            // the looper and then sleeping 10 ms.
            if (observer.completions() > 0 || !observer.errors().isEmpty() || !observer.values().isEmpty()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Nothing ended");
    }
}
