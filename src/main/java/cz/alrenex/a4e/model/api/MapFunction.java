package cz.alrenex.a4e.model.api;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.screens.main.MainViewModel;

import checks.NullChecks;

import mapping.Mapper;

import functions.UnaryFunction;

/**
 * One mapper class serves several call sites. The index picks the cast applied to the function's
 * result.
 */
public final class MapFunction implements Mapper {
    public final int index;
    public final UnaryFunction function;

    public MapFunction(UnaryFunction function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        switch (index) {
            case 0:
                return FacebookApi.applyMapper(function, o);
            case 1:
                // "$tmp0" is the name reported if function is null.
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (ProgramData) function.invoke(o);
            case 2:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (FirebaseUser) function.invoke(o);
            case 3:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (MainViewModel.ProgramRelation) function.invoke(o);
            // Any index outside 0 to 3 is treated as the Day case.
            default:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (Day) function.invoke(o);
        }
    }
}
