/*
 * Signs users in to Firebase with Google or Facebook credentials, publishes the current Firebase
 * user as a replayed stream, and collects login failures in a separate stream. Google login starts
 * an activity with REQUEST_CODE_GOOGLE_SIGN_IN, and the host must pass its result to
 * onLoginResult. Facebook login registers a callback on the shared LoginManager and also relies on
 * onLoginResult to feed the callback manager. After a Facebook sign-in, the profile name and
 * picture are fetched and written to the Firebase profile, and the user is published again.
 * Deletion re-authenticates first when a current credential exists.
 */
package cz.alrenex.a4e.model.repository;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;
import cz.alrenex.a4e.model.api.FacebookApiDescription;
import cz.alrenex.a4e.model.api.entity.FacebookUser;

import java.util.Collections;

import app.ui.OptionalValue;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import login.LoginProvider;

/**
 * Firebase Auth backed {@link UserRepository}: Google and Facebook logins end in a Firebase
 * sign-in with the provider's credential, the current user is published from the auth state, and
 * every login failure goes to {@link #observeLoginErrors()}.
 */
public final class UserRepositoryImpl implements UserRepository {

    /**
     * Request code of the Google sign-in activity; its result comes back through onLoginResult.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 9001;

    private final FirebaseAuth auth;
    private final FirebaseFirestore firestore;
    private final GoogleSignInClient googleSignInClient;
    private final CallbackManager facebookCallbackManager;
    private final FacebookApiDescription facebookApi;
    private final AuthCredentialProvider authCredentialProvider;

    /**
     * BehaviorSubject replays the latest value to each new subscriber, so a late subscriber
     * receives the current user at once.
     */
    private final BehaviorSubject<OptionalValue<FirebaseUser>> currentUserSubject = BehaviorSubject.create();
    /**
     * PublishSubject does not replay. A subscriber does not see errors that were raised before it
     * subscribed.
     */
    private final PublishSubject<Throwable> loginErrorSubject = PublishSubject.create();

    /**
     * Holds only the latest Facebook profile fetch; fetchFacebookUser disposes the previous one
     * before it starts another.
     */
    private Disposable facebookUserDisposable;

    public UserRepositoryImpl(FirebaseAuth auth,
                              FirebaseFirestore firestore,
                              GoogleSignInClient googleSignInClient,
                              CallbackManager facebookCallbackManager,
                              FacebookApiDescription facebookApi,
                              AuthCredentialProvider authCredentialProvider) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(googleSignInClient, "googleSignInClient");
        Intrinsics.checkNotNullParameter(facebookCallbackManager, "facebookCallbackManager");
        Intrinsics.checkNotNullParameter(facebookApi, "facebookApi");
        Intrinsics.checkNotNullParameter(authCredentialProvider, "authCredentialProvider");
        this.auth = auth;
        this.firestore = firestore;
        this.googleSignInClient = googleSignInClient;
        this.facebookCallbackManager = facebookCallbackManager;
        this.facebookApi = facebookApi;
        this.authCredentialProvider = authCredentialProvider;
        // The auth state listener also fires once right away with the current user.
        auth.addAuthStateListener(firebaseAuth -> publishCurrentUser());
    }

    private void publishCurrentUser() {
        // A signed-out state is wrapped as an empty OptionalValue because RxJava 2 does not allow
        // null items.
        currentUserSubject.onNext(new OptionalValue<>(auth.getCurrentUser()));
    }

    @Override
    public void startGoogleLogin(Fragment activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The result comes back to this fragment's onActivityResult, which has to forward it to
        // onLoginResult with LoginProvider.GOOGLE.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    @Override
    public void startFacebookLogin(Fragment activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Function1<LoginResult, Unit> onLoggedIn = result -> {
            signInWithFacebookToken(result.getAccessToken().getToken());
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onFailed = error -> {
            setLoginError(error);
            return Unit.INSTANCE;
        };
        // These callbacks run only after the activity result has been handed to
        // facebookCallbackManager in onLoginResult.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                dispatchFacebookLoginResult(onLoggedIn, result);
            }

            @Override
            public void onCancel() {
                // A cancelled login is no error; the user stays as they were.
            }

            @Override
            public void onError(FacebookException error) {
                dispatchFacebookLoginStep(onFailed, error);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    @Override
    public void onLoginResult(int requestCode, int resultCode, Intent data, LoginProvider provider) {
        if (provider == LoginProvider.GOOGLE) {
            // Results with other request codes are not this login's and are ignored.
            if (requestCode != REQUEST_CODE_GOOGLE_SIGN_IN) {
                return;
            }
            Function1<GoogleSignInAccount, Unit> onAccount = account -> {
                AuthCredential credential = authCredentialProvider.provideGoogleAuthCredential(account.getIdToken());
                signInWithCredential(credential);
                return Unit.INSTANCE;
            };
            Function1<Exception, Unit> onFailed = error -> {
                setLoginError(error);
                return Unit.INSTANCE;
            };
            // A failed or cancelled Google sign-in completes this task with a failure, which then
            // becomes a login error.
            Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            accountTask.addOnSuccessListener(account -> dispatchGoogleLoginSuccess(onAccount, account));
            accountTask.addOnFailureListener(error -> dispatchGoogleLoginError(onFailed, error));
        } else if (provider == LoginProvider.FACEBOOK) {
            // Every result passed with FACEBOOK goes to the callback manager, whatever its request
            // code.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void signInWithFacebookToken(String accessToken) {
        AuthCredential credential = authCredentialProvider.provideFacebookAuthCredential(accessToken);
        // Two listeners are attached to the same task. Completion goes to CallbackAdapter with
        // this repository, and a success also starts the profile fetch.
        auth.signInWithCredential(credential)
                .addOnCompleteListener(new CallbackAdapter(this))
                .addOnSuccessListener(result -> fetchFacebookUser(((AuthResult) result).getUser()));
    }

    private void signInWithCredential(AuthCredential credential) {
        // Unlike the Facebook path, no profile copy follows this sign-in.
        auth.signInWithCredential(credential).addOnCompleteListener(new CallbackAdapter(this));
    }

    /**
     * Copies the Facebook name and picture into the Firebase profile of the user just signed in.
     */
    private void fetchFacebookUser(FirebaseUser user) {
        if (user == null) {
            return;
        }
        Function1<FacebookUser, Unit> onFacebookUser = facebookUser -> {
            // The picture URL string is parsed into a Uri for the profile change request.
            createFirebaseUpdateRequest(facebookUser.getName(), Uri.parse(facebookUser.getPicture().getData().getUrl()), user);
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onFailed = error -> {
            setLoginError(error);
            return Unit.INSTANCE;
        };
        if (facebookUserDisposable != null) {
            facebookUserDisposable.dispose();
        }
        // The API call runs on the io scheduler, and its result is delivered on the main thread,
        // where the profile update is started.
        facebookUserDisposable = facebookApi.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserActionConsumer(onFacebookUser, 2), new TokenActionPredicateConsumer(onFailed, 1));
    }

    @Override
    public void setLoginError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Only subscribers present at this moment receive the error (see loginErrorSubject).
        loginErrorSubject.onNext(e);
    }

    @Override
    public void logOut() {
        // The Firebase sign-out fires the auth state listener, which publishes an empty user;
        // ProgramRepositoryImpl reacts to that by starting an anonymous sign-in. The Facebook and
        // Google sessions are ended as well.
        auth.signOut();
        LoginManager.getInstance().logOut();
        googleSignInClient.signOut();
    }

    /**
     * Deletes the Firebase user after re-authenticating with the current Google or Facebook
     * credential; without one the deletion is tried directly.
     */
    @Override
    public Completable deleteUser() {
        final FirebaseUser user = auth.getCurrentUser();
        final AuthCredential credential = authCredentialProvider.provideCurrentAuthCredential();
        // Without a user, the direct path fails with its own error. Without a credential, deletion
        // is tried without re-authentication.
        if (user == null || credential == null) {
            return deleteUserWithoutReAuthentificate();
        }
        // user and credential are captured when deleteUser is called, not when the Completable is
        // subscribed.
        return Completable.create(emitter -> {
            Function1<Object, Unit> onDeleted = ignored -> {
                emitter.onComplete();
                return Unit.INSTANCE;
            };
            // The listeners are attached to the task returned by continueWithTask, so they report
            // the outcome of the continuation.
            user.reauthenticate(credential)
                    .continueWithTask(new CallbackAdapter2(user))
                    .addOnSuccessListener(new ExceptionSuccessPredicateListener(onDeleted))
                    .addOnFailureListener(new ExceptionSuccessPredicateListener(emitter));
        });
    }

    @Override
    public Observable<Throwable> observeLoginErrors() {
        return loginErrorSubject;
    }

    @Override
    public Observable<OptionalValue<FirebaseUser>> observeCurrentUser() {
        return currentUserSubject;
    }

    @Override
    public void createFirebaseUpdateRequest(String displayName, Uri photoUrl, FirebaseUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        UserProfileChangeRequest request = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .setPhotoUri(photoUrl)
                .build();
        Function1<Object, Unit> onUpdated = ignored -> {
            // The profile change does not trigger the auth state listener, so the user is
            // published again.
            publishCurrentUser();
            return Unit.INSTANCE;
        };
        // Only a successful update publishes the user again; on failure the stream keeps its
        // previous value.
        user.updateProfile(request).addOnSuccessListener(new UserSuccessPredicateListener(onUpdated));
    }

    @Override
    public Completable deleteUserWithoutReAuthentificate() {
        // Nothing is deleted until the Completable is subscribed.
        return Completable.create(new CallbackAdapter2(this));
    }

    /**
     * Completion of a Firebase sign-in: a failure is reported as a login error.
     */
    public static void handleTaskCompletion(UserRepositoryImpl impl, Task task) {
        // getException can be null, for example for a cancelled task. In that case an
        // IllegalStateException is reported so that setLoginError still receives an error.
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            impl.setLoginError(error != null ? error : new IllegalStateException("Sign-in failed"));
        }
    }

    public static void emitDeleteError(CompletableEmitter emitter, Exception exception) {
        emitter.tryOnError(exception);
    }

    /**
     * Subscribe body of deleteUserWithoutReAuthentificate.
     */
    public static void deleteUserWithoutReauthSubscribe(UserRepositoryImpl impl, CompletableEmitter emitter) {
        // The user is read at subscribe time, so it is the user signed in at that moment who gets
        // deleted.
        FirebaseUser user = impl.auth.getCurrentUser();
        if (user == null) {
            emitter.onError(new IllegalStateException("No signed-in user"));
            return;
        }
        Function1<Object, Unit> onDeleted = ignored -> {
            emitter.onComplete();
            return Unit.INSTANCE;
        };
        user.delete()
                .addOnSuccessListener(new StringMapperSuccessListener(onDeleted))
                .addOnFailureListener(new ExceptionSuccessPredicateListener(emitter));
    }

    /**
     * Continuation after the re-authentication: deletes the user.
     */
    public static Object deleteUserAfterTask(FirebaseUser user, Task task) {
        // Returning the delete task makes the task from continueWithTask complete with the
        // deletion's outcome.
        return user.delete();
    }

    // Runs the given lambda on the value; the merged Rx and task adapters of this package call
    // these.

    public static Object dispatchDeleteUserSuccess(Function1 function, Object value) {
        // checkNotNullParameter reports the parameter under the name $tmp0 and throws before
        // invoke when function is null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchDeleteWithoutReauth(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchFacebookLoginResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchFacebookLoginStep(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchFacebookUserFetch(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchFacebookUserUpdate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchGoogleLoginError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    public static Object dispatchGoogleLoginSuccess(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * This is the last of these forwarders; each of them has the same body and differs only in its
     * name.
     */
    public static Object dispatchUpdateRequest(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
