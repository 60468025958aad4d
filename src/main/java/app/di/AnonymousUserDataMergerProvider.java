/*
 * Builds a DefaultAnonymousUserDataMerger for Koin from the FirebaseFirestore instance in the
 * scope it is invoked on. The class is a stateless two-argument function, and a module definition
 * would reference its shared INSTANCE.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.DefaultAnonymousUserDataMerger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnonymousUserDataMergerProvider extends Lambda implements Function2 {

    public static final AnonymousUserDataMergerProvider INSTANCE = new AnonymousUserDataMergerProvider();

    public AnonymousUserDataMergerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Firestore lookup passes no qualifier and no parameters, so it fails if the scope has
        // no unqualified FirebaseFirestore definition.
        return new DefaultAnonymousUserDataMerger((FirebaseFirestore) single.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null));
    }
}
