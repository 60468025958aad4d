package cz.alrenex.a4e.model.repository;

import android.net.Uri;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import d7.s8_2;

import fk.a_2;

import hg.b_2;

import java.util.Objects;

import sg.s3_2;

/**
 * Turns a token into a JWT through jwtTokenDataSource, then either signs in to Firebase with it or
 * deletes the user.
 */
public final class TokenUserRepositoryImpl implements TokenUserRepository {

    /**
     * Holds only the latest sign-in subscription; a new sign-in disposes the previous one first.
     */
    private b_2 getJwtTokenDisposable;

    final FirebaseAuth auth;

    private final JwtTokenDataSource jwtTokenDataSource;

    final UserRepository userRepository;

    public TokenUserRepositoryImpl(
            FirebaseAuth auth,
            JwtTokenDataSource jwtTokenDataSource,
            UserRepository userRepository
    ) {
        s8_2.h(auth, "auth");
        s8_2.h(jwtTokenDataSource, "jwtTokenDataSource");
        s8_2.h(userRepository, "userRepository");
        this.auth = auth;
        this.jwtTokenDataSource = jwtTokenDataSource;
        this.userRepository = userRepository;
    }

    private final eg.w_2<String> getJwtTokenSingle(String token) {
        eg.n_2 jwtToken = jwtTokenDataSource.getJwtToken(token);
        Objects.requireNonNull(jwtToken, "observableSource is null");
        return new s3_2<>(jwtToken, null);
    }

    private final void signInUserOnFirebaseWithToken(String token, final String fullName, final String photoUrl) {
        // The names captured here go, with the finished task, to handleFirebaseSignIn.
        auth.e(token).c(task -> handleFirebaseSignIn(this, fullName, photoUrl, task));
    }

    

    /**
     * A JWT starts the Firebase sign-in; a JWT error goes to setLoginError and is not rethrown.
     */
    private final b_2 singInByFirebaseToken(eg.w_2<String> singleToken, String fullName, String photoUrl) {
        return d3.g_2.T(singleToken).g(
            new UserActionConsumer(
                (rh.l_2<String, eh.o_2>) jwtToken -> {
                    s8_2.g(jwtToken, "jwtToken");
                    signInUserOnFirebaseWithToken(jwtToken, fullName, photoUrl);
                    return eh.o_2.a;
                }, 1
            ),
            new TokenActionPredicateConsumer(
                (rh.l_2<Throwable, eh.o_2>) e -> {
                    userRepository.setLoginError(e);
                    return eh.o_2.a;
                }, 0
            )
        );
    }

    /**
     * Returns null when parsing throws; the error is passed to a_2.a.f and not rethrown.
     */
    private final Uri tryParseUri(String str) {
        Uri uri = null;
        try {
            uri = Uri.parse(str);
        } catch (Throwable th) {
            a_2.a.f(th);
        }
        return uri;
    }

    @Override
    public eg.b_2 deleteUser(String token) {
        s8_2.h(token, "id");
        return deleteUserByFirebaseToken(getJwtTokenSingle(token));
    }

    @Override
    public void signInUserOnFirebase(String id, @androidx.annotation.Nullable String fullName, @androidx.annotation.Nullable String photoUrl) {
        s8_2.h(id, "id");
        // Disposing first keeps an older sign-in from finishing after the new one.
        b_2 disposable = this.getJwtTokenDisposable;
        if (disposable != null) disposable.dispose();
        this.getJwtTokenDisposable = singInByFirebaseToken(getJwtTokenSingle(id), fullName, photoUrl);
    }

    private final eg.b_2 deleteUserByFirebaseToken(eg.w_2<String> single) {
        // Deletion starts only after the JWT arrives; a failed JWT lookup fails the result without
        // touching the user.
        return single.d(new ListMapperConsumer(new TokenUserRepositoryImpl$deleteUserByFirebaseToken$1(this), 5));
    }

    @Override
    public eg.b_2 deleteUser(v2.a_2 auth0Token) {
        s8_2.h(auth0Token, "auth0Token");
        return deleteUserByFirebaseToken(getJwtTokenSingle(auth0Token));
    }

    private final eg.w_2<String> getJwtTokenSingle(v2.a_2 auth0Token) {
        eg.n_2 jwtToken = jwtTokenDataSource.getJwtToken(auth0Token);
        Objects.requireNonNull(jwtToken, "observableSource is null");
        return new s3_2<>(jwtToken, null);
    }

    @Override
    public void signInUserOnFirebase(v2.a_2 auth0Token, @androidx.annotation.Nullable String fullName, @androidx.annotation.Nullable String photoUrl) {
        s8_2.h(auth0Token, "auth0Token");
        b_2 disposable = this.getJwtTokenDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.getJwtTokenDisposable = singInByFirebaseToken(getJwtTokenSingle(auth0Token), fullName, photoUrl);
    }

    public static void acceptJwtToken(rh.l_2 function, Object value) {
        invokeJwtToken(function, value);
    }

    public static void acceptLoginError(rh.l_2 function, Object value) {
        invokeLoginError(function, value);
    }

    public static eg.f_2 applyDeleteUser(rh.l_2 function, Object value) {
        return invokeDeleteUser(function, value);
    }

    private static final void handleFirebaseSignIn(TokenUserRepositoryImpl this$0, String fullName, String photoUrl, u7.i_2 it) {
        s8_2.h(this$0, "this$0");
        s8_2.h(it, "task");

        // The photo is passed as null when photoUrl is null or cannot be parsed; a failed task's
        // error goes to setLoginError.
        if (it.q()) {
            final FirebaseUser user = ((AuthResult) it.m()).E();
            s8_2.e(user);
            this$0.userRepository.createFirebaseUpdateRequest(
                fullName, photoUrl != null ? this$0.tryParseUri(photoUrl) : null, user);
        } else {
            this$0.userRepository.setLoginError(it.l());
        }
    }

    private static final void invokeJwtToken(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        tmp0.invoke(value);

    }

    private static final void invokeLoginError(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    private static final eg.f_2 invokeDeleteUser(rh.l_2 tmp0, Object value) {
        s8_2.h(tmp0, "$tmp0");
        return (eg.f_2) tmp0.invoke(value);
    }
}
