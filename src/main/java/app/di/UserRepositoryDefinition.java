/*
 * Koin definition function that builds UserRepositoryImpl from six services resolved from the
 * scope: Firebase auth, Firestore, Google sign-in, the Facebook callback manager and API
 * description, and an auth credential provider. The caller's parameters are only checked for null.
 */
package app.di;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.api.AuthCredentialProvider;
import cz.alrenex.a4e.model.api.FacebookApiDescription;
import cz.alrenex.a4e.model.repository.UserRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserRepositoryDefinition extends Lambda implements Function2 {

    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        // The scope and parameters are checked before any lookup, so a null argument fails here
        // before any of the six dependencies is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // UserRepositoryImpl takes six dependencies by position: Firebase auth, Firestore, the
        // GoogleSignInClient and CallbackManager lookups, the Facebook API description and the
        // credential provider. Keep this order matched to its constructor.
        return new UserRepositoryImpl((FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (GoogleSignInClient) scope.get(Reflection.getOrCreateKotlinClass(GoogleSignInClient.class), null, null), (CallbackManager) scope.get(Reflection.getOrCreateKotlinClass(CallbackManager.class), null, null), (FacebookApiDescription) scope.get(Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, null), (AuthCredentialProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthCredentialProvider.class), null, null));
    }
}
