package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * No classId; test and apply invoke the function, while onSuccess hands the function to
 * LocationRepositotyImpl.
 */
public final class DataDownloaderMapPredicate implements com.google.android.gms.tasks.OnSuccessListener, io.reactivex.functions.Predicate, io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;

    public DataDownloaderMapPredicate(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object p0) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        LocationRepositotyImpl.applyLocationCallback(this.function, obj);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object p0) {
        // apply returns the function's result cast to Map, with null passing through.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return (Map) this.function.invoke(p0);
    }
}
