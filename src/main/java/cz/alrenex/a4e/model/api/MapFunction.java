/*
 * Adapts a Kotlin one-argument function to an RxJava Function, with index choosing how the result
 * is produced and typed.
 */
package cz.alrenex.a4e.model.api;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.screens.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapFunction implements Function {
    public final int index;
    public final Function1 function;

    public MapFunction(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // Index 0 delegates to FacebookApi.applyMapper. Indexes 1 to 3 first require a non-null
        // function, then invoke it and cast the result to ProgramData, FirebaseUser or
        // ProgramRelation. Any other index casts to Day. An index that doesn't match the
        // function's result type throws ClassCastException here.
        switch (index) {
            case 0:
                return FacebookApi.applyMapper(function, o);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProgramData) function.invoke(o);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FirebaseUser) function.invoke(o);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (MainViewModel.ProgramRelation) function.invoke(o);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Day) function.invoke(o);
        }
    }
}
