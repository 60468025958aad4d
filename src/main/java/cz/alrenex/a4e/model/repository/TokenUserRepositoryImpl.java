/*
 * Turns an incoming token (a string or a DecodedJWT) into a JWT through JwtTokenDataSource, then
 * signs in to Firebase Auth with that JWT as a custom token. After a successful sign-in, the name,
 * the parsed photo Uri and the Firebase user go to UserRepository.createFirebaseUpdateRequest. A
 * failed sign-in or token exchange goes to setLoginError. Deletion builds a lazy Completable:
 * exchange the token, sign in with it, then call deleteUserWithoutReAuthentificate. Only the
 * latest sign-in exchange stays active, because each new call disposes the previous subscription.
 */
package cz.alrenex.a4e.model.repository;

import android.net.Uri;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TokenUserRepositoryImpl implements TokenUserRepository {

    /**
     * Subscription of the newest sign-in exchange. Each signInUserOnFirebase call replaces it
     * after disposing the old one. Deletions never touch it.
     */
    private Disposable getJwtTokenDisposable;

    /**
     * auth and userRepository are package-private so that SignInThenDelete and
     * handleFirebaseSignIn can reach them.
     */
    final FirebaseAuth auth;

    private final JwtTokenDataSource jwtTokenDataSource;

    final UserRepository userRepository;

    public TokenUserRepositoryImpl(
            FirebaseAuth auth,
            JwtTokenDataSource jwtTokenDataSource,
            UserRepository userRepository
    ) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(jwtTokenDataSource, "jwtTokenDataSource");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.auth = auth;
        this.jwtTokenDataSource = jwtTokenDataSource;
        this.userRepository = userRepository;
    }

    /**
     * singleOrError needs exactly one JWT: an empty source gives NoSuchElementException and more
     * than one item gives IllegalArgumentException. A null source fails at once in requireNonNull.
     */
    private final io.reactivex.Single<String> getJwtTokenSingle(String token) {
        io.reactivex.Observable jwtToken = jwtTokenDataSource.getJwtToken(token);
        Objects.requireNonNull(jwtToken, "observableSource is null");
        return jwtToken.singleOrError();
    }

    /**
     * A Task listener added without an executor runs on the main thread, so handleFirebaseSignIn
     * runs there.
     */
    private final void signInUserOnFirebaseWithToken(String token, final String fullName, final String photoUrl) {
        auth.signInWithCustomToken(token).addOnCompleteListener(task -> handleFirebaseSignIn(this, fullName, photoUrl, task));
    }

    

    private final Disposable singInByFirebaseToken(io.reactivex.Single<String> singleToken, String fullName, String photoUrl) {
        // observeOn moves both the JWT and any error to the main thread before Firebase sign-in or
        // setLoginError is called.
        return singleToken.observeOn(AndroidSchedulers.mainThread()).subscribe(
            new UserActionConsumer(
                (kotlin.jvm.functions.Function1<String, kotlin.Unit>) jwtToken -> {
                    Intrinsics.checkNotNullExpressionValue(jwtToken, "jwtToken");
                    signInUserOnFirebaseWithToken(jwtToken, fullName, photoUrl);
                    return kotlin.Unit.INSTANCE;
                }, 1
            ),
            new TokenActionPredicateConsumer(
                (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) e -> {
                    userRepository.setLoginError(e);
                    return kotlin.Unit.INSTANCE;
                }, 0
            )
        );
    }

    /**
     * Returns null when parsing throws; the error is passed to Timber.e and not rethrown.
     */
    private final Uri tryParseUri(String str) {
        Uri uri = null;
        try {
            uri = Uri.parse(str);
        } catch (Throwable th) {
            Timber.e(th);
        }
        return uri;
    }

    @Override
    public io.reactivex.Completable deleteUser(String token) {
        Intrinsics.checkNotNullParameter(token, "id");
        return deleteUserByFirebaseToken(getJwtTokenSingle(token));
    }

    @Override
    public void signInUserOnFirebase(String id, @androidx.annotation.Nullable String fullName, @androidx.annotation.Nullable String photoUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Disposing first means an older exchange that is still waiting cannot sign in after a
        // newer one. For example, with calls A then B, only B's JWT reaches signInWithCustomToken.
        Disposable disposable = this.getJwtTokenDisposable;
        if (disposable != null) disposable.dispose();
        this.getJwtTokenDisposable = singInByFirebaseToken(getJwtTokenSingle(id), fullName, photoUrl);
    }

    private final io.reactivex.Completable deleteUserByFirebaseToken(io.reactivex.Single<String> single) {
        // Each JWT that is emitted is handed to SignInThenDelete, which returns the Completable
        // that does the sign-in and the deletion.
        return single.flatMapCompletable(new ListMapperConsumer(new SignInThenDelete(this), 5));
    }

    @Override
    public io.reactivex.Completable deleteUser(com.auth0.jwt.interfaces.DecodedJWT auth0Token) {
        Intrinsics.checkNotNullParameter(auth0Token, "auth0Token");
        return deleteUserByFirebaseToken(getJwtTokenSingle(auth0Token));
    }

    private final io.reactivex.Single<String> getJwtTokenSingle(com.auth0.jwt.interfaces.DecodedJWT auth0Token) {
        io.reactivex.Observable jwtToken = jwtTokenDataSource.getJwtToken(auth0Token);
        Objects.requireNonNull(jwtToken, "observableSource is null");
        return jwtToken.singleOrError();
    }

    @Override
    public void signInUserOnFirebase(com.auth0.jwt.interfaces.DecodedJWT auth0Token, @androidx.annotation.Nullable String fullName, @androidx.annotation.Nullable String photoUrl) {
        Intrinsics.checkNotNullParameter(auth0Token, "auth0Token");
        Disposable disposable = this.getJwtTokenDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.getJwtTokenDisposable = singInByFirebaseToken(getJwtTokenSingle(auth0Token), fullName, photoUrl);
    }

    /**
     * Static bridges that pass a value to a Function1. applyDeleteUser also casts the result to
     * CompletableSource.
     */
    public static void acceptJwtToken(kotlin.jvm.functions.Function1 function, Object value) {
        invokeJwtToken(function, value);
    }

    public static void acceptLoginError(kotlin.jvm.functions.Function1 function, Object value) {
        invokeLoginError(function, value);
    }

    public static io.reactivex.CompletableSource applyDeleteUser(kotlin.jvm.functions.Function1 function, Object value) {
        return invokeDeleteUser(function, value);
    }

    /**
     * If sign-in succeeds with no user, checkNotNull throws. A null photoUrl gives a null Uri, and
     * a URL that cannot be parsed gives null plus a logged error.
     */
    private static final void handleFirebaseSignIn(TokenUserRepositoryImpl this$0, String fullName, String photoUrl, com.google.android.gms.tasks.Task it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "task");

        if (it.isSuccessful()) {
            final FirebaseUser user = ((AuthResult) it.getResult()).getUser();
            Intrinsics.checkNotNull(user);
            this$0.userRepository.createFirebaseUpdateRequest(
                fullName, photoUrl != null ? this$0.tryParseUri(photoUrl) : null, user);
        } else {
            // The task's exception is passed on as it is, which may be null.
            this$0.userRepository.setLoginError(it.getException());
        }
    }

    private static final void invokeJwtToken(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);

    }

    private static final void invokeLoginError(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final io.reactivex.CompletableSource invokeDeleteUser(kotlin.jvm.functions.Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (io.reactivex.CompletableSource) tmp0.invoke(value);
    }

    /**
     * The token is first passed to auth.signInWithCustomToken, as in sign-in; only when that succeeds is the user deleted.
     */
    static final class SignInThenDelete extends kotlin.jvm.internal.Lambda<io.reactivex.CompletableSource> implements kotlin.jvm.functions.Function1<String, io.reactivex.CompletableSource> {

        /**
         * Repository whose auth is used for sign-in and whose userRepository does the deletion.
         */
        public final cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl impl;

        @Override
        public final io.reactivex.CompletableSource invoke(String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            io.reactivex.Single single = io.reactivex.Single.create(new FirestoreQueryCallback(this.impl, token));
            return single.flatMapCompletable(new ActionConsumerMapper(it -> this.impl.userRepository.deleteUserWithoutReAuthentificate(), 0));
        }

        public static io.reactivex.CompletableSource applyDeleteUserFunction(kotlin.jvm.functions.Function1 function, Object value) {
            return invokeApplyDeleteUser(function, value);
        }

        private static final io.reactivex.CompletableSource invokeApplyDeleteUser(kotlin.jvm.functions.Function1 tmp0, Object value) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            return (io.reactivex.CompletableSource) tmp0.invoke(value);
        }

        /**
         * Static entry point that runs emitDeleteResult with the captured repository, token and
         * emitter.
         */
        public static void deleteFirebaseUser(TokenUserRepositoryImpl this$0, String token, io.reactivex.SingleEmitter emitter) {
            emitDeleteResult(this$0, token, emitter);
        }

        private static final void emitDeleteResult(cz.alrenex.a4e.model.repository.TokenUserRepositoryImpl this$0, String token, io.reactivex.SingleEmitter emitter) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(token, "$token");
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            // Success emits Unit. Failure emits the task's exception, or an IllegalStateException
            // when the task has none, so the Single always ends once the task completes.
            this$0.auth.signInWithCustomToken(token).addOnCompleteListener(task -> {
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Intrinsics.checkNotNullParameter(task, "task");

                if (task.isSuccessful()) {
                    emitter.onSuccess(kotlin.Unit.INSTANCE);
                } else {
                    Exception e = task.getException();
                    if (e == null) e = new IllegalStateException("Something went wrong");
                    emitter.onError(e);
                }
            });
        }

        /**
         * Takes one String argument, as the super(1) arity shows.
         */
        public SignInThenDelete(TokenUserRepositoryImpl repository) {
            super(1);
            this.impl = repository;
        }

    }
}
